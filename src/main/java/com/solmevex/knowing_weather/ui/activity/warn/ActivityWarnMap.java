/*
 * Shows an AMap map with a warning message list, a warning-type list and district outlines that
 * are filled by warning level. initData builds a province-wide entry and calls requestAll, which
 * loads the type list and the message list; the type callback runs searchBorder, which looks up
 * district boundaries with DistrictSearch on io threads and joins them with zip before updateMap
 * colors and draws them. Shared state carries the flow: currentWarnCityId is set before the
 * searches read it, currentCityBorder holds the last boundary set, polygonList tracks what is
 * drawn, and cbWarnChecked chooses all warning types or only the checked ones. disposable holds
 * the pending boundary search, so a newer search or onDestroy cancels it.
 */
package com.solmevex.knowing_weather.ui.activity.warn;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;
import com.solmevex.knowing_weather.model.impl.Callback;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.MainYjxxInfo;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnMapCityDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnMapCityUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnMapMessageDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnMapMessageUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnMapOldCityDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnMapOldCityUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnMapOldMessageDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnMapOldMessageUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbUp;
import com.solmevex.knowing_weather.net.pack.warn.WarnCityInfo;
import com.solmevex.knowing_weather.net.pack.warn.WarnCityItemInfo;
import com.solmevex.knowing_weather.net.pack.warn.WarnMessageInfo;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.main.MainWarnAdapter;
import com.solmevex.knowing_weather.ui.adapter.warn.AdapterWarnMap;
import com.solmevex.knowing_weather.ui.adapter.warn.WarnMapMessageAdapter;
import com.solmevex.knowing_weather.ui.adapter.warn.WarnMapTypeAdapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.dialog.DialogOneButton;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 福建省预警地图
 */
public class ActivityWarnMap extends BaseTitleActivity {

    /**
     * Holds the zip subscription from the latest searchBorder or searchBorderOld;
     * interruptUpdateMap disposes it, so only the newest border search can reach its callback.
     */
    private Disposable disposable;
    private Dialog warnDialog;
    private View noWarnData;
    private TextView tvCityName;
    /**
     * Built in initData. searchBorder compares its ID with currentWarnCityId to pick the full
     * border list, and getLv1CityList puts it first in the city dialog.
     */
    private PackWarnCity fjWarnCity;
    private RecyclerView rvWarn;
    private MainWarnAdapter<YjxxInfo> warnAdapter;
    /**
     * Shared with warnAdapter, so callbacks clear and refill it in place and then notify;
     * assigning a new list would detach it from the adapter.
     */
    private List<YjxxInfo> warnList = new ArrayList<>();
    /**
     * A plain view used as a toggle; its state lives in cbWarnChecked and its look is set by
     * setChecked.
     */
    private View cbWarn;
    private CheckBox cbMessage;
    private RecyclerView rvMessage;
    private WarnMapMessageAdapter messageAdapter;
    private List<WarnMessageInfo> messageList = new ArrayList<>();
    private RecyclerView rvWarnType;
    private WarnMapTypeAdapter typeAdapter;
    private List<WarnCityInfo> typeList = new ArrayList<>();
    /**
     * Rebuilt by showCityDialog each time the dialog opens.
     */
    private List<PackWarnCity> currentCityList = new ArrayList<>();
    private List<PackWarnCity> currentWarnCityList = new ArrayList<>();
    private ViewGroup rootLayout;
    private AdapterWarnMap cityListAdapter;
    private DialogOneButton cityListDialog;
    private AMap aMap;
    private TextureMapView mapView;
    /**
     * Polygons currently on the map; removeAllPoly removes each one and clears the list before
     * updateMap adds the next set.
     */
    private CopyOnWriteArrayList<Polygon> polygonList = new CopyOnWriteArrayList<>();
    /**
     * Keyed by border name and filled by fillBorderData; entries that share a name are merged into
     * one Path.
     */
    private HashMap<String, Path> borderMap = new HashMap<>();
    /**
     * Boundary set from the last finished border search. The callbacks replace it with a new list,
     * and updateMap copies it before reading.
     */
    private CopyOnWriteArrayList<MyPolygon> currentCityBorder = new CopyOnWriteArrayList<>();
    /**
     * When true, updateMap colors by every warning type in typeAdapter; when false, only by the
     * types checked there.
     */
    private boolean cbWarnChecked = false;

    private String currentWarnCityId; // 当前预警区域id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_map);
        setTitleText("预警地图");
        // initView must run before initData, because the request callbacks use the adapters and
        // views it sets up. initMap must also run before initData, so that aMap exists when
        // updateMap draws.
        initView();
        initMap(savedInstanceState);
        initData();
    }

    private void initView() {
        rootLayout = findViewById(R.id.root_layout);
        noWarnData = findViewById(R.id.tv_no_warn_data);

        rvWarn = findViewById(R.id.rv_warn);
        rvWarn.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvWarn.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(10)));
        warnAdapter = new MainWarnAdapter<>(warnList);
        rvWarn.setAdapter(warnAdapter);
        // Tapping a warning item fetches that warning's detail by its id and shows it in a dialog.
        warnAdapter.setItemClick(((position, data) -> {
            requestWarnDetail(data.id);
        }));


        rvMessage = findViewById(R.id.rv_warn_message);
        rvMessage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        messageAdapter = new WarnMapMessageAdapter(messageList);
        rvMessage.setAdapter(messageAdapter);

        cbMessage = findViewById(R.id.cb_warn_message);
        cbMessage.setOnCheckedChangeListener(onCheckedChangeListener);
        // The toggle runs after the listener is attached, so the listener applies the new checked
        // state to rvMessage and noWarnData right away.
        cbMessage.toggle();

        cbWarn = findViewById(R.id.layout_cb_warn);
        // The toggle flips cbWarnChecked, clears every type check and redraws, so "all warnings"
        // and a single checked type never apply at once.
        cbWarn.setOnClickListener(v -> {
            setChecked(!cbWarnChecked);
            typeAdapter.setAllCheck(false);
            updateMap();
        });

        rvWarnType = findViewById(R.id.rv_type);
        rvWarnType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        typeAdapter = new WarnMapTypeAdapter(typeList);
        // Unchecks every type except the tapped one and leaves its own check as the adapter set
        // it, so at most one type stays checked. It then clears the all-warnings toggle before
        // redrawing.
        typeAdapter.setClick(((position, data) -> {
            for (WarnCityInfo info : typeList) {
                if (info != data) {
                    info.check = false;
                }
            }
            typeAdapter.notifyDataSetChanged();
            setChecked(false);
            updateMap();
        }));
        rvWarnType.setAdapter(typeAdapter);

        findViewById(R.id.btn_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityDialog();
            }
        });
    }

    /**
     * Only updates the flag and the toggle's colors and background; it does not redraw, so callers
     * call updateMap afterwards when the map must change.
     */
    private void setChecked(boolean checked) {
        cbWarnChecked = checked;
        TextView name = findViewById(R.id.name);
        if (checked) {
            name.setTextColor(Color.parseColor("#FFFFFF"));
            cbWarn.setBackgroundResource(R.drawable.icon_warn_map_weather_station_sel);
        } else {
            name.setTextColor(Color.parseColor("#333333"));
            cbWarn.setBackgroundResource(R.drawable.icon_warn_map_weather_station_nor);
        }
    }

    private void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapview);
        // The map view needs the saved state before getMap; onResume, onPause and onDestroy
        // forward the matching lifecycle calls to it.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        aMap.moveCamera(CommonUtils.getDefaultMapLocation());
    }

    private void initData() {
        fjWarnCity = new PackWarnCity();
        // This ID is compared with currentWarnCityId in searchBorder to choose the full border
        // list instead of a lookup by id.
        fjWarnCity.realmSet$ID("25169");
        fjWarnCity.realmSet$NAME("全省预警");
        requestAll(fjWarnCity);
        // setCityName strips "预警", so the title shows "全省".
        setCityName(fjWarnCity);
    }

    /**
     * A null city leaves the title unchanged. Otherwise the text is the name with every "地区" and
     * "预警" removed, so "全省预警" becomes "全省".
     */
    private void setCityName(PackWarnCity city) {
        if (city == null) {
            return;
        }
        if (tvCityName == null) {
            tvCityName = findViewById(R.id.tv_city);
        }
        String cityName = city.realmGet$NAME();
        cityName = cityName.replace("地区", "");
        cityName = cityName.replace("预警", "");
        tvCityName.setText(cityName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending border search before the map is destroyed, so its callback cannot
        // draw onto a destroyed map.
        interruptUpdateMap();
        mapView.onDestroy();
    }

    // 预警详情
    private void requestWarnDetail(String id) {
        PackWarnPubDetailUp pack = new PackWarnPubDetailUp();
        pack.id = id;
        pack.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown packWarnPubDetailDown) {
                super.onNext(packWarnPubDetailDown);
                // A null response shows nothing, and any earlier dialog stays as it was.
                if (packWarnPubDetailDown == null) {
                    return;
                }
                showWarnDetail(packWarnPubDetailDown);
            }
        });
    }

    /**
     * The dialog is created once and reused; each call refills its texts and rebinds the close
     * button. The icon comes from assets, so ico "x" loads "img_warn/x.png".
     */
    private void showWarnDetail(PackWarnPubDetailDown packWarnPubDetailDown) {
        if (warnDialog == null) {
            warnDialog = new Dialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
            warnDialog.setContentView(R.layout.dialog_disaster_warn_detail);
        }
        TextView tvWarn = warnDialog.findViewById(R.id.tv_warn);
        TextView tvRelease = warnDialog.findViewById(R.id.tv_release);
        TextView tvContent = warnDialog.findViewById(R.id.tv_content);
        TextView tvDefense = warnDialog.findViewById(R.id.tv_defense);
        ImageView ivWarn = warnDialog.findViewById(R.id.iv_warn);
        warnDialog.findViewById(R.id.close).setOnClickListener(v -> warnDialog.dismiss());
        tvWarn.setText(packWarnPubDetailDown.desc);
        tvRelease.setText(packWarnPubDetailDown.put_str);
        tvContent.setText(packWarnPubDetailDown.content);
        tvDefense.setText(packWarnPubDetailDown.defend);
        CommonUtils.assetsBitmapIntoImageView("img_warn/" + packWarnPubDetailDown.ico + ".png", ivWarn);
        warnDialog.show();
    }

    // 预警 非覆盖区
    private void requestWarn(String area) {
        PackYjxxIndexFbUp pack = new PackYjxxIndexFbUp();
        pack.area = area;
        pack.getNetData(new RxCallbackAdapter<PackYjxxIndexFbDown>() {
            @Override
            public void onNext(PackYjxxIndexFbDown pack) {
                super.onNext(pack);
                // A missing or empty response clears the list, so warnings from the previous area
                // do not stay on screen.
                if (pack == null || pack.warnList == null || pack.warnList.size() == 0) {
                    warnList.clear();
                    warnAdapter.notifyDataSetChanged();
                    return;
                }
                // Only the first MainYjxxInfo of the response is shown; its warnList replaces the
                // whole list.
                MainYjxxInfo info = pack.warnList.get(0);
                warnList.clear();
                warnList.addAll(info.warnList);
                warnAdapter.notifyDataSetChanged();
            }
        });
    }

    // 城市 消息列表（非覆盖区）
    private void requestIntMessage(String areaid) {
        PackWarnMapOldMessageUp pack = new PackWarnMapOldMessageUp();
        pack.areaid = areaid;
        pack.getNetData(new RxCallbackAdapter<PackWarnMapOldMessageDown>() {
            @Override
            public void onNext(PackWarnMapOldMessageDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    messageList.clear();
                    messageAdapter.notifyDataSetChanged();
                } else {
                    // The all-warnings toggle is hidden when the area has no messages and shown
                    // otherwise.
                    if (pack.messageList.size() == 0) {
                        cbWarn.setVisibility(View.GONE);
                    } else {
                        cbWarn.setVisibility(View.VISIBLE);
                    }

                    messageList.clear();
                    messageList.addAll(pack.messageList);
                    messageAdapter.notifyDataSetChanged();
                }
                // noWarnData shows when the adapter reports exactly one item. It is set here as
                // well as in the listener because setChecked(true) below does not fire the
                // listener when the box is already checked.
                if (messageAdapter != null && messageAdapter.getItemCount() == 1) {
                    noWarnData.setVisibility(View.VISIBLE);
                } else {
                    noWarnData.setVisibility(View.GONE);
                }
                // Forces the message list open whenever a new area's messages arrive.
                cbMessage.setChecked(true);
            }
        });
    }

    // 城市 消息列表
    private void requestMessage(PackWarnCity city) {
        PackWarnMapMessageUp pack = new PackWarnMapMessageUp();
        pack.areaid = city.realmGet$ID();
        pack.getNetData(new RxCallbackAdapter<PackWarnMapMessageDown>() {
            @Override
            public void onNext(PackWarnMapMessageDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    messageList.clear();
                    messageAdapter.notifyDataSetChanged();
                } else {
                    if (pack.messageList.size() == 0) {
                        cbWarn.setVisibility(View.GONE);
                    } else {
                        cbWarn.setVisibility(View.VISIBLE);
                    }

                    messageList.clear();
                    messageList.addAll(pack.messageList);
                    messageAdapter.notifyDataSetChanged();
                }
                if (messageAdapter != null && messageAdapter.getItemCount() == 1) {
                    noWarnData.setVisibility(View.VISIBLE);
                } else {
                    noWarnData.setVisibility(View.GONE);
                }
                cbMessage.setChecked(true);
            }
        });
    }

    // 城市 类型列表（非覆盖区）
    private void requestIntCity(PackLocalCity city) {
        // The progress dialog stays up until the border callback dismisses it, or until
        // doOnComplete in searchBorderOld does.
        showProgressDialog();
        setChecked(false);
        PackWarnMapOldCityUp pack = new PackWarnMapOldCityUp();
        pack.areaid = city.realmGet$ID();
        pack.getNetData(new RxCallbackAdapter<PackWarnMapOldCityDown>() {
            @Override
            public void onNext(PackWarnMapOldCityDown pack) {
                super.onNext(pack);
                // typeList is cleared even when the response is null or empty, so the types of the
                // previous area never remain.
                typeList.clear();
                if (pack != null && pack.dataList != null && pack.dataList.size() > 0) {
                    typeList.addAll(pack.dataList);
                }
                typeAdapter.notifyDataSetChanged();
                // Borders are looked up by city name. When they arrive, they replace
                // currentCityBorder and the all-warnings toggle is turned on, so the first drawing
                // colors by every type.
                searchBorderOld(city.realmGet$NAME(), polygonList -> {
                    dismissProgressDialog();
                    currentCityBorder = new CopyOnWriteArrayList<>(polygonList);
                    setChecked(true);
                    updateMap();
                });
            }
        });
    }

    // 领域 类型列表
    private void requestCity(PackWarnCity city) {
        showProgressDialog();
        setChecked(false);
        PackWarnMapCityUp pack = new PackWarnMapCityUp();
        // Only the request uses this ID; searchBorder later reads currentWarnCityId, which
        // requestAll has already set.
        pack.areaid = city.realmGet$ID();
        pack.getNetData(new RxCallbackAdapter<PackWarnMapCityDown>() {
            @Override
            public void onNext(PackWarnMapCityDown pack) {
                super.onNext(pack);
                typeList.clear();
                if (pack != null && pack.dataList != null && pack.dataList.size() > 0) {
                    typeList.addAll(pack.dataList);
                }
                typeAdapter.notifyDataSetChanged();
                // Same completion as requestIntCity: replace currentCityBorder, turn on all
                // warnings and redraw.
                searchBorder(polygonList -> {
                    dismissProgressDialog();
                    currentCityBorder = new CopyOnWriteArrayList<>(polygonList);
                    setChecked(true);
                    updateMap();
                });
            }
        });
    }

    private void searchBorderOld(String cityName, Callback<List<MyPolygon>> callback) {
        // Disposes any earlier search first, so a slower older result cannot overwrite the borders
        // of the newer area.
        interruptUpdateMap();
        // "滨海新城" is looked up in the border table as "长乐区"; other names pass through unchanged.
        switch (cityName) {
            case "滨海新城":
                cityName = "长乐区";
                break;
        }
        // Using the names as map keys drops duplicates from the table, so each district is
        // searched only once.
        HashMap<String, Integer> nameMap = new HashMap<>();
        List<String> nameList = ZtqCityDB.getInstance().getWarnCityBorderByName(cityName);
        for (String mCityName : nameList) {
            nameMap.put(mCityName, 0);
        }
        List<Observable<MyPolygon>> list = new ArrayList<>(); // 城市边界
        for (String borderCity : nameMap.keySet()) {
            Integer level = nameMap.get(borderCity);
            if (level == null) {
                continue;
            }
            list.add(searchDistrictNew(borderCity));
        }

        // zip emits once, after every district search has emitted. Each search turns errors into
        // an empty MyPolygon, so one failed lookup does not fail the whole set. The combiner
        // receives an Object array, which is why each entry is type-checked.
        disposable = Observable.zip(list, objects -> {
            List<MyPolygon> myPolygonList = new ArrayList<>();
            for (Object object : objects) {
                if (object instanceof MyPolygon) {
                    myPolygonList.add(((MyPolygon) object));
                }
            }
            return myPolygonList;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(myPolygonList -> {
                    if (callback != null) {
                        callback.onCallback(myPolygonList);
                    }
                })
                .doOnComplete(this::dismissProgressDialog)
                .subscribe();
    }

    private void searchBorder(Callback<List<MyPolygon>> callback) {
        interruptUpdateMap();
        HashMap<String, Integer> nameMap = new HashMap<>();
        List<String> nameList;
        // The province-wide entry loads every border; any other area loads only the borders listed
        // for its id.
        if (fjWarnCity.realmGet$ID().equals(currentWarnCityId)) {
            nameList = ZtqCityDB.getInstance().getWarnCityAllBorder();
        } else {
            nameList = ZtqCityDB.getInstance().getWarnCityBorderByIdNew(currentWarnCityId);
        }
        for (String mCityName : nameList) {
            nameMap.put(mCityName, 0);
        }
        List<Observable<MyPolygon>> list = new ArrayList<>(); // 城市边界
        for (String borderCity : nameMap.keySet()) {
            Integer level = nameMap.get(borderCity);
            if (level == null) {
                continue;
            }
            list.add(searchDistrictNew(borderCity));
        }

        disposable = Observable.zip(list, objects -> {
            List<MyPolygon> myPolygonList = new ArrayList<>();
            for (Object object : objects) {
                if (object instanceof MyPolygon) {
                    myPolygonList.add(((MyPolygon) object));
                }
            }
            return myPolygonList;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(myPolygonList -> {
                    if (callback != null) {
                        callback.onCallback(myPolygonList);
                    }
                })
                .doOnComplete(this::dismissProgressDialog)
                .subscribe();
    }

    private void requestInt(PackLocalCity city) {
        // This path shows the warning list, unlike requestAll, which hides it.
        rvWarn.setVisibility(View.VISIBLE);
        currentWarnCityId = city.realmGet$ID();
        requestIntCity(city);
        requestIntMessage(city.realmGet$ID());
        requestWarn(city.realmGet$ID());
    }

    private void requestAll(PackWarnCity city) {
        rvWarn.setVisibility(View.GONE);
        // Must be set before requestCity, because searchBorder reads currentWarnCityId when the
        // type list arrives.
        currentWarnCityId = city.realmGet$ID();
        requestCity(city);
        requestMessage(city);
    }

    private void updateMap() {
        // Removes the drawn polygons before the new set is built. A pending border search keeps
        // running and redraws when it arrives.
        showProgressDialog();
        removeAllPoly();
        List<WarnCityInfo> list;
        if (cbWarnChecked) {
            // getAllWarn versus getCheckedWarn is the only thing cbWarnChecked changes in the
            // drawing.
            list = typeAdapter.getAllWarn();
        } else {
            list = typeAdapter.getCheckedWarn();
        }
        // 填充数据 以预警等级最高的为准
        HashMap<String, Integer> nameMap = new HashMap<>();
        for (WarnCityInfo info : list) {
            for (WarnCityItemInfo item : info.county_war_list) {
                String cityName = item.war_city_name;
                // The warning name "平潭综合实验区" is shortened to "平潭" so it can be matched against
                // border names below.
                if ("平潭综合实验区".equals(cityName)) {
                    cityName = "平潭";
                }
                // A county keeps the highest level across all selected types. If it appears as
                // level 2 under one type and 3 under another, it ends at 3; an equal or lower
                // level is skipped.
                Integer oldLevel = nameMap.get(cityName);
                if (oldLevel != null && oldLevel >= item.level) {
                    continue;
                }
                nameMap.put(cityName, item.level);
            }
        }

        // Works on a snapshot, so a border search that finishes during the loop cannot change the
        // set being drawn.
        CopyOnWriteArrayList<MyPolygon> borderList = new CopyOnWriteArrayList<>(currentCityBorder);
        List<PolygonOptions> options = new ArrayList<>();
        for (MyPolygon myPolygon : borderList) {
            if (myPolygon == null || TextUtils.isEmpty(myPolygon.name)) {
                continue;
            }
            for (PolygonOptions item : myPolygon.polygonList) {
                // The same PolygonOptions objects are reused on every redraw from
                // currentCityBorder. Resetting fill and stroke here stops a color from an earlier
                // selection from carrying over.
                item.fillColor(Color.TRANSPARENT);
                item.strokeColor(Color.BLUE);
            }
            for (String cityName : nameMap.keySet()) {
                // Matches when the warning name contains the border name: a border named "平潭"
                // matches the warning "平潭".
                if (!cityName.contains(myPolygon.name)) {
                    continue;
                }
                Integer level = nameMap.get(cityName);
                if (level != null) {
                    int color = getColorByLevel(level);
                    for (PolygonOptions item : myPolygon.polygonList) {
                        item.fillColor(color);
                    }
                }
                // A matched name is removed and the loop breaks, so each warning colors at most
                // one border and each border takes the first match.
                nameMap.remove(cityName);
                break;
            }
            // Every border is added, matched or not, so unwarned districts still show as blue
            // outlines.
            options.addAll(myPolygon.polygonList);
        }

        // Polygons are added and the camera is fitted on the calling UI thread before updateMap
        // returns, so the next redraw's removeAllPoly sees all of them.
        Single.just(options)
                .observeOn(Schedulers.trampoline())
                .doOnSuccess(polygonOptions -> {
                    List<LatLng> latLngList = new ArrayList<>();
                    for (PolygonOptions item : polygonOptions) {
                        latLngList.addAll(item.getPoints());
                        polygonList.add(aMap.addPolygon(item));
                    }
                    // The camera fits the points of all drawn polygons together; an empty set
                    // leaves the camera where it is.
                    zoomToSpan(latLngList);
                    runOnUiThread(this::dismissProgressDialog);
                }).subscribe();
    }

    /**
     * Cancels only the pending border search; polygons already drawn stay until removeAllPoly.
     */
    private void interruptUpdateMap() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * A null or empty list does nothing. One point centers at zoom 7, and two or more fit their
     * bounding box with 20dp padding.
     */
    private void zoomToSpan(List<LatLng> points) {
        if (points != null && points.size() > 0) {
            if (points.size() == 1) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 7));
            } else {
                LatLngBounds latLngBounds = getLatLngBounds(points);
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, CommonUtils.dp2px(20)));
            }
        }
    }

    /**
     * The extremes start at the opposite limits (90, 180, -90, -180), so the first point replaces
     * all four. For (26, 119) and (25, 118.5) the result is southwest (25, 118.5) and northeast
     * (26, 119). Fewer than two points return null, which zoomToSpan never passes in.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        if (pointList != null && pointList.size() > 1) {
            LatLng southwest;
            LatLng northeast;
            double minLat = 90;
            double minLon = 180;
            double maxLat = -90;
            double maxLon = -180;
            for (LatLng point : pointList) {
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
            southwest = new LatLng(minLat, minLon);
            northeast = new LatLng(maxLat, maxLon);
            return new LatLngBounds(southwest, northeast);
        }
        return null;
    }

    private void removeAllPoly() {
        for (Polygon polygon : polygonList) {
            polygon.remove();
        }
        // Clearing after the removals keeps the list in step with what is actually on the map.
        polygonList.clear();
    }

    /**
     * Level 1 is blue, 2 yellow, 3 orange (#FFA500) and 4 red. Level 0 and any other value, such
     * as 5, stay transparent.
     */
    private int getColorByLevel(int level) {
        int color = Color.TRANSPARENT;
        switch (level) {
            case 0:
                break;
            case 1:
                color = Color.BLUE;
                break;
            case 2:
                color = Color.YELLOW;
                break;
            case 3:
                color = Color.parseColor("#FFA500");
                break;
            case 4:
                color = Color.RED;
                break;
        }
        return color;
    }

    /**
     * Runs the blocking district search on an io thread and names the result after the keyword, so
     * updateMap can match it against warning names. Any error, including a bad number in the
     * boundary, yields a MyPolygon with an empty name, which updateMap skips.
     */
    private Observable<MyPolygon> searchDistrictNew(String keyword) {
        return Observable.just(keyword)
                .observeOn(Schedulers.io())
                .map(name -> {
                    DistrictSearch districtSearch = new DistrictSearch(this);
                    DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
                    districtSearchQuery.setKeywords(name);
                    districtSearchQuery.setShowBoundary(true);
                    districtSearchQuery.setShowChild(false);
                    districtSearch.setQuery(districtSearchQuery);
                    DistrictResult districtResult = districtSearch.searchDistrict();
                    List<PolygonOptions> options = new ArrayList<>();
                    MyPolygon myPolygon = new MyPolygon(keyword, options);
                    if (districtResult == null || districtResult.getDistrict() == null) {
                        return myPolygon;
                    }
                    DistrictItem districtItem = null;
                    // The loop keeps overwriting, so the last item whose adcode starts with "35"
                    // wins.
                    for (DistrictItem item : districtResult.getDistrict()) {
                        if (item != null && item.getAdcode().startsWith("35")) {
                            districtItem = item;
                        }
                    }
                    if (districtItem != null && districtItem.districtBoundary() != null) {
                        // Each boundary string becomes one polygon, so a district made of several
                        // pieces gives several PolygonOptions.
                        for (String polylineStr : districtItem.districtBoundary()) {
                            if (TextUtils.isEmpty(polylineStr)) {
                                continue;
                            }
                            PolygonOptions polygonOptions = new PolygonOptions();
                            String[] pointsStr = polylineStr.split(";");
                            for (String pointStr : pointsStr) {
                                String[] point = pointStr.split(",");
                                if (point.length == 2) {
                                    // Boundary pairs come as longitude,latitude while LatLng takes
                                    // latitude first, so "119.3,26.1" becomes LatLng(26.1, 119.3);
                                    // pairs without exactly two parts are skipped.
                                    LatLng latLng = new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0]));
                                    polygonOptions.add(latLng);
                                }
                            }
                            polygonOptions
                                    .strokeWidth(CommonUtils.dp2px(1))
                                    .strokeColor(Color.BLUE)
                                    .fillColor(Color.TRANSPARENT);
                            options.add(polygonOptions);
                        }
                    }

                    return myPolygon;
                })
                .onErrorReturnItem(new MyPolygon());
    }

    /**
     * Same lookup and parsing as searchDistrictNew, but it returns bare polygons filled with the
     * caller's color; any error yields an empty list.
     */
    private Observable<List<PolygonOptions>> searchDistrict(String keyword, int fillColor) {
        return Observable.just(keyword)
                .observeOn(Schedulers.io())
                .map(name -> {
                    DistrictSearch districtSearch = new DistrictSearch(this);
                    DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
                    districtSearchQuery.setKeywords(name);
                    districtSearchQuery.setShowBoundary(true);
                    districtSearchQuery.setShowChild(false);
                    districtSearch.setQuery(districtSearchQuery);
                    DistrictResult districtResult = districtSearch.searchDistrict();
                    List<PolygonOptions> options = new ArrayList<>();
                    if (districtResult == null || districtResult.getDistrict() == null) {
                        return options;
                    }
                    DistrictItem districtItem = null;
                    for (DistrictItem item : districtResult.getDistrict()) {
                        if (item != null && item.getAdcode().startsWith("35")) {
                            districtItem = item;
                        }
                    }
                    if (districtItem != null && districtItem.districtBoundary() != null) {
                        for (String polylineStr : districtItem.districtBoundary()) {
                            if (TextUtils.isEmpty(polylineStr)) {
                                continue;
                            }
                            PolygonOptions polygonOptions = new PolygonOptions();
                            String[] pointsStr = polylineStr.split(";");
                            for (String pointStr : pointsStr) {
                                String[] point = pointStr.split(",");
                                if (point.length == 2) {
                                    LatLng latLng = new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0]));
                                    polygonOptions.add(latLng);
                                }
                            }
                            polygonOptions
                                    .strokeWidth(CommonUtils.dp2px(1))
                                    .strokeColor(Color.BLUE)
                                    .fillColor(fillColor);
                            options.add(polygonOptions);
                        }
                    }

                    return options;
                })
                .onErrorReturnItem(new ArrayList<>());
    }

    private void showCityDialog() {
        // The list is rebuilt on every open, so it reflects the current database contents.
        currentCityList = getLv1CityList();
        View contentView = LayoutInflater.from(this).inflate(R.layout.setfragmetnt_dialog_layout, rootLayout, false);
        ListView listView = contentView.findViewById(R.id.listview);
        cityListAdapter = new AdapterWarnMap(this, currentCityList);
        // Picking an area reloads types, messages and borders through requestAll and updates the
        // title before the dialog closes.
        cityListAdapter.setClick(((position, data) -> {
            requestAll(data);
            setCityName(data);
            cityListDialog.dismiss();
        }));
        listView.setAdapter(cityListAdapter);
        cityListDialog = new DialogOneButton(this, contentView, "取消", v -> cityListDialog.dismiss());
        cityListDialog.setTitle("预警查询");
        cityListDialog.showBtnBack();
        cityListDialog.getBackButton().setOnClickListener(v -> cityListDialog.dismiss());
        cityListDialog.show();
    }

    /**
     * The province-wide entry always comes first; a null database list leaves it as the only
     * entry.
     */
    private List<PackWarnCity> getLv1CityList() {
        List<PackWarnCity> list = new ArrayList<>();
        list.add(fjWarnCity);
        List<PackWarnCity> allList = ZtqCityDB.getInstance().getAllWarnCityList();
        if (allList != null) {
            list.addAll(allList);

        }
        return list;
    }

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getId() == R.id.cb_warn_message) {
                if (isChecked) {
                    if (messageAdapter != null && messageAdapter.getItemCount() == 1) {
                        noWarnData.setVisibility(View.VISIBLE);
                    } else {
                        noWarnData.setVisibility(View.GONE);
                    }
                    rvMessage.setVisibility(View.VISIBLE);
                } else {
                    // Unchecking hides both the message list and the no-data hint; checking works
                    // out the hint again from the item count.
                    rvMessage.setVisibility(View.GONE);
                    noWarnData.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Pairs a district name with its boundary polygons. The no-argument form, used when a search
     * fails, has an empty name so updateMap skips it.
     */
    private class MyPolygon {

        String name;
        List<PolygonOptions> polygonList;

        public MyPolygon() {
            this.name = "";
            this.polygonList = new ArrayList<>();
        }

        public MyPolygon(String name, List<PolygonOptions> polygonList) {
            this.name = name;
            this.polygonList = polygonList;
        }
    }

    /**
     * One entry per border name in borderMap; lines gathers the points of every JSON entry that
     * shares that name.
     */
    private class Path {

        String id;
        String aMapName;
        String name;
        List<LatLng> lines;

        public Path() {
            this.id = "";
            this.aMapName = "";
            this.name = "";
            this.lines = new ArrayList<>();
        }
    }

    /**
     * Loads the asset border file into borderMap. On an IO or JSON failure, the stack trace is
     * printed and borderMap keeps its previous contents, because fillBorderData is never reached.
     */
    private void readFjBorderFile() {
        try {
            String mapPath = "city_info/FJ_CITY_BORDER.json";
            InputStream stream = getAssets().open(mapPath);
            String json = getStringFromStream(stream);
            JSONObject jsonObject = new JSONObject(json);
            fillBorderData(jsonObject);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void fillBorderData(JSONObject jsonObject) {
        // Cleared first, so the result reflects only this JSON and no earlier load.
        borderMap.clear();
        JSONArray cityArray = jsonObject.optJSONArray("paths");
        if (cityArray == null) {
            return;
        }
        for (int i = 0; i < cityArray.length(); i++) {
            JSONObject cityObject = cityArray.optJSONObject(i);
            if (cityObject == null) {
                continue;
            }
            String name = cityObject.optString("name");
            // An entry whose name is already present reuses that Path and appends its points. Its
            // id and amapname therefore come from the first entry with that name only.
            Path path = borderMap.get(name);
            if (path == null) {
                path = new Path();
                path.id = cityObject.optString("id");
                path.aMapName = cityObject.optString("amapname");
                path.name = name;
            }

            String linesStr = cityObject.optString("lines");
            String[] lineArr = linesStr.split(";");
            PolygonOptions options = new PolygonOptions();
            options
                    .strokeWidth(CommonUtils.dp2px(1))
                    .strokeColor(Color.BLUE)
                    .fillColor(Color.TRANSPARENT);
            for (String item : lineArr) {
                String[] points = item.split(",");
                if (points.length == 2) {
                    // Same longitude,latitude order as the district boundaries, so the two parts
                    // are swapped into LatLng.
                    LatLng latLng = new LatLng(Double.parseDouble(points[1]), Double.parseDouble(points[0]));
                    path.lines.add(latLng);
                    options.add(latLng);
                }
            }
            borderMap.put(path.name, path);
        }
    }

    /**
     * A null stream returns null. Lines are joined without separators because readLine strips line
     * breaks, which leaves JSON text valid. Closing the reader also closes the stream it wraps.
     */
    private String getStringFromStream(InputStream stream) {
        if (stream == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }
}
