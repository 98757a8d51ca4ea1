/*
 * Shows agricultural risk zoning images on an AMap map for a chosen city, county, crop and hazard.
 * onCreate binds the views and loads the first city and its first county from ZtqCityDB. That step
 * already issues the county request before initMap builds the map and the zoning control, and
 * initEvent then attaches the pickers. The county request (initReq) fills the crop and hazard
 * selectors and, when hazards come back, chains to reqImg, which hands the image and its bounds to
 * ZoningMapControl and centres the camera. All four drop-down pickers share count_id, crop_id and
 * risk_code, so each pick re-requests with the other values as they currently stand.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.FarmingQhInfo;
import com.solmevex.knowing_weather.net.pack.agriculture.PackFarmingRiskDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackFarmingRiskUp;
import com.solmevex.knowing_weather.net.pack.agriculture.PackFarmingriskImgDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackFarmingriskImgUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterPopWindow;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistributionBase;
import com.solmevex.knowing_weather.ui.controller.zoning.ZoningMapControl;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.util.ArrayList;
import java.util.List;

public class ActivityAgriculteRisk extends BaseTitleActivity {

    private TextureMapView mMapView = null;
    private AMap mAMap = null;
    /**
     * Kept so initMap, which runs after setContentView, can pass the saved state to the map view.
     */
    private Bundle mSavedInstanceState;
    /**
     * Created in initMap. The reqImg response draws each returned image through it.
     */
    private ZoningMapControl control;
    // 图例
    private List<ControlDistributionBase> controlList = new ArrayList<ControlDistributionBase>();

    private TextView tv_city;
    private TextView tv_country;
    private TextView tv_type;
    private TextView tv_zh;
    private RelativeLayout rel_type;
    private RelativeLayout rel_zz;
    private ImageView iv_arg_legend;
    private ImageView iv_arg_legend_open;
    /**
     * The city list; list_country holds the counties of the currently chosen city. A popup
     * position indexes these lists directly, because the popup names are built from them in the
     * same order.
     */
    private List<PackLocalCity> list_city = new ArrayList<PackLocalCity>();
    private List<PackLocalCity> list_country = new ArrayList<PackLocalCity>();
    /**
     * A single request object reused for every county request; initReq overwrites coun_id before
     * each send.
     */
    private PackFarmingRiskUp farmingQhUp = new PackFarmingRiskUp();
    /**
     * Crops and hazards from the latest county response that had entries; positions in the crop
     * (mode 2) and hazard (mode 3) popups index these lists.
     */
    private List<FarmingQhInfo> dataList = new ArrayList<FarmingQhInfo>();
    private List<FarmingQhInfo> riskList = new ArrayList<FarmingQhInfo>();
    /**
     * Null when the latest county response had no crops. The crop and hazard picks send it as it
     * is.
     */
    private String crop_id;
    /**
     * Starts empty and is not cleared when a response has no hazards, so it keeps the last hazard
     * code that was received.
     */
    private String risk_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_risk);
        // The same title extra is read again in onResume and onPause.
        String mTitle = getIntent().getStringExtra("title");
        setTitleText(mTitle);
        init();
    }

    private void init() {
        // initView must run first because initData writes to the text views. initEvent runs last,
        // after the lists and the map exist.
        initView();
        initData();
        initMap();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 菜单标题
        String umenTitle = getIntent().getStringExtra("title");
        // The same title string is passed to the matching end call in onPause.
        ZtqCityDB.getInstance().setUmengStart(umenTitle);
        // Lifecycle calls are forwarded to the TextureMapView, as AMap map views require.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // 菜单标题
        String umenTitle = getIntent().getStringExtra("title");
        ZtqCityDB.getInstance().setUmengEnd(umenTitle);
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void initView() {
        tv_city = (TextView) findViewById(R.id.tv_risk_city);
        tv_country = (TextView) findViewById(R.id.tv_risk_country);
        tv_type = (TextView) findViewById(R.id.tv_risk_type);
        rel_type = (RelativeLayout) findViewById(R.id.rel_type);
        rel_zz = (RelativeLayout) findViewById(R.id.rel_zh);
        tv_zh = (TextView) findViewById(R.id.tv_risk_zh);
        iv_arg_legend = (ImageView) findViewById(R.id.iv_arg_legend);
        iv_arg_legend_open = (ImageView) findViewById(R.id.iv_arg_legend_open);
    }

    private void initData() {
        // Requires at least one city and at least one county in the first city, otherwise get(0)
        // throws IndexOutOfBoundsException.
        list_city.clear();
        list_city.addAll(ZtqCityDB.getInstance().getLv1CityList());
        list_country.clear();
        list_country.addAll(ZtqCityDB.getInstance().getLv2CityListById(list_city.get(0).realmGet$ID()));
        tv_city.setText(list_city.get(0).realmGet$NAME());
        tv_country.setText(list_country.get(0).realmGet$NAME());
        // Stored so that later crop and hazard picks reuse the current county.
        count_id = list_country.get(0).realmGet$ID();
        initReq(list_country.get(0).realmGet$ID());
    }

    /**
     * Stays empty until initData sets it.
     */
    private String count_id = "";

    /**
     * The parameter shadows the field, and the response handler passes this parameter to reqImg.
     * No progress dialog is shown here: the popup callers show one first, and onNext dismisses it.
     */
    private void initReq(final String count_id) {
        farmingQhUp.coun_id = count_id;
        farmingQhUp.getNetData(new RxCallbackAdapter<PackFarmingRiskDown>() {
            @Override
            public void onNext(PackFarmingRiskDown packFarmingRiskDown) {
                super.onNext(packFarmingRiskDown);
                dismissProgressDialog();
                // The crop list is replaced only when the response has entries. Otherwise the
                // selector is hidden, dataList keeps its earlier values and crop_id is cleared.
                if (packFarmingRiskDown != null && packFarmingRiskDown.cropList.size() > 0) {
                    rel_type.setVisibility(View.VISIBLE);
                    dataList.clear();
                    dataList.addAll(packFarmingRiskDown.cropList);
                    tv_type.setText(dataList.get(0).corp_name);
                    crop_id = dataList.get(0).corp_code;
                } else {
                    rel_type.setVisibility(View.INVISIBLE);
                    tv_type.setText("");
                    crop_id = null;
                }

                // Handled apart from the crop list. When no hazards come back, riskList and
                // risk_code keep their old values, no image is requested and the map keeps its
                // previous overlay.
                if (packFarmingRiskDown != null && packFarmingRiskDown.riskList.size() > 0) {
                    rel_zz.setVisibility(View.VISIBLE);
                    riskList.clear();
                    riskList.addAll(packFarmingRiskDown.riskList);
                    tv_zh.setText(riskList.get(0).corp_name);
                    risk_code = riskList.get(0).corp_code;
                    // The image is requested only when a hazard list comes back. It uses this
                    // response's first crop, or a null crop_id if the crop list was empty.
                    reqImg(count_id, crop_id, risk_code);
                } else {
                    rel_zz.setVisibility(View.INVISIBLE);
                    tv_zh.setText("");
                }
            }
        });

    }

    /**
     * Builds a fresh request on every call and shows the progress dialog until the response
     * arrives. Only the first entry of the returned list is drawn.
     */
    private void reqImg(String count_id, String crop_id, String risk_code) {
        showProgressDialog();
        PackFarmingriskImgUp farmingriskImgUp = new PackFarmingriskImgUp();
        farmingriskImgUp.coun_id = count_id;
        farmingriskImgUp.corp_code = crop_id;
        farmingriskImgUp.risk_code = risk_code;
        farmingriskImgUp.getNetData(new RxCallbackAdapter<PackFarmingriskImgDown>() {
            @Override
            public void onNext(PackFarmingriskImgDown packFarmingriskImgDown) {
                super.onNext(packFarmingriskImgDown);
                dismissProgressDialog();
                // An empty or missing list only dismisses the dialog and leaves the map unchanged.
                if (packFarmingriskImgDown != null && packFarmingriskImgDown.list.size() > 0) {
                    // Bounds come back as strings and are parsed with Double.valueOf; a
                    // non-numeric value throws NumberFormatException.
                    com.amap.api.maps.model.LatLng max = new com.amap.api.maps.model.LatLng(
                            Double.valueOf(packFarmingriskImgDown.list.get(0).max_lat), Double.valueOf(packFarmingriskImgDown.list.get(0).max_lon));
                    com.amap.api.maps.model.LatLng min = new com.amap.api.maps.model.LatLng(Double.valueOf(packFarmingriskImgDown.list.get(0).min_lat),
                            Double.valueOf(packFarmingriskImgDown.list.get(0).min_lon));

                    control.select(max, min, packFarmingriskImgDown.list.get(0).img);

                    // Centre is the midpoint of the bounds: for latitudes 27 and 25 and longitudes
                    // 120 and 118 it is (26, 119).
                    LatLng latLng = new com.amap.api.maps.model.LatLng(((max.latitude + min.latitude) / 2), ((max.longitude + min.longitude) / 2));
                    // The zoom is fixed at 9.5 whatever the size of the bounds, and the camera
                    // moves without animation.
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 9.5f));
                }
            }
        });
    }


    private void initMap() {
        // 获取地图控件引用
        mMapView = (TextureMapView) findViewById(R.id.mapview);
        // The map view must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(mSavedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        // Zoom buttons and tilt are off; pinch zoom and rotation stay on, and zooming stays
        // anchored to the screen centre.
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setRotateGesturesEnabled(true);
        mAMap.getUiSettings().setTiltGesturesEnabled(false);
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        mAMap.getUiSettings().setZoomInByScreenCenter(true);

        // 初始化地图监听
        mAMap.setOnMapClickListener(mMapClick);

        // 定位点
        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        // Without a known location the camera stays where the map starts. With one it animates to
        // the location at zoom 9.
        if (null != latlng) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 9));
        }
        // Built only after mAMap is set, because it is given the map.
        control = new ZoningMapControl(this, mAMap);
        control.init();
    }

    private void initControls() {
        // 图例更新
        for (ControlDistributionBase control : controlList) {
            control.init();
        }
    }

    private AMap.OnMapClickListener mMapClick = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(com.amap.api.maps.model.LatLng latLng) {

        }
    };


    /**
     * Each picker builds its names from its backing list in list order, so a popup position maps
     * to the same index in that list. The last argument selects the handler: 1 city, 0 county, 2
     * crop, 3 hazard.
     */
    private void initEvent() {
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<String>();
                for(PackLocalCity packLocalCity:list_city){
                    list.add(packLocalCity.realmGet$NAME());
                }
                createPopupWindow(tv_city, list,1);
            }
        });
        tv_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<String>();
                for(PackLocalCity packLocalCity:list_country){
                    list.add(packLocalCity.realmGet$NAME());
                }
                createPopupWindow(tv_country, list,0);
            }
        });
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<String>();
                for(FarmingQhInfo crop:dataList){
                    list.add(crop.corp_name);
                }
                createPopupWindow(tv_type, list,2);
            }
        });
        tv_zh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = new ArrayList<String>();
                for(FarmingQhInfo fq:riskList){
                    list.add(fq.corp_name);
                }
                createPopupWindow(tv_zh, list,3);
            }
        });
        // The two legend images swap visibility, so only one of them is shown after either click.
        iv_arg_legend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_arg_legend.setVisibility(View.GONE);
                iv_arg_legend_open.setVisibility(View.VISIBLE);
            }
        });
        iv_arg_legend_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_arg_legend_open.setVisibility(View.GONE);
                iv_arg_legend.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The popup is as wide as the view it drops from and wraps its height. Being focusable, it
     * takes input while it is open.
     */
    private void createPopupWindow(final TextView dropDownView, final List<String> items,final int i) {
        AdapterPopWindow ap = new AdapterPopWindow(ActivityAgriculteRisk.this,items);
        View popView = LayoutInflater.from(ActivityAgriculteRisk.this).inflate(R.layout.pop_list_layout, null);
        ListView listView = (ListView) popView.findViewById(R.id.mylistviw);
        listView.setAdapter(ap);

        final PopupWindow pop = new PopupWindow(ActivityAgriculteRisk.this);
        pop.setContentView(popView);
        pop.setOutsideTouchable(false);
        pop.setWidth(dropDownView.getWidth());
        pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        // Any mode other than 0, 1 or 2 falls through to the hazard handler.
        if(i==1){
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pop.dismiss();
                    dropDownView.setText(items.get(position));
                    list_country.clear();
                    // Choosing a city refills the county list, shows its first county and
                    // requests that county.
                    // The city must have at least one county.
                    list_country.addAll(ZtqCityDB.getInstance().getLv2CityListById(list_city.get(position).realmGet$ID()));
                    tv_country.setText(list_country.get(0).realmGet$NAME());
                    showProgressDialog();
                    count_id = list_country.get(0).realmGet$ID();
                    initReq(count_id);
                }
            });
        }else if(i==0){
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pop.dismiss();
                    dropDownView.setText(items.get(position));
                   showProgressDialog();
                    // The county id is passed straight to initReq, whose response uses that
                    // argument for the image request. Updating count_id after the call therefore
                    // does not change which county is drawn.
                    initReq(list_country.get(position).realmGet$ID());
                    count_id = list_country.get(position).realmGet$ID();
                }
            });
        }else if(i==2){
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pop.dismiss();
                    // A new crop keeps the current hazard code.
                    dropDownView.setText(items.get(position));
                    // Uses the current county and hazard. risk_code is still empty if no hazard
                    // list has been received yet.
                    crop_id = dataList.get(position).corp_code;
                    reqImg(count_id, crop_id, risk_code);
                }
            });
        }else {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pop.dismiss();
                    dropDownView.setText(items.get(position));
                    // The current crop_id is sent as it is, including null when the current county
                    // returned no crops.
                    risk_code = riskList.get(position).corp_code;
                    reqImg(count_id, crop_id, risk_code);
                }
            });
        }

        // Shown directly below the tapped selector.
        pop.showAsDropDown(dropDownView);

    }


}
