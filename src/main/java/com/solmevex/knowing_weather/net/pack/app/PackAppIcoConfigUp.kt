/*
 * Builds a request with an empty JSON body whose response type is PackAppIcoConfigDown, and
 * supplies the pack name and interface path.
 */
package com.solmevex.knowing_weather.net.pack.app

import com.solmevex.knowing_weather.net.pack.base.BasePackUp

import org.json.JSONObject

class PackAppIcoConfigUp : BasePackUp<PackAppIcoConfigDown>() {

    override fun toJSONObject(): JSONObject {
        return JSONObject()
    }

    override fun getName(): String {
        return "app_config"
    }

    override fun getInterfacePath(): String {
        return "query_conf"
    }

}
