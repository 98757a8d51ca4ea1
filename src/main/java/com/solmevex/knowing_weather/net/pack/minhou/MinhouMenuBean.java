/*
 * Plain holder for one menu entry; a new instance starts not clickable and marked as a column.
 */
package com.solmevex.knowing_weather.net.pack.minhou;

public class MinhouMenuBean {
    public String name = "";
    public String ico = "";
    public String id = "";
    public String url = "";
    public boolean isClickable = false;
    public boolean isColumn = true;

}
