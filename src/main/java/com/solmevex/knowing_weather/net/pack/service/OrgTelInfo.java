/*
 * Contact details for one organization, filled by PackServiceOrgTelSearchDown from the "data"
 * object of its response.
 */
package com.solmevex.knowing_weather.net.pack.service;

/**
 * 机构联系方式信息
 * 
 * 
 */
public class OrgTelInfo {
	public String mail;
	public String tel;
	public String name;
	public String mobile;
	public String interduce;
	public String address;

	/**
	 * Every field starts as an empty string, so any field not reached during parsing reads as ""
	 * rather than null.
	 */
	public OrgTelInfo() {
		mail = "";
		tel = "";
		name = "";
		mobile = "";
		interduce = "";
		address = "";
	}
}
