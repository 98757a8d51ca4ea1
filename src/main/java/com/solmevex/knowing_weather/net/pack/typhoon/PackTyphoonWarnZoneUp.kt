/*
 * Request for the typhoon warning zone, answered by PackTyphoonWarnZoneDown, with name app_config
 * and interface path query_warn_zone.
 */
package com.solmevex.knowing_weather.net.pack.typhoon

import com.solmevex.knowing_weather.net.pack.base.BasePackUp
import org.json.JSONObject

/**
 * 台风警戒区接口
 */
class PackTyphoonWarnZoneUp : BasePackUp<PackTyphoonWarnZoneDown>() {

    override fun toJSONObject(): JSONObject? {
        // The request takes no parameters, so its body is an empty object.
        return JSONObject()
    }

    override fun getName(): String {
        return "app_config"
    }

    override fun getInterfacePath(): String {
        return "query_warn_zone"
    }

}
