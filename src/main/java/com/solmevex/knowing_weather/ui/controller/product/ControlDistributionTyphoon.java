/*
 * Animates a typhoon track on an AMap map. Observed points are added one at a time every
 * STEP_DELAY ms, each joined to the previous one by a solid line. Once the last point is placed,
 * the forecast tracks are drawn as dotted lines from it and the finish listener gets the last
 * marker. Each marker and line goes into markerList or lineList, and hideAllTyphoonPath cancels
 * pending steps and removes them; showTyphoonPath clears nothing, so tracks pile up until that
 * call.
 */
package com.solmevex.knowing_weather.ui.controller.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.solmevex.knowing_weather.net.pack.typhoon.ForecastPoint;
import com.solmevex.knowing_weather.net.pack.typhoon.FulPoint;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在分布图地图上画台风路径：实况点逐个画出并连线，画完后画各机构的预报虚线并回调结束监听
 */
public class ControlDistributionTyphoon {

    /**
     * 一条台风路径画完时回调，参数为最后一个实况点
     */
    public interface FinishListener {
        void onFinish(Marker marker);
    }

    /**
     * 相邻两个实况点出现的间隔(ms)
     */
    private static final long STEP_DELAY = 50;
    private static final int TRUE_LINE_COLOR = Color.parseColor("#1E88E5");
    // 北京、东京、福州、台湾的预报线颜色
    private static final int[] FORECAST_COLORS = {Color.RED, Color.parseColor("#2E7D32"),
            Color.parseColor("#F57C00"), Color.parseColor("#8E24AA")};

    private final AMap aMap;
    /**
     * Main-looper handler, so each delayed step touches the map on the UI thread, and a single
     * queue that hideAllTyphoonPath can empty.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markerList = new ArrayList<>();
    private final List<Polyline> lineList = new ArrayList<>();
    private FinishListener finishListener;
    private BitmapDescriptor pointIcon;

    public ControlDistributionTyphoon(Context context, AMap aMap) {
        this.aMap = aMap;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void showTyphoonPath(TyphoonPathInfo info) {
        if (aMap == null || info == null) {
            return;
        }
        // Points without a position are dropped first so drawStep can link each point to the one
        // before it; with none left nothing is drawn and the listener is not called.
        List<FulPoint> points = new ArrayList<>();
        for (FulPoint point : info.fulPointList) {
            if (point != null && point.getLatLng() != null) {
                points.add(point);
            }
        }
        if (points.isEmpty()) {
            return;
        }
        drawStep(info, points, 0);
    }

    /**
     * 画第index个实况点，并画出它与上一个点之间的一段实况线
     */
    private void drawStep(final TyphoonPathInfo info, final List<FulPoint> points, final int index) {
        FulPoint point = points.get(index);
        LatLng latLng = point.getLatLng();
        // Index 0 has no predecessor and gets only a marker. With three points, step 0 adds a
        // marker, steps 1 and 2 each add a line and a marker, and step 2 then draws the forecasts,
        // about 100 ms after the start.
        if (index > 0) {
            lineList.add(aMap.addPolyline(new PolylineOptions()
                    .add(points.get(index - 1).getLatLng(), latLng)
                    .width(CommonUtils.dp2px(2)).color(TRUE_LINE_COLOR).zIndex(2)));
        }
        // Lines use zIndex 2 and markers 3, so the points sit on top of the track.
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                .icon(getPointIcon()).title(info.name).snippet(point.time).zIndex(3));
        markerList.add(marker);
        // Each step schedules the next instead of looping, so the map redraws between points and
        // removing the handler's callbacks stops the chain.
        if (index < points.size() - 1) {
            handler.postDelayed(() -> drawStep(info, points, index + 1), STEP_DELAY);
            return;
        }
        drawForecast(info, latLng);
        if (finishListener != null) {
            finishListener.onFinish(marker);
        }
    }

    /**
     * 预报虚线从最后一个实况点开始
     */
    private void drawForecast(TyphoonPathInfo info, LatLng start) {
        List<List<ForecastPoint>> lists = new ArrayList<>();
        lists.add(info.BeijingDottedPointList);
        lists.add(info.TokyoDottedPointList);
        lists.add(info.FuzhouDottedPointList);
        lists.add(info.TaiWanDottedPointList);
        // Index i picks both the list and its color, so the order of the four adds must match
        // FORECAST_COLORS.
        for (int i = 0; i < lists.size(); i++) {
            List<LatLng> line = new ArrayList<>();
            line.add(start);
            for (ForecastPoint point : lists.get(i)) {
                try {
                    line.add(new LatLng(Double.parseDouble(point.wd), Double.parseDouble(point.jd)));
                } catch (Exception e) {
                    // 经纬度不是数字的点不画
                }
            }
            // A line holding only the start point means no forecast point parsed, so that track is
            // skipped.
            if (line.size() < 2) {
                continue;
            }
            lineList.add(aMap.addPolyline(new PolylineOptions().addAll(line)
                    .width(CommonUtils.dp2px(2)).color(FORECAST_COLORS[i]).setDottedLine(true)
                    .zIndex(2)));
        }
    }

    /**
     * 停止正在画的路径并清除全部台风路径
     */
    public void hideAllTyphoonPath() {
        // Cancelling queued steps first keeps a track still being drawn from adding markers after
        // the clear.
        handler.removeCallbacksAndMessages(null);
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        for (Polyline polyline : lineList) {
            polyline.remove();
        }
        lineList.clear();
    }

    /**
     * 实况点：红色圆点
     */
    private BitmapDescriptor getPointIcon() {
        // Built once and reused, so every marker shares one 10 dp descriptor.
        if (pointIcon == null) {
            int size = CommonUtils.dp2px(10);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.RED);
            new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            pointIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return pointIcon;
    }
}
