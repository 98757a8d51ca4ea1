/*
 * Bridges page script in a WebView to native app features: each method marked @JavascriptInterface
 * can be called from the page and turns the call into an activity launch, a share sheet, a
 * clipboard write, a dial screen, a location lookup or a photo upload. Results go back to the page
 * by loading a "javascript:" URL through the owning WebViewFragment, as LocationCallback and
 * uploadImgCallback do, or by returning a JSON string directly. The instance keeps the fragment
 * and its activity, the last picked photo file, a Handler that turns share codes into share
 * sheets, and two dialogs that are reused between calls. Several entry points read comma-separated
 * strings from the page, so the meaning of each field depends on its position.
 */
package com.solmevex.knowing_weather.module.webview.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.JavascriptInterface
import android.widget.AdapterView
import android.widget.GridView
import android.widget.TextView

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.module.product.radar.ui.activity.RadarActivity
import com.solmevex.knowing_weather.module.webview.data.MapNavigationBean
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter
import com.solmevex.knowing_weather.net.pack.ax_web.PackAnxiWebDown
import com.solmevex.knowing_weather.net.pack.ax_web.PackAnxiWebUp
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp
import com.solmevex.knowing_weather.net.service.DataManager
import com.solmevex.knowing_weather.ui.activity.App
import com.solmevex.knowing_weather.ui.activity.life.WeatherScienceActivity
import com.solmevex.knowing_weather.ui.activity.locationmap.ActivityWarnMapDisaster
import com.solmevex.knowing_weather.ui.activity.locationmap.ActivityWarnMapPush
import com.solmevex.knowing_weather.ui.activity.locationmap.LocationService
import com.solmevex.knowing_weather.ui.activity.locationmap.Utils
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin
import com.solmevex.knowing_weather.ui.activity.product.lightningmonitor.ActivityLightningMonitor
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryCountry
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew
import com.solmevex.knowing_weather.ui.activity.product.numericalforecast.ActivityNumericalForecast
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean
import com.solmevex.knowing_weather.ui.activity.product.pbservation.AcivityObservation
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoonBillList
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityXMTyphoon
import com.solmevex.knowing_weather.ui.activity.service.ActivityMyServerMore
import com.solmevex.knowing_weather.ui.activity.service.ActivityServerSecond
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterXd
import com.solmevex.knowing_weather.ui.activity.ychs.ActivityYchsF
import com.solmevex.knowing_weather.ui.adapter.travel.AdapterShareGraiView
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton
import com.solmevex.knowing_weather.utils.CameraCanUseUtils
import com.solmevex.knowing_weather.utils.CommonUtils
import com.solmevex.knowing_weather.utils.ShareTool
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil
import com.solmevex.knowing_weather.utils.TakePhotoTool
import com.solmevex.knowing_weather.utils.UserInfoTool
import com.solmevex.knowing_weather.utils.ZtqCityDB
import com.solmevex.knowing_weather.utils.ZtqLocationTool
import com.solmevex.knowing_weather.utils.image.ZtqImageTool
import com.solmevex.knowing_weather.utils.zxing.android.CaptureActivity
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * Built with the fragment that hosts the WebView; every launch, toast, progress dialog and script
 * callback goes through that fragment or its activity.
 */
class ZtqJsInterface(val fragment: WebViewFragment) {

    /**
     * requireActivity throws if the fragment is not attached, so this object must be built after
     * attachment; the activity captured here is reused for every later call.
     */
    private val activity: Activity = fragment.requireActivity()

    /**
     * Takes the same comma-separated message that share parses.
     */
    @JavascriptInterface
    fun shareApp(title: String?) {
        share(title)
    }

    /**
     * Expects "title,text,url" when the message contains "http", and otherwise a fourth field
     * holding a Base64 image. Calls from page script arrive on a WebView background thread, so the
     * share sheet is opened inside runOnUiThread. For example, "Rain,Heavy rain today,<a URL>"
     * gives title "Rain", text "Heavy rain today" and that URL. A null message does nothing.
     */
    private fun share(message: String?) {
        activity.runOnUiThread {
            if (message != null) {
                // Trailing empty pieces are dropped, so "a,b,c," yields three parts, not four.
                val parts = message.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // The whole message is searched, so "http" anywhere, even inside the title,
                // selects link mode.
                if (message.contains("http")) {
                    ShareTool.builder()
                        .setWechat(ShareTool.Action.WEIXIN)
                        .setShareText(parts[1])
                        .setShareTitle(parts[0])
                        .setShareUrl(parts[2])
                        .build()
                        .show(activity)
                } else {
                    // In image mode the picture is the fourth field; the third field is not read
                    // here.
                    val bitmap: Bitmap = base64ToBitmap(parts[3])
                    ShareTool.builder()
                        .setWechat(ShareTool.Action.WEIXIN)
                        .setShareText(parts[1])
                        .setShareTitle(parts[0])
                        .setShareImage(bitmap)
                        .setShareUrl("")
                        .build()
                        .show(activity)
                }
            }
        }
    }

    /** 字符串转化为bitmap  */
    private fun base64ToBitmap(base64Data: String): Bitmap {
        // DEFAULT flags accept input with line breaks; the decoded bytes are handed to
        // BitmapFactory as a complete encoded image.
        val bytes: ByteArray = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @JavascriptInterface
    fun sbFn() {
        //预警中心
        val intent = Intent(activity, ActivityWarningCenter::class.java)
        // Passes the literal "003" as the "type" extra of the warning center.
        intent.putExtra("type", "003")
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun tell(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user must still place
        // the call.
        val intent = Intent(Intent.ACTION_DIAL)
        // The phone string is inserted unencoded after the "tel:" scheme.
        val data: Uri = Uri.parse("tel:$phone")
        intent.data = data
        activity.startActivity(intent)
    }

    //气象科普
    @JavascriptInterface
    fun qxkpFn() {
        val intent = Intent(activity, WeatherScienceActivity::class.java)
        intent.putExtra("title", "气象科普")
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun look(stationid: String?) {
        // Fetches the column list for column_type "66" asynchronously, then opens the first entry
        // whose type is "504" in a new WebViewActivity, passing its req_url, the station id and
        // type "1". Nothing opens if the list is empty or has no such entry.
        val packUp = PackColumnUp()
        packUp.column_type = "66"
        packUp.getNetData(object : RxCallbackAdapter<PackColumnDown?>() {
            override fun onNext(down: PackColumnDown?) {
                super.onNext(down)
                if (down != null && down.arrcolumnInfo.size > 0) {
                    for (i in 0 until down.arrcolumnInfo.size) {
                        if (down.arrcolumnInfo[i].type == "504") {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            intent.putExtra("url", down.arrcolumnInfo[i].req_url)
                            intent.putExtra("stationid", stationid)
                            intent.putExtra("type", "1")
                            activity.startActivity(intent)
                            // Stops at the first matching column, so at most one page opens.
                            break
                        }
                    }
                }
            }
        })
    }

    //预警中心
    @JavascriptInterface
    fun yjzxFn(id: String?) {
        //预警中心
        val intent = Intent(activity, ActivityWarningCenter::class.java)
        // Same screen as the no-argument overload, plus the city id the page supplies.
        intent.putExtra("cityid", id)
        activity.startActivity(intent)
    }

    //预警中心
    @JavascriptInterface
    fun yjzxFn() {
        //预警中心
        val intent = Intent(activity, ActivityWarningCenter::class.java)
        activity.startActivity(intent)
    }

    //台风路径
    @JavascriptInterface
    fun tfljFn() {
        val intent = Intent(activity, ActivityTyphoon::class.java)
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun xdmgcFn() {
        val intent = Intent()
        intent.setClass(activity, AcivityObservation::class.java)
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun backApp() {
        // Finishes the hosting activity as a whole, not just the web page.
        activity.finish()
    }

    /**
     * Returns the app-context JSON synchronously, so the page gets it as the return value of the
     * call.
     */
    @JavascriptInterface
    fun JsGetDatasFromApp(): String {
        return getDatasFromApp()
    }

    @JavascriptInterface
    fun startAppLocation() {
        setLocation()
    }

    /**
     * Works in two asynchronous steps: ZtqLocationTool produces a coordinate, then an AMap
     * reverse-geocode turns it into an address, and only then is LocationCallback called on the
     * page. A failure in either step shows the same failure toast.
     */
    private fun setLocation() {
        var locationTool = ZtqLocationTool.getInstance()
        locationTool.beginLocation(object : ZtqLocationTool.OnLocationListener {
            override fun onComplete(city: PackLocalCity, latLng: LatLng) {
                val point = LatLonPoint(latLng.latitude, latLng.longitude)
                // Searches within a 200-meter radius and treats the coordinate as AMap's own
                // coordinate system.
                val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
                try {
                    // An AMapException from building or starting the search is only logged, and
                    // the page then gets neither a callback nor a toast.
                    val search = GeocodeSearch(App.application.applicationContext)
                    search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                        override fun onRegeocodeSearched(
                            regeocodeResult: RegeocodeResult?,
                            i: Int
                        ) {
                            // Requires both a success code and a formatted address; any other
                            // result shows a toast instead of calling the page.
                            if (i == AMapException.CODE_AMAP_SUCCESS && regeocodeResult?.regeocodeAddress != null && regeocodeResult.regeocodeAddress.formatAddress != null) {
                                // The JSON text is inserted unquoted, so the page receives it as
                                // an object literal argument, e.g.
                                // LocationCallback({"lat":24.4,...}).
                                fragment.loadUrl(
                                    "javascript: LocationCallback("
                                            + this@ZtqJsInterface.getDatasFromAppLoc(
                                        regeocodeResult,
                                        latLng
                                    ) + ")"
                                )
                            } else {
                                fragment.showToast("定位失败")
                            }
                        }

                        override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {}
                    })
                    // Returns at once; onRegeocodeSearched runs later when the search finishes.
                    search.getFromLocationAsyn(query)
                } catch (e: AMapException) {
                    e.printStackTrace()
                }
            }

            override fun onFail() {
                fragment.showToast("定位失败")
            }
        })
    }

    /**
     * Flattens the coordinate and address parts into one JSON object. In org.json, putting a null
     * value removes the key, so a missing province or district is simply left out. The catch
     * covers put rejecting a NaN or infinite coordinate, in which case the fields put so far are
     * still returned.
     */
    fun getDatasFromAppLoc(regeocodeResult: RegeocodeResult, latLng: LatLng): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("lat", latLng.latitude) // 纬度
            jsonObject.put("lon", latLng.longitude) // 经度
            jsonObject.put("address", regeocodeResult.regeocodeAddress.formatAddress)
            jsonObject.put("province", regeocodeResult.regeocodeAddress.province)
            jsonObject.put("city", regeocodeResult.regeocodeAddress.city)
            jsonObject.put("district", regeocodeResult.regeocodeAddress.district)
            jsonObject.put("township", regeocodeResult.regeocodeAddress.township)
            // Reads the street through streetNumber, which must be present on the address.
            jsonObject.put("street", regeocodeResult.regeocodeAddress.streetNumber.street)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun callback(title: String, value: String?) {
        // A title equal to the copy label writes value to the clipboard with that title as its
        // label; any other title treats value as a share message in the format share expects.
        if (title == "复制") {
            copy(title, value)
        } else {
            share(value)
        }
    }

    /**
     * Builds the JSON context the page reads at startup: device id, user flags, main city,
     * version, layout heights, the last location and a station. Each piece that is missing is left
     * out instead of stopping the build.
     */
    private fun getDatasFromApp(): String {
        val imei = CommonUtils.getIMEI(activity)
        ZtqLocationTool.getInstance().locationCity
        // Stays "" if the package lookup fails, so appVersion is then an empty string.
        var versionName: String? = ""
        try {
            versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val latLng = ZtqLocationTool.getInstance().latlng
        // lat, lon and address are null when there is no fix; put then omits them, so
        // locationaddress can be an empty object.
        val lat = latLng?.latitude?.toString()
        val lon = latLng?.longitude?.toString()
        val address = ZtqLocationTool.getInstance().address?.formatAddress
        var mainCity = ZtqCityDB.getInstance().mainCity

        var userId = UserInfoTool.getUserInfo()?.user_id
        // Defaults to "0" when no user is stored or jc_auth is null.
        var isJc = UserInfoTool.getUserInfo()?.jc_auth ?: "0"

        var jsonObject = JSONObject()
        try {

            val jsonObject1 = JSONObject()
            jsonObject1.put("lat", lat)
            jsonObject1.put("lon", lon)
            jsonObject1.put("address", address)


            val jsonObject2 = JSONObject()
            jsonObject2.put("type", fragment.type)
            // A station id set on the fragment wins. Otherwise the cached observation for the main
            // city supplies a station name, which is mapped to a STATIONID; if either lookup
            // fails, stationinfo carries only the type.
            if (TextUtils.isEmpty(fragment.stationId)) {
                val packSstqUp = PackSstqUp()
                packSstqUp.area = mainCity.ID
                val stationBean = packSstqUp.cacheData
                if (stationBean != null) {
                    val packLocalStation =
                        ZtqCityDB.getInstance().getStationByName(stationBean.stationname)
                    if (packLocalStation != null) {
                        jsonObject2.put("stationid", packLocalStation.STATIONID)
                    }
                }
            } else {
                jsonObject2.put("stationid", fragment.stationId)
            }

            jsonObject.put("imei", imei)//IMEI号码等
            jsonObject.put("jc_userid", userId)//基层用户ID
            jsonObject.put("isJc", isJc)//是否是基层用户
            jsonObject.put("currentCityID", mainCity.ID)//当前城市ID
            jsonObject.put("pid", DataManager.getPid())
            jsonObject.put("status_height", fragment.getStatusBarHeightByWebView())
            jsonObject.put("week_index", fragment.weekIndex)//周索引
            jsonObject.put("descity", getCityNameFormat(mainCity))
            // issw is "0" for a city flagged isFjCity and "1" for every other city.
            if (mainCity.isFjCity) {
                jsonObject.put("issw", "0")
            } else {
                jsonObject.put("issw", "1")
            }
            jsonObject.put("xianshiid", mainCity.PARENT_ID)
            jsonObject.put("appVersion", versionName)//版本
            jsonObject.put("locationaddress", jsonObject1)//定位地址
            jsonObject.put("stationinfo", jsonObject2)
            jsonObject.put("appType", "知天气")
            // Sent in pixels, resolved from the bottom tab-bar dimension resource.
            jsonObject.put(
                "tabbar_height",
                activity.resources.getDimensionPixelOffset(R.dimen.main_bottom_radio_group_height)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * A custom city with a non-empty custom name shows that name; any other city is formatted by
     * CommonUtils. A null city, or a null result from the formatter, becomes "".
     */
    private fun getCityNameFormat(city: PackLocalCity?): String {
        return if (city != null) {
            if (city.isCustomCity && city.CUSTOM_NAME.isNotEmpty()) {
                city.CUSTOM_NAME
            } else {
                CommonUtils.getCityNameFormat(city)
            }
        } else {
            null
        } ?: ""
    }

    private fun openShare(act_id: String?, type: String?) {
    }

    private fun showFileChooser(user_id: String?, act_id: String?) {
    }

    @JavascriptInterface
    fun commitPicture(act_id: String?) {
        showPowChose(act_id)
    }

    @JavascriptInterface
    fun commitMovice(id: String?, act_id: String?) {
        showFileChooser(id, act_id)
    }


    /**
     * The clip label is the title, and the copied text is value, which may be null.
     */
    private fun copy(title: String, content: String?) {
        val clipboard =
            activity.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(title, content)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Requires mounted external storage and shows a toast otherwise. A photo from the camera and a
     * pick from the album go to the same upload, and cancel does nothing.
     */
    private fun showPowChose(id: String?) {
        val sDCardStatus = Environment.getExternalStorageState()
        if (sDCardStatus != Environment.MEDIA_MOUNTED) {
            fragment.showToast(activity.getString(R.string.no_sdcard))
            return
        }

        TakePhotoTool.get().show(activity, object : TakePhotoTool.TakePhotoCallback {
            override fun onPhoto(bitmap: Bitmap, filePath: String) {
                val mFilePhoto = File(filePath)
                commit(id, mFilePhoto)
            }

            override fun onAlbum(bitmap: Bitmap, filePath: String) {
                val mFilePhoto = File(filePath)
                commit(id, mFilePhoto)
            }

            override fun cancel() {}
        })
    }

    /**
     * Shows a progress dialog, then uploads the file to url through DataManager.startAXRequest.
     * The dialog is dismissed on both success and error; only a result of "1" calls the page.
     */
    private fun commit(url: String?, mFilePhoto: File) {
        fragment.showProgressDialog()
        val up = PackAnxiWebUp()
        DataManager.startAXRequest(
            url,
            File(mFilePhoto.path),
            up,
            object : RxCallbackAdapter<PackAnxiWebDown?>() {
                override fun onNext(down: PackAnxiWebDown?) {
                    super.onNext(down)
                    fragment.dismissProgressDialog()
                    if (down != null && down.result == "1") {
                        // Url and code are joined with a comma into a single quoted string
                        // argument, e.g. uploadImgCallback('<url>,42'), so the page must split it.
                        fragment.loadUrl("javascript:uploadImgCallback('" + down.url + "," + down.code + "')")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fragment.dismissProgressDialog()
                }

                override fun onCompleted() {
                    super.onCompleted()
                }
            })
    }

    @JavascriptInterface
    fun lookstationinfo(stationId: String) {
        // Expects at least four comma-separated fields and uses the fourth as the station id; with
        // "a,b,c,S1" the station is "S1", and with three or fewer fields nothing happens.
        val parts = stationId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size > 3) {
            val packUp = PackColumnUp()
            packUp.column_type = "66"
            packUp.getNetData(object : RxCallbackAdapter<PackColumnDown?>() {
                override fun onNext(down: PackColumnDown?) {
                    super.onNext(down)
                    if (down != null && down.arrcolumnInfo.size > 0) {
                        // There is no break, so each column of type "504" opens its own
                        // WebViewActivity.
                        for (i in 0 until down.arrcolumnInfo.size) {
                            if (down.arrcolumnInfo[i].type == "504") {
                                val intent = Intent(activity, WebViewActivity::class.java)
                                intent.putExtra("url", down.arrcolumnInfo[i].req_url)
                                intent.putExtra("stationid", parts[3])
                                intent.putExtra("type", "1")
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
            })
        }
    }

    @JavascriptInterface
    fun tostationFn(json: String) {
        try {
            // Expects {"stationid":...,"type":...}. optString gives "" for a missing key, so both
            // keys must be non-empty before the column request is sent.
            var jsonObject = JSONObject(json);
            val stationid = jsonObject.optString("stationid")
            val type = jsonObject.optString("type")
            if (stationid.isNotEmpty() && type.isNotEmpty()) {
                val packUp = PackColumnUp()
                packUp.column_type = "66"
                packUp.getNetData(object : RxCallbackAdapter<PackColumnDown?>() {
                    override fun onNext(down: PackColumnDown?) {
                        super.onNext(down)
                        if (down != null && down.arrcolumnInfo.size > 0) {
                            // As in lookstationinfo, each matching "504" column starts an
                            // activity.
                            for (i in 0 until down.arrcolumnInfo.size) {
                                if (down.arrcolumnInfo[i].type == "504") {
                                    val intent = Intent(activity, WebViewActivity::class.java)
                                    intent.putExtra("url", down.arrcolumnInfo[i].req_url)
                                    intent.putExtra("stationid", stationid)
                                    intent.putExtra("type", type)
                                    activity.startActivity(intent)
                                }
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {

        }
    }

    @JavascriptInterface
    fun shareUrlAndContent(act_id: String?, type: String?) {
        // act_id arrives as url and type as content; shareUrlContent always posts the WeChat code.
        shareUrlContent(act_id, type)
    }

    @JavascriptInterface
    fun shareUrlAndContent() {
        // The no-argument form posts the same message with empty url and content.
        shareUrlAndContent("", "")
    }

    @JavascriptInterface
    fun myShare(act_id: String?, type: String?) {
        openShare(act_id, type)
    }

    @JavascriptInterface
    fun share(act_id: String?, type: String?) {
        openShare(act_id, type)
    }

    @JavascriptInterface
    fun share() {
        openShare("", "")
    }

    /**
     * 分享消息
     *
     * @param message
     */
    private fun shareUrlAndContent(message: String) {
        val parts = message.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val shareText: String = parts[0]
        val url: String = parts[1]
        val shareTitle: String = parts[2]

        if (message.contains("http")) {
            ShareTool.builder()
                .setWechat(ShareTool.Action.WEIXIN)
                .setShareText(shareText)
                .setShareTitle(shareTitle)
                .setShareUrl(url)
                .build()
                .show(activity)
        } else {
            val bitmap: Bitmap = base64ToBitmap(parts[3])
            ShareTool.builder()
                .setWechat(ShareTool.Action.WEIXIN)
                .setShareText(shareText)
                .setShareTitle(shareTitle)
                .setShareImage(bitmap)
                .setShareUrl("")
                .build()
                .show(activity)
        }
    }

    @JavascriptInterface
    fun Xm_TfAction() {
        val intent = Intent(activity, ActivityXMTyphoon::class.java)
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun Xm_HyAction() {
        val intent = Intent(activity, ActivityXMOcean::class.java)
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun Xm_SzybAction() {
        val intent = Intent(activity, ActivityNumericalForecast::class.java)
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun Xm_JcAction() {
        // An empty service user id sends the user to ActivityServerSecond for a fixed area;
        // otherwise ActivityMyServerMore opens with the "my services" title.
        val isAutherization: String? = UserInfoTool.getServiceInfo().user_id
        if (TextUtils.isEmpty(isAutherization)) {
            val intent = Intent(activity, ActivityServerSecond::class.java)
            intent.putExtra("area_id", "350201")
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, ActivityMyServerMore::class.java)
            intent.putExtra("channel", "")
            intent.putExtra("title", "我的服务")
            intent.putExtra("subtitle", "1")
            activity.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun fycx() {
        // Loads the level-3 city list for the id "32527" and passes it whole as the "city" extra;
        // the cast requires the returned list to be Serializable.
        val dirSort = ZtqCityDB.getInstance().getLv3CityListById("32527")
        var intent = Intent(activity, ActivityLiveQueryNew::class.java)
        val mBundle = Bundle()
        mBundle.putSerializable("city", dirSort as Serializable)
        intent.putExtras(mBundle)
        activity.startActivity(intent)
    }

    /**
     * 打开心跳服务
     */
    @JavascriptInterface
    fun openXh() {
        // From Q onward the service is started with startForegroundService, which obliges the
        // service to call startForeground soon after it starts.
        val intent = Intent(activity, LocationService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.startForegroundService(intent)
        } else {
            activity.startService(intent)
        }
    }

    /**
     * 关闭心跳服务
     */
    @JavascriptInterface
    fun closeXh() {
        // Stopping goes through the broadcast built by Utils, not through stopService.
        activity.sendBroadcast(Utils.getCloseBrodecastIntent())
    }

    @JavascriptInterface
    fun ychs() {
        val intent = Intent(activity, ActivityYchsF::class.java)
        activity.startActivity(intent)
    }

    /**
     * 打开灾害预警
     */
    @JavascriptInterface
    fun sb() {
        val intent = Intent(activity, ActivityWarnMapDisaster::class.java)
        activity.startActivity(intent)
    }

    /**
     * 打开推送设置
     */
    @JavascriptInterface
    fun yzsz() {
        val intent = Intent(activity, ActivityWarnMapPush::class.java)
        activity.startActivity(intent)
    }

    /**
     * 震 雷 预警
     *
     * @param type
     */
    @JavascriptInterface
    fun sbFn(type: String?) {
        // The page's type becomes "typeDown", the fragment's cxType becomes "type", and the column
        // is fixed at "99".
        val intent = Intent(activity, ActivityWarningCenterXd::class.java)
        intent.putExtra("typeDown", type)
        intent.putExtra("type", fragment.cxType)
        intent.putExtra("column", "99")
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun yjFn(type: String?) {
        val intent = Intent(activity, ActivityWarningCenterXd::class.java)
        intent.putExtra("type", fragment.cxType)
        // Reads "typeDown,column". "A,3" gives typeDown "A" and column "3". "A," splits to a
        // single part, so the whole string "A," becomes typeDown and no column extra is set. A
        // null argument throws at the !!.
        val parts = type!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size > 1) {
            intent.putExtra("typeDown", parts[0])
            intent.putExtra("column", parts[1])
        } else {
            intent.putExtra("typeDown", type)
        }
        activity.startActivity(intent)
    }

    /**
     * 打开登录页面
     */
    @JavascriptInterface
    fun login() {
        val intent = Intent(activity, ActivityLogin::class.java)
        // Started through the fragment, so result code 10002 comes back to the fragment's
        // onActivityResult, not the activity's.
        fragment.startActivityForResult(intent, 10002)

    }

    @JavascriptInterface
    fun commitPhoto(url: String?, name: String?) {
        // url is the upload target; commitZp below differs only in the literal third argument.
        showPowChose(url, name, "1")
    }

    @JavascriptInterface
    fun commitZp(url: String?, name: String?) {
        showPowChose(url, name, "2")
    }

    @JavascriptInterface
    fun userLogin(user_id: String?) {
        // Stores the user id with the login time as local "yyyy-MM-dd HH:mm:ss" text.
        SharedPreferencesUtil.putData("ax_user_id", user_id)
        SharedPreferencesUtil.putData(
            "ax_time",
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        )
    }

    @JavascriptInterface
    fun userExit() {
        // Logging out stores empty strings under both keys rather than removing them.
        SharedPreferencesUtil.putData("ax_user_id", "")
        SharedPreferencesUtil.putData("ax_time", "")
    }

    @JavascriptInterface
    fun scan() {
        // Despite the message, the scanner opens directly when the camera is usable; the dialog
        // appears only when it is not.
        showCheckTipsDialog("未开通相机权限")
    }

    /**
     * Holds the last picked file between showPowChose and commit(url); each new pick overwrites it
     * before the upload starts.
     */
    private var mFilePhoto: File? = null

    /**
     * Same storage check and camera/album choice as the one-argument version, but the picked file
     * goes through mFilePhoto and the upload shows a toast on failure.
     */
    fun showPowChose(murl: String?, mname: String?, mtype: String?) {
        val sDCardStatus = Environment.getExternalStorageState()
        if (sDCardStatus != Environment.MEDIA_MOUNTED) {
            fragment.showToast(activity.getString(R.string.no_sdcard))
            return
        }

        TakePhotoTool.get().show(activity, object : TakePhotoTool.TakePhotoCallback {
            override fun onPhoto(bitmap: Bitmap, filePath: String) {
                mFilePhoto = File(filePath)
                commit(murl)
            }

            override fun onAlbum(bitmap: Bitmap, filePath: String) {
                mFilePhoto = File(filePath)
                commit(murl)
            }

            override fun cancel() {}
        })
    }

    private fun commit(url: String?) {
        fragment.showProgressDialog()
        val up = PackAnxiWebUp()
        val path = mFilePhoto?.path
        // The request is sent only when a file path has been recorded.
        if (!path.isNullOrEmpty()) {
            DataManager.startAXRequest(
                url,
                File(path),
                up,
                object : RxCallbackAdapter<PackAnxiWebDown?>() {
                    override fun onNext(down: PackAnxiWebDown?) {
                        super.onNext(down)
                        fragment.dismissProgressDialog()
                        if (down != null && down.result == "1") {
                            // Calls loadUrl on the fragment's WebView directly; the page receives
                            // the same 'url,code' argument as in the other upload.
                            fragment.webView.loadUrl("javascript:uploadImgCallback('" + down.url + "," + down.code + "')")
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fragment.dismissProgressDialog()
                        fragment.showToast("上传失败")
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                    }
                })
        }
    }

    /*分享事件*/
    private var mHandler = object : Handler() {
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            // url is read only by the WHAT_SHARE branch; the other branches use only content.
            val url = msg.data.getString("url")
            val content = msg.data.getString("content")
            // The codes are declared below this property but are read only when a message arrives,
            // after construction has set them.
            when (msg.what) {
                SHARE_MOMENT -> {
                    val shareTitle = "【知天气分享】 " + content
                    ShareTool.builder()
                        .setWechat(ShareTool.Action.IMAGE)
                        .setContent(shareTitle, "", null, "")
                        .build()
                        .show(activity)
                }
                SHARE_QZONE -> {
                    val shareTitle = "【知天气分享】 " + content
                    ShareTool.builder()
                        .setQzone(ShareTool.Action.IMAGE)
                        .setContent(shareTitle, "", null, "")
                        .build()
                        .show(activity)
                }
                SHARE_WEIBO -> {
                    val shareTitle = "【知天气分享】 " + content
                    ShareTool.builder()
                        .setWeibo(ShareTool.Action.IMAGE)
                        .setContent(shareTitle, "", null, "")
                        .build()
                        .show(activity)
                }
                // No channel is set on the builder here, unlike the other branches.
                SHARE_WX -> {
                    val shareTitle = "【知天气分享】 " + content
                    ShareTool.builder()
                        .setContent(shareTitle, "", null, "")
                        .build()
                        .show(activity)
                }
                // Captures the WebView as a bitmap through ZtqImageTool, then opens the share
                // picker.
                WHAT_SHARE -> {
                    val url = if (TextUtils.isEmpty(url)) "" else url
                    var content = if (TextUtils.isEmpty(content)) "" else content
                    content = "$content $url"
                    ZtqImageTool.getInstance()
                        .getWebViewBitmap(fragment.context, fragment.webView)
                    showPopShare()
                }
            }
        }
    }
    /**
     * Message codes; shareClick maps picker choices to these values, and WHAT_SHARE is 0.
     */
    private val SHARE_WX = 0x01
    private val SHARE_MOMENT = 0x02
    private val SHARE_WEIBO = 0x03
    private val SHARE_QZONE = 0x04
    private var WHAT_SHARE = 0

    /**
     * Wraps url and content in a Bundle and always posts the WeChat code, whose branch uses only
     * content.
     */
    fun shareUrlContent(url: String?, content: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("content", content)
        val msg = Message.obtain()
        msg.data = bundle
        msg.what = SHARE_WX
        mHandler.sendMessage(msg)
    }

    //分享内容弹出框
    private var dialog: AlertDialog? = null
    /**
     * Grid positions 0 to 3 map to WeChat friends, WeChat moments, Weibo and QQ Zone; any other
     * position only dismisses the dialog. The dialog is built without a title and its view has
     * zero padding.
     */
    private fun showPopShare() {
        val view = LayoutInflater.from(activity).inflate(R.layout.pop_share_windown, null)
        val face = view.findViewById<View>(R.id.share_face) as GridView
        face.adapter = AdapterShareGraiView()
        face.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> shareClick(SHARE_MEDIA.WEIXIN)
                1 -> shareClick(SHARE_MEDIA.WEIXIN_CIRCLE)
                2 -> shareClick(SHARE_MEDIA.SINA)
                3 -> shareClick(SHARE_MEDIA.QZONE)
            }
            if (null != dialog) dialog!!.dismiss()
        }
        val builder = AlertDialog.Builder(activity)
        dialog = builder.create()
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setView(view, 0, 0, 0, 0)
        dialog!!.show()
    }

    /**
     * A choice that matches none of the four media leaves what at -1, which no handler branch
     * handles.
     */
    fun shareClick(share_media: SHARE_MEDIA) {
        var what = -1
        if (share_media == SHARE_MEDIA.WEIXIN) {  //微信好友
            what = SHARE_WX
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {  //微信朋友圈
            what = SHARE_MOMENT
        } else if (share_media == SHARE_MEDIA.SINA) {  //新浪微博
            what = SHARE_WEIBO
        } else if (share_media == SHARE_MEDIA.QZONE) {  //QQ空间
            what = SHARE_QZONE
        }
        mHandler.sendEmptyMessage(what)
    }

    //显示提示对话框
    private var myDialog2: DialogTwoButton? = null
    /**
     * Opens the scanner for result code 10110 when the camera is usable. Otherwise it shows a
     * two-button dialog whose jump button opens this app's settings page; both buttons dismiss it
     * first.
     */
    fun showCheckTipsDialog(msg: String) {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.dialog_message, null)
        if (CameraCanUseUtils.isCameraCanUse()) {
            val intent = Intent(activity, CaptureActivity::class.java)
            fragment.startActivityForResult(intent, 10110)
        } else {
            if (myDialog2 == null) {
                myDialog2 =
                    DialogTwoButton(activity, view, "关闭", "跳转", DialogFactory.DialogListener { str ->
                        myDialog2!!.dismiss()
                        if (str == "跳转") {
                            getAppDetailSettingIntent()
                        }
                    })
                myDialog2!!.setTitle("提示")
                myDialog2!!.showCloseBtn()
            }
            val dialogmessage = view.findViewById<View>(R.id.dialogmessage) as TextView
            dialogmessage.text = msg
            dialogmessage.setTextColor(activity.getColor(R.color.text_color))
            dialogmessage.text = msg
            if (myDialog2 != null) {
                myDialog2!!.show()
            }
        }
    }

    private fun getAppDetailSettingIntent() {
        val intent = Intent()
        // Opens the system app-details page for this package, where permissions can be granted.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", activity.packageName, null)
        fragment.startActivity(intent)
    }

    @JavascriptInterface
    fun opengdnavi(data: String) {
        if (CommonUtils.isPackageInstalled("com.autonavi.minimap")) {
            // Gson returns null for empty input, which skips the launch; the bean supplies name,
            // lat and lon.
            val bean = Gson().fromJson(data, MapNavigationBean::class.java)
            if (bean != null) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.addCategory("android.intent.category.DEFAULT")
                // The name is inserted unencoded, and the coordinates are passed as given.
                intent.data = Uri.parse(
                    "androidamap://navi?sourceApplication=appname" +
                            "&poiname=" + bean.name + "&lat=" + bean.lat + "&lon=" + bean.lon + "&dev=1&style=2"
                )
                fragment.startActivity(intent)
            }
        } else {
            fragment.showToast("高德地图未安装")
        }
    }

    @JavascriptInterface
    fun openbdnavi(data: String) {
        if (CommonUtils.isPackageInstalled("com.baidu.BaiduMap")) {
            val bean = Gson().fromJson(data, MapNavigationBean::class.java)
            if (bean != null) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data =
                    Uri.parse("baidumap://map/navi?location=" + bean.lat + "," + bean.lon + "&query=" + bean.name + "&src=" + activity.packageName + "&coord_type=gcj02")
                fragment.startActivity(intent)
            }
        } else {
            fragment.showToast("百度地图未安装")
        }
    }

    @JavascriptInterface
    fun openNaviteClass(className: String) {
        // Maps the page's Chinese screen labels to native screens; an unknown label is ignored.
        when (className) {
            "台风警报单" -> {
                gotoActivity(ActivityTyphoonBillList::class.java)
            }
            "台风路径" -> {
                gotoActivity(ActivityTyphoon::class.java)
            }
            "雷达卫星" -> gotoRadar()
            "雷电监测" -> gotoLight()
            "风雨查询" -> gotoLiveQuery()
            else -> {}
        }
    }

    private fun gotoActivity(clazz: Class<*>) {
        val intent = Intent(activity, clazz)
        activity.startActivity(intent)
    }

    /**
     * Both branches pass the main city as the "city" extra; a city flagged isFjCity opens
     * ActivityLiveQueryNew, and any other city opens ActivityLiveQueryCountry.
     */
    private fun gotoLiveQuery() {
        val context = fragment.requireContext()
        val city = ZtqCityDB.getInstance().mainCity
        val intent = Intent()
        // 福建城市和非福建城市跳转不同页面
        if (city.isFjCity) {
            intent.setClass(context, ActivityLiveQueryNew::class.java)
            val bundle = Bundle()
            bundle.putSerializable("city", city)
            intent.putExtras(bundle)
        } else {
            intent.setClass(context, ActivityLiveQueryCountry::class.java)
            val bundle = Bundle()
            bundle.putSerializable("city", city)
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    private fun gotoRadar() {
        val context = fragment.requireContext()
        val intent = Intent(context, RadarActivity::class.java)
        // NEW_TASK lets the fragment's context start the activity even when it is not an Activity;
        // CLEAR_TOP brings an existing RadarActivity in the task to the front by closing the
        // screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    private fun gotoLight() {
        val context = fragment.requireContext()
        val intent = Intent()
        intent.setClass(context, ActivityLightningMonitor::class.java)
        // Opens the lightning monitor with type "0".
        intent.putExtra("type", "0")
        context.startActivity(intent)
    }
}
