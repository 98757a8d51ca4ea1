package com.solmevex.knowing_weather.net.service

import com.solmevex.knowing_weather.net.pack.record.RecordBean
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 栏目点击统计（TrackingUtils）的 restful 接口，经 HttpService.rxjavaRetrofit 调用。
 */
object RecordService {

    val api: RecordApi by lazy { HttpService.rxjavaRetrofit.create(RecordApi::class.java) }

    interface RecordApi {

        /**
         * 记录一次栏目点击
         */
        @FormUrlEncoded
        @POST("record/click")
        fun record(
            @Field("ecid") ecid: String,
            @Field("column") column: String,
            @Field("user_id") userId: String,
            @Field("token") token: String
        ): Single<RecordBean>
    }
}
