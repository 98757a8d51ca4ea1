package com.solmevex.knowing_weather.net.pack.disaster;

import java.io.Serializable;

/**
 * 选择地区列表-自己list 选择地区列表-自己list
 * 
 */
public class FzAreaSubInfo implements Serializable {
	/**
	 * 地区id
	 */
	public String area_id = "";
	/**
	 * 名称
	 */
	public String name = "";
}
