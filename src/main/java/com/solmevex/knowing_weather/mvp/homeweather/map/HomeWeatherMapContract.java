/*
 * Declares the MVP contract for the home weather map screen as three nested interfaces: View,
 * Presenter and Model. Many Presenter and Model requests return RxJava Single values: location,
 * city lookup, typhoon paths, lightning, AQI, warnings and station data. Cloud, radar, colour-map
 * and single-warning requests are declared void instead, next to methods that accept the fetched
 * lists or WarnBean. Image work for the typhoon, rain and temperature layers is tracked through
 * Disposable setters, and each setter is paired with a dispose method.
 */
package com.solmevex.knowing_weather.mvp.homeweather.map;

import android.content.Context;

import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.amap.MyCityAddress;
import com.solmevex.knowing_weather.model.constant.DataType;
import com.solmevex.knowing_weather.mvp.homeweather.HomeWeatherViewImpl;
import com.solmevex.knowing_weather.net.pack.airinfopack.AirRankNew;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorDown;
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo;
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapStationInfo;
import com.solmevex.knowing_weather.net.pack.newmap.PackNationWarnDown;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface HomeWeatherMapContract {

    /**
     * Also inherits every method of HomeWeatherViewImpl, so an implementation must provide both
     * sets.
     */
    interface View extends HomeWeatherViewImpl {

        /**
         * 更新数据
         *
         * @param result 服务端返回数据
         * @param type   请求的数据类型
         */
        void updateData(PackLocalCity city, List<BasePackDown> result, DataType type);

        /**
         * 展示底部动画效果
         */
        void addBottomView();

        /**
         * 隐藏底部动画效果
         */
        void hideBottomView();

        /**
         * 选择栏目
         *
         * @param columnId
         */
        void selectColumn(String columnId);

        /**
         * 根据栏目ID打开对应的底部表格
         *
         * @param columnId
         */
        void showBottomViewById(String columnId);

        /**
         * 判断监控标记
         *
         * @param isFind
         */
        void checkRadar(boolean isFind);

        /**
         * 显示当前台风路径数据
         *
         * @param typhoonInfoList
         */
        void requestCurrentTyphoonSuccess(List<TyphoonInfo> typhoonInfoList);

        /**
         * Exposes the Context that the Model's cloud, radar and requestSbt calls take as a
         * parameter; the Presenter's cloud and radar requests take no Context.
         */
        Context getContext();

        /**
         * 设置地图位置
         *
         * @param latLng
         */
        void setPosition(LatLng latLng, boolean isScale);

        /**
         * Receives the sub-column list whose entries selectColumn and showBottomViewById refer to
         * by column ID string.
         */
        void showColumnList(List<HomeSubColumnBean> homeSubColumnBeans);

        /**
         * 分享
         */
        void share();

        /**
         * Takes the same ColorMapInfo list type that Presenter.requestImageSbtListCallback
         * accepts.
         */
        void requestSbtListSuccess(List<ColorMapInfo> colorMapInfoList);

        /**
         * Takes the same FycxFbtLdBean list type that Presenter.requestImageListCallback accepts.
         */
        void requestFbtListSuccess(List<FycxFbtLdBean> rainBeanList);

        /**
         * 地图上添加poly
         *
         * @param options
         */
        void addSinglePolygonToMap(GroundOverlayOptions options);

        /**
         * 移动摄像头位置
         *
         * @param options
         */
        void movePolygonCamera(GroundOverlayOptions options);

        /**
         * 展示自定义ＵＩ
         *
         * @param city
         * @param columnId
         * @param isUpdate
         */
        void showCustomUI(PackLocalCity city, List<HomeSubColumnBean> columnId, boolean isUpdate);

        /**
         * 请求单站预警
         *
         * @param warnBean
         * @param stationName
         */
        void requestSingleWarn(WarnBean warnBean, String stationName, String publishTime, boolean isWarn);

        /**
         * 底部view的初始scroll位置
         *
         * @return
         */
        int getStartScrollY();

        /**
         * 应用进入前台时进行更新
         */
        void updateEnterForeground();
    }

    /**
     * Mixes two styles: methods returning Single give the caller a result to subscribe to, while
     * void methods give the caller no result object from the call itself.
     */
    interface Presenter {

        /**
         * 搜索aqi
         */
        Single<List<AirRankNew>> requestAqi();

        /**
         * 搜索云图
         *
         * @param isShowTip
         */
        void requestCloud(boolean isShowTip);

        /**
         * 搜索雷达
         *
         * @param isShowTip
         */
        void requestRadar(boolean isShowTip);

        /**
         * 搜索防雷设施
         *
         * @param cityCode 城市编码
         */
        Single<PackThirdMonitorDown> requestLight(String cityCode);

        /**
         * 搜索预警
         *
         * @param cityCode 城市编码
         * @return
         */
        Single<PackNationWarnDown> requestWarn(String cityCode);

        /**
         * 搜索台风
         *
         * @return
         */
        Single<List<TyphoonPathInfo>> requestCurrentTyphoon();

        /**
         * Model declares this method and searchCityByLatlng with identical signatures.
         */
        Single<MyCityAddress> searchLocation();

        Single<PackLocalCity> searchCityByLatlng(LatLng latLng);

        /**
         * Takes no city, unlike setMainCity, which receives the chosen PackLocalCity directly.
         */
        void changeCity();

        void setMainCity(PackLocalCity city);

        /**
         * 得到缓存图片
         *
         * @param lastPolygonOptions
         * @param isVisible
         */
        void getLastImage(GroundOverlayOptions lastPolygonOptions, boolean isVisible);

        /**
         * 显示当前台风开始获取台风图片数据
         *
         * @param typhoonInfoList
         */
        void requestTyphoonSuccess(List<TyphoonInfo> typhoonInfoList);

        /**
         * 设置台风下载图片订阅
         *
         * @param disposable
         */
        void setImageSubscribe(Disposable disposable);

        /**
         * 停止台风请求图片工作
         */
        void disposeRequestImage();

        /**
         * 更新界面信息
         */
        void updateViews();

        /**
         * Unlike the Presenter's cloud and radar requests, this one takes a Context, matching
         * Model.requestSbt exactly.
         */
        void requestSbt(Context mContext, String elementType, String elementCode, String station);

        /**
         * 请求单一预警信息
         *
         * @param yjxxInfo
         * @param publishTime
         */
        void requestSingleWarn(YjxxInfo yjxxInfo, String publishTime);

        /**
         * Takes a WarnBean, the same type View.requestSingleWarn receives, whereas
         * requestSingleWarn above starts from a YjxxInfo.
         */
        void requestSingleWarnCallback(WarnBean warnBean, String publishTime);

        /**
         * Looks up an address from an arbitrary map point, while searchLocation takes no argument.
         */
        Single<MyCityAddress> searchAddressByPoint(LatLng point);

        /**
         * The fifth argument here is areaCode, while Model.requestStation takes areaCode first and
         * addTime fifth, so values passed between them must be mapped by name, not by position.
         */
        Single<List<ColorMapStationInfo>> requestStation(String cityCode, String elementType, String elementCode, String station,
                                                         String areaCode);

        /**
         * 设置雨图订阅
         *
         * @param imageRainSubscribe
         */
        void setImageRainSubscribe(Disposable imageRainSubscribe);

        /**
         * 设置温度图订阅
         *
         * @param imageTemSubscribe
         */
        void setImageTemSubscribe(Disposable imageTemSubscribe);

        void requestImageSbtListCallback(List<ColorMapInfo> colorMapInfoList);

        void requestImageListCallback(List<FycxFbtLdBean> data);

        /**
         * Paired with setImageTemSubscribe, which supplies the Disposable for the temperature-map
         * image work.
         */
        void disposeTemRequestImage();

        /**
         * Paired with setImageRainSubscribe, which supplies the Disposable for the rain-map image
         * work.
         */
        void disposeRainRequestImage();
    }

    /**
     * Declares the data-access side; apart from the Context arguments, most signatures mirror
     * Presenter methods of the same name.
     */
    interface Model {

        Single<MyCityAddress> searchLocation();

        Single<PackLocalCity> searchCityByLatlng(LatLng latLng);

        /**
         * Adds a Context parameter that Presenter.requestCloud lacks; requestRadar below differs
         * from its Presenter counterpart the same way.
         */
        void requestCloud(Context context, boolean isShowTip);

        void requestRadar(Context context, boolean isShowTip);

        void requestSingleWarn(YjxxInfo yjxxInfo, String publishTime);

        /**
         * Resolves a city to coordinates, the reverse of searchCityByLatlng; the Presenter
         * declares no counterpart for this method.
         */
        Single<LatLng> searchLatlngByCity(PackLocalCity packLocalCity);

        void requestSbt(Context mContext, String elementType, String elementCode, String station);

        Single<List<TyphoonPathInfo>> requestCurrentTyphoon();

        Single<PackThirdMonitorDown> requestLight(String cityCode);

        Single<List<AirRankNew>> requestAqi();

        Single<PackNationWarnDown> requestWarn(String cityCode);

        /**
         * Takes areaCode first and addTime last, while Presenter.requestStation takes cityCode
         * first and areaCode last.
         */
        Single<List<ColorMapStationInfo>> requestStation(String areaCode, String elementType, String elementCode, String station, String addTime);
    }
}
