/*
 * Serializable holder for one module's id, name and order_id, all kept as strings that default to
 * empty.
 */
package com.solmevex.knowing_weather.net.pack.main;

import java.io.Serializable;

public class MoudleInfo implements Serializable {

	public String module_id = "";
	public String module_name = "";
	public String order_id = "";

}
