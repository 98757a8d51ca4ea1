/*
 * Drives a lightning monitor panel over an AMap map. When the panel is shown, it fetches a column
 * list after two seconds and turns each column into a radio button. Each selection clears the map
 * and requests lightning strikes of that column's type, drawn as markers whose icons depend on the
 * strike's five-minute slot. A radar checkbox fetches a series of frames, labels a seek bar with
 * their publish times and loads a frame image as a ground overlay placed by corner points from the
 * response. A play checkbox steps through the frames once per second on an Rx timer. Because the
 * map's clear removes markers and overlays together, clearing radar requests lightning again for
 * the stored type.
 */
package com.solmevex.knowing_weather.ui.activity.product.lightningmonitor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorDown;
import com.solmevex.knowing_weather.net.pack.lightning.PackThirdMonitorUp;
import com.solmevex.knowing_weather.net.pack.lightning.ThirdMonitorInfo;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtBean;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdDown;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdUp;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterPopWindow;
import com.solmevex.knowing_weather.ui.view.ImageLoadFromUrl;
import com.solmevex.knowing_weather.ui.view.TextSeekBar;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 第三方闪电监测
 */

public class ControlThirdMonitor implements View.OnClickListener {
    /**
     * Host activity that supplies every view, the progress dialog, toasts and the coordinate
     * formatting used for markers.
     */
    private ActivityLightningMonitor mActivity;
    /**
     * Replaced by a fresh request object on every lightning request, so no field from an earlier
     * request carries over.
     */
    private PackThirdMonitorUp upPack = new PackThirdMonitorUp();
    private AMap mAMap;
    /**
     * Overlay drawn from the seek bar frame's own GroundOverlayOptions; kept apart from
     * mCloudGroundoverlay, which holds the overlay built from the downloaded radar image.
     */
    private GroundOverlay currentGroundOverlay;
    /**
     * Read by position from the radio buttons, the popup and clickPopupwindow, so an index in any
     * of them must mean the same column.
     */
    private List<ColumnInfo> columnInfoList = new CopyOnWriteArrayList<>();
    private List<MarkerOptions> dataList = new ArrayList<>();
    private TextSeekBar seekBar;
    private View layoutSeekbar, layoutLegendDetail;
    private RelativeLayout layoutMonitor;
    private GroundOverlay mCloudGroundoverlay;
    /**
     * Radar frames in response order; replaced as a whole on each radar response and indexed by
     * currentFbtIndex.
     */
    private List<FycxFbtLdBean> fbtList = new ArrayList<>();
    /**
     * Shared by the seek bar callback, the play timer and clearRadar; playback reads it to decide
     * where to resume.
     */
    private int currentFbtIndex = 0;
    /**
     * timeFormat parses each frame's pub_time and resultFormat keeps only the clock part for the
     * tick label, so a pub_time at hour 14, minute 30 becomes the label 14:30.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private SimpleDateFormat resultFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Set by doOnSubscribe in play and disposed by disposeTimer; it stays null until playback
     * first starts.
     */
    private Disposable mTimerDisposable;
    private CheckBox cb_radar, cbControl, cbLegend;
    /**
     * Last radar response, kept so play can load frame images from it by index.
     */
    private PackFycxFbtLdDown packFycxFbtLdDown;
    private TextView tvHour;
    private RadioGroup radioGroup;

    /**
     * One listener serves two checkboxes, told apart by view id: the control box starts or stops
     * playback and the radar box loads or removes radar frames.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListeners = (compoundButton, isChecked) -> {
        switch (compoundButton.getId()) {
            case R.id.cb_img_control:
                if (isChecked) {
                    play();
                } else {
                    pause();
                }
                break;
            case R.id.cb_radar:
                if (isChecked) {
                    reqRadar();
                } else {
                    clearRadar();
                }

                break;
        }
    };
    //右上角经纬度
    private LatLng northeast = null;
    //左下角经纬度
    private LatLng southwest = null;

    /**
     * Runs when a radar image has loaded and dismisses the dialog that reqRadar opened.
     * paramList[0] is the response that setIMG passed through setObject. Corner points always come
     * from the first entry of info_list, whatever frame is shown. An l_type "1" entry sets
     * northeast, and the overlay is built only when an l_type "2" entry arrives, so the "1" entry
     * must come first in s_info_list.
     */
    private ImageLoadFromUrl.OnCompleteListener onCompleteListener = new ImageLoadFromUrl.OnCompleteListener() {
        @Override
        public void onComplete(Bitmap bitmap, Object... paramList) {
            mActivity.dismissProgressDialog();
            if (bitmap == null) {
                return;
            }

            PackFycxFbtLdDown fbtDetail = (PackFycxFbtLdDown) paramList[0];
            // An empty response leaves the previous radar overlay on the map.
            if (fbtDetail.info_list.size() <= 0) {
                return;
            }
            for (int i = 0; i < fbtDetail.info_list.get(0).s_info_list.size(); i++) {
                FycxFbtBean bean = fbtDetail.info_list.get(0).s_info_list.get(i);
                // Entries without coordinates are skipped instead of being parsed, because
                // Double.valueOf would throw on an empty string.
                if (bean == null || TextUtils.isEmpty(bean.lat) || TextUtils.isEmpty(bean.lon)) continue;
                if (bean.l_type.equals("1")) {
                    northeast = new LatLng(Double.valueOf(bean.lat), Double.valueOf(bean.lon));
                } else if (bean.l_type.equals("2")) {
                    southwest = new LatLng(Double.valueOf(bean.lat), Double.valueOf(bean.lon));
                    BitmapDescriptor groundOverlayBit = BitmapDescriptorFactory.fromBitmap(bitmap);
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    boundsBuilder.include(northeast);
                    boundsBuilder.include(southwest);
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                            .anchor(0.5f, 0.5f)
                            .image(groundOverlayBit)
                            .positionFromBounds(boundsBuilder.build());
                    // Removing the old overlay first keeps a single radar image on the map as
                    // frames change.
                    if (mCloudGroundoverlay != null) {
                        mCloudGroundoverlay.remove();
                    }
                    mCloudGroundoverlay = mAMap.addGroundOverlay(groundOverlayOptions);
                }
            }
        }
    };

    /**
     * Lets only the first column response after show build the radio buttons; show sets it true
     * and requestData sets it false once it has used a response.
     */
    private boolean isPress = true;
    /**
     * Passed to every camera animation; both callbacks do nothing, so finished or cancelled
     * animations have no side effects.
     */
    private AMap.CancelableCallback mCancelableCallback = new AMap.CancelableCallback() {
        @Override
        public void onFinish() {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * init looks views up through the activity, so the activity's layout must already hold the
     * monitor views when this is constructed.
     */
    public ControlThirdMonitor(ActivityLightningMonitor activity, AMap aMap) {
        this.mActivity = activity;
        this.mAMap = aMap;
        init();
    }

    /**
     * Type of the last chosen column; clearRadar uses it to request lightning again after wiping
     * the map. It is empty until a column is chosen.
     */
    private String type = "";
    /**
     * Created with no looper argument, so it is bound to the constructing thread's looper; any
     * message it receives starts the column request.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            requestData();
        }
    };

    @Override
    public void onClick(View v) {
        // Only the hour label is registered with this listener, in initlayout.
        switch (v.getId()) {
            case R.id.tv_hour:
                clickHour();
                break;
        }
    }

    /**
     * 显示
     */
    public void show() {
        layoutMonitor.setVisibility(View.VISIBLE);
        // reset clears the map, the legend and the old columns. isPress is then raised so the
        // delayed column response rebuilds the radio buttons.
        reset();
        isPress = true;
        handler.sendEmptyMessageDelayed(0, 2000);
        // hide detaches this listener, so it is attached again each time the panel is shown.
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * 隐藏
     */
    public void hide() {
        // The panel is hidden before unchecking radar because that fires clearRadar, which asks
        // for lightning again only while the panel is visible.
        layoutMonitor.setVisibility(View.GONE);
        cb_radar.setChecked(false);
        resetHour();
        // The listener is detached first so that clearing the selection and removing the buttons
        // never reaches clickPopupwindow and starts a new lightning request.
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.check(-1);
            radioGroup.removeAllViews();
        }
        mAMap.clear();
    }

    /**
     * 初始化
     */
    private void init() {
        // initlayout must run first because initLegend looks up its views inside layoutMonitor.
        initlayout();
        initLegend();
    }

    /**
     * 布局初始化
     */
    private void initlayout() {
        layoutMonitor = mActivity.findViewById(R.id.layout_monitor);
        tvHour = mActivity.findViewById(R.id.tv_hour);
        tvHour.setOnClickListener(this);
        radioGroup = layoutMonitor.findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_radar = layoutMonitor.findViewById(R.id.cb_radar);
        cb_radar.setOnCheckedChangeListener(onCheckedChangeListeners);
        layoutSeekbar = layoutMonitor.findViewById(R.id.layout_seekbar);
        cbControl = layoutMonitor.findViewById(R.id.cb_img_control);
        cbControl.setOnCheckedChangeListener(onCheckedChangeListeners);
        seekBar = layoutMonitor.findViewById(R.id.seekbar);
        // Padding of half the thumb width on each side keeps the thumb inside the view at both
        // ends; a 40 px thumb gives 20 px padding.
        int padding = (int) (seekBar.getThumb().getIntrinsicWidth() / 2f);
        seekBar.setPadding(padding, 0, padding, 0);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Fires for user drags and also for setProgress calls from play and
                // requestFbtListSuccess, so those calls move the shown frame too.
                currentFbtIndex = i;
                // 如果色斑列表包含当前序号色斑，显示当前色斑图片
                if (fbtList.size() > i) {
                    // A progress value beyond the frame list changes only the index and draws
                    // nothing.
                    addSinglePolygonToMap(fbtList.get(i).options);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching the seek bar stops playback so the timer cannot move the thumb away
                // from the user's choice.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 添加单个多边形至地图
     *
     * @param options 单个多边形数据
     */
    public void addSinglePolygonToMap(GroundOverlayOptions options) {
        // Null options leave the current overlay on the map.
        if (options == null) {
            return;
        }

        // Removing before adding keeps at most one frame overlay on the map.
        removeGroundoverlay();
        currentGroundOverlay = mAMap.addGroundOverlay(options);
    }

    /**
     * 移除地面覆盖物
     */
    private void removeGroundoverlay() {
        if (currentGroundOverlay != null) {
            currentGroundOverlay.remove();
            currentGroundOverlay = null;
        }
    }

    /**
     * 请求列表成功
     *
     * @param fbtLdDownList fbtLdDownList
     */
    public void requestFbtListSuccess(List<FycxFbtLdBean> fbtLdDownList) {
        // The incoming list is copied. An empty list leaves the seek bar's max, labels and
        // visibility unchanged.
        fbtList = new ArrayList<>(fbtLdDownList);
        if (fbtList.size() > 0) {
            // Starts at the last frame; with 6 frames the max and the progress both become 5.
            currentFbtIndex = fbtList.size() - 1;
            seekBar.setMax(fbtList.size() - 1);
            // 计算时间描述
            List<String> showTimeList = new ArrayList<>();
            for (FycxFbtLdBean bean : fbtList) {
                Date date = null;
                try {
                    // A pub_time that fails to parse adds no label, so the label list can be
                    // shorter than the frame list.
                    date = timeFormat.parse(bean.pub_time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    showTimeList.add(resultFormat.format(date));
                }
            }
            seekBar.setTickMarkTextList(showTimeList);
            // 显示控制进度条
            layoutSeekbar.setVisibility(View.VISIBLE);
            // 默认播放到最后一帧
            seekBar.setProgress(currentFbtIndex);
        }
    }

    /**
     * Unchecking the control box fires its listener, which calls pause again. That second call
     * disposes nothing new because the disposable is already disposed.
     */
    private void pause() {
        disposeTimer();
        cbControl.setChecked(false);
    }

    /**
     * 请求雷达
     */
    private void reqRadar() {
        // The dialog is dismissed by onCompleteListener once the image loads, or right away in the
        // else branch when the response has no frames. The request fields are fixed codes for this
        // radar product.
        mActivity.showProgressDialog();
        PackFycxFbtLdUp up = new PackFycxFbtLdUp();
        up.area_id = "25169";
        up.img_type = "3";
        up.type = "10";
        up.getNetData(new RxCallbackAdapter<PackFycxFbtLdDown>() {
            @Override
            public void onNext(PackFycxFbtLdDown packFycxFbtLdDown) {
                super.onNext(packFycxFbtLdDown);
                // Stored even when null or empty, so the next play or setIMG works from this
                // response.
                ControlThirdMonitor.this.packFycxFbtLdDown = packFycxFbtLdDown;
                if (packFycxFbtLdDown != null && packFycxFbtLdDown.info_list.size() > 0) {
                    requestFbtListSuccess(packFycxFbtLdDown.info_list);
                    layoutSeekbar.setVisibility(View.VISIBLE);
                    // Loads the last frame so the image matches the seek bar, which
                    // requestFbtListSuccess moved to its last tick.
                    setIMG(packFycxFbtLdDown, packFycxFbtLdDown.info_list.size() - 1);
                } else {
                    mActivity.dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Builds the image URL from a fixed base plus the frame's img_url. The response object goes in
     * through setObject so onCompleteListener gets it back as paramList[0].
     */
    private void setIMG(PackFycxFbtLdDown packFycxFbtLdDown, int index) {
        ImageLoadFromUrl.getInstance()
                .setObject(packFycxFbtLdDown)
                .setParams("http://weather-data.example:8099/ftp/" + packFycxFbtLdDown.info_list.get(index).img_url, onCompleteListener)
                .start();
    }

    /**
     * range emits one item per frame index. A round that starts at the last frame wraps the index
     * to 0. concatMap skips indices below the current one and delays the rest by one second each.
     * repeat starts a new round when one ends. With 4 frames and the index at 2, frame 2 is shown
     * again after a second and then frame 3. The next round wraps to 0 and plays 0, 1, 2, 3.
     */
    private void play() {
        disposeTimer();
        Observable.range(0, fbtList.size())
                .doOnNext(integer -> {
                    if (currentFbtIndex == fbtList.size() - 1) {
                        currentFbtIndex = 0;
                    }
                })
                .concatMap(integer -> {
                    if (currentFbtIndex > integer)
                        return Observable.empty();
                    else return Observable.timer(1, TimeUnit.SECONDS).map(i -> integer);
                })
                .doOnSubscribe(disposable -> mTimerDisposable = disposable)
                .doOnNext(integer -> {
                    // Each emitted frame moves the seek bar and loads that frame's radar image.
                    currentFbtIndex = integer;
                    seekBar.setProgress(currentFbtIndex);
                    setIMG(packFycxFbtLdDown, currentFbtIndex);
                })
                .repeat().subscribe();
    }

    /**
     * 销毁定时器
     */
    private void disposeTimer() {
        // Null-safe and idempotent, so pause may be called before playback ever started or several
        // times in a row.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
    }


    private void clearRadar() {
        if (mCloudGroundoverlay != null) {
            mCloudGroundoverlay.remove();
        }
        // clear removes every marker along with the radar overlay. The lightning data for the last
        // chosen type is therefore requested again to redraw the markers while the monitor is shown.
        mAMap.clear();
        if (layoutMonitor.getVisibility() == View.VISIBLE) {
            requestLight(type);
        }
        // Leaves playback stopped and the seek bar hidden, so a later radar load starts from a
        // clean state.
        currentFbtIndex = 0;
        pause();
        layoutSeekbar.setVisibility(View.GONE);
    }

    /**
     * 图例初始化
     */
    private void initLegend() {
        // The legend checkbox only toggles the visibility of the legend detail panel.
        cbLegend = layoutMonitor.findViewById(R.id.cb_legend);
        cbLegend.setOnCheckedChangeListener((compoundButton, isChecked) -> clickLegend(isChecked));
        layoutLegendDetail = layoutMonitor.findViewById(R.id.layout_legend_detail);
    }

    /**
     * 重置所有
     */
    private void reset() {
        // Called from show before the column list is requested, so the panel starts with an empty
        // map and no columns.
        resetMap();
        resetLegend();
        resetColumn();
    }

    /**
     * 复位地图
     */
    private void resetMap() {
        // Clearing the map also removes any radar and frame overlays left from an earlier session.
        mAMap.clear();
        mActivity.resetLocation();
    }

    /**
     * 重置图例
     */
    private void resetLegend() {
        if (cbLegend != null) {
            cbLegend.setChecked(false);
        }
    }

    /**
     * Empties the hour label when the panel is hidden.
     */
    private void resetHour() {
        if (tvHour != null) {
            tvHour.setText("");
        }
    }

    /**
     * 重置状态
     */
    private void resetColumn() {
        columnInfoList.clear();
    }

    /**
     * 获取栏目
     */
    private void requestData() {
        // Fetches the column list for this panel with a fixed column type code. Its response
        // builds the radio buttons, and the default selection made there starts the first
        // lightning request.
        mActivity.showProgressDialog();
        PackColumnUp up = new PackColumnUp();
        up.column_type = "26";
        up.getNetData(new RxCallbackAdapter<PackColumnDown>() {
            @Override
            public void onNext(PackColumnDown packColumnDown) {
                super.onNext(packColumnDown);
                mActivity.dismissProgressDialog();
                if (packColumnDown == null) {
                    return;
                }
                // Once isPress is false, later column responses are ignored until show raises it
                // again.
                if (isPress) {
                    columnInfoList.clear();
                    columnInfoList.addAll(packColumnDown.arrcolumnInfo);
                    addRadioButton();
                    isPress = false;
                }
            }
        });
    }

    /**
     * 获取闪电数据
     */
    private void requestLight(String type) {
        // The dialog is dismissed as soon as a response arrives. A null response leaves the map as
        // it was; the caller already cleared it.
        mActivity.showProgressDialog();
        upPack = new PackThirdMonitorUp();
        upPack.type = type;
        upPack.getNetData(new RxCallbackAdapter<PackThirdMonitorDown>() {
            @Override
            public void onNext(PackThirdMonitorDown packThirdMonitorDown) {
                super.onNext(packThirdMonitorDown);
                mActivity.dismissProgressDialog();
                if (packThirdMonitorDown == null) {
                    return;
                }
                receiveData(packThirdMonitorDown);
            }
        });
    }

    /**
     * 监听接收到的数据
     *
     * @param down 接收到的数据
     */
    private void receiveData(PackThirdMonitorDown down) {
        // When all three lists are empty, the server message is shown as a toast if there is one
        // and the map stays empty.
        dataList.clear();
        if (down.list.size() <= 0 && down.list_i.size() <= 0 && down.list_c.size() <= 0) {
            if (!TextUtils.isEmpty(down.msg)) {
                mActivity.showToast(down.msg);
            }
            return;
        }
        // One bounds builder is shared by the three lists, which are drawn in the order list_i,
        // list_c, list.
        LatLngBounds.Builder recomBuild = new LatLngBounds.Builder();
        List<LatLng> allPost = new ArrayList<>();
        // Entries that addDataMarker rejects are neither drawn nor counted in the bounds.
        for (ThirdMonitorInfo info : down.list_i) {
            MarkerOptions markerOptions = addDataMarker(info);
            if (markerOptions != null) {
                mAMap.addMarker(markerOptions);
                allPost.add(markerOptions.getPosition());
                recomBuild.include(markerOptions.getPosition());
            }
        }
        // The camera is moved after each list once any point is in the bounds. The bounds keep
        // growing with each list, so the final move frames every point from all three lists.
        if (!allPost.isEmpty()) {
            // Bounds with zero padding and a 500 ms animation; later animations replace this one
            // while the bounds keep growing.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(recomBuild.build(), 0), 500, mCancelableCallback);
        }
        for (ThirdMonitorInfo info : down.list_c) {
            MarkerOptions markerOptions = addDataMarker(info);
            if (markerOptions != null) {
                mAMap.addMarker(markerOptions);
                allPost.add(markerOptions.getPosition());
                recomBuild.include(markerOptions.getPosition());
            }
        }
        if (!allPost.isEmpty()) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(recomBuild.build(), 0), 500, mCancelableCallback);
        }
        for (ThirdMonitorInfo info : down.list) {
            MarkerOptions markerOptions = addDataMarker(info);
            if (markerOptions != null) {
                mAMap.addMarker(markerOptions);
                allPost.add(markerOptions.getPosition());
                recomBuild.include(markerOptions.getPosition());
            }
        }
        if (!allPost.isEmpty()) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(recomBuild.build(), 0), 500, mCancelableCallback);
        }
    }

    private int getHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 添加数据到地图
     */
    private MarkerOptions addDataMarker(ThirdMonitorInfo info) {
        // The minute is the second colon-separated field of info.time, so both "14:37" and
        // "14:37:05" give 37. That minute selects one of twelve five-minute icons: 37 falls in 35
        // to 40 and gives icon 8. A minute of 55 or more, or a time with no colon, which stays at
        // minute 0, takes the last or the first icon.
        if (info == null) {
            return null;
        }
        String time = info.time;
        String[] split = time.split(":");
        int minute = 0;
        if (split.length > 1) {
            minute = Integer.valueOf(split[1]);
        }

        //获取地图中的经纬度
        LatLng recomLatLng = new LatLng(info.latitude, info.longitude);
        // The position is passed through the activity's formatLatLng, and its result is what the
        // marker and the camera bounds use.
        recomLatLng = mActivity.formatLatLng(recomLatLng);
        //message弹框显示强度
        String strBody = "强度: " + info.intens;

        //标记图标
        Bitmap icon = null;
        //对于地闪数据，1表示正地闪，-1表示负地闪
        if ("IC".equals(info.lightning)) {
            // Cloud flashes ("IC") get the cloud icon set and ignore flag.
            strBody = strBody + "，类型：云闪";
            if (minute >= 0 && minute < 5) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_1);
            } else if (minute >= 5 && minute < 10) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_2);
            } else if (minute >= 10 && minute < 15) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_3);
            } else if (minute >= 15 && minute < 20) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_4);
            } else if (minute >= 20 && minute < 25) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_5);
            } else if (minute >= 25 && minute < 30) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_6);
            } else if (minute >= 30 && minute < 35) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_7);
            } else if (minute >= 35 && minute < 40) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_8);
            } else if (minute >= 40 && minute < 45) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_9);
            } else if (minute >= 45 && minute < 50) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_10);
            } else if (minute >= 50 && minute < 55) {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_11);
            } else {
                icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_cloud_12);
            }
        } else if ("CG".equals(info.lightning)) {
            // Ground strikes ("CG") use flag: 1 picks the positive set and -1 the negative set.
            // Any other flag leaves no icon and no type text, but a marker is still returned.
            if (1 == info.flag) {
                strBody = strBody + "，类型：正地闪";
                if (minute >= 0 && minute < 5) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_1);
                } else if (minute >= 5 && minute < 10) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_2);
                } else if (minute >= 10 && minute < 15) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_3);
                } else if (minute >= 15 && minute < 20) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_4);
                } else if (minute >= 20 && minute < 25) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_5);
                } else if (minute >= 25 && minute < 30) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_6);
                } else if (minute >= 30 && minute < 35) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_7);
                } else if (minute >= 35 && minute < 40) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_8);
                } else if (minute >= 40 && minute < 45) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_9);
                } else if (minute >= 45 && minute < 50) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_10);
                } else if (minute >= 50 && minute < 55) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_11);
                } else {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_positive_12);
                }

            } else if (-1 == info.flag) {
                strBody = strBody + "，类型：负地闪";
                if (minute >= 0 && minute < 5) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_1);
                } else if (minute >= 5 && minute < 10) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_2);
                } else if (minute >= 10 && minute < 15) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_3);
                } else if (minute >= 15 && minute < 20) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_4);
                } else if (minute >= 20 && minute < 25) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_5);
                } else if (minute >= 25 && minute < 30) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_6);
                } else if (minute >= 30 && minute < 35) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_7);
                } else if (minute >= 35 && minute < 40) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_8);
                } else if (minute >= 40 && minute < 45) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_9);
                } else if (minute >= 45 && minute < 50) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_10);
                } else if (minute >= 50 && minute < 55) {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_11);
                } else {
                    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_negative_12);
                }
            }
        } else {
            // Any other lightning value returns null, which the callers in receiveData skip.
            return null;
        }
        //标题显示时间
        String title = "时间: " + info.time;
        // The marker is centred on the strike; the title shows the raw time and the snippet shows
        // intensity and type.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(recomLatLng);
        markerOptions.title(title);
        markerOptions.snippet(strBody);
        // Only a decoded icon is set; otherwise the map's default marker icon is used.
        if (icon != null) markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                        ZtqImageTool.getInstance().zoomBitmap(icon, 1)));
        return markerOptions;
    }


    /**
     * 设置缩放级别和中心点
     */
    private void showData() {
        LatLngBounds.Builder recomBuild = new LatLngBounds.Builder();
        List<LatLng> allPost = new ArrayList<>();
        for (MarkerOptions markerOptions : dataList) {
            mAMap.addMarker(markerOptions);
            allPost.add(markerOptions.getPosition());
            recomBuild.include(markerOptions.getPosition());
        }
        if (allPost.size() > 1) {
            int top = CommonUtils.dp2px(60f);
            int bottom = CommonUtils.dp2px(110f);
            int left = CommonUtils.dp2px(25f);
            int right = CommonUtils.dp2px(25f);
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(recomBuild.build(), left, right, top, bottom), 500, mCancelableCallback);
        } else if (allPost.size() == 1) {
            LatLng latLng = allPost.get(0);
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13), 500, mCancelableCallback);
        }
    }

    /**
     * Driven by the legend checkbox from initLegend.
     */
    private void clickLegend(boolean isChecked) {
        if (isChecked) {
            showLegend();
        } else {
            hideLegend();
        }
    }

    /**
     * Radio ids are position plus 10000, so the checked id is matched by scanning children for its
     * position. A cleared selection (-1) matches no child and does nothing.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (checkedId == group.getChildAt(i).getId()) {
                    clickPopupwindow(i, columnInfoList);
                    break;
                }
            }
        }
    };

    /**
     * 某一小时
     */
    private void clickHour() {
        // The hour label opens a dropdown listing the same columns as the radio buttons.
        createPopupWindow(tvHour, columnInfoList);
    }

    /**
     * 显示图例说明
     */
    private void showLegend() {
        layoutLegendDetail.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏图例说明
     */
    private void hideLegend() {
        layoutLegendDetail.setVisibility(View.GONE);
    }

    /**
     * 创建PopupWindow
     */
    private void createPopupWindow(TextView source, List<ColumnInfo> columnInfoList) {
        // Names are added in list order, so a row position equals the column index that
        // clickPopupwindow expects.
        List<String> list = new ArrayList<>();
        for (ColumnInfo info : columnInfoList) {
            list.add(info.name);
        }
        AdapterPopWindow myAdapter = new AdapterPopWindow(mActivity, list);
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.pop_list_layout, null);

        ListView listView = (ListView) popView.findViewById(R.id.mylistviw);
        listView.setAdapter(myAdapter);

        // Focusable and as wide as the anchor view, the popup drops down under the hour label.
        final PopupWindow pop = new PopupWindow(mActivity);
        pop.setContentView(popView);
        pop.setOutsideTouchable(false);
        pop.setWidth(source.getWidth());
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed first, then handled as if the matching column had been chosen.
                pop.dismiss();
                clickPopupwindow(position, columnInfoList);
            }
        });
        pop.showAsDropDown(source);
    }

    /**
     * 点击popupwindow选项
     */
    private void clickPopupwindow(int position, List<ColumnInfo> columnInfoList) {
        // A position past the list end is ignored, for example after resetColumn has emptied the
        // list.
        if (columnInfoList.size() <= position) {
            return;
        }
        ColumnInfo columnInfo = columnInfoList.get(position);
        if (mAMap != null) {
            // clear also removes the radar overlay, so radar is requested again when its box is
            // still checked.
            mAMap.clear();
        }
        if (cb_radar.isChecked()) {
            reqRadar();
        }
        // Stored before the request so clearRadar can redraw this column's lightning later.
        type = columnInfo.type;
        requestLight(columnInfo.type);
    }

    /**
     * Removing all buttons first keeps repeated builds from piling up. Each button's id is its
     * position plus 10000, so the third column gets 10002. Checking the first button at the end
     * fires onCheckedChangeListener, which requests that column's lightning.
     */
    private void addRadioButton() {
        radioGroup.removeAllViews();
        // 添加单选按钮
        for (ColumnInfo columnInfo : columnInfoList) {
            // indexOf gives the first matching position in the list.
            int index = columnInfoList.indexOf(columnInfo);
            // 填充布局
            RadioButton radio = (RadioButton) LayoutInflater.from(mActivity).inflate(R.layout.radiobutton_third_monitor, null);
            radio.setText(columnInfo.name);// 设置底部名称
            radio.setId(index + 10000);// 重新定义id
            // Fixed button size of 70 by 30 dp with a 3 dp gap below each button.
            int width = CommonUtils.dp2px(70f);
            int height = CommonUtils.dp2px(30f);
            int bottomMargin = CommonUtils.dp2px(3f);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(width, height);// 定义布局宽高
            params.bottomMargin = bottomMargin;
            radioGroup.addView(radio, params);// 添加单选按钮
        }
        // 默认选择第一个
        if (radioGroup.getChildCount() > 0) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }
    }
}
