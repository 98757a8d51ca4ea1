/*
 * Request pack for the summary-column response. Its JSON body carries only the type field, which
 * is an empty string unless it is set before toJSONObject is called.
 */
package com.solmevex.knowing_weather.net.pack.numerical

import com.solmevex.knowing_weather.net.pack.base.BasePackUp

import org.json.JSONObject

class PackSummaryColumnUp : BasePackUp<PackSummaryColumnDown>() {


    var type = ""

    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        try {
            json.put("type", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }

    override fun getName(): String {
        return "forecast_column_n2"
    }

}
