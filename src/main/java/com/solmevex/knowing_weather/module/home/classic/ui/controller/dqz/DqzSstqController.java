/*
 * Builds the single-station current-weather block of the classic home page: live readings, date
 * and solar term line, warning chips, a column grid and one banner ad. fillData sorts the
 * downloaded packs by type into a new SstqEntity. update then runs updateSstq, initTips and
 * initReq, which read that entity and the views and adapters set up in onViewCreated. Clicks on
 * the weather values open the station's live page, and clicks on a warning fetch its detail before
 * opening the warning centre. The context field is the hosting MainActivity, captured in
 * createView and used for every navigation and for fragment lookup.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.dqz;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.cx.CxColumnAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.column.PackXdxColumnDown;
import com.solmevex.knowing_weather.net.pack.main.BannerInfo;
import com.solmevex.knowing_weather.net.pack.main.PackBannerDown;
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbDown;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.net.pack.xd.PackXdSstqDown;
import com.solmevex.knowing_weather.ui.activity.locationmap.ActivityLocationMap;
import com.solmevex.knowing_weather.ui.activity.main.ActivityCalendarSecond;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterXd;
import com.solmevex.knowing_weather.ui.adapter.main.MainWarnAdapter;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.SstqEntity;
import com.solmevex.knowing_weather.ui.fragment.main.ServiceFragment;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.ChineseDateUtil;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.SolarTermsUtil;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 单气站当天天气页面
 */
public class DqzSstqController extends BaseHomeController<SstqEntity> {

    /**
     * Backing lists handed to the two warning adapters in initWarnList; initTips updates warnings
     * through adapter1 rather than through these fields.
     */
    private List<YjxxInfo> warnList1 = new ArrayList<>();
    private List<YjxxInfo> warnList2 = new ArrayList<>();

    private MainWarnAdapter<YjxxInfo> adapter1;
    private MainWarnAdapter<YjxxInfo> adapter2;
    private RecyclerView rvWarn1;
    private RecyclerView rvWarn2;
    private RecyclerView gd_cx;
    /**
     * Set in createView by casting the given context, so this controller works only inside
     * MainActivity; it is needed for getSupportFragmentManager and for startActivity calls.
     */
    private MainActivity context;
    private CxColumnAdapter adapterGridView;

    @Override
    public View createView(Context context, ViewGroup parent) {
        // Stored before onViewCreated runs, because initWarnList(context) and the click lambdas
        // use this field.
        this.context = (MainActivity) context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_home_sstq_controller_xd, parent, false);
        return view;
    }

    @Override
    public void update() {
        // The city is passed along, but updateSstq reads only entity.xdSstqDown.
        PackLocalCity localCity = mainCity;
        updateSstq(localCity);
        initTips();
        initReq();
    }

    @Override
    public void onViewCreated() {
        // Must run before any initTips call, since initTips uses rvWarn1 and adapter1, which are
        // created here.
        initWarnList(context);
        View btnSetting = findViewById(R.id.btn_setting);
        btnSetting.setOnClickListener(onClickListener);
        View btnVersion = findViewById(R.id.iv_version);
        btnVersion.setOnClickListener(onClickListener);
        //温度
        View textTemperature = findViewById(R.id.text_temperature);
        textTemperature.setOnClickListener(onClickListener);
        View textTemperatureSecond = findViewById(R.id.text_temperature_decimals);
        textTemperatureSecond.setOnClickListener(onClickListener);
        View line = findViewById(R.id.line);
        line.setOnClickListener(onClickListener);
        View lineZs = findViewById(R.id.tv_line_zs);
        lineZs.setOnClickListener(onClickListener);
        //湿度
        View humidity = findViewById(R.id.humidity);
        humidity.setOnClickListener(onClickListener);
        View textHumidity = findViewById(R.id.text_humidity);
        textHumidity.setOnClickListener(onClickListener);
        //风力
        View wind = findViewById(R.id.wind);
        wind.setOnClickListener(onClickListener);
        View textWind = findViewById(R.id.text_wind);
        textWind.setOnClickListener(onClickListener);
        //降水量
        View rain = findViewById(R.id.rain);
        rain.setOnClickListener(onClickListener);
        View textRain = findViewById(R.id.text_rain);
        textRain.setOnClickListener(onClickListener);
        //能见度
        View visibility = findViewById(R.id.visibility_);
        visibility.setOnClickListener(onClickListener);
        View textVisibility = findViewById(R.id.text_visibility);
        textVisibility.setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_warn).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_rain).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_air).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_service).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_movie).setOnClickListener(onClickListener);
        // The column grid shows four columns; tapping an item opens the map activity with the
        // item's url.
        gd_cx = (RecyclerView) findViewById(R.id.gd_xdx);
        adapterGridView = new CxColumnAdapter();
        adapterGridView.setOnItemClickListener((view, info) -> {
            Intent intent = new Intent(context, ActivityLocationMap.class);
            intent.putExtra("title", "33");
            intent.putExtra("url", info.url);
            context.startActivity(intent);
        });
        gd_cx.setAdapter(adapterGridView);
        gd_cx.setLayoutManager(new GridLayoutManager(context, 4));
        findViewById(R.id.btn_calendar).setOnClickListener(onClickListener);
        // Fills the warning chips and the grid at once if fillData has already supplied an entity;
        // initTips returns early when entity is null.
        initTips();
    }

    /**
     * A single click handler shared by both warning adapters, so a tap in either row goes through
     * clickWarn.
     */
    private ItemClick<YjxxInfo> itemClick1 = (position, itemData) -> clickWarn(itemData);

    /**
     * 根据预警tip初始化展示
     */
    private void initTips() {
        if (entity == null) return;
        if (entity.yjxxDown != null) {
            PackYjxxIndexFbDown yjxxDown = entity.yjxxDown;
            // Only the first warning row is shown and filled. list_2 takes priority, and list_3 is
            // used only when list_2 is empty.
            rvWarn1.setVisibility(View.VISIBLE);
            if (yjxxDown.list_2.size() > 0) {
                adapter1.update(yjxxDown.list_2);
            } else {
                adapter1.update(yjxxDown.list_3);
            }

        }

        if (entity.xdxColumnDown != null) {
            // notifyDataSetChanged follows submitList so the grid redraws even when the new list
            // is considered equal to the previous one.
            adapterGridView.submitList(entity.xdxColumnDown.arrcolumnInfo);
            adapterGridView.notifyDataSetChanged();
        }
    }

    //预警弹框
    private void clickWarn(YjxxInfo yjxxInfo) {
        if (yjxxInfo == null) {
            return;
        }

        // The detail request is keyed by the warning id; the activity starts only after a non-null
        // response arrives.
        PackWarnPubDetailUp pack = new PackWarnPubDetailUp();
        pack.id = yjxxInfo.id;
        pack.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }

                PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
                WarnBean warninfo = new WarnBean();
                warninfo.level = down.desc;
                warninfo.ico = down.ico;
                warninfo.msg = down.content;
                warninfo.pt = down.pt;
                warninfo.defend = down.defend;
                warninfo.put_str = down.put_str;
                // Stores the warning id in preferences under the id itself as the key.
                SharedPreferencesUtil.putData(yjxxInfo.id, yjxxInfo.id);

                Intent intent = new Intent(DqzSstqController.this.context, ActivityWarningCenter.class);
                intent.putExtra("warninfo", warninfo);
                // The city id sent is the parent id of the main city read from ZtqCityDB, not of
                // the city in mainCity.
                intent.putExtra("cityid", city.realmGet$PARENT_ID());
                intent.putExtra("yj_type", yjxxInfo.yj_type);
                DqzSstqController.this.context.startActivity(intent);
            }
        });
    }


    /**
     * 其他请求
     */
    private void initReq() {
        if (entity == null) return;
        // Only the banner named "ad#19" reaches this field; fillData discards other banners.
        if (entity.banner19Down != null) {// 广告位
            ImageView iv19 = (ImageView) findViewById(R.id.iv_ad_19);
            fillAd(entity.banner19Down, iv19);
        }


    }

    /**
     * 广告位访问
     */
    private void fillAd(PackBannerDown banner, ImageView imageView) {
        // The image is hidden when there is no banner list, when the list is empty, or when the
        // first banner has no image path. Only the first banner is ever shown.
        if (banner == null || banner.arrBannerInfo == null || banner.arrBannerInfo.size() == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        BannerInfo item = banner.arrBannerInfo.get(0);
        if (item == null || TextUtils.isEmpty(item.img_path)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // The image URL is a fixed server prefix followed by the banner's img_path.
        String url = "http://weather-service.example:8099/ftp/" + item.img_path;
        Glide.with(context).load(url).into(imageView);
        // The click listener captures this banner, so each fill replaces the listener with one
        // that opens the newest banner's page.
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("url", item.url);
            context.startActivity(intent);
        });
    }

    /**
     * 初始化提示栏
     *
     * @param context
     */
    private void initWarnList(Context context) {
        rvWarn1 = (RecyclerView) findViewById(R.id.rv_classic_warn_1);
        rvWarn2 = (RecyclerView) findViewById(R.id.rv_classic_warn_2);

        adapter1 = new MainWarnAdapter<>(warnList1);
        adapter2 = new MainWarnAdapter<>(warnList2);
        adapter1.setItemClick(itemClick1);
        adapter2.setItemClick(itemClick1);
        initRecyclerView(context, rvWarn1, adapter1);
        initRecyclerView(context, rvWarn2, adapter2);
    }

    /**
     * 初始化提示列表
     *
     * @param context
     * @param rv
     * @param adapter
     */
    private void initRecyclerView(Context context, RecyclerView rv, MainWarnAdapter adapter) {
        // Each warning row scrolls horizontally. The decorations already on the view go through
        // CommonUtils.removeItemDecoration before the 3dp spacing is added.
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        int space = CommonUtils.dp2px(3);
        CommonUtils.removeItemDecoration(rv);
        rv.addItemDecoration(new SpaceItemDecoration(space, 0));
        rv.setAdapter(adapter);
    }

    /**
     * 当前实况天气
     *
     * @param localCity
     */
    private void updateSstq(PackLocalCity localCity) {
        if (entity == null) return;
        if (entity.xdSstqDown != null) {
            // Only the xdSstqDown pack drives the live readings; entity.sstqDown is not read here.
            getDealDown(entity.xdSstqDown);
        }
    }

    /**
     * 处理下行
     *
     * @param sstqDown
     */
    private void getDealDown(PackXdSstqDown sstqDown) {
        if (sstqDown == null) return;
        // 温度
        TextView tvTemperature = getView().findViewById(R.id.text_temperature);
        TextView text_tmp_dec = getView().findViewById(R.id.text_temperature_decimals);
        TextView textDegree = (TextView) findViewById(R.id.text_degree);
        // The temperature is split at the dot so the whole part and the decimals can be styled
        // apart. "23.5" becomes "23." and "5" with the degree sign shown. "23" or "1.2.3" does not
        // split into exactly two parts, so it shows "--", no decimals, and the degree sign is
        // hidden.
        String[] arrStrings = sstqDown.tem.split("\\.");
        if (arrStrings.length == 2) {
            tvTemperature.setText(arrStrings[0] + ".");
            text_tmp_dec.setText(arrStrings[1]);
            textDegree.setVisibility(View.VISIBLE);
        } else {
            tvTemperature.setText("--");
            text_tmp_dec.setText("");
            textDegree.setVisibility(View.GONE);
        }

        //湿度
        TextView renGanManText = getView().findViewById(R.id.text_humidity);
        // Each reading follows the same rule: an empty or null value shows "暂无", and any other
        // value is shown with its unit appended.
        if (!TextUtils.isEmpty(sstqDown.humidity)) {
            renGanManText.setText(sstqDown.humidity + "%");
        } else {
            renGanManText.setText("暂无");
        }

        //降水量
        TextView ultravioletRadiation = getView().findViewById(R.id.text_rain);
        if (!TextUtils.isEmpty(sstqDown.rain)) {
            ultravioletRadiation.setText(sstqDown.rain + "mm");
        } else {
            ultravioletRadiation.setText("暂无");
        }
        // 风力
        TextView tvWindScale = getView().findViewById(R.id.text_wind);
        if (!TextUtils.isEmpty(sstqDown.winSpeed)) {
            tvWindScale.setText(sstqDown.winSpeed + "m/s");
        } else {
            tvWindScale.setText("暂无");
        }
        // 能见度
        TextView tvVisibility = getView().findViewById(R.id.text_visibility);
        if (!TextUtils.isEmpty(sstqDown.visibility)) {
            tvVisibility.setText(sstqDown.visibility + "m");
        } else {
            tvVisibility.setText("暂无");
        }
        TextView tvHigh = getView().findViewById(R.id.text_high);
        if (!TextUtils.isEmpty(sstqDown.altitude)) {
            tvHigh.setText(sstqDown.altitude + "m");
        } else {
            tvHigh.setText("暂无");
        }
        // 气象指数
        TextView tvqxzs = getView().findViewById(R.id.tv_qxzs);
        if (!TextUtils.isEmpty(sstqDown.qxzs)) {
            tvqxzs.setText(sstqDown.qxzs);
        } else {
            tvqxzs.setText("暂无");
        }
        // 负氧离子
        TextView tvfylz = getView().findViewById(R.id.tv_fylz);
        if (!TextUtils.isEmpty(sstqDown.fylz)) {
            tvfylz.setText(sstqDown.fylz + "个/cm³");
        } else {
            tvfylz.setText("暂无");
        }
        // 最低温度
        TextView tvLowTem = getView().findViewById(R.id.tv_lowTem);
        if (!TextUtils.isEmpty(sstqDown.lowTem)) {
            tvLowTem.setText(sstqDown.lowTem + "℃");
        } else {
            tvLowTem.setText("暂无");
        }

        //站名与时间
        TextView tvStationName = getView().findViewById(R.id.text_station_name);
        // uptime is split on spaces and the second part is shown after the station name. For
        // example, "d 08:00" gives the station name, then "08:00", then "采集". With fewer than two
        // parts the text is left as it was.
        if (!TextUtils.isEmpty(sstqDown.uptime)) {
            String[] str_arr = sstqDown.uptime.split(" ");
            if (str_arr.length > 1) {
                tvStationName.setText(sstqDown.stationName + "" + str_arr[1] + "采集");
            }
        }
        //日历时间
        TextView calender_today_date = (TextView) findViewById(R.id.text_calender_solar);
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        ChineseDateUtil chineseDate = new ChineseDateUtil(calendar);
        // The line joins the Gregorian month, day and weekday in the device locale, the lunar
        // year, month and day from ChineseDateUtil, and the solar-term text.
        String lunarCalendar =
                new SimpleDateFormat("M月d日E", Locale.getDefault()).format(calendar.getTime())
                        + " " + chineseDate.getChinaYear() + chineseDate.getChinaMonthString() + chineseDate.getChinaDayString() + "  " +
                        getSolarTermAndFestival(date);
        calender_today_date.setText(lunarCalendar);
    }

    /**
     * 获取节气/节日
     *
     * @param date
     */
    private String getSolarTermAndFestival(Date date) {

        String solarTermDayYesterday;
        String solarTermDayToday;
        // 节气
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_YEAR, -1);
        Date yesterday = c.getTime();
        solarTermDayYesterday = getSolarTermDay(yesterday);
        solarTermDayToday = getSolarTermDay(date);

        // If yesterday and today give the same term name, today is inside that term and "节气" is
        // appended to the name. If the names differ, the term starts today and "今日" is put in
        // front of it.
        if (solarTermDayYesterday.equals(solarTermDayToday)) {
            return solarTermDayToday + "节气";
        } else {
            return "今日" + solarTermDayToday;
        }
    }

    /**
     * 点击处理
     */
    private View.OnClickListener onClickListener = v -> {
        // Declared once for the cases below that start an activity. Setting and version clicks do
        // nothing, and registered buttons that match no case are ignored.
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_setting:
                break;
            case R.id.iv_version: // 版本

                break;
            case R.id.text_temperature_decimals:// 温度
            case R.id.tv_line_zs:
            case R.id.text_humidity:// 湿度
            case R.id.text_rain:// 降水量
            case R.id.text_wind:// 风
            case R.id.text_visibility:// 能见度
            case R.id.text_temperature:
            case R.id.line:
            case R.id.rain:
            case R.id.humidity:
            case R.id.wind:
            case R.id.visibility_:
                // Nothing happens without a station id. Every weather value view opens the same
                // single-station live page of type RAIN.
                if (entity == null || entity.xdSstqDown == null || TextUtils.isEmpty(entity.xdSstqDown.stationId)) {
                    return;
                }
                WebRouterUtils.gotoLiveSingle(context, entity.xdSstqDown.stationId, WebRouterUtils.LiveType.RAIN);
                break;
            case R.id.btn_calendar://日历时间
                intent = new Intent(context, ActivityCalendarSecond.class);
                context.startActivity(intent);
                break;
            case R.id.tv_btn_air:
                intent = new Intent(context, ActivityWarningCenterXd.class);
                // The warning centre is opened with type "33".
                intent.putExtra("type", "33");
                context.startActivity(intent);
                break;
        }
    };

    /**
     * 节气
     * 计算节气的日期
     *
     * @param date
     */
    private String getSolarTermDay(Date date) {

        // A fresh Calendar is set to the given date so that the SolarTermsUtil instance works on
        // that day and not on the current time.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        SolarTermsUtil util;
        util = new SolarTermsUtil(c);
        return util.getSolartermsNameNew();
    }

    /**
     * 获取服务选项卡
     *
     * @return 服务选项卡
     */
    public ServiceFragment getServiceFragment() {
        // Looks the fragment up by the tag "ServiceFragment" in the activity's support fragment
        // manager; it returns null when that tag is missing or holds another fragment type.
        Fragment fragment = context.getSupportFragmentManager().findFragmentByTag("ServiceFragment");
        if (fragment instanceof ServiceFragment) {
            return (ServiceFragment) fragment;
        }
        return null;
    }

    /**
     * 更新服务选项卡
     *
     * @param type
     */
    public void updateServiceFragment(String type) {
        ServiceFragment s = getServiceFragment();
        // initDataXd is called only while the fragment is attached, so a found but detached
        // fragment is left alone.
        if (s != null && s.isAdded()) {
            s.initDataXd(type);
        }
    }

    @Override
    public void fillData(List<BasePackDown> packs) {
        super.fillData(packs);
        // A new entity replaces the old one on each fill. There is no break, so a later pack of
        // the same type overwrites an earlier one. Packs of an unlisted type are ignored.
        entity = new SstqEntity();
        for (BasePackDown down : packs) {
            if (down instanceof PackSstqDown) {
                entity.sstqDown = (PackSstqDown) down;
            } else if (down instanceof PackYjxxIndexFbDown) {
                entity.yjxxDown = (PackYjxxIndexFbDown) down;
            } else if (down instanceof PackWarnWeatherDown) {
                entity.weatherDown = (PackWarnWeatherDown) down;
            } else if (down instanceof PackExtremumDown) {
                entity.extremumDown = (PackExtremumDown) down;
            } else if (down instanceof PackXdSstqDown) {
                entity.xdSstqDown = (PackXdSstqDown) down;
            } else if (down instanceof PackXdxColumnDown) {
                entity.xdxColumnDown = (PackXdxColumnDown) down;
            } else if (down instanceof PackBannerDown) {
                PackBannerDown bannerDown = (PackBannerDown) down;
                if ("ad#19".equals(bannerDown.getName())) {
                    entity.banner19Down = bannerDown;
                }
            }
        }
    }

    @Override
    public void recycle() {
        // Adds nothing beyond the base class cleanup.
        super.recycle();
    }

    @Override
    public int getControllerType() {
        return ControllerType.DQZ_SSTQ;
    }
}
