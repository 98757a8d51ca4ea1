/*
 * Adapts a Retrofit call of success bodies into a call that reports every outcome as a NetResult
 * through onResponse, never through onFailure. Only asynchronous enqueue is supported, and execute
 * throws. Cancelling, cloning and request inspection go straight to the wrapped call.
 */
package com.solmevex.knowing_weather.net.factory

import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Call的包装类，调用Retrofit中Call的实现传递进来，再复写Call的方法，
 * 在成功返回后将result包装成NetResult，最后回调给真正的调用者
 * @param: proxy Call接口的实现类
 */
class ResultCall(private val proxy: Call<NetResult.Success<*>>) : Call<NetResult<*>> {

    override fun execute(): Response<NetResult<*>> {
        throw NotImplementedError()
    }

    override fun enqueue(callback: Callback<NetResult<*>>) {
        //调用Retrofit中Call的实现类的call方法，并复写call回调将结果包装并回调给callback
        proxy.enqueue(object : Callback<NetResult.Success<*>> {
            override fun onResponse(
                call: Call<NetResult.Success<*>>,
                response: Response<NetResult.Success<*>>
            ) {
                val result =
                    try {
                        // A non-2xx status or a null body gives Exception("error"), and a body
                        // with success false gives an Exception carrying its msg; for example,
                        // success=false with msg "token expired" yields an Error with that
                        // message.
                        if (response.isSuccessful) {
                            val body=response.body()
                            body?.let {
                                if (body.success) {
                                    // The body is passed on unchanged as the Success value.
                                    response.body()
                                }else{
                                    NetResult.Error(
                                        Exception(body.msg)
                                    )
                                }
                            }?: NetResult.Error(
                                Exception("error")
                            )
                        } else {
                            NetResult.Error(
                                Exception("error")
                            )
                        }
                    } catch (e: Exception) {
                        NetResult.Error(e)
                    }
                //将处理好的结果回调给真正的调用者callback
                callback.onResponse(this@ResultCall, Response.success(result))
            }

            //如果这里失败了，就直接调用真正调用者的callback的onResponse方法，只不过把结果包装成NetResult.Error类
            override fun onFailure(call: Call<NetResult.Success<*>>, e: Throwable) {
                callback.onResponse(this@ResultCall, Response.success(NetResult.Error(e)))
            }
        })
    }

    override fun clone(): Call<NetResult<*>> {
        // The inner call is cloned as well, because a Retrofit call can run only once.
        return ResultCall(this.proxy.clone())
    }

    override fun cancel() {
        this.proxy.cancel()
    }

    override fun request(): Request {
        return this.proxy.request()
    }

    override fun isExecuted(): Boolean {
        return this.proxy.isExecuted
    }

    override fun isCanceled(): Boolean {
        return this.proxy.isCanceled
    }
}
