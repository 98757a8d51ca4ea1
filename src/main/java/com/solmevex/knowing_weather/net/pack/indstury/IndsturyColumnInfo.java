package com.solmevex.knowing_weather.net.pack.indstury;

/**
 * Fields stay null until filled. The parser gives empty strings for missing keys.
 */
public class IndsturyColumnInfo {
	public String lm_id;// 栏目id
	public String lm_name;// 栏目名称
	public String lm_path;// 栏目path
	public String ico_v4;// ICO地址
	public String head;// 单位
	public String remark;// 磁片名称
}
