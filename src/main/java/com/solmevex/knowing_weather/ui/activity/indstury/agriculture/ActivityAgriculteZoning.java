/*
 * Shows crop zoning maps on an AMap view: the user picks a city, then one of its districts, then a
 * crop, and the matching zoning image is drawn over the map with the camera centered on it.
 * onCreate runs initView, initData, initMap and initEvent in that order, and initData fills the
 * city and district lists from ZtqCityDB and asks for the crop list of the first district. initReq
 * loads the crops of a district and chains into reqImg for the first crop, whose result goes to
 * ZoningMapControl.select and moves the camera. The three pickers share createPopupWindow, and
 * count_id carries the chosen district from the district picker to the crop picker.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solmevex.knowing_weather.net.pack.agriculture.PackFarmingQhDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackFarmingQhImgDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackFarmingQhImgUp;
import com.solmevex.knowing_weather.net.pack.agriculture.PackFarmingQhUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterPopWindow;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistributionBase;
import com.solmevex.knowing_weather.ui.controller.zoning.ZoningMapControl;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 气象行业-农业气象-农作物区划
 *
 */
public class ActivityAgriculteZoning extends BaseTitleActivity {

    private TextureMapView mMapView;
    private AMap mAMap = null;
    private List<ControlDistributionBase> controlList = new ArrayList<>(); // 地图显示相关控制器列表
    /**
     * Kept from onCreate so that initMap, which runs later inside init, can pass it to the map
     * view's onCreate.
     */
    private Bundle mSavedInstanceState;
    private ImageView iv_arg_legend, iv_arg_legend_open;
    private TextView tv_city, tv_country, tv_type;
    private RelativeLayout rel_type;
    /**
     * Draws the zoning image. It is created in initMap, and reqImg's callback calls select on it,
     * so a crop image result relies on initMap having run.
     */
    private ZoningMapControl control;
    /**
     * Top-level cities from ZtqCityDB; the city popup rows are built in this order, so a row
     * position indexes this list.
     */
    private List<PackLocalCity> list_city = new ArrayList<>();
    /**
     * Districts of the currently chosen city, refilled on each city pick and index-aligned with
     * the district popup rows.
     */
    private List<PackLocalCity> list_country = new ArrayList<>();
    /**
     * One request object reused for every crop list query; only coun_id is changed between calls.
     */
    private PackFarmingQhUp farmingQhUp = new PackFarmingQhUp();
    /**
     * Crops of the current district, replaced by each crop list result and index-aligned with the
     * crop popup rows.
     */
    private List<FarmingQhInfo> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_zoning);
        // The same title extra is also the key passed to the start and end calls in onResume and
        // onPause.
        setTitleText(getIntent().getStringExtra("title"));
        init();
    }

    private void init() {
        // initData writes to tv_city and tv_country, so it must follow initView; initEvent
        // attaches listeners to those views and reads the lists filled here.
        initView();
        initData();
        initMap();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZtqCityDB.getInstance().setUmengStart(getIntent().getStringExtra("title"));
        // The map view must get the activity's lifecycle calls: resume and pause are forwarded
        // here, and destroy in onDestroy.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd(getIntent().getStringExtra("title"));
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void initView() {
        tv_city = (TextView) findViewById(R.id.tv_zoning_city);
        tv_country = (TextView) findViewById(R.id.tv_zoning_country);
        tv_type = (TextView) findViewById(R.id.tv_zoning_type);
        rel_type = findViewById(R.id.rel_type);
        iv_arg_legend = (ImageView) findViewById(R.id.iv_arg_legend);
        iv_arg_legend_open = (ImageView) findViewById(R.id.iv_arg_legend_open);
    }

    private void initData() {
        list_city.clear();
        list_city.addAll(ZtqCityDB.getInstance().getLv1CityList());
        list_country.clear();
        // The first city is selected by default. Its districts are loaded, and the first district
        // becomes both the label and the active count_id. Example: if the first city has districts
        // A and B, A is shown and A's crops are requested.
        list_country.addAll(ZtqCityDB.getInstance().getLv2CityListById(list_city.get(0).realmGet$ID()));
        tv_city.setText(list_city.get(0).realmGet$NAME());
        tv_country.setText(list_country.get(0).realmGet$NAME());
        count_id = list_country.get(0).realmGet$ID();
        initReq(list_country.get(0).realmGet$ID());
    }

    private void initReq(String id) {
        // The district id is captured by the callback below, so the image request goes to the same
        // district even if the shared object changes later.
        farmingQhUp.coun_id = id;
        farmingQhUp.getNetData(new RxCallbackAdapter<PackFarmingQhDown>() {
            @Override
            public void onNext(PackFarmingQhDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A non-empty crop list shows the type row, replaces dataList and selects the
                // first crop automatically. A null or empty result hides the row with INVISIBLE,
                // which keeps its layout space, and blanks the label.
                if (down != null && down.dataList.size() > 0) {
                    rel_type.setVisibility(View.VISIBLE);
                    dataList.clear();
                    dataList.addAll(down.dataList);
                    tv_type.setText(dataList.get(0).corp_name);
                    reqImg(id, dataList.get(0).corp_code);
                } else {
                    rel_type.setVisibility(View.INVISIBLE);
                    tv_type.setText("");
                }
            }
        });

    }

    /**
     * District id of the current selection. A crop pick carries only a corp_code, so the crop
     * picker reads the district from here.
     */
    private String count_id = "";

    private void reqImg(String coun_id, String corp_code) {
        // The dialog shown here is closed in the callback once the image result arrives.
        showProgressDialog();
        PackFarmingQhImgUp up = new PackFarmingQhImgUp();
        up.coun_id = coun_id;
        up.corp_code = corp_code;
        up.getNetData(new RxCallbackAdapter<PackFarmingQhImgDown>() {
            @Override
            public void onNext(PackFarmingQhImgDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // Only the first entry of the result is used. Its corner strings are parsed with
                // Double.valueOf, which throws NumberFormatException on a non-numeric value.
                if (down != null && down.list.size() > 0) {
                    LatLng max = new LatLng(Double.valueOf(down.list.get(0).max_lat), Double.valueOf(down.list.get(0).max_lon));
                    LatLng min = new LatLng(Double.valueOf(down.list.get(0).min_lat), Double.valueOf(down.list.get(0).min_lon));
                    control.select(max, min, down.list.get(0).img);
                    // The center is the midpoint of the two corners. Example: max (26.0, 120.0)
                    // and min (25.0, 119.0) give center (25.5, 119.5), shown at zoom 9.5.
                    LatLng center = new LatLng((max.latitude + min.latitude) / 2, (max.longitude + min.longitude) / 2);
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 9.5f));
                }
            }
        });
    }

    /**
     * 为地图添加背景点击监听接口
     */
    private AMap.OnMapClickListener mMapClick = new AMap.OnMapClickListener() {

        @Override
        public void onMapClick(LatLng latLng) {

        }
    };

    /**
     * 初始化地图数据
     */
    private void initMap() {

        mMapView = (TextureMapView) findViewById(R.id.mapview);

        // 显示地图
        mMapView.onCreate(mSavedInstanceState);
        // The map object is fetched only once and then reused by the settings below and by reqImg.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }

        // 取消缩放按钮显示
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        // 显示旋转手势
        mAMap.getUiSettings().setRotateGesturesEnabled(true);
        // 取消倾斜手势
        mAMap.getUiSettings().setTiltGesturesEnabled(false);
        // 显示缩放手势
        mAMap.getUiSettings().setZoomGesturesEnabled(true);
        // 显示以屏幕中心为原点的缩放手势
        mAMap.getUiSettings().setZoomInByScreenCenter(true);
        // 设置地图点击事件
        mAMap.setOnMapClickListener(mMapClick);
        // 移动视觉
        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        // If no location is known yet, the camera is not moved here; a later zoning image result
        // still centers it.
        if (latlng != null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 9.0f));
        }

        // The controller is created after the settings are applied, so it works on the configured
        // AMap.
        control = new ZoningMapControl(this, mAMap);
        control.init();
    }

    /**
     * 初始化地图控制管理器
     */
    private void initControls() {
        // Calls init on each controller registered in controlList.
        for (ControlDistributionBase controlDistributionBase : controlList) {
            controlDistributionBase.init();
        }

    }

    private void initEvent() {
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are built in list_city order, so the position a row reports maps straight
                // back to its city.
                List<String> item = new ArrayList<String>();
                for (PackLocalCity info : list_city) {
                    item.add(info.realmGet$NAME());
                }
                createPopupWindow(tv_city, item, 1);
            }
        });
        tv_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> item = new ArrayList<String>();
                for (PackLocalCity info : list_country) {
                    item.add(info.realmGet$NAME());
                }
                // flag 0 selects the district handler in createPopupWindow.
                createPopupWindow(tv_country, item, 0);
            }
        });
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> item = new ArrayList<String>();
                for (FarmingQhInfo info : dataList) {
                    item.add(info.corp_name);
                }
                // flag 2 falls into the crop handler, the final branch of createPopupWindow.
                createPopupWindow(tv_type, item, 2);
            }
        });
        iv_arg_legend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two legend images swap on tap: the tapped one is hidden and the other is
                // shown.
                iv_arg_legend.setVisibility(View.GONE);
                iv_arg_legend_open.setVisibility(View.VISIBLE);
            }
        });
        iv_arg_legend_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_arg_legend_open.setVisibility(View.GONE);
                iv_arg_legend.setVisibility(View.VISIBLE);
            }
        });

    }

    private void createPopupWindow(final TextView tv, final List<String> items, int flag) {

        AdapterPopWindow adapter = new AdapterPopWindow(ActivityAgriculteZoning.this, items);
        View view = (LayoutInflater.from(ActivityAgriculteZoning.this)).inflate(R.layout.pop_list_layout, null);
        ListView listView = (ListView) view.findViewById(R.id.mylistviw);
        listView.setAdapter(adapter);

        final PopupWindow pop = new PopupWindow(ActivityAgriculteZoning.this);
        pop.setContentView(view);
        pop.setOutsideTouchable(false);
        // The popup takes the width of the label it drops from. Because it is focusable, its list
        // receives touches and the back key closes it.
        pop.setWidth(tv.getWidth());
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        // listview点击事件，点击后PopupWindow消失
        if (flag == 1) {//市
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    pop.dismiss();
                    tv.setText(items.get(position));
                    list_country.clear();
                    // Picking a city reloads the district list and its label, and requests the
                    // first district of the new city. An empty district list would throw at get(0).
                    list_country.addAll(ZtqCityDB.getInstance().getLv2CityListById(list_city.get(position).realmGet$ID()));
                    tv_country.setText(list_country.get(0).realmGet$NAME());
                    // The dialog shown here is closed in initReq's callback.
                    showProgressDialog();
                    count_id = list_country.get(0).realmGet$ID();
                    initReq(list_country.get(0).realmGet$ID());
                }
            });
        } else if (flag == 0) {//区，县
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    pop.dismiss();
                    tv.setText(items.get(position));
                    showProgressDialog();
                    // The district is read by position from list_country, the list the rows came
                    // from. count_id is updated so that later crop picks use this district.
                    initReq(list_country.get(position).realmGet$ID());
                    count_id = list_country.get(position).realmGet$ID();
                }
            });
        } else {//种类
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    pop.dismiss();
                    tv.setText(items.get(position));
                    // A crop pick skips the crop list request and fetches only the image for
                    // count_id and the chosen crop's code.
                    reqImg(count_id, dataList.get(position).corp_code);
                }
            });
        }

        // Anchored directly below the tapped label.
        pop.showAsDropDown(tv);
    }

}
