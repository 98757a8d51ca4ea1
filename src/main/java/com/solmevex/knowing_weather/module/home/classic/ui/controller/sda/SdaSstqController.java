/*
 * Drives one home-screen card that shows live station weather, five water readings, an ad banner,
 * two rows of warnings, an unread-warning icon and a scrolling extremum line. The host calls
 * createView, then onViewCreated to bind views, then fillData to sort downloaded packs into a
 * fresh SstqEntity by type, then update to draw every section from that entity. Each update step
 * reads only the shared entity field. Taps on weather values, the calendar button, the banner and
 * warning items start other activities. A tap on a warning first fetches its detail from the
 * network. setRead keeps the icon in step with read marks stored in SharedPreferencesUtil under
 * each warning id.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.sda;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.BannerInfo;
import com.solmevex.knowing_weather.net.pack.main.PackBannerDown;
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.sda.PackSdaWaterDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbDown;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.net.pack.warn.WarnCenterYJXXGridBean;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.net.pack.xd.PackXdSstqDown;
import com.solmevex.knowing_weather.ui.activity.main.ActivityCalendarSecond;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.ui.adapter.main.MainWarnAdapter;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.SstqEntity;
import com.solmevex.knowing_weather.ui.fragment.main.ServiceFragment;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.ChineseDateUtil;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.SolarTermsUtil;
import com.solmevex.knowing_weather.utils.ServiceLoginTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 首页数字渔业样式
 */
public class SdaSstqController extends BaseHomeController<SstqEntity> {

    /**
     * Set in createView by casting the inflating context. It is used for Glide, for starting
     * activities, for the fragment manager and for showServiceFragment.
     */
    private MainActivity context;
    private TextView tvExtremum;
    private TextView tvTips;
    private View voiceTips;

    /**
     * Two horizontal warning rows, each with its own adapter and backing list; updateWarnList
     * decides which rows are visible.
     */
    private MainWarnAdapter<YjxxInfo> adapter1;
    private MainWarnAdapter<YjxxInfo> adapter2;
    private RecyclerView rvWarn1;
    private RecyclerView rvWarn2;

    /**
     * Handed to the adapters at construction; later content arrives through adapter.update rather
     * than by editing these lists.
     */
    private List<YjxxInfo> warnList1 = new ArrayList<>();
    private List<YjxxInfo> warnList2 = new ArrayList<>();
    /**
     * Only read by initTips, which passes it to dismissTips.
     */
    private boolean isFirst = true;

    // 预警点击回调
    private ItemClick<YjxxInfo> itemClick1 = (pos, e) -> this.clickWarn(e);
    /**
     * Both rows route taps to clickWarn and ignore the position.
     */
    private ItemClick<YjxxInfo> itemClick2 = (pos, e) -> this.clickWarn(e);

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The context must be a MainActivity, or this cast throws ClassCastException.
        this.context = (MainActivity) context;
        view = LayoutInflater.from(context).inflate(
                R.layout.layout_main_sstq_controller_sda, parent, false);
        return view;
    }

    @Override
    public void onViewCreated() {
        // Must run before any update, because updateWarnList and setRead use the adapters and row
        // views created here.
        this.initWarnList(context);
        // Every view shares one listener; ids without a case there, such as btn_setting,
        // iv_version and the tv_btn_* labels, fall to the default branch and do nothing.
        findViewById(R.id.btn_setting).setOnClickListener(onClickListener);
        findViewById(R.id.iv_version).setOnClickListener(onClickListener);
        findViewById(R.id.text_temperature).setOnClickListener(onClickListener);
        findViewById(R.id.text_temperature_decimals).setOnClickListener(onClickListener);
        findViewById(R.id.line).setOnClickListener(onClickListener);
        findViewById(R.id.tv_line_zs).setOnClickListener(onClickListener);
        findViewById(R.id.humidity).setOnClickListener(onClickListener);
        findViewById(R.id.text_humidity).setOnClickListener(onClickListener);
        findViewById(R.id.wind).setOnClickListener(onClickListener);
        findViewById(R.id.text_wind).setOnClickListener(onClickListener);
        findViewById(R.id.rain).setOnClickListener(onClickListener);
        findViewById(R.id.text_rain).setOnClickListener(onClickListener);
        findViewById(R.id.visibility_).setOnClickListener(onClickListener);
        findViewById(R.id.text_visibility).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_warn).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_rain).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_air).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_service).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_movie).setOnClickListener(onClickListener);
        findViewById(R.id.btn_calendar).setOnClickListener(onClickListener);

        // Kept so recycle can hide it later.
        voiceTips = findViewById(R.id.tv_voice_tip);
        this.initTips();
        // Looked up here because updateExtremum uses this field without a null check.
        tvExtremum = (TextView) findViewById(R.id.tv_extremum);
    }

    private void initTips() {
        tvTips = (TextView) findViewById(R.id.tv_map_mode_tips);
        // The map-mode tip starts hidden; recycle hides it again.
        tvTips.setVisibility(View.GONE);
        dismissTips(isFirst);
    }

    public void dismissTips(boolean isFirst) {
    }

    private void initReq() {
        // Only the banner pack that fillData kept under the name "ad#19" is drawn here.
        if (entity != null && entity.banner19Down != null) {
            ImageView imageView = (ImageView) findViewById(R.id.iv_ad_19);
            fillAd(entity.banner19Down, imageView);
        }
    }

    /**
     * 填充广告栏
     *
     * @param packBannerDown
     * @param imageView
     */
    private void fillAd(PackBannerDown packBannerDown, ImageView imageView) {
        // A missing pack or an empty banner list hides the image instead of leaving an old picture
        // in place.
        if (packBannerDown == null || packBannerDown.arrBannerInfo == null || packBannerDown.arrBannerInfo.size() == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }

        // Only the first banner of the list is shown; the others are ignored.
        BannerInfo bannerInfo = packBannerDown.arrBannerInfo.get(0);
        if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo.img_path)) {
            imageView.setVisibility(View.VISIBLE);
            // The relative img_path is appended to a fixed server prefix and loaded into the view
            // by Glide.
            Glide.with(context).load("http://img-server.example:8099/ftp/" + bannerInfo.img_path).into(imageView);
            // The lambda captures this bannerInfo, so a tap opens WebViewActivity with the title
            // and url of the banner that was drawn.
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", bannerInfo.title);
                intent.putExtra("url", bannerInfo.url);
                context.startActivity(intent);
            });
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void initWarnList(Context context) {
        rvWarn1 = (RecyclerView) findViewById(R.id.rv_classic_warn_1);
        rvWarn2 = (RecyclerView) findViewById(R.id.rv_classic_warn_2);
        // Each adapter wraps its own member list, so the two rows never share item storage.
        adapter1 = new MainWarnAdapter<>(warnList1);
        adapter2 = new MainWarnAdapter<>(warnList2);

        adapter1.setItemClick(itemClick1);
        adapter2.setItemClick(itemClick2);

        // Both rows get the same setup: a horizontal LinearLayoutManager and 3dp spacing between
        // items.
        initRecyclerView(context, rvWarn1, adapter1);
        initRecyclerView(context, rvWarn2, adapter2);
    }


    private void clickWarn(YjxxInfo yjxxInfo) {
        if (yjxxInfo == null)
            return;
        // The detail is requested by the tapped warning's id, and nothing happens on screen until
        // the response arrives in onNext; a null response does nothing.
        PackWarnPubDetailUp packWarnPubDetailUp = new PackWarnPubDetailUp();
        packWarnPubDetailUp.id = yjxxInfo.id;
        packWarnPubDetailUp.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }

                PackLocalCity packLocalCity = ZtqCityDB.getInstance().getMainCity();

                // Response fields are copied into a WarnBean for the warning center. Before
                // opening it, the id is stored under itself, so setRead later finds a non-empty
                // value and counts this warning as read.
                WarnBean warnBean = new WarnBean();
                // 级别
                warnBean.level = down.desc;
                // 图标
                warnBean.ico = down.ico;
                // 内容
                warnBean.msg = down.content;
                // 发布时间
                warnBean.pt = down.pt;
                // 防御指南
                warnBean.defend = down.defend;
                // 发布时间
                warnBean.put_str = down.put_str;
                //储存点击记录
                SharedPreferencesUtil.putData(yjxxInfo.id,yjxxInfo.id);

                // 跳转预警详情
                Intent intent = new Intent(context, ActivityWarningCenter.class);
                intent.putExtra("warninfo", warnBean);
                // The city extra is the parent id of the main city from ZtqCityDB, not the id of
                // the main city itself.
                intent.putExtra("cityid", packLocalCity.realmGet$PARENT_ID());
                intent.putExtra("yj_type", yjxxInfo.yj_type);
                context.startActivity(intent);
            }
        });
    }


    private void initRecyclerView(Context context, RecyclerView rv, MainWarnAdapter adapter) {
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        int padding = CommonUtils.dp2px(3);
        CommonUtils.removeItemDecoration(rv);
        rv.addItemDecoration(new SpaceItemDecoration(padding, 0));

        rv.setAdapter(adapter);
    }

    /**
     * 更新预警列表
     */
    private void updateWarnList() {
        // Both rows are cleared first, so stale warnings go away even when the early return below
        // is taken; that return leaves row visibility as it was.
        List<YjxxInfo> emptyList = new ArrayList<>();
        adapter1.update(emptyList);
        adapter2.update(emptyList);
        // The unread icon is refreshed on every warning update, before the lists are checked.
        this.setRead(entity.weatherDown);
        PackYjxxIndexFbDown yjxxDown = entity.yjxxDown;
        if (yjxxDown == null || yjxxDown.list == null) {
            return;
        }
        // Visibility follows the size of list, but the content comes from list_2 and list_3. For
        // size 2, both rows show, with list_2 in row 1 and list_3 in row 2. For size 1, only row 1
        // shows list_2. For 3 or more, the default keeps the old visibility over the empty rows.
        switch (yjxxDown.list.size()) {
            case 0:
                rvWarn1.setVisibility(View.GONE);
                rvWarn2.setVisibility(View.GONE);
                break;
            case 1:
                rvWarn1.setVisibility(View.VISIBLE);
                rvWarn2.setVisibility(View.GONE);
                adapter1.update(yjxxDown.list_2);
                break;
            case 2:
                rvWarn1.setVisibility(View.VISIBLE);
                rvWarn2.setVisibility(View.VISIBLE);
                adapter1.update(yjxxDown.list_2);
                adapter2.update(yjxxDown.list_3);
                break;
            default:
                break;
        }
    }


    @Override
    public void updateFromResult(int resultID) {
        // Result 10027 re-runs setRead. After a service login, the service fragment opens only if
        // UserInfoTool reports a logged-in user.
        super.updateFromResult(resultID);
        switch (resultID) {
            case 10027:
                this.setRead(entity.weatherDown);
                break;
            case ServiceLoginTool.SERVICE_RESULT:
                if (UserInfoTool.hasServiceLogged()) {
                    gotoService();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新生态养殖相关内容
     */
    private void updateHw() {
        // Without the water pack the five labels keep whatever text they had.
        if (entity ==  null || entity.sdaWaterDown == null)
            return;
        PackSdaWaterDown down = entity.sdaWaterDown;
        TextView tvBtnWarn = (TextView) findViewById(R.id.tv_btn_warn);
        // Each reading shows its value with a unit, or "--" in place of the value when empty. For
        // example, tem "18.5" gives "海温:18.5℃". These labels reuse the tv_btn_* views, which is
        // why their ids do not match what they show.
        if (!TextUtils.isEmpty(down.tem)) {
            tvBtnWarn.setText("海温:" + down.tem + "℃");
        } else {
            tvBtnWarn.setText("海温: --℃");
        }
        TextView tvBtnRain = (TextView) findViewById(R.id.tv_btn_rain);
        if (!TextUtils.isEmpty(down.o2)) {
            tvBtnRain.setText("溶解氧:" + down.o2 + "mg/L");
        } else {
            tvBtnRain.setText("溶解氧: --mg/L");
        }
        TextView tvBtnAir = (TextView) findViewById(R.id.tv_btn_air);
        if (!TextUtils.isEmpty(down.salinity)) {
            tvBtnAir.setText("盐度:" + down.salinity + "mg/L");
        } else {
            tvBtnAir.setText("盐度: --mg/L");
        }
        TextView tvBtnService = (TextView) findViewById(R.id.tv_btn_service);
        if (!TextUtils.isEmpty(down.ph)) {
            tvBtnService.setText("PH:" + down.ph);
        } else {
            tvBtnService.setText("PH: --");
        }
        TextView tvBtnMovie = (TextView) findViewById(R.id.tv_btn_movie);
        if (!TextUtils.isEmpty(down.turbidity)) {
            tvBtnMovie.setText("浊度:" + down.turbidity+"NTU");
        } else {
            tvBtnMovie.setText("浊度: --NTU");
        }
    }

    /**
     * True while no unread warning has been found; it gates the province and county passes in
     * setRead.
     */
    private boolean is_readed = true;

    /**
     * Walks city, then province, then county warnings. A warning is unread when it was published
     * less than a day ago and its id has no stored mark. The first unread one shows the icon and
     * stops its loop. Older ones are marked read as they are passed. The emptiness test reads
     * entity.weatherDown, while the lists come from the argument, so callers pass
     * entity.weatherDown.
     */
    public void setRead(PackWarnWeatherDown down){
        PackWarnWeatherDown weatherDown = entity.weatherDown;
        // With no pack, or with all three lists empty, the icon is hidden. The lists are
        // dereferenced here and below without null checks.
        if (weatherDown == null || (weatherDown.city.size() == 0 && weatherDown.county.size() == 0 && weatherDown.province.size() == 0)) {
            ImageView iv = (ImageView) findViewById(R.id.widget_title_icon);
            iv.setVisibility(View.INVISIBLE);
            return;
        }
        // Reset before the passes, so a warning found unread on an earlier call does not carry
        // over.
        is_readed = true;
        List<WarnCenterYJXXGridBean> yj_county = down.county;
        List<WarnCenterYJXXGridBean> yj_province = down.province;
        List<WarnCenterYJXXGridBean> yj_city = down.city;

        ImageView iv = (ImageView) findViewById(R.id.widget_title_icon);

        if (yj_city.size() != 0) {
            for (int i = 0; i < yj_city.size(); i++) {
                String s = SharedPreferencesUtil.getData(yj_city.get(i).id, "");
                // put_time is expected as yyyy年MM月dd日HH:mm. Adding ":00" and replacing 年 and 月
                // with "-" and 日 with a space gives yyyy-MM-dd HH:mm:ss, which matches df.
                String s1 = yj_city.get(i).put_time + ":00";
                String replace = s1.replace("年", "-").replace("月", "-").replace("日", " ");
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                // Starts as true, so a put_time that fails to parse counts as recent and falls
                // through to the stored-mark check.
                boolean b = true;
                try {
                    // Now is formatted and parsed back to drop milliseconds. A warning 23 hours
                    // old gives 0 days, so it is recent; one 25 hours old gives 1, so it is old.
                    b = differentDaysByMillisecond(df.parse(replace), df.parse(df.format(new Date()))) < 1;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //城市预警大于一天 则认为不能重复提示
                if (!b) {
                    is_readed = true;
                    iv.setVisibility(View.INVISIBLE);
                    SharedPreferencesUtil.putData(yj_city.get(i).id, yj_city.get(i).id);
                } else if (!TextUtils.isEmpty(s)) {
                    is_readed = true;
                    iv.setVisibility(View.INVISIBLE);
                } else {
                    // The first recent warning with no stored mark shows the icon and ends the
                    // city pass.
                    iv.setVisibility(View.VISIBLE);

                    is_readed = false;
                    break;
                }
            }
        }
        // This pass acts only while is_readed is true. Once the city pass has found an unread
        // warning, nothing here changes the icon, and it stays visible.
        if (yj_province.size() != 0) {
            for (int i = 0; i < yj_province.size(); i++) {
                String s = SharedPreferencesUtil.getData(yj_province.get(i).id, "");
                if (is_readed) {
                    String s1 = yj_province.get(i).put_time + ":00";
                    String replace = s1.replace("年", "-").replace("月", "-").replace("日", " ");
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                    boolean b = true;
                    try {
                        b = differentDaysByMillisecond(df.parse(replace), df.parse(df.format(new Date()))) < 1;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (!b) {
                        is_readed = true;
                        iv.setVisibility(View.INVISIBLE);
                        if (yj_province.size() > i) {
                            SharedPreferencesUtil.putData(yj_province.get(i).id, yj_province.get(i).id);
                        }
                    } else if (!TextUtils.isEmpty(s)) {
                        is_readed = true;
                        iv.setVisibility(View.INVISIBLE);
                    } else {
                        iv.setVisibility(View.VISIBLE);

                        is_readed = false;
                        break;
                    }
                }
            }
        }
        // County warnings follow the same rules as province warnings and are checked last.
        if (yj_county.size() != 0) {
            for (int i = 0; i < yj_county.size(); i++) {
                String s = SharedPreferencesUtil.getData(yj_county.get(i).id, "");
                if (is_readed) {
                    String s1 = yj_county.get(i).put_time + ":00";
                    String replace = s1.replace("年", "-").replace("月", "-").replace("日", " ");
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                    boolean b = true;
                    try {
                        b = differentDaysByMillisecond(df.parse(replace), df.parse(df.format(new Date()))) < 1;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (!b) {
                        is_readed = true;
                        iv.setVisibility(View.INVISIBLE);
                        SharedPreferencesUtil.putData(yj_county.get(i).id, yj_county.get(i).id);
                    } else if (!TextUtils.isEmpty(s)) {
                        is_readed = true;
                        iv.setVisibility(View.INVISIBLE);
                    } else {
                        iv.setVisibility(View.VISIBLE);

                        is_readed = false;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns whole days from date1 to date2, truncated toward zero. For example, 36 hours gives
     * 129,600,000 ms / 86,400,000 = 1. The result is negative when date1 is later.
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        int days = (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));
        return days;
    }


    /**
     * 更新实时天气相关内容
     */
    private void updateSstq() {
        if (entity == null || entity.xdSstqDown == null)
            return;
        // The live values come from the xd pack only; the sstqDown field filled in fillData is not
        // read here.
        getDealDown(entity.xdSstqDown);
    }

    private void getDealDown(PackXdSstqDown down) {
        if (down == null)
            return;
        // 当前温度
        TextView textTemperature = (TextView) getView().findViewById(R.id.text_temperature);
        // 当前温度小数部分
        TextView textTemperatureDecimals = (TextView) getView().findViewById(R.id.text_temperature_decimals);
        // ℃
        TextView textDegree = (TextView) findViewById(R.id.text_degree);
        // The temperature is split at the dot into whole and decimal views. "23.4" shows "23." and
        // "4" with the degree sign. Any form without exactly one dot, such as "23", shows "--" and
        // hides the degree sign.
        String tem = down.tem;
        String[] tmpArr = tem.split("\\.");
        if (tmpArr.length == 2) {
            textTemperature.setText(tmpArr[0] + ".");
            textTemperatureDecimals.setText(tmpArr[1]);
            textDegree.setVisibility(View.VISIBLE);
        } else {
            textTemperature.setText("--");
            textTemperatureDecimals.setText("");
            textDegree.setVisibility(View.GONE);
        }
        //相对湿度
        TextView textHumidity = (TextView) getView().findViewById(R.id.text_humidity);
        // Each value gets its unit appended, or "暂无" when empty; the same pattern repeats for
        // rain, wind, visibility, altitude and low temperature.
        if (!TextUtils.isEmpty(down.humidity)) {
            textHumidity.setText(down.humidity + "%");
        } else {
            textHumidity.setText("暂无");
        }
        // 降水量
        TextView textRain = (TextView) getView().findViewById(R.id.text_rain);
        if (!TextUtils.isEmpty(down.rain)) {
            textRain.setText(down.rain + "mm");
        } else {
            textRain.setText("暂无");
        }
        // 风速
        TextView textWind = (TextView) getView().findViewById(R.id.text_wind);
        if (!TextUtils.isEmpty(down.winSpeed)) {
            textWind.setText(down.winSpeed + "m/s");
        } else {
            textWind.setText("暂无");
        }
        // 能见度
        TextView textVisibility = (TextView) getView().findViewById(R.id.text_visibility);
        if (!TextUtils.isEmpty(down.visibility)) {
            textVisibility.setText(down.visibility + "m");
        } else {
            textVisibility.setText("暂无");
        }

        TextView textHigh = (TextView) getView().findViewById(R.id.text_high);
        if (!TextUtils.isEmpty(down.altitude)) {
            textHigh.setText(down.altitude + "m");
        } else {
            textHigh.setText("暂无");
        }

        TextView tv_lowTem = (TextView) getView().findViewById(R.id.tv_lowTem);
        if (!TextUtils.isEmpty(down.lowTem)) {
            tv_lowTem.setText(down.lowTem + "℃");
        } else {
            tv_lowTem.setText("暂无");
        }
        // 采集时间
        TextView textStationName = (TextView) getView().findViewById(R.id.text_station_name);
        if (!TextUtils.isEmpty(down.uptime)) {
            // uptime is split on spaces, and the second part, the time, is shown after the station
            // name. Without a space the label keeps its previous text.
            String[] strs = down.uptime.split(" ");
            if (strs.length > 1) {
                textStationName.setText(down.stationName + strs[1] + "采集");
            }
        }
        // 公元纪年
        TextView textCalendarSolar = (TextView) findViewById(R.id.text_calender_solar);
        // The calendar line uses the device clock, not the pack. It joins the Gregorian date with
        // the weekday, the lunar date from ChineseDateUtil and a solar-term suffix.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        ChineseDateUtil chineseDateUtil = new ChineseDateUtil(calendar);
        // The month, day and weekday pattern is formatted with the device's default locale.
        String time = new SimpleDateFormat("M月d日E", Locale.getDefault()).format(calendar.getTime());
        // 农历纪年
        time += " " + chineseDateUtil.getChinaYear() + chineseDateUtil.getChinaMonthString()
                + chineseDateUtil.getChinaDayString();
        time += "  " + getSolarTermAndFestival(date);
        textCalendarSolar.setText(time);
    }

    /**
     * 极大值提示
     */
    private void updateExtremum() {
        // The line is hidden when the pack is missing, marked as cache data, or has no entries, so
        // stale extremes are not shown.
        PackExtremumDown packExtremumDown = entity.extremumDown;
        if (packExtremumDown == null || packExtremumDown.isCacheData() || packExtremumDown.list == null
                || packExtremumDown.list.size() == 0) {
            tvExtremum.setVisibility(View.GONE);
            return;
        }
        tvExtremum.setVisibility(View.VISIBLE);
        StringBuilder tips = new StringBuilder();
        // Entries are joined with no separator, in list order.
        for (String str : packExtremumDown.list) {
            tips.append(str);
        }
        tvExtremum.setText(tips.toString());
        // TextView runs a marquee only while selected or focused, so this lets the text scroll if
        // the layout uses marquee ellipsizing.
        tvExtremum.setSelected(true);
    }

    /**
     * Yesterday's term name is compared with today's. If they match, the result is the name plus
     * "节气". If they differ, today starts a new term and the name gets the "今日" prefix.
     */
    private String getSolarTermAndFestival(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        String yesterdayTerm = getSolarTermDay(calendar.getTime());
        String todayTerm = getSolarTermDay(date);
        String result;
        if (yesterdayTerm.equals(todayTerm)) {
            result = todayTerm + "节气";
        } else {
            result = "今日" + todayTerm;
        }
        return result;
    }

    /**
     * Finds the fragment by its tag; returns null when no fragment has that tag or it is another
     * type.
     */
    public ServiceFragment getServiceFragment() {
        Fragment fragmentByTag = context.getSupportFragmentManager().findFragmentByTag("ServiceFragment");
        if (fragmentByTag instanceof ServiceFragment) {
            return (ServiceFragment) fragmentByTag;
        }
        return null;
    }

    /**
     * The state is forwarded only while the fragment is attached; otherwise the call does nothing.
     */
    public void updateServiceFragment(String state) {
        ServiceFragment serviceFragment = getServiceFragment();
        if (serviceFragment != null && serviceFragment.isAdded()) {
            serviceFragment.initDataXd(state);
        }
    }

    /**
     * Wraps SolarTermsUtil so getSolarTermAndFestival can compare two days with the same lookup.
     */
    private String getSolarTermDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SolarTermsUtil solarTermsUtil = new SolarTermsUtil(calendar);
        return solarTermsUtil.getSolartermsNameNew();
    }

    @Override
    public void fillData(List<BasePackDown> list) {
        super.fillData(list);
        entity = new SstqEntity();
        for (BasePackDown down : list) {
            if (down instanceof PackSstqDown) {
                entity.sstqDown = (PackSstqDown) down;
            } else if (down instanceof PackYjxxIndexFbDown) {
                entity.yjxxDown = (PackYjxxIndexFbDown) down;
            } else if (down instanceof PackWarnWeatherDown) {
                entity.weatherDown = (PackWarnWeatherDown) down;
            } else if (down instanceof PackExtremumDown) {
                entity.extremumDown = (PackExtremumDown) down;
            } else if (down instanceof PackSdaWaterDown) {
                entity.sdaWaterDown = (PackSdaWaterDown) down;
            } else if (down instanceof PackBannerDown) {
                PackBannerDown packBannerDown = (PackBannerDown) down;
                String name = packBannerDown.getName();
                if ("ad#19".equals(name)) {
                    entity.banner19Down = packBannerDown;
                }
            } else if (down instanceof PackXdSstqDown) {
                entity.xdSstqDown = (PackXdSstqDown) down;
            }
        }
    }

    @Override
    public int getControllerType() {
        // Identifies this card's layout to code that picks home controllers by type.
        return ControllerType.SDA_SSTQ;
    }

    /**
     * 前往服务fragment
     */
    private void gotoService() {
        // Delegates to MainActivity, which is why createView requires that host type.
        context.showServiceFragment();
    }

    /**
     * 点击事件回调集合
     */
    private View.OnClickListener onClickListener = v -> {
        // Any tap on a live weather value opens the live page of the current station with the RAIN
        // type. Nothing happens when the pack or its stationId is missing.
        switch (v.getId()) {
            case R.id.text_temperature:
            case R.id.text_temperature_decimals:
            case R.id.line:
            case R.id.tv_line_zs:
            case R.id.humidity:
            case R.id.text_humidity:
            case R.id.wind:
            case R.id.text_wind:
            case R.id.rain:
            case R.id.text_rain:
            case R.id.visibility_:
            case R.id.text_visibility:
                if (entity != null && entity.xdSstqDown != null) {
                    PackXdSstqDown down = entity.xdSstqDown;
                    if (!TextUtils.isEmpty(down.stationId)) {
                        WebRouterUtils.gotoLiveSingle(context,
                                down.stationId, WebRouterUtils.LiveType.RAIN);
                    }
                }
                break;
            case R.id.btn_calendar:
                // The calendar page opens without extras.
                Intent intent = new Intent(context, ActivityCalendarSecond.class);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    };


    @Override
    public void update() {
        // The live weather is drawn first, then the water values, then the ad banner, then the
        // warnings and the extremum tips.
        this.updateSstq();
        // updateSstq, updateHw and initReq check entity themselves. The last two steps read entity
        // fields directly, so they run only when fillData has produced an entity.
        this.updateHw();
        this.initReq();
        if (entity != null) {
            this.updateWarnList();
            this.updateExtremum();
        }
    }

    @Override
    public void recycle() {
        // Both tip views are hidden on recycle; the null checks cover a recycle that happens
        // before onViewCreated has bound them.
        super.recycle();
        if (tvTips != null) {
            tvTips.setVisibility(View.GONE);
        }
        if (voiceTips != null) {
            voiceTips.setVisibility(View.GONE);
        }
    }
}
