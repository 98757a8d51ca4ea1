/*
 * Supplies empty onNext, onError and onCompleted hooks so a subclass overrides only those it
 * needs.
 */
package com.solmevex.knowing_weather.net.callback;

public class RxCallbackAdapter<T> {

    public void onNext(T t) {
    }

    public void onError(Throwable throwable) {
    }

    public void onCompleted() {
    }
}
