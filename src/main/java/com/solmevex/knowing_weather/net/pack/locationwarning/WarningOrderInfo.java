/*
 * One warning order as built by PackPersonalWarningDown. It is Serializable with a fixed
 * serialVersionUID. Serializing succeeds only if the ArealocalInfo entries in areaList are
 * serializable too.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息
 */
public class WarningOrderInfo implements Serializable {

	private static final long serialVersionUID = -5381385582836550906L;
	/** 订单id */
	public String orderID = "";
	/** 产品名 */
	public String name = "";
	/** 用户id */
	public String userID = "";
	/** 订单类型 */
	public String typeID = "";
	/** 订单周期 */
	public String cycle = "";
	/** 生效日期 */
	public String effectDate = "";
	/** 过期日期 */
	public String expiredDate = "";
	/** 是否已购买 
	 * PackPersonalWarningDown决定该值，不从json中获取*/
	public boolean isPaid = false;
	/** 是否续费 
	 * PackPersonalWarningDown决定该值，不从json中获取*/
	public boolean isRenew = false;
	/** 区域列表 */
	public List<ArealocalInfo> areaList = new ArrayList<ArealocalInfo>();
}
