/*
 * Base for every request packet, typed by the reply class T it expects. getName and toJSONObject
 * describe the request; getNetObservable sends it through AppService and parses the reply into a
 * new T whose parseData stores the raw text under getCacheName, and getCacheData rebuilds a T from
 * that stored text. The Single helpers and getNetData wrap these two sources, falling back to
 * cache and then to an empty T when the network fails.
 */
package com.solmevex.knowing_weather.net.pack.base;

import android.app.AlertDialog;

import com.solmevex.knowing_weather.cache.bean.PackDataBean;
import com.solmevex.knowing_weather.model.constant.DataType;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.service.AppService;
import com.solmevex.knowing_weather.utils.RealmUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.lang.reflect.ParameterizedType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * java类对应json 请求类
 *
 */

public abstract class BasePackUp<T extends BasePackDown> {

    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    public abstract String getName();

    public abstract JSONObject toJSONObject();

    /**
     * Defaults to getName, so a subclass that overrides it changes the key used both for writing
     * and for reading the cache.
     */
    public String getCacheName() {
        return getName();
    }


    public String getInterfacePath() {
        return "";
    }

    public T getCacheData() {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return null;
        }
        RealmQuery<PackDataBean> query = realm.where(PackDataBean.class);
        PackDataBean packData = query.equalTo("key", getCacheName()).findFirst();
        // Detached before the realm is closed, because a managed Realm object cannot be read once
        // its realm is closed.
        packData = RealmUtils.unmanage(packData);
        realm.close();
        if (packData == null) {
            return null;
        }

        try {
            // 按泛型参数创建返回包实例
            T bean = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
            // Uses getName while the row was looked up by getCacheName; the two are equal unless a
            // subclass overrides one of them.
            bean.setName(getName());
            bean.setCacheData(true);
            bean.fillData(new JSONObject(packData.json));
            return bean;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 此方法适用已经在mainthread中调用的地方
     */
    public final void getNetData(final RxCallbackAdapter<T> callback) {
        // Delivers on the main thread; on error the callback gets onError and the stream emits a
        // PackNullDown instead of failing, then completes. That replacement comes after doOnNext,
        // so callback.onNext does not see it.
        getNetObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bean -> {
                    if (callback != null) {
                        callback.onNext(bean);
                    }
                })
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    if (callback != null) {
                        callback.onError(throwable);
                    }
                    return (T) PackNullDown.Null();
                })
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onCompleted();
                    }
                })
                .subscribe();
    }

    public Observable<T> getCacheObservable() {
        // Runs the Realm read on a new thread per subscription and completes without items when
        // nothing is cached.
        return Observable.create((ObservableOnSubscribe<T>) emitter -> {
            T cache = getCacheData();
            if (cache != null) {
                emitter.onNext(cache);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread());
    }

    public Observable<T> getNetObservable() {
        // The API emits reply text on the io scheduler; each one is parsed into a fresh T and
        // cached under getCacheName by parseData.
        return AppService.getInstance().getApi().getData(this)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    T bean = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
                    bean.parseData(getCacheName(), s);
                    return bean;
                })
                .onErrorReturn(throwable -> {
                    // A failure in the request or in the parsing falls back to the cached copy,
                    // then to an empty T from getNull, so this stream ends with a value instead of
                    // an error.
                    throwable.printStackTrace();
                    T data = getCacheData();
                    return data == null ? getNull() : data;
                });
    }

    public final Single<T> getNetSingle() {
        // first turns the stream into a Single holding its first item, or getNull when the stream
        // completes empty.
        return getNetObservable()
                .first(getNull())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Single<T> getCacheSingle() {
        return getCacheObservable()
                .first(getNull())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Single<T> getSingle(DataType dataType) {
        // The cache branch reads Realm at once on the calling thread; any other DataType goes to
        // the network.
        if (DataType.CACHE == dataType) {
            T cache = getCacheData();
            return Single.just(cache == null ? getNull() : cache);
        } else {
            return getNetSingle();
        }
    }

    protected T getNull() {
        try {
            // An empty T built the same reflective way; null only when construction fails.
            return ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }
}
