/*
 * Defines the live-query screen's MVP roles. The presenter resolves a station and asks the model
 * for the live weather and trend packs, the model reports back through the presenter's success
 * methods, and the view redraws from both packs. Marker icons are built by the model and handed
 * out through the presenter.
 */
package com.solmevex.knowing_weather.mvp.livequery;

import android.content.Context;
import android.graphics.Bitmap;

import com.solmevex.knowing_weather.mvp.base.BaseView;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxSstqDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxTrendDown;

public interface LiveQueryContract {

    interface View extends BaseView {

        /**
         * Called with both packs together; either one may be null when it did not arrive or no
         * station was found.
         */
        void updateAllView(PackFycxSstqDown packSstq, PackFycxTrendDown packTrend);
    }

    interface Presenter {
        /**
         * 请求实况查询的所有数据
         *
         * @param name 站名
         * @param type 类型
         */
        void getAllData(String name, String type);

        void getAllDataSuccess(PackFycxSstqDown packSstq, PackFycxTrendDown packTrend);

        /**
         * 请求实况查询的实况天气
         *
         * @param stationid 站号
         */
        void getSstq(String stationid);

        void getSstqSuccess(PackFycxSstqDown packSstq);


        /**
         * The trend argument is passed on as the marker's displayed value.
         */
        Bitmap getIcon(Context context,String trend, String type);
    }

    interface Model {
        /**
         * 请求实况查询的所有数据
         *
         * @param stationid 站号
         * @param type      类型
         */
        void requestAllData(String stationid, String type);

        /**
         * 请求实况查询的实况天气
         *
         * @param stationid 站号
         */
        void requestSstq(String stationid);

        Bitmap getIcon(Context context,String value, String type);
    }
}
