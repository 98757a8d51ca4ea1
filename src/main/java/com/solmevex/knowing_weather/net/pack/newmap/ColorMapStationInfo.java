/*
 * Holds one observation station's readings as strings, and builds its map marker. The station-list
 * parser fills the fields. getMarkerOptions picks one reading by element type, turns it into a
 * float, gets an icon and text color from LegendInterval, and renders a layout to a marker bitmap
 * whose style depends on zoom. Parcel support carries only the identity, location, temperature,
 * flag and time fields.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistribution;
import com.solmevex.knowing_weather.utils.LegendInterval;

import java.io.Serializable;

/**
 * 站点集合信息列表 返回包 单站点数据
 *
 */
public class ColorMapStationInfo implements Serializable, Parcelable {

    public String station_id;
    public String station_name;
    public String longitude;
    public String latitude;
    public String temp;
    public String rain;
    public LatLng point;
    public String is_fj;
    public String happen_time = "";
    public String area_type = "";
    public String wind_dir;
    public String wind_speed;
    public String humidity;
    public String visibility;
    public MarkerOptions markerOptions = null;
    /**
     * Value parsed on the most recent getMarkerOptions call. Each call overwrites it.
     */
    private Float fValue = 0f;

    public ColorMapStationInfo() {
        super();
    }

    /***********序列化代码************/
    public static final Parcelable.Creator<ColorMapStationInfo> CREATOR = new Parcelable.Creator<ColorMapStationInfo>() {
        @Override
        public ColorMapStationInfo createFromParcel(Parcel in) {
            ColorMapStationInfo someone = new ColorMapStationInfo();
            // Reads fields in exactly the order writeToParcel writes them. Any change to one
            // method must be made in the other too. rain, wind, humidity and visibility are not
            // carried, so they come back null.
            someone.station_id = in.readString();
            someone.station_name = in.readString();
            someone.longitude = in.readString();
            someone.latitude = in.readString();
            someone.temp = in.readString();
            someone.point = in.readParcelable(LatLng.class.getClassLoader());
            someone.is_fj = in.readString();
            someone.happen_time = in.readString();
            return someone;
        }

        @Override
        public ColorMapStationInfo[] newArray(int size) {
            return new ColorMapStationInfo[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 对象的序列化API。
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(station_id);
        parcel.writeString(station_name);
        parcel.writeString(longitude);
        parcel.writeString(latitude);
        parcel.writeString(temp);
        // point is written as a Parcelable, in the same slot that createFromParcel reads it back
        // with LatLng's class loader.
        parcel.writeParcelable(point, flags);
        parcel.writeString(is_fj);
        parcel.writeString(happen_time);
    }

    /**
     * Returns null when the selected reading is missing or not numeric. The caught Exception
     * covers both the null and the parse failure. A tagType that matches no branch reads humidity
     * for its value but gets icon id 0. Every returned marker is built with visible(false), so the
     * caller must show it.
     */
    public MarkerOptions getMarkerOptions(Context context, String tagType, String unit, float zoomLevel) {
        //设置值
        try {
            if (tagType.equals("rain")) {
                fValue = Float.valueOf(rain);
            } else if (tagType.equals("temp")) {
                fValue = Float.valueOf(temp);
            } else if (tagType.equals("wind")) {
                fValue = Float.valueOf(wind_speed);
            } else if (tagType.equals("visibility")) {
                fValue = Float.valueOf(visibility);
            } else {
                // default
                fValue = Float.valueOf(humidity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        //设置图标
        int tagIcon = 0;
        // Zoom above 6.5 asks for the detailed legend icon (flag false). Zoom 6.5 or below asks
        // for the compact one (flag true). Wind uses a single icon lookup at every zoom.
        if (tagType.equals("rain")) {
            if (zoomLevel > 6.5f) {
                tagIcon = LegendInterval.getInstance().getDrawableIdMap(fValue, false, unit);
            } else {
                tagIcon = LegendInterval.getInstance().getDrawableIdMap(fValue, true, unit);
            }
        } else if (tagType.equals("temp")) {
            if (zoomLevel > 6.5f) {
                tagIcon = LegendInterval.getInstance().getDrawableId(ControlDistribution.ColumnCategory.TEMPERATURE, fValue, false);
            } else {
                tagIcon = LegendInterval.getInstance().getDrawableId(ControlDistribution.ColumnCategory.TEMPERATURE, fValue, true);
            }
        } else if (tagType.equals("wind")) {
            tagIcon = LegendInterval.getInstance().getWindDrawableIdMap(fValue);
        } else if (tagType.equals("visibility")) {
            if (zoomLevel > 6.5f) {
                tagIcon = LegendInterval.getInstance().getDrawableId(ControlDistribution.ColumnCategory.VISIBILITY, fValue, false);
            } else {
                tagIcon = LegendInterval.getInstance().getDrawableId(ControlDistribution.ColumnCategory.VISIBILITY, fValue, true);
            }
        } else if (tagType.equals("humidity")) {
            if (zoomLevel > 6.5f) {
                tagIcon = LegendInterval.getInstance().getDrawableId(ControlDistribution.ColumnCategory.HUMIDITY, fValue, false);
            } else {
                tagIcon = LegendInterval.getInstance().getDrawableId(ControlDistribution.ColumnCategory.HUMIDITY, fValue, true);
            }
        }

        MarkerOptions markerOption = new MarkerOptions();
        // Detailed view: the icon and the value text are drawn together in the mymarker layout,
        // and the marker anchors at 35% of its height.
        if (zoomLevel > 6.5f) {
            View locationView = LayoutInflater.from(context).inflate(R.layout.mymarker, null);
            ImageView im_marker = locationView.findViewById(R.id.marker_image);

            // For visibility, the icon fills the whole layout background and the image is cleared.
            // For every other type, the icon sits in the image view.
            if (tagType.equals("visibility")) {
                locationView.setBackgroundResource(tagIcon);
                im_marker.setBackgroundResource(android.R.color.transparent);
            } else {
                locationView.setBackgroundResource(android.R.color.transparent);
                im_marker.setBackgroundResource(tagIcon);
            }

            // 添加值
            TextView tv_marker = locationView.findViewById(R.id.marker_text);
            // 设置字体颜色
            if (tagType.equals("rain")) {
                tv_marker.setTextColor(context.getResources().getColor(LegendInterval.getInstance().getTextColorId(ControlDistribution.ColumnCategory.RAIN, fValue)));
            } else if (tagType.equals("temp")) {
                tv_marker.setTextColor(context.getResources().getColor(LegendInterval.getInstance().getTextColorId(ControlDistribution.ColumnCategory.TEMPERATURE, fValue)));
            } else if (tagType.equals("visibility")) {
                tv_marker.setTextColor(context.getResources().getColor(LegendInterval.getInstance().getTextColorId(ControlDistribution.ColumnCategory.VISIBILITY, fValue)));
            } else if (tagType.equals("humidity")) {
                tv_marker.setTextColor(context.getResources().getColor(LegendInterval.getInstance().getTextColorId(ControlDistribution.ColumnCategory.HUMIDITY, fValue)));
            }
            // Wind markers show no number and get no text color. Only the rotated icon conveys the
            // reading.
            if (!tagType.equals("wind")) {
                tv_marker.setText(removeZeros(String.valueOf(fValue)));
            }

            markerOption.icon(BitmapDescriptorFactory.fromView(locationView))
                    .position(point).anchor(0.5f, 0.35f).visible(false);
        } else {
            // When zoomed out, wind still uses mymarker so it can rotate. The other types use the
            // smaller mymarkerpoint layout, which has no text.
            if (tagType.equals("wind")) {
                View locationView = LayoutInflater.from(context).inflate(R.layout.mymarker, null);
                ImageView im_marker = locationView.findViewById(R.id.marker_image);
                locationView.setBackgroundResource(android.R.color.transparent);
                im_marker.setBackgroundResource(tagIcon);

                markerOption.icon(BitmapDescriptorFactory.fromView(locationView))
                        .position(point).anchor(0.5f, 0.35f).visible(false);
            } else {
                View locationView = LayoutInflater.from(context).inflate(R.layout.mymarkerpoint, null);
                ImageView im_marker = locationView.findViewById(R.id.marker_image);
                im_marker.setBackgroundResource(tagIcon);

                markerOption.icon(BitmapDescriptorFactory.fromView(locationView))
                        .position(point).anchor(0.5f, 0.35f).visible(false);
            }
        }

        // 设置风向
        if ("wind".equals(tagType)) {
            try {
                // The marker is rotated by the negated wind direction in degrees. For example,
                // wind_dir "90" gives -90. A non-numeric direction leaves the marker unrotated.
                float angle = -Float.parseFloat(wind_dir);
                markerOption.rotateAngle(angle);
            } catch (NumberFormatException e) {

            }
        }

        return markerOption;
    }

    /**
     * Trims trailing zeros after a decimal point. For example, "12.50" becomes "12.5", and "3.0"
     * becomes "3." and then "3". A value with no dot, or with the dot first, is returned
     * unchanged.
     */
    public String removeZeros(String value) {
        int point = value.indexOf(".");
        if (point <= 0) {
            return value;
        }

        // The end anchor makes the lazy quantifier still consume the whole run of trailing zeros.
        value = value.replaceAll("0+?$", "");//去掉多余的0
        value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
        return value;
    }
}
