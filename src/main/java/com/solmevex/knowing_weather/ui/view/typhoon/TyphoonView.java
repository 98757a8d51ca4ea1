/*
 * Groups one typhoon's observed track, an ordered list of TyphoonTrueView, with up to four
 * TyphoonForecastView forecasts, a label marker and three wind circles, and draws them on an AMap.
 * show draws every observed point, the wind display of the last point only, and then the
 * forecasts. play and play2 step through the list one index at a time: they hide the previous
 * index's wind, draw the current point and its wind, move the label, and show the forecasts once
 * the last index is reached. Each drawn observed marker id is stored against this typhoon's code,
 * so getCode(markerId) can resolve a marker click; hide clears that map.
 */
package com.solmevex.knowing_weather.ui.view.typhoon;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 台风实况预报view
 *
 */
public class TyphoonView {

    // 编号
    private String code;
    // 名称
    private String name;
    // 简称
    private String simpleName;
    // 实况list
    private List<TyphoonTrueView> trueList = new ArrayList<TyphoonTrueView>();
    // 日本预报
    private TyphoonForecastView TokyoForecast;
    // 福州预报
    private TyphoonForecastView FuzhouForecast;
    // 台湾预报
    private TyphoonForecastView TaiWanForecast;
    // 北京预报
    private TyphoonForecastView BeijingForecast;
    // 气泡
    private MarkerOptions codeOptions;

    /**
     * The label marker; it is moved by removing it and adding a new one from codeOptions.
     */
    private Marker codeMarker;
    // 风圈
    private CircleOptions windTwelveOptions;
    /**
     * These circles are created lazily by setWindCircleVisibilityByUser and reused afterwards;
     * hideForecastWind only hides them.
     */
    private CircleOptions windSevenOptions;
    private Circle windSeven;
    private CircleOptions windTenOptions;
    private Circle windTen;
    private Circle windTwelve;
    //总对象
    private TyphoonPathInfo typhoonPathInfo;

    // 创建绑定实况对象点
    private Map<String, String> markerIdMap = new HashMap<String, String>();

    /**
     * showCode writes the label position into this same options object each time it moves the
     * label.
     */
    public void setCodeOptions(MarkerOptions codeOptions) {
        this.codeOptions = codeOptions;
    }

    /**
     * List order is track order: index 0 is the first observed point, and the last index is the
     * latest one, which show and play treat as current.
     */
    public void addTyphoonTrueView(TyphoonTrueView typhoonTrueView) {
        this.trueList.add(typhoonTrueView);
    }

    public void setBeijingForecast(TyphoonForecastView BeijingForecast) {
        this.BeijingForecast = BeijingForecast;
    }

    public TyphoonForecastView getBeijingForecast() {
        return BeijingForecast;
    }

    public void setTokyoForecast(TyphoonForecastView TokyoForecast) {
        this.TokyoForecast = TokyoForecast;
    }

    public void setFuzhouForecast(TyphoonForecastView FuzhouForecast) {
        this.FuzhouForecast = FuzhouForecast;
    }

    public void setTaiWanForecast(TyphoonForecastView TaiWanForecast) {
        this.TaiWanForecast = TaiWanForecast;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Only stored and returned by getTyphoonPathInfo.
     */
    public void setData(TyphoonPathInfo typhoonPathInfo) {
        this.typhoonPathInfo = typhoonPathInfo;
    }

    public TyphoonPathInfo getTyphoonPathInfo() {
        return typhoonPathInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    /**
     * Nothing is drawn without a map; forecasts are drawn after the observed track.
     */
    public void show(AMap aMap) {
        if (aMap == null) {
            return;
        }
        // 显示全部实况点
        showTrue(aMap);
        // 显示全部预测点
        showForecast(aMap);
    }

    public void hide() {
        // 隐藏全部实况点
        hideTrue();
        // 隐藏全部预测点
        hideForecast();
        // hideCode removes the label but leaves codeMarker set; the next showCode removes it again
        // before adding a new one.
        hideCode();
        // Cleared so ids of removed markers no longer resolve to this typhoon.
        markerIdMap.clear();
    }

    /**
     * 显示全部实况点
     *
     * @param aMap
     */
    private void showTrue(AMap aMap) {
        // An empty list returns early, which also keeps the lookup below from reading index -1.
        if (trueList.size() <= 0) {
            return;
        }
        // 显示全部实况点(由于显示风圈需要时间,这里将风圈显示分开显示)
        for (int i = 0; i < trueList.size(); i++) {
            // Only points and track lines are drawn in the loop; earlier points get no wind
            // display.
            showTruePoint(aMap, i);
        }
        // 画最后一个实况点的风圈
        int pos = trueList.size() - 1;
        // For example, with five observed points pos is 4, and only that point's wind rings and
        // centre marker are drawn.
        TyphoonTrueView trueView = trueList.get(pos);
        if (trueView != null) {
            trueView.showWind(aMap);
        }
    }

    /***
     * 显示实况点
     *
     * @param aMap
     * @param index
     */
    private void showTruePoint(AMap aMap, int index) {
        // The index is not range-checked here; showTrue only passes values from 0 to size minus 1.
        TyphoonTrueView trueView = trueList.get(index);
        showTruePoint(aMap, trueView);
    }

    /**
     * 显示实况点
     *
     * @param aMap
     * @param trueView
     */
    private void showTruePoint(AMap aMap, TyphoonTrueView trueView) {
        if (trueView != null) {
            // 实况点
            String markerId = trueView.showPoint(aMap);
            // Each marker id maps to this typhoon's code. A point without marker options yields an
            // empty id, which is stored as a key too.
            markerIdMap.put(markerId, code);
        }
    }

    /**
     * 显示实况风圈
     *
     * @param aMap
     * @param index 实况列表索引
     */
    public void showWind(AMap aMap, int index) {
        // Out-of-range indexes and a null map are ignored rather than thrown on.
        if (aMap == null || index < 0 || index >= trueList.size()) {
            return;
        }
        TyphoonTrueView trueView = trueList.get(index);
        if (trueView != null) {
            trueView.showWind(aMap);
        }
    }

    /**
     * 播放方式结束，全部显示
     *
     * @param aMap
     * @param index 数据点
     */
    public void play(AMap aMap, int index) {
        // Out-of-range indexes are ignored, so a playback timer can overrun the list end without
        // error.
        if (aMap == null || index < 0 || index >= trueList.size()) {
            return;
        }
        // 隐藏上一个风圈
        if (index > 0) {
            // At index 0 there is no earlier wind display to remove; later steps hide only the
            // immediately preceding one.
            TyphoonTrueView trueView = trueList.get(index - 1);
            trueView.hideWind();
        }

        TyphoonTrueView trueView = trueList.get(index);
        if (trueView != null) {
            LatLng latLng = trueView.getLatLng();

            if (latLng != null) {
                if (index == 0) {
                    // The first step zooms to level 4.5 on the point. Later steps only pan, so a
                    // zoom level the user sets during playback is kept.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 4.5f);
                    aMap.moveCamera(cameraUpdate);
                } else {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
                    aMap.moveCamera(cameraUpdate);
                }
            }
            // 实况点
            showTruePoint(aMap, trueView);
            // 实况风圈
            trueView.showWind(aMap);
            // 显示气泡
            showCode(aMap, latLng);
        }
        // Forecasts appear only on the final step; for example, with ten points this happens at
        // index 9.
        int pos = trueList.size() - 1;
        if (index == pos) {
            // 显示预报点
            showForecast(aMap);
        }
    }

    /**
     * 播放方式中,间断
     *
     * @param aMap
     * @param index
     * @return
     */
    public LatLng play2(AMap aMap, int index) {
        // Does the same work as play but never moves the camera; it returns the drawn position so
        // the caller can position the camera itself. Returns null on a rejected index or when the
        // point has no marker options.
        LatLng latLng = null;
        if (aMap == null || index < 0 || index >= trueList.size()) {
            return latLng;
        }
        // 隐藏上一个风圈
        if (index > 0) {
            TyphoonTrueView lastTrueView = trueList.get(index - 1);
            lastTrueView.hideWind();
        }
        TyphoonTrueView trueView = trueList.get(index);
        if (trueView != null) {
            latLng = trueView.getLatLng();

            // 实况点
            showTruePoint(aMap, trueView);
            // 实况风圈
            trueView.showWind(aMap);
            // 显示气泡
            showCode(aMap, latLng);
        }
        int pos = trueList.size() - 1;
        if (index == pos) {
            // 显示预报点
            showForecast(aMap);
        }

        return latLng;
    }

    /**
     * 显示气泡
     *
     * @param aMap
     * @param latLng
     */
    private void showCode(AMap aMap, LatLng latLng) {
        // Without label options no label is drawn, and any existing label stays where it is.
        if (codeOptions == null) {
            return;
        }
        if (codeMarker != null) {
            // The old label is removed first so only one label is on the map at a time.
            codeMarker.remove();
        }
        codeOptions.position(latLng);
        codeMarker = aMap.addMarker(codeOptions);
    }

    private void hideCode() {
        if (codeMarker != null) {
            codeMarker.remove();
        }
    }

    /**
     * 隐藏全部实况点
     */
    public void hideTrue() {
        // Removes the point, track line and all wind objects of every entry. The label and the
        // forecasts are left for hide to deal with.
        for (TyphoonTrueView trueView : trueList) {
            if (trueView != null) {
                trueView.hidePoint();
                trueView.hideWind();
            }
        }
    }

    /**
     * 显示全部预测点
     *
     * @param aMap
     */
    public void showForecast(AMap aMap) {
        if (aMap == null) {
            return;
        }
        // The forecasts are drawn independently in a fixed order: Beijing, Tokyo, Fuzhou, then
        // Taiwan.
        if (BeijingForecast != null) {
            BeijingForecast.show(aMap);
        }
        if (TokyoForecast != null) {
            TokyoForecast.show(aMap);
        }
        if (FuzhouForecast != null) {
            FuzhouForecast.show(aMap);
        }
        if (TaiWanForecast != null) {
            TaiWanForecast.show(aMap);
        }

    }

    /**
     * 隐藏全部预测点
     */
    public void hideForecast() {
        if (BeijingForecast != null) {
            BeijingForecast.hide();
        }
        if (TokyoForecast != null) {
            TokyoForecast.hide();
        }
        if (FuzhouForecast != null) {
            FuzhouForecast.hide();
        }
        if (TaiWanForecast != null) {
            TaiWanForecast.hide();
        }
    }

    /**
     * 获取全部实况点坐标
     *
     * @return
     */
    public List<LatLng> getTrueLatLng() {
        // Entries without point options are skipped, so the result can be shorter than getSize().
        List<LatLng> list = new ArrayList<LatLng>();
        for (TyphoonTrueView trueView : trueList) {
            if (trueView.getLatLng() != null) {
                list.add(trueView.getLatLng());
            }
        }
        return list;
    }

    /**
     * 获取全部预测点坐标
     *
     * @return
     */
    public List<LatLng> getForecastLatLng() {
        List<LatLng> list = new ArrayList<LatLng>();
        // Forecast positions are joined in the same fixed order that showForecast uses.
        if (BeijingForecast != null) {
            list.addAll(BeijingForecast.getForecastLatlngList());
        }
        if (TokyoForecast != null) {
            list.addAll(TokyoForecast.getForecastLatlngList());
        }
        if (FuzhouForecast != null) {
            list.addAll(FuzhouForecast.getForecastLatlngList());
        }
        if (TaiWanForecast != null) {
            list.addAll(TaiWanForecast.getForecastLatlngList());
        }
        return list;
    }

    /**
     * 获取全部点（实况点和预测点）坐标
     *
     * @return
     */
    public List<LatLng> getAllLatLng() {
        List<LatLng> list = new ArrayList<LatLng>();
        // Observed positions come first, followed by all forecast positions.
        list.addAll(getTrueLatLng());
        list.addAll(getForecastLatLng());

        return list;
    }

    /**
     * 获取最后一个实况点对象
     *
     * @return
     */
    public TyphoonTrueView getLastTrueView() {
        TyphoonTrueView trueView = null;
        // Returns null for an empty track.
        if (trueList.size() >= 1) {
            trueView = trueList.get(trueList.size() - 1);
        }
        return trueView;
    }

    /**
     * 获取某个实况点对象
     *
     * @param position
     * @return
     */
    public TyphoonTrueView getTrueView(int position) {
        TyphoonTrueView trueView = null;
        // Positions outside 0 to size minus 1 give null instead of an exception.
        if (position >= 0 && position < trueList.size()) {
            trueView = trueList.get(position);
        }
        return trueView;
    }

    public int getSize() {
        return trueList.size();
    }

    /**
     * 显示全部实况点的风圈
     */
    public void showWindCircle() {
        // Applies to the ground-overlay rings of every entry and stores the flag in each one, so
        // later showWind calls also show them.
        if (trueList == null) {
            return;
        }
        for (TyphoonTrueView trueView : trueList) {
            if (trueView == null) {
                continue;
            }
            trueView.showWindCircle();
        }
    }

    /**
     * 隐藏全部实况点的风圈
     */
    public void hideWindCircle() {
        if (trueList == null) {
            return;
        }
        for (TyphoonTrueView trueView : trueList) {
            if (trueView == null) {
                continue;
            }
            trueView.hideWindCircle();
        }
    }

    /**
     * Returns null for an id that no observed marker of this typhoon was registered under.
     */
    public String getCode(String markerId) {
        return markerIdMap.get(markerId);
    }

    /**
     * Returns the internal list itself, so changes made through it alter what show, play and the
     * getters iterate.
     */
    public List<TyphoonTrueView> getTrueList() {
        return trueList;
    }

    /**
     * 设置7级风圈克隆对象
     *
     * @param circleOptions
     */
    public void setWindSevenOptions(CircleOptions circleOptions) {
        this.windSevenOptions = circleOptions;
    }

    /**
     * 设置10级风圈克隆对象
     *
     * @param circleOptions
     */
    public void setWindTenOptions(CircleOptions circleOptions) {
        this.windTenOptions = circleOptions;
    }

    /**
     * 设置12级风圈克隆对象
     *
     * @param circleOptions
     */
    public void setWindTwelveOptions(CircleOptions circleOptions) {
        this.windTwelveOptions = circleOptions;
    }

    /**
     * 设置风圈显示 隐藏
     *
     * @param visibility
     */
    public void setWindCircleVisibilityByUser(AMap map, boolean visibility, LatLng latLng) {
        // Each circle is created at most once, on the first call where its options exist. Every
        // call then re-centres the existing circles on latLng and sets their visibility, so
        // repeated calls move one set of circles rather than adding more.
        if (windSeven == null) {
            if (windSevenOptions != null) {
                windSeven = map.addCircle(windSevenOptions);
            }
        }
        if (windTen == null) {
            if (windTenOptions != null) {
                windTen = map.addCircle(windTenOptions);
            }
        }

        if (windTwelve == null) {
            if (windTwelveOptions != null) {
                windTwelve = map.addCircle(windTwelveOptions);
            }
        }
        if (windSeven != null) {
            windSeven.setCenter(latLng);
            windSeven.setVisible(visibility);
        }

        if (windTen != null) {
            windTen.setCenter(latLng);
            windTen.setVisible(visibility);
        }
        if (windTwelve != null) {
            windTwelve.setCenter(latLng);
            windTwelve.setVisible(visibility);
        }
    }

    /**
     * Hides the circles without removing them, so setWindCircleVisibilityByUser can show them
     * again without re-adding.
     */
    public void hideForecastWind() {
        if (windSeven != null) {
            windSeven.setVisible(false);
        }
        if (windTen != null) {
            windTen.setVisible(false);
        }
        if (windTwelve != null) {
            windTwelve.setVisible(false);
        }
    }

}
