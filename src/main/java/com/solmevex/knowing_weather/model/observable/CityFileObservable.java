/*
 * Builds one stream of city file values. It asks the server for the file list and falls back to
 * assets files when the request fails, times out or returns an empty list; otherwise it loads
 * network files matched by channel id. The per-file Observables are zipped into a list, flattened
 * back to single values, and each value updates the matching bean in cityFileList. Both branches
 * iterate the six beans created in init.
 */
package com.solmevex.knowing_weather.model.observable;

import android.content.Context;

import com.solmevex.knowing_weather.model.bean.cityfile.CityFileBean;
import com.solmevex.knowing_weather.model.bean.cityfile.FileEmitterValue;
import com.solmevex.knowing_weather.model.bean.cityfile.FjLv2CityFileBean;
import com.solmevex.knowing_weather.model.bean.cityfile.FjLv3CityFileBean;
import com.solmevex.knowing_weather.model.bean.cityfile.StationCityFileBean;
import com.solmevex.knowing_weather.model.bean.cityfile.StationQGCityFileBean;
import com.solmevex.knowing_weather.model.bean.cityfile.WarnCityFileBean;
import com.solmevex.knowing_weather.model.bean.cityfile.WarnNewCityFileBean;
import com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListDown;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListUp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CityFileObservable {
    /**
     * Seconds allowed for the list request before the timeout sends the stream to the assets
     * fallback.
     */
    private static final int TIMEOUT = 3;
    /**
     * The order set in init fixes the order of values in each zipped list.
     */
    private List<CityFileBean> cityFileList = new ArrayList<>();
    private Context context;

    public CityFileObservable(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        cityFileList.add(new StationCityFileBean(context));
        cityFileList.add(new StationQGCityFileBean(context));
        cityFileList.add(new WarnCityFileBean(context));
        cityFileList.add(new WarnNewCityFileBean(context));
        cityFileList.add(new FjLv3CityFileBean(context));
        cityFileList.add(new FjLv2CityFileBean(context));
    }

    /**
     * 获取所有文件Observable
     */
    public Observable<FileEmitterValue> getObservable() {
        PackCityListUp packUp = new PackCityListUp();
        packUp.app_type = "1";

        // The zipped list is split back into single values by fromIterable, and each value passes
        // through updateData before it reaches the subscriber.
        return packUp.getNetObservable() // 请求服务器城市文件列表
                .timeout(TIMEOUT, TimeUnit.SECONDS)
                .onErrorReturn(throwable -> PackCityListDown.createIllegalInstance())
                .flatMap(listDown -> {
                    // Errors, including the timeout, were turned into an illegal instance above,
                    // so any failure takes the assets branch instead of ending the stream with an
                    // error.
                    if (listDown.illegal
                            || listDown.info_list.isEmpty()) {
                        // 请求失败或列表为空，走assets文件
                        return getAssetsObservableList();
                    } else {
                        // 请求成功，走网络文件
                        return getNetObservableList(listDown);
                    }
                })
                .flatMap(Observable::fromIterable) // 分发事件
                .doOnNext(fileEmitterValue -> updateData(fileEmitterValue)); // 更新内存数据
    }

    // 更新内存数据
    private void updateData(FileEmitterValue value) {
        for (CityFileBean fileBean : cityFileList) {
            if (fileBean == null) {
                continue;
            }
            // Every bean whose file type equals the value's channel id is updated; a value with no
            // match updates nothing but is still emitted.
            if (value.getChannelId() == fileBean.getFileType()) {
                fileBean.updateData(value);
            }
        }
    }

    // 获取assets文件Observable
    private Observable<List<FileEmitterValue>> getAssetsObservableList() {
        List<Observable<FileEmitterValue>> observableList = new ArrayList<>();
        for (CityFileBean fileBean : cityFileList) {
            Observable<FileEmitterValue> observable = fileBean.getAssetsObservable();
            // isEmpty().blockingGet() subscribes and blocks until the source emits or completes,
            // and zip subscribes again later. Sources that complete empty are dropped, because one
            // empty source would make zip complete without emitting.
            if (observable.isEmpty().blockingGet() == Boolean.FALSE) {
                // 只保留有数据的Observable
                observableList.add(observable);
            }
        }

        // zip takes one item from each kept source per list, so each bean contributes at most one
        // value per list; with no kept sources it completes without emitting.
        return Observable.zip(observableList, objects -> {
            List<FileEmitterValue> fileList = new ArrayList<>();
            for (Object file : objects) {
                if (file instanceof FileEmitterValue) {
                    fileList.add((FileEmitterValue) file);
                }
            }
            return fileList;
        });
    }

    // 获取网络文件Observable
    private Observable<List<FileEmitterValue>> getNetObservableList(PackCityListDown listDown) {
        // 本地转Map，避免循环遍历
        Map<Integer, CityDBInfo> listMap = new HashMap<>();
        // Null entries are skipped; if two entries share a channel id, the later one wins.
        for (CityDBInfo info : listDown.info_list) {
            if (info == null) {
                continue;
            }
            listMap.put(info.realmGet$channel_id(), info);
        }

        // 网络遍历
        List<Observable<FileEmitterValue>> observableList = new ArrayList<>();
        for (CityFileBean fileBean : cityFileList) {
            CityDBInfo info = listMap.get(fileBean.getFileType());
            Observable<FileEmitterValue> observable = null;
            // Beans whose file type is missing from the server list get no network Observable, and
            // they are skipped, as is a null from getNetObservableByType.
            if (info != null) {
                observable = fileBean.getNetObservableByType(info);
            }
            if (observable != null
                    && observable.isEmpty().blockingGet() == Boolean.FALSE) {
                // 只保留有数据的Observable
                observableList.add(observable);
            }
        }
        return Observable.zip(observableList, objects -> {
            List<FileEmitterValue> fileList = new ArrayList<>();
            for (Object file : objects) {
                if (file instanceof FileEmitterValue) {
                    fileList.add((FileEmitterValue) file);
                }
            }
            return fileList;
        });
    }
}
