/*
 * Stores a tag and value pair as a Realm object that is also Serializable. Both constructors first
 * inject the Realm context when the instance is a generated proxy. They then set the fields
 * through the realmSet$ accessors, so a proxy's overrides receive the values.
 */
package com.solmevex.knowing_weather.cache.bean.push;

import io.realm.RealmObject;
import io.realm.com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PushTagBean extends RealmObject implements Serializable,
		com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxyInterface {
	public PushTagBean(){
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// The no-argument form starts both fields as empty strings rather than null.
		realmSet$tag("");
		realmSet$value("");
	}
	public PushTagBean(String tag, String value) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$tag(tag);
		realmSet$value(value);
	}
	public String tag;
	public String value;

	@Override
	public String realmGet$tag() {
		return tag;
	}

	@Override
	public String realmGet$value() {
		return value;
	}

	@Override
	public void realmSet$tag(String tag) {
		this.tag = tag;
	}

	@Override
	public void realmSet$value(String value) {
		this.value = value;
	}
}
