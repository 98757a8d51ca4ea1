/*
 * Holds one color-map image frame: its image path, valid time, geographic bounds and list
 * position, plus the decoded bitmap and ground-overlay options once a caller attaches them. The
 * list-response parsers create these and fill the bounds from the response's top level. copy
 * duplicates the holder, and compareTo orders frames by their parsed time.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import android.graphics.Bitmap;

import com.amap.api.maps.model.GroundOverlayOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ColorMapInfo implements Comparable<ColorMapInfo> {

    public String time_type;
    public String max_longitude;
    public String max_latitude;
    public String min_longitude;
    public String min_latitude;
    public String province_id;
    public Bitmap bitmap;
    public GroundOverlayOptions options;
    public int order;
    public String time;
    public String img_path;
    public String type;

    /**
     * Shallow copy: the new holder points to the same Bitmap and GroundOverlayOptions objects, so
     * recycling or changing either one affects both holders.
     */
    public ColorMapInfo copy() {
        ColorMapInfo info = new ColorMapInfo();
        info.time_type = time_type;
        info.max_longitude = max_longitude;
        info.max_latitude = max_latitude;
        info.min_longitude = min_longitude;
        info.min_latitude = min_latitude;
        info.province_id = province_id;
        info.bitmap = bitmap;
        info.options = options;
        info.order = order;
        info.time = time;
        info.img_path = img_path;
        info.type = type;

        return info;
    }

    @Override
    public int compareTo(ColorMapInfo o) {
        try {
            // A new formatter is built on each call, so concurrent sorts do not share formatter
            // state.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date date1 = format.parse(time);
            Date date2 = format.parse(o.time);
            if (date1 != null && date2 != null)
                return Long.compare(date1.getTime(), date2.getTime());
        } catch (NumberFormatException | ParseException e) {
        }
        return 0;
    }

}
