/*
 * Serializable middle level of the parsed tree: one entry's name, image, id and URL, plus its own
 * child list, which starts empty rather than null.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgricultureNewSubInfo implements Serializable {
    public String lm_name = "";
    public String lm_img = "";
    public String lm_id = "";
    public String lm_url = "";
    public List<AgricultureNewSjInfo> list_sj = new ArrayList<AgricultureNewSjInfo>();
}
