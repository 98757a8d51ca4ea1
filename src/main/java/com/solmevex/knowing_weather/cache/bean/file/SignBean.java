/*
 * Realm row holding one sign string, used as an entry of CityFileCache's sign list.
 */
package com.solmevex.knowing_weather.cache.bean.file;

import io.realm.RealmObject;

public class SignBean extends RealmObject {

    String sign;

    public SignBean() {
    }

    public SignBean(String sign) {
        this.sign = sign;
    }
}
