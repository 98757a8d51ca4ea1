/*
 * Shows disaster statistics for a chosen area on an AMap map, filtered by a warning type, a data
 * type and a set of layers. Startup runs initView, initMap and initData in order. initData asks
 * for the two column lists, then the layer list. Every later trigger ends in requestData: a
 * warning tap, a data-type radio button, a filter confirm, a city pick, a marker tap or a zoom
 * change. requestData branches on `flag` and draws either area statistics as labelled markers or
 * disaster points as icon markers, along with a dotted district boundary. All requests share
 * mWarnType, mDataType and selectedLayerList, and the camera listener is removed while an area
 * reload runs and put back 500 ms after its response.
 */
package com.solmevex.knowing_weather.ui.fragment.service;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterLayerInfo;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterLayerTj;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterPointInfo;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterYjxxInfo;
import com.solmevex.knowing_weather.net.pack.disaster.FzAreaInfo;
import com.solmevex.knowing_weather.net.pack.disaster.FzAreaTjInfo;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterAreaTjDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterAreaTjUp;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterAreaTownTjDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterAreaTownTjUp;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterGsspDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterGsspUp;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterLayerDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterLayerTjDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterLayerTjUp;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterLayerUp;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterPointDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterPointUp;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterYjxxDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterYjxxUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.ui.activity.service.ActivityDisaster;
import com.solmevex.knowing_weather.ui.activity.service.DisasterLegendActivity;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterCityAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterFilterDataAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterFilterLayerAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterFilterWarnAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterLayerTjAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterPointAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterPopOtherListAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterPopSubListAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterWarnAdapter;
import com.solmevex.knowing_weather.ui.controller.disaster.DisasterRadarController;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.DisallowScrollView;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.dialog.DisasterCityDialog;
import com.solmevex.knowing_weather.ui.view.scrollview.MainScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 地图
 */

public class FragmentDisaster extends BaseFragment {

    /**
     * Map view; initMap hands it the saved state through onCreate before the map object is read
     * from it.
     */
    private TextureMapView mapView;
    private DisasterCityAdapter cityAdapter;
    /**
     * Map object taken from mapView; every marker, boundary polyline and camera move in this class
     * goes through it.
     */
    private AMap aMap;
    private RecyclerView rvWarn;
    /**
     * Applied warning type, sent as yj_type with every layer, statistics and point request. It is
     * set by the first column entry, the first warning of an area, a warning tap, or a filter
     * confirm.
     */
    private String mWarnType = "";
    /**
     * Applied data type, sent as data_type; it also picks the area marker background and which
     * data-type radio button is checked.
     */
    private String mDataType = "";
    /**
     * Pending filter choices, together with dataTypeCopy. openFilter seeds them from the applied
     * values, only requestLayerCopy reads them, and confirmData reads the adapters rather than
     * these fields.
     */
    private String warnTypeCopy = "";
    private String dataTypeCopy = "";
    /**
     * Backing list shared with warnAdapter; requestWarn replaces its contents in place so the
     * adapter keeps the same reference.
     */
    private List<DisasterYjxxInfo> yjxxList = new ArrayList<>();
    private DisasterWarnAdapter<DisasterYjxxInfo> warnAdapter;
    // 雷达按钮
    private CheckBox cbRadar;
    // 雷达管理
    private DisasterRadarController radarController;
    private View layoutSeekbar, layoutFilter;
    private RecyclerView rvWarnType, rvDataType, rvLayer;
    private DisasterFilterWarnAdapter filterWarnAdapter;
    private DisasterFilterDataAdapter filterDataAdapter;
    private DisasterFilterLayerAdapter layerAdapter;
    /**
     * Column lists filled by requestColumn; they back the filter grids and the radio buttons, and
     * getWarnTypeName/getDataTypeName look names up in them.
     */
    private List<ColumnInfo> warnTypeList = new ArrayList<>();
    private List<ColumnInfo> dataTypeList = new ArrayList<>();
    /**
     * Applied layers; getSelectedLayerText joins the ids of the entries whose selected flag is set
     * into the layer_ids sent with each area request.
     */
    private List<DisasterLayerInfo> selectedLayerList = new ArrayList<>();
    /**
     * Layer list shown while the filter panel is open. After openFilter it holds the same
     * DisasterLayerInfo objects as selectedLayerList, until a requestLayerCopy response replaces
     * its contents.
     */
    private List<DisasterLayerInfo> selectedLayerCopyList = new ArrayList<>();
    /**
     * Bottom sheet container; the radar toggle changes its peek height and updatePointTjRecycler
     * reads it.
     */
    private MainScrollView mainScrollView;
    private DisallowScrollView layoutBottom;
    private RecyclerView rvLayerTj;
    private List<DisasterLayerTj> layerTjList = new ArrayList<>();
    private DisasterLayerTjAdapter tjAdapter;
    private CheckBox cbBottom;
    private RadioGroup rgDataType;
    // 城市名
    private TextView tvCityName;

    // 选择城市
    private DisasterCityDialog cityDialog2;
    // 当前选中城市
    private FzAreaInfo currentCity;
    // 当前选中区县
    private FzAreaTjInfo currentTownInfo;
    /**
     * Current drill level. "1" requests city statistics, "2" city or town statistics depending on
     * isTownLevel, and "3" point markers. requestData, addAllAreaToMap, requestCurrentData and the
     * marker click listener all branch on it.
     */
    private String flag = "1";
    /**
     * layoutTj and rvPointTj take turns: requestTj shows the statistics panel and hides the point
     * list, and requestAreaPoint does the reverse.
     */
    private View layoutTj;
    /**
     * Rows from the latest city or town statistics response; addAllAreaToMap draws one marker per
     * row.
     */
    private List<FzAreaTjInfo> dataAreaTjList = new ArrayList<>();
    /**
     * Backing list of pointTjAdapter, replaced in place by requestAreaPoint.
     */
    private List<DisasterPointInfo> dataPointTjList = new ArrayList<>();
    /**
     * Every marker added by addAllAreaToMap or addAllPointToMap is kept here, so removeAreaMarker
     * can take the whole set off the map before the next one is drawn.
     */
    private List<Marker> areaMarkerList = new CopyOnWriteArrayList<>();
    /**
     * Boundary polylines for currentDistrictName; removeAreaLine clears them when a different name
     * is drawn.
     */
    private List<Polyline> areaLineList = new CopyOnWriteArrayList<>();
    /**
     * Stays NaN until the first camera callback, so that callback only records the zoom and starts
     * no reload; reset sets it back to NaN.
     */
    private float currentZoom = Float.NaN;
    /**
     * True only while a city of area_type "1" sits in the 8 to 8.3 zoom band. In that state flag
     * "2" asks for town statistics instead of city statistics, and
     * requestCurrentData/requestAllData ignore currentTownInfo.
     */
    private boolean isTownLevel = false;
    private RecyclerView rvPointTj;
    private View rootLayout;
    private DisasterPointAdapter pointTjAdapter;
    private Dialog warnDialog;
    /**
     * Name whose boundary is on the map; drawAreaDistrict compares against it to skip a repeated
     * search.
     */
    private String currentDistrictName = "";
    private Dialog detailDialog;
    /**
     * Latest popup built by createPopupWindow; its close icon dismisses whatever this field holds
     * when tapped.
     */
    private PopupWindow pop;
    private TextView tvTJInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disaster, container, false);
    }

    /**
     * initView must run first because it builds the adapters and views that the map listeners and
     * the request callbacks started by initData write to.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initMap(savedInstanceState);
        initData();
    }

    /**
     * Binds the views, builds each adapter over its shared list and installs the listeners. It
     * ends by starting the city dialog, whose onInited callback sets currentCity and starts the
     * first warning request.
     */
    private void initView() {
        rvWarn = findViewById(R.id.rv_warn);
        rvWarn.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvWarn.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(10)));
        warnAdapter = new DisasterWarnAdapter<>(yjxxList);
        // A warning tap applies its type at once, without the filter panel, syncs the filter grid
        // to it, and reloads layers and then area data.
        warnAdapter.setClick((pos, info) -> {
            if (info != null) {
                mWarnType = info.type;
                filterWarnAdapter.setSelectedType(mWarnType);
                requestAllData();
            }
        });
        rvWarn.setAdapter(warnAdapter);

        // 选择城市
        findViewById(R.id.btn_city).setOnClickListener(onClickListener);
        // 筛选
        findViewById(R.id.btn_filter).setOnClickListener(onClickListener);
        // 预警详情
        findViewById(R.id.btn_warn_detail).setOnClickListener(onClickListener);
        // 图例
        findViewById(R.id.btn_legend).setOnClickListener(onClickListener);

        // 关闭筛选
        findViewById(R.id.close_filter).setOnClickListener(onClickListener);
        // 取消
        findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
        // 确认
        findViewById(R.id.btn_confirm).setOnClickListener(onClickListener);
        // 跳转详情
        findViewById(R.id.btn_detail).setOnClickListener(onClickListener);


        // 雷达按钮
        cbRadar = findViewById(R.id.rb_radar);
        // The radar icon gets explicit 12×15 dp bounds because setCompoundDrawables draws a
        // drawable with the bounds it already has.
        Drawable drawableRadar = getResources().getDrawable(R.drawable.icon_disaster_radar);
        drawableRadar.setBounds(0, 0, CommonUtils.dp2px(12), CommonUtils.dp2px(15));
        cbRadar.setCompoundDrawablePadding(CommonUtils.dp2px(2));
        cbRadar.setCompoundDrawables(null, drawableRadar, null, null);
        cbRadar.setOnCheckedChangeListener(onCheckedChangeListener);

        layoutSeekbar = findViewById(R.id.layout_seekbar);
        layoutFilter = findViewById(R.id.layout_filter);

        rvWarnType = findViewById(R.id.rv_layer_warn);
        rvWarnType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvWarnType.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(5), CommonUtils.dp2px(10)));
        filterWarnAdapter = new DisasterFilterWarnAdapter(warnTypeList);
        // Inside the filter only the pending copy changes. The layer grid is reloaded for the
        // pending warning/data pair so the layers offered match it.
        filterWarnAdapter.setClick((pos, info) -> {
            if (info != null) {
                warnTypeCopy = info.type;
                // 更新图层
                requestLayerCopy(warnTypeCopy, dataTypeCopy);
            }
        });
        rvWarnType.setAdapter(filterWarnAdapter);

        rvDataType = findViewById(R.id.rv_data_type);
        rvDataType.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvDataType.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(10), CommonUtils.dp2px(10)));
        filterDataAdapter = new DisasterFilterDataAdapter(dataTypeList);
        filterDataAdapter.setClick((pos, info) -> {
            if (info != null) {
                dataTypeCopy = info.type;
                // 更新图层
                requestLayerCopy(warnTypeCopy, dataTypeCopy);
            }
        });
        rvDataType.setAdapter(filterDataAdapter);

        rvLayer = findViewById(R.id.rv_layer);
        rvLayer.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvLayer.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(10), CommonUtils.dp2px(10)));
        // Starts without data; requestLayer, requestLayerCopy, requestAllData or openFilter give
        // it a list later.
        layerAdapter = new DisasterFilterLayerAdapter();
        rvLayer.setAdapter(layerAdapter);

        mainScrollView = findViewById(R.id.mainscrollview);
        layoutBottom = findViewById(R.id.layout_bottom);

        cbBottom = findViewById(R.id.cb_arrow);
        cbBottom.setOnCheckedChangeListener(onCheckedChangeListener);

        // 预警防御选项卡
        rvLayerTj = findViewById(R.id.rv_layer_tj);
        rvLayerTj.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        tjAdapter = new DisasterLayerTjAdapter(layerTjList);
        rvLayerTj.setAdapter(tjAdapter);

        rgDataType = findViewById(R.id.rg_data_type);
        // Each button carries its ColumnInfo as its tag, set in initDataTypeColumn. Checking one
        // applies that data type at once and reloads; an id with no matching button, or a button
        // with no tag, is ignored.
        rgDataType.setOnCheckedChangeListener((group, id) -> {
            RadioButton rb = group.findViewById(id);
            if (rb != null) {
                ColumnInfo columnInfo = (ColumnInfo) rb.getTag();
                if (columnInfo != null) {
                    mDataType = columnInfo.type;
                    filterDataAdapter.setSelectedType(mDataType);
                    requestAllData();
                }
            }
        });

        tvCityName = findViewById(R.id.tv_city);

        cityDialog2 = new DisasterCityDialog(getContext());
        cityDialog2.setCallback(new DisasterCityDialog.DialogCallback() {
            @Override
            public void onInited(FzAreaInfo defaultInfo) {
                flag = defaultInfo.area_type;
                currentTownInfo = null;
                // 取子区域第一个区域
                if (defaultInfo.sub_list.size() > 0) {
                    currentCity = new FzAreaInfo();
                    currentCity.name = defaultInfo.sub_list.get(0).name;
                    currentCity.area_id = defaultInfo.sub_list.get(0).area_id;
                    requestWarn(defaultInfo.sub_list.get(0).area_id);
                    flag = "3";
                } else {
                    currentCity = defaultInfo;
                    requestWarn(currentCity.area_id);
                }
                updateCurrentCity();
                dismissProgressDialog();
            }

            @Override
            public void onItemClick(int parentPos, PackLocalCity cityInfo) {
                currentCity = new FzAreaInfo();
                currentCity.area_id = cityInfo.realmGet$ID();
                currentCity.name = cityInfo.realmGet$NAME();
                currentTownInfo = null;
                // 省级区域
                if (cityInfo.realmGet$ID().equals("25169")) {
                    currentCity.area_type = "1";
                } else if (parentPos == 0 && cityInfo.realmGet$PARENT_ID().equals("25169")) {
                    currentCity.area_type = "2";
                } else {
                    currentCity.area_type = "3";
                }
                flag = currentCity.area_type;
                updateCurrentCity();
                requestWarn(cityInfo.realmGet$ID());
            }

            @Override
            public void onFail() {
                dismissProgressDialog();
                Toast.makeText(getActivity(), "暂无该栏目权限", Toast.LENGTH_SHORT).show();
            }
        });
        cityDialog2.init();

        layoutTj = findViewById(R.id.layout_tj);
        rvPointTj = findViewById(R.id.rv_point_tj);
        rvPointTj.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        pointTjAdapter = new DisasterPointAdapter(dataPointTjList);
        rvPointTj.setAdapter(pointTjAdapter);
        // A row tap opens the same detail popup as tapping that point's marker on the map.
        pointTjAdapter.setClick((pos, info) -> {
            requesDisasterDetail(info);
        });
        rootLayout = findViewById(R.id.layout);

        // 统计信息
        tvTJInfo = findViewById(R.id.tv_tj_info);
    }

    /**
     * The camera listener is not set here. It is installed only after the map has loaded and made
     * its first camera move, through the 500 ms delayed setCameraListener.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapview);
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        if (aMap != null) {
            aMap.setOnMapLoadedListener(() -> {
                // 地图加载后，初始缩放
                aMap.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(new LatLng(25.5267519, 118.085277), 7.2f));
                setCameraListener();
            });

            // Tapping a statistics marker drills down one level, "1" to "2" and "2" to "3", and
            // loads data for the tapped area. At "3" the tap only records currentTownInfo. Point
            // markers open the detail popup. Returning false leaves the tap to the map's default
            // marker handling.
            aMap.setOnMarkerClickListener(marker -> {
                Object tag = marker.getObject();
                if (tag instanceof FzAreaTjInfo) {
                    FzAreaTjInfo tjInfo = (FzAreaTjInfo) tag;
                    currentTownInfo = tjInfo;
                    switch (flag) {
                        case "1":
                            // 点击市
                            flag = "2";
                            requestData(tjInfo.area_id, tjInfo.name);
                            break;
                        case "2":
                            // 点击县
                            flag = "3";
                            requestData(tjInfo.area_id, tjInfo.name);
                            break;
                    }
                }
                if (tag instanceof DisasterPointInfo) {
                    DisasterPointInfo pointInfo = (DisasterPointInfo) tag;
                    requesDisasterDetail(pointInfo);
                }
                return false;
            });
        }
    }

    /**
     * The radar controller is given the map and the seek bar layout; requestColumn then starts the
     * column → layer chain.
     */
    private void initData() {
        radarController = new DisasterRadarController();
        radarController.init(getContext(), mapView.getMap(), layoutSeekbar);
        // 请求栏目
        requestColumn();
    }

    // 点击事件
    private View.OnClickListener onClickListener = (view) -> {
        switch (view.getId()) {
            // 选择城市
            case R.id.btn_city:
                cityDialog2.showDialog();
                break;
            // 筛选
            case R.id.btn_filter:
                openFilter();
                break;
            // 关闭筛选
            case R.id.close_filter:
                closeFilter();
                break;
            // 取消
            case R.id.btn_cancel:
                closeFilter();
                break;
            // 确定
            case R.id.btn_confirm:
                confirmData();
                requestCurrentData();
                break;
            // 预警详情
            case R.id.btn_warn_detail:
                requestWarnDetail();
                break;
            case R.id.btn_legend:
                gotoLegend();
                break;
            case R.id.btn_detail:
                gotoDetail();
                break;
        }
    };

    /**
     * Showing radar, for the fixed area id "25169", raises the bottom sheet's peek height from 50
     * to 100 dp, and hiding it brings back 50 dp. updatePointTjRecycler reads this peek height, so
     * the radar state changes how tall the next point list is.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        switch (buttonView.getId()) {
            case R.id.rb_radar:
                if (isChecked) {
                    radarController.showRadar("25169");
                    mainScrollView.setPeekHeight(CommonUtils.dp2px(100));
                } else {
                    radarController.hideRadar();
                    mainScrollView.setPeekHeight(CommonUtils.dp2px(50));
                }
                break;
            case R.id.cb_arrow:
                if (isChecked) {
                    // Both scrolls are posted to the view's queue, so they run after this
                    // checked-change callback returns. Checked scrolls to the bottom; unchecked
                    // scrolls back to the top.
                    mainScrollView.post(() -> mainScrollView.fullScroll(View.FOCUS_DOWN));
                } else {
                    mainScrollView.post(() -> mainScrollView.fullScroll(View.FOCUS_UP));
                }
                break;
        }
    };

    /**
     * Reloads only when the zoom differs from a known previous value. For an area_type "1" city:
     * below 8 gives flag "1" (city statistics); 8 up to 8.3 gives flag "2" with isTownLevel set
     * (town statistics); 8.3 and above only clears isTownLevel. For area_type "2": below 8.3 gives
     * flag "2" city statistics. A level reloads only when flag changes. Example: a type "1" city
     * going from zoom 7.5 to 8.1 switches "1" to "2" and requests town statistics.
     */
    private AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            float zoom = cameraPosition.zoom;
            if (!Float.isNaN(currentZoom) && currentZoom != zoom) {
                if (currentCity != null) {
                    if (currentCity.area_type.equals("1")) {
                        if (zoom < 8) {
                            if (!flag.equals("1")) {
                                flag = "1";
                                isTownLevel = false;
                                removeAreaMarker();
                                requestData(currentCity.area_id, currentCity.name);
                                currentTownInfo = null;
                            }
                        } else if (zoom >= 8 && zoom < 8.3) {
                            if (!flag.equals("2")) {
                                flag = "2";
                                // isTownLevel must be set before requestData, which reads it to
                                // choose town statistics over city statistics.
                                isTownLevel = true;
                                removeAreaMarker();
                                requestData(currentCity.area_id, currentCity.name);
                                currentTownInfo = null;
                            }
                        } else {
                            isTownLevel = false;
                        }
                    } else if (currentCity.area_type.equals("2")) {
                        if (zoom < 8.3) {
                            if (!flag.equals("2")) {
                                flag = "2";
                                isTownLevel = false;
                                removeAreaMarker();
                                requestData(currentCity.area_id, currentCity.name);
                                currentTownInfo = null;
                            }
                        } else {
                            isTownLevel = false;
                        }
                    }
                } else {
                    isTownLevel = false;
                }
            }
            // Recorded on every callback, including the first, so the next comparison is against
            // the latest zoom.
            currentZoom = zoom;
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };

    /**
     * --------------------缩放大小显示对应市、区、站点的数据----------------
     */

    /**
     * 获取选中图层的id，以逗号分隔
     */
    private String getSelectedLayerText() {
        String selectedId = "";
        if (selectedLayerList == null || selectedLayerList.size() == 0) {
            return selectedId;
        }
        for (DisasterLayerInfo layerInfo : selectedLayerList) {
            if (layerInfo.selected) {
                if (TextUtils.isEmpty(selectedId)) {
                    selectedId += layerInfo.id;
                } else {
                    selectedId += "," + layerInfo.id;
                }
            }
        }
        return selectedId;
    }

    // 添加区域统计要素
    private Marker addAreaMarkerToMap(FzAreaTjInfo info) {
        String nameStr = info.name;
        String valStr = info.val;
        // 画背景（先画矩形，再画文字，顺序不能出反）
        int rectWidth = CommonUtils.dp2px(45);
        int rectHeight = CommonUtils.dp2px(45);
        Bitmap bitmap = Bitmap.createBitmap(rectWidth, rectHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(CommonUtils.dp2px(11));
        paint.setTextAlign(Paint.Align.CENTER);
        int dataImgId = R.drawable.icon_disaster_qxzhsj;
        // Data types other than "1", "2" and "3" keep the default background set just above.
        switch (mDataType) {
            case "1":
                dataImgId = R.drawable.icon_disaster_qxzhsj;
                break;
            case "2":
                dataImgId = R.drawable.icon_disaster_zddw;
                break;
            case "3":
                dataImgId = R.drawable.icon_disaster_jzzy;
                break;
        }
        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), dataImgId);
        // 画背景图
        canvas.drawBitmap(bgBitmap, new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight()), new RectF(0, 0, rectWidth, rectHeight), paint);
        // 文字换2行显示
        Rect nameRect = new Rect();
        paint.getTextBounds(nameStr, 0, nameStr.length(), nameRect);
        Rect valRect = new Rect();
        // Only the value's bounds feed the layout, through its height in valY.
        paint.getTextBounds(valStr, 0, valStr.length(), valRect);
        float nameX = rectWidth / 2f;
        float valX = rectWidth / 2f;
        float nameY = (rectHeight / 2f) - CommonUtils.dp2px(2);
        float valY = (rectHeight / 2f) + CommonUtils.dp2px(2) + valRect.height();
        canvas.drawText(nameStr, nameX, nameY, paint);
        canvas.drawText(valStr, valX, valY, paint);

        // 添加到地图上
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        options.position(info.point);
        Marker marker = aMap.addMarker(options);
        marker.setObject(info);
        return marker;
    }

    // 添加灾点要素
    private Marker addPointMarkerToMap(DisasterPointInfo info) {
        String url = "disaster_icon/" + info.ico + ".png";
        Bitmap bitmap;
        MarkerOptions options = new MarkerOptions();
        int width = CommonUtils.dp2px(20);
        int height = CommonUtils.dp2px(20);
        try (InputStream in = getContext().getAssets().open(url)) {
            bitmap = BitmapFactory.decodeStream(in);
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            options.position(info.point);
            Marker marker = aMap.addMarker(options);
            marker.setObject(info);
            return marker;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows currentCity's name in the header; does nothing while no city is set.
     */
    private void updateCurrentCity() {
        if (currentCity != null) {
            tvCityName.setText(currentCity.name);
        }
    }

    private void updateMapCity() {
        if (currentCity != null) {
            switch (currentCity.area_type) {
                case "1":
                    break;
                case "2":
                    break;
            }
        }
    }

    // -------------------筛选--------------
    private void openFilter() {
        // 同步筛选数据
        warnTypeCopy = mWarnType;
        dataTypeCopy = mDataType;
        selectedLayerCopyList.clear();
        selectedLayerCopyList.addAll(selectedLayerList);
        filterWarnAdapter.setSelectedType(warnTypeCopy);
        filterDataAdapter.setSelectedType(dataTypeCopy);
        layerAdapter.setDataList(selectedLayerCopyList);
        layoutFilter.setVisibility(View.VISIBLE);
    }

    private void closeFilter() {
        layoutFilter.setVisibility(View.GONE);
    }

    /**
     * The adapters' selections win, and a null selection keeps the previous applied type. The
     * applied layers are replaced by the layer adapter's current list. If the highlighted
     * warning's type no longer matches the applied warning type, the highlight is cleared.
     */
    private void confirmData() {
        // 同步数据
        ColumnInfo info = filterWarnAdapter.getSelectedType();
        if (info != null) {
            mWarnType = info.type;
        }
        ColumnInfo dataInfo = filterDataAdapter.getSelectedType();
        if (dataInfo != null) {
            mDataType = dataInfo.type;
        }
        selectedLayerList.clear();
        selectedLayerList.addAll(layerAdapter.getDataList());
        // 关闭
        layoutFilter.setVisibility(View.GONE);
        // 更新预警类型
        DisasterYjxxInfo warnInfo = warnAdapter.getSelectedItem();
        if (warnInfo != null && !warnInfo.type.equals(mWarnType)) {
            warnAdapter.setSelectedPosition(-1);
        }
    }

    private void showBottomLayout() {
        if (layoutBottom != null) {
            layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    private void hideBottomLayout() {
        if (layoutBottom != null) {
            layoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * --------------------------数据请求---------------
     */
    private void requestColumn() {
        PackColumnUp columnUp1 = new PackColumnUp();
        columnUp1.column_type = "29";
        Observable<PackColumnDown> observable1 = columnUp1.getNetObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(packColumnDown -> {
                    if (packColumnDown == null) {
                        return;
                    }
                    warnTypeList.clear();
                    warnTypeList.addAll(packColumnDown.arrcolumnInfo);
                    if (warnTypeList.size() > 0) {
                        mWarnType = warnTypeList.get(0).type;
                        filterWarnAdapter.setSelectedType(mWarnType);
                    }
                    filterWarnAdapter.notifyDataSetChanged();
                });
        PackColumnUp columnUp2 = new PackColumnUp();
        columnUp2.column_type = "30";
        Observable<PackColumnDown> observable2 = columnUp2.getNetObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(packColumnDown -> {
                    if (packColumnDown == null) {
                        return;
                    }
                    dataTypeList.clear();
                    dataTypeList.addAll(packColumnDown.arrcolumnInfo);
                    if (dataTypeList.size() > 0) {
                        mDataType = dataTypeList.get(0).type;
                        filterDataAdapter.setSelectedType(mDataType);
                    }
                    filterDataAdapter.notifyDataSetChanged();
                    initDataTypeColumn();
                });
        Observable.merge(observable1, observable2)
                .doOnComplete(() -> requestLayer(mWarnType, mDataType, true))
                .subscribe();
    }

    /**
     * Inflating with attachToRoot true appends the button to the group and returns the group, so
     * the new button is fetched as its last child.
     */
    private void initDataTypeColumn() {
        rgDataType.removeAllViews();
        for (ColumnInfo info : dataTypeList) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            layoutInflater.inflate(R.layout.rb_disaster_data_type, rgDataType, true);
            RadioButton rbTemp = (RadioButton) rgDataType.getChildAt(rgDataType.getChildCount() - 1);
            rbTemp.setTag(info);
            rbTemp.setText(info.name);
        }
        updateDataTypeColumn();
    }

    private void updateDataTypeColumn() {
        for (int i = 0; i < rgDataType.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rgDataType.getChildAt(i);
            ColumnInfo info = (ColumnInfo) rb.getTag();
            if (info != null && info.type.equals(mDataType)) {
                // On a RadioButton, toggle only checks a button that is not already checked. When
                // it does, the group listener fires and starts requestAllData. Only the first
                // match is toggled, and if no button matches mDataType none is checked.
                rb.toggle();
                break;
            }
        }
    }

    /**
     * Reloads the tapped-into area when flag is "2" or "3", outside the town zoom band, with a
     * marker tapped. Otherwise it reloads the whole current city. The rule is the same one
     * requestAllData ends with.
     */
    private void requestCurrentData() {
        if ((flag.equals("3") || flag.equals("2")) && !isTownLevel && currentTownInfo != null) {
            requestData(currentTownInfo.area_id, currentTownInfo.name);
        } else if (currentCity != null) {
            requestData(currentCity.area_id, currentCity.name);
        }
    }

    private void removeCameraListener() {
        aMap.setOnCameraChangeListener(null);
    }

    /**
     * Installs the camera listener again 500 ms later on a new Handler. Each area request removes
     * the listener first and calls this once its response arrives, so camera changes inside that
     * window do not reach onCameraChange.
     */
    private void setCameraListener() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            aMap.setOnCameraChangeListener(onCameraChangeListener);
        }, 500);
    }

    // 获取图层数据
    private void requestLayer(String yjType, String dataType, boolean refreshParent) {
        PackDisasterLayerUp packDisasterLayerUp = new PackDisasterLayerUp();
        packDisasterLayerUp.yj_type = yjType;
        packDisasterLayerUp.data_type = dataType;
        packDisasterLayerUp.getNetData(new RxCallbackAdapter<PackDisasterLayerDown>() {
            @Override
            public void onNext(PackDisasterLayerDown down) {
                super.onNext(down);
                if (down == null || down.info_list == null) {
                    return;
                }
                if (refreshParent) {
                    selectedLayerList.clear();
                    selectedLayerList.addAll(down.info_list);
                    for (DisasterLayerInfo info : selectedLayerList) {
                        info.selected = true;
                    }
                    layerAdapter.setDataList(selectedLayerList);
                } else {
                    selectedLayerList.clear();
                    selectedLayerList.addAll(down.info_list);
                    for (DisasterLayerInfo info : selectedLayerList) {
                        info.selected = true;
                    }
                    layerAdapter.setDataList(selectedLayerList);
                }
            }
        });
    }

    // 获取图层数据
    private void requestLayerCopy(String yjType, String dataType) {
        PackDisasterLayerUp packDisasterLayerUp = new PackDisasterLayerUp();
        packDisasterLayerUp.yj_type = yjType;
        packDisasterLayerUp.data_type = dataType;
        packDisasterLayerUp.getNetData(new RxCallbackAdapter<PackDisasterLayerDown>() {
            @Override
            public void onNext(PackDisasterLayerDown down) {
                super.onNext(down);
                if (down == null || down.info_list == null) {
                    return;
                }
                selectedLayerCopyList.clear();
                selectedLayerCopyList.addAll(down.info_list);
                for (DisasterLayerInfo info : selectedLayerCopyList) {
                    info.selected = true;
                }
                layerAdapter.setDataList(selectedLayerCopyList);
            }
        });
    }

    // 获取预警库
    private void requestWarn(String area) {
        PackDisasterYjxxUp packDisasterYjxxUp = new PackDisasterYjxxUp();
        packDisasterYjxxUp.area = area;
        packDisasterYjxxUp.getNetData(new RxCallbackAdapter<PackDisasterYjxxDown>() {
            @Override
            public void onNext(PackDisasterYjxxDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                yjxxList.clear();
                if (down.info_list != null) {
                    yjxxList.addAll(down.info_list);
                }
                if (down.info_list != null && down.info_list.size() > 0) {
                    DisasterYjxxInfo info = down.info_list.get(0);
                    if (info != null) {
                        warnAdapter.setSelectedPosition(0);
                        mWarnType = info.type;
                        filterWarnAdapter.setSelectedType(mWarnType);
                        requestAllData();
                    }
                } else {
                    // Both callers set currentCity before they call requestWarn, so it is set by
                    // the time this response arrives.
                    requestData(currentCity.area_id, currentCity.name);
                }
                warnAdapter.notifyDataSetChanged();
            }
        });
    }

    // 预警防御
    private void requestTj(String area) {
        layoutTj.setVisibility(View.VISIBLE);
        rvPointTj.setVisibility(View.GONE);
        PackDisasterLayerTjUp packDisasterLayerTjUp = new PackDisasterLayerTjUp();
        packDisasterLayerTjUp.area = area;
        packDisasterLayerTjUp.data_type = mDataType;
        packDisasterLayerTjUp.yj_type = mWarnType;
        packDisasterLayerTjUp.layer_ids = getSelectedLayerText();
        packDisasterLayerTjUp.getNetData(new RxCallbackAdapter<PackDisasterLayerTjDown>() {
            @Override
            public void onNext(PackDisasterLayerTjDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                tjAdapter.setData(down.info_list, mDataType);
                tvTJInfo.setText("受" + getWarnTypeName() + "影响" + getDataTypeName() + "点共" + down.totail + "个,类型分布如下:");
            }
        });
    }

    /**
     * Linear search for the applied type's display name; an unknown type gives an empty name,
     * which leaves a gap in the summary sentence.
     */
    private String getWarnTypeName() {
        String name = "";
        for (ColumnInfo info : warnTypeList) {
            if (info.type.equals(mWarnType)) {
                name = info.name;
                break;
            }
        }
        return name;
    }

    /**
     * Same lookup as getWarnTypeName, done over the data-type columns for mDataType.
     */
    private String getDataTypeName() {
        String name = "";
        for (ColumnInfo info : dataTypeList) {
            if (info.type.equals(mDataType)) {
                name = info.name;
                break;
            }
        }
        return name;
    }

    /**
     * Dispatches on flag. "1" asks for city statistics plus the type breakdown. "2" asks for town
     * statistics when isTownLevel is set, city statistics otherwise, plus the breakdown. "3" asks
     * only for points. Any other flag does nothing. name is the key for the boundary search.
     */
    private void requestData(String area_id, String name) {
        switch (flag) {
            case "1":
                // 省级
                requestAreaCityTj(area_id, name);
                requestTj(area_id);
                break;
            case "2":
                // 市级
                if (isTownLevel) {
                    // 乡镇
                    requestAreaTownTj(area_id, name);
                } else {
                    // 市级
                    requestAreaCityTj(area_id, name);
                }
                requestTj(area_id);
                break;
            case "3":
                // 站点
                requestAreaPoint(area_id, name);
                break;
        }
    }

    // 刷新图层并请求当前区域数据
    private void requestAllData() {
        PackDisasterLayerUp packDisasterLayerUp = new PackDisasterLayerUp();
        packDisasterLayerUp.yj_type = mWarnType;
        packDisasterLayerUp.data_type = mDataType;
        packDisasterLayerUp.getNetData(new RxCallbackAdapter<PackDisasterLayerDown>() {
            @Override
            public void onNext(PackDisasterLayerDown down) {
                super.onNext(down);
                if (down == null || down.info_list == null) {
                    return;
                }
                selectedLayerList.clear();
                selectedLayerList.addAll(down.info_list);
                for (DisasterLayerInfo info : selectedLayerList) {
                    info.selected = true;
                }
                layerAdapter.setDataList(selectedLayerList);
                if ((flag.equals("3") || flag.equals("2")) && !isTownLevel && currentTownInfo != null) {
                    requestData(currentTownInfo.area_id, currentTownInfo.name);
                } else if (currentCity != null) {
                    requestData(currentCity.area_id, currentCity.name);
                }
            }
        });
    }

    // 请求省下市级统计
    private void requestAreaCityTj(String area_id, String name) {
        removeCameraListener();
        removeAreaMarker();
        PackDisasterAreaTjUp packDisasterAreaTjUp = new PackDisasterAreaTjUp();
        packDisasterAreaTjUp.area = area_id;
        packDisasterAreaTjUp.data_type = mDataType;
        packDisasterAreaTjUp.yj_type = mWarnType;
        packDisasterAreaTjUp.layer_ids = getSelectedLayerText();
        packDisasterAreaTjUp.getNetData(new RxCallbackAdapter<PackDisasterAreaTjDown>() {
            @Override
            public void onNext(PackDisasterAreaTjDown down) {
                super.onNext(down);
                if (down == null || down.info_list == null) {
                    setCameraListener();
                    return;
                }
                dataAreaTjList.clear();
                dataAreaTjList.addAll(down.info_list);
                // 添加覆盖到地图上
                addAllAreaToMap();
                setCameraListener();
            }
        });
        // 画区域边界虚线
        drawAreaDistrict(name);
    }

    // 请求市下县区统计
    private void requestAreaTownTj(String area_id, String name) {
        removeCameraListener();
        removeAreaMarker();
        PackDisasterAreaTownTjUp packDisasterAreaTownTjUp = new PackDisasterAreaTownTjUp();
        packDisasterAreaTownTjUp.area = area_id;
        packDisasterAreaTownTjUp.data_type = mDataType;
        packDisasterAreaTownTjUp.yj_type = mWarnType;
        packDisasterAreaTownTjUp.layer_ids = getSelectedLayerText();
        packDisasterAreaTownTjUp.getNetData(new RxCallbackAdapter<PackDisasterAreaTownTjDown>() {
            @Override
            public void onNext(PackDisasterAreaTownTjDown down) {
                super.onNext(down);
                if (down == null || down.info_list == null) {
                    setCameraListener();
                    return;
                }
                dataAreaTjList.clear();
                dataAreaTjList.addAll(down.info_list);
                // 添加覆盖到地图上
                addAllAreaToMap();
                setCameraListener();
            }
        });
        // 画区域边界虚线
        drawAreaDistrict(name);
    }

    // 请求县或镇下灾点
    private void requestAreaPoint(String area, String name) {
        removeCameraListener();
        removeAreaMarker();
        layoutTj.setVisibility(View.GONE);
        rvPointTj.setVisibility(View.VISIBLE);
        PackDisasterPointUp packDisasterPointUp = new PackDisasterPointUp();
        packDisasterPointUp.area = area;
        packDisasterPointUp.data_type = mDataType;
        packDisasterPointUp.yj_type = mWarnType;
        packDisasterPointUp.layer_ids = getSelectedLayerText();
        packDisasterPointUp.getNetData(new RxCallbackAdapter<PackDisasterPointDown>() {
            @Override
            public void onNext(PackDisasterPointDown down) {
                super.onNext(down);
                if (down == null) {
                    setCameraListener();
                    return;
                }
                dataPointTjList.clear();
                dataPointTjList.addAll(down.info_list);
                // 设置列表高度
                updatePointTjRecycler();
                addAllPointToMap();
                setCameraListener();
            }
        });
        // 画区域边界虚线
        drawAreaDistrict(name);
    }

    /**
     * 更新防御点高度
     */
    private void updatePointTjRecycler() {
        pointTjAdapter.notifyDataSetChanged();
        int pointHeight = rootLayout.getHeight() - mainScrollView.getPeekHeight();
        int pointItemHeight = CommonUtils.dp2px(80);
        int pointPerCount = pointHeight / pointItemHeight;
        int mRvPointHeight = pointHeight;
        if (dataPointTjList.size() <= pointPerCount) {
            mRvPointHeight = dataPointTjList.size() * pointItemHeight;
        }
        ViewGroup.LayoutParams params = rvPointTj.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRvPointHeight);
        } else {
            params.height = mRvPointHeight;
        }
        rvPointTj.setLayoutParams(params);
    }

    /**
     * Looks up the named district's boundary on an io thread and draws each ring as a 5 dp dotted
     * polyline. The warning list is disabled during the search. For a new name, the old lines are
     * removed and the name recorded before the search starts.
     */
    private void drawAreaDistrict(String name) {
        // 如果切换的区域和选中区域一致则不用处理
        rvWarn.setEnabled(false);
        if (name.equals(currentDistrictName)) {
            return;
        } else {
            removeAreaLine();
            currentDistrictName = name;
        }
        Observable.just(name)
                .observeOn(Schedulers.io())
                .map(s -> {
                    DistrictSearch search = new DistrictSearch(getContext());
                    DistrictSearchQuery query = new DistrictSearchQuery();
                    query.setKeywords(name);
                    query.setShowBoundary(true);
                    query.setShowChild(false);
                    search.setQuery(query);
                    // searchDistrict is the synchronous call, which is why this map step runs
                    // after observeOn(Schedulers.io()).
                    DistrictResult ds = search.searchDistrict();
                    List<PolylineOptions> list = new ArrayList<>();
                    // Only the first matching district is used, and its child districts are not
                    // requested.
                    if (ds != null && ds.getDistrict() != null && ds.getDistrict().size() > 0) {
                        DistrictItem item = ds.getDistrict().get(0);
                        String[] boundary = item.districtBoundary();
                        if (boundary != null) {
                            for (String bound : boundary) {
                                if (!TextUtils.isEmpty(bound)) {
                                    PolylineOptions options = new PolylineOptions();
                                    // Each boundary string is a ';'-separated list of comma pairs
                                    // whose second part is read as latitude, because LatLng takes
                                    // latitude first. Pairs without exactly two parts are skipped.
                                    // Example: "118.1,24.5;118.2,24.6" gives LatLng(24.5,118.1)
                                    // and LatLng(24.6,118.2).
                                    String[] single = bound.split(";");
                                    for (String s2 : single) {
                                        String[] last = s2.split(",");
                                        if (last.length == 2) {
                                            options.add(new LatLng(Double.parseDouble(last[1]), Double.parseDouble(last[0])));
                                        }
                                    }
                                    // #4383DA
                                    int color = Color.parseColor("#4383DA");
                                    options.width(CommonUtils.dp2px(5)).color(color).setDottedLine(true).setDottedLineType(0);
                                    list.add(options);
                                }
                            }
                        }
                    }
                    return list;
                })
                .onErrorReturnItem(new ArrayList<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(polylineOptions -> {
                    for (PolylineOptions options : polylineOptions) {
                        areaLineList.add(aMap.addPolyline(options));
                    }
                    rvWarn.setEnabled(true);
                }).subscribe();
    }

    // 将区域统计覆盖添加到地图上
    private void addAllAreaToMap() {
        removeAreaMarker();
        List<LatLng> latLngList = new ArrayList<>();
        for (FzAreaTjInfo info : dataAreaTjList) {
            Marker marker = addAreaMarkerToMap(info);
            if (marker != null) {
                areaMarkerList.add(marker);
                latLngList.add(marker.getPosition());
            }
        }

        float requestZoom = 7.2f;
        switch (flag) {
            case "1":
                requestZoom = 7.2f;
                break;
            case "2":
                requestZoom = 8.01f;
                break;
            case "3":
                requestZoom = 9.5f;
                break;
        }
        zoomToSpan(latLngList, requestZoom);
    }

    // 将灾点覆盖添加到地图上
    private void addAllPointToMap() {
        removeAreaMarker();
        List<LatLng> latLngList = new ArrayList<>();
        for (DisasterPointInfo info : dataPointTjList) {
            Marker marker = addPointMarkerToMap(info);
            if (marker != null) {
                areaMarkerList.add(marker);
                latLngList.add(marker.getPosition());
            }
        }
        zoomToSpan(latLngList, 9.5f);
    }

    /**
     * 移动到所有坐标的中心点
     * latLngList是所有需要显示的坐标
     * zoom是缩放级别
     */
    public void zoomToSpan(final List<LatLng> latLngList, float zoom) {
        try {
            if (latLngList != null && latLngList.size() > 0) {
                if (latLngList == null) {
                    return;
                }

                if (latLngList != null && latLngList.size() == 1) {

                    aMap.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(new LatLng(
                                            latLngList.get(0).latitude,
                                            latLngList.get(0).longitude),
                                    zoom));
                } else {

                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    double lat = 0;
                    double lng = 0;
                    for (LatLng latLng : latLngList) {
                        if (latLng != null) {
                            builder.include(latLng);
                            lat += latLng.latitude;
                            lng += latLng.longitude;
                        }
                    }

                    lat = lat / latLngList.size();
                    lng = lng / latLngList.size();

                    LatLng latLng = new LatLng(lat,
                            lng);

                    aMap.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(latLng, zoom));
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes every tracked marker off the map and empties the list; each redraw calls it first so
     * marker sets don't pile up.
     */
    private void removeAreaMarker() {
        if (areaMarkerList != null) {
            for (Marker marker : areaMarkerList) {
                if (marker != null) {
                    marker.remove();
                }
            }
            areaMarkerList.clear();
        }
    }

    /**
     * Removes the drawn boundary lines and forgets them; drawAreaDistrict calls it when the
     * district name changes.
     */
    private void removeAreaLine() {
        if (areaLineList != null) {
            for (Polyline polyline : areaLineList) {
                if (polyline != null) {
                    polyline.remove();
                }
            }
            areaLineList.clear();
        }
    }

    /**
     * 详细预警信息
     */
    private void gotoDetail() {
        Intent intent = new Intent(getContext(), ActivityDisaster.class);
        intent.putExtra("yjxxtype", mWarnType);
        intent.putExtra("datatype", mDataType);
        if (currentCity != null) {
            intent.putExtra("city", currentCity);
            startActivity(intent);
        }
    }

    /**
     * Uses the warning adapter's selected warning; with no selection, or an empty id, a toast is
     * shown instead of a request.
     */
    private void requestWarnDetail() {
        DisasterYjxxInfo yjxxInfo = warnAdapter.getSelectedWarn();
        if (yjxxInfo != null && !TextUtils.isEmpty(yjxxInfo.id)) {
            PackWarnPubDetailUp warnPubDetailUp = new PackWarnPubDetailUp();
            warnPubDetailUp.id = yjxxInfo.id;
            warnPubDetailUp.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
                @Override
                public void onNext(PackWarnPubDetailDown down) {
                    super.onNext(down);
                    if (down == null) {
                        return;
                    }
                    showWarnDetail(down);
                }
            });
        } else {
            Toast.makeText(getActivity(), "当前暂无预警", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog is built once and reused. Its views are looked up and refilled on every call, the
     * close listener is set again each time, and the icon is read from assets at
     * img_warn/<ico>.png.
     */
    private void showWarnDetail(PackWarnPubDetailDown down) {
        if (warnDialog == null) {
            warnDialog = new Dialog(getContext(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
            warnDialog.setContentView(R.layout.dialog_disaster_warn_detail);
        }
        TextView tvWarn = warnDialog.findViewById(R.id.tv_warn);
        TextView tvRelease = warnDialog.findViewById(R.id.tv_release);
        TextView tvContent = warnDialog.findViewById(R.id.tv_content);
        TextView tvDefense = warnDialog.findViewById(R.id.tv_defense);
        ImageView ivWarn = warnDialog.findViewById(R.id.iv_warn);
        warnDialog.findViewById(R.id.close).setOnClickListener(view -> {
            warnDialog.dismiss();
        });
        tvWarn.setText(down.desc);
        tvRelease.setText(down.put_str);
        tvContent.setText(down.content);
        tvDefense.setText(down.defend);
        CommonUtils.assetsBitmapIntoImageView("img_warn/" + down.ico + ".png", ivWarn);

        warnDialog.show();
    }


    /**
     * 请求灾点详细信息
     *
     * @param info 灾点
     */
    private void requesDisasterDetail(DisasterPointInfo info) {
        PackDisasterGsspUp packDisasterGsspUp = new PackDisasterGsspUp();
        packDisasterGsspUp.id = info.id;
        packDisasterGsspUp.yj_type = info.yj_type;
        packDisasterGsspUp.data_type = mDataType;
        packDisasterGsspUp.getNetData(new RxCallbackAdapter<PackDisasterGsspDown>() {
            @Override
            public void onNext(PackDisasterGsspDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }

                PopupWindow pw = createPopupWindow(down);
                pw.showAtLocation(mapView, Gravity.CENTER, 0, 0);
            }
        });

    }

    /**
     * Builds a screen-sized, focusable popup with the detail fields, the other-data grid and the
     * sub-list. While it is open the activity window is dimmed to alpha 0.3, and its dismiss
     * listener sets alpha back to 1. The result is also stored in pop, which the close icon
     * dismisses.
     */
    public PopupWindow createPopupWindow(PackDisasterGsspDown down) {
        DisasterPopOtherListAdapter otherListAdapter = new DisasterPopOtherListAdapter(getActivity(),
                down.other_list);
        DisasterPopSubListAdapter subListAdapter = new DisasterPopSubListAdapter(getActivity(), down.sub_list);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop_disaster_detail, null);
        LinearLayout layoutTitle = (LinearLayout) view.findViewById(R.id.lay_sub_title);
        // An empty sub_list hides the sub-list title here, and further down it shows the empty
        // placeholder instead.
        if (down.sub_list.size() > 0) {
            layoutTitle.setVisibility(View.VISIBLE);
        } else {
            layoutTitle.setVisibility(View.GONE);
        }
        GridView otherListView = (GridView) view.findViewById(R.id.grid_other_list);
        otherListView.setAdapter(otherListAdapter);
        ListView subListViw = (ListView) view.findViewById(R.id.lv_sub_list);
        subListViw.setAdapter(subListAdapter);
        TextView colmunName = (TextView) view.findViewById(R.id.tv_coloum_name);
        colmunName.setText(down.layer_name);
        TextView tvyjName = (TextView) view.findViewById(R.id.tv_yj_name);
        tvyjName.setText(down.site);
        TextView tvZzType = (TextView) view.findViewById(R.id.tv_zz_type);
        tvZzType.setText(down.yj_name);
        TextView tvData = (TextView) view.findViewById(R.id.tv_data_type);
        tvData.setText(down.data_name);
        TextView tvDisaDis = (TextView) view.findViewById(R.id.tv_disaster_dis);
        tvDisaDis.setText(down.district);
        TextView tvWarnLocation = (TextView) view.findViewById(R.id.tv_warn_location);
        tvWarnLocation.setText(down.site);
        TextView tvWarnUnit = (TextView) view.findViewById(R.id.tv_warn_unit);
        tvWarnUnit.setText(down.munit);
        TextView tvLayName = (TextView) view.findViewById(R.id.tv_layder_name);
        tvLayName.setText(down.layer_name);
        TextView tvWarnDuty = (TextView) view.findViewById(R.id.tv_warn_per);
        tvWarnDuty.setText(down.responsible_per + "  (" + down.mobile + ")");
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_pop_del);
        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        LinearLayout layoutNull = (LinearLayout) view.findViewById(R.id.lay_disa_null);
        if (down.sub_list.size() > 0) {
            layoutNull.setVisibility(View.GONE);
        } else {
            layoutNull.setVisibility(View.VISIBLE);
        }
        LinearLayout phoneLayout = (LinearLayout) view.findViewById(R.id.lay_detail_phone);
        // The phone row appears only when a mobile number is present. Tapping it opens the dialer
        // with "tel:" plus the number, and ACTION_DIAL needs no call permission.
        if (TextUtils.isEmpty(down.mobile)) {
            phoneLayout.setVisibility(View.GONE);
        } else {
            phoneLayout.setVisibility(View.VISIBLE);
        }
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + down.mobile));
                startActivity(intent);
            }
        });
        // The dimming is applied while the popup is built, before the caller shows it.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.3f;
        getActivity().getWindow().setAttributes(params);
        // 创建并显示popWindow
        pop = new PopupWindow(getActivity());
        pop.setContentView(view);
        pop.setOutsideTouchable(false);
        int height = Util.getScreenHeight(getActivity());
        int width = Util.getScreenWidth(getActivity());
        pop.setHeight(height);
        pop.setWidth(width);
        pop.setFocusable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置屏幕透明度恢复
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        return pop;
    }


    /**
     * 图例
     */
    private void gotoLegend() {
        startActivity(new Intent(getContext(), DisasterLegendActivity.class));
    }

    /**
     * Public teardown. Unchecking radar runs its listener, which hides the radar and sets the 50
     * dp peek again. Lines and markers are removed, the map is cleared, and the state is reset so
     * the next load starts from the defaults.
     */
    public void recycle() {
        cbRadar.setChecked(false);
        removeAreaLine();
        removeAreaMarker();
        if (aMap != null) {
            aMap.clear();
        }
        reset();
    }

    /**
     * Empties the shared lists in place and notifies each adapter, so adapters keep their
     * references. currentZoom goes back to NaN so the next first camera change starts no reload,
     * and currentDistrictName is cleared so the next boundary request draws again.
     */
    private void reset() {
        mWarnType = "";
        mDataType = "";
        warnTypeCopy = "";
        dataTypeCopy = "";
        yjxxList.clear();
        warnTypeList.clear();
        dataTypeList.clear();
        selectedLayerList.clear();
        selectedLayerCopyList.clear();
        layerTjList.clear();
        dataAreaTjList.clear();
        dataPointTjList.clear();
        warnAdapter.notifyDataSetChanged();
        filterWarnAdapter.notifyDataSetChanged();
        filterDataAdapter.notifyDataSetChanged();
        layerAdapter.notifyDataSetChanged();
        tjAdapter.notifyDataSetChanged();
        pointTjAdapter.notifyDataSetChanged();
        isTownLevel = false;
        currentTownInfo = null;
        currentDistrictName = "";
        currentCity = null;
        currentZoom = Float.NaN;
    }
}
