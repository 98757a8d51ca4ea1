/*
 * Holds one warning bubble from the nationwide warning list: station, coordinates, icon name and
 * warning count. getPoint turns the string coordinates into a LatLng. getMarkerOptions fills a
 * caller-supplied layout with the count badge and an asset icon, then captures it as the marker
 * bitmap.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * 全国预警信息
 *
 */
public class NationWarnInfo {
    public String station_id;
    public String latitude;
    public String longitude;
    public String ico;
    public String yj_num;
    public String webAreaId;

    /**
     * Returns null when either coordinate is not a parseable number, so callers must null-check.
     */
    public LatLng getPoint() {
        LatLng point = null;
        try {
            double latD = Double.parseDouble(latitude);
            double lngD = Double.parseDouble(longitude);
            point = new LatLng(latD, lngD);
        } catch (NumberFormatException e) {
        }
        return point;
    }

    /**
     * The view is meant to be reused across stations. Each call rewrites its badge and icon, and
     * fromView captures its current look. So a marker keeps its own image even after the view is
     * refilled for the next station.
     */
    public MarkerOptions getMarkerOptions(Context context, View view) {
        LatLng point = getPoint();
        if (point == null) {
            return null;
        }

        // A view still attached to a parent is detached first, before it is rendered into a
        // bitmap.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        ImageView iv_wans = view.findViewById(R.id.iv_wans);
        TextView tv_yj_num = view.findViewById(R.id.tv_yj_num);
        View view_topss = view.findViewById(R.id.view_topss);
        // The count badge shows only for counts other than "1", "0" or empty. For example, "3"
        // shows "3", and "1" hides the badge.
        if (yj_num.equals("1") || yj_num.equals("0") || yj_num.equals("")) {
            tv_yj_num.setVisibility(View.GONE);
            view_topss.setVisibility(View.GONE);
        } else {
            tv_yj_num.setText(yj_num);
            tv_yj_num.setVisibility(View.VISIBLE);
            view_topss.setVisibility(View.VISIBLE);
        }

        // 预警图标
        try {
            AssetManager assetManager = context.getResources().getAssets();
            // The icon is loaded from assets at img_warn/<ico>.png. If the asset is missing, the
            // error is only logged and the reused view keeps whatever image it last held.
            InputStream is = assetManager.open("img_warn/" + ico + ".png");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();

            iv_wans.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return null;
        }
        BitmapDescriptor centerDescriptor = BitmapDescriptorFactory.fromView(view);
        MarkerOptions centerOption = new MarkerOptions();
        centerOption.icon(centerDescriptor)
                .position(point).anchor(0.5f, 0.35f);
        return centerOption;
    }

}
