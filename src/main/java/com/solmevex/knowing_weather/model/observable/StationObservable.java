/*
 * Keeps the locally stored station and warning-city lists in step with a remote file index,
 * falling back to JSON files bundled in the app's assets. getObservable asks the server for the
 * index. Then, for each of four channels (Fujian stations, national stations, warning cities, new
 * warning cities), it downloads the file, reads the bundled copy, or skips the channel when the
 * stored sign already matches. The per-channel streams are zipped into one list and flattened back
 * into single FileEmitterValue items. updateData parses each item and writes it into its Realm
 * bean before subscribers see it. A sign string saved beside each bean records which server file
 * was last stored, and the assets-only path clears it so a later run tries the network again.
 */
package com.solmevex.knowing_weather.model.observable;

import android.content.Context;
import android.text.TextUtils;

import com.solmevex.knowing_weather.cache.bean.city.StationAllListBean;
import com.solmevex.knowing_weather.cache.bean.city.StationFJListBean;
import com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean;
import com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean;
import com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListDown;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListUp;
import com.solmevex.knowing_weather.utils.RealmUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：测站列表
 */
public class StationObservable {

    /**
     * Channel kinds. Each value equals the channel_id the server index uses for that file and also
     * picks the assets file name. Only STATIONS, STATIONS_NATIONAL, WARNCITY and WARNCITY_NEW are
     * fetched or stored by this class.
     */
    public enum FileType {
        CITYLIST(2),
        TRAVELCITYLIST(4),// 旅游定制城市列表
        LIVECITY(5),// 生活指数城市列表
        STATIONS(9),//福建区域测站
        STATIONS_NATIONAL(10),//全国测站
        WARNCITY(11),//警报城市列表
        WARNCITY_NEW(12);// 警报城市列表(新格式)

        private int value;

        FileType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Maps a channel id back to its constant; for example, 11 gives WARNCITY. Any id not
         * listed returns null, which callers use to drop the item.
         */
        public static FileType getType(int channelId){
            switch (channelId){
                case 2:
                    return CITYLIST;
                case 4:
                    return TRAVELCITYLIST;
                case 5:
                    return LIVECITY;
                case 9:
                    return STATIONS;
                case 10:
                    return STATIONS_NATIONAL;
                case 11:
                    return WARNCITY;
                case 12:
                    return WARNCITY_NEW;
            }
            return null;
        }

        /**
         * Returns the bundled file name without extension. For example, 9 gives "STATIONS", which
         * getFileFromAssets turns into city_info/STATIONS.json. Unknown ids give null.
         */
        public static String getFileName(int channelId){
            switch (channelId){
                case 2:
                    return "CITYLIST";
                case 4:
                    return "TRAVELCITYLIST";
                case 5:
                    return "LIVECITY";
                case 9:
                    return "STATIONS";
                case 10:
                    return "STATIONS_NATIONAL";
                case 11:
                    return "WARNCITY";
                case 12:
                    return "WARNCITY_NEW";
            }
            return null;
        }
    }

    /**
     * Used only to open the assets.
     */
    private Context context;

    public StationObservable(Context context) {
        this.context = context;
    }


    /**
     * Builds the whole refresh pipeline, and nothing runs until it is subscribed. Each emitted
     * FileEmitterValue has already been written to Realm by updateData in doOnNext, so subscribers
     * can read the stored lists as soon as they receive it.
     */
    public Observable<FileEmitterValue> getObservable() {
        PackCityListUp packCityListUp = new PackCityListUp();
        packCityListUp.app_type = "1";
        // If the index request fails or gives no answer within 10 seconds, onErrorReturn swaps in
        // the instance from PackCityListDown.createIllegalInstance(). The stream then continues
        // with that instance rather than ending with an error, and an instance flagged illegal
        // sends every list to the assets branch.
        return packCityListUp.getNetObservable().timeout(10, TimeUnit.SECONDS).onErrorReturn(throwable -> PackCityListDown.createIllegalInstance())
                .flatMap(packCityListDown -> {
                    // 非法数据则使用本地的json文件
                    if (packCityListDown.illegal) {
                        return getAssetsObservableList();
                    }
                    return getNetObservableList(packCityListDown);
                }).flatMap(fileEmitterValues -> Observable.fromIterable(fileEmitterValues)).doOnNext(fileEmitterValue -> {
                    updateData(fileEmitterValue);
                });
    }

    /**
     * Seconds allowed for one file download in getNetObservable before its assets copy is used.
     */
    private static final int TIMEOUT = 10;// 超时时间10秒钟

    /**
     * 网络范围内挨个下载
     */
    private Observable<List<FileEmitterValue>> getNetObservableList(PackCityListDown packCityListDown) {
        // Index entries keyed by channel_id. Null entries are skipped, and a later entry with the
        // same id replaces an earlier one.
        Map<Integer, CityDBInfo> map = new HashMap<>();
        List<Observable<FileEmitterValue>> emitterValueObservables = new ArrayList<>();
        List<Observable<FileEmitterValue>> list = new ArrayList<>();

        for (CityDBInfo it : packCityListDown.info_list) {
            if (it != null) {
                map.put(it.realmGet$channel_id(), it);
            }
        }

        // 测站列表（福建）
        Observable<FileEmitterValue> stationsObservable = getNetObservableByType(map.get(FileType.STATIONS.value()), FileType.STATIONS);
        // A null stream means the stored copy is current, so that channel is left out of the zip
        // and updateData is not called for it.
        if (stationsObservable != null) {
            list.add(stationsObservable);
        }
        // 测站列表（国家）
        Observable<FileEmitterValue> stationsNationalObservable = getNetObservableByType(map.get(FileType.STATIONS_NATIONAL.value()), FileType.STATIONS_NATIONAL);
        if (stationsNationalObservable != null) {
            list.add(stationsNationalObservable);
        }
        // 预警城市
        Observable<FileEmitterValue> warnCityObservable = getNetObservableByType(map.get(FileType.WARNCITY.value()), FileType.WARNCITY);
        if (warnCityObservable != null) {
            list.add(warnCityObservable);
        }
        // 预警城市(新)
        Observable<FileEmitterValue> warnCityNewObservable = getNetObservableByType(map.get(FileType.WARNCITY_NEW.value()), FileType.WARNCITY_NEW);
        if (warnCityNewObservable != null) {
            list.add(warnCityNewObservable);
        }

        // zip waits for one value from every stream in the list and emits them together as one
        // list, in the order they were added. If all four channels were skipped the list is empty,
        // and RxJava's zip then completes at once without emitting, so nothing is written.
        return Observable.zip(list, new Function<Object[], List<FileEmitterValue>>() {
            @Override
            public List<FileEmitterValue> apply(Object[] objects) throws Exception {
                List<FileEmitterValue> files = new ArrayList<>();
                for (Object object : objects) {
                    if (object instanceof FileEmitterValue) {
                        files.add((FileEmitterValue) object);
                    }
                }
                return files;
            }
        });
    }

    /**
     * 网络范围内单个下载
     */
    private Observable<FileEmitterValue> getNetObservableByType(CityDBInfo cityDBInfo, FileType fileType) {
        // Reads the sign saved for this channel's bean. The Realm is closed before any stream is
        // built, so the returned streams hold no Realm.
        Realm instance = Realm.getDefaultInstance();
        String sign = null;
        switch (fileType) {
            case STATIONS:
                StationFJListBean stationFJListBean = RealmUtils.unmanage(instance.where(StationFJListBean.class).findFirst());
                if (stationFJListBean != null) {
                    sign = stationFJListBean.realmGet$sign();
                }
                break;
            case WARNCITY_NEW:
                WarnCityListNewBean warnCityBean = RealmUtils.unmanage(instance.where(WarnCityListNewBean.class).findFirst());
                if (warnCityBean != null) {
                    sign = warnCityBean.realmGet$sign();
                }
                break;
            case WARNCITY:
                WarnCityListBean warnCityListBean = RealmUtils.unmanage(instance.where(WarnCityListBean.class).findFirst());
                if (warnCityListBean != null) {
                    sign = warnCityListBean.realmGet$sign();
                }
                break;
            case STATIONS_NATIONAL:
                StationAllListBean stationAllListBean = RealmUtils.unmanage(instance.where(StationAllListBean.class).findFirst());
                if (stationAllListBean != null) {
                    sign = stationAllListBean.realmGet$sign();
                }
                break;
        }
        instance.close();
        // key值没有，表示从未更新过，
        boolean isNet = TextUtils.isEmpty(sign);
        // 要么获取数据库中文件名，要么使用remove后的sign判断
        if (isNet) {
            // With no sign and no index entry for this channel, the bundled file is used, and that
            // path also clears any sign.
            if (cityDBInfo == null) {
                return getAssetsObservable(fileType);
            } else {
                // 先从网络获取，超时时使用Assets文件
                return getNetObservable(cityDBInfo);
            }
        } else {
            // With a stored sign, download only when the index lists this channel and its derived
            // sign differs. For example, if the stored sign was built from an earlier index entry
            // whose toString() text has since changed, the strings differ and the file is fetched
            // again. An equal sign or a missing entry gives null, so the stored list stays as it
            // is.
            if (cityDBInfo != null && !beanToSign(cityDBInfo).equals(sign)) {
                return getNetObservable(cityDBInfo);
            } else {
                return null;
            }
        }
    }

    /**
     * 下载网络文件，超时时使用可使用Assets文件替代
     */
    private Observable<FileEmitterValue> getNetObservable(CityDBInfo cityDBInfo) {
        // The download runs on an io-scheduler thread because observeOn moves the flatMap there.
        return Observable.just(cityDBInfo).observeOn(Schedulers.io()).flatMap(new Function<CityDBInfo, ObservableSource<FileEmitterValue>>() {
            @Override
            public ObservableSource<FileEmitterValue> apply(CityDBInfo cityDBInfo) throws Exception {
                return Observable.just(getFileFromNet(cityDBInfo));
            }
        }).timeout(TIMEOUT, TimeUnit.SECONDS, Observable.just(cityDBInfo).observeOn(Schedulers.io()). // 超时使用注入的assets文件
                flatMap(new Function<CityDBInfo, ObservableSource<FileEmitterValue>>() {
                    @Override
                    public ObservableSource<FileEmitterValue> apply(CityDBInfo cityDBInfo) throws Exception {
                        // Timeout fallback: if the download emits nothing within TIMEOUT seconds,
                        // this reads the bundled file for the same channel instead. Unlike
                        // getAssetsObservable it leaves the stored sign untouched. The value also
                        // carries no CityDBInfo, so updateData writes no new sign.
                        return Observable.just(getFileFromAssets(cityDBInfo.realmGet$channel_id()));
                    }
                })
        );
    }

    /**
     * Loads all four handled lists from assets; used when the index request gave an illegal
     * result. Each source also clears its stored sign, so the next run downloads from the network
     * whenever the index lists the channel.
     */
    private Observable<List<FileEmitterValue>> getAssetsObservableList() {
        List<Observable<FileEmitterValue>> list = new ArrayList<>();
        list.add(getAssetsObservable(FileType.STATIONS));
        list.add(getAssetsObservable(FileType.STATIONS_NATIONAL));
        list.add(getAssetsObservable(FileType.WARNCITY));
        list.add(getAssetsObservable(FileType.WARNCITY_NEW));
        // Same zip-and-filter step as in getNetObservableList, but here all four sources are
        // always present.
        return Observable.zip(list, new Function<Object[], List<FileEmitterValue>>() {
            @Override
            public List<FileEmitterValue> apply(Object[] objects) throws Exception {
                List<FileEmitterValue> files = new ArrayList<>();
                for (Object object : objects) {
                    if (object instanceof FileEmitterValue) {
                        files.add((FileEmitterValue) object);
                    }
                }
                return files;
            }
        });
    }

    /**
     * 读取assets文件，并清除对应的sign
     */
    private Observable<FileEmitterValue> getAssetsObservable(FileType fileType) {
        return Observable.just(fileType).observeOn(Schedulers.io()).flatMap(new Function<FileType, ObservableSource<FileEmitterValue>>() {
            @Override
            public ObservableSource<FileEmitterValue> apply(FileType type) throws Exception {
                // The sign is cleared before reading so that the stored bean, once overwritten
                // with bundled data, is not taken as matching the server file.
                removeSign(type);
                return Observable.just(getFileFromAssets(type.value()));
            }
        });
    }

    /**
     * 从网络读取数据
     */
    private FileEmitterValue getFileFromNet(CityDBInfo cityDBInfo) {
        // A null info or a channel_id of -1 gives null instead of a value.
        if (cityDBInfo != null && cityDBInfo.realmGet$channel_id() != -1) {
            FileType fileType = FileType.getType(cityDBInfo.realmGet$channel_id());
            String uriAPI = "http://www.weather-service.example:8099/ftp/" + cityDBInfo.realmGet$url();

            String string = null;
            HttpURLConnection urlConn = null;
            try {
                URL url = new URL(uriAPI);
                urlConn = (HttpURLConnection) url.openConnection();
                urlConn.setRequestMethod("GET");
                urlConn.connect();
                // Only a 200 response is read. Any other code, or an exception below, leaves
                // string null and leads to the assets fallback.
                if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // 得到网络返回的输入流
                    InputStream inputStream = urlConn.getInputStream();
                    string = getStringFromStream(inputStream);
                    inputStream.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConn != null) {
                    // Disconnect runs on every path, including failures.
                    urlConn.disconnect();
                }
            }
            // 判断是否为json数据，如果不是则使用本地的assets文件
            JSONObject json = null;
            try {
                // The body is parsed here only to check that it is JSON. The raw string, not this
                // object, is passed on and parsed again in updateData.
                if (!TextUtils.isEmpty(string)) {
                    json = new JSONObject(string);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Empty, unreadable or non-JSON bodies fall back to the bundled file for this channel.
            if (json == null) {
                // json文件解析出错使用本地数据
                return getFileFromAssets(cityDBInfo.realmGet$channel_id());
            }
            // Keeping cityDBInfo in the value lets updateData store its sign; the assets fallbacks
            // leave it null.
            return new FileEmitterValue(fileType, cityDBInfo, string, cityDBInfo.realmGet$channel_id());
        }
        return null;
    }

    /**
     * 获取assets文件
     */
    private FileEmitterValue getFileFromAssets(int channel_id) {
        FileType fileType = FileType.getType(channel_id);
        // An unknown channel still yields a value, with null type and null content but the channel
        // id kept.
        if (fileType == null) {
            return new FileEmitterValue(null, null, null, channel_id);
        }
        String fileName = FileType.getFileName(channel_id) + ".json";
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        String string = null;
        // 返回的字符串
        try {
            // Bundled files live under city_info/ in the assets. If opening or reading fails, the
            // content stays null.
            InputStream inputStream = context.getAssets().open("city_info/" + fileName);
            string = getStringFromStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new FileEmitterValue(fileType, null, string, channel_id);
    }

    /**
     * 根据输入流获得字符串<br>
     *
     * @param inputStream 输入流
     * @return 获得的字符串
     */
    private String getStringFromStream(InputStream inputStream) {
        // Returns null for a null stream. Read errors are printed, and whatever was read so far is
        // returned.
        if (inputStream == null) {
            return null;
        }
        BufferedReader input = null;
        StringBuilder result = new StringBuilder();
        try {
            // 得到字符流
            input = new BufferedReader(new InputStreamReader(inputStream,
                    "UTF-8"));
            String line = null;
            // 将返回的内容都追加到sb中
            while ((line = input.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined with no separator
                // between them.
                result.append(line);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭缓冲流
            if (input != null) {
                try {
                    // Closing the reader also closes the wrapped input stream.
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result.toString();
    }

    /**
     * 将文件bean转为签名
     */
    private String beanToSign(CityDBInfo cityDBInfo) {
        // A null info gives an empty sign, which updateData treats as leaving the stored sign as
        // it is.
        if (cityDBInfo == null) {
            return "";
        }
        // The sign joins a fixed prefix, the package name, a version string and the info's
        // toString(), separated by '#'. getNetObservableByType compares it with the stored sign to
        // decide whether a file is downloaded again, so changing any part makes every listed
        // channel download once more.
        return "net" + "#" + "com.solmevex.knowing_weather" + "#" + "4.0.11" + "#" + cityDBInfo
                .toString();
    }

    /**
     * 更新数据
     */
    private void updateData(FileEmitterValue fileEmitterValue) {
        // Skips null values. Content that is not valid JSON is printed and dropped, leaving the
        // stored data unchanged.
        if (fileEmitterValue == null) {
            return;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(fileEmitterValue.getString());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The type comes from the channel id, not from the value's type field, and ids outside the
        // enum stop here.
        FileType fileType = FileType.getType(fileEmitterValue.getChannelId());
        if (fileType == null) {
            return;
        }
        // 为网络数据保存签名
        String sign = beanToSign(fileEmitterValue.getFile());
        // Each case below follows the same steps inside one transaction. It takes the first stored
        // bean or creates a new one, sets the sign when it is non-empty, replaces the whole list
        // with freshly parsed entries, and saves with copyToRealmOrUpdate.
        Realm instance = Realm.getDefaultInstance();
        switch (fileType) {
            case STATIONS:
                StationFJListBean stationFJListBean = instance.where(StationFJListBean.class).findFirst();
                // The transaction begins before the bean is touched because Realm throws when a
                // managed object is modified outside a write transaction.
                instance.beginTransaction();
                if (stationFJListBean == null){
                    stationFJListBean = new StationFJListBean();
                }
                if (!TextUtils.isEmpty(sign)) {
                    stationFJListBean.realmSet$sign(sign);
                }
                // Clearing first makes the stored list match the new file exactly, with no entries
                // left from the previous one.
                stationFJListBean.realmGet$fjStationList().clear();
                stationFJListBean.realmGet$fjStationList().addAll(CityDBParseTool.parseStationList(json));
                instance.copyToRealmOrUpdate(stationFJListBean);
                instance.commitTransaction();
                break;
            case WARNCITY:
                WarnCityListBean warnCityListBean = instance.where(WarnCityListBean.class).findFirst();
                instance.beginTransaction();
                if (warnCityListBean == null){
                    warnCityListBean = new WarnCityListBean();
                }
                if (!TextUtils.isEmpty(sign)) {
                    warnCityListBean.realmSet$sign(sign);
                }
                warnCityListBean.realmGet$warnCityList().clear();
                warnCityListBean.realmGet$warnCityList().addAll(CityDBParseTool.parseWarnCityList(json));
                instance.copyToRealmOrUpdate(warnCityListBean);
                instance.commitTransaction();
                break;
            case WARNCITY_NEW:
                WarnCityListNewBean warnCityBean = instance.where(WarnCityListNewBean.class).findFirst();
                instance.beginTransaction();
                if (warnCityBean == null){
                    warnCityBean = new WarnCityListNewBean();
                }
                if (!TextUtils.isEmpty(sign)) {
                    warnCityBean.realmSet$sign(sign);
                }
                warnCityBean.realmGet$warnCityList().clear();
                warnCityBean.realmGet$warnCityList().addAll(CityDBParseTool.parseWarnCityList(json));
                instance.copyToRealmOrUpdate(warnCityBean);
                instance.commitTransaction();
                break;
            case STATIONS_NATIONAL:
                StationAllListBean stationAllListBean = instance.where(StationAllListBean.class).findFirst();
                instance.beginTransaction();
                if (stationAllListBean == null){
                    stationAllListBean = new StationAllListBean();
                }
                if (!TextUtils.isEmpty(sign)) {
                    stationAllListBean.realmSet$sign(sign);
                }
                stationAllListBean.realmGet$allStationList().clear();
                stationAllListBean.realmGet$allStationList().addAll(CityDBParseTool.parseStationList(json));
                instance.copyToRealmOrUpdate(stationAllListBean);
                instance.commitTransaction();
                break;
        }
        instance.close();
    }

    /**
     * 把sign删除，空字符串
     *
     * @param fileType 文件类型
     */
    private void removeSign(FileType fileType) {
        // Called from getAssetsObservable on an io-scheduler thread, so it opens and closes its
        // own Realm instance.
        Realm instance = Realm.getDefaultInstance();
        if (instance == null) {
            return;
        }
        switch (fileType) {
            case STATIONS:
                StationFJListBean stationFJListBean = instance.where(StationFJListBean.class).findFirst();
                // No stored bean means there is no sign to clear.
                if (stationFJListBean == null) {
                    break;
                }
                instance.beginTransaction();
                // An empty sign makes getNetObservableByType treat the channel as never updated,
                // so the next run downloads it whenever the index lists it.
                stationFJListBean.realmSet$sign("");
                instance.copyToRealmOrUpdate(stationFJListBean);
                instance.commitTransaction();
                break;
            case WARNCITY:
                WarnCityListBean warnCityListBean = instance.where(WarnCityListBean.class).findFirst();
                if (warnCityListBean == null) {
                    break;
                }
                instance.beginTransaction();
                warnCityListBean.realmSet$sign("");
                instance.copyToRealmOrUpdate(warnCityListBean);
                instance.commitTransaction();
                break;
            case WARNCITY_NEW:
                WarnCityListNewBean warnCityBean = instance.where(WarnCityListNewBean.class).findFirst();
                if (warnCityBean == null) {
                    break;
                }
                instance.beginTransaction();
                warnCityBean.realmSet$sign("");
                instance.copyToRealmOrUpdate(warnCityBean);
                instance.commitTransaction();
                break;
            case STATIONS_NATIONAL:
                StationAllListBean stationAllListBean = instance.where(StationAllListBean.class).findFirst();
                if (stationAllListBean == null) {
                    break;
                }
                instance.beginTransaction();
                stationAllListBean.realmSet$sign("");
                instance.copyToRealmOrUpdate(stationAllListBean);
                instance.commitTransaction();
                break;
        }
        instance.close();
    }

    /**
     * One loaded file: its type, the index entry it came from (null when read from assets), the
     * raw JSON text and the channel id. Being a non-static inner class, each instance holds a
     * reference to its StationObservable.
     */
    public class FileEmitterValue {
        private FileType type;
        private CityDBInfo file;
        private String string;
        private int channelId;

        public FileEmitterValue(FileType type, CityDBInfo file, String string, int channelId) {
            this.type = type;
            this.file = file;
            this.string = string;
            this.channelId = channelId;
        }

        public String getString() {
            return string;
        }

        public CityDBInfo getFile() {
            return file;
        }

        public FileType getType() {
            return type;
        }

        public int getChannelId() {
            return channelId;
        }
    }
}
