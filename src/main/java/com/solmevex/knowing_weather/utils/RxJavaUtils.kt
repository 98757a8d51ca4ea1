/*
 * RxJava 2 helpers. One wraps a nullable value as a Maybe. The other is a Single transformer that
 * subscribes on the IO scheduler and delivers results on the Android main thread.
 */
package com.solmevex.knowing_weather.utils

import io.reactivex.Maybe
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxJavaUtils {
    @JvmStatic
    fun <T : Any> maybeJust(t: T?): Maybe<T> {
        // null gives an empty Maybe, which completes without a value, instead of an error.
        return if (t != null) Maybe.just(t) else Maybe.empty()
    }

    @JvmStatic
    fun <T> applySingleSchedulers(): SingleTransformer<T, T> {
        return SingleTransformer<T, T> {
            // subscribeOn decides where the upstream work runs, and observeOn switches downstream
            // callbacks to the main thread.
            return@SingleTransformer it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
