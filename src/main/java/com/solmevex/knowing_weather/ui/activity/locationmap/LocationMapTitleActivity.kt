/*
 * Web page screen that hosts a WebViewFragment built from the starting intent's extras and feeds
 * it location points from a broadcast. Each point is appended to a running list, and the page's
 * xhStart function gets the whole escaped list on the first point and again whenever a later point
 * is over 200 metres from the first. Back presses step back through web history first, and the
 * receiver registered in initView is unregistered in onDestroy.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.ActivityWebviewCommonBinding
import com.solmevex.knowing_weather.module.webview.ui.WebViewFragment
import com.solmevex.knowing_weather.ui.activity.base.BaseDataBindingActivity
import com.solmevex.knowing_weather.ui.view.AndroidBug5497Workaround
import com.solmevex.knowing_weather.utils.CommonUtils
import com.solmevex.knowing_weather.utils.inflater
import com.umeng.socialize.UMShareAPI

class LocationMapTitleActivity : BaseDataBindingActivity<ActivityWebviewCommonBinding>() {

    /**
     * The first received point; set once and then used as the fixed origin for every later
     * distance check.
     */
    private var currentlat: LatLng? = null
    private var nextlat: LatLng? = null
    /**
     * All points so far as "lat,lng;lat,lng", sent whole to the page each time.
     */
    private val sbLat = StringBuffer()

    private val locationChangeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.solmevex.knowint_weather") {
                val result = intent.getStringExtra("result") ?: return
                // Blank or whitespace-only results are ignored.
                if (result.trim { it <= ' ' } != "") {
                    // A result of "30.1,120.2" splits into two parts; results with fewer than two
                    // parts are ignored, and any parts past the second are not used.
                    val strings = result.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (strings.size > 1) {
                        // The first point is written bare and later ones start with a semicolon,
                        // so two points give "30.1,120.2;30.2,120.3".
                        if (TextUtils.isEmpty(sbLat)) {
                            sbLat.append(strings[0] + ",")
                            sbLat.append(strings[1])
                        } else {
                            sbLat.append(";${strings[0]},")
                            sbLat.append(strings[1])
                        }
                        val webView = webView
                        // Points are appended before this check, so a point under 200 metres away
                        // is still kept and sent with the next call that passes.
                        if (currentlat == null) {
                            webView.loadUrl("javascript: xhStart('${escapeJsString(sbLat)}')")
                            currentlat = LatLng(strings[0].toDouble(), strings[1].toDouble())
                        } else {
                            nextlat = LatLng(strings[0].toDouble(), strings[1].toDouble())
                            val distance = getDistance(currentlat, nextlat)
                            if (distance > 200f && webView != null) {
                                webView.loadUrl("javascript: xhStart('${escapeJsString(sbLat)}')")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViewBinding(): ActivityWebviewCommonBinding {
        return ActivityWebviewCommonBinding.inflate(inflater())
    }

    /**
     * Receiver registration happens here, after the binding is ready, and pairs with
     * unregisterReceiver in onDestroy.
     */
    override fun initView() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.solmevex.knowint_weather")
        CommonUtils.registerReceiver(this, locationChangeBroadcastReceiver, intentFilter)

        AndroidBug5497Workaround.assistActivity(this)
        val intent = intent
        if (intent != null) {
            //Intent中status_bar默认值为false，true表示加自定义状态栏
            val status_bar = intent.getBooleanExtra("status_bar", false)
            if (status_bar){
                setStatusBarPadding(binding.layoutTitleParent)
            }
            //Intent中title值非空，显示title标题
            val title = intent.getStringExtra("title")
            if (!title.isNullOrEmpty()) {
                binding.layoutTitle.visibility = View.VISIBLE
                binding.textTitle.text = title
                setStatusBarPadding(binding.layoutTitleParent)
            } else {
                binding.layoutTitle.visibility = View.GONE
            }

            binding.btnBack.setOnClickListener {
                clickBack()
            }

            // Extras are copied into the fragment arguments under the same keys; missing extras
            // become null values.
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", intent.getStringExtra("url"))
            bundle.putString("week_index", intent.getStringExtra("week_index"))
            bundle.putString("type", intent.getStringExtra("type"))
            bundle.putString("stationid", intent.getStringExtra("stationid"))
            bundle.putString("cxType", intent.getStringExtra("cxType"))
            bundle.putString("app_voice_text", intent.getStringExtra("app_voice_text"))
            fragment.arguments = bundle

            // replace swaps out any fragment already in the container, and webViewFragment later
            // finds this one by the container id.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    override fun onBackPressed() {
        val webView = webViewFragment.webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The cast fails if the container holds another fragment type or none, so this must only be
     * read once the fragment above is attached.
     */
    private val webViewFragment: WebViewFragment
        get() {
            return supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as WebViewFragment
        }

    /**
     * Results are also passed to the UMShareAPI instance so it receives results of activities
     * started from this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //返还页面自己执行
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        locationChangeBroadcastReceiver?.run {
            unregisterReceiver(this)
        }
        super.onDestroy()
    }

    private val webView: WebView
        get() = webViewFragment.webView

    private fun escapeJsString(value: CharSequence): String {
        val sb = StringBuilder()
        for (c in value) {
            when {
                c == '\\' -> sb.append("\\\\")
                c == '\'' -> sb.append("\\'")
                c == '"' -> sb.append("\\\"")
                c == '\n' -> sb.append("\\n")
                c == '\r' -> sb.append("\\r")
                c < ' ' || c == '<' || c == '>' || c == '%' || c == '\u2028' || c == '\u2029' ->
                    sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    // 调用高德提供的AMapUtils类获取地图内两点间的距离，单位为米
    private fun getDistance(mbLatLng_1: LatLng?, mbLatLng_2: LatLng?): Float {
        return AMapUtils.calculateLineDistance(mbLatLng_1, mbLatLng_2)
    }
}
