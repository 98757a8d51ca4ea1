/*
 * Loads a JSON list either from the app's bundled assets or from an HTTP server and hands it to a
 * subclass to store, using a stored sign string to decide whether a download is needed. Callers
 * get an Observable of FileEmitterValue from getNetObservableByType or getAssetsObservable, then
 * pass each emitted value to updateData, which builds the sign from the value's CityDBInfo and
 * calls doOnUpdate. Subclasses supply the asset file name, the type number, and how the sign is
 * read, cleared and saved. Network reads fall back to the assets copy when no JSON is parsed or
 * when nothing arrives within TIMEOUT seconds.
 */
package com.solmevex.knowing_weather.model.bean.cityfile;

import android.content.Context;
import android.text.TextUtils;

import com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取城市Json文件的bean
 * 包括本地和网络文件的获取（有版本控制）
 */
public abstract class CityFileBean {

    /**
     * 设置从网络获取的超时时间
     */
    private static final int TIMEOUT = 3;

    /**
     * Used only to open files under the assets folder.
     */
    private Context context;

    public CityFileBean(Context context) {
        this.context = context;
    }

    /**
     * Returns the sign saved by the last doOnUpdate; null or empty means no sign is stored, which
     * getNetObservableByType treats as "no data yet".
     */
    protected abstract String getSign();

    /**
     * Clears the stored sign, so that a later getNetObservableByType with server info downloads
     * again instead of matching an old sign.
     */
    protected abstract void removeSign();

    /**
     * 从Assets获取文件的通道
     */
    public Observable<FileEmitterValue> getAssetsObservable() {
        // Emits the file type, then reads the asset on an io thread; emits nothing if
        // getFileFromAssets returns null.
        return Observable.just(getFileType())
                .observeOn(Schedulers.io())
                .flatMap(integer -> {
                    // Clearing comes before the read because assets data carries no sign of its
                    // own and must never count as matching a server version.
                    removeSign();
                    FileEmitterValue fileFromAssets = getFileFromAssets(integer);
                    return fileFromAssets == null ? Observable.empty() : Observable.just(fileFromAssets);
                });
    }

    /**
     * 从Assets读取文件构建
     */
    private FileEmitterValue getFileFromAssets(int integer) {
        // The path is "city_info/" plus the subclass name plus ".json", e.g. "WARNCITY" gives
        // "city_info/WARNCITY.json"; the integer argument only goes into the returned value.
        String assetsFileName = getFileName() + ".json";
        if (TextUtils.isEmpty(assetsFileName)) return null;

        String path = "city_info/" + assetsFileName;
        String json;
        JSONObject jo = null;
        try {
            InputStream stream = context.getAssets().open(path);
            json = getStringFromStream(stream);
            jo = new JSONObject(json);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // If opening or parsing fails, a value is still returned but with a null JSON, which
        // updateData then skips; the file field is null, so its sign becomes the empty string.
        return new FileEmitterValue(null, jo, integer);
    }

    /**
     * 读取流
     */
    private String getStringFromStream(InputStream stream) {

        if (stream == null) {
            return null;
        }

        // Lines are appended without their line breaks, which JSON parsing does not need.
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try {
            // 一行一行的读取返回结果
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // After a read error, returns whatever was read so far, possibly empty; null is returned
        // only for a null stream.
        return result.toString();

    }

    /**
     * 获取网络数据通道
     */
    public Observable<FileEmitterValue> getNetObservableByType(CityDBInfo data) {
        // With no stored sign: read assets if data is null, else download. With a stored sign:
        // emit nothing if data is null or its built sign equals the stored one, else download. So
        // a stored sign built from the same CityDBInfo text gives an empty Observable.
        String sign = getSign();

        if (TextUtils.isEmpty(sign)) {
            if (data == null)
                return getAssetsObservable();
            return getNetObservable(data);
        }

        if (data == null || beanToSign(data).equals(sign)) {
            return Observable.empty();
        }
        return getNetObservable(data);
    }

    private String beanToSign(CityDBInfo data) {
        if (data == null) return "";
        // The sign is a fixed prefix plus data.toString(), so any change in that text makes the
        // stored sign stop matching and triggers a download.
        return "net#com.solmevex.knowing_weather#4.0.11#" + data.toString();
    }


    private Observable<FileEmitterValue> getNetObservable(CityDBInfo data) {
        // Downloads on an io thread; if no item arrives within TIMEOUT (3) seconds, switches to
        // reading the same asset file, with the record's channel id placed in the value.
        return Observable.just(data)
                .observeOn(Schedulers.io())
                .flatMap(cityDBInfo -> {
                    FileEmitterValue fileFromNet = getFileFromNet(cityDBInfo);
                    return fileFromNet == null ? Observable.empty() : Observable.just(fileFromNet);
                })
                .timeout(TIMEOUT, TimeUnit.SECONDS, Observable.just(data)
                        .observeOn(Schedulers.io())
                        .flatMap(cityDBInfo -> Observable.just(getFileFromAssets(cityDBInfo.realmGet$channel_id()))));
    }

    /**
     * 从网络读取文件构建，失败时改从Assets读取
     */
    private FileEmitterValue getFileFromNet(CityDBInfo file) {
        // A null record or channel id -1 gives null, and getNetObservable then emits nothing for
        // the download.
        if (file == null) return null;
        if (file.realmGet$channel_id() == -1) return null;
        // The address is a fixed server base followed by the record's url field.
        String urlStr = "http://weather-files.example:8099/ftp/" + file.realmGet$url();
        String json = null;
        JSONObject jo = null;
        try {
            URL realUrl = new URL(urlStr);
            // 打开和URL之间的连接
            HttpURLConnection conn;
            conn = (HttpURLConnection) realUrl.openConnection();
            conn.setRequestMethod("GET");
            // 建立实际的连接
            conn.connect();
            int responseCode = conn.getResponseCode();
            // Any other response code leaves json null, which leads to the assets fallback below.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // 获取URLConnection对象对应的输入流
                InputStream stream = conn.getInputStream();
                json = getStringFromStream(stream);
                stream.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(json)) {
                jo = new JSONObject(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Connection errors, non-200 replies, empty bodies and bad JSON all end here and return
        // the assets copy, whose file is null.
        if (jo == null) {
            return getFileFromAssets(file.realmGet$channel_id());
        }
        // Keeps the record so updateData can build the sign from it.
        return new FileEmitterValue(file, jo, file.realmGet$channel_id());
    }

    /**
     * Skips null values and values without JSON; otherwise passes on the sign built from the
     * value's file, which is the empty string for assets values.
     */
    public void updateData(FileEmitterValue value) {
        if (value == null) return;
        JSONObject jo = value.getJSON();
        if (jo == null) {
            return;
        }
        doOnUpdate(beanToSign(value.getFile()), jo);
    }

    /**
     * 获取文件类型
     */
    public abstract int getFileType();

    /**
     * Base name of the asset file, without the ".json" ending added by getFileFromAssets.
     */
    protected abstract String getFileName();

    /**
     * Receives the parsed JSON and a sign that is empty for assets data.
     */
    protected abstract void doOnUpdate(String sign, JSONObject json);

}
