/*
 * Realm record that links a place number (CO) to a warning's type, level string and icon string,
 * all stored as Strings that start empty. Each field goes through its realmGet$/realmSet$ pair,
 * and nothing in the class checks or parses the values.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 功能：地名对应的预警对象
 */
public class PackLocalWarn extends RealmObject implements Serializable,
		com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxyInterface {

	/**
	 * 地名编号
	 */
	public String CO;
	/**
	 * 预警类型
	 */
	public String TYPE;
	/**
	 * 预警级别
	 */
	public String LEVEL_STR;
	/**
	 * 预警图标
	 */
	public String ICO;

	/**
	 * Injects the proxy context when Realm builds this object, then sets all four fields to empty
	 * strings so none of the getters returns null on a fresh unmanaged object.
	 */
	public PackLocalWarn() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$CO("");
		realmSet$TYPE("");
		realmSet$LEVEL_STR("");
		realmSet$ICO("");
	}

	@Override
	public String realmGet$CO() {
		return CO;
	}

	@Override
	public void realmSet$CO(String CO) {
		this.CO = CO;
	}

	@Override
	public String realmGet$ICO() {
		return ICO;
	}

	@Override
	public void realmSet$ICO(String ICO) {
		this.ICO = ICO;
	}

	@Override
	public String realmGet$LEVEL_STR() {
		return LEVEL_STR;
	}

	@Override
	public void realmSet$LEVEL_STR(String LEVEL_STR) {
		this.LEVEL_STR = LEVEL_STR;
	}

	@Override
	public String realmGet$TYPE() {
		return TYPE;
	}

	@Override
	public void realmSet$TYPE(String TYPE) {
		this.TYPE = TYPE;
	}
}
