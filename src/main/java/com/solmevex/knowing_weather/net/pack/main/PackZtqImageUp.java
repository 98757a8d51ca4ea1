/*
 * Builds the "ztq_img" request and turns its reply into a Bitmap handed to a caller's adapter. The
 * static request method wraps DataManager.startRequest in an Observable. An empty reply emits a
 * failure marker; otherwise Glide downloads the image at a URL built from the reply's imageUrl and
 * emits it. A 5-second timeout and onErrorReturn both turn into the same failure marker, so the
 * downstream steps only see MyBitmap values. On the main thread the marker becomes
 * adapter.onNext(null), and a real bitmap becomes onNext followed by onCompleted.
 */
package com.solmevex.knowing_weather.net.pack.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.net.service.DataManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  ztq_img
 */

public class PackZtqImageUp extends BasePackUp<PackZtqImageDown> {
    /**
     * Request name returned by getName.
     */
    public final static String NAME = "ztq_img";

    /**
     * Fixed value sent as "phone_type" in every request body.
     */
    public final String phone_type = "A";

    /**
     * Sent as "size_type"; it can be changed before the request is built, and it defaults to 1.
     */
    public int size_type = 1;


    /**
     * Returns null only if JSONObject.put throws; with the defaults the body is
     * {"phone_type":"A","size_type":1}.
     */
    @Override
    public JSONObject toJSONObject() {
        try {

            JSONObject json = new JSONObject();
            json.put("phone_type", phone_type);
            json.put("size_type", size_type);

            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }


    /**
     * The subscription is not kept, so the caller has no handle to cancel it. The activity is
     * Glide's lifecycle owner, and adapter may be null, in which case the result is dropped.
     */
    public static void request(Activity activity, RxCallbackAdapter<Bitmap> adapter) {
        Observable.create(new ObservableOnSubscribe<MyBitmap>() {
            @Override
            public void subscribe(ObservableEmitter<MyBitmap> emitter) throws Exception {
                DataManager.startRequest(new PackZtqImageUp(), new RxCallbackAdapter<PackZtqImageDown>() {
                    @Override
                    public void onNext(PackZtqImageDown packDown) {
                        super.onNext(packDown);

                        // A null reply or an empty imageUrl skips the download and emits the
                        // failure marker, so the adapter receives null.
                        if (packDown == null || TextUtils.isEmpty(packDown.imageUrl)) {
                            //转换为非法，之后的处理返回null
                            emitter.onNext(MyBitmap.getIllegal());
                            emitter.onComplete();
                        } else {
                            //下载图片
                            String imgUrl = "http://www.weather-service.example:8099/ftp/" + packDown.imageUrl;
                            Glide.with(activity)
                                    .asBitmap()
                                    .load(imgUrl)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // Skips emitting if the stream is already disposed,
                                            // for example after the 5-second timeout has fired.
                                            if (emitter != null && !emitter.isDisposed()) {
                                                emitter.onNext(new MyBitmap(false, resource));
                                                emitter.onComplete();
                                            }
                                        }
                                    });
                        }
                    }
                });
            }
        }).timeout(5, TimeUnit.SECONDS, observer -> {
            //超时后以异常结束，之后的处理返回null
            observer.onError(new IllegalAccessException("time out"));
        })
                .onErrorReturn(throwable -> MyBitmap.getIllegal())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(myBitmap -> {
                    if (adapter != null) {
                        // The failure marker comes from an empty reply, a timeout or any error. It
                        // reaches the adapter as onNext(null) with no onCompleted; only a loaded
                        // bitmap is followed by onCompleted.
                        if (myBitmap.illegal) {
                            adapter.onNext(null);
                        } else {
                            adapter.onNext(myBitmap.bitmap);
                            adapter.onCompleted();
                        }
                    }
                }).subscribe();
    }


    /**
     * Lets one stream item stand for either a downloaded bitmap or a failure, since RxJava 2 does
     * not allow null items.
     */
    private static class MyBitmap {
        boolean illegal;
        Bitmap bitmap;

        MyBitmap(boolean illegal, Bitmap bitmap) {
            this.illegal = illegal;
            this.bitmap = bitmap;
        }

        /**
         * Returns a new failure marker each time, with illegal true and bitmap null.
         */
        public static MyBitmap getIllegal() {
            return new MyBitmap(true, null);
        }
    }
}
