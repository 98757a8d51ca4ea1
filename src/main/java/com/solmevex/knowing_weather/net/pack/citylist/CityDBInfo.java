/*
 * Describes one downloadable data block (number, download address, publish time, size) as a Realm
 * record that can also be serialized. The realmGet$/realmSet$ pairs read and write the public
 * fields directly, and PackCityListDown fills each instance through the setters while parsing the
 * server's list.
 */
package com.solmevex.knowing_weather.net.pack.citylist;

import io.realm.RealmObject;
import io.realm.com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxyInterface;

import java.io.Serializable;

/**
 * 数据块信息
 *
 */
public class CityDBInfo extends RealmObject implements Serializable,
		com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxyInterface {
	/** 数据块编号 */
	public int channel_id = -1;
	/**
	 * 数据块下载地址
	 */
	public String url= "";
	/** 发布时间 */
	public String pub_time = "";
	/** 文件大小 */
	public long file_size;
	
	/**
	 * Realm needs a public no-argument constructor to create managed instances.
	 */
	public CityDBInfo() {
		
	}
	
	public String toString(){
		
		// Joins the four fields with '#'; channel 9, url "/a.db", empty time and size 278535 give
		// "9#/a.db##278535".
		String str = channel_id+"#"+url+"#"+pub_time+"#"+file_size;
		
		return str;
	}

	@Override
	public int realmGet$channel_id() {
		return channel_id;
	}

	@Override
	public long realmGet$file_size() {
		return file_size;
	}

	@Override
	public String realmGet$pub_time() {
		return pub_time;
	}

	@Override
	public String realmGet$url() {
		return url;
	}

	@Override
	public void realmSet$channel_id(int channel_id) {
		this.channel_id = channel_id;
	}

	@Override
	public void realmSet$file_size(long file_size) {
		this.file_size = file_size;
	}

	@Override
	public void realmSet$pub_time(String pub_time) {
		this.pub_time = pub_time;
	}

	@Override
	public void realmSet$url(String url) {
		this.url = url;
	}
}
