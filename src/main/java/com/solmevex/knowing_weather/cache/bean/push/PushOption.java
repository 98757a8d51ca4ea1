/*
 * Stores the user's push-notification settings, three mode strings and a sound switch, in a single
 * Realm row whose primary key the constructor fixes at 1. The getters go through getOption, which
 * returns the row after passing it through RealmUtils.unmanage. On the first read it instead
 * returns a fresh object of defaults, after inserting that object. Each setter loads the row,
 * changes one field in a transaction and writes the row back with copyToRealmOrUpdate. Every
 * static method opens and closes its own default Realm, so no call order is needed.
 */
package com.solmevex.knowing_weather.cache.bean.push;

import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PushOption extends RealmObject
        implements com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxyInterface {

    @PrimaryKey
    private int primaryKey;

    private String yjxxMode;

    private String weatherMode;

    private String tipsMode;

    private boolean voice;

    /**
     * The defaults of "1" for each mode and false for sound are also what the getters return when
     * no Realm instance is available, so both paths give the same answer.
     */
    public PushOption() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey(1);
        realmSet$yjxxMode("1");
        realmSet$weatherMode("1");
        realmSet$tipsMode("1");
        realmSet$voice(false);
    }

    /**
     * Reading has a side effect: when no row exists, the defaults are written before this returns.
     * In that branch the plain object built here is returned, not the managed copy, so it stays
     * readable after close.
     */
    private static PushOption getOption() {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return null;
        }
        PushOption pushOption = realm.where(PushOption.class).findFirst();
        if (pushOption == null) {
            realm.beginTransaction();
            pushOption = new PushOption();
            realm.copyToRealmOrUpdate(pushOption);
            realm.commitTransaction();
            realm.close();
        } else {
            // The stored row goes through RealmUtils.unmanage before the instance closes, and the
            // getters read from the object that call returns.
            pushOption = RealmUtils.unmanage(pushOption);
            realm.close();
        }
        return pushOption;
    }

    /**
     * 预警消息接收模式
     */
    public static String getYjxxMode() {
        PushOption pushOption = getOption();
        if (pushOption == null) {
            return "1";
        }
        return pushOption.realmGet$yjxxMode();
    }

    public static void setYjxxMode(String yjxxMode) {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return;
        }
        // The row is looked up before beginTransaction. Because the key is always 1,
        // copyToRealmOrUpdate below replaces the stored row whether or not one was found.
        PushOption pushOption = realm.where(PushOption.class).findFirst();

        realm.beginTransaction();
        // On a first write, the other modes and the sound switch are stored at their constructor
        // defaults.
        if (pushOption == null) {
            pushOption = new PushOption();
        }
        pushOption.realmSet$yjxxMode(yjxxMode);
        realm.copyToRealmOrUpdate(pushOption);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 气象预报消息接收模式
     */
    public static String getWeatherMode() {
        PushOption pushOption = getOption();
        if (pushOption == null) {
            return "1";
        }
        return pushOption.realmGet$weatherMode();
    }

    public static void setWeatherMode(String weatherMode) {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return;
        }
        PushOption pushOption = realm.where(PushOption.class).findFirst();

        realm.beginTransaction();
        if (pushOption == null) {
            pushOption = new PushOption();
        }
        pushOption.realmSet$weatherMode(weatherMode);
        realm.copyToRealmOrUpdate(pushOption);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 缤纷贴士消息接受模式
     */
    public static String getTipsMode() {
        PushOption pushOption = getOption();
        if (pushOption == null) {
            return "1";
        }
        return pushOption.realmGet$tipsMode();
    }

    public static void setTipsMode(String tipsMode) {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return;
        }
        PushOption pushOption = realm.where(PushOption.class).findFirst();

        realm.beginTransaction();
        if (pushOption == null) {
            pushOption = new PushOption();
        }
        pushOption.realmSet$tipsMode(tipsMode);
        realm.copyToRealmOrUpdate(pushOption);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 是否启用推送通知声音提示
     */
    public static boolean getPushVoice() {
        PushOption pushOption = getOption();
        if (pushOption == null) {
            return false;
        }
        return pushOption.realmGet$voice();
    }

    /**
     * Like the three mode setters, this changes only its own field, and the other stored settings
     * keep their values.
     */
    public static void setPushVoice(boolean voice) {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return;
        }
        PushOption pushOption = realm.where(PushOption.class).findFirst();

        realm.beginTransaction();
        if (pushOption == null) {
            pushOption = new PushOption();
        }
        pushOption.realmSet$voice(voice);
        realm.copyToRealmOrUpdate(pushOption);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$tipsMode() {
        return tipsMode;
    }

    @Override
    public boolean realmGet$voice() {
        return voice;
    }

    @Override
    public String realmGet$weatherMode() {
        return weatherMode;
    }

    @Override
    public String realmGet$yjxxMode() {
        return yjxxMode;
    }

    @Override
    public void realmSet$primaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$tipsMode(String tipsMode) {
        this.tipsMode = tipsMode;
    }

    @Override
    public void realmSet$voice(boolean voice) {
        this.voice = voice;
    }

    @Override
    public void realmSet$weatherMode(String weatherMode) {
        this.weatherMode = weatherMode;
    }

    @Override
    public void realmSet$yjxxMode(String yjxxMode) {
        this.yjxxMode = yjxxMode;
    }
}
