/*
 * Drives the customized automatic-station screen, which has a station picker, three tables for
 * rain, temperature and wind, and a live-warning list. Choosing a station calls updateAll. It
 * stores the station, refreshes the live list and, for each statistics group that has products,
 * keeps that product list and requests its first product. Each request sends the product id, the
 * current station id and a type code. The reply is rebuilt into a header-plus-rows list for the
 * matching table. Picking another period from a table's dropdown requests the product at that
 * index, so the product lists and station fields are state shared by all these paths.
 */
package com.solmevex.knowing_weather.ui.controller.user.customize;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.OnMyItemClickListener;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.customize.AutoDataInfo;
import com.solmevex.knowing_weather.net.pack.customize.AutoInfo;
import com.solmevex.knowing_weather.net.pack.customize.AutoProductInfo;
import com.solmevex.knowing_weather.net.pack.customize.PackCustomizeProductQueryDown;
import com.solmevex.knowing_weather.net.pack.customize.PackCustomizeProductQueryUp;
import com.solmevex.knowing_weather.net.pack.customize.ProductInfo;
import com.solmevex.knowing_weather.ui.adapter.customize.AdapterAuto4Data;
import com.solmevex.knowing_weather.ui.adapter.customize.AdapterAuto6Data;
import com.solmevex.knowing_weather.ui.adapter.customize.AdapterAutoLiveWarn;
import com.solmevex.knowing_weather.ui.adapter.customize.FourDataBean;
import com.solmevex.knowing_weather.ui.adapter.customize.SixDataBean;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.ui.view.dialog.StatisticsDialog;
import com.solmevex.knowing_weather.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制自动站界面控制器
 */

public class ControlCustomizeAuto extends BaseControlCustomize {

    private TextView tvAuto, tvRainHours, tvTempHours, tvWindHours;
    private View btnStatistics;
    private MyListView lvRain, lvTemp, lvWind, lvStatistics;
    /**
     * Rain and temperature use the four-column table adapter, and wind uses the six-column one
     * because each wind row also carries force and direction.
     */
    private AdapterAuto4Data rainAdapter, tempAdapter;
    private AdapterAuto6Data windAdapter;
    private AdapterAutoLiveWarn liveAdapter;

    /**
     * This is the source for the station dropdown; the click handler opens that dropdown only when
     * this list is non-empty.
     */
    private List<AutoInfo> autoInfoList = new ArrayList<>();
    /**
     * Starts as an empty AutoInfo so that initData can bind liveAdapter to its sk_list before any
     * station has been chosen.
     */
    private AutoInfo currentAutoData = new AutoInfo();
    private String currentStationName = "";
    private String currentStationId = "";

    /**
     * These hold the products of each category. updateAll replaces each list as a whole, and
     * reqRain, reqTemp and reqWind index into them by dropdown position.
     */
    private List<ProductInfo> rainProductList = new ArrayList<>();
    private List<ProductInfo> tempProductList = new ArrayList<>();
    private List<ProductInfo> windProductList = new ArrayList<>();
    /**
     * Each holds the threshold (the product's top value) of the last product requested in that
     * category; it is written into every data row of that table.
     */
    private String rainSill = "", tempSill = "", windSill = "";

    /**
     * This is the text given to the statistics dialog when its button is tapped.
     */
    private String mDesc = "";

    @Override
    protected void initViewsAndEvents() {
        tvAuto = (TextView) findViewById(R.id.tv_auto);
        tvRainHours = (TextView) findViewById(R.id.tv_rain_hours);
        tvTempHours = (TextView) findViewById(R.id.tv_temp_hours);
        tvWindHours = (TextView) findViewById(R.id.tv_wind_hours);
        btnStatistics = findViewById(R.id.btn_statistics);
        lvStatistics = (MyListView) findViewById(R.id.lv_statistics);
        lvRain = (MyListView) findViewById(R.id.lv_rain);
        lvTemp = (MyListView) findViewById(R.id.lv_temp);
        lvWind = (MyListView) findViewById(R.id.lv_wind);

        tvAuto.setOnClickListener(onClickListener);
        tvRainHours.setOnClickListener(onClickListener);
        tvTempHours.setOnClickListener(onClickListener);
        tvWindHours.setOnClickListener(onClickListener);
        btnStatistics.setOnClickListener(onClickListener);

        initData();
    }

    private void initData() {
        // Each table starts with only its header row. The fill methods rebuild the list with the
        // same header first, so row 0 is always the header.
        List<FourDataBean> listRain = new ArrayList<>();
        listRain.add(new FourDataBean("站点", "雨量mm", "阈值", "日期/时段"));
        rainAdapter = new AdapterAuto4Data(listRain);
        lvRain.setAdapter(rainAdapter);

        List<FourDataBean> listTemp = new ArrayList<>();
        listTemp.add(new FourDataBean("站点", "气温℃", "阈值", "日期/时段"));
        tempAdapter = new AdapterAuto4Data(listTemp);
        lvTemp.setAdapter(tempAdapter);

        List<SixDataBean> listWind = new ArrayList<>();
        listWind.add(new SixDataBean("站点", "风速m/s", "风力", "风向", "阈值", "日期/时段"));
        windAdapter = new AdapterAuto6Data(listWind);
        lvWind.setAdapter(windAdapter);

        // The live list is bound to the placeholder station's sk_list; updateAll later hands the
        // chosen station's list to this adapter.
        liveAdapter = new AdapterAutoLiveWarn(currentAutoData.sk_list);
        lvStatistics.setAdapter(liveAdapter);
    }

    /**
     * Makes the given station current, then reloads every category that has products; the replies
     * arrive asynchronously through reqProduct.
     */
    private void updateAll(AutoInfo autoInfo) {
        currentAutoData = autoInfo;
        tvAuto.setText(autoInfo.stationname);
        if (liveAdapter != null) {
            liveAdapter.setData(currentAutoData.sk_list);
        }
        // The name and id are set before the loop below so that each request built inside it uses
        // the new station id.
        currentStationName = currentAutoData.stationname;
        currentStationId = currentAutoData.stationid;
        for (AutoDataInfo dataInfo : currentAutoData.tj_list) {
            // Groups with a null or empty product list are skipped. That category then keeps its
            // previous product list, label and table rows.
            if (dataInfo.pro_list == null || dataInfo.pro_list.size() <= 0) {
                continue;
            }
            // 类型：10 气温，11 雨量，12 风
            switch (dataInfo.type) {
                case "10":
                    tempProductList = dataInfo.pro_list;
                    // Index 0 selects the first product, which also sets the period label and the
                    // threshold for this category.
                    reqTemp(0);
                    break;
                case "11":
                    rainProductList = dataInfo.pro_list;
                    reqRain(0);
                    break;
                case "12":
                    windProductList = dataInfo.pro_list;
                    reqWind(0);
                    break;
                default:
                    break;
            }
        }
    }

    private PopupWindow createStatisticsWindow(String desc) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_rain_fj, null);
        TextView tvContent = (TextView) view.findViewById(R.id.text_info);
        tvContent.setText(desc);

        int width = Util.getScreenWidth(activity) - Util.dip2px(activity, 20);
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(view);// 设置主布局
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(width);
        popupWindow.setHeight(Util.dip2px(activity, 300));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        view.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();// 关闭
                }
            }
        });
        return popupWindow;
    }

    /**
     * Sends one product query. The final parameters are captured by the callback, which uses type
     * to choose the table to rebuild and passes sill into each row.
     */
    private void reqProduct(String proId, final String stationId, final String type, final String sill) {
        PackCustomizeProductQueryUp queryUp = new PackCustomizeProductQueryUp();
        queryUp.pro_id = proId;
        queryUp.stationid = stationId;
        queryUp.type = type;
        queryUp
                .getNetData(new RxCallbackAdapter<PackCustomizeProductQueryDown>() {
                    @Override
                    public void onNext(PackCustomizeProductQueryDown down) {
                        super.onNext(down);
                        switch (type) {
                            case "10":
                                fillTempData(down.info_list, sill);
                                break;
                            case "12":
                                fillWindData(down.info_list, sill);
                                break;
                            // Code "11" (rain) reaches this branch, and so does any other code not
                            // matched above.
                            default:
                                fillRainData(down.info_list, sill);
                                break;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    private void reqRain(int position) {
        // An index beyond the list does nothing: the label stays unchanged and no request is sent.
        // For example, reqRain(0) on an empty list is ignored.
        if (rainProductList.size() > position) {
            ProductInfo p = rainProductList.get(position);
            tvRainHours.setText(p.pro_name);
            rainSill = p.top;
            reqProduct(p.pro_id, currentStationId, "11", rainSill);
        }
    }

    private void reqTemp(int position) {
        if (tempProductList.size() > position) {
            ProductInfo p = tempProductList.get(position);
            tvTempHours.setText(p.pro_name);
            tempSill = p.top;
            reqProduct(p.pro_id, currentStationId, "10", tempSill);
        }
    }

    private void reqWind(int position) {
        if (windProductList.size() > position) {
            ProductInfo p = windProductList.get(position);
            tvWindHours.setText(p.pro_name);
            windSill = p.top;
            reqProduct(p.pro_id, currentStationId, "12", windSill);
        }
    }

    /**
     * Rebuilds the whole rain table. Each returned item becomes one row holding the current
     * station name, the item's value, the shared threshold and its time. An empty reply leaves
     * only the header.
     */
    private void fillRainData(List<AutoProductInfo> productInfos, String sill) {
        List<FourDataBean> data = new ArrayList<>();
        data.add(new FourDataBean("站点", "雨量mm", "阈值", "日期/时段"));
        for (AutoProductInfo productInfo : productInfos) {
            data.add(new FourDataBean(currentStationName, productInfo.rainfall, sill, productInfo.upt));
        }
        rainAdapter.setData(data);
    }

    /**
     * Rebuilds the temperature table in the same way as the rain table, with its own header.
     */
    private void fillTempData(List<AutoProductInfo> productInfos, String sill) {
        List<FourDataBean> data = new ArrayList<>();
        data.add(new FourDataBean("站点", "气温℃", "阈值", "日期/时段"));
        for (AutoProductInfo productInfo : productInfos) {
            data.add(new FourDataBean(currentStationName, productInfo.rainfall, sill, productInfo.upt));
        }
        tempAdapter.setData(data);
    }

    /**
     * Rebuilds the wind table. Each row adds wind speed, force and direction between the station
     * name and the threshold.
     */
    private void fillWindData(List<AutoProductInfo> productInfos, String sill) {
        List<SixDataBean> data = new ArrayList<>();
        data.add(new SixDataBean("站点", "风速m/s", "风力", "风向", "阈值", "日期/时段"));
        for (AutoProductInfo productInfo : productInfos) {
            data.add(new SixDataBean(currentStationName, productInfo.wind_speed, productInfo.wind_lev, productInfo.wind_dir, sill, productInfo.upt));
        }
        windAdapter.setData(data);
    }

    /**
     * 点击事件拦截
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // All five clickable views share this handler and are told apart by view id.
            switch (v.getId()) {
                case R.id.tv_auto:
                    // Each dropdown opens only when its list has entries, so tapping a label
                    // before data exists does nothing.
                    if (autoInfoList != null && autoInfoList.size() > 0) {
                        PopupWindow windowAuto = createDropdownWindow((TextView) v, autoInfoList, autoClickListener);
                        windowAuto.showAsDropDown(v);
                    }
                    break;
                case R.id.tv_rain_hours:
                    if (rainProductList.size() > 0) {
                        PopupWindow windowRain = createDropdownWindow((TextView) v, rainProductList, rainClickListener);
                        windowRain.showAsDropDown(v);
                    }
                    break;
                case R.id.tv_temp_hours:
                    if (tempProductList.size() > 0) {
                        PopupWindow windowTemp = createDropdownWindow((TextView) v, tempProductList, tempClickListener);
                        windowTemp.showAsDropDown(v);
                    }
                    break;
                case R.id.tv_wind_hours:
                    if (windProductList.size() > 0) {
                        PopupWindow windowWind = createDropdownWindow((TextView) v, windProductList, windClickListener);
                        windowWind.showAsDropDown(v);
                    }
                    break;
                case R.id.btn_statistics:
                    StatisticsDialog dialog = new StatisticsDialog(activity, R.style.MyDialog);
                    dialog.setContent(mDesc);
                    dialog.show();
                    // The size is set after show(): width wraps the content and height is a fixed
                    // 300dp, converted to pixels.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                            Util.dip2px(activity,300));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 点击站点回调
     */
    private OnMyItemClickListener<AutoInfo> autoClickListener = new OnMyItemClickListener<AutoInfo>() {
        @Override
        public void onItemClick(int position, AutoInfo autoInfo) {
            // Choosing a station reloads all categories through updateAll.
            updateAll(autoInfo);
        }
    };

    /**
     * 点击雨量下拉回调
     */
    private OnMyItemClickListener<ProductInfo> rainClickListener = new OnMyItemClickListener<ProductInfo>() {
        @Override
        public void onItemClick(int position, ProductInfo productInfo) {
            // The dropdown position indexes rainProductList, and reqRain ignores positions outside
            // that list.
            reqRain(position);
        }
    };

    /**
     * 点击气温下拉回调
     */
    private OnMyItemClickListener<ProductInfo> tempClickListener = new OnMyItemClickListener<ProductInfo>() {
        @Override
        public void onItemClick(int position, ProductInfo productInfo) {
            // The dropdown position indexes tempProductList in the same way.
            reqTemp(position);
        }
    };

    /**
     * 点击风下拉回调
     */
    private OnMyItemClickListener<ProductInfo> windClickListener = new OnMyItemClickListener<ProductInfo>() {
        @Override
        public void onItemClick(int position, ProductInfo productInfo) {
            // The dropdown position indexes windProductList in the same way.
            reqWind(position);
        }
    };

    @Override
    public void onReceive(String key, String arg) {
    }

    @Override
    public void recycle() {
        super.recycle();
    }
}
