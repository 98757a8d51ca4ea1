package com.solmevex.knowing_weather.net.pack.base

/**
 * Result wrapper whose defaults describe a successful response that carries no data.
 */
class BaseRestfulResult<T> @JvmOverloads constructor(var code: Int = 0, var msg: String = "成功", var success: Boolean = true, var data: T? = null)
