package com.solmevex.knowing_weather.net.pack.ocean;

import java.util.ArrayList;
import java.util.List;

/**
 * 海域信息
 * 
 */
public class OceanAreaInfo {

	/**
	 * 渔区 
	 */
	public static final int TYPE_FISHERY = 0;
	/**
	 * 航区
	 */
	public static final int TYPE_SEA = 1;

	/**
	 * 类型（渔区/航区）
	 */
	public int type = -1;
	
	/**
	 * 渔区/航区 名称位置信息列表
	 */
	public List<AreaNameInfo> namePositions = new ArrayList<AreaNameInfo>();
	
	/**
	 * 渔区/航区 范围信息列表
	 */
	public List<AreaPositionInfo> areaPositions = new ArrayList<AreaPositionInfo>();
	
}
