/*
 * Serializable record of one organization; the list parser sets name and id, the search parser
 * sets all four.
 */
package com.solmevex.knowing_weather.net.pack.service;

import java.io.Serializable;

/**
 * 机构信息
 * 
 * 
 */
public class OrgInfo implements Serializable {
	public String org_name = "";
	public String org_id = "";
	public String org_pid = "";
	public String type = "";
}
