/*
 * Serializable group of sub-entries under a parent name; both fields start non-null, the list
 * empty.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgricultureNewInfo implements Serializable {
    public String parentname = "";
    public List<AgricultureNewSubInfo> list_sub = new ArrayList<AgricultureNewSubInfo>();
}
