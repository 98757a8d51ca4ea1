/*
 * Opens weather web pages in WebViewActivity by first fetching a column list from the network and
 * picking the entry whose type matches the requested page. Each goto method calls requestColumn
 * with its PageType and, in the callback, builds an Intent carrying that entry's req_url plus
 * page-specific extras. Navigation happens only after the request delivers a matching entry.
 */
package com.solmevex.knowing_weather.utils

import android.content.Context
import android.content.Intent
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp

object WebRouterUtils {

    /**
     * Page codes compared against ColumnInfo.type to choose which column's URL to open.
     */
    private enum class PageType(val type: String) {
        DECISION("501"), // 决策气象
        LIVE("502"),
        WEEK("503"), // 周天气
        LIVE_SINGLE("504"), // 单项天气
        ENGLISH("505") // 英文天气
    }

    /**
     * Sub-kind for the single-item page; its string is sent as the "type" extra.
     */
    enum class LiveType(val type: String) {
        TEMPERATURE("0"), // 温度
        RAIN("1"), // 降雨
        WIND("2"), // 风
        HUMIDITY("3"), // 湿度
        VISIBILITY("4"), // 能见度
        PRESSURE("5");// 气压

        companion object {
            @JvmStatic
            fun getByType(type: String): LiveType? {
                // Returns null when no constant has the given string, e.g. "3" gives HUMIDITY but
                // "9" gives null.
                return values().firstOrNull { it.type == type }
            }
        }
    }

    /**
     * Every request uses the same column_type, and only the pageType filter differs, so one column
     * list serves all five pages.
     */
    private fun requestColumn(pageType: PageType, callback: (ColumnInfo) -> Unit) {
        val pack = PackColumnUp()
        pack.column_type = "66"
        pack.getNetData(object : RxCallbackAdapter<PackColumnDown>() {
            override fun onNext(t: PackColumnDown?) {
                super.onNext(t)
                // A null response, a null column list or no entry with a matching type each return
                // early, so the callback never runs and no page opens.
                t ?: return
                val columns = t.arrcolumnInfo?:return
                // firstOrNull takes the first match, so duplicate types in the list resolve to the
                // earliest entry.
                val info = columns.firstOrNull { it.type == pageType.type } ?: return
               callback(info)
            }
        })
    }

    @JvmStatic
    fun gotoDecision(context: Context){
        requestColumn(PageType.DECISION) { columnInfo ->
            val intent = Intent(context, WebViewActivity::class.java)
            // The context captured when gotoDecision was called is used here, only once the
            // response arrives.
            intent.putExtra("url", columnInfo.req_url)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun gotoLive(context: Context, stationId: String) {
        requestColumn(PageType.LIVE) { columnInfo ->
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", columnInfo.req_url)
            intent.putExtra("stationid", stationId)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun gotoWeek(context: Context, index: Int) {
        requestColumn(PageType.WEEK) { columnInfo ->
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", columnInfo.req_url)
            // The index is sent as a string, e.g. 2 becomes "2".
            intent.putExtra("week_index", index.toString())
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun gotoLiveSingle(context: Context, stationId: String, type: LiveType) {
        requestColumn(PageType.LIVE_SINGLE) { columnInfo ->
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", columnInfo.req_url)
            intent.putExtra("stationid", stationId)
            // Sends the LiveType code, e.g. RAIN sends "1".
            intent.putExtra("type", type.type)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun gotoEnglish(context: Context) {
        requestColumn(PageType.ENGLISH) { columnInfo ->
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", columnInfo.req_url)
            context.startActivity(intent)
        }
    }
}
