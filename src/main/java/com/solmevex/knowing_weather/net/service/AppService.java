/*
 * Holds one lazily created Retrofit proxy of AppAPI, built over its own OkHttp client. getInstance
 * builds the holder on its first call and returns that same object afterwards; getApi hands out
 * the proxy made in the constructor. PackConverterFactory is added before the scalars converter,
 * and Retrofit asks converter factories in the order they were added. So any type
 * PackConverterFactory accepts is converted there, and the scalars converter sees only what it
 * declines.
 */
package com.solmevex.knowing_weather.net.service;

import com.solmevex.knowing_weather.net.factory.PackConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 天气服务客户端：AppAPI 把请求包作为表单段 "p" 发往 service.do，回包原样作为 String 交回。
 * The service address is a setting: the system property "weather.service.url".
 */
public class AppService {

    /**
     * 服务地址，service.do 与 HttpApi 的各接口都在其下
     */
    public static final String BASE_URL = System.getProperty("weather.service.url", "http://weather-service.example:8099/");

    private static AppService instance;

    private final AppAPI api;

    private AppService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(new PackConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(AppAPI.class);
    }

    /**
     * synchronized makes the null check and the construction one step, so two threads calling at
     * the same moment still share a single instance.
     */
    public static synchronized AppService getInstance() {
        if (instance == null) {
            instance = new AppService();
        }
        return instance;
    }

    public AppAPI getApi() {
        return api;
    }
}
