/*
 * Base response pack for REST packs; its fillData does nothing with the given JSON.
 */
package com.solmevex.knowing_weather.net.pack.base

import org.json.JSONObject

open class BaseRestfulPackDown : BasePackDown() {

    override fun fillData(json: JSONObject?) {

    }
}
