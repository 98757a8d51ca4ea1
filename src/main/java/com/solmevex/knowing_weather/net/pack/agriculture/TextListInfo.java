/*
 * Plain holder for one text list entry, filled by PackQxkpTextListDown.
 */
package com.solmevex.knowing_weather.net.pack.agriculture;

/**
 * 文字列表
 */

public class TextListInfo {

    public String title;
    public String text_path;
    public String orgname;
    public String time;

}
