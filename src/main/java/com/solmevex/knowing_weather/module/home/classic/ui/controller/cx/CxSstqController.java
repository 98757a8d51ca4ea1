/*
 * Fills the classic home screen's live-weather block for the main city from downloaded packs.
 * fillData sorts a list of packs by type into a fresh SstqEntity, and update then renders that
 * entity into the inflated layout. The rendering covers station readings with unit suffixes or
 * placeholders, a solar and lunar date line, a horizontal warning strip, a four-column grid of
 * column links and one banner ad. Views and adapters are created in createView and onViewCreated,
 * so those have to run before update. Taps on warnings, grid items, the banner and reading fields
 * start activities or open a live page.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.cx;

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
import com.solmevex.knowing_weather.net.pack.column.XdxColumnInfo;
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
import com.solmevex.knowing_weather.utils.ServiceLoginTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CxSstqController extends BaseHomeController<SstqEntity> {

    private RecyclerView rvWarn1;
    private RecyclerView rvWarn2;

    private MainWarnAdapter<YjxxInfo> adapter1;
    private MainWarnAdapter<YjxxInfo> adapter2;
    private CxColumnAdapter adapterGridView;
    /**
     * Set in createView by casting the incoming Context, so the controller only works when
     * inflated with a MainActivity. That activity supplies the fragment manager and
     * showServiceFragment.
     */
    private MainActivity context;
    private RecyclerView gd_cx;
    /**
     * Backing lists handed to the two warning adapters when they are built. initTips pushes new
     * data through adapter1.update rather than editing these lists.
     */
    private List<YjxxInfo> warnList1 = new ArrayList<>();
    private List<YjxxInfo> warnList2 = new ArrayList<>();
    public List<XdxColumnInfo> cx_list = new ArrayList<>();

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The cast throws ClassCastException for any other Context type.
        this.context = (MainActivity) context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_home_sstq_controller_cx, parent, false);
        return view;
    }

    @Override
    public void update() {

        // Each of the three steps returns early when entity is null, so update leaves the views
        // unchanged until fillData has run.
        updateSstq(mainCity);
        initTips();
        initReq();

    }

    @Override
    public void onViewCreated() {
        // Must run before any update call, because initTips dereferences rvWarn1 and adapter1,
        // which are only assigned here.
        initWarnList(context);

        // All these views share one listener that dispatches on the view id.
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


        gd_cx = (RecyclerView) findViewById(R.id.gd_cx);
        adapterGridView = new CxColumnAdapter();

        // A grid item opens the location map screen with the item's url and a fixed title extra.
        adapterGridView.setOnItemClickListener((view1, data) -> {
            Intent intent = new Intent(context, ActivityLocationMap.class);
            intent.putExtra("title", "34");
            intent.putExtra("url", data.url);
            context.startActivity(intent);
        });
        gd_cx.setAdapter(adapterGridView);
        // Four items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        gd_cx.setLayoutManager(layoutManager);
    }

    private void initTips() {
        if (entity != null) {

            if (entity.yjxxDown != null) {
                PackYjxxIndexFbDown yjxxDown = entity.yjxxDown;
                rvWarn1.setVisibility(View.VISIBLE);
                // Prefers list_2 and falls back to list_3 only when list_2 is empty. For example,
                // sizes 0 and 5 show the five list_3 entries.
                if (yjxxDown.list_2.size() > 0) {
                    adapter1.update(yjxxDown.list_2);
                } else {
                    adapter1.update(yjxxDown.list_3);
                }
            }

            if (entity.xdxColumnDown != null) {
                // Hands the column list to the grid adapter's submitList.
                adapterGridView.submitList(entity.xdxColumnDown.arrcolumnInfo);
            }

        }
    }

    /**
     * Shared by both warning adapters. The position argument is ignored and only the tapped item
     * is used.
     */
    private ItemClick<YjxxInfo> itemClick1 = (position, data) -> clickWarn(data);


    /**
     * Fetches the full warning by its id, then opens the warning center. A null item or a null
     * response does nothing.
     */
    private void clickWarn(YjxxInfo yjxxInfo) {
        if (yjxxInfo == null) {
            return;
        }
        PackWarnPubDetailUp up = new PackWarnPubDetailUp();
        up.id = yjxxInfo.id;
        up.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }

                // The main city's PARENT_ID from the local city store is passed as the cityid
                // extra.
                PackLocalCity cityInfo = ZtqCityDB.getInstance().getMainCity();
                WarnBean warnBean = new WarnBean();
                warnBean.level = down.desc;
                warnBean.ico = down.ico;
                warnBean.msg = down.content;
                warnBean.pt = down.pt;

                warnBean.defend = down.defend;
                warnBean.put_str = down.put_str;
                // Records the warning id in shared preferences, under a key equal to the id
                // itself, before opening the detail.
                SharedPreferencesUtil.putData(yjxxInfo.id, yjxxInfo.id);
                Intent intent = new Intent(context, ActivityWarningCenter.class);
                intent.putExtra("warninfo", warnBean);
                intent.putExtra("cityid", cityInfo.PARENT_ID);
                intent.putExtra("yj_type", yjxxInfo.yj_type);
                context.startActivity(intent);

            }
        });

    }

    private void initReq() {
        // Only the ad#19 banner is shown here, and fillData keeps no other banner.
        if (entity == null || entity.banner19Down == null) {
            return;
        }
        ImageView iv_ad_19 = (ImageView) findViewById(R.id.iv_ad_19);

        fillAd(entity.banner19Down, iv_ad_19);


    }


    private void fillAd(PackBannerDown packBannerDown, ImageView imageView) {
        // Hides the image when the pack is missing or its banner list is null or empty.
        if (packBannerDown == null || packBannerDown.arrBannerInfo == null || packBannerDown.arrBannerInfo.size() == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // Only the first banner is used; any later entries are ignored.
        BannerInfo bannerInfo = packBannerDown.arrBannerInfo.get(0);
        if (bannerInfo == null || TextUtils.isEmpty(bannerInfo.img_path)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // The image path is appended to a fixed server prefix. The click target and title come
        // from the same banner entry.
        Glide.with(context).load("http://ftp-host.example:8099/ftp/" + bannerInfo.img_path).into(imageView);
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", bannerInfo.title);
            intent.putExtra("url", bannerInfo.url);
            context.startActivity(intent);
        });
    }

    /**
     * Builds both horizontal warning strips with the same click handler.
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

    private void initRecyclerView(Context context, RecyclerView recyclerView, MainWarnAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Converts 3 dp to pixels and passes it to SpaceItemDecoration with a second argument of
        // 0.
        int spacing = CommonUtils.dp2px(3);
        CommonUtils.removeItemDecoration(recyclerView);
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacing, 0));
        recyclerView.setAdapter(adapter);

    }


    /**
     * 相差天数 date2-date1
     *
     * @param date1
     * @param date2
     * @return
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        // Divides the millisecond difference by 86,400,000 with integer division, which truncates
        // toward zero. Dates 36 hours apart give 1, and date2 36 hours before date1 gives -1. It
        // counts elapsed whole days, not calendar-day boundaries.
        int days = (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));//转换为天数(int型）
        return days;
    }

    private void updateSstq(PackLocalCity localCity) {


        // localCity is not read; the readings come only from entity.xdSstqDown.
        if (entity == null || entity.xdSstqDown == null) {
            return;
        }
        getDealDown(entity.xdSstqDown);

    }


    /**
     * Renders the live readings, then the date line. Each field is handled on its own, so an empty
     * field only affects its own view.
     */
    private void getDealDown(PackXdSstqDown down) {
        if (down == null) return;

        TextView textTemperature = (TextView) getView().findViewById(R.id.text_temperature);
        TextView textTemperatureDecimals = (TextView) getView().findViewById(R.id.text_temperature_decimals);

        TextView textDegree = (TextView) findViewById(R.id.text_degree);
        // Splits the temperature on the decimal point. "23.5" shows "23." and "5" with the degree
        // view visible. "23" or "23.5.1" gives a length other than 2, so "--" is shown and the
        // degree view is hidden.
        String[] tems = down.tem.split("\\.");
        if (tems.length == 2) {
            textTemperature.setText(tems[0] + ".");
            textTemperatureDecimals.setText(tems[1]);
            textDegree.setVisibility(View.VISIBLE);
        } else {
            textTemperature.setText("--");
            textTemperatureDecimals.setText("");
            textDegree.setVisibility(View.GONE);
        }

        TextView humidity = (TextView) getView().findViewById(R.id.text_humidity);
        // Each reading gets its unit suffix when non-empty and the placeholder 暂无 otherwise. The
        // same pattern repeats for every field below.
        if (!TextUtils.isEmpty(down.humidity))
            humidity.setText(down.humidity + "%");
        else
            humidity.setText("暂无");
        TextView rain = (TextView) getView().findViewById(R.id.text_rain);
        if (!TextUtils.isEmpty(down.rain))
            rain.setText(down.rain + "mm");
        else
            rain.setText("暂无");
        TextView wind = (TextView) getView().findViewById(R.id.text_wind);
        if (!TextUtils.isEmpty(down.winSpeed))
            wind.setText(down.winSpeed + "m/s");
        else
            wind.setText("暂无");
        TextView visibility = (TextView) getView().findViewById(R.id.text_visibility);
        if (!TextUtils.isEmpty(down.visibility))
            visibility.setText(down.visibility + "m");
        else
            visibility.setText("暂无");


        TextView text_high = (TextView) getView().findViewById(R.id.text_high);
        if (!TextUtils.isEmpty(down.altitude))
            text_high.setText(down.altitude + "m");
        else
            text_high.setText("暂无");


        TextView tv_qxzs = (TextView) getView().findViewById(R.id.tv_qxzs);

        if (!TextUtils.isEmpty(down.qxzs))
            tv_qxzs.setText(down.qxzs);
        else
            tv_qxzs.setText("暂无");


        TextView tv_fylz = (TextView) getView().findViewById(R.id.tv_fylz);

        // The concentration is shown with a per-cubic-centimetre unit.
        if (!TextUtils.isEmpty(down.fylz))
            tv_fylz.setText(down.fylz + "个/cm³");

        else
            tv_fylz.setText("暂无");


        TextView tv_lowTem = (TextView) getView().findViewById(R.id.tv_lowTem);
        if (!TextUtils.isEmpty(down.lowTem))
            tv_lowTem.setText(down.lowTem + "℃");
        else
            tv_lowTem.setText("暂无");


        TextView station_name = (TextView) getView().findViewById(R.id.text_station_name);
        // uptime is split on spaces, and its second token, the time part, follows the station name
        // with the 采集 suffix. When uptime has no space, the label keeps its previous text.
        if (!TextUtils.isEmpty(down.uptime)) {
            String[] updateTimes = down.uptime.split(" ");
            if (updateTimes.length > 1) {
                station_name.setText(down.stationName + "" + updateTimes[1] + "采集");
            }

        }


        {
            // 日期
            TextView solarTextView = (TextView) findViewById(R.id.text_calender_solar);
            // The date line uses the device clock at render time, not the time of the data.
            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            ChineseDateUtil chineseDate = new ChineseDateUtil(calendar);  // 黄历
            StringBuilder solarStr = new StringBuilder();
            // 阳历日 月份
            solarStr.append(new SimpleDateFormat("M月d日E", Locale.getDefault()).format(calendar.getTime()));
            // The solar month, day and weekday, formatted in the default locale, are followed by
            // the lunar year, month and day from ChineseDateUtil and then the solar-term text.
            solarStr.append(" ").append(chineseDate.getChinaYear())
                    .append(chineseDate.getChinaMonthString())
                    .append(chineseDate.getChinaDayString()).append("  ")
                    .append(getSolarTermAndFestival(date));

            solarTextView.setText(solarStr.toString());

        }
    }

    /**
     * Compares the solar-term names computed for yesterday and today. Equal names mean the same
     * term still applies, and the result is the name plus 节气. Different names mean today starts a
     * new term, and the result is 今日 plus the name.
     */
    private String getSolarTermAndFestival(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, -1);
        String day1 = getSolarTermDay(c.getTime());
        String day2 = getSolarTermDay(date);
        if (day1.equals(day2)) {
            return day2 + "节气";
        }
        return "今日" + day2;
    }

    public ServiceFragment getServiceFragment() {
        // Looks the fragment up by its tag. Returns null when no fragment has that tag or when the
        // fragment with that tag is of another type.
        Fragment serviceFragment = context.getSupportFragmentManager().findFragmentByTag("ServiceFragment");
        if (serviceFragment instanceof ServiceFragment) {
            return ((ServiceFragment) serviceFragment);
        }
        return null;
    }

    /**
     * 如果ServiceFragment已经在显示,则刷新下数据
     */
    public void updateServiceFragment(String id) {
        ServiceFragment fragment = getServiceFragment();
        // Refreshes only when the fragment is attached; a fragment that has not been added is left
        // alone.
        if (fragment != null && fragment.isAdded()) {
            fragment.initDataXd(id);
        }
    }

    /**
     * 获取节气
     */
    private String getSolarTermDay(Date date) {
        // Builds the term name from a calendar set to the given date.
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        SolarTermsUtil solar = new SolarTermsUtil(c);
        return solar.getSolartermsNameNew();
    }

    /**
     * The reading fields all open the live page for the current station with the RAIN type, but
     * only when a station id is present.
     */
    private View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.text_temperature:
            case R.id.text_temperature_decimals:
            case R.id.tv_line_zs:
            case R.id.line:
            case R.id.humidity:
            case R.id.text_humidity:
            case R.id.wind:
            case R.id.text_wind:
            case R.id.rain:
            case R.id.text_rain:
            case R.id.visibility_:
            case R.id.text_visibility:
                if (entity != null && entity.xdSstqDown != null && !TextUtils.isEmpty(entity.xdSstqDown.stationId)) {
                    WebRouterUtils.gotoLiveSingle(context, entity.xdSstqDown.stationId, WebRouterUtils.LiveType.RAIN);

                }

                break;

            case R.id.tv_btn_air:
                // The air button opens the Xd warning center with a fixed type extra.
                Intent intent = new Intent(context, ActivityWarningCenterXd.class);
                intent.putExtra("type", "34");
                context.startActivity(intent);
                break;

        }
    };

    /**
     * 跳转到服务
     */
    private void gotoService() {
        // Delegates to MainActivity to switch to the service screen.
        context.showServiceFragment();
    }

    @Override
    public void updateFromResult(int requestCode) {
        super.updateFromResult(requestCode);
        // After the service login flow returns, switches to the service screen only if the login
        // succeeded.
        if (requestCode == ServiceLoginTool.SERVICE_RESULT) {
            if (UserInfoTool.hasServiceLogged()) {
                gotoService();
            }
        }
    }

    @Override
    public void fillData(List<BasePackDown> list) {
        super.fillData(list);
        // A new entity is built on every call, so a pack type missing from this list clears its
        // previous value. When a type appears twice, the later pack wins.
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
            } else if (down instanceof PackXdxColumnDown) {
                entity.xdxColumnDown = (PackXdxColumnDown) down;
            } else if (down instanceof PackXdSstqDown) {
                entity.xdSstqDown = (PackXdSstqDown) down;
            } else if (down instanceof PackBannerDown) {
                PackBannerDown p = (PackBannerDown) down;
                // Banner packs are kept only when named ad#19; other banners are dropped.
                if ("ad#19".equals(p.getName())) {
                    entity.banner19Down = (PackBannerDown) down;
                }

            }
        }
    }

    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    public int getControllerType() {
        return ControllerType.CX_SSTQ;
    }
}
