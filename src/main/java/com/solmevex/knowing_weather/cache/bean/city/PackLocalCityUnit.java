/*
 * Realm record that pairs a CITY string with a UNIT string, each starting as empty and accessed
 * through its own realmGet$/realmSet$ pair.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import io.realm.RealmObject;
import io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 功能：存每个单位下的城市
 */
public class PackLocalCityUnit extends RealmObject implements Serializable,
		com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxyInterface {
	// 城市编号
	public String CITY;
	// 单位
	public String UNIT;

	/**
	 * Injects the proxy context first when Realm builds this object, then gives both strings empty
	 * defaults rather than null.
	 */
	public PackLocalCityUnit() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$CITY("");
		realmSet$UNIT("");
	}

	@Override
	public String realmGet$CITY() {
		return CITY;
	}

	@Override
	public void realmSet$CITY(String CITY) {
		this.CITY = CITY;
	}

	@Override
	public String realmGet$UNIT() {
		return UNIT;
	}

	@Override
	public void realmSet$UNIT(String UNIT) {
		this.UNIT = UNIT;
	}
}
