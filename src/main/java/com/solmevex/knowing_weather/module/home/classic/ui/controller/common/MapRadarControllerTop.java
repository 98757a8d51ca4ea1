/*
 * A home-screen card that embeds an AMap map and switches it among three modes: a terrain image
 * overlay, an animated sequence of radar frames, and the paths of current typhoons. fillData
 * builds the card entity and update() reads its comma-separated sublist, showing one tab per
 * recognised name and activating the mode named first. Each click method first tears down the
 * previous mode's overlays, timers and typhoon request, clears the map and recentres it on the
 * main city's station, then requests its own data. Radar frames are downloaded in parallel, sorted
 * into fbtList and played through the seekbar and a one-second timer. recycle() stops playback and
 * typhoon work and destroys the map view.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.module.product.radar.ui.activity.RadarActivity;
import com.solmevex.knowing_weather.mvp.homeweather.map.HomeWeatherMapPresenter;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackMoudleDown;
import com.solmevex.knowing_weather.net.pack.main.PackShpFileDown;
import com.solmevex.knowing_weather.net.pack.main.PackShpFileUp;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtBean;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdDown;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityUp;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.controller.livequery.MapElementZIndex;
import com.solmevex.knowing_weather.ui.controller.main.card.MapRadrCardEntity;
import com.solmevex.knowing_weather.ui.controller.product.ControlDistributionTyphoon;
import com.solmevex.knowing_weather.ui.view.TextSeekBar;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.scrollview.MainScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 电子地图
 */
public class MapRadarControllerTop extends BaseHomeController<MapRadrCardEntity> {
    private MainActivity context;
    private TextSeekBar seekbar;
    private CheckBox cb_img_control;
    private ConstraintLayout layout_seekbar, cons_lay, cons_sbt;
    private TextView tv_typhoon_big, tv_typhoon_small, tv_radar_small, tv_radar_big,
            tv_map_big, tv_map_small;
    private MainScrollView classicScrollView;
    private ImageView iv_aqi_legend, btn_main_tl;
    private LinearLayout layout_tf, lay_radar, lay_typhoon, lay_map, lay_map_more;
    private DialogLogin dialogLogin;

    /**
     * Sets the card's name, order and id.
     */
    public MapRadarControllerTop() {
        super();
        controllerName = "气温图";
        order = -1;
        controllerId = "10008";
    }

    @Override
    public View createView(Context context, ViewGroup frameLayout) {
        // The cast fails with ClassCastException unless the host is a MainActivity; later code
        // uses it for progress dialogs, activity starts and fragment replacement.
        this.context = (MainActivity) context;
        // The third argument, false, inflates against the container's layout params without
        // attaching, so the caller decides where the view is added.
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_map_controller_map,
                frameLayout, false);
        return view;
    }

    @Override
    public int getControllerType() {
        return ControllerType.MAPRADAR;
    }

    @Override
    public void onViewCreated() {
        cons_lay = findViewById(R.id.cons_lay);
        cons_sbt = findViewById(R.id.cons_sbt);
        iv_aqi_legend = findViewById(R.id.iv_aqi_legend);
        btn_main_tl = findViewById(R.id.btn_main_tl);
        layout_seekbar = findViewById(R.id.layout_seekbar);
        cb_img_control = findViewById(R.id.cb_img_control);
        // The same listener instance handles every checkbox change, including the programmatic
        // setChecked calls in setSeekTime and the click methods.
        cb_img_control.setOnCheckedChangeListener(btnChangeListener);
        seekbar = findViewById(R.id.seekbar);
        tv_typhoon_big = findViewById(R.id.tv_typhoon_big);
        tv_typhoon_small = findViewById(R.id.tv_typhoon_small);
        tv_radar_small = findViewById(R.id.tv_radar_small);
        tv_radar_big = findViewById(R.id.tv_radar_big);
        tv_map_big = findViewById(R.id.tv_map_big);
        layout_tf = findViewById(R.id.layout_tf);
        tv_map_small = findViewById(R.id.tv_map_small);
        lay_map_more = findViewById(R.id.lay_map_more);
        lay_radar = findViewById(R.id.lay_radar);
        lay_typhoon = findViewById(R.id.lay_typhoon);
        lay_map = findViewById(R.id.lay_map);
        // Padding each side by half the thumb width keeps the thumb fully visible at progress 0
        // and at max; for a 40 px thumb that is 20 px per side.
        int half_thumb_w = (int) (seekbar.getThumb().getIntrinsicWidth() / 2f);
        seekbar.setPadding(half_thumb_w, 0, half_thumb_w, 0);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress and frame index are the same number, so the timer in play() resumes
                // from wherever the user or the timer last left the bar.
                currentFbtIndex = progress;
                // The bounds check is needed because progress can change while fbtList is still
                // empty or being rebuilt. Beans without options are passed on and ignored by
                // addSinglePolygonToMap.
                if (fbtList.size() > progress) {
                    FycxFbtLdBean fycxFbtLdBean = fbtList.get(progress);
                    addSinglePolygonToMap(fycxFbtLdBean.options);
                }
                // A drag by the user unchecks the play box, and the checkbox listener then calls
                // pause(). Timer-driven changes arrive with fromUser false and leave playback
                // running.
                if (fromUser) {
                    cb_img_control.setChecked(false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the timer as soon as a drag begins, so it cannot move the thumb under the
                // user's finger.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // initMap must run first because ControlDistributionTyphoon is given aMap. The presenter
        // must exist before any radar request, because addMultipleImage and pause() call it.
        initMap();
        typhoonControl = new ControlDistributionTyphoon(context, aMap);
        mPresenter = new HomeWeatherMapPresenter();
        initRecyclerView(context);
        initEvent();
        initView();
        initDialog();
    }

    private void initView() {
        // The seekbar stays hidden until setSeekTime has time labels to show.
        layout_seekbar.setVisibility(View.GONE);
    }

    @Override
    public void update() {
        // With no entity the tabs are left as they are; only the text sizes are refreshed.
        if (entity != null) {
            PackMoudleDown packMoudleDown =
                    entity.packMoudleDown;
            if (packMoudleDown != null) {
                cons_lay.setVisibility(View.VISIBLE);
                // packMoudleDown.sublist is assumed non-null here; fillData only shows the card
                // when it is non-empty.
                getShowView(packMoudleDown.sublist);
            } else {
                cons_lay.setVisibility(View.GONE);
            }
        }
        hideShow();
    }

    /**
     * The sentinel "99" never equals a stored flag value, so the first call to hideShow always
     * applies text sizes; afterwards sizes change only when the preference value changes.
     */
    private String typesOld = "99";

    private void hideShow() {
        String isOld;
        try {
            // Any failure reading the preference falls back to "0", the standard-size branch.
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
            isOld = "0";
        }
        if (!typesOld.equals(isOld)) {
            // Only the value "1" selects the larger sizes (20/18 dip instead of 16/14); any other
            // value gets the standard sizes.
            if (isOld.equals("1")) {
                tv_map_big.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_map_small.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_radar_big.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_radar_small.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_typhoon_big.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_typhoon_small.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            } else {
                tv_map_big.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_map_small.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_radar_big.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_radar_small.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_typhoon_big.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_typhoon_small.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            typesOld = isOld;
        }
    }

    private void getShowView(String packed) {
        // Hides every tab, then shows only those whose exact name appears. For "雷达图,台风路径" the
        // radar and typhoon tabs show, the map tab stays hidden, and radar mode starts because it
        // is listed first.
        String[] multiName = packed.split(",");
        lay_radar.setVisibility(View.GONE);
        lay_typhoon.setVisibility(View.GONE);
        lay_map.setVisibility(View.GONE);
        for (String s : multiName) {
            if (s.equals("雷达图"))
                lay_radar.setVisibility(View.VISIBLE);
            if (s.equals("台风路径"))
                lay_typhoon.setVisibility(View.VISIBLE);
            if (s.equals("气温图"))
                lay_map.setVisibility(View.VISIBLE);
        }
        // split always returns at least one element, so this check is always true. A first entry
        // that matches no case starts no mode and leaves the map as it was.
        if(multiName.length>0){
            switch (multiName[0]) {
                case "气温图":
                    clickMap();
                    break;
                case "雷达图":
                    clickRadar();
                    break;
                case "台风路径":
                    clickTyphoon();
                    break;
            }
        }
    }

    private BtnChangeListener btnChangeListener = new BtnChangeListener();

    private class BtnChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking with no frames loaded immediately unchecks the box. That re-enters this
            // listener with isChecked false, which calls pause(), and then a toast is shown.
            if (buttonView.getId() == R.id.cb_img_control) {//如果是 播放器控制按钮
                if (isChecked) {
                    if (fbtList.size() > 0) {
                        play();
                    } else {
                        cb_img_control.setChecked(false);
                        Toast.makeText(context, "暂无雷达图片", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    pause();
                }
            }
        }
    }

    /**
     * The radar frame currently drawn; at most one is kept so successive frames replace each other
     * rather than stacking.
     */
    private GroundOverlay currentGroundOverlay;

    /**
     * The terrain image overlay, kept separately so radar frame changes never remove it.
     */
    private GroundOverlay sbtGroundOverlay;

    public void addSinglePolygonToMap(GroundOverlayOptions groundOverlayOptions) {
        // The progress dialog is dismissed even when options is null, so a frame without bounds
        // still ends the loading indicator.
        context.dismissProgressDialog();
        if (groundOverlayOptions == null) {
            return;
        }
        // Removing the old frame before adding the new one is what turns successive calls into an
        // animation instead of a pile of overlays.
        removeGroundoverlay();
        currentGroundOverlay = aMap.addGroundOverlay(groundOverlayOptions);
    }

    /*地形图*/
    private void reqSbt() {
        PackShpFileUp packShpFileUp = new PackShpFileUp();
        // Draws only when a non-null response arrives; errors are left to RxCallbackAdapter.
        packShpFileUp.getNetData(new RxCallbackAdapter<PackShpFileDown>() {
            @Override
            public void onNext(PackShpFileDown down) {
                super.onNext(down);
                if (down != null) {
                    addSbtImage(down);
                }
            }
        });
    }

    private PackFycxFbtLdDown fycxFbtLdDown;

    /*雷达图*/
    private void reqRadar() {
        PackFycxFbtLdUp packFycxFbtLdUp = new PackFycxFbtLdUp();
        // The main city's flag picks one of two area ids. getMainCity() is assumed non-null.
        if (ZtqCityDB.getInstance().getMainCity().realmGet$isFjCity()) {//判断是否在福建省
            packFycxFbtLdUp.area_id = "25169";
        } else {
            packFycxFbtLdUp.area_id = "0";
        }
        packFycxFbtLdUp.img_type = "3";
        packFycxFbtLdUp.type = "10";
        //读取本地缓存
        fycxFbtLdDown = packFycxFbtLdUp.getCacheData();
        if (fycxFbtLdDown != null && !fycxFbtLdDown.info_list.isEmpty()) {
            addMultipleImage(context, fycxFbtLdDown.info_list);
        }
    }

    private void removeGroundoverlay() {
        // Nulling the field after removal makes repeated calls harmless, which matters because
        // every click method calls this.
        if (currentGroundOverlay != null) {
            currentGroundOverlay.remove();
            currentGroundOverlay = null;
        }
    }

    private void removeGroundoverlaySbt() {
        if (sbtGroundOverlay != null) {
            sbtGroundOverlay.remove();
            sbtGroundOverlay = null;
        }
    }

    /**
     * 地形图
     */
    @SuppressLint("CheckResult")
    private void addSbtImage(PackShpFileDown down) {
        // Glide's submit().get() blocks until the image is loaded, which is why the work is
        // subscribed on the io scheduler and only the overlay step runs on the main thread.
        Single.create((SingleOnSubscribe<Bitmap>) emitter -> {
            // The fixed host prefix is concatenated with the server-supplied relative path without
            // adding a separator, so img_path must supply its own path layout.
            String newUrl = "http://images.example:8099/ftp/" + down.img_path;
            Bitmap bitmap = Glide.with(context).asBitmap().load(newUrl).submit().get();
            if (bitmap != null) {
                emitter.onSuccess(bitmap);
            } else {
                // Glide reporting no bitmap becomes an error, so the error branch below handles
                // both failed loads and empty results.
                emitter.onError(new NullPointerException("bitmap is null"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    context.dismissProgressDialog();
                    // The four corners come from the response's extreme values: northwest is
                    // (max_lat, min_lon) and southeast is (min_lat, max_lon). Each value may carry
                    // a trailing ';' that converLagLon strips before parsing.
                    LatLng northWest = new LatLng(Double.parseDouble(converLagLon(down.max_lat)),
                            Double.parseDouble(converLagLon(down.min_lon)));
                    LatLng southEast = new LatLng(Double.parseDouble(converLagLon(down.min_lat)),
                            Double.parseDouble(converLagLon(down.max_lon)));
                    // Rebuilding southwest and northeast from the two given corners gives the pair
                    // LatLngBounds expects. For lat 20–28 and lon 115–122 this yields SW (20, 115)
                    // and NE (28, 122).
                    LatLng southWest = new LatLng(southEast.latitude, northWest.longitude);
                    LatLng northEast = new LatLng(northWest.latitude, southEast.longitude);
                    BitmapDescriptor latLngBitmap = BitmapDescriptorFactory.fromBitmap(bitmap);

//将生成的图片设置在地图上的具体位置
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(southWest);
                    builder.include(northEast);
                    // A terrain overlay from an earlier response is removed before the new one is
                    // added, so only one terrain image is ever shown.
                    if (null != sbtGroundOverlay) {
                        sbtGroundOverlay.remove();
                    }
                    // Transparency 0.6 lets the base map show through, and the zIndex is taken
                    // from the shared MapElementZIndex table.
                    sbtGroundOverlay = aMap.addGroundOverlay(new GroundOverlayOptions()
                            .image(latLngBitmap)
                            .transparency(.6f)
                            .positionFromBounds(builder.build()).zIndex(MapElementZIndex.polygonZIndex));
                }, throwable -> {
                    // On failure the progress dialog is still dismissed so the card does not stay
                    // in a loading state.
                    context.dismissProgressDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * Sorted radar frames; a frame's position in this list equals its seekbar progress.
     */
    private List<FycxFbtLdBean> fbtList = new ArrayList<>();
    /**
     * timeFormat parses pub_time and resultFormat produces the tick label. A pub_time whose time
     * part is 14:30 becomes the label 14:30.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private SimpleDateFormat resultFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private boolean isComlete = false;

    private void addMultipleImage(Context context, final List<FycxFbtLdBean> multiList) {
        // The old frames are dropped at once, so during a reload the seekbar listener finds no
        // frames and draws nothing.
        fbtList.clear();
        isComlete = false;
        Observable.fromIterable(multiList)
                .flatMap((Function<FycxFbtLdBean, ObservableSource<FycxFbtLdBean>>) fycxFbtLdBean -> Observable.just(fycxFbtLdBean)
                        .observeOn(Schedulers.io()).map(fycxFbtLdBean1 -> {
                            String newUrl = "http://images.example:8099/ftp/" + fycxFbtLdBean.img_url;
                            Bitmap bitmap = Glide.with(context).asBitmap().load(newUrl).submit().get();
                            // The frame is copied before the bitmap and options are set, so the
                            // bean in the input list is not modified by the download.
                            FycxFbtLdBean newBean = fycxFbtLdBean.copy();
                            newBean.bitmap = bitmap;
                            newBean.pub_time = fycxFbtLdBean.pub_time;

                            LatLng northWest = null;
                            LatLng southEast = null;
                            // The l_type "1" point gives northWest and the "2" point gives
                            // southEast. If either is missing, the bean is returned with no
                            // options.
                            for (FycxFbtBean pointInfo : newBean.s_info_list) {
                                if (pointInfo.l_type.equals("1")) {
                                    northWest = new LatLng(Double.parseDouble(converLagLon(pointInfo.lat)), Double.parseDouble(converLagLon(pointInfo.lon)));
                                } else if (pointInfo.l_type.equals("2")) {
                                    southEast = new LatLng(Double.parseDouble(converLagLon(pointInfo.lat)), Double.parseDouble(converLagLon(pointInfo.lon)));
                                }
                            }
                            if (northWest == null || southEast == null) {
                                return newBean;
                            }
                            LatLng southWest = new LatLng(southEast.latitude, northWest.longitude);
                            LatLng northEast = new LatLng(northWest.latitude, southEast.longitude);
                            BitmapDescriptor latLngBitmap = BitmapDescriptorFactory.fromBitmap(newBean.bitmap);

                            //将生成的图片设置在地图上的具体位置
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            builder.include(southWest);
                            builder.include(northEast);
                            // Unlike the terrain overlay, radar frames get no transparency or
                            // zIndex here, so they use the map's defaults.
                            newBean.options = new GroundOverlayOptions()
                                    .image(latLngBitmap)
                                    .positionFromBounds(builder.build());
                            return newBean;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(fycxFbtLdBean12 -> Log.e("fycxFbtLdBean1",fycxFbtLdBean12.pub_time))
                        .onErrorReturn(throwable -> fycxFbtLdBean)
                )
                .doOnNext(fycxFbtLdBean -> {
                    // The frame flagged isLast is drawn as soon as it arrives, without waiting for
                    // sorting. This gives an initial image before playback starts.
                    if (fycxFbtLdBean.isLast)
                        addSinglePolygonToMap(fycxFbtLdBean.options);
                })
                .toSortedList()
                .doOnSubscribe(disposable -> mPresenter.setImageSubscribe(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(fycxFbtLdBeans -> {
                    // The list is cleared again because the seekbar could have fired in between.
                    // After this step fbtList holds exactly the sorted result.
                    fbtList.clear();
                    fbtList.addAll(fycxFbtLdBeans);
                    setSeekTime(fycxFbtLdBeans);
                }).subscribe();
    }

    private void setSeekTime(List<FycxFbtLdBean> fycxFbtLdBeans) {
        List<String> timeList = new ArrayList<>();
        for (int i = 0; i < fycxFbtLdBeans.size(); i++) {
            FycxFbtLdBean bean = fycxFbtLdBeans.get(i);
            Date date = null;
            try {
                // A pub_time that fails to parse is skipped, so the label list can be shorter than
                // the frame list. The seekbar max follows the labels, not the frames.
                date = timeFormat.parse(bean.pub_time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                timeList.add(resultFormat.format(date));
            }
            // isComlete becomes true on the final iteration, so it is true whenever the list is
            // non-empty.
            if (i == fycxFbtLdBeans.size() - 1) {
                isComlete = true;
            }
        }
        if (isComlete) {
            if (timeList.size() > 0) {
                layout_seekbar.setVisibility(View.VISIBLE);
                // Max is the label count minus one because progress is zero-based. Five labels
                // give positions 0 to 4.
                seekbar.setMax(timeList.size() - 1);
                seekbar.setTickMarkTextList(timeList);
            }
        }
        // Checking the box starts playback through BtnChangeListener. If fbtList is empty the same
        // listener unchecks it and shows the toast.
        cb_img_control.setChecked(true);
    }

    /**
     * Holds play()'s timer subscription so disposeTimer can stop the animation.
     */
    private Disposable mTimerDisposable;
    private int currentFbtIndex = 0;

    /**
     * Called only from the checkbox listener after fbtList was found non-empty. With an empty
     * list, range would complete at once and repeat would resubscribe without pause.
     */
    private void play() {
        disposeTimer();
        // Each pass walks indices 0 to size-1. With five frames and currentFbtIndex 2, indices 0
        // and 1 are skipped, then 2, 3 and 4 are emitted one second apart. On the next pass
        // currentFbtIndex is 4, the last index, so it resets to 0 and the full loop plays.
        Observable.range(0, fbtList.size())
                .doOnNext(integer -> {
                    if (currentFbtIndex == fbtList.size() - 1) {
                        currentFbtIndex = 0;
                    }
                })
                .concatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                            if (currentFbtIndex > integer) {
                                return Observable.empty();
                            }
                            return Observable.timer(1, TimeUnit.SECONDS).map(aLong -> integer);
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mTimerDisposable = disposable)
                .doOnNext(integer -> {
                    currentFbtIndex = integer;
                    // Setting progress triggers onProgressChanged with fromUser false. That
                    // listener is what draws the frame, and the play box stays checked.
                    seekbar.setProgress(integer);
                })
                .repeat().subscribe();
    }

    private void pause() {
        // Both the frame timer and the pending image downloads are stopped, so dragging the
        // seekbar also cancels a radar load that is still running.
        disposeTimer();
        mPresenter.disposeRequestImage();
    }

    private void disposeTimer() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
    }

    private String converLagLon(String value) {
        // Strips one trailing ';' only. "119.3;" becomes "119.3", and "119.3" is returned
        // unchanged. An empty string throws because charAt(-1) is out of range.
        return value.charAt(value.length() - 1) == ';' ? value.substring(0, value.length() - 1) : value;
    }


    private ControlDistributionTyphoon typhoonControl;
    private Disposable typhoonDisposable;
    private boolean isComleteTy = false;
    private boolean isInitTy = true;

    private void requestCurrentTyphoon() {
        layout_seekbar.setVisibility(View.GONE);
        // The request first fetches the active typhoon list, then uses its codes for a second
        // request for all their paths. The subscription is kept so clearAllTyphoonPath can cancel
        // it.
        typhoonDisposable = new PackTyphoonListCurrentActivityUp().getNetObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<PackTyphoonListCurrentActivityDown, ObservableSource<PackMultiTyphoonPathDown>>) activityDown -> {
                    PackMultiTyphoonPathUp up = new PackMultiTyphoonPathUp();
                    up.code = getCodeList(activityDown.typhoonList);
                    return up.getNetObservable();
                })
                .subscribe(packMultiTyphoonPathDown -> {
                    List<TyphoonPathInfo> pathInfoList = packMultiTyphoonPathDown.typhoonList;
                    // With no paths, layout_tf is shown in place of any drawing, and the dialog is
                    // dismissed here because no path will be drawn.
                    if (pathInfoList == null || pathInfoList.isEmpty()) {
                        context.dismissProgressDialog();
                        layout_tf.setVisibility(View.VISIBLE);
                        return;
                    }
                    layout_tf.setVisibility(View.GONE);
                    List<LatLng> latLngs = new ArrayList<>();
                    boolean hasFoucsTyphoon = false;
                    // Checks whether the focus code names a typhoon actually present in the
                    // response.
                    for (TyphoonPathInfo info : pathInfoList) {
                        if (info.code.equals(packMultiTyphoonPathDown.focus_typhoon_code)) {
                            hasFoucsTyphoon = true;
                            break;
                        }
                    }
                    for (int i = 0; i < pathInfoList.size(); i++) {
                        TyphoonPathInfo  typhoonInfo = pathInfoList.get(i);
                        if (typhoonInfo == null) {
                            continue;
                        }
                        typhoonControl.showTyphoonPath(typhoonInfo);
                        // The && binds tighter than the ||. A point set is added when there is no
                        // focus code, when the focus code is not in the list, or when this typhoon
                        // is the focus. With focus B present among A, B and C, only B's points are
                        // used for the camera; without a focus code, every typhoon's points are
                        // used.
                        if (TextUtils.isEmpty(packMultiTyphoonPathDown.focus_typhoon_code)
                                || !TextUtils.isEmpty(packMultiTyphoonPathDown.focus_typhoon_code)
                                && typhoonInfo.code.equals(packMultiTyphoonPathDown.focus_typhoon_code) || !hasFoucsTyphoon) {
                            latLngs.addAll(typhoonInfo.getAllLatLng());
                        }
                        int finalI = i;
                        // Each iteration sets a listener that marks completion only when it
                        // belongs to the last index. isComleteTy is read by mCancelableCallback to
                        // decide whether to dismiss the dialog.
                        typhoonControl.setFinishListener(marker -> {
                            if (pathInfoList.size() - 1==finalI) {
                                isComleteTy = true;
                            } else {
                                isComleteTy = false;
                            }
                        });
                    }
                    // 指定地图级别
                    zoomToSpan(latLngs);
                }, throwable -> {
                });
    }

    private String getCodeList(List<TyphoonInfo> typhoonList) {
        // Joins the codes with commas and no trailing separator. Codes A, B and C give "A,B,C",
        // and an empty list gives "".
        String codeList = "";
        for (int i = 0; i < typhoonList.size(); i++) {
            TyphoonInfo info = typhoonList.get(i);
            if (i != 0) {
                codeList = codeList + "," + info.code;
            } else {
                codeList = codeList + info.code;
            }
        }
        return codeList;
    }

    private void clearAllTyphoonPath() {
        // Disposing stops a path request still in flight, so a late response cannot redraw
        // typhoons after the mode has changed.
        if (typhoonDisposable != null && !typhoonDisposable.isDisposed()) {
            typhoonDisposable.dispose();
            typhoonDisposable = null;
        }
        if (typhoonControl != null) {
            typhoonControl.hideAllTyphoonPath();
        }
    }

    private static final float MAP_ZOOM_TYPHOON = 6.3f;

    private void zoomToSpan(List<LatLng> latLngs) {
        if (latLngs != null && latLngs.size() > 0) {
            // A single point has no span, so the camera just centres on it at the fixed typhoon
            // zoom. Two or more points are fitted to their bounding box with 20 dp on every side.
            if (latLngs.size() == 1) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), MAP_ZOOM_TYPHOON));
            } else {
                int left = CommonUtils.dp2px(20);
                int top = CommonUtils.dp2px(20);
                int right = CommonUtils.dp2px(20);
                int bottom = CommonUtils.dp2px(20);
                // newLatLngBoundsRect takes paddings in the order left, right, top, bottom. That
                // is harmless here because all four are equal.
                aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(getLatLngBounds(latLngs), left, right, top, bottom));
            }
        }
    }


    /**
     * Returns null for fewer than two points; zoomToSpan only calls it with two or more.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> latLngs) {
        LatLngBounds bounds = null;
        if (latLngs != null && latLngs.size() > 1) {
            // The extremes start at the opposite limits, so the first point sets every bound.
            // Points (20, 110) and (25, 120) give southwest (20, 110) and northeast (25, 120).
            double minLat = 90;
            double minLon = 180;
            double maxLat = -90;
            double maxLon = -180;
            for (LatLng point : latLngs) {
                if (point.latitude < minLat) {
                    minLat = point.latitude;
                }
                if (point.longitude < minLon) {
                    minLon = point.longitude;
                }
                if (point.latitude > maxLat) {
                    maxLat = point.latitude;
                }
                if (point.longitude > maxLon) {
                    maxLon = point.longitude;
                }
            }
            LatLng southwest = new LatLng(minLat, minLon);
            LatLng northeast = new LatLng(maxLat, maxLon);
            bounds = new LatLngBounds(southwest, northeast);
        }
        return bounds;
    }

    private AMap.CancelableCallback mCancelableCallback = new AMap.CancelableCallback() {
        //回调方法
        @Override
        public void onFinish() {//动画结束后执行
            // When invoked, this disposes any open typhoon request and dismisses the dialog only
            // if isComleteTy was set.
            if (typhoonDisposable != null && !typhoonDisposable.isDisposed()) {
                typhoonDisposable.dispose();
                typhoonDisposable = null;
            }
            if (isComleteTy) {
                context.dismissProgressDialog();
            }
        }

        @Override
        public void onCancel() {//动画被取消时执行

        }
    };

    private boolean isRadar = false;
    private boolean isTyphoon = false;
    private String type = "0";
    final Handler handlers = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            context.dismissProgressDialog();
        }
    };

    private void initEvent() {
        tv_map_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map and radar tabs show a progress dialog that later drawing steps dismiss;
                // the typhoon tab does not show one.
                context.showProgressDialog();
                clickMap();
            }
        });
        tv_radar_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.showProgressDialog();
                clickRadar();
            }
        });
        tv_typhoon_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTyphoon();
            }
        });
        iv_aqi_legend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_main_tl.setVisibility(View.VISIBLE);
                iv_aqi_legend.setVisibility(View.GONE);
            }
        });
        btn_main_tl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_main_tl.setVisibility(View.GONE);
                iv_aqi_legend.setVisibility(View.VISIBLE);
            }
        });
        lay_map_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoTool.getUserInfo();
                // The mode flags set by the click methods decide the target: radar opens
                // RadarActivity, typhoon opens ActivityTyphoon, and the map mode asks MainActivity
                // to replace its map fragment.
                if (isRadar) {
                    Intent intent = new Intent(context, RadarActivity.class);
                    context.startActivity(intent);
                } else if (isTyphoon) {
                    Intent intent = new Intent(context, ActivityTyphoon.class);
                    context.startActivity(intent);
                }else {
                    context.replaceMapFragment();
                }
            }
        });
    }

    private void initDialog() {
        dialogLogin = new DialogLogin(context, new DialogFactory.DialogListener() {
            @Override
            public void click(String menu) {
                // The dialog closes for any menu choice. Only the "登录" choice opens the login
                // screen, and its result returns to MainActivity under request code 10052.
                dialogLogin.dismiss();
                if (menu.equals("登录")) {
                    Intent intent = new Intent(context, ActivityLogin.class);
                    context.startActivityForResult(intent, 10052);
                }
            }
        });
    }

    private void clickMap() {
        // Typhoon requests and paths, overlays and playback are stopped before aMap.clear() so no
        // async result redraws onto the cleared map. updateLocation then re-adds the station
        // marker that clear removed.
        clearAllTyphoonPath();
        removeGroundoverlay();
        removeGroundoverlaySbt();
        pause();
        aMap.clear();
        aMap.removecache();
        updateLocation();
        isRadar = false;
        isTyphoon = false;
        cons_sbt.setVisibility(View.VISIBLE);
        // Unchecking the play box goes through BtnChangeListener and calls pause() a second time,
        // which has no further effect.
        cb_img_control.setChecked(false);
        layout_tf.setVisibility(View.GONE);
        layout_tf.setVisibility(View.GONE);
        mapView.setVisibility(View.VISIBLE);
        layout_seekbar.setVisibility(View.GONE);
        tv_map_small.setVisibility(View.GONE);
        tv_map_big.setVisibility(View.VISIBLE);
        tv_typhoon_big.setVisibility(View.GONE);
        tv_typhoon_small.setVisibility(View.VISIBLE);
        tv_radar_big.setVisibility(View.GONE);
        tv_radar_small.setVisibility(View.VISIBLE);
        reqSbt();//地形图
    }

    private void clickRadar() {
        // Unlike the other two modes, this method does not pause or uncheck the play box. Playback
        // restarts when the reloaded frames check the box in setSeekTime.
        clearAllTyphoonPath();
        removeGroundoverlaySbt();
        removeGroundoverlay();
        aMap.clear();
        aMap.removecache();
        updateLocation();
        isRadar = true;
        isTyphoon = false;
        cons_sbt.setVisibility(View.GONE);
        layout_tf.setVisibility(View.GONE);
        mapView.setVisibility(View.VISIBLE);
        tv_typhoon_big.setVisibility(View.GONE);
        tv_typhoon_small.setVisibility(View.VISIBLE);
        tv_radar_big.setVisibility(View.VISIBLE);
        tv_radar_small.setVisibility(View.GONE);
        tv_map_small.setVisibility(View.VISIBLE);
        tv_map_big.setVisibility(View.GONE);
        // Loads radar frames from the local cache only; if none are cached the seekbar remains as
        // it was before this call.
        reqRadar();
    }

    private void clickTyphoon() {
        removeGroundoverlay();
        removeGroundoverlaySbt();
        clearAllTyphoonPath();
        pause();
        aMap.clear();
        aMap.removecache();
        updateLocation();
        isRadar = false;
        isTyphoon = true;
        cons_sbt.setVisibility(View.GONE);
        cb_img_control.setChecked(false);
        mapView.setVisibility(View.VISIBLE);
        tv_typhoon_big.setVisibility(View.VISIBLE);
        tv_typhoon_small.setVisibility(View.GONE);
        // The seekbar is hidden here, and requestCurrentTyphoon hides it again before its request.
        layout_seekbar.setVisibility(View.GONE);
        tv_radar_big.setVisibility(View.GONE);
        tv_radar_small.setVisibility(View.VISIBLE);
        tv_map_small.setVisibility(View.VISIBLE);
        tv_map_big.setVisibility(View.GONE);
        requestCurrentTyphoon();
    }

    /**
     * Must be called before the user touches the map, because the map touch listener uses
     * classicScrollView without a null check.
     */
    public void setScrollview(MainScrollView classicScrollView) {
        this.classicScrollView = classicScrollView;
    }

    /**
     * Passed to mapView.onCreate, so it only has effect if set before onViewCreated runs.
     */
    public Bundle savedInstanceState = null;
    private TextureMapView mapView;
    private AMap aMap;
    private Marker marker;

    private void initMap() {
        mapView = findViewById(R.id.map);
        // The map view must receive onCreate before getMap() and any camera or overlay call.
        mapView.onCreate(savedInstanceState);// 必须要写
        aMap = mapView.getMap();
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                //滑动时拦截touch事件
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // While a finger is down the parent scroll view is told not to intercept, so
                    // drags pan the map instead of scrolling the page; the hold is released on
                    // ACTION_UP.
                    classicScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    classicScrollView.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        // This starting zoom lasts only until a mode calls updateLocation, which animates to the
        // typhoon zoom level.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        // 比例尺控件是否显示。
        aMap.getUiSettings().setScaleControlsEnabled(true);
        // 设置地图是否可以手势滑动。
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        // 设置地图是否允许通过手势对地图进行缩放。
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        // 缩放按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }


    // 定位到站点功能
    private void updateLocation() {
        // 获取默认城市的站点位置
        LatLng pos = ZtqCityDB.getInstance().getMainCity().getStationPoint();
        // 定位显示
        if (pos != null) {
            // Does nothing when the main city has no station point, which leaves the map without a
            // location marker after a clear.
            showPosition(pos);
        }
    }

    /**
     * 跟据经纬度显示位置
     */
    private void showPosition(LatLng pos) {
        // The previous marker is removed first so repeated calls leave one location marker.
        if (marker != null) {
            marker.remove();
        }
        // 设置当前地图显示为当前位置
        MarkerOptions options = new MarkerOptions();
        Bitmap bitmap1 = resizeIcon(R.drawable.icon_location);

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap1);
        options.icon(bitmapDescriptor);
        options.position(pos);
        // 设置放大等级
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, MAP_ZOOM_TYPHOON));
        marker = aMap.addMarker(options);
    }

    private Bitmap resizeIcon(int icon) {
        Bitmap imgSource = BitmapFactory.decodeResource(context.getResources(), icon);
        int width = CommonUtils.dp2px(15);
        int height = CommonUtils.dp2px(25);
        // The icon is forced to 15×25 dp regardless of its source size. Filtering is off, so
        // scaling is done without smoothing.
        return Bitmap.createScaledBitmap(imgSource, width, height, false);
    }

    /**
     * 填充数据
     */
    @Override
    public void fillData(List<BasePackDown> pack) {
        super.fillData(pack);
        entity = new MapRadrCardEntity();
        // If several PackMoudleDown packs arrive, the last one is kept.
        for (BasePackDown basePackDown : pack) {
            if (basePackDown instanceof PackMoudleDown) {
                entity.packMoudleDown = (PackMoudleDown) basePackDown;
            }
        }
        // The card is hidden when the pack is missing or its sublist is empty, so update()
        // normally receives a non-empty sublist.
        boolean isShow = entity.packMoudleDown != null && !TextUtils.isEmpty(entity.packMoudleDown.sublist);
        setVisibility(isShow);
    }

    @Override
    public void recycle() {
        super.recycle();
        // mapView is null if onViewCreated never ran. In that case there is no timer, typhoon
        // request or map to release.
        if (mapView != null) {
            pause();
            // Playback and typhoon work are stopped before the map view is destroyed, so no
            // callback reaches a map that is gone.
            clearAllTyphoonPath();
            mapView.onDestroy();
        }
    }

    private void initRecyclerView(Context context) {

    }

    private HomeWeatherMapPresenter mPresenter;

}
