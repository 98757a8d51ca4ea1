/*
 * Shows a home-screen card with live station weather, warning icons, a column grid, a bottom ad
 * and a date line. fillData sorts the downloaded packs by runtime type into a fresh SstqEntity,
 * and update then renders from that entity through updateSstq/getDealDown, initTips and initReq.
 * createView must run first, because it stores the MainActivity and inflates the layout;
 * onViewCreated then builds the adapters and listeners that initTips dereferences (rvWarn1,
 * adapter1, adapterGridView). Taps on the rendered views lead to a live-station web page, the
 * warning centre, a location map, the calendar or a banner web page.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.xd;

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
 * The SstqEntity type argument is the shape of the inherited entity field, which fillData rebuilds
 * and every render method reads; view and mainCity are also inherited.
 */
public class XdSstqController extends BaseHomeController<SstqEntity> {

    /**
     * Both warning adapters start on their own empty backing lists and share the itemClick1
     * handler; only adapter1 receives data, in initTips.
     */
    private MainWarnAdapter<YjxxInfo> adapter1;
    private MainWarnAdapter<YjxxInfo> adapter2;
    private RecyclerView rvWarn1;
    private RecyclerView rvWarn2;
    private List<YjxxInfo> warnList1 = new ArrayList<>();
    private List<YjxxInfo> warnList2 = new ArrayList<>();
    /**
     * Set in createView by casting the supplied Context, so any Context other than a MainActivity
     * fails there with a ClassCastException; getServiceFragment also needs it as a MainActivity
     * for the support fragment manager.
     */
    private MainActivity context;
    private RecyclerView gd_cx;
    private CxColumnAdapter adapterGridView;

    @Override
    public View createView(Context context, final ViewGroup container) {
        this.context = (MainActivity) context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_home_sstq_controller_xd, container, false);
        return view;
    }

    @Override
    public void update() {
        // Renders the station metrics and date line, then the warning and grid lists, then the ad;
        // each step returns quietly while entity or its pack is null.
        updateSstq(mainCity);
        initTips();
        initReq();
    }

    @Override
    public void onViewCreated() {
        // Must come before the initTips call below, because initTips uses rvWarn1 and adapter1,
        // which only initWarnList assigns.
        initWarnList(context);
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
        gd_cx = (RecyclerView) findViewById(R.id.gd_xdx);
        adapterGridView = new CxColumnAdapter();
        // A tapped grid column opens the location map with the fixed title "33" and that column's
        // url.
        adapterGridView.setOnItemClickListener((v, data) -> {
            Intent intent = new Intent(context, ActivityLocationMap.class);
            intent.putExtra("title", "33");
            intent.putExtra("url", data.url);
            context.startActivity(intent);
        });
        gd_cx.setAdapter(adapterGridView);
        // Four columns per row, so eight columns fill two rows.
        gd_cx.setLayoutManager(new GridLayoutManager(context, 4));

        findViewById(R.id.btn_calendar).setOnClickListener(onClickListener);
        // Renders warning and grid data that fillData may have stored before this view existed;
        // with a null entity it does nothing.
        initTips();
    }

    /**
     * The warning row is made visible and given list_2 when that list has items, otherwise list_3.
     * For example, an empty list_2 and a three-item list_3 show three icons. rvWarn2 is left as it
     * was.
     */
    private void initTips() {
        if (entity != null) {
            if (entity.yjxxDown != null) {
                PackYjxxIndexFbDown down = entity.yjxxDown;
                rvWarn1.setVisibility(View.VISIBLE);
                if (down.list_2.size() > 0) {
                    adapter1.update(down.list_2);
                } else {
                    adapter1.update(down.list_3);
                }
            }

            if (entity.xdxColumnDown != null) {
                // notifyDataSetChanged after submitList forces every cell to rebind, even when the
                // submitted list equals the previous one.
                adapterGridView.submitList(entity.xdxColumnDown.arrcolumnInfo);
                adapterGridView.notifyDataSetChanged();
            }
        }


    }

    /**
     * The position is ignored; only the tapped item is used.
     */
    private final ItemClick<YjxxInfo> itemClick1 = (position, data) -> clickWarn(data);

    /**
     * Fetches the warning detail by the item's id and opens ActivityWarningCenter asynchronously
     * in the callback. A null item makes no request, and a null response opens nothing.
     */
    private void clickWarn(final YjxxInfo item) {
        if (item == null)
            return;
        final PackWarnPubDetailUp up = new PackWarnPubDetailUp();
        up.id = item.id;
        up.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                // This local lookup shadows the inherited mainCity and supplies the PARENT_ID sent
                // as "cityid".
                PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                WarnBean warnInfo = new WarnBean();
                warnInfo.level = down.desc;
                warnInfo.ico = down.ico;
                warnInfo.msg = down.content;
                warnInfo.pt = down.pt;
                warnInfo.defend = down.defend;
                warnInfo.put_str = down.put_str;

                // The warning id is stored in shared preferences as both key and value.
                SharedPreferencesUtil.putData(item.id, item.id);

                Intent intent = new Intent(context, ActivityWarningCenter.class);
                intent.putExtra("warninfo", warnInfo);
                intent.putExtra("cityid", mainCity.realmGet$PARENT_ID());
                intent.putExtra("yj_type", item.yj_type);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Fills only ad slot 19. When the entity or its banner pack is null, the image view keeps its
     * earlier visibility and image.
     */
    private void initReq() {
        //增加底部广告
        if (entity != null && entity.banner19Down != null) {
            ImageView iv_19 = (ImageView) findViewById(R.id.iv_ad_19);
            fillAd(entity.banner19Down, iv_19);
        }
    }

    /**
     * Only the first banner is used. The view is hidden when the pack, its list or the first
     * banner's image path is missing or empty. Otherwise the image is loaded from a fixed server
     * prefix joined with img_path (for example img_path "ad/x.png" is appended after "ftp/"), and
     * a tap opens that banner's title and url in WebViewActivity.
     */
    private void fillAd(PackBannerDown packBannerDown, ImageView imageView) {
        if (packBannerDown == null || packBannerDown.arrBannerInfo == null || packBannerDown.arrBannerInfo.size() == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        BannerInfo bannerInfo = packBannerDown.arrBannerInfo.get(0);
        if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo.img_path)) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load("http://images.example:8099/ftp/" + bannerInfo.img_path).into(imageView);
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

    /**
     * Wires both horizontal warning rows to their adapters.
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
     * Lays the row out horizontally with a 3 dp gap (converted to pixels) supplied by
     * SpaceItemDecoration.
     */
    private void initRecyclerView(Context context, RecyclerView recyclerView, MainWarnAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        int recyclerViewSpacing = CommonUtils.dp2px(3);
        CommonUtils.removeItemDecoration(recyclerView);
        recyclerView.addItemDecoration(new SpaceItemDecoration(recyclerViewSpacing, 0));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 更新实时天气
     */
    private void updateSstq(PackLocalCity mainCity) {

        // The mainCity argument is not read; only the xdSstqDown pack drives the display.
        if (entity != null && entity.xdSstqDown != null) {
            getDealDown(entity.xdSstqDown);
        }

    }


    private void getDealDown(PackXdSstqDown down) {
        if (down == null) {
            return;
        }
        TextView tem = (TextView) getView().findViewById(R.id.text_temperature);
        TextView tem_decimals = (TextView) getView().findViewById(R.id.text_temperature_decimals);
        TextView tv_degree = (TextView) findViewById(R.id.text_degree);
        // The temperature is split at the decimal point: "23.5" gives "23." and "5" with the
        // degree mark shown, "-3.2" gives "-3." and "2", and "23" (one part) shows "--", an empty
        // decimal and no degree mark.
        String[] temp = down.tem.split("\\.");
        if (temp.length == 2) {
            tem.setText(temp[0] + ".");
            tem_decimals.setText(temp[1]);
            tv_degree.setVisibility(View.VISIBLE);
        } else {
            tem.setText("--");
            tem_decimals.setText("");
            tv_degree.setVisibility(View.GONE);
        }
        TextView humidity = (TextView) getView().findViewById(R.id.text_humidity);
        // Each metric follows the same rule: a non-empty value gets its unit appended, while a
        // null or empty value shows the placeholder "暂无".
        if (!TextUtils.isEmpty(down.humidity)) {
            humidity.setText(down.humidity + "%");
        } else {
            humidity.setText("暂无");
        }
        TextView rain = (TextView) getView().findViewById(R.id.text_rain);
        if (!TextUtils.isEmpty(down.rain)) {
            rain.setText(down.rain + "mm");
        } else {
            rain.setText("暂无");
        }
        TextView wind = (TextView) getView().findViewById(R.id.text_wind);
        if (!TextUtils.isEmpty(down.winSpeed)) {
            wind.setText(down.winSpeed + "m/s");
        } else {
            wind.setText("暂无");
        }
        TextView visibility = (TextView) getView().findViewById(R.id.text_visibility);
        if (!TextUtils.isEmpty(down.visibility)) {
            visibility.setText(down.visibility + "m");
        } else {
            visibility.setText("暂无");
        }
        TextView high = (TextView) getView().findViewById(R.id.text_high);
        if (!TextUtils.isEmpty(down.altitude)) {
            high.setText(down.altitude + "m");
        } else {
            high.setText("暂无");
        }
        TextView qxzs = (TextView) getView().findViewById(R.id.tv_qxzs);
        if (!TextUtils.isEmpty(down.qxzs)) {
            qxzs.setText(down.qxzs);
        } else {
            qxzs.setText("暂无");
        }
        TextView fylz = (TextView) getView().findViewById(R.id.tv_fylz);
        if (!TextUtils.isEmpty(down.fylz)) {
            fylz.setText(down.fylz + "个/cm³");
        } else {
            fylz.setText("暂无");
        }
        TextView lowTem = (TextView) getView().findViewById(R.id.tv_lowTem);
        if (!TextUtils.isEmpty(down.lowTem)) {
            lowTem.setText(down.lowTem + "℃");
        } else {
            lowTem.setText("暂无");
        }
        TextView weather = (TextView) getView().findViewById(R.id.text_station_name);
        // Uses the part of uptime after the first space, so "d 14:00" gives the station name
        // followed by "14:00" and "采集". Without a space, the label keeps its earlier text.
        if (!TextUtils.isEmpty(down.uptime)) {
            String[] timeStr = down.uptime.split(" ");
            if (timeStr.length > 1) {
                weather.setText(down.stationName + timeStr[1] + "采集");
            }
        }
        // The date line comes from the device clock, not from the station's uptime. It joins the
        // "M月d日E" format in the default locale, the lunar year, month and day, and the solar-term
        // text.
        TextView text_calender_solar = (TextView) findViewById(R.id.text_calender_solar);
        // 得到日历
        Calendar calendar = Calendar.getInstance();
        // 得到日期
        Date currentDate = calendar.getTime();
        ChineseDateUtil chineseDate = new ChineseDateUtil(calendar);
        SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日E", Locale.getDefault());
        // 显示日期,周次（周一，周二...）
        StringBuffer buffer = new StringBuffer();
        buffer.append(dateFormat.format(calendar.getTime()));
        buffer.append(" ").append(chineseDate.getChinaYear()).append(chineseDate.getChinaMonthString()).append(chineseDate.getChinaDayString());
        buffer.append("  ").append(getSolarTermAndFestival(currentDate));
        text_calender_solar.setText(buffer.toString());
    }

    /**
     * Compares the term names for yesterday and today. The same name gives "<name>节气"; a change
     * gives "今日<name>". For example, yesterday A and today B gives "今日B".
     */
    private String getSolarTermAndFestival(Date now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        Date yesterday = calendar.getTime();
        String jieQi = getSolarTermDay(yesterday);
        String jieQi2 = getSolarTermDay(now);
        if (jieQi.equals(jieQi2)) {
            return jieQi2 + "节气";
        } else {
            return "今日" + jieQi2;
        }
    }

    /**
     * Returns null when no fragment carries the tag "ServiceFragment" or when it is of another
     * type.
     */
    public ServiceFragment getServiceFragment() {
        Fragment fragmentByTag = context.getSupportFragmentManager().findFragmentByTag("ServiceFragment");
        if (fragmentByTag instanceof ServiceFragment) {
            return (ServiceFragment) fragmentByTag;
        }
        return null;
    }

    public void updateServiceFragment(String station_id) {
        ServiceFragment relate_fragment = getServiceFragment();
        // Forwards the station id only while the fragment is attached, so a detached or missing
        // fragment is skipped.
        if (relate_fragment != null && relate_fragment.isAdded()) {
            relate_fragment.initDataXd(station_id);
        }
    }


    /**
     * 返回指定日期的节气
     */
    private String getSolarTermDay(Date date) {
        // Uses a fresh Calendar on each call so the caller's Date and calendar stay unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SolarTermsUtil solarTermsUtil = new SolarTermsUtil(calendar);
        return solarTermsUtil.getSolartermsNameNew();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            // Every metric and temperature view opens the same live-station page with
            // LiveType.RAIN, whatever metric was tapped, and does nothing without a station id.
            // Registered ids not listed here, such as btn_setting, reach default.
            switch (v.getId()) {
                case R.id.line:
                case R.id.tv_line_zs:
                case R.id.wind:
                case R.id.text_wind:
                case R.id.humidity:
                case R.id.text_humidity:
                case R.id.rain:
                case R.id.text_rain:
                case R.id.visibility_:
                case R.id.text_visibility:
                case R.id.text_temperature:
                case R.id.text_temperature_decimals:
                    if (entity == null || entity.xdSstqDown == null || TextUtils.isEmpty(entity.xdSstqDown.stationId)) {
                        return;
                    }
                    WebRouterUtils.gotoLiveSingle(context, entity.xdSstqDown.stationId, WebRouterUtils.LiveType.RAIN);
                    break;
                case R.id.tv_btn_air:
                    intent = new Intent(context, ActivityWarningCenterXd.class);
                    intent.putExtra("type", "33");
                    context.startActivity(intent);
                    break;
                case R.id.btn_calendar:
                    intent = new Intent(context, ActivityCalendarSecond.class);
                    context.startActivity(intent);
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * 将业务数据填充实体
     */
    @Override
    public void fillData(List<BasePackDown> packDowns) {
        // A new entity is created on each fill, so packs from an earlier fill are dropped. When
        // two packs share a type, the later one wins, and pack types not matched here are ignored.
        super.fillData(packDowns);
        entity = new SstqEntity();
        for (BasePackDown down : packDowns) {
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
                PackBannerDown downTemp = (PackBannerDown) down;
                // Only the banner pack named "ad#19" is kept; other banner packs are discarded.
                if ("ad#19".equals(downTemp.getName())) {
                    entity.banner19Down = downTemp;
                }
            }
        }
    }

    @Override
    public void recycle() {
        // Adds nothing to the base class's recycling.
        super.recycle();
    }

    @Override
    public int getControllerType() {
        // Reports the XD_SSTQ kind to callers that tell home controllers apart.
        return ControllerType.XD_SSTQ;
    }


}
