/*
 * Realm model for one life-index entry, with static helpers that cache a list of these entries
 * through a LifeNumberBean in the default Realm. setCacheData stores the list and sets the inited
 * flag in one transaction. getCacheData reads the first LifeNumberBean and returns its list passed
 * through RealmUtils.unmanage. isInited reports that bean's flag. Each helper opens its own Realm
 * instance and closes it before returning.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean;
import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class LifeNumber extends RealmObject
		implements com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface {

	public String index_name;
    public String ico_name;
    public String ico_path;
    public String ico2_path;
    public String ico3_path;
    public String lv;
    public String simple_des;
    public String des;
    public String create_time;
    public String shzs_url;
    public String id;
	public boolean checked;

	public LifeNumber() {
		// Realm 代理对象需先注入上下文，再通过访问器写入默认值
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// On a proxy these calls reach the proxy's accessor overrides, and on a plain instance
		// they set the fields. Either way every string starts as "" and checked starts as false.
		realmSet$index_name("");
		realmSet$ico_name("");
		realmSet$lv("");
		realmSet$simple_des("");
		realmSet$des("");
		realmSet$create_time("");
		realmSet$ico_path("");
		realmSet$ico2_path("");
		realmSet$ico3_path("");
		realmSet$shzs_url("");
		realmSet$id("");
		realmSet$checked(false);
	}

	/**
	 * 获取缓存
	 */
	public static List<LifeNumber> getCacheData() {
		// getDefaultInstance hands out an instance that has to be closed, which is why the lookup
		// runs inside try/finally.
		Realm realm = Realm.getDefaultInstance();
		if (realm != null){
			try {
				LifeNumberBean askHistoryInfo = realm.where(LifeNumberBean.class)
						.findFirst();
				if (askHistoryInfo != null
						) {
					// The return value is computed before the finally block closes the Realm, so
					// unmanage runs while the managed list is still live.
					return RealmUtils.unmanage(askHistoryInfo.realmGet$lifeList());
				}
			} finally {
				realm.close();
			}
		}
		// Returns null, not an empty list, when no bean is stored; callers have to handle null.
		return null;
	}

	/**
	 * 设置缓存
	 */
	public static void setCacheData(List<LifeNumber> beanData) {

		Realm realm = Realm.getDefaultInstance();
		if (realm == null) {
			return;
		}
		try {
			realm.beginTransaction();
			// A new bean with a fresh RealmList is built on every call and filled from beanData
			// before it is handed to copyToRealmOrUpdate.
			LifeNumberBean askHistoryInfo = new LifeNumberBean();
			askHistoryInfo.realmSet$lifeList(new RealmList<>());
			askHistoryInfo.realmGet$lifeList().addAll(beanData);
			askHistoryInfo.realmSet$isInited(true);
			realm.copyToRealmOrUpdate(askHistoryInfo);
			realm.commitTransaction();
		} finally {
			// If any step before commit throws, the transaction is still open here and is
			// cancelled, so nothing half-written is kept. After a normal commit, isInTransaction
			// is false and this step is skipped.
			if (realm.isInTransaction()) {
				realm.cancelTransaction();
			}
			realm.close();
		}
	}

	/**
	 * 是否初始化
	 */
	public static boolean isInited() {

		Realm realm = Realm.getDefaultInstance();
		if (realm != null){
			try {
				LifeNumberBean askHistoryInfo = realm.where(LifeNumberBean.class)
						.findFirst();
				if (askHistoryInfo != null
						) {
					// The bean is passed through unmanage before its flag is read and the finally
					// block closes the Realm.
					askHistoryInfo = RealmUtils.unmanage(askHistoryInfo);
					return askHistoryInfo.realmGet$isInited();
				}
			} finally {
				realm.close();
			}
		}
		// Reports false when no LifeNumberBean has been stored yet.
		return false;
	}


	/**
	 * The accessors below implement the generated proxy interface; on this plain class each one
	 * just reads or writes its public field.
	 */
	@Override
	public String realmGet$index_name() {
		return index_name;
	}

	@Override
	public String realmGet$ico_name() {
		return ico_name;
	}

	@Override
	public String realmGet$ico_path() {
		return ico_path;
	}

	@Override
	public String realmGet$ico2_path() {
		return ico2_path;
	}

	@Override
	public String realmGet$ico3_path() {
		return ico3_path;
	}

	@Override
	public String realmGet$lv() {
		return lv;
	}

	@Override
	public String realmGet$simple_des() {
		return simple_des;
	}

	@Override
	public String realmGet$des() {
		return des;
	}

	@Override
	public String realmGet$create_time() {
		return create_time;
	}

	@Override
	public String realmGet$shzs_url() {
		return shzs_url;
	}

	@Override
	public void realmSet$index_name(String index_name) {
		this.index_name = index_name;
	}

	@Override
	public void realmSet$ico_name(String ico_name) {
		this.ico_name = ico_name;
	}

	@Override
	public void realmSet$ico_path(String ico_path) {
		this.ico_path = ico_path;
	}

	@Override
	public void realmSet$ico2_path(String ico2_path) {
		this.ico2_path = ico2_path;
	}

	@Override
	public void realmSet$ico3_path(String ico3_path) {
		this.ico3_path = ico3_path;
	}

	@Override
	public void realmSet$lv(String lv) {
		this.lv = lv;
	}

	@Override
	public void realmSet$simple_des(String simple_des) {
		this.simple_des = simple_des;
	}

	@Override
	public void realmSet$des(String des) {
		this.des = des;
	}

	@Override
	public void realmSet$create_time(String create_time) {
		this.create_time = create_time;
	}

	@Override
	public void realmSet$shzs_url(String shzs_url) {
		this.shzs_url = shzs_url;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public void realmSet$id(String id) {
		this.id = id;
	}

	/**
	 * checked is stored with the entry like the string fields, and the constructor sets it to
	 * false.
	 */
	@Override
	public boolean realmGet$checked() {
		return checked;
	}

	@Override
	public void realmSet$checked(boolean checked) {
		this.checked = checked;
	}
}
