/*
 * Fetches a response pack from the Single each subclass supplies, and falls back to a copy cached
 * in Realm. On success, the network object is serialised with Gson and passed to parseData under
 * the cache name. On error, the cached copy, or getNull(), is emitted instead. getCacheData reads
 * the PackDataBean stored under getCacheName() and deserialises its json into the class given as
 * the type argument of the subclass's superclass. If the subclass does not pass a concrete class
 * there, that lookup throws, the exception is caught, and null is returned.
 */
package com.solmevex.knowing_weather.net.pack.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solmevex.knowing_weather.cache.bean.PackDataBean
import com.solmevex.knowing_weather.utils.RealmUtils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.lang.reflect.ParameterizedType

abstract class BaseRestfulPackUp<T : BaseRestfulPackDown> : BasePackUp<T>() {

    private val gson = Gson()

    override fun getNetObservable(): Observable<T> {
        return getApiSingle()
                .map({ t ->
                    val json = gson.toJson(t)
                    t.parseData(getCacheName(), json)
                    t
                })
                .toObservable()
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    it.printStackTrace()
                    // The error is logged and replaced by a value, so this stream does not end
                    // with an error.
                    getCacheData() ?: getNull()
                }
    }


    @Suppress("UNCHECKED_CAST")
    override fun getCacheData(): T? {
        val cache = Realm.getDefaultInstance() ?: return null
        val packDataBean = RealmUtils.unmanage(cache
                .where(PackDataBean::class.java)
                .equalTo("key", getCacheName())
                .findFirst())
        cache.close()
        if (packDataBean == null) {
            return null
        }
        val typeToken = object : TypeToken<T>() {

        }.type
        var result: T? = null
        try {
            // The concrete down-pack class is the first type argument of the subclass's superclass
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            result = gson.fromJson(packDataBean.json, type as Class<T>)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun getCacheObservable(): Observable<T> {
        return Observable.create<T> {
            val cacheData = getCacheData()
            if (cacheData != null) {
                // When nothing is cached, the stream completes without emitting, rather than
                // emitting null.
                it.onNext(cacheData)
            }
            it.onComplete()
        }.subscribeOn(Schedulers.newThread())
    }

    abstract fun getApiSingle(): Single<T>

    /**
     * REST packs build no JSON request body.
     */
    override fun toJSONObject(): Nothing? = null
}
