/*
 * Shows air quality for one city and lets the user switch to one of its monitoring stations.
 * Startup first fetches explanatory keyword texts; only when that request completes does it
 * request the city's index, its 24-hour trend and its station list. The city values and the chosen
 * station's values are written into the same shared pollutant list, which the horizontal adapter
 * renders. stationList always holds a synthetic whole-city entry at index 0, followed by the
 * stations the server returns. The station popup reads that list each time it opens, and position
 * 0 reloads city data instead of station data.
 */
package com.solmevex.knowing_weather.ui.activity.product.newairquality;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoUp;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirStationDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirStationInfoDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirStationInfoUp;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirStationUp;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirTrendDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirTrendUp;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackKeyDescDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackKeyDescUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.air_quality.AQIStationInfoAdapter;
import com.solmevex.knowing_weather.ui.adapter.air_quality.AdapterAirStations;
import com.solmevex.knowing_weather.ui.view.AirQualityView;
import com.solmevex.knowing_weather.ui.view.CircleProgressView;
import com.solmevex.knowing_weather.ui.view.layoutmanager.SpanningLinearLayoutManager;
import com.solmevex.knowing_weather.utils.AirQualityTool;
import com.solmevex.knowing_weather.utils.BitmapUtil;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：空气质量
 */
public class ActivityAQI extends BaseTitleActivity {

    private TextView tvStationName, tvAQI, tvQuality, tvAQIName;
    private RecyclerView rvAQI;
    private AQIStationInfoAdapter infoAdapter;
    private CircleProgressView circleView;
    private TextView tvRank, tvUnit, tvUpt;
    private AirQualityView airQueryView;
    private TextView tvTrendNoData, tvHealthy;

    /**
     * Built on the first tap of the station name and reused afterwards; only its list contents are
     * rebuilt on each open.
     */
    private PopupWindow mPopStationList;
    /**
     * Index 0 is the whole-city entry added in initData; server stations are appended after it, so
     * list positions match popup rows.
     */
    private List<PackAirStationDown.PackAirStation> stationList = new ArrayList<>();
    /**
     * The same list instance is handed to infoAdapter, so the fill methods must change it in place
     * and then notify the adapter rather than replace it.
     */
    private List<AQIStationInfoAdapter.StationInfo> infoList = new ArrayList<>();
    private String cityName, cityId;

    /**
     * Position matters: entry 0 describes AQI itself (used by clickAQI), and entries 1 to 7
     * describe the pollutant cards.
     */
    private List<PackKeyDescDown.DicListBean> keyWordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aqi);
        setBackgroundCity(ZtqCityDB.getInstance().getMainCity());
        setTitleText("空气质量");
        // initView must run before initData, because initData writes the station name into
        // tvStationName.
        initView();
        initData();
        initEvent();
    }

    private void initView() {

        tvStationName = findViewById(R.id.tv_station_name);
        tvStationName.setOnClickListener(onClickListener);
        findViewById(R.id.tv_map_mode).setOnClickListener(onClickListener);
        tvAQI = findViewById(R.id.tv_aqi);
        tvQuality = findViewById(R.id.tv_quality);
        tvAQIName = findViewById(R.id.tv_aqi_name);
        tvUnit = findViewById(R.id.tv_airquality_name);
        tvUpt = findViewById(R.id.tv_pub_time);

        findViewById(R.id.layout_rank).setOnClickListener(onClickListener);
        rvAQI = findViewById(R.id.rv_aqi);
        rvAQI.setLayoutManager(new SpanningLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvAQI.setNestedScrollingEnabled(false);
        infoAdapter = new AQIStationInfoAdapter(infoList);
        rvAQI.setAdapter(infoAdapter);

        circleView = findViewById(R.id.circle_progress_view);
        tvRank = findViewById(R.id.tv_rank_value);

        airQueryView = findViewById(R.id.airQueryView);
        // An empty item name with the broken-line mode, so the trend view draws a line chart.
        airQueryView.setItemName("", AirQualityView.IsDrawRectangele.BROKENLINE);
        tvTrendNoData = findViewById(R.id.null_air_data);

        tvHealthy = findViewById(R.id.tv_healthy);

        tvAQI.setOnClickListener(onClickListener);
        tvAQIName.setOnClickListener(onClickListener);
        tvQuality.setOnClickListener(onClickListener);
        circleView.setOnClickListener(onClickListener);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            cityName = intent.getStringExtra("cityName");
            cityId = intent.getStringExtra("cityId");
            // Synthetic station that stands for the whole city: its code is the city id, so
            // picking it later can reuse the city requests.
            PackAirStationDown.PackAirStation mainCityInfo = new PackAirStationDown.PackAirStation();
            mainCityInfo.position_name = cityName + "总体";
            mainCityInfo.station_code = cityId;
            // Clearing first keeps the city entry at index 0, which the popup's position-0 check
            // depends on.
            stationList.clear();
            stationList.add(mainCityInfo);
            tvStationName.setText(cityName + "总体");
            requestKeyWords();
        }
    }

    private void initEvent() {
        setBtnRight(R.drawable.icon_share_new, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap screenShot = BitmapUtil.takeScreenShot(ActivityAQI.this);
                Bitmap bitmap = ZtqImageTool.getInstance().stitchQR(ActivityAQI.this, screenShot);
                ShareTool.builder()
                        .setContent(getTitleText(), bitmap)
                        .build().show(ActivityAQI.this);
            }
        });
    }

    //获取相应的关键词
    private void requestKeyWords() {
        // The data requests start in onCompleted rather than here, so the keyword descriptions are
        // stored before fillCityAQIInfo reads them through getKeyWord.
        PackKeyDescUp packKeyDescUp = new PackKeyDescUp();
        RxCallbackAdapter<PackKeyDescDown> descDownRxCallbackAdapter = new RxCallbackAdapter<PackKeyDescDown>() {
            @Override
            public void onNext(PackKeyDescDown packKeyDescDown) {
                super.onNext(packKeyDescDown);
                // A null response or a null list leaves whatever keywords were stored before;
                // getKeyWord then returns empty text for missing entries.
                if (packKeyDescDown != null && packKeyDescDown.dicList != null) {
                    keyWordList.clear();
                    keyWordList.addAll(packKeyDescDown.dicList);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                //请求数据
                requestCityData(cityId);
                requestAQIStationList(cityId);
            }
        };

        packKeyDescUp.getNetData(descDownRxCallbackAdapter);
    }


    /**
     * City mode: the index request is keyed by id, and the trend request is flagged as a city so
     * it sends areatype "1".
     */
    private void requestCityData(String id) {
        requestCityAQIInfo(id);// 空气质量指数
        requestTrend(id, true); // 趋势
    }

    /**
     * Station mode: the index is looked up by station name, while the trend is keyed by id with
     * areatype "2".
     */
    private void requestStationData(String id, String stationName) {
        requestStationAQIInfo(stationName);// 空气质量指数
        requestTrend(id, false); // 趋势
    }

    //获取空气质量指数
    private void requestCityAQIInfo(String cityId) {
        PackAirInfoUp packAirInfoUp = new PackAirInfoUp();
        packAirInfoUp.area = cityId;
        packAirInfoUp.getNetData(new RxCallbackAdapter<PackAirInfoDown>() {
            @Override
            public void onNext(PackAirInfoDown packAirInfoDown) {
                super.onNext(packAirInfoDown);
                if (packAirInfoDown == null) {
                    return;
                }
                fillCityAQIInfo(packAirInfoDown);
            }
        });
    }

    /**
     * 获取想要解释词条的具体描述信息
     *
     * @param key 所要获取的解释词条
     * @return 描述信息
     */
    private String getKeyWord(int key) {
        // An index outside the list gives empty text instead of throwing. For example, with five
        // entries stored, getKeyWord(7) for the SO2 card returns "".
        if (keyWordList == null || keyWordList.size() <= key || key < 0) {
            return "";
        }
        PackKeyDescDown.DicListBean dicListBean = keyWordList.get(key);
        if (dicListBean == null) {
            return "";
        }
        return dicListBean.des;
    }

    //城市信息
    private void fillCityAQIInfo(PackAirInfoDown packAirInfoDown) {
        // Clearing first keeps exactly seven cards when city data is loaded again from the station
        // popup.
        infoList.clear();
        AQIStationInfoAdapter.StationInfo infoPM25 = new AQIStationInfoAdapter.StationInfo("PM 2.5", packAirInfoDown.pm2_5, getKeyWord(1));
        AQIStationInfoAdapter.StationInfo infoPM10 = new AQIStationInfoAdapter.StationInfo("PM 10", packAirInfoDown.pm10, getKeyWord(2));
        AQIStationInfoAdapter.StationInfo infoCO = new AQIStationInfoAdapter.StationInfo("CO", packAirInfoDown.co, getKeyWord(3));
        AQIStationInfoAdapter.StationInfo infoNO2 = new AQIStationInfoAdapter.StationInfo("NO2", packAirInfoDown.no2, getKeyWord(4));
        // The SO2 card takes keyword 7, while the two ozone cards take 5 and 6; the list order and
        // the keyword order differ here.
        AQIStationInfoAdapter.StationInfo infoSO2 = new AQIStationInfoAdapter.StationInfo("SO2", packAirInfoDown.so2, getKeyWord(7));
        AQIStationInfoAdapter.StationInfo infoO3 = new AQIStationInfoAdapter.StationInfo("O3-1h", packAirInfoDown.o3, getKeyWord(5));
        AQIStationInfoAdapter.StationInfo infoO3L = new AQIStationInfoAdapter.StationInfo("O3-8h", packAirInfoDown.o3_8h, getKeyWord(6));

        infoList.add(infoPM25);
        infoList.add(infoPM10);
        infoList.add(infoCO);
        infoList.add(infoNO2);
        infoList.add(infoSO2);
        infoList.add(infoO3);
        infoList.add(infoO3L);
        infoAdapter.notifyDataSetChanged();

        tvUnit.setText(packAirInfoDown.pub_unit);
        tvUpt.setText(packAirInfoDown.pub_time + "更新");
        tvAQI.setText(packAirInfoDown.aqi);
        tvQuality.setText(packAirInfoDown.quality);
        // Integer.parseInt throws on an empty or non-numeric aqi. In that case the colors, rank,
        // circle animation and health tip are skipped, while the plain texts set above remain.
        try {
            int value = Integer.parseInt(packAirInfoDown.aqi);
            int color = getColorByAQI(value);
            tvAQI.setTextColor(color);
            tvQuality.setTextColor(color);
            tvAQIName.setTextColor(color);

            // The rank reads as "第" + rank + "/" + total + "位". The color span covers only the
            // rank digits: with city_num "12" and totalCity "300" the text is "第12/300位", and the
            // span runs over characters 1 to 3, coloring "12".
            SpannableString spannableString = new SpannableString("第" +
                    packAirInfoDown.city_num + "/" +
                    packAirInfoDown.totalCity + "位");
            spannableString.setSpan(new ForegroundColorSpan(color),
                    1, packAirInfoDown.city_num.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRank.setText(spannableString);
            animationCircle(value);

            String healthTip = AirQualityTool.getInstance().getHealthTip(this, value);
            tvHealthy.setText(healthTip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps AQI to six color bands with inclusive upper bounds 50, 100, 150, 200 and 300. For
     * example, 120 gives air_quality_3, 300 gives air_quality_5 and 301 gives air_quality_6. Any
     * value of 50 or below, including negatives, gives air_quality_1.
     */
    private int getColorByAQI(int value) {
        int color;
        if (value <= 50) {
            color = getResources().getColor(R.color.air_quality_1);
        } else if (value <= 100) {
            color = getResources().getColor(R.color.air_quality_2);
        } else if (value <= 150) {
            color = getResources().getColor(R.color.air_quality_3);
        } else if (value <= 200) {
            color = getResources().getColor(R.color.air_quality_4);
        } else if (value <= 300) {
            color = getResources().getColor(R.color.air_quality_5);
        } else {
            color = getResources().getColor(R.color.air_quality_6);
        }
        return color;
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void animationCircle(int aqi) {
        // The AQI is set before the animation starts, so every animated frame draws toward the new
        // value.
        circleView.setAQI(aqi);
        // ObjectAnimator finds the setter for the "progress" property by name at runtime; the lint
        // suppression is there because that lookup can't be checked at compile time. The value
        // moves from 0 to 100 over one second each time data is filled in.
        ObjectAnimator animator = ObjectAnimator.ofInt(circleView,
                "progress",
                0,
                100);
        animator.setDuration(1000);
        animator.start();
    }

    //站点信息
    private void requestStationAQIInfo(String name) {
        PackAirStationInfoUp packAirStationInfoUp = new PackAirStationInfoUp();
        packAirStationInfoUp.station_name = name;
        // Sent as a fixed time_num of 1 on every station request.
        packAirStationInfoUp.time_num = 1;
        packAirStationInfoUp.getNetData(new RxCallbackAdapter<PackAirStationInfoDown>() {
            @Override
            public void onNext(PackAirStationInfoDown packAirStationInfoDown) {
                super.onNext(packAirStationInfoDown);
                if (packAirStationInfoDown == null) {
                    return;
                }
                fillStationAQIInfo(packAirStationInfoDown);
            }
        });

    }

    /**
     * Mirrors fillCityAQIInfo but leaves the unit, publish time and rank untouched, so those still
     * show the city's values while a station is selected.
     */
    private void fillStationAQIInfo(PackAirStationInfoDown down) {
        infoList.clear();
        AQIStationInfoAdapter.StationInfo infoPM25 = new AQIStationInfoAdapter.StationInfo("PM 2.5", down.pm2_5, getKeyWord(1));
        AQIStationInfoAdapter.StationInfo infoPM10 = new AQIStationInfoAdapter.StationInfo("PM 10", down.pm10, getKeyWord(2));
        AQIStationInfoAdapter.StationInfo infoCO = new AQIStationInfoAdapter.StationInfo("CO", down.co, getKeyWord(3));
        AQIStationInfoAdapter.StationInfo infoNO2 = new AQIStationInfoAdapter.StationInfo("NO2", down.no2, getKeyWord(4));
        AQIStationInfoAdapter.StationInfo infoSO2 = new AQIStationInfoAdapter.StationInfo("SO2", down.so2, getKeyWord(7));
        AQIStationInfoAdapter.StationInfo infoO3 = new AQIStationInfoAdapter.StationInfo("O3-1h", down.o3, getKeyWord(5));
        AQIStationInfoAdapter.StationInfo infoO3L = new AQIStationInfoAdapter.StationInfo("O3-8h", down.o3_8h, getKeyWord(6));

        infoList.add(infoPM25);
        infoList.add(infoPM10);
        infoList.add(infoCO);
        infoList.add(infoNO2);
        infoList.add(infoSO2);
        infoList.add(infoO3);
        infoList.add(infoO3L);
        infoAdapter.notifyDataSetChanged();

        tvAQI.setText(down.aqi);
        tvQuality.setText(down.quality);
        try {
            int value = Integer.parseInt(down.aqi);
            int color = getColorByAQI(value);
            tvAQI.setTextColor(color);
            tvQuality.setTextColor(color);
            tvAQIName.setTextColor(color);
            animationCircle(value);

            String healthTip = AirQualityTool.getInstance().getHealthTip(this, value);
            tvHealthy.setText(healthTip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取当前城市的包含的站点
    private void requestAQIStationList(String cityId) {
        PackAirStationUp packAirStationUp = new PackAirStationUp();

        packAirStationUp.area_id = cityId;
        packAirStationUp.getNetData(new RxCallbackAdapter<PackAirStationDown>() {
            @Override
            public void onNext(PackAirStationDown packAirStationDown) {
                super.onNext(packAirStationDown);
                if (packAirStationDown == null) {
                    return;
                }
                // Appends after the whole-city entry. Because the popup rebuilds its names from
                // this list on each open, stations that arrive after the first open still appear
                // on the next one.
                stationList.addAll(packAirStationDown.list);
            }
        });
    }

    //获取24小时走势
    private void requestTrend(String id, boolean isCity) {
        PackAirTrendUp packAirTrendUp = new PackAirTrendUp();
        // Asks for 24 points of the aqi series; areatype selects the city ("1") or station ("2")
        // lookup for the same id field.
        packAirTrendUp.num = "24";
        packAirTrendUp.station_id = id;
        packAirTrendUp.sx = "aqi";
        if (isCity) {
            packAirTrendUp.areatype = "1";
        } else {
            packAirTrendUp.areatype = "2";
        }

        packAirTrendUp.getNetData(new RxCallbackAdapter<PackAirTrendDown>() {
            @Override
            public void onNext(PackAirTrendDown packAirTrendDown) {
                super.onNext(packAirTrendDown);
                // A null response shows the no-data text; a later non-null response hides it again
                // before redrawing the chart.
                if (packAirTrendDown == null) {
                    tvTrendNoData.setVisibility(View.VISIBLE);
                    return;
                }
                tvTrendNoData.setVisibility(View.GONE);
                airQueryView.setNewData(packAirTrendDown.skList);
            }
        });
    }

    private View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.tv_station_name:
                clickStationName();
                break;
            // The circle, the value, the quality text and the AQI label all open the same AQI
            // explanation.
            case R.id.circle_progress_view:
            case R.id.tv_quality:
            case R.id.tv_aqi:
            case R.id.tv_aqi_name:
                clickAQI();
                break;
            case R.id.tv_map_mode:
                clickMapMode();
                break;
            case R.id.layout_rank:
                clickRank();
                break;
            default:
                break;
        }
    };

    private void clickStationName() {
        // The popup is 3/7 of the screen width, using integer arithmetic; for example, 1080 px
        // gives 3240 / 7 = 462 px.
        if (mPopStationList == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_airlist_layout, null);
            mPopStationList = new PopupWindow(this);
            mPopStationList.setContentView(contentView);
            mPopStationList.setOutsideTouchable(false);
            mPopStationList.setWidth(CommonUtils.getScreenWidth(this) * 3 / 7);
        }
        // Dismisses a popup that is already showing before its adapter is replaced and it is shown
        // again under the station name.
        dismissPopupWindow();

        List<String> names = new ArrayList<>();
        for (int i = 0; i < stationList.size(); i++) {
            names.add(stationList.get(i).position_name);
        }
        ListView listView = mPopStationList.getContentView().findViewById(R.id.myairlistviw);
        AdapterAirStations adapterAirStations = new AdapterAirStations(this, names);
        listView.setAdapter(adapterAirStations);
        // Made focusable so the popup receives key and touch input, such as back and row taps,
        // while it is shown.
        mPopStationList.setFocusable(true);
        mPopStationList.showAsDropDown(tvStationName);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions are checked against stationList, whose order matches the names built
            // above; position 0 is the synthetic whole-city entry.
            if (stationList.size() > position && position >= 0) {
                PackAirStationDown.PackAirStation station = stationList.get(position);
                if (station != null) {
                    tvStationName.setText(station.position_name);
                    if (position == 0) {
                        requestCityData(station.station_code);
                    } else {
                        requestStationData(station.station_code,station.position_name);
                    }
                }
            }
            // Runs for every tap, including ignored out-of-range or null rows, so the popup always
            // closes.
            dismissPopupWindow();
        });
    }

    private void dismissPopupWindow() {
        if (mPopStationList != null && mPopStationList.isShowing()) {
            mPopStationList.dismiss();
        }
    }

    private void clickRank() {
        // Stays inert until initData has read a city name from the intent.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        Intent intent = new Intent(this, ActivityAirQualityRandking.class);
        // If the ranking activity is already in the task, it is brought to the front instead of a
        // second copy being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("name", cityName);
        startActivity(intent);
    }

    private void clickMapMode() {
        startActivity(new Intent(this, ActivityAir.class));
    }

    private void clickAQI() {
        // Does nothing until keywords have loaded and entry 0 has a non-empty description; that
        // text and the fixed title are passed as the "w" and "t" extras.
        if (keyWordList == null || keyWordList.size() == 0) {
            return;
        }
        PackKeyDescDown.DicListBean dicListBean = keyWordList.get(0);
        if (dicListBean == null || TextUtils.isEmpty(dicListBean.des)) {
            return;
        }
        Intent intent = new Intent(this, AcitvityAirWhatAQI.class);
        intent.putExtra("w", dicListBean.des);
        intent.putExtra("t", "小词条");
        startActivity(intent);
    }

}
