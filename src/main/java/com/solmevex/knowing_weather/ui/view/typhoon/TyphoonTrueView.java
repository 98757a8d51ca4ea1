/*
 * Holds one observed position of a typhoon track as a set of AMap option objects filled in through
 * setters, and turns them into live map overlays when asked. showPoint draws the track segment
 * line and the observed-point marker. showWind draws three ground-overlay wind rings, two circle
 * shapes and a spinning centre marker, removing any it drew before. The hide methods remove what
 * the show methods added and null the handles, so a later show starts again from the options.
 * windCircleVisibility remembers the last choice made through showWindCircle or hideWindCircle, so
 * ground overlays recreated by showWind come back in that state.
 */
package com.solmevex.knowing_weather.ui.view.typhoon;

import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.solmevex.knowing_weather.net.pack.typhoon.FulPoint;

import java.util.List;

/**
 * 实况
 *
 */
public class TyphoonTrueView {

    // 台风编号
    private String typhoonCode;
    // 日期
    private String time;
    // 显示文本
    private String content;
    // 实况点
    private MarkerOptions truePointOptions;
    // 风圈点
    private MarkerOptions windCenterOptions;
    // 风圈 12级
    private GroundOverlayOptions windTwelveGroudOverlayOptions;
    // 风圈 7级
    private GroundOverlayOptions windSevenGroudOverlayOptions;
    // 风圈 10级
    private GroundOverlayOptions windTenGroudOverlayOptions;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private FulPoint fulPoint;

    // 实况线
    private PolylineOptions trueLineOptions;

    /**
     * Live map objects returned by AMap; null means the object is not currently on the map.
     */
    private Marker windCenter;
    private GroundOverlay windTwelveGroundOverlay;
    private GroundOverlay windSevenGroundOverlay;
    private GroundOverlay windTenGroundOverlay;
    private CircleOptions windSevenOptions;
    private Circle windSeven;
    private CircleOptions windTenOptions;
    private Circle windTen;
    private Marker truePoint;
    private Polyline trueLine;

    /**
     * Starts true, so the wind rings are visible until hideWindCircle is called.
     */
    private boolean windCircleVisibility = true;

    public Marker getTruePoint() {
        return truePoint;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTruePointOptions(MarkerOptions truePointOptions) {
        this.truePointOptions = truePointOptions;
    }

    public void setWindCenterOptions(MarkerOptions windCenterOptions) {
        this.windCenterOptions = windCenterOptions;
    }

    public void setWindSevenOptions(CircleOptions windSevenOptions) {
        this.windSevenOptions = windSevenOptions;
    }

    public void setWindTenOptions(CircleOptions windTenOptions) {
        this.windTenOptions = windTenOptions;
    }

    public void setTrueLineOptions(PolylineOptions trueLineOptions) {
        this.trueLineOptions = trueLineOptions;
    }

    public void setWindTenGroudOverlayOptions(GroundOverlayOptions windTenGroudOverlayOptions) {
        this.windTenGroudOverlayOptions = windTenGroudOverlayOptions;
    }

    public void setWindTwelveGroudOverlayOptions(GroundOverlayOptions windTwelveGroudOverlayOptions) {
        this.windTwelveGroudOverlayOptions = windTwelveGroudOverlayOptions;
    }

    public void setWindSevenGroudOverlayOptions(GroundOverlayOptions windSevenGroudOverlayOptions) {
        this.windSevenGroudOverlayOptions = windSevenGroudOverlayOptions;
    }

    public void setTyphoonCode(String typhoonCode) {
        this.typhoonCode = typhoonCode;
    }

    public String getTyphoonCode() {
        return typhoonCode;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads the position from the marker options rather than the live marker, so it is available
     * before showPoint and after hidePoint; null when no point options were set.
     */
    public LatLng getLatLng() {
        LatLng latLng = null;
        if (truePointOptions != null) {
            latLng = truePointOptions.getPosition();
        }
        return latLng;
    }

    /**
     * 显示实况点和线
     *
     * @param aMap
     */
    public String showPoint(AMap aMap) {
        // Empty string is returned when there is no map or no point options; TyphoonView still
        // uses whatever comes back as a key in its marker id map.
        String markerId = "";
        if (aMap == null) {
            return markerId;
        }
        // 实况线
        if (trueLineOptions != null) {
            List<LatLng> points = trueLineOptions.getPoints();
            // Builds a fresh PolylineOptions from the stored one, so only the points, width,
            // colour and z-index carry over to the drawn line.
            Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(points).
                    width(trueLineOptions.getWidth()).color(trueLineOptions.getColor()).
                    zIndex(trueLineOptions.getZIndex()));
            trueLine = polyline;
        }
        // 实况点
        if (truePointOptions != null) {
            truePoint = aMap.addMarker(truePointOptions);
            // Attaching this view to the marker lets a marker-click handler get back from the
            // Marker to its observed point.
            truePoint.setObject(this);
            // The id is returned so the caller can map clicks on this marker back to the typhoon.
            markerId = truePoint.getId();
        }

        return markerId;
    }

    /**
     * Returns the id of the spinning centre marker, or an empty string when there is no map or no
     * centre options.
     */
    public String showWind(AMap aMap) {
        String markerId = "";
        if (aMap == null) {
            return markerId;
        }

        // 风圈
        if (windTenGroudOverlayOptions != null) {
            // Each ring is removed before it is re-added, so calling showWind twice leaves one
            // copy of each on the map rather than two.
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
        // 设置风圈显示 隐藏
        setWindCircleVisibility(windCircleVisibility);

        // The two Circle shapes are added after the visibility step, so the remembered flag never
        // applies to them; only the three ground overlays follow it.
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

        if (windCenterOptions != null) {
            // 点
            if (windCenter != null) {
                windCenter.remove();
                // Nulled right away so the animation listener below cannot restart an animation on
                // the removed marker.
                windCenter = null;
            }
            windCenter = aMap.addMarker(windCenterOptions);
            // 风圈中心点不可点击
            windCenter.setClickable(false);
            // 动画旋转
            RotateAnimation animation = new RotateAnimation(windCenter.getRotateAngle(), windCenter.getRotateAngle() + 360, 0, 0, 0);
            // The rotation runs from the marker's current angle through a full 360 degrees in 4000
            // ms. The linear interpolator keeps the speed constant, so the loop has no visible
            // pause where one turn ends and the next begins.
            animation.setDuration(4000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    // Restarting on each end makes the centre marker spin for as long as it
                    // exists. Once hideWind removes the marker and sets the field to null, this
                    // check ends the loop.
                    if (windCenter != null) {
                        windCenter.startAnimation();
                    }
                }
            });
            windCenter.setAnimation(animation);
            windCenter.startAnimation();
            // When centre options are present, their marker id replaces the empty string as the
            // return value.
            markerId = windCenter.getId();
        }
        return markerId;
    }


    /**
     * 隐藏实况点
     */
    public void hidePoint() {
        // Removes only the point marker and track line; the wind objects stay until hideWind is
        // called.
        if (truePoint != null) {
            truePoint.remove();
            truePoint = null;
        }
        if (trueLine != null) {
            trueLine.remove();
            trueLine = null;
        }
    }

    /**
     * 隐藏实况风圈
     */
    public void hideWind() {
        // Removes all six wind objects: the centre marker, both circles and the three ground
        // overlays.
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
     * 显示风圈
     */
    public void showWindCircle() {
        // The flag is stored as well as applied, so overlays that showWind creates later are shown
        // too.
        windCircleVisibility = true;
        setWindCircleVisibility(true);
    }

    /**
     * 隐藏风圈
     */
    public void hideWindCircle() {
        // Hides the ground overlays but keeps them on the map; the Circle shapes and the centre
        // marker are left as they are.
        windCircleVisibility = false;
        setWindCircleVisibility(false);
    }

    /**
     * 隐藏风圈，图层用
     */
    public void hideWindCircleByUser() {
        // Unlike hideWindCircle, this removes the three ground overlays outright and leaves
        // windCircleVisibility unchanged. setWindCircleVisibilityByUser can recreate them later.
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
     * Reports the remembered flag, not the actual state of the overlays, which
     * hideWindCircleByUser may have removed.
     */
    public boolean getWindCircleVisibility() {
        return windCircleVisibility;
    }

    /**
     * 设置风圈显示 隐藏
     *
     * @param visibility
     */
    public void setWindCircleVisibility(boolean visibility) {
        // Each overlay is checked for null because any of them may never have been drawn or may
        // already have been removed.
        if (windTenGroundOverlay != null) {
            windTenGroundOverlay.setVisible(visibility);
        }
        if (windSevenGroundOverlay != null) {
            windSevenGroundOverlay.setVisible(visibility);
        }
        if (windTwelveGroundOverlay != null) {
            windTwelveGroundOverlay.setVisible(visibility);
        }
    }

    /**
     * 设置风圈显示 隐藏，图层用
     *
     * @param visibility
     */
    public void setWindCircleVisibilityByUser(AMap aMap, boolean visibility) {
        // Any missing ground overlay is first recreated from its options. All existing ones are
        // then moved to the observed position and given the requested visibility, so after a
        // removal by hideWindCircleByUser this brings them back at this point's location.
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
            // Centres on the position from getLatLng, that is, the stored point options, not on
            // any position passed in.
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
     * 设置风圈中心点
     *
     * @param latLng
     */
    public void setWindCirclePoint(LatLng latLng) {
        // A null position leaves everything where it is. Only the ground overlays move; the two
        // Circle shapes and the centre marker keep their position.
        if (latLng == null) {
            return;
        }

        if (windTenGroundOverlay != null) {
            windTenGroundOverlay.setPosition(latLng);
        }
        if (windSevenGroundOverlay != null) {
            windSevenGroundOverlay.setPosition(latLng);
        }
        if (windTwelveGroundOverlay != null) {
            windTwelveGroundOverlay.setPosition(latLng);
        }
    }

    public FulPoint getFulPoint() {
        return fulPoint;
    }

    public void setFulPoint(FulPoint fulPoint) {
        this.fulPoint = fulPoint;
    }

}
