package com.solmevex.knowing_weather.net.pack.disaster;

/**
 * 台风-统计数据 台风-图层列表
 *
 */
public class DisasterLayerTj {
	/**
	 * 图层id
	 */
	public String layer_id = "";
	/**
	 * 图层名称
	 */
	public String name = "";
	/**
	 * 图标名称
	 */
	public String ico = "";
	/**
	 * 对应统计值
	 */
	public float val = Float.NaN;
}
