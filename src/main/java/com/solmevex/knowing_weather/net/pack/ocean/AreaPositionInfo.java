package com.solmevex.knowing_weather.net.pack.ocean;

import java.util.ArrayList;
import java.util.List;

/**
 * 海域范围信息
 * 
 */
public class AreaPositionInfo {

	/**
	 * ID
	 */
	public String id = "";
	/**
	 * 位置信息列表
	 */
	public List<MyPosition> positionList = new ArrayList<MyPosition>();
}
