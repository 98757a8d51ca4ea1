/*
 * Serializable name and id pair, filled from sj_lmlist elements by PackAgricultureNewDown.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

import java.io.Serializable;

public class AgricultureNewSjInfo implements Serializable {
    public String lm_name = "";
    public String lm_id = "";
}
