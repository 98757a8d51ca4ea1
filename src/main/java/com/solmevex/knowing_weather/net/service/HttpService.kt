/*
 * Holds two Retrofit instances that share one OkHttp client, base address and Gson converter, and
 * differ only in their call adapter. retrofit uses ResultCallAdapterFactory, while rxjavaRetrofit
 * uses the RxJava2 adapter. An interface must be created from the instance whose adapter matches
 * its return types. As properties of a Kotlin object, all three are built together the first time
 * HttpService is touched, and are shared afterwards.
 */
package com.solmevex.knowing_weather.net.service

import com.solmevex.knowing_weather.net.factory.ResultCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * HttpApi 的 restful 接口，与 service.do 同一服务地址（AppService.BASE_URL）。
 * retrofit 的 suspend 方法返回 NetResult，rxjavaRetrofit 的方法返回 Single。
 */
object HttpService {

    /**
     * No write timeout is set, so OkHttp's default of 10 seconds applies to request bodies sent
     * through either instance.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(AppService.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .build()

    val rxjavaRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(AppService.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
