/*
 * Reply type with no fields whose fillData ignores its input; Null returns a new instance.
 */
package com.solmevex.knowing_weather.net.pack.base;

import org.json.JSONObject;

/**
 * 返回空包
 *
 */

public class PackNullDown extends BasePackDown {

    public static BasePackDown Null() {
        return new PackNullDown();
    }

    @Override
    public void fillData(JSONObject json) {

    }
}
