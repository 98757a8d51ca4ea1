/*
 * Loads typhoon data over the network and turns it into map drawings on an AMap instance for
 * ActivityXMTyphoon. init sends three independent requests: the two warning lines are drawn
 * straight away as labelled polylines, the year's typhoon list goes to the activity, and the codes
 * of the current typhoons are joined and passed to requestMultiTyphoon. Each returned path is
 * turned by MyRunnable into a TyphoonView of marker, line, circle and overlay options, stored in
 * typhoonViewMap under its code, and a handler message then asks the activity to show it. Radar
 * and cloud images share one request object: the image named in the response is loaded, and the
 * image listener places it as a ground overlay that replaces the previous one of the same kind.
 */
package com.solmevex.knowing_weather.ui.view.xmtyphoon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtBean;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtDown;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtUp;
import com.solmevex.knowing_weather.net.pack.typhoon.ForecastPoint;
import com.solmevex.knowing_weather.net.pack.typhoon.FulPoint;
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonWarnLineDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonWarnLineUp;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityXMTyphoon;
import com.solmevex.knowing_weather.ui.view.ImageLoadFromUrl;
import com.solmevex.knowing_weather.ui.view.typhoon.PoiOverlay;
import com.solmevex.knowing_weather.ui.view.typhoon.TyphoonForecastView;
import com.solmevex.knowing_weather.ui.view.typhoon.TyphoonTrueView;
import com.solmevex.knowing_weather.ui.view.typhoon.TyphoonView;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 台风处理器
 */
public class ControlXMTyphoon {


    public static final int TYPE_WARN_LINE_24 = 0x1;
    public static final int TYPE_WARN_LINE_48 = 0x2;
    private ActivityXMTyphoon mActivity;
    private AMap mAMap;

    /**
     * requestWarnLine replaces both warning-line request objects with fresh instances each time it
     * runs, so these first instances last only until that call.
     */
    private PackTyphoonWarnLineUp warnLine24Up = new PackTyphoonWarnLineUp();
    private PackTyphoonWarnLineUp warnLine48Up = new PackTyphoonWarnLineUp();
    /**
     * Reused on every requestTyphoonList call; only its year field is rewritten before each
     * request.
     */
    private PackTyphoonListUp mPackTyphoonListUp = new PackTyphoonListUp();
    private PackTyphoonListCurrentActivityUp typhoonListUp = new PackTyphoonListCurrentActivityUp();
    /**
     * 云雨 数据获取
     */
    private PackFycxFbtUp mFycxFbtUp = new PackFycxFbtUp();
    /**
     * Keyed by TyphoonPathInfo.code. MyRunnable.run writes to it, and initTyphoonPathDone and
     * getTyphoonView read from it. A later path for the same code replaces the earlier view, and
     * recycle empties it.
     */
    private Map<String, TyphoonView> typhoonViewMap = new HashMap<>();
    /**
     * 台风中心点图标集合
     */
    private ArrayList<BitmapDescriptor> mListCentreBitmap = new ArrayList<>();

    /**
     * Value of Message.what that marks "a typhoon path has been built"; the message's obj carries
     * the typhoon code.
     */
    private final int WHAT_PATH_INIT = 101;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this controller, so
     * path-done messages are handled on that thread after the current callback returns.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first. The code lookup follows, and it needs msg.obj to be
            // non-null because toString is called on it.
            super.dispatchMessage(msg);
            if (msg.what == WHAT_PATH_INIT) {
                initTyphoonPathDone(msg.obj.toString());
            }
        }
    };

    //雷达图和云图的覆盖物
    private GroundOverlay mRadarGroundoverlay;
    private GroundOverlay mCloudGroundoverlay;

    //雷达图和云图的图片加载监听器
    private ImageLoadFromUrl.OnCompleteListener imageListener = new ImageLoadFromUrl.OnCompleteListener() {
        // Receives the decoded bitmap plus the two objects addPolygonToMap passed through
        // setObject: params[0] is the PackFycxFbtDown response and params[1] the overlay type
        // string.
        @Override
        public void onComplete(Bitmap bitmap, Object... params) {
            // The dialog is closed before the checks below, so it also closes when the image or
            // its corners are missing.
            mActivity.dismissProgressDialog();

            // The cast below assumes exactly two params. Any other count, or a null bitmap, draws
            // nothing.
            if (bitmap == null || params.length != 2) {
                return;
            }
            LatLng up_left = null;
            LatLng down_right = null;

            PackFycxFbtDown down = (PackFycxFbtDown) params[0];
            String type = (String) params[1];
            // Rows with l_type "1" give one corner and rows with l_type "2" the opposite one. If
            // several rows share a type, the last one wins; rows of other types are ignored.
            for (FycxFbtBean bean : down.list) {
                if (bean.l_type.equals("1")) {
                    // converLagLon drops a trailing ';' before parsing. Double.parseDouble throws
                    // NumberFormatException on anything else that is not a number.
                    up_left = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));
                } else if (bean.l_type.equals("2")) {
                    down_right = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));
                }
            }
            // If either corner is missing, the overlay cannot be placed, so nothing is drawn and
            // the camera stays put.
            if (up_left == null || down_right == null) {
                return;
            }
            // The corners are recombined crosswise, and the bounds come out the same as those of
            // the two raw corners. Example: up_left (30, 110) and down_right (20, 125) give
            // northwest (20, 110), southeast (30, 125) and a centre of (25, 117.5).
            LatLng northwest = new LatLng(down_right.latitude, up_left.longitude); // 西北
            LatLng southeast = new LatLng(up_left.latitude, down_right.longitude); // 东南
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bitmap);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(northwest);
            builder.include(southeast);
            LatLng center = new LatLng((northwest.latitude + southeast.latitude) / 2, (northwest.longitude + southeast.longitude) / 2);
            // Type "1" fills the radar slot and "2" the cloud slot. For any other type no overlay
            // is added, but the camera below still moves.
            if (type.equals("1")) {
                if (mRadarGroundoverlay != null) {
                    mRadarGroundoverlay.remove();
                }
                // zIndex 1 keeps the image below the wind-circle overlays and track lines, which
                // use zIndex 2.
                mRadarGroundoverlay = mAMap.addGroundOverlay(new GroundOverlayOptions().image(des).positionFromBounds(builder.build()).zIndex(1));
            } else if (type.equals("2")) {
                if (mCloudGroundoverlay != null) {
                    mCloudGroundoverlay.remove();
                }
                mCloudGroundoverlay = mAMap.addGroundOverlay(new GroundOverlayOptions().image(des).positionFromBounds(builder.build()).zIndex(1));
            }
            // The camera is centred on the image at zoom level 4 each time an overlay image
            // arrives.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 4));
        }
    };

    /**
     * The constructor only prepares icon descriptors. No network request starts until init is
     * called.
     */
    public ControlXMTyphoon(ActivityXMTyphoon mActivity, AMap mAMap) {
        this.mActivity = mActivity;
        this.mAMap = mAMap;
        initCentreList();
    }

    /**
     * Adds the nine centre icons in order, so index i holds ic_typhoon_centre_(i+1).
     */
    private void initCentreList() {
        mListCentreBitmap.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_centre_1));
        mListCentreBitmap.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_centre_2));
        mListCentreBitmap.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_centre_3));
        mListCentreBitmap.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_centre_4));
        mListCentreBitmap.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_centre_5));
        mListCentreBitmap.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_centre_6));
        mListCentreBitmap.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_centre_7));
        mListCentreBitmap.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_centre_8));
        mListCentreBitmap.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_typhoon_centre_9));
    }


    /**
     * The three requests run independently, and their callbacks may arrive in any order.
     */
    public void init() {
        requestWarnLine();
        requestTyphoonList();
        requestCurrentTyphoonList();
    }

    /**
     * Only the stored views are dropped. Anything already added to the map stays there.
     */
    public void recycle() {
        if (typhoonViewMap != null) {
            typhoonViewMap.clear();
        }
    }

    /**
     * 获取预警线
     */
    private void requestWarnLine() {
        // A fresh request object per call keeps repeated calls from sharing request state.
        warnLine24Up = new PackTyphoonWarnLineUp();
        // This request sends warn_line_type 0; the second one below sends 1.
        warnLine24Up.warn_line_type = 0; // 重要
        warnLine24Up.getNetData(new RxCallbackAdapter<PackTyphoonWarnLineDown>() {
            @Override
            public void onNext(PackTyphoonWarnLineDown packTyphoonWarnLineDown) {
                super.onNext(packTyphoonWarnLineDown);
                // Color.parseColor throws IllegalArgumentException if the server colour string
                // cannot be parsed, and then nothing is drawn for this line.
                int color = Color.parseColor(packTyphoonWarnLineDown.color);
                // The line's name is drawn as a coloured text marker at the
                // txt_latitude/txt_longitude position, apart from the line's own points.
                addWarnMarker(mActivity, mAMap, new LatLng(packTyphoonWarnLineDown.txt_latitude, packTyphoonWarnLineDown.txt_longitude), packTyphoonWarnLineDown.name, color);
                // Consecutive points are joined pairwise. Four points give three segments (0-1,
                // 1-2, 2-3); with fewer than two points only the label is shown.
                if (packTyphoonWarnLineDown.list != null && packTyphoonWarnLineDown.list.size() >= 2) {
                    for (int i = 1; i < packTyphoonWarnLineDown.list.size(); i++) {
                        PackTyphoonWarnLineDown.PackTyphoonWarnLineRow bean = packTyphoonWarnLineDown.list.get(i);
                        PackTyphoonWarnLineDown.PackTyphoonWarnLineRow lastBean = packTyphoonWarnLineDown.list.get(i - 1);
                        LatLng latLng1 = new LatLng(bean.latitude, bean.longitude);
                        LatLng latLng2 = new LatLng(lastBean.latitude, lastBean.longitude);
                        addWarnLine(mAMap, latLng2, latLng1, color);
                    }
                }
            }
        });

        // Same handling as the first warning line, for type 1.
        warnLine48Up = new PackTyphoonWarnLineUp();
        warnLine48Up.warn_line_type = 1; // 重要
        warnLine48Up.getNetData(new RxCallbackAdapter<PackTyphoonWarnLineDown>() {
            @Override
            public void onNext(PackTyphoonWarnLineDown packTyphoonWarnLineDown) {
                super.onNext(packTyphoonWarnLineDown);
                int color = Color.parseColor(packTyphoonWarnLineDown.color);
                addWarnMarker(mActivity, mAMap, new LatLng(packTyphoonWarnLineDown.txt_latitude, packTyphoonWarnLineDown.txt_longitude), packTyphoonWarnLineDown.name, color);
                if (packTyphoonWarnLineDown.list != null && packTyphoonWarnLineDown.list.size() >= 2) {
                    for (int i = 1; i < packTyphoonWarnLineDown.list.size(); i++) {
                        PackTyphoonWarnLineDown.PackTyphoonWarnLineRow bean = packTyphoonWarnLineDown.list.get(i);
                        PackTyphoonWarnLineDown.PackTyphoonWarnLineRow lastBean = packTyphoonWarnLineDown.list.get(i - 1);
                        LatLng latLng1 = new LatLng(bean.latitude, bean.longitude);
                        LatLng latLng2 = new LatLng(lastBean.latitude, lastBean.longitude);
                        addWarnLine(mAMap, latLng2, latLng1, color);
                    }
                }
            }
        });
    }

    public void requestTyphoonList() {
        mActivity.showProgressDialog();
        // The year comes from the device clock, so the list covers the current calendar year.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        mPackTyphoonListUp.year  = String.valueOf(currentYear);
        mPackTyphoonListUp.getNetData(new RxCallbackAdapter<PackTyphoonListDown>() {
            @Override
            public void onNext(PackTyphoonListDown packTyphoonListDown) {
                super.onNext(packTyphoonListDown);
                if (packTyphoonListDown == null) {
                    mActivity.showError("获取台风列表失败");
                    return;
                }
                // The list goes to the activity before the status check, so it is filled even when
                // no typhoon is active.
                mActivity.fillTyphoonListData(packTyphoonListDown.typhoonList);
                // An empty or "0" is_ty shows the server's desc, or a default message if desc is
                // empty, and then selects item 0. Any other is_ty value skips all of this.
                if (TextUtils.isEmpty(packTyphoonListDown.is_ty) || packTyphoonListDown.is_ty.equals("0")) {
                    if (TextUtils.isEmpty(packTyphoonListDown.desc)) {
                        mActivity.showError("当前无台风");
                    } else {
                        mActivity.showError(packTyphoonListDown.desc);
                    }
                    mActivity.selectTyphoon(0);
                }

            }
        });
    }

    /**
     * Shows the progress dialog first, so every early exit below has to dismiss it.
     */
    public void requestTyphoonPath(String code) {
        mActivity.showProgressDialog();
        if (TextUtils.isEmpty(code)) {
            mActivity.showError("获取台风路径失败");
            mActivity.dismissProgressDialog();
            return;
        }
        PackMultiTyphoonPathUp packMultiTyphoonPathUp = new PackMultiTyphoonPathUp();
        packMultiTyphoonPathUp.code = code;
        packMultiTyphoonPathUp.getNetData(new RxCallbackAdapter<PackMultiTyphoonPathDown>() {
            @Override
            public void onNext(PackMultiTyphoonPathDown packMultiTyphoonPathDown) {
                super.onNext(packMultiTyphoonPathDown);
                if (packMultiTyphoonPathDown == null) {
                    mActivity.dismissProgressDialog();
                    return;
                }
                List<TyphoonPathInfo> typhoonPathInfos = packMultiTyphoonPathDown.typhoonList;
                // isEmpty is called without a null check, so the response must carry a
                // typhoonList.
                if (typhoonPathInfos.isEmpty()) {
                    mActivity.dismissProgressDialog();
                    return;
                }
                // Collections.reverse reorders the response list in place. Given [A, B], B is
                // built and its message queued first, then A.
                Collections.reverse(typhoonPathInfos);
                for (TyphoonPathInfo typhoonInfo : typhoonPathInfos) {
                    // run is called directly rather than on a new thread. The view is stored in
                    // the map and its message posted before the next item starts.
                    MyRunnable runnable = new MyRunnable(typhoonInfo);
                    runnable.run();
                }
            }
        });

    }

    /**
     * Shares mFycxFbtUp with reqRadar and overwrites the same four fields. img_type is the only
     * request field that differs, and the "2" passed on below selects the cloud overlay slot.
     */
    public void reqCloud() {
        mActivity.showProgressDialog();
        mFycxFbtUp.img_type = "4";
        mFycxFbtUp.type = "10";
        mFycxFbtUp.falg = "";
        mFycxFbtUp.area_id = "25169";
        mFycxFbtUp.getNetData(new RxCallbackAdapter<PackFycxFbtDown>() {
            @Override
            public void onNext(PackFycxFbtDown packFycxFbtDown) {
                super.onNext(packFycxFbtDown);
                if (packFycxFbtDown == null) {
                    return;
                }
                addPolygonToMap(packFycxFbtDown, "2");
                // The activity's date label gets the cloud prefix followed by the server's
                // pub_time.
                mActivity.updateDate("云图" + packFycxFbtDown.pub_time);
            }
        });
    }

    /**
     * Same request as reqCloud but with img_type "3". Type "1" routes the image to the radar
     * overlay slot.
     */
    public void reqRadar() {
        mActivity.showProgressDialog();
        mFycxFbtUp.img_type = "3";
        mFycxFbtUp.type = "10";
        mFycxFbtUp.falg = "";
        mFycxFbtUp.area_id = "25169";
        mFycxFbtUp.getNetData(new RxCallbackAdapter<PackFycxFbtDown>() {
            @Override
            public void onNext(PackFycxFbtDown packFycxFbtDown) {
                super.onNext(packFycxFbtDown);
                if (packFycxFbtDown == null) {
                    return;
                }
                addPolygonToMap(packFycxFbtDown, "1");
                mActivity.updateDate("雷达" + packFycxFbtDown.pub_time);
            }
        });
    }

    /**
     * Collects the codes of the current typhoons into one comma-separated string. Codes A, B, C
     * become "A,B,C"; an empty list gives "", and then no path request is made.
     */
    public void requestCurrentTyphoonList() {
        typhoonListUp = new PackTyphoonListCurrentActivityUp();
        typhoonListUp.getNetData(new RxCallbackAdapter<PackTyphoonListCurrentActivityDown>() {
            @Override
            public void onNext(PackTyphoonListCurrentActivityDown packTyphoonListCurrentActivityDown) {
                super.onNext(packTyphoonListCurrentActivityDown);
                if (packTyphoonListCurrentActivityDown == null) {
                    return;
                }
                String code = "";
                for (TyphoonInfo info : packTyphoonListCurrentActivityDown.typhoonList) {
                    int index = packTyphoonListCurrentActivityDown.typhoonList.indexOf(info);
                    // The position found by indexOf decides whether a comma goes in front, so only
                    // the item found at index 0 is written without one.
                    if (index != 0) {
                        code = code + "," + info.code;
                    } else {
                        code = code + info.code;
                    }
                }
                if(!TextUtils.isEmpty(code)){
                    requestMultiTyphoon(code);
                }
            }
        });
    }

    /**
     * Same handling as requestTyphoonPath, but without the empty-code check or showing the dialog.
     * It still dismisses the dialog on an empty response, and the code may hold several
     * comma-separated codes.
     */
    public void requestMultiTyphoon(String code) {
        PackMultiTyphoonPathUp packMultiTyphoonPathUp = new PackMultiTyphoonPathUp();
        packMultiTyphoonPathUp.code = code;
        packMultiTyphoonPathUp.getNetData(new RxCallbackAdapter<PackMultiTyphoonPathDown>() {
            @Override
            public void onNext(PackMultiTyphoonPathDown packMultiTyphoonPathDown) {
                super.onNext(packMultiTyphoonPathDown);
                if (packMultiTyphoonPathDown == null) {
                    mActivity.dismissProgressDialog();
                    return;
                }
                List<TyphoonPathInfo> typhoonPathInfos = packMultiTyphoonPathDown.typhoonList;
                if (typhoonPathInfos.isEmpty()) {
                    mActivity.dismissProgressDialog();
                    return;
                }
                Collections.reverse(typhoonPathInfos);
                for (TyphoonPathInfo typhoonInfo : typhoonPathInfos) {
                    MyRunnable runnable = new MyRunnable(typhoonInfo);
                    runnable.run();
                }
            }
        });

    }

    /**
     * Removes the radar image if one was added. The activity is then told to clear the date label
     * for type "1", which matches the overlay type used by reqRadar.
     */
    public void clearRadar() {
        if (mRadarGroundoverlay != null) {
            mRadarGroundoverlay.remove();
        }
        mActivity.clearDate("1");
    }

    /**
     * Cloud counterpart of clearRadar, using type "2".
     */
    public void clearCloud() {
        if (mCloudGroundoverlay != null) {
            mCloudGroundoverlay.remove();
        }
        mActivity.clearDate("2");
    }

    /**
     * Starts loading the response's image. The response and type travel with the loader and come
     * back to imageListener as params[0] and params[1].
     */
    private void addPolygonToMap(PackFycxFbtDown down, String type) {
        // With no image name there is nothing to load, so the dialog is closed here because the
        // listener will never run.
        if (TextUtils.isEmpty(down.img_url)) {
            mActivity.dismissProgressDialog();
            mActivity.showToast("无数据！");
            return;
        }
        String url = "http://images.weather.example:8099/ftp/" + down.img_url;
        ImageLoadFromUrl.getInstance().setParams(url, imageListener).setObject(down, type).start();
    }

    /**
     * 将坐标字符串去掉最后的分号，便于定位。
     *
     * @param long_lat
     * @return
     */
    private String converLagLon(String long_lat) {
        // Removes at most one trailing ';', so "118.5;" becomes "118.5". An empty string makes
        // charAt throw StringIndexOutOfBoundsException.
        String lon = long_lat;
        if (lon.charAt(lon.length() - 1) == ';') {
            lon = lon.substring(0, lon.length() - 1);
        }
        return lon;
    }

    /**
     * Runs from the handler. The map entry was stored before the message was sent, so the view is
     * found unless removeTyphoonView or recycle ran in between.
     */
    private void initTyphoonPathDone(String code) {
        mActivity.dismissProgressDialog();
        mActivity.showTyphoonPath(typhoonViewMap.get(code));
    }

    /**
     * 预警绘制线、点
     *
     * @param aMap 地图对象实例
     * @param src  起点
     * @param to   终点
     */
    private Polyline addWarnLine(AMap aMap, LatLng src, LatLng to, int color) {
        // Draws one solid, straight (non-geodesic) segment 4 px wide. It returns null without
        // drawing if the map or either point is null.
        if (aMap == null || src == null || to == null) {
            return null;
        }
        return aMap.addPolyline(new PolylineOptions()
                .add(src)
                .add(to)
                .width(4) // 宽度
                .geodesic(false) // 测地线
                .color(color) // 颜色
                .setDottedLine(false) // 虚线
        );
    }

    /**
     * Inflates the label layout, sets the text and colour, and turns the view into a bitmap icon
     * centred on the position. The marker is flat, so it lies on the map surface.
     */
    private Marker addWarnMarker(Context context, AMap aMap, LatLng latLng, String name, int color) {
        if (context == null || aMap == null || latLng == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_typhoon_warn_text, null);
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(name);
        textView.setTextColor(color);
        BitmapDescriptor des = BitmapDescriptorFactory.fromView(view);
        return aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(des)
                .setFlat(true)
                .anchor(0.5f, 0.5f)
        );
    }

    /**
     * Returns null for a code that has no built view.
     */
    public TyphoonView getTyphoonView(String code) {
        return typhoonViewMap.get(code);
    }

    public void removeTyphoonView(String code){
        typhoonViewMap.remove(code);
    }

    /**
     * 更新定位标记，先移除旧的标记
     */
    public final Marker updateLocationMarker(AMap aMap, LatLng latLng, Marker marker) {
        // The old marker is removed only when a new one can be added. Callers should keep the
        // returned marker and pass it back on the next call so that it can be replaced.
        if (aMap == null || latLng == null) {
            return null;
        }
        if (marker != null) {
            marker.remove();
        }
        return aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_location))
                .draggable(true)
                .anchor(0.5f, 0.5f)
                .title(null)
                .snippet(null)
        );
    }

    /**
     * 缩放地图，使两个点都在可视范围内
     */
    public void autoZoonToSpan(AMap aMap, LatLng src, LatLng des) {
        // Wraps both points as PoiItems with empty texts, so PoiOverlay.zoomToSpan can fit the
        // camera around them. Nothing happens if the map or either point is null.
        if (aMap == null || src == null || des == null) {
            return;
        }
        List<PoiItem> poiItems = new ArrayList<>();
        LatLonPoint srcPoint = new LatLonPoint(src.latitude, src.longitude);
        poiItems.add(new PoiItem("", srcPoint, "", ""));
        LatLonPoint desPoint = new LatLonPoint(des.latitude, des.longitude);
        poiItems.add(new PoiItem("", desPoint, "", ""));
        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);
        poiOverlay.zoomToSpan();
    }

    /**
     * True when the string is non-empty, that is, when an error text is present.
     */
    private boolean isError(String error) {
        return !TextUtils.isEmpty(error);
    }

    /**
     * Turns one TyphoonPathInfo into a TyphoonView of drawing options: the observed track, its
     * wind circles and up to four forecast tracks. run only builds options and stores them, then
     * posts the path-done message.
     */
    private class MyRunnable implements Runnable {
        /**
         * Each runnable builds its own TyphoonView, so running several does not mix their tracks.
         */
        private TyphoonView typhoonView = new TyphoonView();
        private TyphoonPathInfo typhoonPathInfo;
        /**
         * 画笔宽度
         */
        private static final int PAINT_WIDTH = 5;

        public MyRunnable(TyphoonPathInfo typhoonPathInfo) {
            this.typhoonPathInfo = typhoonPathInfo;
        }

        @Override
        public void run() {
            typhoonView.setCode(typhoonPathInfo.code);
            typhoonView.setName(typhoonPathInfo.name);
            typhoonView.setSimpleName(typhoonPathInfo.simplename);
            // The short code shown on the track's label marker, for example the last two
            // characters of the full code.
            String code = formatCode(typhoonPathInfo.code);
            // This label marker has no position yet; it is stored in the view as built.
            typhoonView.setCodeOptions(addCodeMarker(mActivity, code));
             //================================真实路径

            List<FulPoint> fulPointList = typhoonPathInfo.fulPointList;
            // A typhoon without an actual track has nothing to show, so it is neither stored nor
            // shown; only the progress dialog is closed.
            if (fulPointList.isEmpty()) {
                mActivity.dismissProgressDialog();
                return;
            }
            // Every observed point becomes a marker. The last one uses the labelled icon at zIndex
            // 5, and the others use the wind-level icon at zIndex 1, so the current position stays
            // on top.
            for (int i = 0; i < fulPointList.size(); i++) {
                FulPoint iInfo = fulPointList.get(i);
                LatLng latLng = getLatLng(iInfo);
                MarkerOptions markerOptions;
                String time = getTyphoonTime(iInfo);
                String content = getTyphoonContent(iInfo);
                if (i == fulPointList.size() - 1) {
                    markerOptions = addPathMarkerLast(latLng, mActivity, code, iInfo, time, content);
                } else {
                    markerOptions = addPathMarkerSmart(latLng, iInfo, time, content);
                }
                // markerOptions is null only when latLng is null, which happens only for a null
                // point, and such a point is skipped entirely.
                if (markerOptions != null) {
                    TyphoonTrueView trueView = new TyphoonTrueView();
                    trueView.setTyphoonCode(typhoonPathInfo.code);
                    trueView.setTime(time);
                    trueView.setContent(content);
                    // The test looks at the first point's coordinates, not the current one's. If
                    // the first point has them, every point gets wind drawings, and points without
                    // coordinates fall back to getLatLng's default position.
                    if (!TextUtils.isEmpty(fulPointList.get(0).jd) && !TextUtils.isEmpty(fulPointList.get(0).wd)) { //是否有经度，纬度
                        trueView.setTruePointOptions(markerOptions);
                        trueView.setWindCenterOptions(addCentre(latLng, time, content)); //风中心点
                        // Radii are truncated to int before the tests below, so a quadrant value
                        // of 0.9 counts as 0.
                        int ne7 = (int) iInfo.ne_7;
                        int se7 = (int) iInfo.se_7;
                        int sw7 = (int) iInfo.sw_7;
                        int nw7 = (int) iInfo.nw_7;
                        int ne10 = (int) iInfo.ne_10;
                        int se10 = (int) iInfo.se_10;
                        int sw10 = (int) iInfo.sw_10;
                        int nw10 = (int) iInfo.nw_10;
                        int ne12 = (int) iInfo.ne_12;
                        int se12 = (int) iInfo.se_12;
                        int sw12 = (int) iInfo.sw_12;
                        int nw12 = (int) iInfo.nw_12;
                        // If the four quadrant radii sum to zero or less, a plain circle sized
                        // from fl_7 is used. Otherwise a drawn asymmetric overlay is used; for
                        // example ne_7 = 200 with the rest 0 sums to 200, so the overlay is
                        // chosen.
                        if (ne7 + se7 + sw7 + nw7 <= 0) {  //风圈
                            trueView.setWindSevenOptions(addPower7(latLng, iInfo)); // 七级风
                        } else {
                            trueView.setWindSevenGroudOverlayOptions(addWindPowerSevenNew(mAMap, latLng, iInfo));
                        }
                        if (ne10 + se10 + sw10 + nw10 <= 0) {
                            trueView.setWindTenOptions(addPower10(latLng, iInfo)); // 十级风圈
                        } else {
                            trueView.setWindTenGroudOverlayOptions(addWindPowerTenNew(mAMap, latLng, iInfo));
                        }
                        // 十二级风圈
                        if (ne12 + se12 + sw12 + nw12 > 0) {
                            trueView.setWindTwelveGroudOverlayOptions(addWindPowerTwelveNew(mAMap, latLng, iInfo));
                        }
                    }
                    // Each point except the first gets a segment back to the previous point, so n
                    // points give n - 1 segments.
                    if (i > 0) {
                        trueView.setTrueLineOptions(addTrueLine(latLng, getLatLng(fulPointList.get(i - 1))));
                    }
                    typhoonView.addTyphoonTrueView(trueView);
                }
            }

            //==============================未来（预测）路径=====================
            if (!TextUtils.isEmpty(fulPointList.get(0).jd) && !TextUtils.isEmpty(fulPointList.get(0).wd)) { //是否有经度，纬度
                // One forecast per agency, each in its own colour. addTyphoonForecastView returns
                // null for an agency with no forecast points, so the matching setter receives
                // null.
                typhoonView.setBeijingForecast(addTyphoonForecastView(mAMap, typhoonPathInfo.fulPointList, typhoonPathInfo.BeijingDottedPointList, Color.RED, TyphoonForecastAddress.BEIJING, typhoonPathInfo.code));
                typhoonView.setTokyoForecast(addTyphoonForecastView(mAMap, typhoonPathInfo.fulPointList, typhoonPathInfo.TokyoDottedPointList, Color.parseColor("#24ac40"), TyphoonForecastAddress.TOKYO, typhoonPathInfo.code));
                typhoonView.setFuzhouForecast(addTyphoonForecastView(mAMap, typhoonPathInfo.fulPointList, typhoonPathInfo.FuzhouDottedPointList, Color.BLUE, TyphoonForecastAddress.FUZHOU, typhoonPathInfo.code));
                typhoonView.setTaiWanForecast(addTyphoonForecastView(mAMap, typhoonPathInfo.fulPointList, typhoonPathInfo.TaiWanDottedPointList, mActivity.getResources().getColor(R.color.typhoon_tw), TyphoonForecastAddress.TAIWAN, typhoonPathInfo.code));
            }

            // Stored before the message is sent, so initTyphoonPathDone can find the view.
            typhoonViewMap.put(typhoonPathInfo.code, typhoonView);

            // The message defers showing the path to the handler's queue instead of calling the
            // activity from inside this loop.
            Message message = new Message();
            message.what = WHAT_PATH_INIT;
            message.obj = typhoonPathInfo.code;
            mHandler.sendMessage(message);
        }

        /**
         * Keeps the last two characters of the code and appends "d" when the typhoon name contains
         * 低压. For example, "202310" becomes "10", or "10d" for such a name. Codes shorter than two
         * characters are kept whole, and name must not be null.
         */
        private String formatCode(String code) {
            if (code.length() >= 2) {
                code = code.substring(code.length() - 2);
            }
            if (typhoonPathInfo.name.contains("低压")) {
                code = code + "d";
            }
            return code;
        }

        /**
         * wd is read as latitude and clamped to [-90, 90]. jd is read as longitude and pulled just
         * inside ±180, so wd "95" gives 90 and jd "180" gives 179.999999. If either is empty, a
         * fixed default coordinate is returned, and a null point gives null.
         */
        private LatLng getLatLng(FulPoint info) {
            LatLng latLng;
            if (info == null) {
                latLng = null;
            } else {
                if (!TextUtils.isEmpty(info.jd) && !TextUtils.isEmpty(info.wd)) {
                    double lat;
                    if (Double.parseDouble(info.wd) < -90d) {
                        lat = -90f;
                    } else if (Double.parseDouble(info.wd) > 90d) {
                        lat = 90f;
                    } else {
                        lat = Double.parseDouble(info.wd);
                    }
                    double lng = Double.parseDouble(info.jd);
                    if (lng <= -180d) {
                        lng = -179.999999d;
                    } else if (lng >= 180d) {
                        lng = 179.999999d;
                    }
                    latLng = new LatLng(lat, lng);
                } else {
                    latLng = new LatLng(26.079804, 119.299720);
                }
            }
            return latLng;
        }

        /**
         * Marker for the most recent observed point, using the inflated label icon with the short
         * code. The tooltip title and text are the formatted time and details.
         */
        private MarkerOptions addPathMarkerLast(LatLng latLng, Context context, String code, FulPoint info, String time, String content) {
            if (latLng == null) {
                return null;
            }
            return new MarkerOptions()
                    .position(latLng)
                    .icon(getMarkerIconLast(context, code))
                    .anchor(0.5f, 0.5f)
                    .title(time)
                    .snippet(content)
                    .zIndex(5)
                    ;
        }

        private MarkerOptions addCodeMarker(Context context, String code) {
            return new MarkerOptions()
                    .icon(getMarkerIconLast(context, code))
                    .anchor(0.5f, 0.5f)
                    .zIndex(5)
                    ;
        }

        /**
         * Marker for an earlier observed point. Its icon depends on the point's wind level, and
         * the longitude is capped at 179.99 if it reaches 180.
         */
        private MarkerOptions addPathMarkerSmart(LatLng latLng, FulPoint info, String time, String content) {
            if (latLng == null) {
                return null;
            }
            if (latLng.longitude >= 180) {
                latLng = new LatLng(latLng.latitude, 179.99);
            }
            return new MarkerOptions()
                    .position(latLng)
                    .icon(getMarkerIconSmart(info))
                    .anchor(0.5f, 0.5f)
                    .title(time)
                    .snippet(content)
                    .zIndex(1)
                    ;
        }

        /**
         * Parses bean.time as MMddHH and rewrites it with month, day and hour labels, so "091408"
         * becomes "09月14日 08时" after the prefix. On a parse failure the trace is printed and only
         * the prefix is returned.
         */
        private String getTyphoonTime(FulPoint bean) {
            String text = "时间：";
            if (bean == null) {
                return text;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHH");
            SimpleDateFormat sdf_out = new SimpleDateFormat("MM月dd日 HH时");
            try {
                text = "时间：" + sdf_out.format(sdf.parse(bean.time));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return text;
        }

        /**
         * Same formatting as the FulPoint overload, for forecast points.
         */
        private String getTyphoonTime(ForecastPoint bean) {
            String text = "时间：";
            if (bean == null) {
                return text;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHH");
            SimpleDateFormat sdf_out = new SimpleDateFormat("MM月dd日 HH时");
            try {
                text = "时间：" + sdf_out.format(sdf.parse(bean.time));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return text;
        }

        /**
         * Builds the multi-line tooltip text from the point's raw fields. The twelve-level line
         * shows ne_12 truncated to int rather than a separate radius field.
         */
        private String getTyphoonContent(FulPoint bean) {
            if (bean == null) {
                return "";
            }
            StringBuffer sb = new StringBuffer();
            sb.append("经度：");
            sb.append(bean.jd);
            sb.append(" 纬度：");
            sb.append(bean.wd);
            sb.append("\n移动时速：");
            sb.append(bean.fs);
            sb.append("\n最大风速：");
            sb.append(bean.fs_max);
            sb.append("m/s");
            sb.append("\n中心气压：");
            sb.append(bean.qy);
            sb.append("hPa");
            sb.append("\n中心风力：");
            sb.append(bean.fl);
            sb.append("级");
            sb.append("\n七级风圈半径：");
            sb.append(bean.fl_7);
            sb.append("km");
            sb.append("\n十级风圈半径：");
            sb.append(bean.fl_10);
            sb.append("km");
            sb.append("\n十二级风圈半径：");
            sb.append((int) bean.ne_12);
            sb.append("km");
            return sb.toString();
        }

        /**
         * Joins only the non-empty fields. For example, time "091408", fs "25", fl "10" and an
         * empty qx give "091408,风速25" then a new line with "风力10级".
         */
        private String getTyphoonContent(ForecastPoint bean) {
            if (bean == null) {
                return "";
            }
            String text = "";
            if (!TextUtils.isEmpty(bean.time)) {
                text = text + bean.time;
            }
            if (!TextUtils.isEmpty(bean.fs)) {
                text = text + ",风速" + bean.fs;
            }
            if (!TextUtils.isEmpty(bean.fl)) {
                text = text + "\n风力" + bean.fl + "级";
            }
            if (!TextUtils.isEmpty(bean.qx)) {
                text = text + "(" + bean.qx + ")";
            }
            return text;
        }

        /**
         * 风的中心显示的标记图
         *
         * @param latLng -中心点坐标
         * @return
         */
        private MarkerOptions addCentre(LatLng latLng, String time, String message) {

            // Decodes the centre drawable and scales it to a 30 dp square on every call, then
            // returns a centred marker at the point. A null position gives null.
            if (latLng == null) {
                return null;
            }
            Bitmap bm = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.ic_typhoon_centre);
            bm = Bitmap.createScaledBitmap(bm, CommonUtils.dp2px(30), CommonUtils.dp2px(30), false); //30*30
            return new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(bm))
                    .anchor(0.5f, 0.5f)
                    .period(5)
                    .zIndex(1)
                    ;
        }

        /**
         * 七级风圈
         *
         * @param latLng2
         * @param info
         * @return
         */
        private CircleOptions addPower7(LatLng latLng2, FulPoint info) {
            // fl_7 is read as kilometres and converted to metres, so "250" gives a 250000 m
            // radius. The stroke is fully transparent, so only the fill shows. It returns null
            // when fl_7 is empty.
            if (latLng2 == null || info == null || TextUtils.isEmpty(info.fl_7)) {
                return null;
            }
            return new CircleOptions()
                    .center(latLng2)//圆心位置
                    .radius(Float.parseFloat(info.fl_7) * 1000)//半径，单位为米
                    .strokeColor(0x00000000)//边框颜色
                    .fillColor(Color.parseColor("#33ADD66C"))//填充色
                    .strokeWidth(0)//边宽
                    ;
        }

        /**
         * 十级风圈
         *
         * @param latLng2
         * @param info
         * @return
         */
        private CircleOptions addPower10(LatLng latLng2, FulPoint info) {
            // Same as addPower7 but sized from fl_10 with its own fill colour.
            if (latLng2 == null || info == null || TextUtils.isEmpty(info.fl_10)) {
                return null;
            }
            return new CircleOptions()
                    .center(latLng2)//圆心位置
                    .radius(Float.parseFloat(info.fl_10) * 1000)//半径，单位为米
                    .strokeColor(0x00000000)//边框颜色
                    .fillColor(Color.parseColor("#3337D14D"))//填充色
                    .strokeWidth(0)//边宽
                    ;
        }

        /**
         * Returns a square centred in the bitmap and scaled by distance / maxDistance. With bit
         * 1.0 and an old size of 512, width is 522 and the inner size is 512 · dis / maxDis; for
         * example, dis 100 of max 200 gives 256 and the square (133, 133, 389, 389).
         */
        private RectF getArcFormDistance(int oldWidth, int oldHeight, int distance, int maxDistance, float bit) {
            float width = (int) ((oldWidth + PAINT_WIDTH * 2) * bit);
            float paintWidth = bit * (PAINT_WIDTH * 2);
            float dis = (int) (distance * bit);
            float maxDis = (int) (maxDistance * bit);
            float newWidth = (width - paintWidth) * dis / maxDis;
            float height = (int) ((oldHeight + PAINT_WIDTH * 2) * bit);
            float newHeight = (height - paintWidth) * dis / maxDis;
            float left = (width - newWidth) / 2.0f;
            float top = (height - newHeight) / 2.0f;
            return new RectF(left, top, newWidth + left, newHeight + top);
        }

        private GroundOverlayOptions addPowerNew(LatLng latLng, int src_ne, int src_se, int src_sw, int src_nw,
                                                 int fillColor, int strokeColor) {

            // The largest quadrant radius sets the scale, so that quadrant's arc reaches the edge
            // of the drawable area and the others are drawn in proportion.
            int max_distance = Math.max(Math.max(Math.max(src_ne, src_se), src_sw), src_nw);
            // 522 equals 512 plus twice PAINT_WIDTH, matching the width getArcFormDistance works
            // out, so its ovals stay centred in this bitmap.
            int picDistance = 522;
            int oldWidth = (int) (picDistance * 1.0f);
            int oldHeight = oldWidth;
            Rect size = new Rect(0, 0, oldWidth, oldHeight);
            //画笔
            Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStrokeWidth(PAINT_WIDTH);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(strokeColor);


            Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mFilledPaint.setStrokeWidth(0.0f);
            mFilledPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mFilledPaint.setColor(fillColor);
            // setAlpha replaces the alpha of the fill colour set just above, so every fill is
            // drawn at alpha 127.
            mFilledPaint.setAlpha(127);
            Bitmap mBitmap = Bitmap.createBitmap(size.width(), size.height(), Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(mBitmap);

            int defaultDistance = 512;
            int max_distance_new = max_distance;

            // One oval per quadrant, each sized by its own radius against the largest radius.
            RectF oval1 = getArcFormDistance(defaultDistance, defaultDistance, src_ne, max_distance_new, 1.0f);
            RectF oval2 = getArcFormDistance(defaultDistance, defaultDistance, src_se, max_distance_new, 1.0f);
            RectF oval3 = getArcFormDistance(defaultDistance, defaultDistance, src_sw, max_distance_new, 1.0f);
            RectF oval4 = getArcFormDistance(defaultDistance, defaultDistance, src_nw, max_distance_new, 1.0f);

            Path path = new Path();

            // The path starts at the top edge of the northeast oval, directly above the centre.
            int yInit = (int) (size.height() / 2 - oval1.height() / 2.0f);
            path.moveTo(size.width() / 2, yInit);
            //依次绘制东北、东南、西南、西北四段弧
            path.arcTo(oval1, 270, 90);
            path.arcTo(oval2, 0, 90);
            path.arcTo(oval3, 90, 90);
            path.arcTo(oval4, 180, 90);
            path.close();

            // The fill is drawn before the stroke so the outline sits on top.
            canvas.drawPath(path, mFilledPaint);
            canvas.drawPath(path, mPaint);
            // Bearing 270 moves west without changing latitude, and bearing 0 moves north without
            // changing longitude. Combining from1's latitude with from2's longitude gives back the
            // centre point.
            LatLng from1 = getLatlng(max_distance, latLng, 270);
            LatLng from2 = getLatlng(max_distance, latLng, 0);
            // Radii are in kilometres, so max_distance · 2000 is the diameter in metres. For
            // example, a largest radius of 300 km gives a 600000 m square image anchored at its
            // middle.
            GroundOverlayOptions options = new GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .image(BitmapDescriptorFactory.fromBitmap(mBitmap))
                    .position(new LatLng(from1.latitude, from2.longitude), max_distance * 2000, max_distance * 2000)
                    .zIndex(2)
                    ;
            mBitmap.recycle();
            return options;
        }


        /**
         * 七级风圈
         *
         * @param aMap
         * @param latLng
         * @param info
         * @return
         */
        private GroundOverlayOptions addWindPowerSevenNew(AMap aMap, LatLng latLng, FulPoint info) {
            // Seven-level quadrant radii, with a light green fill and a green outline.
            return addPowerNew(latLng, (int) info.ne_7, (int) info.se_7, (int) info.sw_7, (int) info.nw_7,
                    Color.parseColor("#33ADD66C"), Color.parseColor("#56A616"));
        }

        /**
         * 十级风圈
         *
         * @param aMap
         * @param latLng
         * @param info
         * @return
         */
        private GroundOverlayOptions addWindPowerTenNew(AMap aMap, LatLng latLng, FulPoint info) {
            // Ten-level quadrant radii, using the ten-level fill colour of the plain circle.
            return addPowerNew(latLng, (int) info.ne_10, (int) info.se_10, (int) info.sw_10, (int) info.nw_10,
                    Color.parseColor("#3337D14D"), Color.parseColor("#56A616"));
        }

        /**
         * 十二级风圈
         *
         * @param aMap
         * @param latLng
         * @param fulPoint
         * @return
         */
        private GroundOverlayOptions addWindPowerTwelveNew(AMap aMap, LatLng latLng, FulPoint fulPoint) {
            // Twelve-level quadrant radii, drawn with the same colours as the ten-level overlay.
            return addPowerNew(latLng, (int) fulPoint.ne_12, (int) fulPoint.se_12, (int) fulPoint.sw_12, (int) fulPoint.nw_12,
                    Color.parseColor("#3337D14D"), Color.parseColor("#56A616"));
        }

        /**
         * 已经经过的路径线
         *
         * @param src
         * @param des
         * @return
         */
        private PolylineOptions addTrueLine(LatLng src, LatLng des) {
            // A red, solid, 4 px segment between two observed points. It returns null if either
            // point is null.
            if (src == null || des == null) {
                return null;
            }
            return new PolylineOptions()
                    .add(src)//路线添加两个点
                    .add(des)//同上
                    .width(4)//宽度
                    .color(Color.RED)//颜色
                    .zIndex(2)
                    ;
        }

        /**
         * 未来路径预测
         *
         * @param mAMap
         * @param pointsList -未来的路径点
         * @param color      -线的颜色
         * @return
         */
        private TyphoonForecastView addTyphoonForecastView(AMap mAMap, List<FulPoint> fulPoints, List<ForecastPoint> pointsList, int color,
                                                           TyphoonForecastAddress address, String code
        ) {
            // Builds one agency's forecast track. Every point gets a time label and a tooltip
            // marker, and the points are joined by a dotted line. Here wd and jd are parsed
            // directly without the clamping in getLatLng, so they must be valid numbers.
            if (pointsList == null || pointsList.size() == 0) {
                return null;
            }
            TyphoonForecastView view = new TyphoonForecastView();
            view.setTyphoonCode(code);
            view.addForecastPointList(pointsList);
            List<LatLng> list = new ArrayList<>();

            for (int i = 0; i < pointsList.size(); i++) {
                ForecastPoint iInfo = pointsList.get(i);
                view.addTimeOptions(addForecastMarker(iInfo, color));
                view.addTipsOptions(addForecastTipsMarker(iInfo, address.value()));
                double lat = Double.parseDouble(iInfo.wd);
                double lng = Double.parseDouble(iInfo.jd);
                LatLng latLng = new LatLng(lat, lng);
                list.add(latLng);
            }
            // addForecastLine returns null for a single point, so a one-point forecast has labels
            // but no line.
            view.setLineOptions(addForecastLine(list, color));
            return view;
        }

        /**
         * 绘制线
         *
         * @param latLngList
         * @param color
         * @return
         */
        private PolylineOptions addForecastLine(List<LatLng> latLngList, int color) {
            // At least two points are needed for a line. Null entries in the list are skipped.
            if (latLngList == null || latLngList.size() <= 1) {
                return null;
            }
            PolylineOptions options = new PolylineOptions()
                    .width(10)//宽度
                    .color(color)//颜色
                    .setDottedLine(true)//虚线
                    .zIndex(2);

            for (LatLng latLng : latLngList) {
                if (latLng != null) {
                    options.add(latLng);
                }
            }
            return options;
        }


        /**
         * 绘制概率图圆
         *
         * @param latLngList
         * @return
         */
        private CircleOptions addProbabilisticLastPoint(List<LatLng> latLngList) {
            // Places one shaded circle by how many points there are: 2 points use the last one
            // with 76 km, 3 use the last one with 120 km, and 4 or more use index 3 with 250 km.
            // Fewer than 2 gives null.
            double radius = 76000d;
            int size = latLngList.size();
            LatLng latLng;
            CircleOptions circleOptions = null;
            if (size == 2) {
                latLng = latLngList.get(size - 1);
                radius = 76000d;
            } else if (size == 3) {
                latLng = latLngList.get(size - 1);
                radius = 120000d;
            } else if (size >= 4) {
                latLng = latLngList.get(3);
                radius = 250000d;
            } else {
                return circleOptions;
            }

            return new CircleOptions()
                    .center(latLng)//圆心位置
                    .radius(radius)//半径，单位为米
                    .fillColor(Color.argb(125, 1, 1, 1))//填充色
                    .strokeWidth(0)//边宽
                    ;
        }

        /**
         * 绘制概率图
         *
         * @param latLngList
         * @return
         */
        private List<CircleOptions> addProbabilisticLastPoint2(AMap aMap, List<LatLng> latLngList) {
            // Uses forecast points 1 to 3 with radii of 76, 120 and 250 km. Each radius is
            // converted to screen pixels, and the outer tangent points between each pair of
            // neighbouring circles are found. The resulting polygon is added to the map directly,
            // together with numbered text markers.
            List<LatLng> latLngs_to_get_radius = new ArrayList<>();
            List<Point> points_to_get_radius = new ArrayList<>();
            float[] radius = new float[]{76, 120, 250};
            List<CircleOptions> circleOptionsList = new ArrayList<>();
            int size = latLngList.size();
            // Point 0 is skipped. Only indices 1, 2 and 3 take part, and fewer than two of them
            // ends the method early.
            if (size >= 2) {
                LatLng latLng = latLngList.get(1);
                points_to_get_radius.add(aMap.getProjection().toScreenLocation(latLng));
                latLngs_to_get_radius.add(latLng);
            }
            if (size >= 3) {
                LatLng latLng = latLngList.get(2);
                points_to_get_radius.add(aMap.getProjection().toScreenLocation(latLng));
                latLngs_to_get_radius.add(latLng);
            }
            if (size >= 4) {
                LatLng latLng = latLngList.get(3);
                points_to_get_radius.add(aMap.getProjection().toScreenLocation(latLng));
                latLngs_to_get_radius.add(latLng);
            }
            if (points_to_get_radius.size() < 2) {
                return circleOptionsList;
            }
            List<Point> points_to_draw_path = new ArrayList<>();
            for (int i = 0; i < points_to_get_radius.size() - 1; i++) {

                List<Float> radius_list = new ArrayList<>();
                for (int j = 0; j < 2; j++) {
                    // For circles i and i+1, a point radius km due north of each centre is
                    // projected to the screen. Its pixel distance from the centre gives that
                    // circle's on-screen radius.
                    Point zhong = mAMap.getProjection().toScreenLocation(latLngs_to_get_radius.get(i + j));
                    LatLng latlng_to_get_rightLatLng = getLatlng(radius[i + j], latLngs_to_get_radius.get(i + j), 0d);
                    Point you = mAMap.getProjection().toScreenLocation(latlng_to_get_rightLatLng);
                    float r = (float) Math.sqrt(Math.pow((you.y - zhong.y), 2) + Math.pow((you.x - zhong.x), 2));
                    radius_list.add(r);
                }
                Point[] points = getTangentPointList(points_to_get_radius.get(i), points_to_get_radius.get(i + 1), radius_list.get(0), radius_list.get(1));
                points_to_draw_path.addAll(new ArrayList<>(Arrays.asList(points)));

            }

            List<LatLng> polygon = new ArrayList<>();
            List<LatLng> points_to_draw_path_latlng = new ArrayList<>();
            for (int i = 0; i < points_to_draw_path.size(); i++) {
                points_to_draw_path_latlng.add(pointToLatlng(aMap, points_to_draw_path.get(i)));
            }

            // Pair 0 yields indices 0–3 and pair 1 yields 4–7. Walking 0, 2, 6, 7, 3, 1 goes out
            // along one side and back along the other, and index 0 is added again below to close
            // the ring.
            if (points_to_draw_path_latlng.size() == 8) {
                polygon.add(points_to_draw_path_latlng.get(0));
                polygon.add(points_to_draw_path_latlng.get(2));
                polygon.add(points_to_draw_path_latlng.get(6));
                polygon.add(points_to_draw_path_latlng.get(7));
                polygon.add(points_to_draw_path_latlng.get(3));
                polygon.add(points_to_draw_path_latlng.get(1));
            } else if (points_to_draw_path_latlng.size() == 6) {
                polygon.add(points_to_draw_path_latlng.get(0));
                polygon.add(points_to_draw_path_latlng.get(2));
                polygon.add(points_to_draw_path_latlng.get(3));
                polygon.add(points_to_draw_path_latlng.get(1));
            }
            polygon.add(points_to_draw_path_latlng.get(0));
            addPolygon(aMap, polygon);
            // Each tangent point is labelled with its index in red text on the map.
            for (int i = 0; i < points_to_draw_path_latlng.size(); i++) {
                aMap.addText(new TextOptions()
                        .position(points_to_draw_path_latlng.get(i))
                        .text(String.valueOf(i))
                        .fontColor(Color.RED)
                        .fontSize(30)
                        .align(2, 32));
            }

            return circleOptionsList;
        }

        /**
         * 绘制概率图
         *
         * @param polygon
         */
        private void addPolygon(AMap aMap, List<LatLng> polygon) {
            // Adds the polygon with no stroke and a semi-transparent dark fill.
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.addAll(polygon);
            polygonOptions.strokeWidth(0).fillColor(Color.argb(125, 1, 1, 1));
            aMap.addPolygon(polygonOptions);
        }

        /**
         * Converts a screen pixel back to a map coordinate with the map's current projection.
         */
        private LatLng pointToLatlng(AMap aMap, Point point) {
            return aMap.getProjection().fromScreenLocation(point);
        }


        /**
         * 获得两个圆的外公切线的四个点。
         *
         * @param a
         * @param b
         * @param r1
         * @param r2
         * @return 返回一个长度为4的数组
         */
        private Point[] getTangentPointList(Point a, Point b, float r1, float r2) {
            // The centres are offset by r·sin(atan(slope)) horizontally and r·cos(atan(slope))
            // vertically. For a horizontal AB (slope 0), the points are straight above and below
            // each centre. If a and b share an x value the slope is infinite, atan gives ±90° and
            // the offsets become horizontal. The order is a's two points, then b's.
            List<Point> pointList = new ArrayList<>();
            float a_x = a.x;
            float a_y = a.y;
            float b_x = b.x;
            float b_y = b.y;
            double rate = (b_y - a_y) / (b_x - a_x);
            float down_left_x, down_left_y;
            float down_right_x, down_right_y;

            float left_x, left_y;
            float right_x, right_y;

            float delta_x1 = (float) (r1 * Math.sin(Math.atan(rate)));
            float delta_y1 = (float) (r1 * Math.cos(Math.atan(rate)));
            float delta_x2 = (float) (r2 * Math.sin(Math.atan(rate)));
            float delta_y2 = (float) (r2 * Math.cos(Math.atan(rate)));

            if (delta_x1 >= 0) {
                left_x = a_x - delta_x1;
                right_x = a_x + delta_x1;
            } else {
                left_x = a_x + delta_x1;
                right_x = a_x - delta_x1;
            }
            if (delta_x2 >= 0) {
                down_left_x = b_x - delta_x2;
                down_right_x = b_x + delta_x2;
            } else {
                down_left_x = b_x + delta_x2;
                down_right_x = b_x - delta_x2;
            }

            left_y = a_y + delta_y1;
            right_y = a_y - delta_y1;
            down_left_y = b_y + delta_y2;
            down_right_y = b_y - delta_y2;
            pointList.add(new Point((int) left_x, (int) left_y));
            pointList.add(new Point((int) right_x, (int) right_y));
            pointList.add(new Point((int) down_left_x, (int) down_left_y));
            pointList.add(new Point((int) down_right_x, (int) down_right_y));
            return pointList.toArray(new Point[0]);
        }

        /**
         * Uses a flat approximation: 111 km per degree of latitude, and 111·cos(latitude) km per
         * degree of longitude. dis is in kilometres and bearing in degrees, with 0 north and 90
         * east. For example, 111 km at bearing 0 adds 1° of latitude, and at latitude 60 a
         * distance of 55.5 km east adds 1° of longitude.
         */
        public LatLng getLatlng(float dis, LatLng src, double bearing) {
            //1纬度111公里
            //0：正北方向； 90：正东方向。
            dis = dis * 1.0f;
            double ang = bearing * Math.PI / 180F;
            double lat1 = src.latitude + dis * Math.cos(ang) / 111;
            double v1 = 111 * Math.cos(src.latitude * Math.PI / 180);
            double lng1 = src.longitude + dis * Math.sin(ang) / v1;
            return new LatLng(lat1, lng1);
        }


        /**
         * Returns points on an arc of the given radius (km) around A, one every 0.1° of bearing.
         * The value named AB is the B–C pixel distance and AC the B–A distance. Their ratio,
         * halved and capped at 1, gives the half-angle, so a ratio of 0.5 gives a 60° arc with
         * about 600 points.
         */
        private List<LatLng> drawCircle(AMap aMap, LatLng A, LatLng B, LatLng C, float radius) {
            Point pointA = aMap.getProjection().toScreenLocation(A);
            Point pointB = aMap.getProjection().toScreenLocation(B);
            Point pointC = aMap.getProjection().toScreenLocation(C);

            double sin;
            double AB = Math.sqrt(Math.pow((pointB.y - pointC.y), 2) + Math.pow((pointB.x - pointC.x), 2));
            double AC = Math.sqrt(Math.pow((pointB.y - pointA.y), 2) + Math.pow((pointB.x - pointA.x), 2));
            sin = AB / 2 / AC;
            if (sin > 1) {
                sin = 1;
            }
            double angle = (Math.asin(sin)) * 2 * 180 / Math.PI;
            // atan stays within (-90°, 90°), so angleC falls in (-180°, 0°). When its magnitude
            // passes 90, the loop below runs downward from the full angle instead of upward from
            // 0.
            double angleC = Math.atan((double) (pointB.y - pointA.y) / (pointB.x - pointA.x)) * 180 / Math.PI - 90;
            double delta = 0.1d;
            List<LatLng> latLngList = new ArrayList<>();
            if (Math.abs(angleC) > 90) {
                for (double d = angle; d > 0; d = d - delta) {
                    LatLng latLng = getLatlng(radius, A, angleC + d);
                    latLngList.add(latLng);
                }
            } else {
                for (double d = 0; d < angle; d = d + delta) {
                    LatLng latLng = getLatlng(radius, A, angleC + d);
                    latLngList.add(latLng);
                }

            }
            return latLngList;
        }

        /**
         * A half circle around A that starts perpendicular to the screen direction A→B and has
         * about 1800 points at 0.1° steps.
         */
        private List<LatLng> drawCircle(AMap aMap, LatLng A, LatLng B, float radius) {
            Point pointA = aMap.getProjection().toScreenLocation(A);
            Point pointB = aMap.getProjection().toScreenLocation(B);

            double angleC = Math.atan((double) (pointB.y - pointA.y) / (pointB.x - pointA.x)) * 180 / Math.PI - 90;
            double delta = 0.1d;
            List<LatLng> latLngList = new ArrayList<>();
            for (float d = 0; d < 180; d = (float) (d + delta)) {
                LatLng latLng = getLatlng(radius, A, angleC + d);
                latLngList.add(latLng);
            }
            return latLngList;
        }

        /**
         * 未来预测路径的标示点
         *
         * @param bean
         * @return
         */
        private TextOptions addForecastMarker(ForecastPoint bean, int color) {
            // Text label with the forecast time at the point, on a transparent background. It is
            // hidden when time is empty, and wd and jd must be numeric.
            if (bean == null) {
                return null;
            }
            String time = bean.time;
            double lat = Double.parseDouble(bean.wd);
            double lng = Double.parseDouble(bean.jd);
            LatLng latLng = new LatLng(lat, lng);
            boolean isVisible = !TextUtils.isEmpty(bean.time);
            return new TextOptions()
                    .position(latLng)
                    .text(time)
                    .fontColor(color)
                    .backgroundColor(Color.parseColor("#00000000"))
                    .fontSize(40)
                    .align(2, 32)
                    .zIndex(1)
                    .visible(isVisible)
                    ;
        }

        /**
         * 未来预测路径的标示点tips
         *
         * @param bean
         * @return
         */
        private MarkerOptions addForecastTipsMarker(ForecastPoint bean, String title) {
            // Tooltip marker titled with the agency name. It is visible only when time, fl and fs
            // are all non-empty; otherwise it stays hidden with an empty snippet.
            if (bean == null) {
                return null;
            }
            double lat = Double.parseDouble(bean.wd);
            double lng = Double.parseDouble(bean.jd);
            LatLng latLng = new LatLng(lat, lng);
            BitmapDescriptor descriptor = getMarkerIconSmart(bean);
            String contect = "";
            boolean isVisible = false;
            if (!TextUtils.isEmpty(bean.time) && !TextUtils.isEmpty(bean.fl) && !TextUtils.isEmpty(bean.fs)) {
                isVisible = true;
                contect = getTyphoonContent(bean);
            }
            return new MarkerOptions()
                    .position(latLng)
                    .icon(descriptor)
                    .title(title)
                    .anchor(0.5f, 0.5f)
                    .snippet(contect)
                    .zIndex(1)
                    .visible(isVisible)
                    ;
        }

        /**
         * 实际路径的点覆盖物
         *
         * @param context
         * @param code
         * @return
         */
        private BitmapDescriptor getMarkerIconLast(Context context, String code) {
            // Inflates the point layout, puts the code in its text view and the last-point
            // drawable in its image, then turns the view into a bitmap icon. A null context gives
            // a null icon.
            if (context == null) {
                return null;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.view_typhoon_point, null);

            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText(code);
            ImageView image = view.findViewById(R.id.image);
            image.setImageResource(R.drawable.icon_typhoon_last);
            return BitmapDescriptorFactory.fromView(view);
        }

        /**
         * 实际路径的途中点样式
         *
         * @param info
         * @return
         */
        private BitmapDescriptor getMarkerIconSmart(FulPoint info) {
            // Reads fl as a wind level, where text "大于N" counts as N+1. "大于17" gives 18 and the
            // top icon, while "8" falls in the 8–9 bucket. A value that is not numeric makes
            // Integer.valueOf throw NumberFormatException.
            if (info == null) {
                return null;
            }
            String fl = info.fl;
            if (TextUtils.isEmpty(fl)) {
                return null;
            }
            int level = 0;
            if (fl.contains("大于")) {
                int indexBigger = fl.indexOf("大于");
                if (indexBigger != -1) {
                    level = Integer.valueOf(fl.substring(indexBigger + 2)) + 1;
                }
            } else {
                level = Integer.valueOf(fl);
            }
            // Buckets are at most 7, 8–9, 10–11, 12–13, 14–15 and anything higher.
            if (level <= 7) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_6_7);
            } else if (level <= 9) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_8_9);
            } else if (level <= 11) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_10_11);
            } else if (level <= 13) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_12_13);
            } else if (level <= 15) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_14_15);
            } else {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_16_);
            }
        }

        /**
         * 预测路径的点样式
         *
         * @param info
         * @return
         */
        private BitmapDescriptor getMarkerIconSmart(ForecastPoint info) {
            // Same wind-level parsing and bucketing as the FulPoint overload, for forecast points.
            if (info == null) {
                return null;
            }
            String fl = info.fl;
            if (TextUtils.isEmpty(fl)) {
                return null;
            }
            int level = 0;
            if (fl.contains("大于")) {
                int indexBigger = fl.indexOf("大于");
                if (indexBigger != -1) {
                    level = Integer.valueOf(fl.substring(indexBigger + 2)) + 1;
                }
            } else {
                level = Integer.valueOf(fl);
            }
            if (level <= 7) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_6_7);
            } else if (level <= 9) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_8_9);
            } else if (level <= 11) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_10_11);
            } else if (level <= 13) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_12_13);
            } else if (level <= 15) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_14_15);
            } else {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_s_16_);
            }
        }

        /**
         * 概率图
         *
         * @param latLngList 概率图的端点
         * @return
         */
        private PolygonOptions addProbabilisticChart(List<LatLng> latLngList) {
            return null;
        }

    }


    /**
     * 台风预测机构
     */
    public enum TyphoonForecastAddress {
        /**
         * 北京预报
         */
        BEIJING("北京预报"),
        /**
         * 东京预报
         */
        TOKYO("东京预报"),
        /**
         * 福州预报
         */
        FUZHOU("福州预报"),
        /**
         * 台湾预报
         */
        TAIWAN("台湾预报");

        /**
         * Display label for the agency; addTyphoonForecastView passes it as the title of the
         * forecast tooltip markers.
         */
        private String value;

        TyphoonForecastAddress(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

}
