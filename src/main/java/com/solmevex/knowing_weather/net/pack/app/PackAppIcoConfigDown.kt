/*
 * Reads the icon code from the response's nested data object, leaving ico empty when json or data
 * is absent.
 */
package com.solmevex.knowing_weather.net.pack.app

import com.solmevex.knowing_weather.net.pack.base.BasePackDown

import org.json.JSONObject

class PackAppIcoConfigDown : BasePackDown() {
    var ico: String = ""

    override fun fillData(json: JSONObject?) {
        if (json != null) {
            json.optJSONObject("data")?.let {
                ico = it.optString("app_ico_code")
            }
        }
    }


}
