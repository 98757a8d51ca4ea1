/*
 * Drives a map screen that shows rain stations as value-coloured markers, a list of warnings,
 * current typhoons, radar and satellite layers and a per-station rain chart. onActivityCreated
 * runs initMap first, then initView, which binds views, starts the warning request and then calls
 * initEvent and initData, where the controllers and the presenter are built and the district
 * outline is requested. MinhouMapPresenter answers through the MinhouMapContract.View callbacks
 * below, such as getMinhouLine, addFloodStationToMap and requestCurrentTyphoonSuccess. The
 * selected column, the tapped station id and the chart series type are fields shared by the
 * checkbox listener, the marker click handler and requestTj. The chart and warning lists are
 * fetched directly with PackRainTrendUp and PackDisasterYjxxUp rather than through the presenter.
 */
package com.solmevex.knowing_weather.ui.fragment.main.minhou;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.mvp.minhou.MinhouMapContract;
import com.solmevex.knowing_weather.mvp.minhou.MinhouMapPresenter;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterYjxxInfo;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterYjxxDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterYjxxUp;
import com.solmevex.knowing_weather.net.pack.mhfx.ConditionInfo;
import com.solmevex.knowing_weather.net.pack.mhfx.PackRainTrendDown;
import com.solmevex.knowing_weather.net.pack.mhfx.PackRainTrendUp;
import com.solmevex.knowing_weather.net.pack.mhfx.RainTrendInfo;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouStationDown;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.activity.service.ActivityMhRainTj;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterWarnAdapter;
import com.solmevex.knowing_weather.ui.adapter.mhfx.AdapterRainStation;
import com.solmevex.knowing_weather.ui.adapter.minhou.TyphoonListAdapter;
import com.solmevex.knowing_weather.ui.controller.minhou.DisasterFloodRadarController;
import com.solmevex.knowing_weather.ui.controller.minhou.DisasterSbtController;
import com.solmevex.knowing_weather.ui.controller.product.ControlDistributionTyphoon;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.minhou.MinhouRainDialog;
import com.solmevex.knowing_weather.ui.view.scrollview.MainScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.LegendFlood;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 闽侯洪涝页面
 */
public class MinhouFloodFragment extends BaseFragment implements MinhouMapContract.View {

    // 地图
    private TextureMapView mapView;
    /**
     * Taken from mapView in initMap. Every marker, line, overlay and camera move in this class
     * goes through it.
     */
    private AMap aMap;
    /**
     * Built in initMap on the same map. It draws typhoon paths for showSingleTyphoonPath, and
     * clearAllTyphoonPath hides them.
     */
    private ControlDistributionTyphoon typhoonControl;
    // 只有一个点时，地图聚焦到该点的缩放级别
    private static final float MAP_ZOOM_TYPHOON = 5.3f;

    // 预警信息
    private List<DisasterYjxxInfo> yjxxList = new ArrayList<>();
    private RecyclerView rvWarn;
    private DisasterWarnAdapter<DisasterYjxxInfo> warnAdapter;
    /**
     * Shown in place of btn_legend and the reverse. The click handlers in initEvent swap their
     * visibility.
     */
    private ConstraintLayout btn_legend_close;
    private ConstraintLayout btn_legend;
    /**
     * Bound to the layout id rb_radar. The listener keeps it exclusive with rb_sbt: checking one
     * unchecks the other.
     */
    private CheckBox cbRadar;
    private CheckBox rb_map;
    /**
     * Scrolling is turned off both for code and for the user in initView. The code only jumps it
     * to the bottom with fullScroll after showing a panel.
     */
    private MainScrollView mainScrollView;

    /**
     * Station chart panel. A marker tap opens it. The close icon, confirming a new column or
     * unchecking rb_zdz hides it.
     */
    private View layout_bottom;
    private ConstraintLayout lay_tf_top; //台风底部布局
    private ConstraintLayout lay_top; //状态布局
    private ConstraintLayout layout_seekbar;//第二窗口控制
    private ConstraintLayout layout_seekbar_sbt;//第二窗口控制
    /**
     * Created on the first warning detail and reused afterwards. Its views are looked up again on
     * each showWarnDetail.
     */
    private Dialog warnDialog;

    // 台风列表
    private List<TyphoonInfo> typhoonInfoList = new ArrayList<>();
    private CheckBox rb_tf;//台风勾选
    private RecyclerView rvTyphoon;
    private TyphoonListAdapter typhoonAdapter;
    /**
     * The same list object is handed to tjAdapter. After a chart reply it holds the realtime
     * entries followed by the forecast entries, and getMaxValue scans it.
     */
    private List<RainTrendInfo> layerTjList = new ArrayList<>();
    private CheckBox cb_tj;
    private AdapterRainStation tjAdapter;
    private RecyclerView rvLayerTj;
    private TextView tv_bottom_time; //图例时间
    private TextView tv_flood_yl; //顶部标题
    private TextView tv_flood_level1;
    private TextView tv_flood_level2;
    private TextView tv_flood_level3;
    private TextView tv_flood_level4;
    private TextView tv_flood_level5;
    private TextView tv_flood_zs;
    private ConstraintLayout btn_disaster_loc;
    private View view_bottom; //图例底部
    private ImageView iv_flooe_title_down; //顶部标题箭头图标
    private CheckBox rb_zdz;//站点值复选框
    private CheckBox rb_sbt;//卫星复选框
    private TextView tv_flood_station_name;//弹窗站点名称
    private CheckBox cb_flood_zs;//站点值
    private CheckBox cb_flood_z5;//过去5日降雨量
    private ImageView iv_flood_clese; //关闭图例
    private TextView tv_flood_z5; //过去5日降雨量
    /**
     * Either "1" or "2". It is the series type sent by requestTj when a marker is tapped.
     * cb_flood_zs sets "1" and cb_flood_z5 sets "2".
     */
    private String type_chek = "1";
    /**
     * Id of the station tapped last. It stays empty until a marker is tapped, and the series
     * checkboxes reuse it.
     */
    private String station_id = "";
    /**
     * Column last passed to requestStation, null until then. Its type goes out as falg in
     * requestTj, and its name restores the title when the satellite layer is unchecked.
     */
    private ColumnInfo columnInfo_sel;
    /**
     * Map objects for the district outline. showMinhouPolygon makes them visible again when the
     * list is non-empty, and the presenter callbacks replace them.
     */
    private List<Polygon> currentMinhouPolygon = new ArrayList<>();
    private List<Polyline> currentMinhouLine = new ArrayList<>();
    private Disposable typhoonDisposable;
    private DisasterFloodRadarController radarController;//第二窗口控制器
    private DisasterSbtController sbtController;//第二窗口控制器
    /**
     * Type of the column last confirmed in the dialog. Only the value "6048" shows the satellite
     * checkbox and the grey cover.
     */
    private String co_type = ""; //选择了洪涝,内涝栏目
    private MinhouRainDialog minhouRainDialog;
    private MinhouMapPresenter mPresenter;
    private View view_gray;

    /**
     * A single listener shared by every checkbox, dispatched on the view id. Calling setChecked on
     * another registered box from here runs this listener again for that box.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, isCheck) -> {
        switch (compoundButton.getId()) {
            case R.id.rb_map://切换地图
                clickMapSwitch();
                break;
            case R.id.rb_radar://窗口一雷达
                if (isCheck) {
                    // Unchecking rb_sbt re-enters this listener with isCheck false, which hides
                    // the satellite layer, so only one of radar and satellite is ever shown.
                    rb_sbt.setChecked(false);
                    // The radar controller is asked for the fixed product id "25405".
                    radarController.showRadar("25405");
                    layout_seekbar.setVisibility(View.VISIBLE);
                    mainScrollView.setVisibility(View.VISIBLE);
                    view_bottom.setVisibility(View.VISIBLE);
                    // Posted so the scroll runs after the newly visible panels have been laid out.
                    // Without the post, fullScroll would measure the old content height.
                    mainScrollView.post(() -> mainScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                } else {
                    radarController.hideRadar();
                    view_bottom.setVisibility(View.GONE);
                    layout_seekbar.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_sbt: //卫星
                if (isCheck) {
                    // Mirror of the radar case: this re-enters the listener for rb_radar with
                    // isCheck false, which hides the radar and its seek bar.
                    cbRadar.setChecked(false);
                    sbtController.showSbt();
                    layout_seekbar_sbt.setVisibility(View.VISIBLE);
                    mainScrollView.setVisibility(View.VISIBLE);
                    mainScrollView.post(() -> mainScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                    view_bottom.setVisibility(View.VISIBLE);
                } else {
                    // Puts the title back to the selected column's name. This needs columnInfo_sel
                    // to have been set by requestStation.
                    iv_flooe_title_down.setVisibility(View.VISIBLE);
                    tv_flood_yl.setText(columnInfo_sel.name);
                    sbtController.hideSbt();
                    view_bottom.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_zdz: //站点值复选框
                if (isCheck) {
                    lay_top.setVisibility(View.VISIBLE);
                    // Re-requests markers for the current column, because unchecking removed them
                    // all through clearStation.
                    requestStation(columnInfo_sel);
                    cbRadar.setBackgroundResource(R.drawable.icon_flood_radar);
                    view_gray.setVisibility(View.VISIBLE);
                    // The satellite layer and its checkbox return only when the confirmed column
                    // type is "6048".
                    if (co_type.equals("6048")) {
                        sbtController.showSbt();
                        rb_sbt.setVisibility(View.VISIBLE);
                    }
                } else {
                    cbRadar.setBackgroundResource(R.drawable.icon_flood_radar2);
                    view_gray.setVisibility(View.GONE);
                    rb_sbt.setVisibility(View.GONE);
                    // Turning station values off removes every marker, hides the title bar and
                    // chart panel, and hides the satellite layer.
                    clearStation();
                    lay_top.setVisibility(View.GONE);
                    sbtController.hideSbt();
                    layout_bottom.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_tf: //台风
                if (isCheck) {
                    // Results come back in requestCurrentTyphoonSuccess, or in
                    // showSingleTyphoonPath for each path.
                    requestCurrentTyphoon();
                } else {
                    lay_tf_top.setVisibility(View.GONE);
                    clearAllTyphoonPath();
                }
                break;
            case R.id.cb_tj: //图例统计
                // Opens the statistics screen on every change of cb_tj, whether it becomes checked
                // or unchecked.
                startActivity(new Intent(getActivity(), ActivityMhRainTj.class));
                break;
            case R.id.cb_flood_z5: //过去五日复选框
                // Only the checked transition does work. Unchecking the partner box re-enters with
                // isCheck false and is ignored, so the two boxes act as a radio pair. type_chek is
                // set before the request so later marker taps use the same series.
                if (isCheck) {
                    type_chek = "2";
                    requestTj(station_id, "2", columnInfo_sel.type);
                    cb_flood_zs.setChecked(false);
                }
                break;
            case R.id.cb_flood_zs: //站点值复选框
                if (isCheck) {
                    type_chek = "1";
                    requestTj(station_id, "1", columnInfo_sel.type);
                    cb_flood_z5.setChecked(false);
                }
                break;
            default:
                break;

        }
    };
    /**
     * Flips between satellite and normal. initMap starts the map in satellite mode.
     */
    private void clickMapSwitch() {
        if (aMap.getMapType() == AMap.MAP_TYPE_SATELLITE) {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        } else {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_minhou_flood, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initMap must run first because initView ends in initData, which passes mapView.getMap()
        // to both controllers.
        initMap(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextureMapView needs the fragment's lifecycle forwarded to it. onDestroy is called
        // before super so the map is released while the view still exists.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    private void initView() {
        rvWarn = findViewById(R.id.rv_warn);
        rvWarn.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvWarn.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(10)));
        warnAdapter = new DisasterWarnAdapter<>(yjxxList);
        // A tapped warning fetches its detail by id, and showWarnDetail then opens the dialog.
        warnAdapter.setClick((itemView, obj) -> {
            if (obj != null) {
                requestWarnDetail(obj.id);
            }
        });
        rvWarn.setAdapter(warnAdapter);
        btn_legend_close = findViewById(R.id.btn_legend_close);
        btn_legend = findViewById(R.id.btn_legend);
        cbRadar = findViewById(R.id.rb_radar);
        cbRadar.setOnCheckedChangeListener(onCheckedChangeListener);
        mainScrollView = findViewById(R.id.mainscrollview);
        mainScrollView.setEnableScrolling(false);
        mainScrollView.setEnableScrollByUser(false);
        layout_bottom = findViewById(R.id.layout_bottom);
        lay_tf_top = findViewById(R.id.lay_tf_top);
        lay_top = findViewById(R.id.lay_top);
        layout_seekbar = findViewById(R.id.layout_seekbar);
        layout_seekbar_sbt = findViewById(R.id.layout_seekbar_sbt);
        rb_tf = findViewById(R.id.rb_tf);
        rb_tf.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_map = findViewById(R.id.rb_map);
        rb_map.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_tj = findViewById(R.id.cb_tj);//统计
        cb_tj.setOnCheckedChangeListener(onCheckedChangeListener);//统计
        rb_zdz = findViewById(R.id.rb_zdz);
        // Checked before its listener is attached so this first state change does not fire. At
        // this point mPresenter is still null, so a fired requestStation would fail.
        rb_zdz.setChecked(true);
        rb_zdz.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_sbt = findViewById(R.id.rb_sbt);
        rb_sbt.setOnCheckedChangeListener(onCheckedChangeListener);
        view_gray = findViewById(R.id.view_gray);
        rvLayerTj = findViewById(R.id.rv_layer_tj);
        rvLayerTj.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Starts with an empty list and a realtime count of 0. requestTj later calls setData with
        // the real split.
        tjAdapter = new AdapterRainStation(layerTjList, layerTjList.size());
        rvLayerTj.setAdapter(tjAdapter);
        rvTyphoon = findViewById(R.id.rv_typhoon);
        tv_bottom_time = findViewById(R.id.tv_bottom_time);
        tv_flood_yl = findViewById(R.id.tv_flood_yl);
        tv_flood_level1 = findViewById(R.id.tv_flood_level1);
        tv_flood_level2 = findViewById(R.id.tv_flood_level2);
        tv_flood_level3 = findViewById(R.id.tv_flood_level3);
        tv_flood_level4 = findViewById(R.id.tv_flood_level4);
        tv_flood_level5 = findViewById(R.id.tv_flood_level5);
        tv_flood_zs = findViewById(R.id.tv_flood_zs);
        tv_flood_z5 = findViewById(R.id.tv_flood_z5);
        view_bottom = findViewById(R.id.view_bottom);
        iv_flood_clese = findViewById(R.id.iv_flood_clese);
        iv_flooe_title_down = findViewById(R.id.iv_flooe_title_down);
        tv_flood_station_name = findViewById(R.id.tv_flood_station_name);
        cb_flood_zs = findViewById(R.id.cb_flood_zs);
        cb_flood_zs.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_flood_z5 = findViewById(R.id.cb_flood_z5);
        cb_flood_z5.setOnCheckedChangeListener(onCheckedChangeListener);
        rvTyphoon.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvTyphoon.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(5)));
        typhoonAdapter = new TyphoonListAdapter(typhoonInfoList);
        // Every row opens the same typhoon screen. The tapped position and item are not passed on.
        typhoonAdapter.setClick((pos, bean) -> {
            Intent intent = new Intent(getContext(), ActivityTyphoon.class);
            getContext().startActivity(intent);
        });
        rvTyphoon.setAdapter(typhoonAdapter);
        btn_disaster_loc = findViewById(R.id.btn_disaster_loc);
        // Loads the warning list for the area code "1066" as soon as the views are bound.
        requestWarn("1066");
        // initEvent must come before initData, because initEvent creates minhouRainDialog and
        // initData calls init on it.
        initEvent();
        initData();
    }

    /**
     * 请求预警详情
     */
    private void requestWarnDetail(String id) {
        // The reply is handled on the main thread because showWarnDetail touches views.
        mPresenter.requestWarnDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(packWarnPubDetailDown -> showWarnDetail(packWarnPubDetailDown))
                .subscribe();
    }

    /**
     * 显示预警详情
     */
    private void showWarnDetail(PackWarnPubDetailDown down) {
        // The dialog is built lazily once. The close listener is set again on every call, which
        // replaces the previous one.
        if (warnDialog == null) {
            warnDialog = new Dialog(getContext(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
            warnDialog.setContentView(R.layout.dialog_disaster_warn_detail);
        }
        TextView tvWarn = warnDialog.findViewById(R.id.tv_warn);
        TextView tvRelease = warnDialog.findViewById(R.id.tv_release);
        TextView tvContent = warnDialog.findViewById(R.id.tv_content);
        TextView tvDefense = warnDialog.findViewById(R.id.tv_defense);
        ImageView ivWarn = warnDialog.findViewById(R.id.iv_warn);
        View viewClose = warnDialog.findViewById(R.id.close);
        viewClose.setOnClickListener(v -> {
            warnDialog.dismiss();
        });
        tvWarn.setText(down.desc);
        tvRelease.setText(down.put_str);
        tvContent.setText(down.content);
        tvDefense.setText(down.defend);
        // The icon file name is built from the reply's ico field, e.g. ico "x" loads
        // img_warn/x.png from assets.
        CommonUtils.assetsBitmapIntoImageView("img_warn/" + down.ico + ".png", ivWarn);
        warnDialog.show();
    }

    /**
     * 显示闽侯县多边形
     */
    private void showMinhouPolygon() {
        // Which branch runs depends only on the polygon list. The lines are shown alongside the
        // polygons. When no polygons exist, the presenter loads the district, which answers
        // through getMinhouPolygon and getMinhouLine.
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
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapview);
        // The saved state must reach onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setRotateGesturesEnabled(false);//关闭地图旋转手势
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // The listener field is declared lower down, but instance field initializers run at
        // construction, so it is already set here.
        aMap.setOnMarkerClickListener(onMarkerClickListener);
        typhoonControl = new ControlDistributionTyphoon(getContext(), aMap);
        //移到中心点
        if (this.aMap != null) {
            // Starts the camera at a fixed coordinate with zoom 8.2. getMinhouLine later moves it
            // to fit the district outline.
            this.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(26.156035, 119.138482), 8.2f));
        }
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        // Runs once after the first layout. It hides the second child of the map view's first
        // child view, then removes itself so later layouts skip it.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 地图控制按钮栏
                ViewGroup amap = (ViewGroup) mapView.getChildAt(0);
                // 隐藏控制栏中的第二个控件
                amap.getChildAt(1).setVisibility(View.GONE);
                mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // Done at the end of initMap so the overlay is added after the map type and camera are
        // set.
        addSxtToMap();
    }

    private void initData() {
        // Both controllers draw on the same map and drive their own seek bar layouts, which the
        // checkbox listener shows and hides.
        radarController = new DisasterFloodRadarController();//第二窗口控制器
        radarController.init(getContext(), mapView.getMap(), layout_seekbar);//第二窗口控制器初始化
        sbtController = new DisasterSbtController();
        sbtController.init(getActivity(), mapView.getMap(), layout_seekbar_sbt);
        minhouRainDialog.init(this, tv_flood_yl);
        mPresenter = new MinhouMapPresenter();
        // The presenter must be attached before showMinhouPolygon, which may call
        // getMinhouDistrict on it.
        mPresenter.attachView(this);
        //获取多边形线
        showMinhouPolygon();
    }

    /**
     * Collects the points of every district line added in getMinhouLine. Points are appended on
     * each call. btn_disaster_loc zooms the camera to fit them.
     */
    List<LatLng> bound = new ArrayList<>();

    private void initEvent() {
        btn_legend_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_legend.setVisibility(View.VISIBLE);
                btn_legend_close.setVisibility(View.GONE);
            }
        });
        btn_legend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_legend.setVisibility(View.INVISIBLE);
                btn_legend_close.setVisibility(View.VISIBLE);
            }
        });
        iv_flood_clese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_bottom.setVisibility(View.GONE);
            }
        });
        lay_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The column dialog opens only while station values are on. The title arrow flips
                // up until the dialog is dismissed.
                if (rb_zdz.isChecked()) {
                    if (minhouRainDialog != null) {
                        minhouRainDialog.show();
                        iv_flooe_title_down.setBackgroundResource(R.drawable.icon_flood_up);
                    }
                }
            }
        });
        // Created here rather than in initData because the listeners below are attached to it
        // right away.
        minhouRainDialog = MinhouRainDialog.get(getContext());
        minhouRainDialog.setOnConfirmListener(new MinhouRainDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ColumnInfo info) {
                // A new column reloads the markers and hides the chart, since the tapped station
                // may not belong to the new column.
                requestStation(info);
                layout_bottom.setVisibility(View.GONE);
                // Columns whose name contains 未来 hide the five-day option. Checking cb_flood_zs
                // fires the listener only if it was unchecked, and then requests series "1" for
                // the last tapped station.
                if (info.name.contains("未来")) {
                    tv_flood_z5.setVisibility(View.GONE);
                    cb_flood_z5.setVisibility(View.GONE);
                    cb_flood_zs.setChecked(true);
                } else {
                    tv_flood_z5.setVisibility(View.VISIBLE);
                    cb_flood_z5.setVisibility(View.VISIBLE);
                }
                co_type = info.type;
                // Any column other than "6048" unchecks and hides the satellite box. The uncheck
                // runs the listener, which hides the satellite layer.
                if (!co_type.equals("6048")) {
                    cbRadar.setBackgroundResource(R.drawable.icon_flood_radar2);
                    view_gray.setVisibility(View.GONE);
                    rb_sbt.setChecked(false);
                    rb_sbt.setVisibility(View.GONE);
                } else {
                    cbRadar.setBackgroundResource(R.drawable.icon_flood_radar);
                    view_gray.setVisibility(View.VISIBLE);
                    rb_sbt.setVisibility(View.VISIBLE);
                }
                tv_flood_yl.setText(info.name);
                // An empty column name puts the title arrow back to down.
                if (info.name.equals("")) {
                    iv_flooe_title_down.setBackgroundResource(R.drawable.icon_flood_down);
                }
            }
        });
        minhouRainDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // However the dialog closes, the title arrow returns to down.
                iv_flooe_title_down.setBackgroundResource(R.drawable.icon_flood_down);
            }
        });
        //点击底部需要屏蔽向下的穿透
        layout_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btn_disaster_loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fits the camera to every collected district point. While bound is empty,
                // zoomToSpan does nothing.
                zoomToSpan(bound);
            }
        });
    }


    /**
     * 请求图表
     *
     * @param stationid 站点id
     * @param type      数据类型
     * @param falg      栏目类型
     */
    private void requestTj(String stationid, String type, String falg) {
        // Cleared before the request so a time from the previous station is not shown while
        // loading or after a null reply.
        tv_bottom_time.setText("");
        PackRainTrendUp up = new PackRainTrendUp();
        up.falg = falg;
        up.stationid = stationid;
        up.type = type;
        up.getNetData(new RxCallbackAdapter<PackRainTrendDown>() {
            @Override
            public void onNext(PackRainTrendDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                tv_bottom_time.setText(down.time);
                layerTjList.clear();
                // The old chart is cleared even when the reply has no entries, so an empty reply
                // leaves an empty chart.
                tjAdapter.notifyDataSetChanged();
                if (down.realtimelist.size() > 0 || down.forecastlist.size() > 0) {
                    layerTjList.clear();
                    layerTjList.addAll(down.realtimelist);
                    layerTjList.addAll(down.forecastlist);
                    // The realtime count lets the adapter tell where realtime data ends and
                    // forecast data begins in the combined list.
                    tjAdapter.setData(layerTjList, down.realtimelist.size());
                    float f = getMaxValue();
                    // The axis labels are the rounded-up maximum split into quarters. For example,
                    // a maximum of 13.2 becomes 14, giving 14.0, 10.5, 7.0, 3.5 and 0.0 from top
                    // to bottom.
                    f = (float) Math.ceil(f);
                    tv_flood_level5.setText("0.0");
                    tv_flood_level4.setText(String.format("%.1f", 1 * f / 4) + "");
                    tv_flood_level3.setText(String.format("%.1f", 2 * f / 4) + "");
                    tv_flood_level2.setText(String.format("%.1f", 3 * f / 4) + "");
                    tv_flood_level1.setText(String.format("%.1f", 1 * f) + "");
                }
            }
        });
    }

    /**
     * Reloads markers for the current column. It is public so code holding this fragment can
     * trigger a refresh.
     */
    public void refreshs() {
        requestStation(columnInfo_sel);
    }

    /**
     * 在集合layerTjList中，找到最大的一个值，不包含Float.NaN
     *
     * @return 集合layerTjList中的最大值
     */
    private float getMaxValue() {
        // Returns NaN for an empty list. Otherwise the scan starts at Float.MIN_VALUE, the
        // smallest positive float, and skips NaN entries, so a list of only zeros or NaN returns
        // that starting value. requestTj calls this only when the list is non-empty.
        float max = Float.NaN;
        if (layerTjList != null && layerTjList.size() > 0) {
            max = Float.MIN_VALUE;
            for (RainTrendInfo item : layerTjList) {
                if (!Float.isNaN(item.value) && max < item.value) {
                    max = item.value;
                }
            }
        }
        return max;
    }

    /**
     * 加载当前台风
     */
    private void requestCurrentTyphoon() {
        // Old paths and list rows are cleared first so a new result never mixes with the previous
        // one.
        clearAllTyphoonPath();
        mPresenter.requestCurrentTyphoon();
    }

    /**
     * 移动摄像头，显示全部点位
     */
    private void zoomToSpan(List<LatLng> latLngList) {
        // A null or empty list leaves the camera unchanged. One point is centred at zoom 5.3. Two
        // or more points are fitted with 20dp padding on the sides, 60dp at the top and none at
        // the bottom.
        if (latLngList != null && latLngList.size() > 0) {
            //如果只有一个点,由于拿不到LatLngBounds 无法确定中心点,单独处理
            if (latLngList.size() == 1) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngList.get(0), MAP_ZOOM_TYPHOON));
            } else {
                int padLeft = CommonUtils.dp2px(20);
                int padRight = CommonUtils.dp2px(20);
                int padTop = CommonUtils.dp2px(60);
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(getLatLngBounds(latLngList), padLeft, padTop, padRight, 0));
            }
        }
    }

    /**
     * 计算latlng列表，取东南西北各最大经纬度点，用latlngbound 表示
     *
     * @param latLngList LatLng列表
     * @return LatlngBound
     */
    private LatLngBounds getLatLngBounds(List<LatLng> latLngList) {
        // Returns null for fewer than two points, which zoomToSpan never passes here. It scans for
        // the extremes: for example, (26.0, 119.0) and (26.5, 118.8) give southwest (26.0, 118.8)
        // and northeast (26.5, 119.0).
        if (latLngList == null || latLngList.size() <= 1) {
            return null;
        }
        double maxLat = -90;
        double minLat = 90;
        double maxLng = -180;
        double minLng = 180;
        for (LatLng mLatLng : latLngList) {
            if (mLatLng.latitude < minLat) {
                minLat = mLatLng.latitude;
            }
            if (mLatLng.longitude < minLng) {
                minLng = mLatLng.longitude;
            }
            if (mLatLng.latitude > maxLat) {
                maxLat = mLatLng.latitude;
            }
            if (mLatLng.longitude > maxLng) {
                maxLng = mLatLng.longitude;
            }
        }
        LatLng southwest = new LatLng(minLat, minLng);
        LatLng northeast = new LatLng(maxLat, maxLng);
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * 清除所有台风路径
     */
    private void clearAllTyphoonPath() {
        // Pending image requests are cancelled before the paths are hidden, so a late reply does
        // not redraw a cleared path.
        mPresenter.cancelRequestImage();
        if (typhoonControl != null) {
            typhoonControl.hideAllTyphoonPath();
        }
        typhoonInfoList.clear();
        typhoonAdapter.notifyDataSetChanged();
    }

    /**
     * Markers are cleared immediately, and the new set arrives later in addFloodStationToMap. The
     * column is stored before the request so chart calls use the new type.
     */
    public void requestStation(ColumnInfo columnInfo_sel) {
        clearStation();
        this.columnInfo_sel = columnInfo_sel;
        mPresenter.requestFloodStation(columnInfo_sel);
    }

    /**
     * 加载预警信息
     */
    private void requestWarn(String area) {
        PackDisasterYjxxUp up = new PackDisasterYjxxUp();
        up.area = area;
        // A null reply keeps the current list. Otherwise its contents are replaced by info_list.
        up.getNetData(new RxCallbackAdapter<PackDisasterYjxxDown>() {
            @Override
            public void onNext(PackDisasterYjxxDown down) {
                super.onNext(down);
                if (down != null) {
                    yjxxList.clear();
                    yjxxList.addAll(down.info_list);
                    warnAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void requestCurrentTyphoonSuccess(List<TyphoonInfo> typhoonInfoList) {
        // An empty or null reply unchecks rb_tf. That runs the listener's else branch, which hides
        // the typhoon bar and clears paths, and a toast is shown.
        rb_tf.setEnabled(true);
        this.typhoonInfoList.clear();
        if (typhoonInfoList == null || typhoonInfoList.size() == 0) {
            rb_tf.setChecked(false);
            showToast("当前无台风！");
        } else {
            this.typhoonInfoList.addAll(typhoonInfoList);
            lay_tf_top.setVisibility(View.VISIBLE);
        }
        typhoonAdapter.notifyDataSetChanged();
        // The scroll view is revealed and scrolled to the bottom in both cases, so the typhoon
        // list area comes into view.
        mainScrollView.setVisibility(View.VISIBLE);
        mainScrollView.post(() -> mainScrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    @Override
    public void showSingleTyphoonPath(TyphoonPathInfo info) {
        // Ignored when the controller was never created.
        if (typhoonControl == null) {
            return;
        }
        typhoonControl.showTyphoonPath(info);
    }

    @Override
    public void getMinhouPolygon(List<PolygonOptions> polygonList) {
        // Old outline polygons are removed from the map and forgotten before the new options are
        // handled.
        for (Polygon polygon : currentMinhouPolygon) {
            polygon.remove();
        }
        currentMinhouPolygon.clear();

        for (PolygonOptions polygonOptions : polygonList) {
        }
    }

    @Override
    public void getMinhouLine(List<PolylineOptions> polylineOptionsList) {
        // Old lines are removed first. Null entries are skipped, and each added line's points
        // extend bound before the camera is fitted to it.
        for (Polyline polyline : currentMinhouLine) {
            polyline.remove();
        }
        currentMinhouLine.clear();

        for (PolylineOptions polylineOptions : polylineOptionsList) {
            if (polylineOptions == null) continue;
            bound.addAll(polylineOptions.getPoints());
            currentMinhouLine.add(aMap.addPolyline(polylineOptions));
        }
        zoomToSpan(bound);
    }

    @Override
    public void getMinhouXzLine(List<PolylineOptions> polylineOptionsList) {
    }

    @Override
    public void addSbtGroundOverlayToMap(GroundOverlayOptions options) {
    }

    @Override
    public void addRadarPolygonToMap(GroundOverlayOptions options, boolean isLineToGone) {
    }

    @Override
    public void addStationToMap(PackMinhouStationDown down) {
    }

    @Override
    public void requestImageListCallback(List<FycxFbtLdBean> list) {
    }

    /**
     * 清除所有站点marker
     */
    private void clearStation() {
        // Removes each marker from the map, then empties the list so later calls do not remove the
        // same markers again.
        for (Marker marker : currentStationMarkerList) {
            marker.remove();
        }
        currentStationMarkerList.clear();
    }

    /**
     * 显示站点信息
     *
     * @param list 站点列表
     */
    @Override
    public void addFloodStationToMap(List<ConditionInfo> list) {
        // Stations that are null or have a NaN coordinate are skipped. Each marker is centred on
        // its point and carries its ConditionInfo, which onMarkerClickListener reads.
        clearStation();
        for (ConditionInfo info : list) {
            if (info == null || Double.isNaN(info.lat) || Double.isNaN(info.lon)) {
                continue;
            }
            LatLng latLng = new LatLng(info.lat, info.lon);
            //添加Marker显示定位位置
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(getIcon(info.value)));
            //设置marker的锚点位置
            markerOption.anchor(0.5f, 0.5f);
            //在地图加载Marker
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject(info);
            currentStationMarkerList.add(marker);
        }
    }

    private void addSxtToMap() {
        // The image is stretched over the rectangle spanned by these two corners. The builder
        // grows to include both points, so the result is the box around them.
        LatLng southwest = new LatLng(26.554432, 118.86800000000001);
        LatLng northeast = new LatLng(25.836139999999997, 119.430471);
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_flood_sxt);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(mBitmap);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(southwest);
        builder.include(northeast);
        LatLngBounds bounds = builder.build();
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                .image(bitmapDescriptor)
                .positionFromBounds(bounds);
        aMap.addGroundOverlay(groundOverlayOptions);
    }

    /**
     * Holds the station markers now on the map. clearStation empties it and addFloodStationToMap
     * fills it.
     */
    private List<Marker> currentStationMarkerList = new ArrayList<>();

    /**
     * Only markers carrying a ConditionInfo open the chart. The chart uses the current type_chek
     * and the selected column's type, and returning true marks the click as handled.
     */
    private AMap.OnMarkerClickListener onMarkerClickListener = marker -> {
        if (marker.getObject() instanceof ConditionInfo) {
            ConditionInfo conditionInfo = (ConditionInfo) marker.getObject();
            if (conditionInfo != null) {
                tv_flood_station_name.setText(conditionInfo.stationname);
                layout_bottom.setVisibility(View.VISIBLE);
                mainScrollView.setVisibility(View.VISIBLE);
                mainScrollView.post(() -> mainScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                station_id = conditionInfo.stationid;
                requestTj(conditionInfo.stationid, type_chek, columnInfo_sel.type);
            }
        }
        return true;
    };

    /**
     * Renders the marker layout to a bitmap. An empty value gets the level-0 background and no
     * text. Otherwise the number picks both the background and the text colour from LegendFlood. A
     * value that is not a number makes Float.parseFloat throw NumberFormatException.
     */
    private Bitmap getIcon(String value) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mymarker, null);
        if (TextUtils.isEmpty(value)) {
            view.setBackgroundResource(LegendFlood.getInstance().getDrawableId(0));
        } else {
            float number = Float.parseFloat(value);
            view.setBackgroundResource(LegendFlood.getInstance().getDrawableId(number));
            TextView tvValue = view.findViewById(R.id.marker_text);
            tvValue.setTextColor(getResources().getColor(LegendFlood.getInstance().getTextColorId(number)));
            tvValue.setText(value);
        }
        return BitmapDescriptorFactory.fromView(view).getBitmap();
    }

    /**
     * 将drawable转化为bitmap
     *
     * @param resourceId
     * @return
     */
    private Bitmap getBitmapByResource(int resourceId) {
        // Makes a bitmap of the drawable's intrinsic size and binds a canvas to it so the drawable
        // is drawn into that bitmap.
        Drawable drawable = getResources().getDrawable(resourceId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, 0, 0);
        drawable.draw(canvas);
        return bitmap;
    }
}
