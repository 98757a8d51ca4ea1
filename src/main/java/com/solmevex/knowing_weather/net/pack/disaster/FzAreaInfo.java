package com.solmevex.knowing_weather.net.pack.disaster;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区列表 选择地区列表
 * 
 */
public class FzAreaInfo implements Serializable {
	/**
	 * area_id
	 */
	public String area_id = "";
	/**
	 * 名称
	 */
	public String name = "";
	/**
	 * 地区类型
	 */
	public String area_type = "";
	/**
	 * 子列表
	 */
	public List<FzAreaSubInfo> sub_list = new ArrayList<FzAreaSubInfo>();
}
