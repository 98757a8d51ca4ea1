/*
 * Requests distribution data from the network and draws it on an AMap, either as ground-overlay
 * images or as value markers, depending on the selected column and display status. reqDistribution
 * stores the current column, status, site and flag, then sends a PackFycxFbtUp request for SB or
 * ZD, or a PackFycxFbtLdUp request for RADAR or CLOUD. Single images are loaded through Glide into
 * addPolygonToMap, and marker data goes to addMarkersToMap or addWindMarkersToMap. Multi-frame
 * responses are loaded by ImageMultipleLoadFromUrl, turned into overlay option lists and handed to
 * the MultiplePictureCallBack, after which addPolyToMap shows one frame at a time. The current
 * overlays and markers are kept in fields so that the next draw or the clear methods can remove
 * them, and setCallBack must be called before a radar or cloud load finishes.
 */
package com.solmevex.knowing_weather.ui.controller.livequery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtBean;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtDown;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdDown;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdUp;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtUp;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistribution.ColumnCategory;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistribution.DistributionStatus;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentDistributionMap;
import com.solmevex.knowing_weather.ui.view.ImageLoadFromUrl;
import com.solmevex.knowing_weather.utils.ImageMultipleLoadFromUrl;
import com.solmevex.knowing_weather.utils.LegendInterval;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 分布图处理控制类
 */
public class ControlDistributionDetail {

    /**
     * Zoom level used instead of fitting bounds when exactly one marker is on the map.
     */
    private static final float MAP_ZOOM = 7.2f;

    /**
     * Map taken from the fragment in the constructor; every overlay and marker in this class is
     * added to it.
     */
    private AMap aMap;
    private FragmentDistributionMap mFragment;
    private ActivityLiveQueryNew mActivity;
    private ViewGroup mRootLayout;
    private TextView tvPublicTime;
    private TextView tvPlayInfo;
    private CheckBox cbSb;
    private CheckBox cbZd;
    private CheckBox cbRadar;
    private CheckBox cbCloud;
    private Context mContext;

    /**
     * Overlay currently shown for each layer, kept so that the next draw of that layer or the
     * matching clear method removes it first and only one image per layer stays on the map.
     */
    private GroundOverlay mDistributionGroundoverlay;
    private GroundOverlay mRadarGroundoverlay;
    private GroundOverlay mCloudGroundoverlay;
    private boolean isProvince = false;
    /**
     * currentFlagInfo.type is sent as falg and decides the rain icon set in getIcon, and
     * currentSiteInfo.type is sent as the area id; both stay empty ColumnInfo objects until
     * reqDistribution replaces them.
     */
    private ColumnInfo currentFlagInfo = new ColumnInfo();
    private ColumnInfo currentSiteInfo = new ColumnInfo();
    /**
     * Set by reqDistribution and read by getIcon and the SB response handler to choose icons and
     * drawing paths.
     */
    private DistributionStatus currentStatus = DistributionStatus.SB;
    ColumnCategory currentColumn = ColumnCategory.RAIN;
    /**
     * Frame options filled by onMultipleCompleteListener, indexed by frame number in addPolyToMap
     * and passed to the callback; both lists are emptied at the start of each multi-frame load.
     */
    private List<GroundOverlayOptions> mRadarGroundoverlayList = new ArrayList<GroundOverlayOptions>();
    private List<GroundOverlayOptions> mCloudGroundoverlayList = new ArrayList<GroundOverlayOptions>();
    private MultiplePictureCallBack callBack;
    /**
     * Request packets, replaced by a fresh instance on every request so that no field carries
     * over.
     */
    private PackFycxFbtUp fycxFbtUp = new PackFycxFbtUp();
    private PackFycxFbtLdUp fycxFbtLdUp = new PackFycxFbtLdUp();
    /**
     * info_list of the last radar or cloud response; addPolyToMap reads the same index as the
     * overlay list to label the frame with its pub_time.
     */
    private List<FycxFbtLdBean> mListData = new ArrayList<FycxFbtLdBean>();
    /**
     * Markers added by addMarkersToMap and addWindMarkersToMap, which accumulate until
     * clearAutoSite removes them.
     */
    private List<Marker> markerOptionsList = new ArrayList<Marker>();

    /**
     * Listener for single-image loads, expecting exactly three params, with the DistributionStatus
     * at index 0 and the PackFycxFbtDown at index 1; any other count or a null bitmap draws
     * nothing.
     */
    private ImageLoadFromUrl.OnCompleteListener onCompleteListener = new ImageLoadFromUrl.OnCompleteListener() {
        @Override
        public void onComplete(Bitmap bitmap, Object... params) {
            if (bitmap == null || params.length != 3) {
                return;
            }
            LatLng lb, rt;
            lb = null;
            rt = null;
            // Corners come from the bean list, where l_type "1" gives lb and "2" gives rt; when
            // several beans share a type, the last one wins.
            List<FycxFbtBean> listDataLocal = ((PackFycxFbtDown) params[1]).list;
            for (FycxFbtBean bean : listDataLocal) {
                if (bean.l_type.equals("1")) {
                    lb = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));
                } else if (bean.l_type.equals("2")) {
                    rt = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));
                }
            }
            // Bounds need both corners, so a response missing either one leaves the map unchanged.
            if (lb == null || rt == null) {
                return;
            }
            // The corners are swapped into an opposite pair; for example lb (20,100) and rt
            // (30,110) give rb (30,100) and lt (20,110), and the bounds covering both are still 20
            // to 30 N by 100 to 110 E.
            LatLng rb = new LatLng(rt.latitude, lb.longitude);
            LatLng lt = new LatLng(lb.latitude, rt.longitude);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            bitmap = zoomCompress(bitmap);
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            b.include(rb);
            b.include(lt);
            // The status in params[0] decides which overlay field is replaced.
            DistributionStatus status = (DistributionStatus) params[0];
            switch (status) {
                case SB:
                    if (mDistributionGroundoverlay != null) {
                        mDistributionGroundoverlay.remove();
                        mDistributionGroundoverlay = null;
                    }
                    // Only the SB image gets transparency 0.1, leaving the map slightly visible
                    // beneath it; radar and cloud overlays are drawn opaque.
                    mDistributionGroundoverlay=aMap.addGroundOverlay(new GroundOverlayOptions().
                            image(bitmapDescriptor).
                            transparency(0.1f).
                            positionFromBounds(b.build())
                            .zIndex(MapElementZIndex.polygonZIndex));
                    // Camera fits the image bounds with 100 px padding.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
                    break;
                case RADAR:
                    if (mRadarGroundoverlay != null) {

                        mRadarGroundoverlay.remove();
                    }
                    mRadarGroundoverlay=aMap.addGroundOverlay(new GroundOverlayOptions().
                            image(bitmapDescriptor).
                            positionFromBounds(b.build())
                            .zIndex(MapElementZIndex.polygonZIndex));
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
                    break;
                case CLOUD:
                    if (mCloudGroundoverlay != null) {
                        mCloudGroundoverlay.remove();
                    }
                    mCloudGroundoverlay = aMap.addGroundOverlay(new GroundOverlayOptions().
                            image(bitmapDescriptor).
                            positionFromBounds(b.build())
                            .zIndex(MapElementZIndex.polygonZIndex));
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
                    break;
            }
            // Clears the Glide bitmap pool after each draw.
            Glide.get(mContext).getBitmapPool().clearMemory();  // 清除图片缓存
            mActivity.dismissProgressDialog();
        }
    };

    /**
     * Takes the map and the province flag from the fragment and looks up the labels and checkboxes
     * in rootLayout, so rootLayout must contain these view ids; the activity also serves as the
     * Context.
     */
    public ControlDistributionDetail(FragmentDistributionMap fragment, ActivityLiveQueryNew activity, ViewGroup rootLayout) {
        mFragment = fragment;
        mActivity = activity;
        mContext = activity;
        mRootLayout = rootLayout;
        aMap = fragment.getMap();
        isProvince = mFragment.getIsProvince();
        tvPublicTime = (TextView) rootLayout.findViewById(R.id.tv_public_time);
        tvPlayInfo = (TextView) rootLayout.findViewById(R.id.tv_play_info);
        cbSb = (CheckBox) rootLayout.findViewById(R.id.rb_sb);
        cbZd = (CheckBox) rootLayout.findViewById(R.id.rb_zd);
        cbRadar = (CheckBox) rootLayout.findViewById(R.id.rb_radar);
        cbCloud = (CheckBox) rootLayout.findViewById(R.id.rb_cloud);
    }

    /**
     * Hides the frame label that addPolyToMap shows.
     */
    public void hidePlayInfo() {
        tvPlayInfo.setVisibility(View.GONE);
    }

    /**
     * 添加多边形
     */
    private void addPolygonToMap(final DistributionStatus status, final PackFycxFbtDown down) {
        // An empty img_url means there is no image, so the dialog is closed and a toast is shown
        // instead.
        if (TextUtils.isEmpty(down.img_url)) {
            mActivity.dismissProgressDialog();
            mActivity.showToast("无数据！");
            return;
        }
        // img_url is a relative path appended to the fixed file-server prefix.
        String url = "http://www.weather-files.example:8099/ftp/" + down.img_url;
        boolean isProvince = currentSiteInfo.name.equals("全国");

        // Glide loads the bitmap asynchronously, and the anonymous target captures status and down
        // so the corners are read only once the bitmap arrives.
        Glide.with(mActivity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                LatLng lb, rt;
                lb = null;
                rt = null;
                List<FycxFbtBean> listDataLocal = down.list;
                for (FycxFbtBean bean : listDataLocal) {
                    if (bean.l_type.equals("1")) {
                        lb = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));
                    } else if (bean.l_type.equals("2")) {
                        rt = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));
                    }
                }
                if (lb == null || rt == null) {
                    return;
                }
                LatLng rb = new LatLng(rt.latitude, lb.longitude);
                LatLng lt = new LatLng(lb.latitude, rt.longitude);
                // zoomCompress returns the same bitmap, so the descriptor wraps the loaded image.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(zoomCompress(bitmap));
                LatLngBounds.Builder b = new LatLngBounds.Builder();
                b.include(rb);
                b.include(lt);
                // Same per-layer replacement as onCompleteListener: the old overlay of that layer
                // is removed, the new one is added and the camera fits it.
                switch (status) {
                    case SB:
                        if (mDistributionGroundoverlay != null) {
                            mDistributionGroundoverlay.remove();
                            mDistributionGroundoverlay = null;
                        }
                        mDistributionGroundoverlay = aMap.addGroundOverlay(new GroundOverlayOptions().
                                image(bitmapDescriptor).
                                transparency(0.1f).
                                positionFromBounds(b.build())
                                .zIndex(MapElementZIndex.polygonZIndex));
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
                        break;
                    case RADAR:
                        if (mRadarGroundoverlay != null) {
                            mRadarGroundoverlay.remove();
                        }
                        mRadarGroundoverlay = aMap.addGroundOverlay(new GroundOverlayOptions().
                                image(bitmapDescriptor).
                                positionFromBounds(b.build())
                                .zIndex(MapElementZIndex.polygonZIndex));
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
                        break;
                    case CLOUD:
                        if (mCloudGroundoverlay != null) {

                            mCloudGroundoverlay.remove();
                        }
                        mCloudGroundoverlay = aMap.addGroundOverlay(new GroundOverlayOptions().
                                image(bitmapDescriptor).
                                positionFromBounds(b.build())
                                .zIndex(MapElementZIndex.polygonZIndex));
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
                        break;
                }
                Glide.get(mContext).getBitmapPool().clearMemory();  // 清除图片缓存
                mActivity.dismissProgressDialog();
            }
            // Left empty; the bitmap is used only inside onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        // The publish time is set right away, before the image has arrived.
        tvPublicTime.setText(down.pub_time + " 更新");
    }


    /**
     * Builds one overlay option per loaded bitmap, using the status, the PackFycxFbtLdDown and the
     * province flag passed as a three-element params array by addMultiplePolygonToMap.
     */
    ImageMultipleLoadFromUrl.OnMultipleCompleteListener onMultipleCompleteListener = new ImageMultipleLoadFromUrl.OnMultipleCompleteListener() {
        @Override
        public void onComplete(List<Bitmap> list, Object... params) {
            if (list == null || list.size() == 0 || params.length != 3) {
                return;
            }
            DistributionStatus status = (DistributionStatus) params[0];
            PackFycxFbtLdDown down = (PackFycxFbtLdDown) params[1];
            // Both lists are emptied, so the list that does not match the status ends up empty
            // after this load.
            mRadarGroundoverlayList.clear();
            mCloudGroundoverlayList.clear();
            for (Bitmap bitmap : list) {
                // indexOf pairs bitmap i with info_list entry i, whose s_info_list gives that
                // frame's corners.
                int index = list.indexOf(bitmap);
                LatLng lb, rt;
                lb = null;
                rt = null;
                List<FycxFbtBean> listDataLocal = down.info_list.get(index).s_info_list;
                for (FycxFbtBean bean : listDataLocal) {
                    if (bean.l_type.equals("1")) {
                        lb = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));
                    } else if (bean.l_type.equals("2")) {
                        rt = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));
                    }
                }
                // A frame without both corners is skipped, so later frames move to lower indices
                // in the option list.
                if (lb == null || rt == null) {
                    continue;
                }
                LatLng rb = new LatLng(rt.latitude, lb.longitude);
                LatLng lt = new LatLng(lb.latitude, rt.longitude);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                LatLngBounds.Builder b = new LatLngBounds.Builder();
                b.include(rb);
                b.include(lt);
                // Only RADAR and CLOUD add options; any other status leaves both lists empty.
                switch (status) {
                    case RADAR:
                        mRadarGroundoverlayList.add(new GroundOverlayOptions().
                                image(bitmapDescriptor).
                                positionFromBounds(b.build())
                                .zIndex(MapElementZIndex.polygonZIndex));
                        break;
                    case CLOUD:
                        mCloudGroundoverlayList.add(new GroundOverlayOptions().
                                image(bitmapDescriptor).
                                positionFromBounds(b.build())
                                .zIndex(MapElementZIndex.polygonZIndex));
                        break;
                }
                Glide.get(mContext).getBitmapPool().clearMemory();  // 清除图片缓存
            }
            // The callback receives the list matching the status, then the dialog is closed.
            multipleLoadFinish(status);
            mActivity.dismissProgressDialog();
        }
    };

    /**
     * Builds one URL per info_list entry in the same order, so the listener can pair each bitmap
     * with its entry.
     */
    private void addMultiplePolygonToMap(DistributionStatus status, PackFycxFbtLdDown down) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < down.info_list.size(); i++) {
            String url = "http://www.weather-files.example:8099/ftp/" + down.info_list.get(i).img_url;
            stringList.add(url);
        }
        boolean isProvince = currentSiteInfo.name.equals("全国");
        // The three-element object array matches the params.length check in
        // onMultipleCompleteListener.
        ImageMultipleLoadFromUrl.getInstance().setParams(stringList, onMultipleCompleteListener).setObject(new Object[]{status, down, isProvince}).startMultiple();
    }

    /**
     * 添加标识到地图
     */
    private void addMarkersToMap(PackFycxFbtDown down) {
        // An empty list only shows a toast; the response handler closes the dialog.
        if (down.list.size() == 0) {
            mActivity.showToast("无数据！");
            return;
        }
        List<FycxFbtBean> listData = down.list;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (FycxFbtBean bean : listData) {
            // Entries missing lat, lon or val are skipped; any other text that is not numeric
            // makes parseDouble throw.
            if (TextUtils.isEmpty(bean.lat) || TextUtils.isEmpty(bean.lon) || TextUtils.isEmpty(bean.val)) {
                continue;
            }
            LatLng latLng = new LatLng(Double.parseDouble(bean.lat), Double.parseDouble(bean.lon));
            MarkerOptions markerOptions = new MarkerOptions();
            // getIcon renders the value into an icon, and the anchor (0.5, 0.35) puts the point at
            // the horizontal centre, 35% down from the icon's top.
            markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getIcon(currentColumn, bean.val))).anchor(0.5f,0.35f);
            Marker marker = aMap.addMarker(markerOptions);
            // The bean is attached so code that receives the Marker can read its data back through
            // getObject.
            marker.setObject(bean);
            markerOptionsList.add(marker);
            builder.include(latLng);
        }
        // The camera is left alone while the radar or cloud checkbox is checked, so that layer's
        // view is kept.
        if (!cbRadar.isChecked() && !cbCloud.isChecked()) {
            // One marker centres the camera at MAP_ZOOM; several fit the collected bounds with 10
            // px padding.
            if (markerOptionsList.size() != 0) {
                if (markerOptionsList.size() == 1) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOptionsList.get(0).getPosition(), MAP_ZOOM));
                } else {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));
                }
            }
        }
        mActivity.dismissProgressDialog();
        tvPublicTime.setText(down.pub_time + " 更新");
    }

    /**
     * 添加风标识到地图，可旋转
     */
    private void addWindMarkersToMap(PackFycxFbtDown down) {
        if (down.list.size() == 0) {
            mActivity.showToast("无数据！");
            return;
        }
        List<FycxFbtBean> listData = down.list;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (FycxFbtBean bean : listData) {
            // Wind entries also need fx, the value that sets the icon's rotation.
            if (TextUtils.isEmpty(bean.lat) || TextUtils.isEmpty(bean.lon) || TextUtils.isEmpty(bean.val) || TextUtils.isEmpty(bean.fx)) {
                continue;
            }
            LatLng latLng = new LatLng(Double.parseDouble(bean.lat), Double.parseDouble(bean.lon));
            MarkerOptions markerOptions = new MarkerOptions();
            // fx is negated before it is used as the rotate angle; for example "90" gives -90.
            markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getIcon(currentColumn, bean.val))).rotateAngle(-Float.parseFloat(bean.fx)).anchor(0.5f,0.35f);
            Marker marker = aMap.addMarker(markerOptions);
            marker.setObject(bean);
            markerOptionsList.add(marker);
            builder.include(latLng);
        }
        // Unlike addMarkersToMap, the camera moves regardless of the radar and cloud checkboxes.
        if (markerOptionsList.size() != 0) {
            if (markerOptionsList.size() == 1) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOptionsList.get(0).getPosition(), MAP_ZOOM));
            } else {
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));
            }
        }
        mActivity.dismissProgressDialog();
        tvPublicTime.setText(down.pub_time + " 更新");
    }

    /**
     * Shows frame number from the radar list when status is RADAR and from the cloud list for any
     * other status, replacing the frame shown before; an out-of-range number does nothing, and
     * isMoveCamera lets playback keep the current view.
     */
    public void addPolyToMap(DistributionStatus status, final int number, boolean isMoveCamera) {
        if (status == DistributionStatus.RADAR) {
            if (mRadarGroundoverlayList.size() > number) {
                if (mRadarGroundoverlay != null) {

                    mRadarGroundoverlay.remove();
                }
                GroundOverlayOptions option = mRadarGroundoverlayList.get(number);
                mRadarGroundoverlay = aMap.addGroundOverlay(option);
                if (isMoveCamera) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(option.getBounds(), 100));
                }
                // The label is set only when mListData has an entry at the same index.
                if (mListData.size() > number) {
                    tvPlayInfo.setVisibility(View.VISIBLE);
                    tvPlayInfo.setText("雷达：" + mListData.get(number).pub_time);
                }
            }
        } else {
            if (mCloudGroundoverlayList.size() > number) {
                if (mCloudGroundoverlay != null) {

                    mCloudGroundoverlay.remove();
                }
                GroundOverlayOptions option = mCloudGroundoverlayList.get(number);
                mCloudGroundoverlay = aMap.addGroundOverlay(option);
                if (isMoveCamera) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(option.getBounds(), 100));
                }
                if (mListData.size() > number) {
                    tvPlayInfo.setVisibility(View.VISIBLE);
                    tvPlayInfo.setText("云图：" + mListData.get(number).pub_time);
                }
            }
        }
    }

    /**
     * Renders a marker bitmap for a value: it picks a drawable from LegendInterval, inflates
     * R.layout.mymarker with that background, optionally writes the value in a legend colour, and
     * converts the view to a bitmap.
     */
    private Bitmap getIcon(ColumnCategory category, String number) {
        boolean isRain = false;
        // isRain is true when the flag type is anything other than "1", and stays false when
        // currentFlagInfo is null.
        if (currentFlagInfo != null) {
            if (!currentFlagInfo.type.equals("1")) {
                isRain = true;
            } else {
                isRain = false;
            }
        }
        // number must be numeric; callers skip empty values, but other text makes parseFloat
        // throw.
        float num = Float.parseFloat(number);
        int iconId;
        // RAIN with ZD uses the rain-flag variant, WIND uses the wind set with a flag for SB, and
        // every other case uses the default lookup.
        if (category == ColumnCategory.RAIN && currentStatus == DistributionStatus.ZD) {
            iconId = LegendInterval.getInstance().getDrawableId(category, num, isRain);
        } else if (category == ColumnCategory.WIND) {
            if (currentStatus == DistributionStatus.SB) {
                iconId = LegendInterval.getInstance().getWindDrawableId(num, true);
            } else {
                iconId = LegendInterval.getInstance().getWindDrawableId(num, false);
            }
        } else {
            iconId = LegendInterval.getInstance().getDrawableId(category, num);
        }

        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.mymarker, null);
        view.setBackgroundResource(iconId);
        // The condition reduces to hiding the text only for WIND with SB, where the icon is drawn
        // without a value.
        if ((category == ColumnCategory.WIND && currentStatus != DistributionStatus.SB) || category != ColumnCategory.WIND) {     //单站天气风标识不显示文字
            TextView textView = (TextView) view.findViewById(R.id.marker_text);
            textView.setTextColor(mActivity.getResources().getColor(LegendInterval.getInstance().getTextColorId(category, num)));
            textView.setText(number);
        }
        return BitmapDescriptorFactory.fromView(view).getBitmap();
    }

    /**
     * Passes the radar list for RADAR and the cloud list otherwise; callBack must already be set.
     */
    private void multipleLoadFinish(DistributionStatus status) {
        callBack.onFinish(status, status == DistributionStatus.RADAR ? mRadarGroundoverlayList : mCloudGroundoverlayList);
    }

    public void setCallBack(MultiplePictureCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Strips one trailing ';', so "30.5;" becomes "30.5"; an empty string makes charAt(-1) throw
     * StringIndexOutOfBoundsException.
     */
    private String converLagLon(String val) {
        if (val.charAt(val.length() - 1) == ';') {
            val = val.substring(0, val.length() - 1);
        }
        return val;
    }

    /**
     * Removes only the layer that matches status; NONE and any unlisted status do nothing.
     */
    public void clear(DistributionStatus status) {
        switch (status) {
            case SB:
                clearDistribution();
                break;
            case RADAR:
                clearRadar();
                break;
            case CLOUD:
                clearCloud();
                break;
            case ZD:
                clearAutoSite();
                break;
            default:
                break;
        }
    }

    /**
     * Removes every layer currently shown but keeps the frame option lists, so addPolyToMap can
     * still show a frame afterwards.
     */
    public void clearAll() {
        clearDistribution();
        clearAutoSite();
        clearRadar();
        clearCloud();
    }

    /**
     * Hides and removes the overlay, then nulls the field so the next draw does not remove it
     * twice; the publish time is also blanked.
     */
    public void clearDistribution() {
        if (mDistributionGroundoverlay != null) {
            mDistributionGroundoverlay.setVisible(false);
            mDistributionGroundoverlay.remove();
            mDistributionGroundoverlay = null;
        }
        tvPublicTime.setText("");
    }

    /**
     * Removes each marker from the map before emptying the list, because clearing the list alone
     * would leave them drawn.
     */
    public void clearAutoSite() {
        for (Marker marker : markerOptionsList) {
            marker.remove();
        }
        markerOptionsList.clear();
        tvPublicTime.setText("");
    }

    /**
     * Leaves tvPlayInfo as it is; hidePlayInfo hides it separately.
     */
    public void clearRadar() {
        if (mRadarGroundoverlay != null) {
            mRadarGroundoverlay.setVisible(false);
            mRadarGroundoverlay.remove();
            mRadarGroundoverlay = null;
        }
    }

    public void clearCloud() {
        if (mCloudGroundoverlay != null) {
            mCloudGroundoverlay.setVisible(false);
            mCloudGroundoverlay.remove();
            mCloudGroundoverlay = null;
        }
    }

    /**
     * Radar takes precedence when both checkboxes are checked, and NONE is returned when neither
     * is.
     */
    public DistributionStatus getMultipleImageState() {
        DistributionStatus tempStatus = DistributionStatus.NONE;
        if (cbRadar.isChecked()) {
            tempStatus = DistributionStatus.RADAR;
        } else if (cbCloud.isChecked()) {
            tempStatus = DistributionStatus.CLOUD;
        }
        return tempStatus;
    }

    /**
     * State is stored before the check below, so even a request that is skipped for an empty flag
     * or site type changes what getIcon and later handlers read.
     */
    public void reqDistribution(ColumnCategory column, DistributionStatus status, ColumnInfo siteInfo, ColumnInfo flagInfo) {
        currentColumn = column;
        currentStatus = status;
        currentSiteInfo = siteInfo;
        currentFlagInfo = flagInfo;
        if (TextUtils.isEmpty(currentFlagInfo.type) || TextUtils.isEmpty(currentSiteInfo.type)) {
            return;
        }
        // Maps the column to the request type code; a column that is not listed sends an empty
        // type.
        String img_type = "";
        switch (column) {
            case RAIN:
                img_type = "10";
                break;
            case TEMPERATURE:
                img_type = "11";
                break;
            case WIND:
                img_type = "12";
                break;
            case VISIBILITY:
                img_type = "13";
                break;
            case PRESSURE:
                img_type = "14";
                break;
            case HUMIDITY:
                img_type = "17";
                break;
        }
        // SB and ZD use PackFycxFbtUp, with picType "1" for SB and "2" for ZD, and the flag and
        // site types as falg and area_id.
        if (status == DistributionStatus.SB || status == DistributionStatus.ZD) {
            String picType = "";
            String falg = "";
            String area_id = "";
            switch (status) {
                case SB:
                    picType = "1";
                    falg = currentFlagInfo.type;
                    area_id = currentSiteInfo.type;
                    break;
                case ZD:
                    picType = "2";
                    falg = currentFlagInfo.type;
                    area_id = currentSiteInfo.type;
                    break;
            }
            // WIND under SB asks for picType "2", the same as ZD, because SB wind is drawn as
            // rotated markers rather than an image.
            if (status == DistributionStatus.SB && column == ColumnCategory.WIND) {
                picType = "2";
            }
            mActivity.showProgressDialog();
            fycxFbtUp = new PackFycxFbtUp();
            fycxFbtUp.type = img_type;
            fycxFbtUp.img_type = picType;
            fycxFbtUp.falg = falg;
            fycxFbtUp.area_id = area_id;
            fycxFbtUp.getNetData(new RxCallbackAdapter<PackFycxFbtDown>() {
                @Override
                public void onNext(PackFycxFbtDown data) {
                    super.onNext(data);
                    mActivity.dismissProgressDialog();
                    if (data == null) {
                        mActivity.showToast("暂无数据！");
                        return;
                    }
                    // The drawing path follows the checkboxes at response time, not the requested
                    // status, so if neither SB nor ZD is checked nothing is drawn.
                    DistributionStatus status = DistributionStatus.NONE;
                    if (cbSb.isChecked()) {
                        status = DistributionStatus.SB;
                    } else if (cbZd.isChecked()) {
                        status = DistributionStatus.ZD;
                    }
                    switch (status) {
                        case SB:
                            // Under SB, wind data is drawn as markers and every other column as a
                            // ground image.
                            if (currentColumn == ColumnCategory.WIND) {
                                addWindMarkersToMap(data);
                            } else {
                                addPolygonToMap(DistributionStatus.SB, data);
                            }
                            break;
                        case ZD:
                            addMarkersToMap(data);
                            break;
                        default:
                            break;
                    }
                    mActivity.dismissProgressDialog();
                }
            });
        } else {
            // RADAR and CLOUD use PackFycxFbtLdUp, with img_type "3" or "4"; RADAR takes the
            // site's area id.
            String id = "";
            String img_type_2 = "";
            switch (status) {
                case RADAR:
                    id = currentSiteInfo.type;
                    img_type_2 = "3";
                    break;
                case CLOUD:
                    // 云图使用固定区域编号
                    id = "25169";
                    img_type_2 = "4";
                    break;
                // NONE returns before any dialog or request; SB and ZD never reach this branch.
                case NONE:
                    return;
            }
            mActivity.showProgressDialog();
            fycxFbtLdUp = new PackFycxFbtLdUp();
            fycxFbtLdUp.area_id = id;
            fycxFbtLdUp.img_type = img_type_2;
            fycxFbtLdUp.type = img_type;
            fycxFbtLdUp.getNetData(new RxCallbackAdapter<PackFycxFbtLdDown>() {
                @Override
                public void onNext(PackFycxFbtLdDown data) {
                    super.onNext(data);
                    mActivity.dismissProgressDialog();
                    // A null response or an empty info_list only shows a toast.
                    if (data == null || data.info_list.size() == 0) {
                        mActivity.showToast("暂无数据！");
                        return;
                    }
                    // mListData is replaced before loading so its indices line up with the frames
                    // built from the same response.
                    mListData.clear();
                    mListData.addAll(data.info_list);
                    // The status is read again from the checkboxes, so radar takes precedence if
                    // both are checked.
                    addMultiplePolygonToMap(getMultipleImageState(), data);
                }
            });
        }
    }

    /**
     * Returns the same Bitmap object it receives; quality 10 has no effect because Android encodes
     * PNG losslessly.
     */
    public static Bitmap zoomCompress(Bitmap bitmap) {
        // 压缩结果写入流后不再使用，返回原图
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 10, baos);
        return bitmap;
    }

    /**
     * 多张图片回调函数
     */
    public interface MultiplePictureCallBack {

        /**
         * 多张图片绘制完成函数
         *
         * @param status <code>DistributionStatus</code>
         * @param list   图层选项列表
         */
        void onFinish(DistributionStatus status, List<GroundOverlayOptions> list);
    }
}
