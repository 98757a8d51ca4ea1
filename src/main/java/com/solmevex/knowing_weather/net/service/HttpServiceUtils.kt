/*
 * Sends the current location city's ID, its longitude and latitude as strings, and the push token
 * through HttpApi.uploadLocation as a one-way call whose result the caller never sees.
 */
package com.solmevex.knowing_weather.net.service

import com.solmevex.knowing_weather.net.pack.uploadlocation.UploadLocationBody
import com.solmevex.knowing_weather.ui.activity.App
import com.solmevex.knowing_weather.utils.CommonUtils
import com.solmevex.knowing_weather.utils.ZtqLocationTool
import io.reactivex.schedulers.Schedulers

object HttpServiceUtils {

    /**
     * 上报定位城市与坐标及推送 token；还没有定位城市时不上报
     */
    @JvmStatic
    fun uploadAppLocation() {
        val city = ZtqLocationTool.getInstance().locationCity ?: return
        val body = UploadLocationBody(
            city.ID,
            city.longitude.toString(),
            city.latitude.toString(),
            CommonUtils.getPushToken(App.application)
        )
        // A new HttpApi proxy is created on every call. The request runs on the io scheduler;
        // success is ignored, and a failure is only printed.
        HttpService.rxjavaRetrofit.create(HttpApi::class.java)
            .uploadLocation(body)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }
}
