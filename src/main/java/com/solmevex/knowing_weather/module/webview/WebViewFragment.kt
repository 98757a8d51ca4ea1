/*
 * Sets up a WebView with JavaScript, zoom, DOM storage and geolocation, exposes a ZtqJsInterface
 * object to page scripts, and loads the URL taken from its arguments. The WebViewClient decides
 * which links stay in the WebView and which open externally. The WebChromeClient answers
 * geolocation prompts and file-chooser requests, keeping the pending callbacks in fields. Those
 * callbacks are completed later in onRequestPermissionsResult or through TakePhotoTool.
 * onActivityResult pushes results into the page by evaluating javascript: URLs.
 */
package com.solmevex.knowing_weather.module.webview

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
import androidx.lifecycle.lifecycleScope

import com.solmevex.knowing_weather.databinding.FragmentWebviewCommonBinding
import com.solmevex.knowing_weather.ui.fragment.base.BaseDataBindingFragment
import com.solmevex.knowing_weather.utils.PermissionTipsHelper
import com.solmevex.knowing_weather.utils.PermissionsTools
import com.solmevex.knowing_weather.utils.TakePhotoTool

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class WebViewFragment : BaseDataBindingFragment<FragmentWebviewCommonBinding>() {

    /**
     * These values are filled only by initIntentData from the fragment arguments, and they stay
     * null until then.
     */
    var url: String? = null
        private set
    var cxType: String? = null
        private set
    var weekIndex: String? = null
        private set
    var type: String? = null
        private set
    var stationId: String? = null
        private set
    /**
     * The origin and callback of the latest geolocation prompt are kept so that
     * onRequestPermissionsResult can answer the page after the system permission dialog closes.
     */
    private var currentGeoOrigin: String? = null
    private var currentGeoCallback: GeolocationPermissions.Callback? = null

    /**
     * Holds the page's pending file-chooser callback. At most one is kept, and it is cleared once
     * it receives a value.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebviewCommonBinding {
        return FragmentWebviewCommonBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btn.setOnClickListener {
            // Asks the page to run its JsGetDatasFromApp function. The same call is made after a
            // request 10002 result.
            binding.webview.loadUrl("javascript: JsGetDatasFromApp()")
        }

        binding.webview.apply {

            this.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url
                    // 如果url为空，没有任何操作，直接返回的false
                    // 否则让webview处理本站的url
                    url ?: return super.shouldOverrideUrlLoading(view, request)
                    // 其他网站的链接交给浏览器打开，不在带JS接口的页面里加载
                    if (URLUtil.isNetworkUrl(url.toString()) && url.host != view?.url?.let { Uri.parse(it).host }) {
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                        return true
                    }
                    // Non-network schemes and same-host links are loaded into this WebView, and
                    // true tells the WebView not to load the request itself.
                    if (view != null) {
                        // 让WebView处理这个要加载的url
                        view.loadUrl(url.toString())
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    dismissProgressDialog()
                }

                override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                    super.onScaleChanged(view, oldScale, newScale)
                }
            }

            this.webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                    currentGeoCallback = callback
                    currentGeoOrigin = origin
                    // Allow grants at once only when checkLocationPermission returns true.
                    // Otherwise the prompt is answered later through the stored fields, when the
                    // result for LOCATION_PERMISSION_REQUEST_CODE arrives.
                    AlertDialog.Builder(context)
                        .setMessage(origin + "申请获取你的位置权限")
                        .setPositiveButton("允许") { dialog, which ->

                            if (PermissionTipsHelper.checkLocationPermission(requireActivity(), LOCATION_PERMISSION_REQUEST_CODE)) {
                                callback?.invoke(origin, true, true)
                            }
                        }
                        .setNegativeButton("拒绝") { dialog, which ->
                            callback?.invoke(origin, false, false)
                        }
                        .setCancelable(false)
                        .create()
                        .show()

                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {

                    // A WebView file chooser must always get a value. An older unanswered request
                    // is therefore completed with null before the new callback replaces it.
                    if (uploadMessage != null) {
                        uploadMessage?.onReceiveValue(null)
                        uploadMessage = null
                    }
                    uploadMessage = filePathCallback
                    // Capture-enabled inputs send TakePhotoTool to the camera; all other inputs go
                    // to the album path.
                    val isCamera = fileChooserParams != null && fileChooserParams.isCaptureEnabled
                    TakePhotoTool.get().show(this@WebViewFragment, isCamera, object : TakePhotoTool.TakePhotoCallback {
                        override fun onPhoto(bitmap: Bitmap, filePath: String) {
                            val imageFile = File(filePath)
                            // The picked file is handed to the page as a content URI from this
                            // app's FileProvider authority, not as a raw path.
                            val imageUri = FileProvider.getUriForFile(context, "com.solmevex.knowing_weather.provider", imageFile)
                            if (null != uploadMessage) {
                                uploadMessage?.onReceiveValue(arrayOf(imageUri))
                            }
                            uploadMessage = null
                        }

                        override fun onAlbum(bitmap: Bitmap, filePath: String) {
                            val imageFile = File(filePath)
                            val imageUri = FileProvider.getUriForFile(context, "com.solmevex.knowing_weather.provider", imageFile)
                            if (null != uploadMessage) {
                                uploadMessage?.onReceiveValue(arrayOf(imageUri))
                            }
                            uploadMessage = null
                        }

                        // Cancelling sends null so that the page can open the chooser again.
                        override fun cancel() {
                            uploadMessage?.onReceiveValue(null)
                            uploadMessage = null
                        }
                    })
                    // Returning true means this code takes over the chooser and will call
                    // filePathCallback itself.
                    return true
                }
            }

            this.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // 设置缓存
            this.setDrawingCacheEnabled(true)

            // 为js提供调用接口
            val jsInterface = ZtqJsInterface(this@WebViewFragment)
            // The same object is registered under two names, so page scripts can call it as either
            // window.JSInterface or window.js.
            this.addJavascriptInterface(jsInterface, "JSInterface")
            this.addJavascriptInterface(jsInterface, "js")

            // 设置webview参数
            this.settings.apply {
                setUseWideViewPort(true)
                javaScriptEnabled = true
                blockNetworkImage = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                loadWithOverviewMode = true
                setSupportZoom(true)
                textZoom = 100
                domStorageEnabled = true
                allowFileAccess = true
                setBuiltInZoomControls(true)
                displayZoomControls = false
                javaScriptCanOpenWindowsAutomatically = true
                // File URLs may not read other file URLs or other origins, while file and content
                // access for ordinary loads stays on.
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
                allowFileAccess = true
                allowContentAccess = true
                databaseEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                // 设置定位的权限为true
                setGeolocationEnabled(true)
                // 获取定位路径
                val filePath = context.applicationContext.getDir("database", Context.MODE_PRIVATE).path

                setGeolocationDatabasePath(filePath)
            }
        }
        // Order matters here: the arguments must be read before loadUrl, or url is still null and
        // nothing loads.
        initIntentData()
        loadUrl(url)
    }


    private fun initIntentData() {
        arguments?.run {
            url = getString("url")
            weekIndex = getString("week_index")
            type = getString("type")
            stationId = getString("stationid")
            cxType = getString("cxType")
        }
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. A null or empty URL is ignored.
     */
    fun loadUrl(url: String?) {
        requireActivity().runOnUiThread {
            if (TextUtils.isEmpty(url).not()) {
                binding.webview.loadUrl(url.orEmpty())
            }
        }
    }

    /**
     * Blocks the caller until the status bar height has been converted to page units on the main
     * thread. For example, a height of 72 px at scale 2.0 gives 36, while a scale of 0 or below
     * returns the raw height.
     */
    fun getStatusBarHeightByWebView() = runBlocking {
        return@runBlocking withContext(Dispatchers.Main) {
            val scale = binding.webview.scale
            val statusBarHeight = getStatusBarHeight()
            if (scale > 0) {
                (statusBarHeight / scale).toInt()
            } else statusBarHeight
        }
    }

    fun getWebView(): WebView {
        return binding.webview
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result goes to TakePhotoTool first. Only the location request code then
        // answers the pending geolocation prompt.
        TakePhotoTool.get().onRequestPermissionsResult(requireActivity(), requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            PermissionsTools.onRequestPermissionsResult(activity, permissions, grantResults, object : PermissionsTools.RequestPermissionResultCallback {
                override fun onSuccess() {
                    currentGeoCallback?.invoke(currentGeoOrigin, true, true)
                }

                override fun onDeny() {
                    currentGeoCallback?.invoke(currentGeoOrigin, false, false)
                }

                // A permanent denial is reported to the page in the same way as a one-time denial.
                override fun onDenyNeverAsk() {
                    currentGeoCallback?.invoke(currentGeoOrigin, false, false)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TakePhotoTool.get().onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 10002) {
                lifecycleScope.launch {
                    // Waits one second before asking the page to reload its data. The coroutine is
                    // tied to the fragment's lifecycle, so it does not run after the fragment is
                    // destroyed.
                    delay(1000)
                    getWebView().loadUrl("javascript: JsGetDatasFromApp()")
                }
            } else if (requestCode == 10110) {
                if (null != data) {
                    // 转义扫码内容，使其只作为js字符串传入
                    val codedContent = data.getStringExtra("codedContent")
                        ?.replace("\\", "\\\\")
                        ?.replace("'", "\\'")
                        ?.replace("\n", "\\n")
                        ?.replace("\r", "\\r")
                    getWebView().loadUrl("javascript:scanUrlCallback('$codedContent')")
                }
            }
        }
    }

    /**
     * The request code 100 links the permission request started from the geolocation prompt to its
     * handling in onRequestPermissionsResult.
     */
    companion object {

        /**
         * 定位权限的请求码
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 100
    }
}
