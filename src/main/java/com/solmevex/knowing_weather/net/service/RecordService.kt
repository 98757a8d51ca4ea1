/*
 * Holds the RecordApi interface and one proxy of it. The proxy comes from
 * HttpService.rxjavaRetrofit, whose RxJava2 adapter lets record return an Observable.
 */
package com.solmevex.knowing_weather.net.service

import com.solmevex.knowing_weather.net.pack.record.RecordBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 栏目访问记录的接口（TrackingUtils 上报），与 HttpApi 同一服务地址
 */
object RecordService {

    interface RecordApi {
        /**
         * 记录一次栏目访问：ecid 为设备标识，column 为栏目编号（如 "40-xxx"）
         */
        @FormUrlEncoded
        @POST("record/visit")
        fun record(
            @Field("ecid") ecid: String,
            @Field("column") column: String,
            @Field("userId") userId: String,
            @Field("token") token: String
        ): Observable<RecordBean>
    }

    /**
     * by lazy builds the proxy on the first read of api, and later reads return the same one;
     * lazy's default mode synchronizes that first build across threads.
     */
    val api: RecordApi by lazy { HttpService.rxjavaRetrofit.create(RecordApi::class.java) }
}
