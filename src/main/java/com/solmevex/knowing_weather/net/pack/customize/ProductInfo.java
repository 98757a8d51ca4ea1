/*
 * Describes one customizable product: its id, its name, whether it is customized, and its upper
 * and lower bounds, all kept as strings. It is filled by PackCustomizeProductDown.
 */
package com.solmevex.knowing_weather.net.pack.customize;

public class ProductInfo implements StringImpl {

	/**
	 * 产品id
	 */
	public String pro_id = "";
	/**
	 * 产品名称
	 */
	public String pro_name = "";
	/**
	 * 是否定制 0：未定制，1：已定制
	 */
	public String is_cus = "";
	/**
	 * 产品值上限
	 */
	public String top = "";
	/**
	 * 产品值下限
	 */
	public String lower = "";

	/**
	 * The product name is what StringImpl consumers display.
	 */
	@Override
	public String getString() {
		return pro_name;
	}

}
