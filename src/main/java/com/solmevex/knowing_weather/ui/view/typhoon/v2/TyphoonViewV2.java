/*
 * Keeps one typhoon's observed track points and its forecast points from four agency lists, and
 * draws or removes them together on an AMap. show draws every observed point, recording each
 * marker id against the typhoon code, and then every forecast view plus a single ground overlay.
 * The overlay bitmap is built only by initForecastTyphoonCircle, so that call must come first for
 * the overlay to appear. Playback and position lookup treat the observed list followed by the
 * Beijing forecast list as one timeline. A forecast's index 0 shares the place of the last
 * observed point.
 */
package com.solmevex.knowing_weather.ui.view.typhoon.v2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.net.pack.typhoon.ForecastPoint;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.ui.view.xmtyphoon.TyphoonWind;
import com.solmevex.knowing_weather.ui.view.xmtyphoon.TyphoonWindCutLine;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 台风的view(合并了真实路径和点、和预报路径和点、标号和名称)
 */
public class TyphoonViewV2 {

    /**
     * Stored as the value for every observed-point marker id put into markerIdMap, so getCode(id)
     * returns this string.
     */
    private String code;// 台风代码
    private String name;// 台风名
    private String simpleName;// 台风简化名称

    // 台风标号
    private MarkerOptions codeOptions;
    /**
     * showCode removes any existing marker before adding a new one, so this field refers to at
     * most one label marker at a time.
     */
    private Marker codeMarker;

    // 真实点的集合
    private List<TyphoonTrueV2View> trueList = new ArrayList<>();
    // 预报点的集合，根据台风中心分别保存
    private List<TyphoonForecastV2View> beijingForecastList = new ArrayList<>();
    /**
     * The Tokyo, Fuzhou and Taiwan lists are shown and hidden together with the Beijing list
     * through getAllForecastView. Playback and position lookup read only the Beijing list.
     */
    private List<TyphoonForecastV2View> tokyoForecastList = new ArrayList<>();
    private List<TyphoonForecastV2View> fuzhouForecastList = new ArrayList<>();
    private List<TyphoonForecastV2View> taiWanForecastList = new ArrayList<>();

    // 台风路径信息
    private TyphoonPathInfo typhoonPathInfo;

    // 预报台风圈对象
    private GroundOverlay forecastTyphoonCircle;
    /**
     * Stays null until initForecastTyphoonCircle runs, and until then the show calls add no
     * overlay.
     */
    private GroundOverlayOptions forecastTyphoonCircleOptions;
    /**
     * Kept apart from the overlay so the choice survives removing and re-adding it;
     * showForecastTyphoonCircle applies it each time it adds one.
     */
    private boolean forecastTyphoonCircleVisible = true;

    /**
     * Maps a map marker id to the typhoon code. showTruePoint fills it and hide clears it.
     */
    private Map<String, String> markerIdMap = new HashMap<>();

    /**
     * The same options object is reused by showCode, which overwrites its position before each
     * add.
     */
    public void setCodeOptions(MarkerOptions codeOptions) {
        this.codeOptions = codeOptions;
    }

    /**
     * 添加一个台风中心路径点
     *
     * @param view
     */
    public void addTyphoonTrueView(TyphoonTrueV2View view) {
        // Order matters: the last element is read as the latest observed point by showTrue,
        // getLastTrueView and playForecastPoint.
        trueList.add(view);
    }

    /**
     * 添加一个台风中心预报起报点
     *
     * @param view
     */
    public void addBeijingForecast(TyphoonForecastV2View view) {
        // Order defines forecast playback. Index 0 is the start point that shares the last
        // observed point's position, so positions skip it.
        beijingForecastList.add(view);
    }

    /**
     * 北京台数据
     *
     * @return
     */
    public List<TyphoonForecastV2View> getBeijingForecastList() {
        // Returns the live list rather than a copy, so a caller's changes alter playback and
        // position lookup.
        return beijingForecastList;
    }

    /**
     * 添加一个台风中心预报起报点
     *
     * @param view
     */
    public void addTokyoForecast(TyphoonForecastV2View view) {
        tokyoForecastList.add(view);
    }

    /**
     * 添加一个台风中心预报起报点
     *
     * @param view
     */
    public void addFuzhouForecast(TyphoonForecastV2View view) {
        fuzhouForecastList.add(view);
    }

    /**
     * 添加一个台风中心预报起报点
     *
     * @param view
     */
    public void addTaiWanForecast(TyphoonForecastV2View view) {
        taiWanForecastList.add(view);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Only stores the info; within this class, only getTyphoonPathInfo reads it.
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
     * 显示台风
     *
     * @param aMap
     */
    public void show(AMap aMap) {
        // 地图对象为null，则返回
        if (null == aMap) {
            // A null map skips all drawing, including the forecast overlay.
            return;
        }

        // 显示台风的各个点
        showTrue(aMap);
        // 显示台风预报
        showForecast(aMap);
    }

    /**
     * 隐藏台风
     */
    public void hide() {
        // 隐藏台风的各个点
        hideTrue();
        // 隐藏台风预报
        hideForecast();
        // 隐藏台风标号
        hideCode();
        // Cleared after hiding so getCode(id) no longer resolves ids recorded while the points
        // were shown.
        markerIdMap.clear();
    }

    /**
     * 显示台风的真实点的集合
     *
     * @param aMap
     */
    private void showTrue(AMap aMap) {
        // 没有任何一个自己的点，则直接返回
        if (trueList.size() <= 0) {
            // Needed because the lookup of the last element below would throw on an empty list.
            return;
        }

        // 循环添加台风的各个点
        for (int n = 0; n < trueList.size(); n++) {
            // Each shown point's marker id is recorded in markerIdMap by the overload that takes a
            // view.
            showTruePoint(aMap, n);
        }

        // 显示台风最后一个真实点的台风强度标识
        TyphoonTrueV2View typhoonTrueV2View = trueList
                .get(trueList.size() - 1);
        // Only the newest point gets its wind drawn here. Other points' winds appear only through
        // showWind or playback.
        if (null != typhoonTrueV2View) {
            typhoonTrueV2View.showWind(aMap);
        }
    }

    /**
     * 显示台风的一个真实点
     *
     * @param aMap
     * @param index
     */
    private void showTruePoint(AMap aMap, int index) {
        TyphoonTrueV2View view = trueList.get(index);
        // Delegates to the overload that skips null entries and records the marker id.
        showTruePoint(aMap, view);
    }

    /*
     * 显示台风真实点
     */
    private void showTruePoint(AMap aMap, TyphoonTrueV2View view) {
        if (null != view) {
            String id = view.showPoint(aMap);
            // A repeated id overwrites its entry with the same code, so showing the points twice
            // leaves one entry per id.
            markerIdMap.put(id, code);
        }
    }

    /**
     * 显示台风真实点的风圈
     *
     * @param aMap
     * @param index
     */
    public void showWind(AMap aMap, int index) {
        // Returns without drawing for a null map or an index outside 0..size-1, for example an
        // index equal to size.
        if (null == aMap) {
            return;
        } else if (index < 0 || index >= trueList.size()) {
            return;
        }

        TyphoonTrueV2View view = trueList.get(index);
        if (null != view) {
            view.showWind(aMap);
        }
    }

    /**
     * 播放台风真实点
     *
     * @param aMap
     * @param index
     */
    public TyphoonTrueV2View playTruePoint(AMap aMap, int index) {
        // The upper bound excludes the last observed point. With 5 points, indices 0 to 3 play and
        // 4 returns null, because that place is shared with the forecast start.
        if ((null == aMap) || (index < 0) || (index >= trueList.size() - 1)) {
            return null;
        }

        if (index > 0) {
            // Hiding the previous frame's wind keeps a single wind on screen during forward
            // playback. Index 0 has no previous frame.
            trueList.get(index - 1).hideWind();
        }

        TyphoonTrueV2View view = trueList.get(index);
        if (null != view) {
            // changeLatLng only re-centres the camera, so the user's zoom level is kept while
            // stepping.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(view.getLatLng()));
            view.showPoint(aMap);
            view.showWind(aMap, false);
        }

        return view;
    }

    /**
     * 播放台风预报点
     *
     * @param aMap
     * @param index
     */
    public TyphoonForecastV2View playForecastPoint(AMap aMap, int index) {
        // Only the Beijing list is bounds-checked, because only it takes part in playback.
        if ((null == aMap) || (index < 0)
                || (index >= beijingForecastList.size())) {
            return null;
        }

        // Playback goes from the second-to-last true point straight to forecast index 1, so
        // starting the forecast at index 0 or 1 hides that true point's wind, the frame before.
        if (index <= 1 && trueList.size() >= 2) {
            trueList.get(trueList.size() - 2).hideWind();
        }
        // The frame before forecast 0 is the last observed point, and the frame before any later
        // forecast is the previous forecast entry.
        if (index == 0) {
            trueList.get(trueList.size() - 1).hideWind();
        } else {
            beijingForecastList.get(index - 1).hideWind();
        }

        // The view is returned even when the entry is null, so callers must check the result.
        TyphoonForecastV2View view = beijingForecastList.get(index);
        if (null != view) {
            aMap.moveCamera(CameraUpdateFactory
                    .changeLatLng(view.getLatLng()));
            view.showPoint(aMap);
            view.showWind(aMap);
        }

        return view;
    }

    /**
     * 显示台风标号
     *
     * @param aMap
     * @param latlng
     */
    private void showCode(AMap aMap, LatLng latlng) {
        // 台风点位置不存在，则返回
        if (null == latlng) {
            // Without a position there is nothing to place, so an existing label marker is left as
            // it is.
            return;
        }

        // 标号图标为空，则返回
        if (null == codeOptions) {
            return;
        }

        // 已经存在标号，则删除
        if (null != codeMarker) {
            codeMarker.remove();
        }

        // Writes the position into the shared options object, so any later add from codeOptions
        // starts at this point.
        codeOptions.position(latlng);
        codeMarker = aMap.addMarker(codeOptions);
    }

    /**
     * 隐藏台风标号
     */
    private void hideCode() {
        if (null != codeMarker) {
            codeMarker.remove();
        }
    }

    /**
     * 隐藏台风真实点的集合
     */
    public void hideTrue() {
        // Null entries are skipped. Each remaining point has both its marker and its wind hidden.
        for (TyphoonTrueV2View view : trueList) {
            if (null != view) {
                view.hidePoint();
                view.hideWind();
            }
        }
    }

    /**
     * 显示台风预报的集合
     *
     * @param aMap
     */
    public void showForecast(AMap aMap) {

        // 地图对象未设置，则返回
        if (null == aMap) {
            return;
        }

        // 显示台风的各个预报及风圈
        for (TyphoonForecastV2View view : getAllForecastView()) {
            // The views come from all four agency lists, in the order Beijing, Tokyo, Fuzhou,
            // Taiwan.
            view.show(aMap);
        }

        // Adds the overlay only when initForecastTyphoonCircle has already built its options.
        showForecastTyphoonCircle(aMap);
    }

    /**
     * 隐藏台风预报的集合
     */
    public void hideForecast() {
        // 隐藏台风的各个预报点及风圈
        for (TyphoonForecastV2View view : getAllForecastView()) {
            // Each view from all four lists is hidden, matching what showForecast drew.
            view.hide();
        }

        // 隐藏预报台风圈
        if (null != forecastTyphoonCircle) {
            // The overlay is removed and the field nulled, but its options are kept, so a later
            // showForecast re-adds the same image.
            forecastTyphoonCircle.remove();
            forecastTyphoonCircle = null;
        }
    }

    /**
     * 台风真实路径点的经纬度集合
     *
     * @return
     */
    public List<LatLng> getTrueLatLng() {
        // Entries with no position are skipped, so the result can be shorter than trueList.
        List<LatLng> list = new ArrayList<LatLng>();

        for (TyphoonTrueV2View view : trueList) {
            if (null != view.getLatLng()) {
                list.add(view.getLatLng());
            }
        }

        return list;
    }

    /**
     * 台风预报路径点的经纬度集合
     *
     * @return
     */
    public List<LatLng> getForecastLatLng() {
        List<LatLng> list = new ArrayList<LatLng>();
        for (TyphoonForecastV2View view : getAllForecastView()) {
            // Reads the position through the forecast point data, not the view, and skips null
            // positions.
            LatLng latLng = view.getForecastPoint().getLatLng();
            if (null != latLng) {
                list.add(latLng);
            }
        }
        return list;
    }

    /**
     * 返回所有预报点
     */
    public List<TyphoonForecastV2View> getAllForecastView() {
        // Builds a fresh list on each call, so adding to the result does not change the stored
        // lists.
        List<TyphoonForecastV2View> allForecastView = new ArrayList<>();
        if (beijingForecastList != null) {
            allForecastView.addAll(beijingForecastList);
        }
        if (tokyoForecastList != null) {
            allForecastView.addAll(tokyoForecastList);
        }
        if (fuzhouForecastList != null) {
            allForecastView.addAll(fuzhouForecastList);
        }
        if (taiWanForecastList != null) {
            allForecastView.addAll(taiWanForecastList);
        }
        return allForecastView;
    }

    /**
     * 台风真实路径点和预报路径点的经纬度集合
     *
     * @return
     */
    public List<LatLng> getAllLatLng() {
        // Observed positions come first and forecast positions follow, in the order of
        // getAllForecastView.
        List<LatLng> list = new ArrayList<>();
        list.addAll(getTrueLatLng());
        list.addAll(getForecastLatLng());

        return list;
    }

    /**
     * 取出台风真实路径的最后一个点
     *
     * @return
     */
    public TyphoonTrueV2View getLastTrueView() {
        TyphoonTrueV2View view = null;

        // Returns null for an empty track.
        if (trueList.size() >= 1) {
            view = trueList.get(trueList.size() - 1);
        }

        return view;
    }

    /**
     * 获取台风真实路径的点
     *
     * @return
     */
    public TyphoonTrueV2View getTrueView(int i) {
        TyphoonTrueV2View view = null;
        // Returns null for any index outside 0..size-1 instead of throwing.
        if (i >= 0 && i < trueList.size()) {
            view = trueList.get(i);
        }
        return view;
    }

    /**
     * 取出台风真实路径点个数
     */
    public int getSize() {
        // Counts observed points only. Forecast points are not included.
        return trueList.size();
    }

    /**
     * 显示台风风圈
     */
    public void showWindCircle() {
        if (null == trueList) {
            return;
        }
        // Null entries are skipped, and every other observed point shows its wind circle.
        for (TyphoonTrueV2View view : trueList) {
            if (null == view) {
                continue;
            }
            view.showWindCircle();
        }
    }

    /**
     * 隐藏台风风圈
     */
    public void hideWindCircle() {
        if (null == trueList) {
            return;
        }
        // Null entries are skipped, and every other observed point hides its wind circle.
        for (TyphoonTrueV2View view : trueList) {
            if (null == view) {
                continue;
            }
            view.hideWindCircle();
        }
    }

    /**
     * 通过maker获取台风编号
     */
    public String getCode(String id) {
        // Returns null for an id that was never recorded or was cleared by hide.
        return markerIdMap.get(id);
    }

    public List<TyphoonTrueV2View> getTrueList() {
        return trueList;
    }

    /**
     * Maps a point to its place on the combined timeline. With n observed points, observed index i
     * is position i and Beijing forecast index k≥1 is position k+n-1; with n=5, forecast 1 is 5
     * and forecast 2 is 6. Forecast index 0 and any other type give -1. Matching uses equals, and
     * indexOf returns the first equal element.
     */
    public int getPositionByPoint(TyphoonPointView typhoonPointView) {
        if (typhoonPointView == null) {
            return -1;
        }
        int MIN = -1;
        if (typhoonPointView instanceof TyphoonTrueV2View) {
            for (TyphoonTrueV2View typhoonTrueV2View : trueList) {
                if (typhoonTrueV2View.equals(typhoonPointView)) {
                    return trueList.indexOf(typhoonTrueV2View);
                }
            }
        } else if (typhoonPointView instanceof TyphoonForecastV2View) {
            for (TyphoonForecastV2View typhoonForecastV2View : beijingForecastList) {
                if (typhoonForecastV2View.equals(typhoonPointView)) {

                    int index = beijingForecastList.indexOf(typhoonForecastV2View);
                    // 预报起报点与最后一个真实点重合，不单独计位置
                    return index == 0 ? MIN : (index + trueList.size() - 1);
                }
            }
        }
        return MIN;
    }

    /**
     * Inverse of getPositionByPoint. Positions below n give observed points, and from n upward
     * index = position-n+1; with n=5, position 5 gives forecast 1 and position 7 gives forecast 3.
     * A negative position, or one past the Beijing list, gives null.
     */
    public TyphoonPointView getPointByPosition(int position) {
        if (position < 0) {
            return null;
        } else if (position < trueList.size()) {
            return trueList.get(position);
        } else {
            int index = position - trueList.size() + 1;
            if (index > 0 && index < beijingForecastList.size()) {
                return beijingForecastList.get(index);
            }
            return null;
        }
    }

    /**
     * 更新预报台风圈
     */
    public void updateForecastTyphoonCircle(AMap aMap) {
        // Re-adds the overlay from the current options, for example after
        // initForecastTyphoonCircle has rebuilt them.
        if (forecastTyphoonCircle != null) {
            forecastTyphoonCircle.remove();
        }

        if (forecastTyphoonCircleOptions != null) {
            showForecastTyphoonCircle(aMap);
        }
    }

    /**
     * 显示预报台风圈
     */
    public void showForecastTyphoonCircle(AMap aMap) {
        // The old overlay is removed before the new one is added, so the field holds a single
        // overlay.
        if (forecastTyphoonCircle != null) {
            forecastTyphoonCircle.remove();
        }
        if (forecastTyphoonCircleOptions != null) {
            forecastTyphoonCircle = aMap.addGroundOverlay(forecastTyphoonCircleOptions);
            // The stored flag is applied, so an overlay hidden earlier stays hidden after being
            // rebuilt.
            forecastTyphoonCircle.setVisible(forecastTyphoonCircleVisible);
        }
    }

    /**
     * 设置预报台风圈是否显示
     */
    public void setForecastTyphoonCircleVisible(boolean visible) {
        // The flag is stored even when no overlay exists yet, so the next add uses it.
        forecastTyphoonCircleVisible = visible;
        if (forecastTyphoonCircle != null) {
            forecastTyphoonCircle.setVisible(forecastTyphoonCircleVisible);
        }
    }

    /**
     * 初始化预报台风圈
     *
     * @param isWhite 是否使用白色台风圈
     */
    public void initForecastTyphoonCircle(List<ForecastPoint> points, boolean isWhite) {
        // Builds a bitmap of the area swept by the forecast wind circles. A circle is drawn at the
        // first and last kept points, the two are joined by outer tangent lines smoothed with
        // cubic curves, and the result is stored as ground overlay options. It does not add
        // anything to the map.
        double ratio;
        float height;
        // For each point the builder takes the four spots at distance gl due north, east, south
        // and west, so the bounds enclose every circle and not just the centers.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ForecastPoint point : points) {
            LatLng centerPoint = point.getLatLng();
            if (centerPoint == null) {
                continue;
            }
            //为配合预报点台风半径计算
            double gl = point.gl;
            //东西南北距离圆心的坐标
            LatLng periphery0 = CommonUtils.calculateDestination(centerPoint, gl, 0);
            LatLng periphery1 = CommonUtils.calculateDestination(centerPoint, gl, 90);
            LatLng periphery2 = CommonUtils.calculateDestination(centerPoint, gl, 180);
            LatLng periphery3 = CommonUtils.calculateDestination(centerPoint, gl, 270);
            // 确保边界包含这些点
            builder.include(periphery0).include(periphery1).include(periphery2).include(periphery3);
        }
        //构成台风圈所需点
        List<ForecastPoint> img = new ArrayList<>();
        // With two points or fewer every point is kept and no thinning is done.
        if (points.size() <= 2) {
            img.addAll(points);
        } else {
            //最后一个点
            ForecastPoint lastPoint = points.get(points.size() - 1);
            //最后一个点坐标
            LatLng lastLatLng = lastPoint.getLatLng();
            // If the final point has no position, img stays empty and no band is drawn; only the
            // bounds and an empty bitmap are produced.
            if (lastLatLng != null) {
                LatLng last = null;
                for (ForecastPoint point : points) {
                    int index = points.indexOf(point);
                    //首尾要添加
                    if (index == 0 || index == points.size() - 1) {
                        // The first and last points are always kept, and each kept point becomes
                        // the reference for the next distance check.
                        img.add(point);
                        last = point.getLatLng();
                        continue;
                    }
                    LatLng centerPoint = point.getLatLng();
                    if (last == null || centerPoint == null) {
                        continue;
                    }
                    //前后最小距离 至少 半径1倍
                    float l0 = AMapUtils.calculateLineDistance(last, centerPoint);
                    float l1 = AMapUtils.calculateLineDistance(lastLatLng, centerPoint);
                    //前后小于半径的1倍的点不要
                    if (l0 > point.gl * 1000 && l1 > lastPoint.gl * 1000) {
                        img.add(point);
                        last = centerPoint;
                    }
                }
            }
        }
        // The bounds come from every point, including ones thinned out of img, and the same bounds
        // later position the overlay.
        LatLngBounds latLngBounds = builder.build();
        // Width is fixed at 1024 px and height follows the geographic aspect ratio, so a ratio of
        // 2 gives a 512 px height.
        float width = 1024;
        ratio = calculateRatioByPoint(latLngBounds.northeast, latLngBounds.southwest);
        height = (float) (width / ratio);
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        // 创建Canvas对象以绘制线条
        Canvas canvas = new Canvas(bitmap);
        // 创建Paint对象以设置线条的样式和颜色
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The fill colour is replaced when isWhite is set, and this paint is the one later passed
        // to drawPath.
        paint.setColor(Color.parseColor("#4FFF5B44"));
        if (isWhite) {
            paint.setColor(Color.parseColor("#80ffffff"));
        }
        paint.setStrokeWidth(CommonUtils.dp2px(1));
        paint.setStyle(Paint.Style.FILL);

        Paint paintStroke = new Paint(paint);
        paintStroke.setColor(0xFFFF0000);//红色台风圈
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setStrokeWidth(CommonUtils.dp2px(2));

        Paint green = new Paint(paintStroke);
        green.setColor(0xff00ff00);//绿色台风圈

        Paint red = new Paint(green);
        red.setColor(0xffff0000);//红色台风圈

        Paint paintC = new Paint(paint);
        paintC.setColor(Color.parseColor("#80FF0000"));
        paintC.setStrokeWidth(CommonUtils.dp2px(1));

        Paint paintBezier = new Paint();
        paintBezier.setColor(0xFF0077CC);
        paintBezier.setStrokeWidth(CommonUtils.dp2px(2));
        paintBezier.setStyle(Paint.Style.STROKE);
        paintBezier.setAntiAlias(true);

        // max holds the two outer tangent lines for each pair of neighbouring kept points.
        // periphery holds circle centers and pixel radii.
        List<TyphoonWindCutLine> max = new ArrayList<>();
        List<TyphoonWind> periphery = new ArrayList<>();

        for (int i = 0; i < img.size() - 1; i++) {
            ForecastPoint start = img.get(i);

            //台风中心坐标
            LatLng x1 = start.getLatLng();
            if (x1 == null) {
                continue;
            }

            //切线坐标
            ForecastPoint last = null;
            LatLng latLng = null;
            // Moves i forward past entries with no position to the next usable neighbour.
            while (latLng == null) {
                i++;
                if (i >= img.size()) {
                    break;
                }
                last = img.get(i);
                latLng = last.getLatLng();
            }
            if (latLng == null) {
                // No later point has a position, so no more segments can be made.
                break;
            }
            // Steps back by one so that the loop's own i++ lands on the neighbour just found,
            // which then becomes the next segment's start.
            i -= 1;
            //整理为坐标点数据
            PointF before = calculateRelativePointInBounds(latLngBounds, x1, width, height);

            //外环上坐标
            LatLng beforePeripheryLatLng = CommonUtils.calculateDestination(x1, start.gl, 0);
            //计算外环点距离中心点的坐标
            PointF beforePSF = calculateRelativePointInBounds(latLngBounds, beforePeripheryLatLng, width, height);
            // The pixel radius is measured to the point gl due north, so each radius is on the
            // bitmap's own scale.
            double beforeDistanceR = calculateDistance(before, beforePSF);

            //再取下一个点
            PointF after = calculateRelativePointInBounds(latLngBounds, latLng, width, height);

            //下一个点的外环点
            LatLng afterPeripheryLatLng = CommonUtils.calculateDestination(latLng, last.gl, 0);
            //计算外环点距离中心点的坐标
            PointF afterPSF = calculateRelativePointInBounds(latLngBounds, afterPeripheryLatLng, width, height);

            //第二个点的外环半径
            double secondDistanceR = calculateDistance(after, afterPSF);

            /* 圆心角的余弦值= 底边/对边(对边总有一个直径)，余弦值知道，余弦的反余弦值就知道了（度数），这需要一个函数为反余弦*/
            double angle = Math.acos(Math.max(-1, Math.min(1, (beforeDistanceR - secondDistanceR) / (Math.sqrt((after.x - before.x) * (after.x - before.x) + (after.y - before.y) * (after.y - before.y))))));
            // 底的角度
            double baseAngle = Math.atan2(after.y - before.y, after.x - before.x);

            //计算第一个圈外环上第一个切线点坐标(上面坐标)
            PointF start1Point = new PointF();
            // angle = acos((r1-r2)/d), clamped to [-1,1], and baseAngle points from the first
            // center to the second. Outer tangents touch both circles at baseAngle±angle. Equal
            // radii give acos(0)=90°, so the tangent points sit straight out from each center.
            // With r1=30, r2=10 and d=40 the angle is acos(0.5)=60°.
            start1Point.x = (float) (before.x + beforeDistanceR * Math.cos(baseAngle - angle));
            start1Point.y = (float) (before.y + beforeDistanceR * Math.sin(baseAngle - angle));
            //计算第二个圈外环上第一个切线点坐标(上面坐标)
            PointF end1Point = new PointF();
            // The same angle is used on the second circle because an outer tangent meets both
            // circles at equal angles from the line joining their centers.
            end1Point.x = (float) (after.x + secondDistanceR * Math.cos(baseAngle - angle));
            end1Point.y = (float) (after.y + secondDistanceR * Math.sin(baseAngle - angle));
            //计算第一个圈外环上第二个切线点坐标(下面坐标)
            PointF start2Point = new PointF();
            // baseAngle+angle gives the tangent on the other side of the line between the centers.
            start2Point.x = (float) (before.x + beforeDistanceR * Math.cos(baseAngle + angle));
            start2Point.y = (float) (before.y + beforeDistanceR * Math.sin(baseAngle + angle));
            //计算第二个圈外环上第二个切线点坐标(下面坐标)
            PointF end2Point = new PointF();
            end2Point.x = (float) (after.x + secondDistanceR * Math.cos(baseAngle + angle));
            end2Point.y = (float) (after.y + secondDistanceR * Math.sin(baseAngle + angle));

            // 保存最大切线
            TyphoonWindCutLine typhoonWindCutLine = new TyphoonWindCutLine(start1Point, end1Point, start2Point, end2Point);
            // One cut line per segment. periphery gets each segment's start circle, and the end
            // circle is added only for the final segment.
            max.add(typhoonWindCutLine);
            periphery.add(new TyphoonWind(before, beforeDistanceR));
            if (i == img.size() - 2) {
                periphery.add(new TyphoonWind(after, secondDistanceR));
            }
        }

        List<PointF> newMax1 = new ArrayList<>();
        List<PointF> newMax2 = new ArrayList<>();

        //切割线连接后的一点一条线，分为左右
        int index = 0;
        // Neighbouring cut lines on the same side are intersected to form corners. The first
        // line's start points are added first and the last line's end points at the end. With
        // three kept points there are 2 cut lines, so each side gets start, intersection and end,
        // 3 points. A single cut line skips this loop and leaves both lists empty.
        while (index < max.size() - 1) {
            TyphoonWindCutLine up = max.get(index);
            if (index == 0) {
                PointF point1 = up.startPoint1;
                PointF point2 = up.startPoint2;
                newMax1.add(point1);
                newMax2.add(point2);
            }

            TyphoonWindCutLine down = max.get(index + 1);
            PointF point1 = calculateIntersection(up.startPoint1, up.endPoint1, down.startPoint1, down.endPoint1);
            PointF point2 = calculateIntersection(up.startPoint2, up.endPoint2, down.startPoint2, down.endPoint2);

            newMax1.add(point1);
            newMax2.add(point2);

            if (index == max.size() - 2) {
                newMax1.add(down.endPoint1);
                newMax2.add(down.endPoint2);
            }

            index += 1;
        }

        //点反过来加，画线
        Collections.reverse(newMax2);

        for (PointF pointF : newMax1) {
        }

        for (PointF pointF : newMax2) {
        }

        Path path = new Path();

        // WINDING fills every region whose winding count is nonzero, so overlapping contours drawn
        // in the same direction stay filled instead of alternating as with EVEN_ODD.
        path.setFillType(Path.FillType.WINDING);
        if (!periphery.isEmpty()) {
            TyphoonWind typhoonWind = periphery.get(0);
            // Circles are drawn only at the first and last kept points. The band between them
            // covers the middle points.
            path.addCircle(typhoonWind.point.x, typhoonWind.point.y, (float) typhoonWind.radius, Path.Direction.CW);
        }
        if (!periphery.isEmpty()) {
            TyphoonWind typhoonWind = periphery.get(periphery.size() - 1);
            path.addCircle(typhoonWind.point.x, typhoonWind.point.y, (float) typhoonWind.radius, Path.Direction.CW);
        }

        // Case of a single segment: the band is the quadrilateral formed by the four tangent
        // points.
        if (newMax1.isEmpty() && newMax2.isEmpty() && max.size() == 1) {
            TyphoonWindCutLine typhoonWindCutLine = max.get(0);
            path.moveTo(typhoonWindCutLine.startPoint1.x, typhoonWindCutLine.startPoint1.y);
            path.lineTo(typhoonWindCutLine.endPoint1.x, typhoonWindCutLine.endPoint1.y);
            path.lineTo(typhoonWindCutLine.endPoint2.x, typhoonWindCutLine.endPoint2.y);
            path.lineTo(typhoonWindCutLine.startPoint2.x, typhoonWindCutLine.startPoint2.y);
        } else {
            PointF[] controlPoints;
            // The first span is a straight line and each later span is a cubic curve. On the final
            // span next2 equals next, because there is no point after it.
            if (newMax1.size() >= 3) {
                path.moveTo(newMax1.get(0).x, newMax1.get(0).y);
                path.lineTo(newMax1.get(1).x, newMax1.get(1).y);
                for (int i = 1; i < newMax1.size() - 1; i = i + 1) {
                    PointF pre = newMax1.get(i - 1);
                    PointF now = newMax1.get(i);
                    PointF next = newMax1.get(i + 1);
                    PointF next2;
                    if (i == newMax1.size() - 2) {
                        next2 = next;
                    } else {
                        next2 = newMax1.get(i + 2);
                    }
                    controlPoints = calculateControlPoints2(pre, now, next, next2);
                    path.cubicTo(controlPoints[0].x, controlPoints[0].y, controlPoints[1].x, controlPoints[1].y, next.x, next.y);
                }
            }

            if (newMax2.size() >= 3) {
                // Joins the end of side 1 to the start of the reversed side 2 across the end
                // circle.
                path.lineTo(newMax2.get(0).x, newMax2.get(0).y);
                path.lineTo(newMax2.get(1).x, newMax2.get(1).y);
                for (int i = 1; i < newMax2.size() - 1; i = i + 1) {
                    PointF pre = newMax2.get(i - 1);
                    PointF now = newMax2.get(i);
                    PointF next = newMax2.get(i + 1);
                    PointF next2;
                    if (i == newMax2.size() - 2) {
                        next2 = next;
                    } else {
                        next2 = newMax2.get(i + 2);
                    }
                    controlPoints = calculateControlPoints2(pre, now, next, next2);
                    path.cubicTo(controlPoints[0].x, controlPoints[0].y, controlPoints[1].x, controlPoints[1].y, next.x, next.y);
                }
            }
        }
        // Closing draws the return edge from the end of side 2 back to the start of side 1.
        path.close();


        canvas.drawPath(path, paint);

        // The overlay is placed over the same bounds the pixel mapping used, so bitmap pixels line
        // up with their coordinates; zIndex 2 sets its layer.
        forecastTyphoonCircleOptions = new GroundOverlayOptions()
                .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                .positionFromBounds(builder.build())
                .zIndex(2f);
    }

    //计算宽高比例
    public static double calculateRatioByPoint(LatLng point1, LatLng point2) {
        // Approximates the width as the longitude span times the cosine of the mean latitude, and
        // the height as the latitude span, all in radians. Equal spans at a mean latitude of 60°
        // give a ratio of 0.5.
        double lat1 = Math.toRadians(point1.latitude);
        double lat2 = Math.toRadians(point2.latitude);
        double lon1 = Math.toRadians(point1.longitude);
        double lon2 = Math.toRadians(point2.longitude);
        double dLat = Math.abs(lat2 - lat1);
        double dLon = Math.abs(lon2 - lon1);
        double x = dLon * Math.cos((lat1 + lat2) / 2);
        double y = dLat;
        // 地理范围的宽度和高度之比
        return x / y;
    }

    /**
     * Maps a coordinate linearly into the bitmap. Taking min and max makes the result independent
     * of which corner is which. A point 25% across in longitude gets x=256 on a 1024 px width, and
     * the bounds' center maps to the bitmap's center.
     */
    private PointF calculateRelativePointInBounds(LatLngBounds bounds, LatLng coordinate, float pictureWidth, float pictureHeight) {
        LatLng northeastLatLng = bounds.northeast;
        LatLng southwestLatLng = bounds.southwest;


        double minLatitude = Math.min(northeastLatLng.latitude, southwestLatLng.latitude);
        double maxLatitude = Math.max(northeastLatLng.latitude, southwestLatLng.latitude);
        double minLongitude = Math.min(northeastLatLng.longitude, southwestLatLng.longitude);
        double maxLongitude = Math.max(northeastLatLng.longitude, southwestLatLng.longitude);
        // 计算相对于边界矩形的x轴和y轴比例
        double xRatio = (coordinate.longitude - minLongitude) / (maxLongitude - minLongitude);
        double yRatio = (coordinate.latitude - minLatitude) / (maxLatitude - minLatitude);

        // 计算相对于小框的x轴和y轴坐标
        float xInSmallRect = (float) (pictureWidth * xRatio);
        float yInSmallRect = (float) (pictureHeight - yRatio * pictureHeight); // 注意这里的y轴坐标需要从上到下计算，因此用高度减去比例对应的高度

        return new PointF(xInSmallRect, yInSmallRect);
    }

    //两点之间的距离
    public static double calculateDistance(PointF point1, PointF point2) {
        // Plain Euclidean distance in pixels.
        double difX = point2.x - point1.x;
        double difY = point2.y - point1.y;
        return Math.sqrt(difX * difX + difY * difY);
    }

    //两条线的交点
    private PointF calculateIntersection(PointF start1, PointF end1, PointF start2, PointF end2) {
        // Calculate intersection of two lines defined by endpoints
        double A1 = end1.y - start1.y;
        // Each line is written as A·x + B·y = C and solved with Cramer's rule. For (0,0)-(1,0) and
        // (1,-1)-(1,1), delta=2 and the result is (1,0).
        double B1 = start1.x - end1.x;
        double C1 = A1 * start1.x + B1 * start1.y;

        double A2 = end2.y - start2.y;
        double B2 = start2.x - end2.x;
        double C2 = A2 * start2.x + B2 * start2.y;

        double delta = A1 * B2 - A2 * B1;
        if (delta == 0) return null; // Lines are parallel or collinear

        double x = (B2 * C1 - B1 * C2) / delta;
        double y = (A1 * C2 - A2 * C1) / delta;

        return new PointF((float) x, (float) y);
    }

    // 计算贝塞尔曲线的控制点 (自定义控制点的位置)
    public static PointF[] calculateControlPoints(PointF start, PointF middle, PointF end) {
        // Each control point sits 40% of the way from middle toward the midpoint of its segment.
        // With middle (0,0) and start (10,0), the midpoint is (5,0) and the first control point is
        // (2,0).
        PointF firstMiddle = new PointF((start.x + middle.x) / 2, (start.y + middle.y) / 2);
        PointF secondMiddle = new PointF((middle.x + end.x) / 2, (middle.y + end.y) / 2);
        double distance = 0.4f;  //控制点深浅
        // 控制点1的位置
        PointF firstControlPoint = new PointF((middle.x + (firstMiddle.x - middle.x) * (float) distance), middle.y + (firstMiddle.y - middle.y) * (float) distance);

        // 控制点2的位置
        PointF secondControlPoint = new PointF((middle.x + (secondMiddle.x - middle.x) * (float) distance), middle.y + ((secondMiddle.y - middle.y) * (float) distance));
        return new PointF[]{firstControlPoint, secondControlPoint};
    }

    // 计算有一个点且与上下线段不在一条线的贝塞尔曲线
    private PointF[] calculateControlPoints2(PointF point1, PointF point2, PointF point3, PointF point4) {
        PointF controlPoint1 = new PointF();
        PointF controlPoint2 = new PointF();
        float controlPointFactor = 0.10f;
        // 第一个控制点
        controlPoint1.x = point2.x + controlPointFactor * (point3.x - point1.x);
        controlPoint1.y = point2.y + controlPointFactor * (point3.y - point1.y);

        // 第二个控制点
        controlPoint2.x = point3.x - controlPointFactor * (point4.x - point2.x);
        controlPoint2.y = point3.y - controlPointFactor * (point4.y - point2.y);

        return new PointF[]{controlPoint1, controlPoint2};
    }

    // 线段中点沿法线方向偏移指定距离后的控制点
    private PointF calculateControlPoint(PointF start, PointF end, double offset) {
        // Offsets the midpoint of start-end along the unit normal (-dy, dx)/length. The side flips
        // when both dx and dy are positive.
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // 单位法向量
        float normalX = -dy / length;
        float normalY = dx / length;
        float direction = dx > 0 && dy > 0 ? -1 : 1;
        float midX = (start.x + end.x) / 2;
        float midY = (start.y + end.y) / 2;
        double sign = direction;
        return new PointF((float) (midX + normalX * offset * sign), (float) (midY + normalY * offset * sign));
    }
}
