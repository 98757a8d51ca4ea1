/*
 * Declares the MVP contract for the Minhou map screen through three nested interfaces. Model
 * returns RxJava Singles of network or asset data. Presenter either returns Singles to its caller
 * or pushes results to View through void callbacks. One call also runs back from Model to
 * Presenter: MinhouMapModel holds its presenter and calls requestTyphoonSuccess on the main thread
 * while the typhoon chain is still running.
 */
package com.solmevex.knowing_weather.mvp.minhou;

import android.content.Context;

import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.solmevex.knowing_weather.model.bean.amap.MyDistrictItem;
import com.solmevex.knowing_weather.mvp.base.BaseView;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.lightning.ThirdMonitorInfo;
import com.solmevex.knowing_weather.net.pack.mhfx.ConditionInfo;
import com.solmevex.knowing_weather.net.pack.mhfx.PackRainConditionDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouForecastDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouSbtDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouStationDown;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.net.pack.warn.MainYjxxInfo;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;

import io.reactivex.Single;

import java.util.List;

/**
 * Only a namespace for View, Presenter and Model; the interface declares no members of its own.
 */
public interface MinhouMapContract {

    /**
     * Each method receives finished data from the presenter, mostly AMap drawing options or
     * response packs, and the view decides how to add it to the map.
     */
    interface View extends BaseView {
        void getMinhouPolygon(List<PolygonOptions> polygonOptionsList);

        void getMinhouLine(List<PolylineOptions> polylineOptionsList);

        /**
         * Has the same signature as getMinhouLine but is a separate callback, so line sets from
         * different sources can be drawn or cleared apart.
         */
        void getMinhouXzLine(List<PolylineOptions> polylineOptionsList);

        void requestCurrentTyphoonSuccess(List<TyphoonInfo> typhoonList);

        void showSingleTyphoonPath(TyphoonPathInfo pathInfo);

        void addStationToMap(PackMinhouStationDown packMinhouStationDown);

        /**
         * The is_refresh flag tells the view whether this overlay is a refresh of one already
         * shown.
         */
        void addRadarPolygonToMap(GroundOverlayOptions groundOverlayOptions, boolean is_refresh);

        void requestImageListCallback(List<FycxFbtLdBean> bean);

        void addSbtGroundOverlayToMap(GroundOverlayOptions groundOverlayOptions);

        void addFloodStationToMap(List<ConditionInfo> list);

    }

    /**
     * Methods returning Single leave subscription and threading to the caller; the void methods
     * deliver their results through View callbacks.
     */
    interface Presenter {

        //获取区县边界
        void getMinhouDistrict(Context context);

        //获取各区边界
        void getMinhouDis(Context context);

        //请求红绿灯菜单
        Single<List<ColumnInfo>> requestLightMenu();

        //请求红绿灯数据
        Single<List<MarkerOptions>> requestLightData(Context context, String flag);

        Single<List<MainYjxxInfo>> requestWarn();

        Single<PackWarnPubDetailDown> requestWarnDetail(String id);

        /**
         * MinhouMapModel.requestCurrentTyphoon calls this on the main thread with the raw typhoon
         * list, before the path requests finish.
         */
        void requestTyphoonSuccess(List<TyphoonInfo> typhoonList);

        Single<List<ColumnInfo>> requestColumnByType(String column_type);

        void cancelRequestTyphoon();

        //请求台风列表
        void requestCurrentTyphoon();

        //查询站点
        void requestSbtStation(ColumnInfo column, ColumnInfo subcolumn, boolean forced);

        void cancelRequestImage();

        void requestRadar(String type);

        /**
         * The second parameter is spelled falg here and in Model, matching the request pack field
         * it ends up in.
         */
        void requestSbt(String type, String falg);

        Single<ColumnInfo> getSbtSubColumn(ColumnInfo column);

        void requestFloodStation(ColumnInfo column);

        Single<PackMinhouForecastDown> requestMinhouForecast(String stationid, String type, String flag);
    }

    /**
     * Each method returns a Single from a request pack or an asset file; none of them touches the
     * view.
     */
    interface Model {

        /**
         * The model reads every boundary from one asset file here and keeps them all.
         * getMinhouDistrict reads a different file and keeps only the entries whose id is "1066".
         */
        Single<List<MyDistrictItem>> getMinhouDis(Context context);

        //获取区县边界信息
        Single<List<MyDistrictItem>> getMinhouDistrict(Context context);

        Single<List<ColumnInfo>> requestLightMenu();

        //请求红绿灯数据
        Single<List<ThirdMonitorInfo>> requestLightData(String flag);

        //请求预警列表
        Single<List<MainYjxxInfo>> requestWarn();

        Single<PackWarnPubDetailDown> requestWarnDetail(String id);

        Single<List<FycxFbtLdBean>> requestRadar(String type);

        Single<List<ColumnInfo>> requestColumnByType(String column_type);

        Single<PackMinhouSbtDown> requestSbt(String type, String falg);

        /**
         * Same parameters as requestSbt, but it yields a station pack, which matches what
         * View.addStationToMap takes.
         */
        Single<PackMinhouStationDown> requestStation(String type, String falg);

        Single<PackRainConditionDown> requestFloodStation(String falg);

        //请求当前台风路径
        Single<List<TyphoonPathInfo>> requestCurrentTyphoon();

        Single<PackMinhouForecastDown> requestMinhouForecast(String stationid, String type, String flag);
    }
}
