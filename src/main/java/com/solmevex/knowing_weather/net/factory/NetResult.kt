/*
 * Represents a network outcome as either a typed success with code, message and success flag, or a
 * wrapped exception.
 */
package com.solmevex.knowing_weather.net.factory

/**
 * 封装网络框架返回的结果，用于应用统一处理
 */
sealed class NetResult<out T> {
    data class Success<out T>(val code: Int, val msg: String, val data: T,val success:Boolean) :
        NetResult<T>()

    data class Error(val exception: Throwable) : NetResult<Nothing>()
}
