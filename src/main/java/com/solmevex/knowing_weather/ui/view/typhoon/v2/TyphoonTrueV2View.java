/*
 * Draws one observed typhoon position on an AMap: an icon marker, an optional code marker, the
 * connecting line, wind ground overlays, wind circles and an optional spinning wind-centre marker.
 * showPoint and showWind each replace what they drew before. Each returns the id of the marker it
 * added, or an empty string. Ground overlays can be hidden in place, removed, re-created or moved,
 * and windCircleVisibility keeps the chosen state across redraws.
 */
package com.solmevex.knowing_weather.ui.view.typhoon.v2;

import android.view.View;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.solmevex.knowing_weather.net.pack.typhoon.FulPoint;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TyphoonTrueV2View extends TyphoonPointView {

    /**
     * Only reached through its getter and setter; getTrueMarkerOptions uses its own argument
     * instead of this field.
     */
    private FulPoint fulPoint;

    /**
     * Options for the marker that spins at the wind centre. It is added only when showWind is
     * called with showRotate true.
     */
    private MarkerOptions windCenterOptions;
    private Marker windCenter;

    private MarkerOptions codeOptions;
    private Marker codeMarker;

    public void setWindCenterOptions(MarkerOptions windCenterOptions) {
        this.windCenterOptions = windCenterOptions;
    }

    public TyphoonTrueV2View() {
    }

    /**
     * With showRotate false, the code marker is neither added nor removed, so an earlier copy
     * stays. Returns the new icon marker's id, or an empty string when there is no map or no
     * marker options.
     */
    public String showPoint(AMap aMap, boolean showRotate) {
        if (aMap == null) {
            return "";
        }
        if (codeOptions != null && showRotate) {
            if (codeMarker != null) {
                codeMarker.remove();
            }
            codeMarker = aMap.addMarker(codeOptions);
        }
        if (polylineOptions != null) {
            if (polyline != null) {
                polyline.remove();
            }
            polyline = aMap.addPolyline(polylineOptions);
        }
        String markerId = "";
        if (pointOptions != null) {
            if (pointMarker != null) {
                pointMarker.remove();
            }
            pointMarker = aMap.addMarker(pointOptions);
            // Tagging the marker with this view lets a click handler recover the observed point.
            pointMarker.setObject(this);
            markerId = pointMarker.getId();
        }
        return markerId;

    }

    public String showPoint(AMap aMap) {
        return showPoint(aMap, true);
    }

    public String showWind(AMap aMap) {
        return showWind(aMap, true);
    }

    public String showWind(AMap aMap, boolean showRotate) {
        if (aMap == null) {
            return "";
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
        // Reapplies the stored flag to the overlays just added, so an earlier hide survives a
        // redraw.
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
        String center = "";
        // The returned id is this centre marker's, or empty when it was not drawn. No ids are
        // returned for the circles or overlays.
        if (windCenterOptions != null && showRotate) {
            if (windCenter != null) {
                windCenter.remove();
            }
            windCenter = aMap.addMarker(windCenterOptions);
            // Made unclickable so taps on the spinning icon do not fire marker clicks.
            windCenter.setClickable(false);

            //旋转图标
            RotateAnimation mRotateAnimation = new RotateAnimation(windCenter.getRotateAngle(), windCenter.getRotateAngle() + 360, 0, 0, 0);
            // One full turn from the current angle over 4 seconds at constant speed. The listener
            // restarts it at each end, giving an endless spin.
            mRotateAnimation.setDuration(4000);
            mRotateAnimation.setInterpolator(new LinearInterpolator());
            Animation.AnimationListener listener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    // This check ends the loop once hideWind has removed the marker and cleared
                    // the field.
                    if (windCenter != null) {
                        windCenter.startAnimation();
                    }
                }
            };
            mRotateAnimation.setAnimationListener(listener);
            windCenter.setAnimation(mRotateAnimation);
            windCenter.startAnimation();
            center = windCenter.getId();
        }
        return center;
    }

    /**
     * Removes the code marker, icon marker and line; wind drawings stay.
     */
    public void hidePoint() {
        //隐藏实况
        if (codeMarker != null) {
            codeMarker.remove();
            codeMarker = null;
        }
        if (pointMarker != null) {
            pointMarker.remove();
            pointMarker = null;
        }
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    public void hideWind() {
        if (windCenter != null) {
            windCenter.remove();
            windCenter = null;
        }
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
     * These two hide or show overlays already on the map without removing them, and remember the
     * choice for the next showWind.
     */
    public void showWindCircle() {
        this.windCircleVisibility = true;
        setWindCircleVisibility(windCircleVisibility);
    }

    public void hideWindCircle() {
        this.windCircleVisibility = false;
        setWindCircleVisibility(windCircleVisibility);
    }

    /**
     * Removes the overlays instead of hiding them and leaves windCircleVisibility unchanged, so a
     * later showWind draws them again with the stored flag.
     */
    public void hideWindCircleByUser() {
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

    //获取风圈的显示属性
    public boolean getWindCircleVisibility() {
        return this.windCircleVisibility;
    }

    /**
     * Re-adds any overlay that was removed but still has options, then moves every overlay to the
     * icon marker's position and applies the visibility. The value is not stored in
     * windCircleVisibility. aMap has no null check, so it must be non-null whenever an overlay
     * needs re-adding.
     */
    public void setWindCircleVisibilityByUser(AMap aMap, boolean visibility) {
        if (windTenGroundOverlay == null && windTenGroudOverlayOptions != null) {
            windTenGroundOverlay = aMap.addGroundOverlay(windTenGroudOverlayOptions);
        }
        if (windSevenGroundOverlay == null && windSevenGroudOverlayOptions != null) {
            windSevenGroundOverlay = aMap.addGroundOverlay(windSevenGroudOverlayOptions);
        }
        if (windTwelveGroundOverlay == null && windTwelveGroudOverlayOptions != null) {
            windTwelveGroundOverlay = aMap.addGroundOverlay(windTwelveGroudOverlayOptions);
        }

        if (windTenGroundOverlay != null) {
            windTenGroundOverlay.setPosition(getLatLng());
            windTenGroundOverlay.setVisible(visibility);
        }
        if (windSevenGroundOverlay != null) {
            windSevenGroundOverlay.setPosition(getLatLng());
            windSevenGroundOverlay.setVisible(visibility);
        }
        if (windTwelveGroundOverlay != null) {
            windTwelveGroundOverlay.setPosition(getLatLng());
            windTwelveGroundOverlay.setVisible(visibility);
        }
    }

    /**
     * A null point is ignored. Only overlays on the map move; circles and the centre marker keep
     * their place.
     */
    public void setWindCirclePoint(LatLng point) {
        if (point == null) {
            return;
        }
        if (windTenGroundOverlay != null) {
            windTenGroundOverlay.setPosition(point);
        }
        if (windSevenGroundOverlay != null) {
            windSevenGroundOverlay.setPosition(point);
        }
        if (windTwelveGroundOverlay != null) {
            windTwelveGroundOverlay.setPosition(point);
        }
    }

    public FulPoint getFulPoint() {
        return fulPoint;
    }

    public void setFulPoint(FulPoint fulPoint) {
        this.fulPoint = fulPoint;
    }

    public MarkerOptions getTrueMarkerOptions(ActivityTyphoon activityTyphoon, FulPoint fulPoint) {

        if (fulPoint == null) {
            return null;
        }

        LatLng latLng = fulPoint.getLatLng();
        if (latLng == null) {
            return null;
        }

        // Measured as in the forecast view: at most screen-wide and up to 100000 px tall. Its
        // height plus 50 dp raises the info window above the point.
        View layout = activityTyphoon.updateTrueInfoWindowUi(this);

        int h = View.MeasureSpec.makeMeasureSpec(100000,
                View.MeasureSpec.AT_MOST);

        layout.measure(View.MeasureSpec.makeMeasureSpec(
                CommonUtils.getScreenWidth(),
                View.MeasureSpec.AT_MOST), h);

        int layoutHeight = layout.getMeasuredHeight();

        String title = getTyphoonTime(fulPoint);

        // No visibility is set, so unlike the forecast marker this one is not hidden when data is
        // missing. The snippet is the inherited content at call time.
        return new MarkerOptions().position(latLng).icon(getMarkerIconSmart(fulPoint.fl)).anchor(0.5f, 0.5f).title(title).setInfoWindowOffset(0, layoutHeight + CommonUtils.dp2px(50)).snippet(content).zIndex(2f);
    }

    /**
     * Renders a six-digit month-day-hour time as "MM月dd日 HH时" after the "时间：" (time) prefix. A
     * null or unparsable time reaches the catch and leaves just the prefix.
     */
    private String getTyphoonTime(FulPoint point) {
        String text = "时间：";
        if (point == null) {
            return text;
        }
        // DateFormat.parse reads from the start and stops after the pattern, so characters after
        // the first six digits are ignored.
        SimpleDateFormat format = new SimpleDateFormat("MMddHH");
        SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日 HH时");
        try {
            Date date = format.parse(point.time);
            text = text + format2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }


    public void setCodeOptions(MarkerOptions codeOptions) {
        this.codeOptions = codeOptions;
    }

}
