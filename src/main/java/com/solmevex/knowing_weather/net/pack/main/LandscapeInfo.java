package com.solmevex.knowing_weather.net.pack.main;

import java.io.Serializable;

/**
 * Implements Serializable, so every added field must be serializable too; all default to "".
 */
public class LandscapeInfo implements Serializable{

	public String id = "";//实况景观ID 
	public String name = "";//景观站名 
	public String msg = "";//景观说明 
	public String ico_path = "";//景观图标路径 
	public String type_name = "";//景观类型 
	public String simple_name = "";//大气质量等级名称 
	public String level_code = "";//大气质量级别代码 
	public String index_des = "";//空气质量综合指数 
	public String url = "";//景观H5页面链接 

}
