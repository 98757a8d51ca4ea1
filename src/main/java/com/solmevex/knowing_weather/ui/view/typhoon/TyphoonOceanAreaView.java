/*
 * Builds fishing-area overlays on an AMap map: area names as text-image markers and area
 * boundaries as dotted orange polylines. update turns an OceanAreaInfo into marker and polyline
 * options kept in lists, and init removes any earlier overlays, then adds one map object per
 * stored option and keeps its handle. All options are made invisible, so the layer appears only
 * after show and can be hidden again with hide. switchTextColor redraws every label for the
 * current map type, and isAreaView tells whether a marker id belongs to this layer. The calls must
 * run in the order update, init, then show.
 */
package com.solmevex.knowing_weather.ui.view.typhoon;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.ocean.AreaNameInfo;
import com.solmevex.knowing_weather.net.pack.ocean.AreaPositionInfo;
import com.solmevex.knowing_weather.net.pack.ocean.MyPosition;
import com.solmevex.knowing_weather.net.pack.ocean.OceanAreaInfo;
import com.solmevex.knowing_weather.ui.view.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 渔区view
 */
public class TyphoonOceanAreaView {

    /**
     * These option lists only grow: update appends to them and nothing here clears them, so each
     * init rebuilds overlays from everything added so far.
     */
    private List<MarkerOptions> nameOptionsList = new ArrayList<MarkerOptions>();
    private List<PolylineOptions> rangeOptionsList = new ArrayList<PolylineOptions>();

    /**
     * Handles of the overlays now on the map, filled only by init; before init, show, hide,
     * switchTextColor and isAreaView work on empty lists.
     */
    private List<Marker> nameList = new ArrayList<Marker>();
    private List<Polyline> rangeList = new ArrayList<Polyline>();

    public void addNameOptions(MarkerOptions nameOptions) {
        if (nameOptions != null) {
            nameOptionsList.add(nameOptions);
        }
    }

    public void addRangeOptions(PolylineOptions rangeOptions) {
        if (rangeOptions != null) {
            rangeOptionsList.add(rangeOptions);
        }
    }

    /**
     * 创建图层
     */
    public void init(AMap aMap) {

        // Removes overlays from an earlier init from the map and the lists before new ones are added.
        for (Marker mk : nameList) {
            mk.remove();
        }
        nameList.clear();
        for (Polyline pl : rangeList) {
            pl.remove();
        }
        rangeList.clear();

        if (aMap == null) {
            return;
        }
        // 创建名称
        for (MarkerOptions options : nameOptionsList) {
            if (options == null) {
                continue;
            }
            // The marker keeps the options' visible(false), so it stays hidden until show is
            // called.
            Marker addMarker = aMap.addMarker(options);
            addMarker.setClickable(false);
            nameList.add(addMarker);
        }
        // 创建范围线
        for (PolylineOptions options : rangeOptionsList) {
            if (options == null) {
                continue;
            }
            Polyline addPolyline = aMap.addPolyline(options);
            rangeList.add(addPolyline);
        }
    }

    /**
     * 显示图层
     */
    public void show() {
        if (nameList != null) {
            for (Marker mk : nameList) {
                mk.setVisible(true);
            }
        }
        if (rangeList != null) {
            for (Polyline pl : rangeList) {
                pl.setVisible(true);
            }
        }
    }

    /**
     * 隐藏图层
     */
    public void hide() {
        if (nameList != null) {
            for (Marker mk : nameList) {
                mk.setVisible(false);
            }
        }
        if (rangeList != null) {
            for (Polyline pl : rangeList) {
                pl.setVisible(false);
            }
        }
    }

    /**
     * 修改文字颜色，卫星图时为白色字体
     */
    public void switchTextColor(Context context, AMap aMap) {
        if (aMap == null) {
            return;
        }
        int textColor;
        int textBorderColor;
        // On the satellite map the label is white with an orange border; on any other map type the
        // two colours are swapped.
        if (aMap.getMapType() == AMap.MAP_TYPE_SATELLITE) {
            textColor = Color.parseColor("#ffffff");
            textBorderColor = Color.parseColor("#FF6010");
        } else {
            textColor = Color.parseColor("#FF6010");
            textBorderColor = Color.parseColor("#ffffff");
        }
        if (nameList != null) {
            for (Marker mk : nameList) {
                // The icon is rebuilt from the marker title, which getAreaNameOptions sets to the
                // area name, so a null title gives a label with no text.
                BitmapDescriptor textFont = getTextWithBorder(context, mk.getTitle(), textColor, textBorderColor);
                if (textFont != null) {
                    mk.setIcon(textFont);
                }
            }
        }
    }

    /**
     * 获得渔区位置
     */
    public List<LatLng> getLatLngs() {
        // Positions are read from the stored options rather than the live markers, so this works
        // before init and covers every label added by update.
        List<LatLng> latlngs = new ArrayList<LatLng>();
        for (MarkerOptions options : nameOptionsList) {
            if (options != null) {
                latlngs.add(options.getPosition());
            }
        }
        return latlngs;
    }

    /**
     * 属于渔区视图
     */
    public boolean isAreaView(String markerId) {
        for (Marker mk : nameList) {
            // Only markers created by the latest init are checked, so this returns false before
            // init or for ids from overlays that init has removed.
            if (mk.getId().equals(markerId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 创建渔区view
     */
    public void update(Context context, AMap aMap, OceanAreaInfo areaInfo) {
        if (areaInfo == null) {
            return;
        }

        // An area that is null yields null options, and a null, empty or all-null boundary list
        // yields no line or an empty line. The add methods drop null results, so such entries add
        // no overlay.
        for (AreaNameInfo area : areaInfo.namePositions) {
            MarkerOptions nameOptions = getAreaNameOptions(context, aMap, area);
            addNameOptions(nameOptions);
        }

        for (AreaPositionInfo pos : areaInfo.areaPositions) {
            PolylineOptions rangeOptions = getAreaRange(pos.positionList);
            addRangeOptions(rangeOptions);
        }
    }

    private MarkerOptions getAreaNameOptions(Context context, AMap aMap,
                                             AreaNameInfo area) {
        MarkerOptions markerOptions;
        if (area == null) {
            return null;
        }
        View inflate = LayoutInflater.from(context).inflate(
                R.layout.view_typhoon_fishery_area_name, null);
        StrokeTextView tvName = (StrokeTextView) inflate.findViewById(R.id.tv_name);

        // 默认白色系名称
        tvName.setTextColor(Color.WHITE);
        tvName.setText(area.name);
        BitmapDescriptor icon;
        // Uses the same colour pairing as switchTextColor, so a new label already matches the map
        // type current when update runs.
        if (aMap.getMapType() == AMap.MAP_TYPE_SATELLITE) {
            icon = getTextWithBorder(context, area.name,
                    Color.parseColor("#ffffff"), Color.parseColor("#FF6010"));
        } else {
            icon = getTextWithBorder(context, area.name,
                    Color.parseColor("#FF6010"), Color.parseColor("#ffffff"));
        }
        LatLng latlng = new LatLng(area.latitude, area.longitude);
        // An anchor of 0.5, 0.5 centres the text image on the area's coordinate. The title keeps
        // the name so that switchTextColor can redraw the icon later.
        markerOptions = new MarkerOptions().position(latlng).icon(icon)
                .setFlat(true).anchor(0.5f, 0.5f).title(area.name).visible(false);
        return markerOptions;
    }

    /**
     * 获得渔区范围
     */
    private PolylineOptions getAreaRange(List<MyPosition> areaPositions) {
        PolylineOptions polylineOptions = null;
        // Returns null for a null or empty list. Null points inside the list are skipped, so a
        // list holding only nulls still gives options with no points.
        if (areaPositions != null && areaPositions.size() > 0) {
            polylineOptions = new PolylineOptions();
            polylineOptions.width(10);
            polylineOptions.color(Color.parseColor("#FF6010"));
            for (MyPosition areaPosition : areaPositions) {
                if (areaPosition != null) {
                    polylineOptions
                            .add(new LatLng(areaPosition.latitude,
                                    areaPosition.longitude));
                }
            }
            // The line is dashed and starts hidden, so it follows the layer's show and hide like
            // the labels.
            polylineOptions.setDottedLine(true);
            polylineOptions.visible(false);
        }
        return polylineOptions;
    }

    private BitmapDescriptor getTextWithBorder(Context context, String text,
                                               int textColor, int textBorderColor) {
        // A fresh layout is inflated on each call, so every label gets its own bitmap and earlier
        // icons are not changed.
        View inflate = LayoutInflater.from(context).inflate(
                R.layout.view_typhoon_fishery_area_name, null);
        StrokeTextView tvName = (StrokeTextView) inflate.findViewById(R.id.tv_name);
        tvName.setTextColor(textColor);
        tvName.setText(text);
        tvName.setBorderColor(textBorderColor);
        // fromView renders the inflated view, with its text, colour and border, into the bitmap
        // used as the marker icon.
        return BitmapDescriptorFactory.fromView(inflate);
    }

}
