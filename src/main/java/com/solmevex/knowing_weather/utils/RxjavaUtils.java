/*
 * Turns a possibly-null value into an RxJava Maybe.
 */
package com.solmevex.knowing_weather.utils;

import io.reactivex.Maybe;

public class RxjavaUtils {
    public static <T> Maybe<T> maybeJust(T t){
        // Null maps to an empty Maybe, since Maybe.just rejects null.
        return t == null ? Maybe.empty() : Maybe.just(t);
    }
}
