/*
 * An area with a type, id and name, holding a list of YjZqInfoAreaDown sub-entries that starts
 * empty and non-null.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import java.util.ArrayList;
import java.util.List;

public class YjZqInfoArea {

    public String type;
    public String id;
    public String name;

    public List<YjZqInfoAreaDown> list = new ArrayList<>();
}
