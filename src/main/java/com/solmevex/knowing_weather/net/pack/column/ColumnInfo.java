/*
 * Holds one column entry (name, business type, request address) parsed by PackColumnDown; every
 * field starts as an empty string.
 */
package com.solmevex.knowing_weather.net.pack.column;

/**
 * 栏目信息
 * 
 */
public class ColumnInfo{
	
	/** 栏目名称 */
	public String name = "";
	
	/** 业务类型 */
	public String type = "";
	
	/** 请求地址 */
	public String req_url = "";
	
	public ColumnInfo() {
		
	}
	
	/**
	 * Leaves req_url empty.
	 */
	public ColumnInfo(String name, String type) {
		this.name = name;
		this.type = type;
	}
}
