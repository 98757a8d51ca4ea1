/*
 * Runs the app's requests through AppAPI with RxJava and delivers results to an RxCallbackAdapter
 * on the Android main thread. The response class is never passed in: it is read by reflection from
 * the BasePackUp subclass's generic superclass and created with newInstance. The single-request
 * methods turn a stream failure into onError followed by onCompleted, while the list methods turn
 * it into a BasePackDown.Null() item. Upload variants add parts named file and imgData, and the
 * startCache methods skip the network and replay getCacheData synchronously.
 */
package com.solmevex.knowing_weather.net.service;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.net.pack.base.PackNullDown;
import com.solmevex.knowing_weather.net.pack.init.PackInitDown;
import com.solmevex.knowing_weather.net.pack.init.PackInitUp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DataManager {

    /**
     * Every uploaded part, video and screenshot alike, is sent as generic binary.
     */
    private static MediaType STREAM_TYPE = MediaType.parse("application/octet-stream");

    /**
     * 开始请求数据
     *
     * @param packUp  请求包
     * @param callback 数据回调
     */
    public static <T extends BasePackDown> void startRequest(BasePackUp packUp, RxCallbackAdapter<T> callback) {
        // subscribeOn moves both the network call and the parsing in map onto the IO scheduler.
        AppService.getInstance().getApi().getData(packUp)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    // packUp's class must directly extend BasePackUp with a concrete type argument
                    // that has a public no-argument constructor; e.g. PackXdWeatherListUp extends
                    // BasePackUp<PackXdWeatherListDown>, so a PackXdWeatherListDown is created.
                    // Any reflection failure becomes an error sent to onError.
                    BasePackDown packDown = ((Class<T>) ((ParameterizedType) packUp.getClass().getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
                    // Unlike the upload methods, parsing goes through parseData with the pack's
                    // cache name and the raw response string.
                    packDown.parseData(packUp.getCacheName(), s);
                    return packDown;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(packDown -> {
                    // Runs on the main thread because of the preceding observeOn; every callback
                    // use is null-checked, so a null callback just fires the request.
                    if (callback != null) {
                        callback.onNext((T) packDown);
                    }
                })
                .onErrorReturn(e -> {
                    // onErrorReturn sits after doOnNext, so its PackNullDown placeholder never
                    // reaches onNext; the stream then completes normally, so a failure yields
                    // onError followed by onCompleted.
                    if (callback != null) {
                        callback.onError(e);
                    }
                    return PackNullDown.Null();
                })
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onCompleted();
                    }
                })
                .subscribe();
    }

    /**
     * Results arrive in completion order, not list order. The timeout restarts with each result:
     * once seconds pass with nothing new, the fallback just completes and late packs are dropped,
     * e.g. with seconds = 5 and answers at 1 s and 3 s, a third still missing at 8 s is discarded
     * and onCompleted fires.
     */
    public static void startRequestFast(List<BasePackUp> packUp, int seconds, RxCallbackAdapter callback) {
        List<Observable<BasePackDown>> list = new ArrayList<>();
        for (BasePackUp up : packUp) {
            list.add(up.getNetObservable());
        }
        // onErrorReturn comes before doOnNext here, so the first error from any pack cancels the
        // rest and reaches onNext as one BasePackDown.Null() item, then onCompleted; an empty list
        // gives only onCompleted.
        Observable.merge(list)
                .timeout(seconds, TimeUnit.SECONDS, Observable.create(e -> e.onComplete()))
                .onErrorReturn(e -> BasePackDown.Null())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(packDown -> {
                    if (callback != null) {
                        callback.onNext(packDown);
                    }
                })
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onCompleted();
                    }
                }).subscribe();
    }

    /**
     * 开始请求数据
     *
     * @param packUp   请求包
     * @param callback 数据回调
     */
    public static void startRequestList(List<BasePackUp> packUp, RxCallbackAdapter<BasePackDown> callback) {
        // Same merge as startRequestFast without a timeout, so completion waits for every pack; a
        // failure still becomes one BasePackDown.Null() item followed by onCompleted.
        List<Observable<BasePackDown>> list = new ArrayList<>();
        for (BasePackUp up : packUp) {
            list.add(up.getNetObservable());
        }
        Observable.merge(list)
                .onErrorReturn(e -> BasePackDown.Null())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(packDown -> {
                    if (callback != null) {
                        callback.onNext(packDown);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onCompleted();
                    }
                })
                .subscribe();
    }

    /**
     * 开始请求视频内容
     *
     * @param video    视频文件
     * @param packUp   请求包
     * @param callback 数据回调
     */
    public static <T extends BasePackDown> void startVideoRequest(File video, BasePackUp packUp, RxCallbackAdapter<T> callback) {
        // A null file is reported through onError only; onCompleted is not called here, nor when
        // no frame can be read below.
        if (video == null) {
            if (callback != null) {
                callback.onError(new NullPointerException("视频文件为空"));

            }
            return;
        }

        // OkHttp reads the file from disk when the request body is written, sending it as the
        // field file under its own name.
        RequestBody videoBody = RequestBody.create(STREAM_TYPE, video);
        MultipartBody.Part vBody = MultipartBody.Part.createFormData("file", video.getName(), videoBody);

        // Grabs a representative frame as a thumbnail; release runs in finally with its exceptions
        // ignored, but an exception from setDataSource leaves this method instead of reaching the
        // callback.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap bmp;
        try {
            mmr.setDataSource(video.getPath());
            bmp = mmr.getFrameAtTime();
        } finally {
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        if (bmp != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect; the bytes are copied out
            // before recycle frees the bitmap.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = baos.toByteArray();
            bmp.recycle();

            RequestBody imgBody = RequestBody.create(STREAM_TYPE, bytes);
            String name = video.getName();
            // 截图名：视频文件名去掉扩展名后加 .png
            int dot = name.indexOf(".");
            // indexOf finds the first dot, so "a.b.mp4" becomes "a.png", while "clip" becomes
            // "clip.png".
            name = (dot >= 0 ? name.substring(0, dot) : name) + ".png";
            MultipartBody.Part img = MultipartBody.Part.createFormData("imgData", name, imgBody);

            //开始请求
            AppService.getInstance().getApi()
                    .getData(vBody, img, packUp)
                    .subscribeOn(Schedulers.io())
                    .map(result -> {
                        // Same reflective lookup as startRequest, but the result is named from
                        // packUp.getName() and filled straight from the response JSON; a body that
                        // is not a JSON object fails here and goes to onError, then onCompleted.
                        Type type = packUp.getClass().getGenericSuperclass();
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        Class<? extends BasePackDown> clazz = (Class<? extends BasePackDown>) parameterizedType.getActualTypeArguments()[0];
                        BasePackDown packDown = clazz.newInstance();
                        packDown.setName(packUp.getName());
                        packDown.fillData(new JSONObject(result));
                        return packDown;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(packDown -> {
                        if (callback != null) {
                            callback.onNext((T) packDown);
                        }
                    })
                    .onErrorReturn(e -> {
                        if (callback != null) {
                            callback.onError(e);
                        }
                        return PackNullDown.Null();
                    })
                    .doOnComplete(() -> {
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    })
                    .subscribe();
        } else {
            // Without a frame no request is made, and only onError is sent.
            if (callback != null) {
                callback.onError(new NullPointerException("获取视频截图错误"));
            }
        }
    }

    /**
     * Uploads one file with packUp, with the same null-file handling and response parsing as
     * startVideoRequest but no screenshot.
     */
    public static <T extends BasePackDown> void startFileRequest(File video, BasePackUp packUp, RxCallbackAdapter<T> callback) {
        if (video == null) {
            if (callback != null) {
                callback.onError(new NullPointerException("视频文件为空"));
            }
            return;
        }
        RequestBody videoBody = RequestBody.create(STREAM_TYPE, video);
        MultipartBody.Part vBody = MultipartBody.Part.createFormData("file", video.getName(), videoBody);
        //开始请求
        AppService.getInstance().getApi()
                .getData(vBody, packUp)
                .subscribeOn(Schedulers.io())
                .map(result -> {
                    Type type = packUp.getClass().getGenericSuperclass();
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    Class<? extends BasePackDown> clazz = (Class<? extends BasePackDown>) parameterizedType.getActualTypeArguments()[0];
                    BasePackDown packDown = clazz.newInstance();
                    packDown.setName(packUp.getName());
                    packDown.fillData(new JSONObject(result));
                    return packDown;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(packDown -> {
                    if (callback != null) {
                        callback.onNext((T) packDown);
                    }
                })
                .onErrorReturn(e -> {
                    if (callback != null) {
                        callback.onError(e);
                    }
                    return PackNullDown.Null();
                })
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onCompleted();
                    }
                })
                .subscribe();

    }


    /***
     * 开始获取缓存
     *
     * @param packUp
     * @param callback
     */
    public static <T extends BasePackDown> void startCache(BasePackUp packUp, RxCallbackAdapter<T> callback) {
        // Delivers cached data synchronously on the caller's thread; if packUp or callback is
        // null, nothing is called, not even onCompleted.
        if (packUp != null && callback != null) {
            callback.onNext((T) packUp.getCacheData());
            callback.onCompleted();
        }
    }

    /**
     * Emits each pack's cached data in list order, then onCompleted; an empty list gives only
     * onCompleted.
     */
    public static void startCache(List<BasePackUp> packUp, RxCallbackAdapter callback) {
        for (BasePackUp up : packUp) {
            if (callback != null) {
                callback.onNext(up.getCacheData());
            }
        }
        if (callback != null) {
            callback.onCompleted();
        }
    }


    /**
     * A fresh PackInitUp is made only to reach its cached init data; "" is returned when that
     * cache yields null.
     */
    public static String getPid() {
        PackInitDown down = new PackInitUp().getCacheData();
        if (down == null) {
            return "";
        } else {
            return down.pid;
        }
    }


    /**
     * 向指定地址上传文件
     *
     * @param video 上传的文件
     */
    public static <T extends BasePackDown> void startAXRequest(String url, File video, BasePackUp packUp, RxCallbackAdapter<T> callback) {
        // Same flow as startFileRequest, but url replaces service.do through AppAPI's @Url
        // overload.
        if (video == null) {
            if (callback != null) {
                callback.onError(new NullPointerException("文件为空"));

            }
            return;
        }
        RequestBody videoBody = RequestBody.create(STREAM_TYPE, video);
        MultipartBody.Part vBody = MultipartBody.Part.createFormData("file", video.getName(), videoBody);
        //开始请求
        AppService.getInstance().getApi()
                .getData(url, vBody, packUp)
                .subscribeOn(Schedulers.io())
                .map(result -> {
                    Type type = packUp.getClass().getGenericSuperclass();
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    Class<? extends BasePackDown> clazz = (Class<? extends BasePackDown>) parameterizedType.getActualTypeArguments()[0];
                    BasePackDown packDown = clazz.newInstance();
                    packDown.setName(packUp.getName());
                    packDown.fillData(new JSONObject(result));
                    return packDown;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(packDown -> {
                    if (callback != null) {
                        callback.onNext((T) packDown);
                    }
                })
                .onErrorReturn(e -> {
                    if (callback != null) {
                        callback.onError(e);
                    }
                    return PackNullDown.Null();
                })
                .doOnComplete(() -> {
                    if (callback != null) {
                        callback.onCompleted();
                    }
                })
                .subscribe();
    }
}
