/*
 * Downloads the city database file listed by the server and then initialises the local city
 * database, exposing the outcome as a Boolean observable. execute starts the list request. Its
 * callback hands the first entry with channel id 0 to getDB on an IO thread, which either keeps a
 * matching local file or downloads a fresh one through writeFile. Each download branch in getDB
 * ends by signalling success through the base class, and afterGetCityDB, hooked on completion,
 * then runs the database init. getObservable adds a three-second timeout whose fallback fails the
 * stream, and any error is turned into a false value.
 */
package com.solmevex.knowing_weather.model.observable;

import android.content.Context;

import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListDown;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.PcsGetPathValue;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public class CityListObservable extends BaseObservable<Boolean> {

    /**
     * Seconds the stream may go without a value before the fallback fires; it covers the list
     * request and the download together.
     */
    private static final long TIMEOUT = 3;

    /**
     * Kept only to pass to the city database init after the download.
     */
    private Context context;
    /**
     * Guards afterGetCityDB so the init runs at most once per instance, even if completion is seen
     * again.
     */
    private boolean isFinish = false;

    public CityListObservable(Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        requestCityList();
    }

    @Override
    public Observable<Boolean> getObservable() {
        // The order matters: the timeout covers the whole request and download, and onErrorReturn
        // turns the fallback's failure and any upstream error into false. Completion is then
        // observed on an IO thread, so afterGetCityDB's database work stays off the caller's
        // thread.
        return super.getObservable()
                .timeout(TIMEOUT, TimeUnit.SECONDS,
                Observable.create(emitter -> {
                    emitterFail(emitter, "time out");
                }))
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return false;
                })
                .observeOn(Schedulers.io())
                .doOnComplete(this::afterGetCityDB);
    }

    /**
     *   获取城市库 链接 和请求的参数
     */
    private void requestCityList() {
        // The up pack is sent with no fields set; a null or empty reply counts as success, so the
        // stream goes on to init the database already on disk.
        DataManager.startRequest(new PackCityListUp(), new RxCallbackAdapter<PackCityListDown>() {
            @Override
            public void onNext(PackCityListDown packCityListDown) {
                super.onNext(packCityListDown);
                if(packCityListDown == null || packCityListDown.info_list.size() == 0) {
                    emitterSuccess();
                } else {
                    for (CityDBInfo cityDBInfo : packCityListDown.info_list) {
                        // Only the first entry with channel id 0 is downloaded, and the break
                        // stops at it. If no entry has channel id 0, nothing is signalled here and
                        // the three-second timeout decides the result.
                        if(cityDBInfo.realmGet$channel_id() == 0) {
                            // Moves the entry to an IO thread because getDB does blocking network
                            // and file work.
                            Observable.just(cityDBInfo)
                                    .observeOn(Schedulers.io())
                                    .doOnNext(info -> getDB(info))
                                    .subscribe();
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取城市库
     */
    private void getDB(CityDBInfo cityDBInfo) {
        // Records the expected size with the database helper before any file work.
        ZtqCityDB.getInstance().setDBContentLength(cityDBInfo.realmGet$file_size());
        String dbPath = PcsGetPathValue.getCityDBPath();
        // The name carries the publish time, so a pub_time of 123 gives pcs123.db. A new publish
        // time therefore means a new name and a fresh download.
        String fileName = "pcs" + cityDBInfo.realmGet$pub_time() + ".db";

        String path = dbPath + fileName;
        File file = new File(path);
        // With no file for this publish time, the whole folder is cleared and rebuilt and an empty
        // target file is created before the download runs.
        if (!file.exists()) {
            File cityDbFile = new File(PcsGetPathValue.getCityDBPath());
            HttpURLConnection con = null;
            long responseLength = 0;
            try {
                if (cityDbFile.exists()) {
                    CommonUtils.deleteAllFile(cityDbFile);
                }
                cityDbFile.mkdirs();
                file.createNewFile();

                // 请求服务器
                String strUrl = "http://files.weather.example:8099/ftp/" + cityDBInfo.realmGet$url();
                URL url = new URL(strUrl);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setReadTimeout(10000);
                con.setConnectTimeout(10000);
                con.connect();

                int responseCode = con.getResponseCode();
                // A non-200 code, like an IOException, clears the folder's files and still reports
                // success, so the stream goes on to the init step rather than failing.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // 获得服务器返回的文件大小
                    responseLength = con.getContentLength();

                    // 以文件方式写入本地
                    writeFile(file, responseLength, con, () -> {
                        emitterSuccess();
                    });
                } else {
                    deleteAllFile(cityDbFile);
                    emitterSuccess();
                }
            } catch (IOException e) {
                e.printStackTrace();
                deleteAllFile(cityDbFile);
                emitterSuccess();
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
        } else { // 文件存在，判断文件大小与服务器返回是否相等，若相同则什么都不做，否则删除方式下载
            // Keeps only a child whose name and byte length both match the server entry and
            // deletes every other child, including a same-named file of the wrong size. A match
            // ends here with success.
            File cityDbFile = new File(PcsGetPathValue.getCityDBPath());
            if (cityDbFile.listFiles() != null) {
                File[] childFiles = cityDbFile.listFiles();
                boolean isCurrentFile = false;
                for (File childFile : childFiles) {
                    if (childFile.getName().equals(fileName) && childFile.length() == cityDBInfo.realmGet$file_size()) {
                        isCurrentFile = true;
                    } else {
                        childFile.delete();
                    }
                }
                if(isCurrentFile) {
                    emitterSuccess();
                    return;
                }
            }
            // Reached when no matching file survived the scan; the download writes the file again
            // under the same name.
            HttpURLConnection con = null;
            try {
                // 请求服务器
                String strUrl = "http://files.weather.example:8099/ftp/" + cityDBInfo.realmGet$url();
                URL url = new URL(strUrl);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setReadTimeout(10000);
                con.setConnectTimeout(10000);
                con.connect();

                int responseCode = con.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // 获得服务器返回的文件大小
                    long responseLength = con.getContentLength();

                    // 以文件方式写入本地
                    writeFile(file, responseLength, con, () ->{
                        emitterSuccess();
                    });
                } else {
                    emitterSuccess();
                }
            } catch (IOException e) {
                e.printStackTrace();
                emitterSuccess();
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
        }
    }

    /**
     * 删除目录下的所有文件
     */
    private void deleteAllFile(File folder) {
        // Deletes only the folder's direct children; File.delete leaves any non-empty subfolder in
        // place.
        if (folder.listFiles() != null) {
            File[] files = folder.listFiles();
            for (File file : files)
                file.delete();
        }
    }

    /**
     * 将字节流写入指定文件，无论成败都会回调 listener
     *
     * @param responseLength 响应长度
     */
    private void writeFile(File file, long responseLength, HttpURLConnection conn, FileDownListener listener) {
        InputStream inStream = null;
        RandomAccessFile oSavedFile = null;
        // Written beside the city database folder and moved in when done: a start that times out
        // initialises the database meanwhile, and that clears the folder.
        File part = new File(PcsGetPathValue.getAppPath() + file.getName());
        try {
            // 获取http返回的字节流
            inStream = conn.getInputStream();
            if (inStream == null) {
                return;
            }
            // 创建一个可以指定位置的字节流文件对象
            oSavedFile = new RandomAccessFile(part, "rw");

            // 将指针定位到0
            oSavedFile.seek(0);
            // 定义每次读出来的字节长度
            int len = 0;
            // 定义每次读出来的字节长度
            byte[] buf = new byte[1024];
            // 读数据
            long readLen = 0;
            // Stops at end of stream or once exactly responseLength bytes are written. With 2500
            // bytes expected, the reads go 1024, 1024 and 452, and then the loop breaks. When the
            // length is unknown, getContentLength gives -1, the count never matches, and the loop
            // runs to end of stream.
            while ((len = inStream.read(buf)) > 0) {
                oSavedFile.write(buf, 0, len);
                readLen += len;
                if (readLen == responseLength) {
                    break;
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The rename and the callback run on every path, including a failure and a null
            // stream, so the caller always gets its success signal.
            part.renameTo(file);
            listener.onDo();
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oSavedFile != null) {
                try {
                    oSavedFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取城市库后
     */
    private void afterGetCityDB() {
        // The flag is set before the init, so a second completion skips it even if the first init
        // threw.
        if(!isFinish) {
            isFinish = true;

            // 初始化城市库
            try {
                // An exception from the init is reported as a failure through the base class
                // instead of escaping the completion hook.
                ZtqCityDB.getInstance().init(context);
            } catch (Exception e) {
                emitterFail(e);
            }
        }
    }

    /**
     * Callback that writeFile invokes from its finally block, after the part file has been renamed
     * into place.
     */
    public interface FileDownListener {
        void onDo();
    }

}
