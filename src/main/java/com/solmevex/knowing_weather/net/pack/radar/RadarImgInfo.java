package com.solmevex.knowing_weather.net.pack.radar;

import java.io.Serializable;

/**
 * Serializable, so it can go through Java serialization. PackRadarDown fills only actiontime and
 * img; the bounds stay "".
 */
public class RadarImgInfo implements Serializable {

	/** 图片拍摄时间 */
	public String actiontime = "";
	/** 图片链接 */
	public String img = "";
	/** 图片经度 以下 */
	public String max_lon = "";
	/** 图片经度 以上 */
	public String min_lon = "";
	/** 图片纬度 以下 */
	public String max_lat = "";
	/** 图片纬度 以上 */
	public String min_lat = "";

}
