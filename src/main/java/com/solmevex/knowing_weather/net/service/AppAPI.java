/*
 * Retrofit interface whose every method posts a multipart form and emits the raw response body as
 * a String; all but the last target service.do relative to the base URL, and each sends its pack
 * as a part named p.
 */
package com.solmevex.knowing_weather.net.service;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.net.pack.base.MultiPackUp;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface AppAPI {

    /**
     * 发送请求
     */
    @Multipart
    @POST("service.do")
    Observable<String> getData(@Part("p") BasePackUp pack);

    @Multipart
    @POST("service.do")
    Observable<String> getData(@Part("p") MultiPackUp pack);

    @Multipart
    @POST("service.do")
    Observable<String> getData(@Part MultipartBody.Part surround,
                               @Part(value = "p") BasePackUp pack);

    @Multipart
    @POST("service.do")
    Observable<String> getData(@Part MultipartBody.Part video,
                               @Part MultipartBody.Part img,
                               @Part(value = "p") BasePackUp pack);

    @Multipart
    @POST
    Observable<String> getData(@Url String url, @Part MultipartBody.Part video,
                               @Part(value = "p") BasePackUp pack);
}
