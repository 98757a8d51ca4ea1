/*
 * Plain serializable holder for one video entry; every field starts as an empty string until it is
 * filled.
 */
package com.solmevex.knowing_weather.net.pack.media;

import java.io.Serializable;

public class MediaInfo implements Serializable {
	public String title ="";
	public String title_two ="";
	public String mediaurl ="";
	public String imageurl ="";
	public String desc ="";
	public String time ="";
	public String channel_id ="";
	public String fxurl ="";

}
