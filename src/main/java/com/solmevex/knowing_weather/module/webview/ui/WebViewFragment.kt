/*
 * Shows a web page in a WebView and links the page and the app in both directions. onViewCreated
 * sets up the clients, the JavaScript bridge and the settings, then reads the fragment arguments
 * and loads the given URL. Geolocation prompts, file uploads and fullscreen video are handled by
 * the chrome client. Their pending answers are held in fields and finished later by
 * onRequestPermissionsResult, by TakePhotoTool callbacks or by hiding the custom view.
 * onActivityResult sends certain results back into the page by running JavaScript functions in it.
 */
package com.solmevex.knowing_weather.module.webview.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope

import com.solmevex.knowing_weather.databinding.FragmentWebviewCommonBinding
import com.solmevex.knowing_weather.ui.fragment.base.BaseDataBindingFragment
import com.solmevex.knowing_weather.utils.PermissionTipsHelper
import com.solmevex.knowing_weather.utils.PermissionsTools
import com.solmevex.knowing_weather.utils.TakePhotoTool
import com.solmevex.knowing_weather.utils.getStatusBarHeight

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONObject

class WebViewFragment : BaseDataBindingFragment<FragmentWebviewCommonBinding>() {

    /**
     * These fields are only written by initIntentData, from the fragment arguments. Each stays
     * null when there are no arguments or its key is missing.
     */
    var url: String? = null
        private set
    var weekIndex: String? = null
        private set
    var type: String? = null
        private set
    var stationId: String? = null
        private set
    var cxType: String? = null
        private set
    var voiceText: String? = null
        private set

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebviewCommonBinding {
        return FragmentWebviewCommonBinding.inflate(inflater, container, false)
    }

    /**
     * The clients and the bridge are registered before initIntentData and loadUrl, so the first
     * page load already has them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the page's own JsGetDatasFromApp function through a javascript: URL, so the loaded
        // page must define it.
        binding.btn.setOnClickListener {
            binding.webview.loadUrl("javascript: JsGetDatasFromApp()")
        }

        val webview = binding.webview

        // 设置WebView生命周期回调
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { url ->
                    // 其他网站的链接交给浏览器打开，不在带JS接口的页面里加载
                    if (URLUtil.isNetworkUrl(url.toString()) && url.host != view?.url?.let { Uri.parse(it).host }) {
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                        return true
                    }
                    view?.loadUrl(url.toString())
                    return true
                }
                // Reached only when the request or its URL is null.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressDialog()
                // onPageFinished fires on every load, but isFirst is never set back to true. The
                // voice text is therefore pushed only after the first finished page in this
                // fragment's life.
                if (isFirst){
                    passVoiceTextToWeb()
                    isFirst=false
                }
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                super.onScaleChanged(view, oldScale, newScale)
            }
        }

        // 设置WebChromeClient支持更多功能
        webview.webChromeClient = object : WebChromeClient() {
            // A non-null customView means fullscreen content is showing. It guards both show and
            // hide against running twice.
            private var customView: View? = null
            private var customViewCallback: CustomViewCallback? = null

            /**
             * 地理位置权限回调
             */
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // Stored in fragment fields so onRequestPermissionsResult can answer the page if a
                // system permission request is needed.
                currentGeoCallback = callback
                currentGeoOrigin = origin

                val m=origin+"申请获取你的位置权限"
                // On Allow, the page is granted, and the grant remembered, only when
                // checkLocationPermission returns true. Otherwise the answer waits for
                // onRequestPermissionsResult with the same request code. Deny passes retain=false,
                // so the page can ask again.
                AlertDialog.Builder(webview.context)
                    .setMessage(m)
                    .setPositiveButton("允许") { _, _ ->
                        if (PermissionTipsHelper.checkLocationPermission(requireActivity(), LOCATION_PERMISSION_REQUEST_CODE)) {
                            callback?.invoke(origin, true, true)
                        }
                    }
                    .setNegativeButton("拒绝") { _, _ ->
                        callback?.invoke(origin, false, false)
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }

            /**
             * 文件选择器（文件上传）
             * web端:<input file–>
             */
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // The WebView expects each file callback to be completed. A pending one is
                // resolved with null, which counts as cancelled, before the new one replaces it.
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback

                // Passed to TakePhotoTool as its camera flag. Missing params count as no capture.
                val isUseConmuera = fileChooserParams?.isCaptureEnabled ?: false

                // Camera and album results both turn the file path into a content URI through the
                // FileProvider authority, and the bitmap is ignored. Clearing uploadMessage
                // afterwards keeps the next chooser from cancelling a callback that has already
                // been answered.
                TakePhotoTool.get().show(this@WebViewFragment, isUseConmuera, object : TakePhotoTool.TakePhotoCallback {
                    override fun onPhoto(bitmap: Bitmap, filePath: String) {
                        val file = File(filePath)
                        val uriNew = FileProvider.getUriForFile(webview.context, "com.solmevex.knowing_weather.provider", file)
                        uploadMessage?.onReceiveValue(arrayOf(uriNew))
                        uploadMessage = null
                    }

                    override fun onAlbum(bitmap: Bitmap, filePath: String) {
                        val file = File(filePath)
                        val uriNew = FileProvider.getUriForFile(webview.context, "com.solmevex.knowing_weather.provider", file)
                        uploadMessage?.onReceiveValue(arrayOf(uriNew))
                        uploadMessage = null
                    }

                    override fun cancel() {
                        uploadMessage?.onReceiveValue(null)
                        uploadMessage = null
                    }
                })
                // Returning true tells the WebView the app owns filePathCallback and will call it.
                return true
            }

            /**
             * 显示自定义视图（全屏视频播放）
             */
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A second show request while one is up is ignored: its view is not added and its
                // callback is never called.
                if (customView != null) {
                    return
                }

                // Swaps the WebView for the container that holds the player view.
                val bg = binding
                bg.webview.visibility = View.GONE
                bg.fullscreenContainer.visibility = View.VISIBLE
                bg.fullscreenContainer.addView(view)

                customView = view
                customViewCallback = callback

                enterActivityFullScreen()
            }

            /**
             * 隐藏自定义视图
             */
            override fun onHideCustomView() {
                if (customView == null) {
                    return
                }

                val bg = binding
                bg.fullscreenContainer.removeView(customView)
                bg.fullscreenContainer.visibility = View.GONE
                bg.webview.visibility = View.VISIBLE

                // Tells the WebView the custom view is gone so the page can leave its fullscreen
                // state.
                if (customViewCallback != null) {
                    customViewCallback?.onCustomViewHidden()
                }

                customView = null
                exitActivityFullScreen()
            }
        }

        // 启用硬件加速
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 启用绘图缓存
        webview.isDrawingCacheEnabled = true

        // JS交互
        val ztqJsInterface = ZtqJsInterface(this)
        // The same bridge object is exposed under two names, so page scripts can reach it as
        // either JSInterface or js.
        webview.addJavascriptInterface(ztqJsInterface, "JSInterface")
        webview.addJavascriptInterface(ztqJsInterface, "js")

        // WebSettings配置
        val webSettings = webview.settings
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        // Lets an HTTPS page load some HTTP content, following the WebView's compatibility rules.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.textZoom = 100
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Pages loaded from file URLs cannot read other file or web origins through scripts.
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.databaseEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.setGeolocationEnabled(true)

        // 数据库路径
        webSettings.setGeolocationDatabasePath(webview.context.applicationContext.getDir("database", Context.MODE_PRIVATE).path)

        // Must come before loadUrl(url), because the url field is only filled here.
        initIntentData()
        loadUrl(url)
    }

    /**
     * Hides the status and navigation bars. A swipe shows them for a moment, then they hide again.
     */
    private fun enterActivityFullScreen() {
        val windowInsetsController = WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
        // 隐藏底部导航栏跟状态栏
        windowInsetsController?.hide(WindowInsetsCompat.Type.systemBars())
        // 滑动的时候，显示底部导航栏。
        windowInsetsController?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Shows the bars again and switches to the behavior where a swipe brings them back.
     */
    private fun exitActivityFullScreen() {
        val windowInsetsController = WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
        // 显示底部导航栏跟状态栏
        windowInsetsController?.show(WindowInsetsCompat.Type.systemBars())
        windowInsetsController?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
    }

    /**
     * 初始化传入的intent数据
     */
    private fun initIntentData() {
        // With no arguments every field stays null, and the following loadUrl does nothing.
        arguments?.let { bundle ->
            url = bundle.getString("url")
            weekIndex = bundle.getString("week_index")
            type = bundle.getString("type")
            stationId = bundle.getString("stationid")
            cxType = bundle.getString("cxType")
            voiceText = bundle.getString("app_voice_text")
        }
    }

    /**
     * Posts to the UI thread, so callers off the main thread can use it. A null or empty URL is
     * ignored, and requireActivity throws if the fragment is detached.
     */
    fun loadUrl(url: String?) {
        requireActivity().runOnUiThread {
            if (!TextUtils.isEmpty(url)) {
                binding.webview.loadUrl(url!!)
            }
        }
    }

    /**
     * Converts the status bar height from device pixels into page units by dividing by the WebView
     * scale. For example, 72 px at scale 3.0 gives 24. A scale of zero or less leaves the raw
     * value. The calling thread blocks until the main thread finishes the work.
     */
    fun getStatusBarHeightByWebView(): Int {
        return runBlocking {
            withContext(Dispatchers.Main) {
                val scale = binding.webview.scale
                var sh = requireActivity().getStatusBarHeight()
                if (scale > 0) {
                    sh = (sh.toFloat() / scale).toInt()
                }
                sh
            }
        }

    }

    val webView: WebView get() = binding.webview

    /**
     * Defaults to the argument voice text, and does nothing when it is null or empty. After 3000
     * ms in lifecycleScope, which is cancelled when the lifecycle is destroyed, it calls
     * getAppVoicetext with the text placed as-is between double quotes.
     */
    fun passVoiceTextToWeb(text: String? = voiceText) {
        if (text.isNullOrEmpty()) {
            return
        }
        lifecycleScope.launch {
            delay(3000)
            if (!text.isNullOrEmpty()) {
                // 将语音信息传递给web
                webView.loadUrl("javascript: getAppVoicetext(\"$text\")")
            }
        }
    }

    /**
     * Every result goes to TakePhotoTool first. For the location code, the stored geolocation
     * callback is granted and remembered on success, and refused on either kind of denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        TakePhotoTool.get().onRequestPermissionsResult(requireActivity(), requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            PermissionsTools.onRequestPermissionsResult(activity, permissions, grantResults, object : PermissionsTools.RequestPermissionResultCallback {
                override fun onSuccess() {
                    currentGeoCallback?.invoke(currentGeoOrigin, true, true)
                }
                override fun onDeny() {
                    currentGeoCallback?.invoke(currentGeoOrigin, false, false)
                }
                override fun onDenyNeverAsk() {
                    currentGeoCallback?.invoke(currentGeoOrigin, false, false)
                }
            })
        }
    }

    /**
     * TakePhotoTool sees every result; below, only RESULT_OK results are handled further.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TakePhotoTool.get().onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                10002 -> {
                    // After 1000 ms it calls the page's JsGetDatasFromApp. It then asks a new
                    // ZtqJsInterface for its data string and passes that string, in single quotes,
                    // to the page's logincallback.
                    lifecycleScope.launch {
                        delay(1000)
                        webView.loadUrl("javascript: JsGetDatasFromApp()")
                        val jsData = ZtqJsInterface(this@WebViewFragment).JsGetDatasFromApp()
                        webView.loadUrl("javascript: logincallback('$jsData')")
                    }
                }

                10110 -> {
                    if (data != null) {
                        // JSONObject.quote adds quotes and escapes to the content, so it reaches
                        // scanUrlCallback as one JavaScript string. A null extra becomes an empty
                        // string.
                        val codedContent = data.getStringExtra("codedContent")
                        // 扫码内容转义后再传给页面
                        webView.loadUrl("javascript:scanUrlCallback(${JSONObject.quote(codedContent)})")
                    }
                }
            }
        }
    }

    // WebView相关变量
    @JvmField
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    // 地理位置权限请求变量
    private var currentGeoOrigin: String? = null
    /**
     * Origin and callback of the latest geolocation prompt; a newer prompt replaces them.
     */
    private var currentGeoCallback: GeolocationPermissions.Callback? = null
    /**
     * Set to false after the first finished page so passVoiceTextToWeb runs only once.
     */
    private var isFirst = true

    companion object {
        /**
         * Passed to checkLocationPermission and matched in onRequestPermissionsResult to find the
         * geolocation answer.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 100
    }
}
