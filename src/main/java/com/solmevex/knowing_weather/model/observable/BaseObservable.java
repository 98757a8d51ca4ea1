/*
 * Wraps one emitter in an RxJava Observable. getObservable stores the subscriber's emitter in the
 * shared field and then calls the subclass's execute, which reports back through emitterSuccess or
 * emitterFail. Success emits one value and completes; failure sends an error.
 */
package com.solmevex.knowing_weather.model.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public abstract class BaseObservable<T> {

    private ObservableEmitter<T> emitter;

    public Observable<T> getObservable() {
        // Each subscription overwrites the stored emitter before execute runs, so with several
        // subscribers only the latest one gets the results.
        return Observable.create(emitter -> {
            this.emitter = emitter;
            execute();
        });

    }

    public void setEmitter(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }


    public abstract void execute();

    protected void emitterSuccess(T value) {
        // A missing or disposed emitter is passed to emitterFail, which returns silently in that
        // case, so nothing is emitted.
        if (emitter == null || emitter.isDisposed()) {
            emitterFail("current emitter is null!");
            return;
        }
        emitter.onNext(value);
        emitter.onComplete();
    }

    protected void emitterSuccess(ObservableEmitter<T> emitter, T value) {
        this.emitter = emitter;
        emitterSuccess(value);
    }

    protected void emitterSuccess() {
        if (emitter == null || emitter.isDisposed()) {
            emitterFail("current emitter is null!");
            return;
        }
        emitter.onComplete();
    }

    protected void emitterFail(String errMsg) {
        if (emitter == null || emitter.isDisposed()) {
            return;
        }
        emitter.onError(new RuntimeException(errMsg));
    }

    protected void emitterFail(Throwable throwable) {
        if (emitter == null || emitter.isDisposed()) {
            return;
        }
        emitter.onError(throwable);
    }

    protected void emitterFail(ObservableEmitter<T> emitter, String errMsg) {
        if (emitter == null || emitter.isDisposed()) {
            return;
        }
        emitter.onError(new RuntimeException(errMsg));
    }

}
