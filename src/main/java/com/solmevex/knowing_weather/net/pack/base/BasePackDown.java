/*
 * Base for every reply packet: parseData turns raw JSON text into fields through the subclass's
 * fillData, then writes that same text into Realm under the given name, the key that
 * BasePackUp.getCacheData reads back. Subclasses only implement fillData; the name and the cached
 * flag are set by whoever builds the instance.
 */
package com.solmevex.knowing_weather.net.pack.base;

import com.solmevex.knowing_weather.cache.bean.PackDataBean;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器返回json类包尾
 *
 */

public abstract class BasePackDown {

    /**
     * Set to true by BasePackUp.getCacheData when the fields came from the stored copy rather than
     * the network.
     */
    private boolean isCacheData = false;

    private String name = "";

    public void parseData(String name, String jsonStr) {
        try {
            setName(name);
            JSONObject json = new JSONObject(jsonStr);
            // A parse error is only logged; the text is still written to Realm below.
            fillData(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 把原始返回数据按名称缓存到Realm
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return;
        }
        realm.beginTransaction();
        PackDataBean packData = new PackDataBean();
        packData.key = name;
        packData.json = jsonStr;
        // copyToRealmOrUpdate updates an existing row with the same primary key instead of adding
        // a new one.
        realm.copyToRealmOrUpdate(packData);
        realm.commitTransaction();
        realm.close();
    }

    private boolean containPrimaryKey(Class<?> clazz) {
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (field.getAnnotation(PrimaryKey.class) != null)
                return true;
        }
        return false;
    }

    public abstract void fillData(JSONObject json);

    /**
     * Gives an anonymous instance whose fillData does nothing, for places that need some reply
     * object but have no data.
     */
    public static BasePackDown Null() {
        return new BasePackDown() {
            @Override
            public void fillData(JSONObject json) {

            }
        };
    }

    public boolean isCacheData() {
        return isCacheData;
    }

    public void setCacheData(boolean cacheData) {
        isCacheData = cacheData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
