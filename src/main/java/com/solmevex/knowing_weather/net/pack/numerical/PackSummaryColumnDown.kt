/*
 * Parses the for_list array into SummaryColumnBean items and splits them into two lists by parent
 * id. Entries that are not objects are dropped. Items whose parent id matches neither constant are
 * dropped too.
 */
package com.solmevex.knowing_weather.net.pack.numerical

import com.solmevex.knowing_weather.net.pack.base.BasePackDown

import org.json.JSONObject

class PackSummaryColumnDown : BasePackDown() {


    /**
     * These lists are only appended to, never cleared, so calling fillData twice duplicates their
     * entries.
     */
    val fjList = mutableListOf<SummaryColumnBean>()
    val centerList = mutableListOf<SummaryColumnBean>()

    override fun fillData(json: JSONObject) {

        val forList = json.optJSONArray("for_list")
        forList?.let {
            for (i in 0 until it.length()) {
                val objectItem = it.optJSONObject(i)
                objectItem?.let {
                    // The ico field is filled from the key "ioc".
                    val bean = SummaryColumnBean(
                            it.optString("parent_id"),
                            it.optString("name"),
                            it.optString("style"),
                            it.optString("id"),
                            it.optString("ioc")
                    )
                    // For example, an item with parent_id "105" goes into fjList, and one with
                    // "106" goes into centerList.
                    when (bean.parentId) {
                        FJ -> {
                            fjList.add(bean)
                        }
                        CENTER -> {
                            centerList.add(bean)
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    companion object {
        const val FJ = "105"
        const val CENTER = "106"
    }


}
