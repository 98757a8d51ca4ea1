/*
 * One package option of a product, filled by PackDataQueryPayOrderDown, with every field a string.
 */
package com.solmevex.knowing_weather.net.pack.dataquery;

public class OrderMealInfo {
	public String id = "";
	public String m_type = "";
	public String m_name = "";
	public String m_num = "";
	public String total_amount = "";
}
