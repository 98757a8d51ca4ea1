/*
 * Stores one service user record in the default Realm and migrates an older copy of it out of
 * SQLite. init reads the old JSON row through getOldData, writes it with setData, and then deletes
 * the SQLite row. setData always writes under primary key 1, so the table holds a single user,
 * which getData reads back and clear removes. Each static method opens and closes its own default
 * Realm instance.
 */
package com.solmevex.knowing_weather.cache.bean.user;

import android.text.TextUtils;

import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.utils.RealmUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.db.SqliteUtil;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceUserInfo extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxyInterface {
    /**
     * Both constructors set this to 1, so each save replaces the previous user row.
     */
    @PrimaryKey
    private int primaryKey;
    // 用户id
    public String user_id;
    // 电话号码
    public String mobile;
    public String pwd;
    public String nick_name;
    // 手机设备标识码
    public String imei;
    // 手机品牌型号
    public String mobile_type;
    // 是否领导
    public String is_lead;
    /**
     * Defaults to false and is not copied by the copy constructor, so setData stores false here.
     */
    public boolean  hasMinhouPermission;
    /**
     * Every string starts empty rather than null, so a fresh object yields "" from each getter.
     */
    public ServiceUserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(1);
        realmSet$user_id("");
        realmSet$mobile("");
        realmSet$nick_name("");
        realmSet$pwd("");
        realmSet$imei("");
        realmSet$mobile_type("");
        realmSet$is_lead("");
        realmSet$hasMinhouPermission(false);
    }


    /**
     * Applies the same defaults, then overwrites the seven string fields from the source. The key
     * stays 1 and hasMinhouPermission stays false whatever the source holds, and a null source
     * throws at the first getter.
     */
    public ServiceUserInfo(ServiceUserInfo datas) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(1);
        realmSet$user_id("");
        realmSet$mobile("");
        realmSet$nick_name("");
        realmSet$pwd("");
        realmSet$imei("");
        realmSet$mobile_type("");
        realmSet$is_lead("");
        realmSet$hasMinhouPermission(false);
        realmSet$user_id(datas.realmGet$user_id());
        realmSet$mobile(datas.realmGet$mobile());
        realmSet$nick_name(datas.realmGet$nick_name());
        realmSet$pwd(datas.realmGet$pwd());
        realmSet$imei(datas.realmGet$imei());
        realmSet$mobile_type(datas.realmGet$mobile_type());
        realmSet$is_lead(datas.realmGet$is_lead());

    }
    // 转存储
    public static void setData(ServiceUserInfo info) {
        if (info==null){
            return ;
        }
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance==null){
            return ;
        }
        ServiceUserInfo serviceUserInfo = new ServiceUserInfo(info);
        defaultInstance.beginTransaction();
        defaultInstance.copyToRealmOrUpdate(serviceUserInfo);
        defaultInstance.commitTransaction();
        defaultInstance.close();
    }
    public static ServiceUserInfo getData() {
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance==null){
            return null;
        }
        ServiceUserInfo serviceUserInfo = defaultInstance.where(ServiceUserInfo.class).findFirst();
        // unmanage runs before close because a managed object cannot be read once its Realm is
        // closed.
        ServiceUserInfo result = RealmUtils.unmanage(serviceUserInfo);
        defaultInstance.close();
        return result;
    }

    public static void init() {
      // 数据迁移操作  以及删除原有数据不删除有可能重复写入
        ServiceUserInfo data = getOldData();
        // A null result covers both a missing old row and unparsable JSON; in that case nothing is
        // written or deleted.
        if (data==null){
            return;
        }
        // The write comes before the delete, so if setData throws, removeOldData is never reached
        // and the SQLite row remains for a later attempt.
        setData(data);
        removeOldData();
    }

    // 数据迁移(从sqlite 迁移到realm 里面)
    private static void removeOldData() {
        // Deletes the SQLite entry under "PackLocalUserInfo", the same key that getOldData reads.
        SqliteUtil.getInstance().deleteData(App.application.getApplicationContext(), "PackLocalUserInfo");
    }

    public static ServiceUserInfo getOldData(){
        String jsonString = SqliteUtil.getInstance().getInfo(App.application.getApplicationContext(), "PackLocalUserInfo");
        if (TextUtils.isEmpty(jsonString)){
            return null;
        }
        try {
            // optString returns an empty string for a missing key, so absent fields come out as
            // "", matching the constructor defaults.
            JSONObject obj = new JSONObject(jsonString);
            // Every field except is_lead is filled from the JSON. is_lead comes from the isLeader
            // preference and is "0" when that preference is unset.
            ServiceUserInfo serviceUserInfo = new ServiceUserInfo();
            // 用户id
            serviceUserInfo.realmSet$user_id(obj.optString("user_id"));
            // 电话号码
            serviceUserInfo.realmSet$mobile(obj.optString("mobile"));
            serviceUserInfo.realmSet$pwd(obj.optString("pwd"));
            serviceUserInfo.realmSet$nick_name(obj.optString("nick_name"));
            // 手机设备标识码
            serviceUserInfo.realmSet$imei(obj.optString("imei"));
            // 手机品牌型号
            serviceUserInfo.realmSet$mobile_type(obj.optString("mobile_type"));
            // 是否领导
            serviceUserInfo.realmSet$is_lead(SharedPreferencesUtil.getData("isLeader", "0"));
            return serviceUserInfo;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void clear() {
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance==null){
            return ;
        }
        ServiceUserInfo serviceUserInfo = defaultInstance.where(ServiceUserInfo.class).findFirst();
        // With no stored row, the instance is closed here and nothing else runs.
        if (serviceUserInfo==null){
            defaultInstance.close();
            return ;
        }
        if (serviceUserInfo!=null){
            try {
                defaultInstance.beginTransaction();
                serviceUserInfo.deleteFromRealm();
                defaultInstance.commitTransaction();
            }catch (Exception e){
                // A failed delete is only printed. The finally block then rolls back the
                // still-open transaction and closes the instance only if it is not already closed.
                e.printStackTrace();
            }finally {
                if (defaultInstance.isInTransaction()) {
                    defaultInstance.cancelTransaction();
                }
                if (!defaultInstance.isClosed()) {
                    defaultInstance.close();
                }
            }
        }
    }

    @Override
    public boolean realmGet$hasMinhouPermission() {
        return hasMinhouPermission;
    }

    @Override
    public String realmGet$imei() {
        return imei;
    }

    @Override
    public String realmGet$is_lead() {
        return is_lead;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$mobile_type() {
        return mobile_type;
    }

    @Override
    public String realmGet$nick_name() {
        return nick_name;
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$pwd() {
        return pwd;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$hasMinhouPermission(boolean hasMinhouPermission) {
        this.hasMinhouPermission = hasMinhouPermission;
    }

    @Override
    public void realmSet$imei(String imei) {
        this.imei = imei;
    }

    @Override
    public void realmSet$is_lead(String is_lead) {
        this.is_lead = is_lead;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$mobile_type(String mobile_type) {
        this.mobile_type = mobile_type;
    }

    @Override
    public void realmSet$nick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$pwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }
}
