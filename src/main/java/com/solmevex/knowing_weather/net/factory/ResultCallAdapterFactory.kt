package com.solmevex.knowing_weather.net.factory

import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 让 HttpApi 的 suspend 方法直接返回 NetResult：
 * 回包按 NetResult.Success<T> 解析，再由 ResultCall 包装成 NetResult
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != NetResult::class.java || resultType !is ParameterizedType) {
            return null
        }
        val dataType = getParameterUpperBound(0, resultType)
        val successType = TypeToken.getParameterized(NetResult.Success::class.java, dataType).type
        return object : CallAdapter<NetResult.Success<*>, Call<NetResult<*>>> {
            override fun responseType(): Type = successType

            override fun adapt(call: Call<NetResult.Success<*>>): Call<NetResult<*>> = ResultCall(call)
        }
    }
}
