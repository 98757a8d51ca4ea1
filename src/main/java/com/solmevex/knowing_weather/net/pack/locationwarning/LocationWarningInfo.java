package com.solmevex.knowing_weather.net.pack.locationwarning;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位救援订单信息
 *
 */
public class LocationWarningInfo {
	/**
	 * 订单名称
	 */
	public String name = "";
	/**
	 * 订单到期日期
	 */
	public String expiryDate = "";
	/**
	 * 预警信息
	 */
	public String content = "";
	/**
	 * 7级风圈半径
	 */
	public int windSeven = 0;
	/**
	 * 10级风圈半径
	 */
	public int windTen = 0;
	/**
	 * 中心点纬度
	 */
	public double latitude = 0.0;
	/**
	 * 中心点经度
	 */
	public double longitude = 0.0;

	/**
	 * 预警点
	 */
	public List<MyPosition> warningPositions = new ArrayList<MyPosition>();
	/**
	 * 用户存放点
	 */
	public List<MyPosition> userPositions = new ArrayList<MyPosition>();
	/**
	 * 重点存放点
	 */
	public List<MyPosition> managerPositions = new ArrayList<MyPosition>();

}
