/*
 * Builds and shows the map drawing for one forecast typhoon position. init turns a ForecastPoint
 * into option objects and stores them in the inherited option fields: a time label, a wind-level
 * icon marker, a dotted line from the previous position, and seven- and ten-level wind circles.
 * showPoint and showWind add those options to an AMap, each time removing the live object made
 * before, so repeated calls leave one copy. hidePoint, hideWind and hide remove the live objects
 * and null them. Both markers carry this view as their object, so a marker tap can be traced back
 * to its forecast point.
 */
package com.solmevex.knowing_weather.ui.view.typhoon.v2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.typhoon.ForecastPoint;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.view.xmtyphoon.ControlTyphoon;
import com.solmevex.knowing_weather.utils.CommonUtils;

public class TyphoonForecastV2View extends TyphoonPointView {
    /**
     * Source data for every option built in init. getForecastTextView reads this field rather than
     * a parameter, so it must be set before the label is built.
     */
    private ForecastPoint forecastPoint;

    /**
     * Recipe for the time label marker. forecastText is the live marker added from it and is null
     * whenever the label is not on the map.
     */
    private MarkerOptions forecastTextOptions;
    private Marker forecastText;

    public TyphoonForecastV2View() {
    }

    public ForecastPoint getForecastPoint() {
        return forecastPoint;
    }

    public void init(ActivityTyphoon typhoon, ForecastPoint forecastPoint, LatLng lastFul, LatLng lastFore) {
        // Assigned first because getForecastTextView, reached through getForecastTextOptions two
        // lines down, reads its colour from this field.
        this.forecastPoint = forecastPoint;
        setTyphoonCode(forecastPoint.typhoonCode);

        setForecastTextOptions(getForecastTextOptions(forecastPoint));
        // The activity gets this view while it is half built: the label options are set, but
        // pointOptions still holds its earlier value (null on the first call).
        setPointOptions(getForecastMarkerOptions(typhoon, forecastPoint));
        // The dotted segment runs from lastFul to lastFore. If either is null, no line options are
        // stored and showPoint draws no line.
        setPolylineOptions(getForecastLineOptions(forecastPoint, lastFul, lastFore));
        // fl_7 and fl_10 are radii parsed by addPower, and both circles are centred on lastFul. An
        // unparsable radius or a null lastFul leaves that circle's options null, so showWind skips
        // it.
        setWindSevenOptions(addPower(forecastPoint.fl_7, lastFul));
        setWindTenOptions(addPower(forecastPoint.fl_10, lastFul));
    }

    public void show(AMap map) {
        showPoint(map);
    }

    public void showPoint(AMap aMap) {
        if (aMap == null) {
            return;
        }
        // The line, label and icon are added in that order. Each block removes the object added
        // before it, so calling this twice still leaves one copy on the map.
        if (polylineOptions != null) {
            if (polyline != null) {
                polyline.remove();
            }
            polyline = aMap.addPolyline(polylineOptions);
        }
        if (null != forecastTextOptions) {
            if (null != forecastText) {
                forecastText.remove();
            }
            forecastText = aMap.addMarker(forecastTextOptions);
            // Tagging the label with this view lets a marker click handler recover the forecast
            // point; the icon marker below is tagged the same way.
            forecastText.setObject(this);
        }
        if (pointOptions != null) {
            if (pointMarker != null) {
                pointMarker.remove();
            }
            pointMarker = aMap.addMarker(pointOptions);
            pointMarker.setObject(this);
        }
    }

    /**
     * Draws only ground overlays and circles and never touches the markers, so points and wind can
     * be shown and hidden independently.
     */
    public void showWind(AMap aMap) {
        if (aMap == null) {
            return;
        }
        if (windTenGroudOverlayOptions != null) {
            if (windTenGroundOverlay != null) {
                windTenGroundOverlay.remove();
            }
            windTenGroundOverlay = aMap.addGroundOverlay(windTenGroudOverlayOptions);
        }
        if (windSevenGroudOverlayOptions != null) {
            if (windSevenGroundOverlay != null) {
                windSevenGroundOverlay.remove();
            }
            windSevenGroundOverlay = aMap.addGroundOverlay(windSevenGroudOverlayOptions);
        }
        if (windTwelveGroudOverlayOptions != null) {
            if (windTwelveGroundOverlay != null) {
                windTwelveGroundOverlay.remove();
            }
            windTwelveGroundOverlay = aMap.addGroundOverlay(windTwelveGroudOverlayOptions);
        }
        // Reapplies the stored flag to the ground overlays just added, so an earlier hide survives
        // a redraw. The circles added after this are not affected by it.
        setWindCircleVisibility(windCircleVisibility);
        if (windSevenOptions != null) {
            if (windSeven != null) {
                windSeven.remove();
            }
            windSeven = aMap.addCircle(windSevenOptions);
        }
        if (windTenOptions != null) {
            if (windTen != null) {
                windTen.remove();
            }
            windTen = aMap.addCircle(windTenOptions);
        }
    }

    public void hidePoint() {
        if (pointMarker != null) {
            pointMarker.remove();
            pointMarker = null;
        }
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        if (null != forecastText) {
            forecastText.remove();
            forecastText = null;
        }
    }

    public void hideWind() {
        if (windSeven != null) {
            windSeven.remove();
            windSeven = null;
        }
        if (windTen != null) {
            windTen.remove();
            windTen = null;
        }
        if (windTenGroundOverlay != null) {
            windTenGroundOverlay.remove();
            windTenGroundOverlay = null;
        }
        if (windSevenGroundOverlay != null) {
            windSevenGroundOverlay.remove();
            windSevenGroundOverlay = null;
        }
        if (windTwelveGroundOverlay != null) {
            windTwelveGroundOverlay.remove();
            windTwelveGroundOverlay = null;
        }
    }

    /**
     * The option fields are kept, so show can redraw without another call to init.
     */
    public void hide() {
        hidePoint();
        hideWind();
    }

    /**
     * Differs from the inherited getLatLng, which reads the icon marker options: this one reads
     * the forecast data directly, so it still works when those options are null.
     */
    public LatLng getLatlng() {
        if (forecastPoint == null) {
            return null;
        }
        return forecastPoint.getLatLng();
    }

    public void setForecastTextOptions(MarkerOptions forecastTextOptions) {
        this.forecastTextOptions = forecastTextOptions;
    }

    public MarkerOptions getForecastTextOptions(ForecastPoint forecastPoint) {

        if (forecastPoint == null) {
            return null;
        }

        LatLng latLng = forecastPoint.getLatLng();
        if (latLng == null) {
            return null;
        }
        boolean visiable;
        // A point without a time still gets a label, but a hidden one, so showPoint adds it to the
        // map invisibly.
        if (!TextUtils.isEmpty(forecastPoint.time)) {
            visiable = true;
        } else {
            visiable = false;
        }
        // Anchor (1, 0.5) puts the label's right edge at mid-height on the point, so the text sits
        // left of the icon, and zIndex 1.5 keeps it under the icon at 2. The snippet is the
        // inherited content as it stands now.
        return new MarkerOptions().position(latLng).icon(getForecastTextView(forecastPoint.time)).anchor(1f, 0.5f).snippet(content).zIndex(1.5f).visible(visiable);
    }

    private BitmapDescriptor getForecastTextView(String text) {
        int color = getForecastColor(forecastPoint.forecastAddress);
        // Inflated with the application context and no parent, then rendered by fromView into a
        // static bitmap. Its text colour matches the dotted line.
        View view = LayoutInflater.from(App.application).inflate(R.layout.view_typhoon_point,null,false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setTextColor(color);
        tv.setText(text);
        tv.setTextSize(12);
        return BitmapDescriptorFactory.fromView(view);
    }

    public MarkerOptions getForecastMarkerOptions(ActivityTyphoon typhoon, ForecastPoint forecastPoint) {

        if (forecastPoint == null) {
            return null;
        }

        LatLng latLng = forecastPoint.getLatLng();
        if (latLng == null) {
            return null;
        }
        // Gets a null icon when fl is empty.
        BitmapDescriptor descriptor = getMarkerIconSmart(forecastPoint.fl);
        boolean visiable;
        String text = "";
        // The icon marker is visible only when time, level and speed are all present. Otherwise it
        // is still built, but hidden and with an empty snippet.
        if (!TextUtils.isEmpty(forecastPoint.time) && !TextUtils.isEmpty(forecastPoint.fl) && !TextUtils.isEmpty(forecastPoint.fs)) {
            text = getTyphoonContent(forecastPoint);
            visiable = true;
        } else {
            visiable = false;
        }
        String title = "";
        if (null != forecastPoint.forecastAddress) {
            title = forecastPoint.forecastAddress.value();
        }

        View layout = typhoon.updateForecastInfoWindowUi(this);

        // Measures the layout at most screen-wide and up to 100000 px tall to learn its natural
        // height. The info window is then raised by that height plus 50 dp: a 300 px layout, where
        // 50 dp is 150 px, gives an offset of 450 px.
        int h = View.MeasureSpec.makeMeasureSpec(100000,
                View.MeasureSpec.AT_MOST);

        layout.measure(View.MeasureSpec.makeMeasureSpec(
                CommonUtils.getScreenWidth(),
                View.MeasureSpec.AT_MOST), h);

        int layoutHeight = layout.getMeasuredHeight();


        return new MarkerOptions().position(latLng).icon(descriptor).title(title).anchor(0.5f, 0.5f)
                .setInfoWindowOffset(0, layoutHeight + CommonUtils.dp2px(50))
                .snippet(text).zIndex(2f).
                        visible(visiable);
    }

    /**
     * Returns null when the point or either end is missing. The line uses the same
     * forecast-address colour as the label.
     */
    private PolylineOptions getForecastLineOptions(ForecastPoint forecastPoint, LatLng first, LatLng second) {
        int color;
        if (forecastPoint == null) {
            return null;
        }
        if (first == null || second == null) {
            return null;
        }
        int width = 10;
        color = getForecastColor(forecastPoint.forecastAddress);
        return new PolylineOptions().add(first).add(second).width(width).color(color).setDottedLine(true).zIndex(2);
    }

    /**
     * With time T, fs 30, fl 11 and qx NW this gives "T,风速30" (wind speed), a new line, then
     * "风力11级(NW)" (wind force level). Each piece is skipped when its field is empty, so an empty
     * time leaves a leading comma.
     */
    private String getTyphoonContent(ForecastPoint point) {
        String text = "";
        if (point == null) {
            return text;
        }
        if (!TextUtils.isEmpty(point.time)) {
            text = text + point.time;
        }
        if (!TextUtils.isEmpty(point.fs)) {
            text = text + ",风速" + point.fs;
        }
        if (!TextUtils.isEmpty(point.fl)) {
            text = text + "\n风力" + point.fl + "级";
        }
        if (!TextUtils.isEmpty(point.qx)) {
            text = text + "(" + point.qx + ")";
        }

        return text;
    }

    //根据台风预报地标记颜色
    private int getForecastColor(ControlTyphoon.TyphoonForecastAddress forecastAddress) {
        // Any address not listed, or a null forecastAddress, stays red.
        int color = Color.RED;
        if (forecastAddress == null) {
            return color;
        }
        // The null return above is required because a switch on a null enum throws
        // NullPointerException.
        switch (forecastAddress) {
            case TAIWAN:
                color = Color.parseColor("#E7AD3C");
                break;
            case FUZHOU:
                color = Color.BLUE;
                break;
            case TOKYO:
                color = Color.parseColor("#24ac40");
                break;
        }
        return color;
    }

    private CircleOptions addPower(String power, LatLng center) {
        if (center == null) {
            return null;
        }
        try {
            // The radius is taken as kilometres and turned into the metres AMap circles use, so
            // "120" gives 120000. A null or non-numeric string throws here and falls to the catch,
            // which returns null.
            double powerNum = Double.parseDouble(power) * 1000;
            CircleOptions options = new CircleOptions()
                    //半径与边线
                    .radius(powerNum).strokeColor(Color.parseColor("#56A616"))
                            //填充区域
                    .fillColor(Color.parseColor("#80ADD66C"))
                    //圆心
                    .center(center).zIndex(2).strokeWidth(5);
            return options;
        } catch (Exception e) {
            // 风圈半径无法解析时不画风圈
        }
        return null;
    }
}
