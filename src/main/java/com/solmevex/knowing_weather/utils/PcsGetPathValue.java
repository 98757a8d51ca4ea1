/*
 * Builds directory path strings under the app's internal files and cache directories from
 * App.application; the methods only return strings and create no directories.
 */
package com.solmevex.knowing_weather.utils;

import com.solmevex.knowing_weather.ui.activity.App;

import java.io.File;

/**
 * 应用的文件存放路径（都在应用私有目录下，以 "/" 结尾）
 */
public class PcsGetPathValue {

    private PcsGetPathValue() {
    }

    /**
     * 应用文件根目录，下载的安装包等存放于此
     */
    public static String getAppPath() {
        return App.application.getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * 城市库目录
     */
    public static String getCityDBPath() {
        return getAppPath() + "city_db" + File.separator;
    }

    /**
     * 拍照、选图的缓存目录
     */
    public static String getTakePhotoCachePath() {
        // Sits under the cache directory, which Android may clear when storage runs low.
        return App.application.getCacheDir().getAbsolutePath() + File.separator + "take_photo" + File.separator;
    }
}
