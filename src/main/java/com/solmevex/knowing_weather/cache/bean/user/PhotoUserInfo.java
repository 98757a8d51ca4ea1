/*
 * Persists one photo user record in the default Realm and reads it back. setData copies the
 * argument into a fresh object whose primary key is forced to 1, so every save overwrites the same
 * row through copyToRealmOrUpdate. getData returns the first row after passing it through
 * RealmUtils.unmanage, and clear deletes that row. Each static method opens its own default Realm
 * instance and closes it before returning.
 */
package com.solmevex.knowing_weather.cache.bean.user;

import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * 环保相机用户信息
 */
public class PhotoUserInfo extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface {
    // 腾讯qq登录
    @Ignore
    public static final String PLATFORM_QQ = "2";
    // 腾讯微信登录
    @Ignore
    public static final String PLATFORM_WEIXIN = "3";
    // 新浪微博登录
    @Ignore
    public static final String PLATFORM_SINA = "1";
    // 中气网平台登录
    @Ignore
    public static final String PLATFORM_ZTQ = "4";
    /**
     * Both constructors set this to 1, so the table holds at most one row: saving user A and then
     * user B leaves only B's row.
     */
    @PrimaryKey
    private int primaryKey;

    // 用户头像
    public String head_url;
    // 用户昵称
    public String nick_name;
    // 平台类型
    public String platform_type;
    // 用户标识 id
    public String user_id;
    // 用户能够操作的工单类型（1=核实工单，2=核查工单，3=两者都有）
    public String type;
    // 电话号码
    public String mobile;
    // 第三方平台的id，如果用微信登，该值就是微信的id
    public String platform_user_id;
    // 行业核实cookie值（null时为未登录）
    public String industry_auth;
    // 热点工单cookie值（null时为未登录）
    public String jc_auth;
    // 用户是否有审核权限（1：有）
    public String user_type;
    public String platform_id;

    public PhotoUserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only the key, user_id and industry_auth get defaults here; every other string field
        // stays null.
        realmSet$primaryKey(1);
        realmSet$user_id("");
        realmSet$industry_auth("");

    }

    /**
     * Builds the object that setData writes. Each field is read from the source through its
     * realmGet$ accessor, so a managed source is read through its proxy. The key is set to 1
     * whatever key the source carries, and a null source throws at the first getter.
     */
    public PhotoUserInfo(PhotoUserInfo photoUserInfo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(1);
        // These two defaults are overwritten just below by the source's values, which may be null.
        realmSet$user_id("");
        realmSet$industry_auth("");
        realmSet$head_url(photoUserInfo.realmGet$head_url());
        realmSet$nick_name(photoUserInfo.realmGet$nick_name());
        realmSet$platform_type(photoUserInfo.realmGet$platform_type());
        realmSet$user_id(photoUserInfo.realmGet$user_id());
        realmSet$mobile(photoUserInfo.realmGet$mobile());
        realmSet$platform_user_id(photoUserInfo.realmGet$platform_user_id());
        realmSet$industry_auth(photoUserInfo.realmGet$industry_auth());
        realmSet$user_type(photoUserInfo.realmGet$user_type());
        realmSet$jc_auth(photoUserInfo.realmGet$jc_auth());
        realmSet$platform_id(photoUserInfo.realmGet$platform_id());
        realmSet$type(photoUserInfo.realmGet$type());
    }

    public static void setData(PhotoUserInfo info) {
        if (info==null){
            return;
        }
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance==null){
            return;
        }
        try {
            // Going through the copy constructor forces the key to 1 before the upsert, so the
            // write always updates the single row.
            PhotoUserInfo photoUserInfo = new PhotoUserInfo(info);
            defaultInstance.beginTransaction();
            defaultInstance.copyToRealmOrUpdate(photoUserInfo);
            defaultInstance.commitTransaction();
        }catch (Exception e){
            // The failure is only printed, and any open transaction is rolled back so the finally
            // block can close the instance without leaving a partial write.
            e.printStackTrace();
            if (defaultInstance.isInTransaction()) {
                defaultInstance.cancelTransaction();
            }
        }finally {
            defaultInstance.close();
        }
    }

    /**
     * Returns null when the default instance is null. Otherwise the return value is computed
     * before the finally block closes the instance, because a managed object cannot be read once
     * its Realm is closed; this is why the result is passed through RealmUtils.unmanage first.
     */
    @Nullable
    public static PhotoUserInfo getData() {
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance==null){
            return null;
        }
        try {
            PhotoUserInfo result = defaultInstance.where(PhotoUserInfo.class).findFirst();
            return RealmUtils.unmanage(result);
        } finally {
            defaultInstance.close();
        }
    }

    /**
     * Deletes only the first row, which is the only one because the key is fixed.
     */
    public static void clear() {
        Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance==null){
            return;
        }
        // If no row exists, only the else branch runs. Either way the instance is closed exactly
        // once.
        PhotoUserInfo photoUserInfo = defaultInstance.where(PhotoUserInfo.class).findFirst();
        if (photoUserInfo!=null){
            try {
                defaultInstance.beginTransaction();
                photoUserInfo.deleteFromRealm();
                defaultInstance.commitTransaction();

            }catch (Exception e){
                // Rolling back before the finally close keeps the instance from being closed with
                // a transaction still open.
                e.printStackTrace();
                if (defaultInstance.isInTransaction()) {
                    defaultInstance.cancelTransaction();
                }

            }finally {
                defaultInstance.close();
            }
        } else {
            defaultInstance.close();
        }
    }

    @Override
    public String realmGet$head_url() {
        return head_url;
    }

    @Override
    public String realmGet$industry_auth() {
        return industry_auth;
    }

    @Override
    public String realmGet$jc_auth() {
        return jc_auth;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$nick_name() {
        return nick_name;
    }

    @Override
    public String realmGet$platform_id() {
        return platform_id;
    }

    @Override
    public String realmGet$platform_type() {
        return platform_type;
    }

    @Override
    public String realmGet$platform_user_id() {
        return platform_user_id;
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$user_type() {
        return user_type;
    }

    @Override
    public void realmSet$head_url(String head_url) {
        this.head_url = head_url;
    }

    @Override
    public void realmSet$industry_auth(String industry_auth) {
        this.industry_auth = industry_auth;
    }

    @Override
    public void realmSet$jc_auth(String jc_auth) {
        this.jc_auth = jc_auth;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$nick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    @Override
    public void realmSet$platform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    @Override
    public void realmSet$platform_type(String platform_type) {
        this.platform_type = platform_type;
    }

    @Override
    public void realmSet$platform_user_id(String platform_user_id) {
        this.platform_user_id = platform_user_id;
    }

    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$user_type(String user_type) {
        this.user_type = user_type;
    }
}
