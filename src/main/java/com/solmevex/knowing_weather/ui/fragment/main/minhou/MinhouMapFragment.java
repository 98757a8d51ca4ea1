/*
 * Drives a map screen on an AMap TextureMapView where checkboxes switch layers on and off: radar
 * frames with a playback seek bar, lightning markers, typhoon paths and list, warnings, a gridded
 * station overlay with forecast details, and a live monitoring route with a car marker.
 * onActivityCreated runs initView, initMap and initData in that order, since later steps use the
 * views, aMap and sbtMenuDialog that earlier ones create. Results return through the
 * MinhouMapContract.View methods of the attached MinhouMapPresenter, through Rx streams observed
 * on the main thread, or through RxCallbackAdapter responses. Each layer keeps its map objects in
 * fields so its clear method can remove what it added.
 */
package com.solmevex.knowing_weather.ui.fragment.main.minhou;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.mvp.minhou.MinhouMapContract;
import com.solmevex.knowing_weather.mvp.minhou.MinhouMapPresenter;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.gs.HistoricalMonitorInfo;
import com.solmevex.knowing_weather.net.pack.gs.LevelColorInfo;
import com.solmevex.knowing_weather.net.pack.gs.PackHistoricalMonitorDown;
import com.solmevex.knowing_weather.net.pack.gs.PackHistoricalMonitorUp;
import com.solmevex.knowing_weather.net.pack.gs.PackLiveMonitorDown;
import com.solmevex.knowing_weather.net.pack.gs.PackLiveMonitorUp;
import com.solmevex.knowing_weather.net.pack.gs.PackRiskStatementDown;
import com.solmevex.knowing_weather.net.pack.gs.PackRiskStatementUp;
import com.solmevex.knowing_weather.net.pack.gs.RiskStatementInfo;
import com.solmevex.knowing_weather.net.pack.mhfx.ConditionInfo;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouForecastBean;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouStationBean;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouStationDown;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.net.pack.warn.MainYjxxInfo;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.ui.activity.minhou.MinhouMapLegendActivity;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.adapter.main.MainWarnAdapter;
import com.solmevex.knowing_weather.ui.adapter.minhou.LightMenuAdapter;
import com.solmevex.knowing_weather.ui.adapter.minhou.MinhouForecastAdapter;
import com.solmevex.knowing_weather.ui.adapter.minhou.SdaWarnGsAdapter;
import com.solmevex.knowing_weather.ui.adapter.minhou.TyphoonListAdapter;
import com.solmevex.knowing_weather.ui.adapter.service.AdapterTl;
import com.solmevex.knowing_weather.ui.controller.product.ControlDistributionTyphoon;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.minhou.MinhouQueryView;
import com.solmevex.knowing_weather.ui.view.minhou.MinhouSbtMenuDialog;
import com.solmevex.knowing_weather.ui.view.minhou.MinhouStationChart;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 闽后首页-地图界面
 */
public class MinhouMapFragment extends BaseFragment implements MinhouMapContract.View {

    /**
     * Created and attached in initData; the layer handlers call it, so none of them may run before
     * initData.
     */
    private MinhouMapPresenter mPresenter;
    private ViewGroup rootLayout;

    /**
     * Obtained from mapView in initMap; overlays, markers, polylines and camera moves in this
     * screen all go through it, including the typhoon controller.
     */
    private AMap aMap;
    private TextureMapView mapView;
    // 默认中心点-闽后
    private static final float INIT_ZOOM = 9.958938f;
    /**
     * Zoom used by zoomToSpan when a point list has exactly one point and no bounds can be fitted.
     */
    private static final float MAP_ZOOM_TYPHOON = 5.3f;
    /**
     * Camera centre that initMap applies with INIT_ZOOM; at that starting zoom of about 9.96,
     * redrawStation falls in its 9.9 to 10.5 band and keeps every third row and column of grid
     * stations.
     */
    private static final LatLng INIT_POINT = new LatLng(26.198341913423853, 119.14897953287077);

    // 地图底板
    private CheckBox cbMap;
    // 台风
    private CheckBox cbTyphoon;
    // 闪电
    private CheckBox cbLight;
    // 预警
    private CheckBox cbWarn;
    // 雷达
    private CheckBox cbRadar;
    /**
     * Live monitoring toggle; checking it, by hand or from reqMapGs and initReqWarn, requests live
     * data and risk statements again.
     */
    private CheckBox cb_gs;
    /**
     * Grid overlay toggle; the column and sub-column it requests come from sbtMenuDialog.
     */
    private CheckBox cbSbt;
    // 图例
    private ImageView ivLegend;
    /**
     * Panel for the selected risk statement, filled by itemClick and hidden by its close button or
     * by reqHis.
     */
    private LinearLayout lay_warn_minhou_content;
    private TextView tv_warn_minhou_time;
    private TextView tv_warn_minhou_contents;
    private ImageView iv_warn_tl;
    private TextView tv_warn_minhou_maps;
    private ImageView iv_map_minhou_close;

    /**
     * History panel opened by reqHis and hidden again by itemClick, its close button or unchecking
     * cb_gs.
     */
    private LinearLayout lay_warn_content_wind;
    private MinhouQueryView minhouQueryView;
    private ImageView iv_map_close_wind;

    /**
     * Latest live monitoring response stored by reqMapGs; reqHis and the history panel's close
     * button redraw the car marker from it, so it must be set before either runs.
     */
    private PackLiveMonitorDown packLiveMonitorDown;
    //底部展示
    private GridView grid_tl;
    /**
     * Shows list_color; itemClick gives the grid one column per colour so all colours sit on a
     * single row.
     */
    private AdapterTl adapterTl;
    //弹窗
    private PopupWindow popGs;
    /**
     * Holds whichever menu popup showPopupMenu opened last; the lightning and radar menus share it
     * so their item handlers can dismiss it.
     */
    private PopupWindow popLight;
    /**
     * Built on the first showWarnDetail call and reused on later calls.
     */
    private Dialog warnDialog;
    private LinearLayout lay_pop_zooms;
    /**
     * Zoom icon inside the most recent car marker view; getCarIcon reassigns it on every call and
     * addLineToMap stores it as the car marker's object.
     */
    private ImageView lay_pop_zoom;
    //预警弹窗
    private RecyclerView rvWarn;
    /**
     * Backs warnAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<YjxxInfo> warnList = new ArrayList<>();
    private MainWarnAdapter<YjxxInfo> warnAdapter;
    /**
     * Lists the risk statements in list_risk; initReqWarn shows it and unchecking cb_gs hides it.
     */
    private RecyclerView rv_warn_gs;
    private SdaWarnGsAdapter sdaWarnAdapter;
    //雷达
    private View layoutSeekbar;
    private SeekBar seekBar;
    private CheckBox cbImagePlay;
    /**
     * Radar playback subscription; disposeTimer ends it before a new loop starts and when the view
     * is destroyed.
     */
    private Disposable mTimerDisposable;
    private TextView tvRadarIndex;
    /**
     * Radar frames, replaced as a whole in requestImageListCallback; seek bar progress is an index
     * into this list.
     */
    private List<FycxFbtLdBean> fbtList = new ArrayList<>();
    /**
     * Index of the radar frame on screen; play resumes from it and stop resets it to 0.
     */
    private int currentFbtIndex = 0;
    //台风
    private RecyclerView rvTyphoon;
    private final List<TyphoonInfo> typhoonList = new ArrayList<>();
    private TyphoonListAdapter typhoonAdapter;

    /**
     * showMinhouPolygon treats an empty list as outlines not loaded yet and asks the presenter for
     * them.
     */
    private List<Polygon> currentMinhouPolygon = new ArrayList<>();
    /**
     * Route polyline drawn by addLineToMap and removed by addLineToMap itself or by removeLine.
     */
    private List<Polyline> currentMinhouLineRoad = new ArrayList<>();
    // 闽侯面
    private List<Polyline> currentMinhouLine = new ArrayList<>();
    /**
     * Second set of lines from getMinhouXzLine, shown and requested separately from
     * currentMinhouLine.
     */
    private List<Polyline> currentMinhouXzLine = new ArrayList<>();

    /**
     * At most one radar frame is kept; addRadarPolygonToMap removes the old overlay before adding
     * the next.
     */
    private GroundOverlay currentRadarGroundOverlay;
    private ControlDistributionTyphoon typhoonControl;
    /**
     * Grid product overlay, replaced by addSbtGroundOverlayToMap and removed by
     * clearSbtGroundOverlay.
     */
    private GroundOverlay currentSbtGroundOverlay;
    /**
     * Created in initView and initialised in initData; it supplies the current column and
     * sub-column read by the overlay request, the forecast panel, marker thinning and the live
     * page lookup.
     */
    private MinhouSbtMenuDialog sbtMenuDialog;

    // 码点
    private List<Marker> currentStationMarkerList = new ArrayList<>();
    /**
     * Car markers of the live route, kept apart from station markers so clearStation leaves them
     * and removeLine removes them.
     */
    private List<Marker> currentStationMarkerListCar = new ArrayList<>();
    /**
     * Shared by the lightning and radar menus: set true once an item is picked, so the popup's
     * dismiss handler unchecks the box only when the menu closed without a choice.
     */
    private boolean isRequestLight = false;
    private List<Marker> lightMarkerList = new ArrayList<>();

    private View layoutForecast;
    private TextView tvSbt;
    private MinhouForecastAdapter forecastAdapter;
    private MinhouStationChart chart;
    // 预报
    private List<MinhouForecastBean> forecastList = new ArrayList<>();
    /**
     * Type of the last station batch from addStationToMap; redrawStation thins markers only when
     * this is FORECAST.
     */
    private MinhouStationBean.Type currentStationType = MinhouStationBean.Type.REALTIME;
    /**
     * timeFormat parses radar pub_time and formats forecast times, srcFormat parses the
     * twelve-digit forecast time, and radarFormat keeps only hour and minute for the radar label.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private SimpleDateFormat srcFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
    private SimpleDateFormat radarFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Route coordinates as strings, added in initData and parsed in addLineToMap; entries in
     * list_lon and list_lat pair up by index.
     */
    private List<String> list_lon = new ArrayList<>();
    private List<String> list_lat = new ArrayList<>();
    //color展示
    private ArrayList<LevelColorInfo> list_color = new ArrayList<>();
    private boolean isShowGs = false;
    //list数据
    private List<RiskStatementInfo> list_risk = new ArrayList<>();
    /**
     * Runs when a row of list_risk is tapped: hides the history panel, sets isShowPic again so a
     * car marker tap can reopen history, and fills the statement panel from the entry at the
     * tapped position.
     */
    private ItemClick itemClick = new ItemClick() {
        @SuppressLint("SetTextI18n")
        @Override
        public void itemClick(int position, Object item) {
            lay_warn_content_wind.setVisibility(View.GONE);
            isShowPic = true;
            lay_warn_minhou_content.setVisibility(View.VISIBLE);
            tv_warn_minhou_contents.setText(list_risk.get(position).indicators);
            Glide.with(getActivity()).load(list_risk.get(position).label).into(iv_warn_tl);
            tv_warn_minhou_maps.setText(list_risk.get(position).tips);
            // The heading is the title followed by pubTime in brackets and a fixed suffix; title X
            // with pubTime 14 reads X(14时发布).
            tv_warn_minhou_time.setText(list_risk.get(position).title + "(" + list_risk.get(position).pubTime + "时发布)");

            sdaWarnAdapter.update(position);
            list_color.clear();
            list_color.addAll(list_risk.get(position).list_color);
            // One column per colour keeps the legend on one row; with 4 colours the grid gets 4
            // columns.
            grid_tl.setNumColumns(list_color.size());
            adapterTl.notifyDataSetChanged();
        }
    };
    /**
     * One listener serves every checkbox: each case starts a layer when checked and clears it when
     * unchecked. setChecked calls from code fire it too, so unchecking a box after an empty result
     * also runs that layer's clear step.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        switch (buttonView.getId()) {
            case R.id.cb_img_control:
                if (isChecked) {
                    play();
                } else {
                    pause();
                }
                break;
            case R.id.cb_map_model:
                checkMapModel(isChecked);
                break;
            case R.id.cb_typhoon:
                if (isChecked) {
                    requestCurrentTyphoon();
                } else {
                    clearAllTyphoonPath();
                }
                break;
            case R.id.cb_light:
                if (isChecked) {
                    clickLight();
                } else {
                    clearAllLight();
                }
                break;
            case R.id.cb_warn:
                if (isChecked) {
                    clickWarn();
                } else {
                    clearWarn();
                }
                break;
            case R.id.cb_radar:
                if (isChecked) {
                    clickRadar();
                } else {
                    stop();
                }
                break;
            case R.id.cb_gs:
                if (isChecked) {
                    // Sets isShowPic again, reloads live data with auto-check enabled, and reloads
                    // risk statements without forcing the box on since it is already checked.
                    isShowPic = true;
                    reqMapGs(true);
                    initReqWarn(false);
                } else {
                    lay_warn_content_wind.setVisibility(View.GONE);
                    // Removes the car marker and route and moves the camera out to zoom 10.2.
                    removeLine();
                    rv_warn_gs.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_sbt:
                if (isChecked) {
                    requestCurrentSbt();
                } else {
                    clearSbtGroundOverlay();
                }
                break;
        }
    };

    /**
     * Handles the close buttons, the legend button and the column label; the dropdown opens only
     * if sbtMenuDialog exists.
     */
    private View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.btn_forecast_close:
                layoutForecast.setVisibility(View.GONE);
                break;
            case R.id.cb_legend:
                startActivity(new Intent(getContext(), MinhouMapLegendActivity.class));
                break;
            case R.id.tv_column_dropdown:
                if (sbtMenuDialog != null) {
                    sbtMenuDialog.show();
                }
                break;
            case R.id.iv_map_minhou_close:
                if (list_risk.size() > 0) {
                    sdaWarnAdapter.update(99);
                }
                lay_warn_minhou_content.setVisibility(View.GONE);
                break;
            case R.id.iv_map_close_wind:
                lay_warn_content_wind.setVisibility(View.GONE);
                isShowPic = true;
                // Redraws the route and car from the last live response with the zoom icon shown
                // (isClick true).
                addLineToMap(packLiveMonitorDown, true);
                break;
        }
    };

    /**
     * Kept in a field so initMap can register it on aMap; onMarkerClick does the work.
     */
    private AMap.OnMarkerClickListener onMarkerClickListener = this::onMarkerClick;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_minhou_map, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initMap(savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextureMapView must receive the host lifecycle calls: onCreate is forwarded in initMap,
        // resume, pause and destroy here.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The timer is disposed first so no playback tick reaches the seek bar or map after the
        // map is destroyed.
        disposeTimer();
        mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Finds the views and wires listeners, adapters and the menu dialog; initData depends on
     * sbtMenuDialog created here, so this must run first.
     */
    private void initView() {
        rootLayout = findViewById(R.id.root_layout);
        cbMap = findViewById(R.id.cb_map_model);
        cbTyphoon = findViewById(R.id.cb_typhoon);
        cbLight = findViewById(R.id.cb_light);
        cbWarn = findViewById(R.id.cb_warn);
        cbRadar = findViewById(R.id.cb_radar);
        cb_gs = findViewById(R.id.cb_gs);
        cbSbt = findViewById(R.id.cb_sbt);
        //图例
        findViewById(R.id.cb_legend).setOnClickListener(onClickListener);
        cbMap.setOnCheckedChangeListener(onCheckedChangeListener);
        cbTyphoon.setOnCheckedChangeListener(onCheckedChangeListener);
        cbLight.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_gs.setOnCheckedChangeListener(onCheckedChangeListener);
        cbWarn.setOnCheckedChangeListener(onCheckedChangeListener);
        cbRadar.setOnCheckedChangeListener(onCheckedChangeListener);
        cbSbt.setOnCheckedChangeListener(onCheckedChangeListener);

        ivLegend = findViewById(R.id.iv_legend);
        // 所选类别
        tvSbt = findViewById(R.id.tv_column_dropdown);
        tvSbt.setOnClickListener(onClickListener);
        lay_warn_minhou_content = (LinearLayout) findViewById(R.id.lay_warn_minhou_content);
        iv_map_minhou_close = (ImageView) findViewById(R.id.iv_map_minhou_close);
        iv_map_minhou_close.setOnClickListener(onClickListener);
        tv_warn_minhou_time = (TextView) findViewById(R.id.tv_warn_minhou_time);
        tv_warn_minhou_contents = (TextView) findViewById(R.id.tv_warn_minhou_contents);
        iv_warn_tl = (ImageView) findViewById(R.id.iv_warn_tl);
        tv_warn_minhou_maps = (TextView) findViewById(R.id.tv_warn_minhou_maps);
        lay_warn_content_wind = (LinearLayout) findViewById(R.id.lay_warn_content_wind);
        minhouQueryView = (MinhouQueryView) findViewById(R.id.minhouQueryView);
        iv_map_close_wind = (ImageView) findViewById(R.id.iv_map_close_wind);
        iv_map_close_wind.setOnClickListener(onClickListener);
        grid_tl = (GridView) findViewById(R.id.grid_tl);
        adapterTl = new AdapterTl(getActivity(), list_color);
        grid_tl.setAdapter(adapterTl);
        //预警弹窗
        rvWarn = findViewById(R.id.rv_warn);
        rvWarn.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvWarn.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(10)));
        warnAdapter = new MainWarnAdapter<>(warnList);
        rvWarn.setAdapter(warnAdapter);
        // Tapping a warning fetches its detail by id and shows it in a dialog.
        warnAdapter.setItemClick((position, item) -> requestWarnDetail(item.id));

        rv_warn_gs = (RecyclerView) findViewById(R.id.rv_warn_gs);
        // A staggered grid with one span lays the risk statements out as a single vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_warn_gs.setLayoutManager(layoutManager);
        sdaWarnAdapter = new SdaWarnGsAdapter(list_risk, itemClick);
        rv_warn_gs.setAdapter(sdaWarnAdapter);
        //雷达
        layoutSeekbar = findViewById(R.id.layout_seekbar);
        cbImagePlay = findViewById(R.id.cb_img_control);
        cbImagePlay.setOnCheckedChangeListener(onCheckedChangeListener);
        seekBar = findViewById(R.id.seekbar);
        // Fires for user drags and for setProgress calls from play and requestImageListCallback,
        // so it is the one place that draws a radar frame and its time label.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int i = progress;
                currentFbtIndex = i;
                // Skips progress values past the end of the frame list, for example while the list
                // is empty.
                if (fbtList.size() > i) {
                    addRadarPolygonToMap(fbtList.get(i).options, false);
                    String time = fbtList.get(i).pub_time;
                    try {
                        // A pub_time in the pattern yyyy-MM-dd HH:mm with time 14:30 is shown as
                        // 14:30; on a parse error or empty result the raw pub_time is shown.
                        Date date = timeFormat.parse(fbtList.get(i).pub_time);
                        time = radarFormat.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(time)) {
                        time = fbtList.get(i).pub_time;
                    }
                    tvRadarIndex.setText(time);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging stops playback so the timer cannot move the thumb under the finger.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        tvRadarIndex = findViewById(R.id.tv_radar_time);
        cbImagePlay.setOnCheckedChangeListener(onCheckedChangeListener);
        //台风
        rvTyphoon = findViewById(R.id.rv_typhoon);
        rvTyphoon.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvTyphoon.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(5)));
        typhoonAdapter = new TyphoonListAdapter(typhoonList);
        // Any typhoon row opens the typhoon activity; the tapped item is not passed on.
        typhoonAdapter.setClick(new ItemClick<TyphoonInfo>() {
            @Override
            public void itemClick(int position, TyphoonInfo item) {
                Intent intent = new Intent(getContext(), ActivityTyphoon.class);
                getContext().startActivity(intent);
            }
        });
        rvTyphoon.setAdapter(typhoonAdapter);
        // One menu dialog is created here and shared by the overlay, forecast, thinning and live
        // page code.
        sbtMenuDialog = MinhouSbtMenuDialog.get(getContext());
        // A null column or sub-column clears the label; otherwise stations are requested, passing
        // cbSbt's checked state as requestStationList, and the label becomes the sub-column name
        // followed by the name getColumnNameById gives for the column type.
        sbtMenuDialog.setOnConfirmListener((column, subColumn) -> {
            if (column == null || subColumn == null) {
                updateSbt("");
            } else {
                requestSbtStation(column, subColumn, cbSbt.isChecked());
                String timeName = MinhouSbtMenuDialog.getColumnNameById(column.type);
                String sbtName = subColumn.name + timeName;
                updateSbt(sbtName);
            }
        });
        //预报内容页
        layoutForecast = findViewById(R.id.layout_forecast);
        RecyclerView rvForecast = findViewById(R.id.rv_forecast);
        rvForecast.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        forecastAdapter = new MinhouForecastAdapter(forecastList);
        rvForecast.setAdapter(forecastAdapter);
        chart = findViewById(R.id.chart);
        //码点页的关闭
        findViewById(R.id.btn_forecast_close).setOnClickListener(onClickListener);
    }

    /**
     * mapView.onCreate must run before getMap; zoom buttons and rotation gestures are turned off,
     * listeners registered, and the camera moved to INIT_POINT without animation.
     */
    private void initMap(@Nullable Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapview);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // The typhoon controller draws on the same aMap, so it is built only after the map exists.
        typhoonControl = new ControlDistributionTyphoon(getContext(), aMap);
        aMap.setOnMarkerClickListener(onMarkerClickListener);
        aMap.setOnCameraChangeListener(onCameraChangeListener);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(INIT_POINT, INIT_ZOOM));
    }

    /**
     * Attaches the presenter before anything calls it, loads district outlines, fills the route
     * coordinates, then starts the live monitoring and risk statement requests, both allowed to
     * check cb_gs.
     */
    private void initData() {
        mPresenter = new MinhouMapPresenter();
        mPresenter.attachView(this);
        sbtMenuDialog.init();
        showMinhouPolygon();

        // The five route points drawn by addLineToMap.
        list_lon.add("119.039821");
        list_lon.add("119.043232");
        list_lon.add("119.045056");
        list_lon.add("119.046387");
        list_lon.add("119.048275");

        list_lat.add("26.267418");
        list_lat.add("26.265455");
        list_lat.add("26.264705");
        list_lat.add("26.264339");
        list_lat.add("26.264031");

        reqMapGs(true);
        initReqWarn(true);
    }

    /**
     * Loads risk statements into list_risk. With isChecked true, a non-empty result checks cb_gs,
     * whose listener reloads live data and calls this again with false. A null response only
     * dismisses the progress dialog.
     */
    private void initReqWarn(boolean isChecked) {
        showProgressDialog();
        PackRiskStatementUp packGs = new PackRiskStatementUp();
        packGs.getNetData(new RxCallbackAdapter<PackRiskStatementDown>() {
            @Override
            public void onNext(PackRiskStatementDown packGs) {
                super.onNext(packGs);
                dismissProgressDialog();
                if (packGs == null) {
                    return;
                }

                list_risk.clear();
                rv_warn_gs.setVisibility(View.VISIBLE);
                list_risk.addAll(packGs.guideList);
                sdaWarnAdapter.notifyDataSetChanged();
                if (isChecked) {
                    if (packGs.guideList.size() > 0 && !cb_gs.isChecked()) {
                        cb_gs.setChecked(true);
                    }
                }
                if (list_risk.size() > 0) {
                    sdaWarnAdapter.ClickCount(0);
                }

            }
        });
    }

    // 历史监测数据
    private void reqHis() {
        // Fetches historical monitoring and switches the screen to history mode: the route is
        // redrawn without the zoom icon, the history panel opens, the statement panel closes, and
        // the axis labels for rain, temperature, visibility and wind are computed from the same
        // list.
        showProgressDialog();
        PackHistoricalMonitorUp packGs = new PackHistoricalMonitorUp();
        packGs.getNetData(new RxCallbackAdapter<PackHistoricalMonitorDown>() {
            @Override
            public void onNext(PackHistoricalMonitorDown packGs) {
                super.onNext(packGs);
                dismissProgressDialog();
                if (packGs == null) {
                    return;
                }
                // removeLine zooms out to 10.2, but addLineToMap right after moves the camera to
                // the car at 12.2, so the closer view is what remains.
                removeLine();
                addLineToMap(packLiveMonitorDown, false);
                lay_pop_zoom.setVisibility(View.GONE);
                lay_warn_content_wind.setVisibility(View.VISIBLE);
                if (list_risk.size() > 0) {
                    sdaWarnAdapter.update(99);
                }

                lay_warn_minhou_content.setVisibility(View.GONE);
                minhouQueryView.setNewData(packGs.guideList);

                countValue(packGs.guideList);
                countValueTem(packGs.guideList);
                countValueVis(packGs.guideList);
                countValueWind(packGs.guideList);

            }
        });
    }

    /**
     * Shows outlines already on the map, or asks the presenter for them when their lists are
     * empty; the polygon and line pair and the second line set are checked separately.
     */
    private void showMinhouPolygon() {
        if (currentMinhouPolygon.size() > 0) {
            for (Polygon polygon : currentMinhouPolygon) {
                polygon.setVisible(true);
            }
            for (Polyline polyline : currentMinhouLine) {
                polyline.setVisible(true);
            }
        } else {
            mPresenter.getMinhouDistrict(getContext());
        }
        if (currentMinhouXzLine.size() > 0) {
            for (Polyline polyline : currentMinhouXzLine) {
                polyline.setVisible(true);
            }
        } else {
            mPresenter.getMinhouDis(getContext());
        }
    }

    /**
     * Only hides, keeping the objects, so showMinhouPolygon can show them again without a new
     * request; the second line set is not hidden.
     */
    private void hideMinhouPolygon() {
        for (Polygon polygon : currentMinhouPolygon) {
            polygon.setVisible(false);
        }
        for (Polyline polyline : currentMinhouLine) {
            polyline.setVisible(false);
        }
    }

    /**
     * 台风
     */
    private void requestCurrentTyphoon() {
        // Old paths and the list are cleared first so a repeated check never stacks results.
        clearAllTyphoonPath();
        mPresenter.requestCurrentTyphoon();
    }

    /**
     * A null or empty result unchecks cbTyphoon, which runs clearAllTyphoonPath through the
     * checkbox listener, and shows a toast; otherwise the list is refilled. The box is enabled
     * again either way.
     */
    @Override
    public void requestCurrentTyphoonSuccess(List<TyphoonInfo> typhoonList) {
        cbTyphoon.setEnabled(true);
        this.typhoonList.clear();
        if (typhoonList == null || typhoonList.size() == 0) {
            cbTyphoon.setChecked(false);
            showToast("当前无台风！");
        } else {
            this.typhoonList.addAll(typhoonList);
        }
        typhoonAdapter.notifyDataSetChanged();
    }

    /**
     * 雷达
     *
     * @param options
     * @param isRadar
     */
    @Override
    public void addRadarPolygonToMap(GroundOverlayOptions options, boolean isRadar) {
        // Draws one radar frame: null options leave the current frame in place, otherwise the
        // previous overlay is removed first so frames never stack.
        if (options == null) {
            return;
        }
        removeRadarGroundoverlay();
        currentRadarGroundOverlay = aMap.addGroundOverlay(options);
    }

    /**
     * 移除之前雷达图像
     */
    private void removeRadarGroundoverlay() {
        if (currentRadarGroundOverlay != null) {
            currentRadarGroundOverlay.remove();
            currentRadarGroundOverlay = null;
        }
    }

    /**
     * Copies the frames and jumps to the last one: with 10 frames the seek bar max is 9 and
     * progress 9, and a progress change draws that frame. An empty list unchecks cbRadar, which
     * runs stop through the listener.
     */
    @Override
    public void requestImageListCallback(List<FycxFbtLdBean> list) {
        fbtList = new ArrayList<>(list);
        if (fbtList.size() > 0) {
            currentFbtIndex = fbtList.size() - 1;
            seekBar.setMax(fbtList.size() - 1);
            layoutSeekbar.setVisibility(View.VISIBLE);
            seekBar.setProgress(currentFbtIndex);
        } else {
            cbRadar.setChecked(false);
        }
    }

    /**
     * 获取单个台风路径-台风
     *
     * @param typhoonPathInfo
     */
    @Override
    public void showSingleTyphoonPath(TyphoonPathInfo typhoonPathInfo) {
        // Does nothing until initMap has created the controller.
        if (typhoonControl == null) {
            return;
        }
        typhoonControl.showTyphoonPath(typhoonPathInfo);
    }

    /**
     * 获取闽侯面
     *
     * @param list
     */
    @Override
    public void getMinhouPolygon(List<PolygonOptions> list) {
        // Removes the polygons currently on the map and forgets them.
        for (Polygon listLine : currentMinhouPolygon) {
            listLine.remove();
        }
        currentMinhouPolygon.clear();
        for (PolygonOptions options : list) {
        }
    }

    /**
     * 获取闽侯线
     *
     * @param list
     */
    @Override
    public void getMinhouLine(List<PolylineOptions> list) {
        // Replaces the district lines: old ones are removed, each non-null option is drawn and its
        // points collected, and the camera fits all collected points with zoomToSpan.
        for (Polyline polyline : currentMinhouLine) {
            polyline.remove();
        }
        currentMinhouLine.clear();
        List<LatLng> minPoints = new ArrayList<>();
        for (PolylineOptions options : list) {
            if (options == null) {
                continue;
            }
            minPoints.addAll(options.getPoints());
            currentMinhouLine.add(aMap.addPolyline(options));
        }
        zoomToSpan(minPoints);
    }

    /**
     * @param list
     */
    @Override
    public void getMinhouXzLine(List<PolylineOptions> list) {
        // Same replace-and-fit steps as getMinhouLine for the second line set; each callback
        // animates the camera, so the one that arrives last decides the view.
        for (Polyline polyline : currentMinhouXzLine) {
            polyline.remove();
        }
        currentMinhouXzLine.clear();
        List<LatLng> minPoints = new ArrayList<>();
        for (PolylineOptions options : list) {
            if (options == null) {
                continue;
            }
            minPoints.addAll(options.getPoints());
            currentMinhouXzLine.add(aMap.addPolyline(options));
        }
        zoomToSpan(minPoints);
    }

    /**
     * 添加图层
     *
     * @param options
     */
    @Override
    public void addSbtGroundOverlayToMap(GroundOverlayOptions options) {
        // Keeps a single grid overlay by clearing the previous one before adding.
        clearSbtGroundOverlay();
        currentSbtGroundOverlay = aMap.addGroundOverlay(options);
    }

    /**
     * 清除图层
     */
    private void clearSbtGroundOverlay() {
        if (currentSbtGroundOverlay != null) {
            currentSbtGroundOverlay.remove();
        }
        currentSbtGroundOverlay = null;
    }

    /**
     * 添加码点
     */
    @Override
    public void addStationToMap(PackMinhouStationDown packMinhouStationDown) {
        // Replaces all station markers with one per station whose position is not NaN, stores the
        // bean on each marker for taps and icon refreshes, then thins them for the current zoom.
        clearStation();
        this.currentStationType = packMinhouStationDown.type;
        for (int i = 0; i < packMinhouStationDown.list.size(); i++) {
            MinhouStationBean stationBean = packMinhouStationDown.list.get(i);
            if (stationBean == null || Double.isNaN(stationBean.lat) || Double.isNaN(stationBean.lon)) {
                continue;
            }
            LatLng point = new LatLng(stationBean.lat, stationBean.lon);
            MarkerOptions options = new MarkerOptions();
            // Anchor 0.5, 1 puts the bottom centre of the marker view on the station point.
            options.position(point).icon(BitmapDescriptorFactory.fromView(getNormalMarkerView(stationBean))).anchor(0.5f, 1);
            Marker marker = aMap.addMarker(options);
            marker.setObject(stationBean);
            currentStationMarkerList.add(marker);
        }
        // Thinning runs here because adding markers does not move the camera, so the camera
        // listener would not fire.
        redrawStation(aMap.getCameraPosition());
    }

    /**
     * 获取码点样式（普通）
     *
     * @param stationBean
     * @return
     */
    private View getNormalMarkerView(MinhouStationBean stationBean) {
        // Shows the station value above the normal pin, in white on the satellite base map (cbMap
        // checked); getSelectMarkerView differs only in the pin image.
        View marker = LayoutInflater.from(getContext()).inflate(R.layout.view_minhou_map_marker, null);
        TextView tvValue = marker.findViewById(R.id.tv_value);
        tvValue.setText(stationBean.val);
        if (cbMap.isChecked()) {
            tvValue.setTextColor(Color.WHITE);
        }
        ImageView markerIcon = marker.findViewById(R.id.marker);
        markerIcon.setImageResource(R.drawable.icon_minhou_marker_normal);
        return marker;
    }

    /**
     * 获取码点样式（点击）
     *
     * @param stationBean
     * @return
     */
    private View getSelectMarkerView(MinhouStationBean stationBean) {
        View marker = LayoutInflater.from(getContext()).inflate(R.layout.view_minhou_map_marker, null);
        TextView tvValue = marker.findViewById(R.id.tv_value);
        tvValue.setText(stationBean.val);
        if (cbMap.isChecked()) {
            tvValue.setTextColor(Color.WHITE);
        }
        ImageView markerIcon = marker.findViewById(R.id.marker);
        markerIcon.setImageResource(R.drawable.icon_minhou_marker_select);
        return marker;
    }

    /**
     * 清除码点
     */
    private void clearStation() {
        // Removes station markers only; car and lightning markers live in other lists.
        for (Marker marker : currentStationMarkerList) {
            marker.remove();
        }
        currentStationMarkerList.clear();
    }

    /**
     * 闪电
     *
     * @param columnInfo
     */
    private void requestLightData(ColumnInfo columnInfo) {
        // Marks a choice as made before clearing, so the menu's dismiss handler keeps cbLight
        // checked. Markers are added on the main thread; an empty result shows a toast and
        // unchecks cbLight.
        isRequestLight = true;
        clearAllLight();
        mPresenter.requestLightData(getContext(), columnInfo.type)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(iconOptions -> {
                    for (MarkerOptions options : iconOptions) {
                        Marker marker = aMap.addMarker(options);
                        lightMarkerList.add(marker);
                    }
                    if (iconOptions.size() == 0) {
                        showToast("当前无闪电");
                        cbLight.setChecked(false);
                    }
                })
                .subscribe();
    }

    /**
     * 台风
     */
    private void clearAllTyphoonPath() {
        // Cancels the presenter's pending image request, hides paths drawn by the controller and
        // empties the typhoon list.
        mPresenter.cancelRequestImage();
        if (typhoonControl != null) {
            typhoonControl.hideAllTyphoonPath();
        }
        typhoonList.clear();
        typhoonAdapter.notifyDataSetChanged();
    }

    /**
     * 闪电
     */
    private void clearAllLight() {
        // Also called before each lightning request so markers from earlier results never
        // accumulate.
        for (Marker marker : lightMarkerList) {
            marker.remove();
        }
        lightMarkerList.clear();
    }

    /**
     * 闪电
     */
    private void clickLight() {
        // Fetches the lightning menu and shows it beside cbLight. Picking an item requests it,
        // which sets isRequestLight, before dismissing; closing without a pick leaves the flag
        // false, so the dismiss handler unchecks the box.
        isRequestLight = false;
        clearAllLight();
        mPresenter.requestLightMenu().observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(lightMenuList ->
                        showPopupMenu(cbLight, lightMenuList, (position, item) -> {
                            requestLightData(item);
                            if (popLight != null) {
                                popLight.dismiss();
                            }
                        }, () -> {
                            if (!isRequestLight) {
                                cbLight.setChecked(false);
                            }
                        }))
                .subscribe();
    }

    /**
     * Builds a list popup from menuList and opens it at the top end of rootLayout, 55dp in from
     * the end edge and at target's vertical position in the window, so it lines up with the
     * checkbox that opened it. The new popup replaces popLight.
     */
    private void showPopupMenu(View target, List<ColumnInfo> menuList, ItemClick<ColumnInfo> onMenuClick, PopupWindow.OnDismissListener onDismiss) {
        // rootLayout is passed only for layout params; the list is not attached to it.
        RecyclerView rvMenu = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.pop_minhou_menu, rootLayout, false);
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        LightMenuAdapter adapter = new LightMenuAdapter(menuList);
        adapter.setOnItemClick(onMenuClick);
        rvMenu.setAdapter(adapter);
        int[] location = new int[2];
        target.getLocationInWindow(location);
        popLight = new PopupWindow(rvMenu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches can close the popup, which then runs onDismiss.
        popLight.setOutsideTouchable(true);
        popLight.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popLight.setOnDismissListener(onDismiss);
        popLight.showAtLocation(rootLayout, Gravity.END | Gravity.TOP, CommonUtils.dp2px(55), location[1]);
    }

    /**
     * Station thinning is redone only when a camera move finishes, not on each step of the move.
     */
    private AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            Log.e("onCameraChangeListener", cameraPosition.target.toString() + "zoom: " + cameraPosition.zoom);
            redrawStation(cameraPosition);
        }
    };

    /**
     * 添加路线
     *
     * @param packLiveMonitorDown
     * @param isClick
     */
    public void addLineToMap(PackLiveMonitorDown packLiveMonitorDown, boolean isClick) {
        //路线
        for (Polyline polyline : currentMinhouLineRoad) {
            // Earlier route polylines are removed so redraws do not stack lines; car markers are
            // removed only by removeLine.
            polyline.remove();
        }
        currentMinhouLineRoad.clear();
        List<LatLng> minPoints = new ArrayList<>();
        for (int i = 0; i < list_lat.size(); i++) {
            // list_lat holds the 26.x values used as latitude and list_lon holds the 119.x
            // longitudes, so the arguments are in latitude, longitude order. Both lists must have
            // the same length, because the loop runs over list_lat.
            minPoints.add(new LatLng(Double.parseDouble(list_lat.get(i)), Double.parseDouble(list_lon.get(i))));
        }
        // The route is one polyline of width 13 through the points in list order.
        currentMinhouLineRoad.add(aMap.addPolyline(new PolylineOptions()
                .addAll(minPoints)
                .width(13).color(getResources().getColor(R.color.xd_forest_02))));

        MarkerOptions markerOptions = new MarkerOptions();
        // The car sits on the third route point, the same coordinates as the third entries in
        // list_lat and list_lon.
        LatLng point = new LatLng(26.264705, 119.045056);
        // getCarIcon runs while these options are built, so lay_pop_zoom already refers to the new
        // marker view's zoom icon when setObject uses it below.
        markerOptions.position(point).icon(BitmapDescriptorFactory.fromBitmap(getCarIcon(packLiveMonitorDown, isClick))).anchor(0.5f, 1)
                .title("").snippet("");
        // zIndex 99 draws the car above markers with a lower zIndex.
        markerOptions.zIndex(99);
        Marker marker = aMap.addMarker(markerOptions);
        // onMarkerClick checks for this ImageView object to open the history view.
        marker.setObject(lay_pop_zoom);
        currentStationMarkerListCar.add(marker);
        // The camera jumps without animation to the car at zoom 12.2.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(point, 12.2f);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * 清除路线
     */
    private void removeLine() {
        // Removes car markers and the route, then jumps to the route point at zoom 10.2, wider
        // than the 12.2 used by addLineToMap.
        for (Marker marker : currentStationMarkerListCar) {
            marker.remove();
        }
        currentStationMarkerListCar.clear();
        for (Polyline polyline : currentMinhouLineRoad) {
            polyline.remove();
        }
        currentMinhouLineRoad.clear();
        LatLng point = new LatLng(26.264705, 119.045056);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(point, 10.2f);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * 绘制车标记
     *
     * @return
     */
    private android.graphics.Bitmap getCarIcon(PackLiveMonitorDown packLiveMonitorDown, boolean isClick) {
        // Renders the live monitoring card to a bitmap for the car marker: the view is inflated
        // without a parent, filled from the response, then drawn by
        // BitmapDescriptorFactory.fromView, so the marker shows a static image.
        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.pop_minhou_gs, null);
        lay_pop_zoom = (ImageView) markerView.findViewById(R.id.iv_pop_zoom);
        // isClick true shows the zoom icon; reqHis redraws with false to hide it.
        if (isClick) {
            lay_pop_zoom.setVisibility(View.VISIBLE);
        } else {
            lay_pop_zoom.setVisibility(View.GONE);
        }
        lay_pop_zooms = markerView.findViewById(R.id.lay_pop_zoom);
        lay_pop_zooms.setOnClickListener(onClickListener);
        lay_pop_zooms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqHis();
            }
        });
        lay_pop_zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqHis();
            }
        });
        LinearLayout layBottom = markerView.findViewById(R.id.lay_bottom_minhou);
        LinearLayout layVis = markerView.findViewById(R.id.lay_vis_pic);
        ImageView iv_gs_ = markerView.findViewById(R.id.iv_gs_);
        if (!TextUtils.isEmpty(packLiveMonitorDown.ico)){
            // The icon drawable name is "w" plus ico, so ico 01 looks up w01; getIdentifier
            // returns 0 when no such drawable exists.
            String img_url = "w" + packLiveMonitorDown.ico;
            int resId = getResources().getIdentifier(img_url, "drawable", "com.solmevex.knowing_weather");
            iv_gs_.setBackgroundResource(resId);
        }

        TextView tv_gs_time = markerView.findViewById(R.id.tv_gs_time);
        tv_gs_time.setText(packLiveMonitorDown.time);

        TextView tv_gs_weather = markerView.findViewById(R.id.tv_gs_weather);
        tv_gs_weather.setText(packLiveMonitorDown.weatherType);

        TextView tv_station_names = markerView.findViewById(R.id.tv_station_names);
        tv_station_names.setText(packLiveMonitorDown.stationName);

        TextView tv_gs_tem = markerView.findViewById(R.id.tv_gs_tem);
        TextView tv_gs_speed = markerView.findViewById(R.id.tv_gs_speed);
        TextView tv_gs_rain = markerView.findViewById(R.id.tv_gs_rain);

        TextView tv_vis_01 = (TextView) markerView.findViewById(R.id.tv_vis_01);
        TextView tv_vis_02 = (TextView) markerView.findViewById(R.id.tv_vis_02);

        ImageView ivWinds = markerView.findViewById(R.id.iv_gs_wind);
        // Visibility uses only the first entry. With a colour, layVis is hidden, the bottom bar
        // gets that colour as a rounded background and tv_vis_02 shows the value in it; without
        // one, the bar is hidden and tv_vis_01 shows the value; an empty list hides the bar.
        if (packLiveMonitorDown.list_visibility.size() > 0) {
            if (!TextUtils.isEmpty(packLiveMonitorDown.list_visibility.get(0).color)) {
                layVis.setVisibility(View.GONE);
                // Color.parseColor throws IllegalArgumentException for text that is neither a
                // #-prefixed hex value nor a colour name it knows.
                int colors = Color.parseColor(packLiveMonitorDown.list_visibility.get(0).color);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(colors);
                drawable.setCornerRadius(8);
                layBottom.setBackground(drawable);
                tv_vis_02.setText(packLiveMonitorDown.list_visibility.get(0).value);
                tv_vis_02.setTextColor(Color.parseColor(packLiveMonitorDown.list_visibility.get(0).color));
            } else {
                layBottom.setVisibility(View.GONE);
                tv_vis_01.setText(packLiveMonitorDown.list_visibility.get(0).value);
            }
        } else {
            layBottom.setVisibility(View.GONE);
        }
        // Temperature, rain and wind speed each use only their first entry, tinted by its colour
        // when one is given; an empty list leaves the layout's own text.
        if (packLiveMonitorDown.list_tem.size() > 0) {
            if (!TextUtils.isEmpty(packLiveMonitorDown.list_tem.get(0).color)) {
                tv_gs_tem.setText(packLiveMonitorDown.list_tem.get(0).value + "℃");
                tv_gs_tem.setTextColor(Color.parseColor(packLiveMonitorDown.list_tem.get(0).color));
            } else {
                tv_gs_tem.setText(packLiveMonitorDown.list_tem.get(0).value + "℃");
            }
        }
        if (packLiveMonitorDown.list_rain.size() > 0) {
            if (!TextUtils.isEmpty(packLiveMonitorDown.list_rain.get(0).color)) {
                tv_gs_rain.setText(packLiveMonitorDown.list_rain.get(0).value + "mm");
                tv_gs_rain.setTextColor(Color.parseColor(packLiveMonitorDown.list_rain.get(0).color));
            } else {
                tv_gs_rain.setText(packLiveMonitorDown.list_rain.get(0).value + "mm");
            }
        }
        if (packLiveMonitorDown.list_winSpeed.size() > 0) {
            if (!TextUtils.isEmpty(packLiveMonitorDown.list_winSpeed.get(0).color)) {
                tv_gs_speed.setText(packLiveMonitorDown.list_winSpeed.get(0).value);
                tv_gs_speed.setTextColor(Color.parseColor(packLiveMonitorDown.list_winSpeed.get(0).color));
            } else {
                tv_gs_speed.setText(packLiveMonitorDown.list_winSpeed.get(0).value);
            }
        }
        // The wind arrow comes from getBmWinds, rotated for winddir.
        ivWinds.setBackground(new BitmapDrawable(getBmWinds(packLiveMonitorDown.winddir)));
        Bitmap bitmap = BitmapDescriptorFactory.fromView(markerView).getBitmap();
        return bitmap;
    }

    /**
     * 旋转箭头
     *
     * @return
     */
    private Bitmap getBmWinds(String winddir) {
        // Rotates the arrow drawable about its centre by an angle chosen from the Chinese compass
        // name, then scales it by 2.5; "东南" (south-east) gives 315 degrees, and any name not
        // listed leaves 0.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_main_fx);
        int degree = 0;
        // Opposite directions differ by 180 degrees: 北 (north) 180 and 南 (south) 0, 西 (west) 90
        // and 东 (east) 270.
        if (winddir.equals("北")) {
            degree = 180;
        } else if (winddir.equals("南")) {
            degree = 0;
        } else if (winddir.equals("西")) {
            degree = 90;
        } else if (winddir.equals("东")) {
            degree = 270;
        } else if (winddir.equals("东南")) {
            degree = 315;
        } else if (winddir.equals("东北")) {
            degree = 225;
        } else if (winddir.equals("西南")) {
            degree = 45;
        } else if (winddir.equals("西北")) {
            degree = 135;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degree, bitmap.getWidth() / (float) 2, bitmap.getHeight() / (float) 2);
        try {
            // Each createBitmap returns a new bitmap, smoothed because filter is true. An
            // OutOfMemoryError is swallowed and the bitmap built so far, possibly the unrotated
            // original, is returned.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            Matrix matrix1 = new Matrix();
            matrix1.setScale(2.5f, 2.5f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix1, true);
        } catch (OutOfMemoryError localOutOfMemoryError) {
        }
        return bitmap;
    }

    /**
     * 预警
     */
    private void clickWarn() {
        // Loads warnings and lists only the first group's warnList; an empty result unchecks
        // cbWarn, clearing the list through the listener, and shows a toast.
        mPresenter.requestWarn()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(mainYjxxInfoList -> {
                    warnList.clear();
                    if (mainYjxxInfoList == null || mainYjxxInfoList.size() == 0) {
                        warnAdapter.notifyDataSetChanged();
                    } else {
                        MainYjxxInfo info = mainYjxxInfoList.get(0);
                        warnList.addAll(info.warnList);
                        warnAdapter.notifyDataSetChanged();
                    }
                    if (warnList.size() == 0) {
                        cbWarn.setChecked(false);
                        showToast("当前无预警");
                    }
                })
                .subscribe();
    }

    /**
     * 预警
     */
    private void clearWarn() {
        warnList.clear();
        warnAdapter.notifyDataSetChanged();
    }

    /**
     * 雷达
     */
    private void clickRadar() {
        // Resets playback, then offers two fixed radar sources in the popup shared with lightning;
        // picking one sets isRequestLight through requestRadar before dismissing, so the dismiss
        // handler keeps cbRadar checked.
        stop();
        isRequestLight = false;
        List<ColumnInfo> columnInfoList = new ArrayList<>();
        columnInfoList.add(new ColumnInfo("福建省雷达", "25169"));
        columnInfoList.add(new ColumnInfo("福州市雷达", "25405"));
        showPopupMenu(cbRadar, columnInfoList, (position, item) -> {
            requestRadar(item);
            if (popLight != null) {
                popLight.dismiss();
            }
        }, () -> {
            if (!isRequestLight) {
                cbRadar.setChecked(false);
            }
        });
    }

    private void requestRadar(ColumnInfo columnInfo) {
        isRequestLight = true;
        stop();
        // Playback is stopped before asking for new frames; the frames arrive through
        // requestImageListCallback.
        mPresenter.requestRadar(columnInfo.type);
    }

    /**
     * Steps through radar frames once a second from currentFbtIndex and, through repeat, starts
     * over after the last frame until disposed. Each emitted index goes to seekBar.setProgress,
     * whose listener draws the frame.
     */
    private void play() {
        disposeTimer();
        mTimerDisposable = Observable.range(0, fbtList.size())
                .doOnNext(i -> {
                    // A run that starts on the last frame restarts from frame 0.
                    if (currentFbtIndex == fbtList.size() - 1) {
                        currentFbtIndex = 0;
                    }
                })
                .concatMap(i -> {
                    // Indices below the current frame emit nothing, so with 5 frames and
                    // currentFbtIndex 2 the first pass shows 2, 3 and 4, and every later pass 0
                    // through 4.
                    if (currentFbtIndex > i) {
                        return Observable.empty();
                    }
                    return Observable.timer(1, TimeUnit.SECONDS).map(t -> i);
                })
                .doOnNext(i -> {
                    currentFbtIndex = i;
                    seekBar.setProgress(i);
                })
                .repeat()
                .subscribe();
    }

    /**
     * Stops the loop and the pending image request and unchecks the play box; that setChecked
     * fires the listener, which calls pause again, and the second call ends there because the box
     * is already unchecked.
     */
    private void pause() {
        disposeTimer();
        mPresenter.cancelRequestImage();
        cbImagePlay.setChecked(false);
    }

    /**
     * Full radar reset: index back to 0, frame removed, playback paused and seek bar hidden.
     */
    private void stop() {
        currentFbtIndex = 0;
        removeRadarGroundoverlay();
        pause();
        layoutSeekbar.setVisibility(View.GONE);
    }

    private void disposeTimer() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
    }

    /**
     * 预警-详情
     *
     * @param id
     */
    private void requestWarnDetail(String id) {
        mPresenter.requestWarnDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::showWarnDetail)
                .subscribe();
    }

    /**
     * One dialog is reused, with the close button and texts bound again on each call; the icon is
     * read from assets at img_warn/ plus ico plus .png.
     */
    private void showWarnDetail(PackWarnPubDetailDown packWarnPubDetailDown) {
        if (warnDialog == null) {
            warnDialog = new Dialog(getContext(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
            warnDialog.setContentView(R.layout.dialog_disaster_warn_detail);
        }
        TextView tvWarn = warnDialog.findViewById(R.id.tv_warn);
        TextView tvReleaseTime = warnDialog.findViewById(R.id.tv_release);
        TextView tvWarnContent = warnDialog.findViewById(R.id.tv_content);
        TextView tvDefense = warnDialog.findViewById(R.id.tv_defense);
        ImageView ivWarnIcon = warnDialog.findViewById(R.id.iv_warn);
        warnDialog.findViewById(R.id.close).setOnClickListener(v -> warnDialog.dismiss());
        tvWarn.setText(packWarnPubDetailDown.desc);
        tvReleaseTime.setText(packWarnPubDetailDown.put_str);
        tvWarnContent.setText(packWarnPubDetailDown.content);
        tvDefense.setText(packWarnPubDetailDown.defend);
        CommonUtils.assetsBitmapIntoImageView("img_warn/" + packWarnPubDetailDown.ico + ".png", ivWarnIcon);
        warnDialog.show();
    }

    /**
     * Clears the old overlay and station markers before asking the presenter, so stale results
     * never show beside a new selection.
     */
    private void requestSbtStation(ColumnInfo column, ColumnInfo subColumn, boolean requestStationList) {
        clearSbtGroundOverlay();
        clearStation();
        mPresenter.requestSbtStation(column, subColumn, requestStationList);
    }

    /**
     * Sets the column label and closes the forecast panel, which belonged to the previous
     * selection.
     */
    private void updateSbt(String name) {
        tvSbt.setText(name);
        layoutForecast.setVisibility(View.GONE);
    }

    /**
     * Null or empty lists leave the camera alone. One point is centred at MAP_ZOOM_TYPHOON; two or
     * more are fitted to their bounds with 30dp padding, animated. All four paddings are equal, so
     * their order in newLatLngBoundsRect has no effect.
     */
    private void zoomToSpan(List<LatLng> points) {
        if (points != null && points.size() > 0) {
            if (points.size() == 1) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), MAP_ZOOM_TYPHOON));
            } else {
                int bottom = CommonUtils.dp2px(30);
                int top = CommonUtils.dp2px(30);
                int left = CommonUtils.dp2px(30);
                int right = CommonUtils.dp2px(30);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng point : points) {
                    builder.include(point);
                }
                LatLngBounds build = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(build, bottom, left, top, right));
            }
        }
    }

    /**
     * 请求图层
     */
    private void requestCurrentSbt() {
        // Requests the overlay for the dialog's current selection; nothing happens until both
        // levels are chosen.
        ColumnInfo column = sbtMenuDialog.getCurrentColumn();
        ColumnInfo subColumn = sbtMenuDialog.getCurrentSubColumn();
        if (column != null && subColumn != null) {
            mPresenter.requestSbt(column.type, subColumn.type);
        }
    }

    /**
     * 请求预报
     *
     * @param stationBean
     */
    private void updateForecast(MinhouStationBean stationBean) {
        // Fills the forecast panel for a tapped forecast station. The station label is cleared
        // first so an old name does not linger, and without a full column selection the method
        // stops there.
        TextView tvStation = findViewById(R.id.tv_forecast_point);
        tvStation.setText("");
        ColumnInfo column = sbtMenuDialog.getCurrentColumn();
        ColumnInfo subColumn = sbtMenuDialog.getCurrentSubColumn();
        if (column == null || subColumn == null) {
            return;
        }
        String columnName = "";
        // The unit caption follows the column's Chinese name (气温 temperature, 降水 precipitation, 风况
        // wind, 能见度 visibility, 气压 pressure, 相对湿度 relative humidity); any other name gives an
        // empty caption.
        switch (column.name) {
            case "气温":
                columnName = getResources().getString(R.string.minhou_forecast_temp);
                break;
            case "降水":
                columnName = getResources().getString(R.string.minhou_forecast_rain);
                break;
            case "风况":
                columnName = getResources().getString(R.string.minhou_forecast_wind);
                break;
            case "能见度":
                columnName = getResources().getString(R.string.minhou_forecast_visilibity);
                break;
            case "气压":
                columnName = getResources().getString(R.string.minhou_forecast_press);
                break;
            case "相对湿度":
                columnName = getResources().getString(R.string.minhou_forecast_humidity);
                break;
        }
        TextView tvUnit = findViewById(R.id.unit);
        tvUnit.setText(columnName);

        mPresenter.requestMinhouForecast(stationBean.stationid, column.type, subColumn.type)
                .doOnSuccess(packMinhouForecastDown -> {
                    // The panel opens only once the forecast has arrived.
                    layoutForecast.setVisibility(View.VISIBLE);
                    forecastList.clear();
                    if (packMinhouForecastDown.dataList != null) {
                        forecastList.addAll(packMinhouForecastDown.dataList);
                    }
                    forecastAdapter.notifyDataSetChanged();
                    TextView tvForecastTime = findViewById(R.id.tv_forecast_time);
                    String timeStr = "";
                    try {
                        // The response time is twelve digits in the pattern yyyyMMddHHmm and is
                        // shown as yyyy-MM-dd HH:mm; if it fails to parse, the label is blank.
                        Date date = srcFormat.parse(packMinhouForecastDown.time);
                        timeStr = timeFormat.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tvForecastTime.setText(timeStr);
                    chart.setDataList(forecastList, column.type);
                    if (forecastList.size() > 0) {
                        MinhouForecastBean forecastBean = forecastList.get(0);
                        if (forecastBean != null) {
                            // For column type "56" the first entry's station name is shown; for
                            // other types a label from its two coordinates, each passed to
                            // setDoubleScale with 4.
                            if ("56".equals(column.type)) {
                                tvStation.setText(forecastBean.stationName);
                            } else {
                                String forecastLabel = "N" + CommonUtils.setDoubleScale(forecastBean.lon, 4) + ", E" + CommonUtils.setDoubleScale(forecastBean.lat, 4);
                                tvStation.setText(forecastLabel);
                            }
                        }
                    }
                })
                .subscribe();

    }

    /**
     * 重绘码点（隐藏多余的点，保持视觉效果）
     *
     * @param cameraPosition
     */
    private void redrawStation(CameraPosition cameraPosition) {
        // Thins a grid of forecast stations by zoom. Only FORECAST batches for the column with
        // type "55" are thinned; all other cases return without touching the markers.
        ColumnInfo column = sbtMenuDialog.getCurrentColumn();
        if (currentStationType != MinhouStationBean.Type.FORECAST || currentStationMarkerList.size() <= 0 || column == null || !"55".equals(column.type)) {
            return;
        }

        int xSize = 0;
        int ySize = 0;

        double xtmp = 0;
        double ytmp = 0;
        // The markers are read as a grid stored row by row: ySize counts markers with the first
        // marker's latitude and xSize those with its longitude, so marker i sits at x = i / ySize,
        // y = i % ySize.
        for (int i = 0; i < currentStationMarkerList.size(); i++) {
            Marker marker = currentStationMarkerList.get(i);
            LatLng position = marker.getPosition();
            if (i == 0) {
                ytmp = position.latitude;
                xtmp = position.longitude;
                ++xSize;
                ++ySize;
                continue;
            }
            if (position.latitude == ytmp) {
                ++ySize;
            }
            if (position.longitude == xtmp) {
                ++xSize;
            }
        }

        int d;
        float zoom = cameraPosition.zoom;
        // d is the spacing kept on each axis: above zoom 11.5 every station, above 10.5 every
        // second, above 9.9 every third, otherwise every fifth.
        if (zoom > 11.5f) {
            // 不过滤
            d = 1;
        } else if (zoom <= 11.5f && zoom > 10.5) {
            // 每隔一个画一个
            d = 2;
        } else if (zoom <= 10.5 && zoom > 9.9) {
            // 每隔两个画一个
            d = 3;
        } else {
            // 每隔四个画一个
            d = 5;
        }

        // Indices in any row or column whose number is not divisible by d are collected for
        // hiding. With xSize 4, ySize 4 and d 2, only x and y in {0, 2} remain, so indices 0, 2, 8
        // and 10 stay visible; with d 1 nothing is hidden.
        Set<Integer> stations = new HashSet<>();
        for (int x = 0; x < xSize; ++x) {
            if (d == 0 || x % d == 0) {
                continue;
            }
            for (int y = 0; y < ySize; ++y) {
                stations.add(x * ySize + y);
            }
        }
        for (int y = 0; y < ySize; ++y) {
            if (d == 0 || y % d == 0) {
                continue;
            }
            for (int x = 0; x < xSize; ++x) {
                stations.add(x * ySize + y);
            }
        }
        for (int i = 0; i < currentStationMarkerList.size(); ++i) {
            Marker marker = currentStationMarkerList.get(i);
            // Visibility is set on every marker, so zooming back in shows hidden ones again.
            marker.setVisible(!stations.contains(i));
        }
    }

    /**
     * Switches between satellite and standard base maps and re-renders station icons, since their
     * text colour depends on this box. Every station marker is reset to the normal icon first,
     * then the selected one gets its select icon back.
     */
    private void checkMapModel(boolean checked) {
        if (checked) {
            cbMap.setText("卫星地图");
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        } else {
            cbMap.setText("行政地图");
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        }
        for (Marker marker : currentStationMarkerList) {
            if (!(marker.getObject() instanceof MinhouStationBean)) {
                continue;
            }
            MinhouStationBean stationBean = (MinhouStationBean) marker.getObject();
            marker.setIcon(BitmapDescriptorFactory.fromView(getNormalMarkerView(stationBean)));
        }
        if (currentSelectMarker != null && currentSelectMarker.getObject() instanceof MinhouStationBean) {
            MinhouStationBean stationBean = (MinhouStationBean) currentSelectMarker.getObject();
            currentSelectMarker.setIcon(BitmapDescriptorFactory.fromView(getSelectMarkerView(stationBean)));
        }
    }

    //请求实况监测
    private void reqMapGs(boolean isSelect) {
        // Loads live monitoring for the logged-in user and draws the route and car with the zoom
        // icon; without user info it stops at once. With isSelect, a coloured first entry in any
        // of the four lists checks cb_gs, whose listener calls this again, and the second response
        // finds the box checked, so the chain ends.
        showProgressDialog();
        PhotoUserInfo userInfo = UserInfoTool.getServiceInfo();
        if (userInfo == null) {
            dismissProgressDialog();
            return;
        }
        PackLiveMonitorUp packGs = new PackLiveMonitorUp();
        packGs.userId = userInfo.realmGet$user_id();
        packGs.getNetData(new RxCallbackAdapter<PackLiveMonitorDown>() {
            @Override
            public void onNext(PackLiveMonitorDown packGs) {
                super.onNext(packGs);
                dismissProgressDialog();
                if (packGs == null) {
                    return;
                }
                // Kept for reqHis and the history panel's close button, which redraw the car from
                // it.
                packLiveMonitorDown = packGs;
                addLineToMap(packGs, true);
                if (isSelect) {
                    if ((packGs.list_winSpeed.size() > 0 && !TextUtils.isEmpty(packGs.list_winSpeed.get(0).color))) {
                        if (!cb_gs.isChecked()) {
                            cb_gs.setChecked(true);
                        }
                    }
                    if (packGs.list_rain.size() > 0 && !TextUtils.isEmpty(packGs.list_rain.get(0).color)) {
                        if (!cb_gs.isChecked()) {
                            cb_gs.setChecked(true);
                        }
                    }
                    if (packGs.list_tem.size() > 0 && !TextUtils.isEmpty(packGs.list_tem.get(0).color)) {
                        if (!cb_gs.isChecked()) {
                            cb_gs.setChecked(true);
                        }
                    }
                    if (packGs.list_visibility.size() > 0 && !TextUtils.isEmpty(packGs.list_visibility.get(0).color)) {
                        if (!cb_gs.isChecked()) {
                            cb_gs.setChecked(true);
                        }
                    }
                }
            }
        });
    }

    //降水
    private void countValue(List<HistoricalMonitorInfo> list_lv) {
        // Builds six rain axis labels starting at 0 with the maximum rounded up: values 0.3 and
        // 2.4 give a maximum of 3 and a step of 0.6, so 0.0, 0.6 up to 3.0. With no values the
        // labels run 0.0 to 1.0 in steps of 0.2. Float.parseFloat throws NumberFormatException on
        // non-numeric text.
        List<String> list = new ArrayList<>();
        List<Float> dataList = new ArrayList<>();
        for (int i = 0; i < list_lv.size(); i++) {
            if (!TextUtils.isEmpty(list_lv.get(i).rain)) {
                dataList.add(Float.parseFloat(list_lv.get(i).rain));
            }
        }
        if (dataList.size() == 0) {
            setYValue(list, 0f, 0.2f);
            return;
        }
        float max_data = (float) Math.ceil(Collections.max(dataList));
        float min_data = Collections.min(dataList);
        // When the rounded maximum equals the minimum, as when all values are 0, the maximum is
        // raised by 1 so the step becomes 0.2 instead of 0.
        if (max_data == min_data) {
            max_data += 1;
        }

        setYValue(list, 0f, max_data / 5);
    }

    /**
     * Formats min_data + i * avg_data for i from 0 to 5 with one decimal, reverses the list, then
     * reads it from the end, so tv_rain_01 gets the smallest value and tv_rain_06 the largest. The
     * list must arrive empty for the six indices to line up.
     */
    private void setYValue(List<String> list, float min_data, float avg_data) {
        for (int i = 0; i <= 5; i++) {
            list.add(new DecimalFormat("##0.0").format(min_data + i * avg_data));
        }
        Collections.reverse(list);
        TextView tv_rain_01 = (TextView) findViewById(R.id.tv_rain_01);
        TextView tv_rain_02 = (TextView) findViewById(R.id.tv_rain_02);
        TextView tv_rain_03 = (TextView) findViewById(R.id.tv_rain_03);
        TextView tv_rain_04 = (TextView) findViewById(R.id.tv_rain_04);
        TextView tv_rain_05 = (TextView) findViewById(R.id.tv_rain_05);
        TextView tv_rain_06 = (TextView) findViewById(R.id.tv_rain_06);
        tv_rain_01.setText(list.get(5));
        tv_rain_02.setText(list.get(4));
        tv_rain_03.setText(list.get(3));
        tv_rain_04.setText(list.get(2));
        tv_rain_05.setText(list.get(1));
        tv_rain_06.setText(list.get(0));
    }

    //风速
    private void countValueWind(List<HistoricalMonitorInfo> list_lv) {
        // Wind axis runs from 0 to the largest speed without rounding: a maximum of 7.5 gives 0.0,
        // 1.5 up to 7.5. With no values it runs 0.0 to 1.0, and a maximum of 0 makes all six
        // labels 0.0.
        List<String> list = new ArrayList<>();
        List<Float> dataList = new ArrayList<>();
        for (int i = 0; i < list_lv.size(); i++) {
            if (!TextUtils.isEmpty(list_lv.get(i).winSpeed)) {
                dataList.add(Float.parseFloat(list_lv.get(i).winSpeed));
            }
        }
        if (dataList.size() == 0) {
            setYValueWind(list, 0f, 0.2f);
            return;
        }

        float max_data = (float) (Collections.max(dataList));
        setYValueWind(list, 0f, max_data / 5);
    }

    /**
     * Same steps as setYValue for the wind labels: tv_wind_01 smallest, tv_wind_06 largest.
     */
    private void setYValueWind(List<String> list, float min_data, float avg_data) {
        for (int i = 0; i <= 5; i++) {
            list.add(new DecimalFormat("##0.0").format(min_data + i * avg_data));
        }
        Collections.reverse(list);
        TextView tv_wind_01 = (TextView) findViewById(R.id.tv_wind_01);
        TextView tv_wind_02 = (TextView) findViewById(R.id.tv_wind_02);
        TextView tv_wind_03 = (TextView) findViewById(R.id.tv_wind_03);
        TextView tv_wind_04 = (TextView) findViewById(R.id.tv_wind_04);
        TextView tv_wind_05 = (TextView) findViewById(R.id.tv_wind_05);
        TextView tv_wind_06 = (TextView) findViewById(R.id.tv_wind_06);
        tv_wind_01.setText(list.get(5));
        tv_wind_02.setText(list.get(4));
        tv_wind_03.setText(list.get(3));
        tv_wind_04.setText(list.get(2));
        tv_wind_05.setText(list.get(1));
        tv_wind_06.setText(list.get(0));
    }

    //温度
    private void countValueTem(List<HistoricalMonitorInfo> list_lv) {
        // Temperature axis spans minimum to maximum: 12 and 22 give a step of 2, so 12.0 up to
        // 22.0. With no values the labels are left as they were, and equal values make all six
        // labels the same.
        List<String> list = new ArrayList<>();
        List<Float> dataList = new ArrayList<>();
        for (int i = 0; i < list_lv.size(); i++) {
            if (!TextUtils.isEmpty(list_lv.get(i).tem)) {
                dataList.add(Float.parseFloat(list_lv.get(i).tem));
            }
        }
        if (dataList.size() == 0) return;
        float max_data = (float) (Collections.max(dataList));
        float min_data = Collections.min(dataList);
        float v = (max_data - min_data) / 5;
        setYValueTem(list, min_data, v);
    }

    /**
     * As in setYValue, tv_tem_01 shows the smallest value and tv_tem_06 the largest.
     */
    private void setYValueTem(List<String> list, float min_data, float avg_data) {
        for (int i = 0; i <= 5; i++) {
            list.add(new DecimalFormat("##0.0").format(min_data + i * avg_data));
        }
        Collections.reverse(list);
        TextView tv_tem_01 = (TextView) findViewById(R.id.tv_tem_01);
        TextView tv_tem_02 = (TextView) findViewById(R.id.tv_tem_02);
        TextView tv_tem_03 = (TextView) findViewById(R.id.tv_tem_03);
        TextView tv_tem_04 = (TextView) findViewById(R.id.tv_tem_04);
        TextView tv_tem_05 = (TextView) findViewById(R.id.tv_tem_05);
        TextView tv_tem_06 = (TextView) findViewById(R.id.tv_tem_06);
        tv_tem_01.setText(list.get(5));
        tv_tem_02.setText(list.get(4));
        tv_tem_03.setText(list.get(3));
        tv_tem_04.setText(list.get(2));
        tv_tem_05.setText(list.get(1));
        tv_tem_06.setText(list.get(0));
    }

    //能见度
    private void countValueVis(List<HistoricalMonitorInfo> list_lv) {
        // Visibility values are divided by 1000 before the axis is built from minimum to maximum:
        // 500 and 10500 become 0.5 and 10.5 with a step of 2, giving 0.5, 2.5 up to 10.5. No
        // values give 0.0 to 1.0.
        List<String> list = new ArrayList<>();
        List<Float> dataList = new ArrayList<>();
        for (int i = 0; i < list_lv.size(); i++) {
            if (!TextUtils.isEmpty(list_lv.get(i).visibility)) {
                dataList.add(Float.parseFloat(list_lv.get(i).visibility));
            }
        }
        if (dataList.size() == 0) {
            setYValueVis(list, 0f, 0.2f);
            return;
        }
        float max_data = (float) (Collections.max(dataList));
        float min_data = Collections.min(dataList);
        max_data = max_data / 1000;
        min_data = min_data / 1000;
        float v = (max_data - min_data) / 5;
        setYValueVis(list, min_data, v);
    }

    /**
     * Fills the visibility axis labels, smallest in tv_vis_01 and largest in tv_vis_06.
     */
    private void setYValueVis(List<String> list, float min_data, float avg_data) {
        for (int i = 0; i <= 5; i++) {
            list.add(new DecimalFormat("##0.0").format(min_data + i * avg_data));
        }
        Collections.reverse(list);
        TextView tv_vis_01 = (TextView) findViewById(R.id.tv_vis_01);
        TextView tv_vis_02 = (TextView) findViewById(R.id.tv_vis_02);
        TextView tv_vis_03 = (TextView) findViewById(R.id.tv_vis_03);
        TextView tv_vis_04 = (TextView) findViewById(R.id.tv_vis_04);
        TextView tv_vis_05 = (TextView) findViewById(R.id.tv_vis_05);
        TextView tv_vis_06 = (TextView) findViewById(R.id.tv_vis_06);
        tv_vis_01.setText(list.get(5));
        tv_vis_02.setText(list.get(4));
        tv_vis_03.setText(list.get(3));
        tv_vis_04.setText(list.get(2));
        tv_vis_05.setText(list.get(1));
        tv_vis_06.setText(list.get(0));
    }

    /**
     * Handles every marker tap and returns true, which tells AMap the tap is consumed so its
     * default handling does not run. Station markers move the selection highlight, then open the
     * forecast panel for FORECAST or a live page for the current column when WebRouterUtils knows
     * its type. A car marker tap, whose object is an ImageView, opens history once; isShowPic
     * stays false until itemClick, checking cb_gs or closing the history panel sets it again.
     */
    private boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof MinhouStationBean) {
            MinhouStationBean stationBean = (MinhouStationBean) marker.getObject();
            if (stationBean == null) {
                return true;
            }
            // The previous selection goes back to the normal icon before the new one is
            // highlighted, so only one marker shows the select icon.
            if (currentSelectMarker != null && currentSelectMarker.getObject() instanceof MinhouStationBean) {
                MinhouStationBean preStationBean = (MinhouStationBean) currentSelectMarker.getObject();
                currentSelectMarker.setIcon(BitmapDescriptorFactory.fromView(getNormalMarkerView(preStationBean)));
            }
            marker.setIcon(BitmapDescriptorFactory.fromView(getSelectMarkerView(stationBean)));
            currentSelectMarker = marker;
            if (stationBean != null) {
                switch (stationBean.type) {
                    case FORECAST:
                        updateForecast(stationBean);
                        break;
                    default:
                        WebRouterUtils.LiveType liveType = WebRouterUtils.LiveType.getByType(sbtMenuDialog.getCurrentColumnTypeName());
                        if (liveType != null) {
                            WebRouterUtils.gotoLiveSingle(requireContext(), stationBean.stationid, liveType);
                        }
                        break;
                }
            }
        } else if (marker.getObject() instanceof LinearLayout) {
            if (isShowPic) {
                reqHis();
                isShowPic = false;
            }

        } else if (marker.getObject() instanceof ImageView) {
            if (isShowPic) {
                reqHis();
                isShowPic = false;
            }
        }
        return true;
    }

    /**
     * Lets a car marker tap open history; onMarkerClick clears it and itemClick, checking cb_gs
     * and closing the history panel set it again.
     */
    public boolean isShowPic = true;
    /**
     * Station marker drawn with the select icon; onMarkerClick replaces it and checkMapModel
     * redraws it.
     */
    private Marker currentSelectMarker;

    @Override
    public void addFloodStationToMap(List<ConditionInfo> floodStationBeans) {

    }

}
