/*
 * JSON root whose DATA array parses into HighTempBean entries; the list is empty by default.
 */
package com.solmevex.knowing_weather.ui.activity.product.highttempindex;

import java.util.ArrayList;
import java.util.List;

public class HighTempJSON {
    public List<HighTempBean> DATA = new ArrayList<>();
}
