/*
 * Drives the live-weather card at the top of the classic home screen. fillData sorts a batch of
 * downloaded packs by type into a fresh SstqNewEntity, and update then writes each part into
 * views: current temperature, humidity, rain, wind, sun times, daily high and low, an air-quality
 * ring, a warning list, mascot tips, an extreme-value ticker, an ad icon and a looping banner.
 * Most readings are written twice, once into a standard layout and once into a larger-text layout,
 * and hideShow shows one of them based on the "isOld" preference. createView must run before
 * onViewCreated, which binds views and listeners, and update needs both of those plus a fillData
 * call to show data. The card's height reaches MainActivity through MessageEvents, and one shared
 * click listener routes taps to web pages, activities or popup dialogs.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.BannerAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.MainWarnAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivity;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleUp;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.BannerInfo;
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown;
import com.solmevex.knowing_weather.net.pack.main.PackLoaclAdDown;
import com.solmevex.knowing_weather.net.pack.main.PackMascotDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqAdListDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgDown;
import com.solmevex.knowing_weather.net.pack.main.PackWeatherWarnDown;
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAQI;
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAirQualityRandking;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterNotFjCity;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.SstqNewEntity;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.dialog.DialogMainClass;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: filePath: com.solmevex.knowing_weather.module.home.classic.ui.controller.common.SstqControllerJdNew.java
 */
public class SstqControllerJdNew extends BaseHomeController<SstqNewEntity> {
    /**
     * When true, updateaqi hides both AQI blocks even if the pack carries an AQI value. It is
     * protected, so a subclass can set it before update runs.
     */
    protected boolean isForceHideAqi = false;    //空气质量是否强制隐藏
    // 布局变化时把当前高度通知给首页
    private final View.OnLayoutChangeListener layoutChangeListener = (view, left, top,
                                                                 right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
            this.context.sendEvent(new MessageEvent("home_classic_event:classic_weather_update_sstq_layout", bottom - top));

    /**
     * cons_sstq is the container that getHeight measures. The two circle layouts are tap targets
     * that open the live page, one for each layout variant.
     */
    private ConstraintLayout cons_sstq, cons_main_circle, cons_main_circle_ld;
    /**
     * The hosting activity, cast in createView. It is used both to start activities and to send
     * events, so this controller only works inside a MainActivity.
     */
    private MainActivity context;
    /**
     * tv_main_tgwd and tv_weather_desc_2 receive the same joined mascot text. update shows
     * tv_weather_desc_2 for Fj cities and tv_main_tgwd for all other cities.
     */
    private TextView tv_main_tgwd, tv_weather_desc_2, tv_main_weather_desc, tv_main_weather_desc_old, tv_update_time, tv_update_time_old;
    private TextView tvExtremum;  //极值内容
    private TextView tv_main_ct_title, tv_vis_title, tv_rain_title;
    /**
     * iv_zhcy is the ad entry icon filled by updateAd. iv_sstq_warn is the severe-weather icon
     * filled by updateWeatherWarn.
     */
    private ImageView iv_aqi, iv_aqi_old, iv_sstq_warn, iv_zhcy, ivWeatherIcon, ivWeatherIconOld;
    /**
     * Set by updateWeatherWarn and read when iv_sstq_warn is tapped. While urlWarn is empty, that
     * tap opens nothing.
     */
    private String urlWarn = "";
    private String titleWarn = "";
    /**
     * cons_common holds the standard layout and cons_old the large-text one. hideShow leaves
     * exactly one of them visible.
     */
    LinearLayout cons_common, cons_old;
    private ImageView ivBanner1;
    /**
     * The banner pager. Its adapter list holds one extra copy of an ad at each end so swiping can
     * loop (see updateBanner).
     */
    private ViewPager2 pager;
    private BannerAdapter adapter;
    /**
     * Kept from the last updateTg call that found a pack; getFocus reads its list.
     */
    private PackMascotDown mascotDown;
    private MainWarnAdapter adapter1;
    private RecyclerView rvWarn;
    private List<YjxxInfo> warnList1 = new ArrayList<>();
    private LinearLayout lay_sstq_tqzs;
    private PopupWindow popupWindow;

    /**
     * Gives this controller the lowest possible int as its order value. It also marks the
     * controller visible from the start.
     */
    public SstqControllerJdNew() {
        order = Integer.MIN_VALUE;
        //当前实况中页面是否可见
        setVisibility(true);
    }

    @Override
    public View createView(Context ctx, ViewGroup viewRoot) {
        // Throws ClassCastException if ctx is not a MainActivity; every later use of context
        // relies on this cast.
        context = (MainActivity) ctx;
        // attachToRoot is false, so the caller must add the returned view to viewRoot itself.
        view = LayoutInflater.from(ctx).inflate(R.layout.layout_main_sstq_controller_new_jd, viewRoot, false);
        view.removeOnLayoutChangeListener(layoutChangeListener);
        // After each layout pass the listener reports bottom - top, the card's new height. For
        // example, a card laid out from top 0 to bottom 640 sends 640.
        view.addOnLayoutChangeListener(layoutChangeListener);
        return view;
    }

    @Override
    public void onViewCreated() {
        // Runs first so rvWarn and adapter1 exist before any update calls updateWarnList.
        initWarnList(context);
        // 当前实况界面版本号
        View iv_version = findViewById(R.id.iv_version);
        // The shared listener has no case for this id, so a tap on it ends in the default branch.
        iv_version.setOnClickListener(onClickListener);
        //实况
        findViewById(R.id.tv_main_ct).setOnClickListener(onClickListener);
        //天气总结
        lay_sstq_tqzs = findViewById(R.id.lay_sstq_tqzs);
        // This weather-summary entry is shown only for Fj cities (see update). A tap opens
        // WeatherSummaryActivity.
        lay_sstq_tqzs.setOnClickListener(onClickListener);

        // 极值
        tvExtremum = findViewById(R.id.tv_extremum);
        tvExtremum.setSelected(true);//开启跑马灯
        tvExtremum.setSingleLine();//开启跑马灯后记得设置单行
        //关键提醒
        tv_main_tgwd = findViewById(R.id.tv_weather_desc);
        tv_main_tgwd.setSelected(true);//开启跑马灯
        tv_main_tgwd.setSingleLine();//开启跑马灯后记得设置单行
        //天气精灵
        tv_weather_desc_2 = findViewById(R.id.tv_weather_desc_2);
        tv_weather_desc_2.setSelected(true);//开启跑马灯
        tv_weather_desc_2.setSingleLine();//开启跑马灯后记得设置单行

        //实况圆圈
        cons_main_circle = findViewById(R.id.cons_main_circle);
        // The large-text layout's counterpart of cons_main_circle; it routes to the same click
        // case.
        cons_main_circle_ld = findViewById(R.id.cons_main_circle_old);
        //空气环图
        iv_aqi = findViewById(R.id.iv_aqi);
        iv_aqi_old = findViewById(R.id.iv_aqi_old);
        //天气实况描述
        tv_main_weather_desc = findViewById(R.id.tv_main_weather_desc);
        tv_main_weather_desc_old = findViewById(R.id.tv_main_weather_desc_old);
        //更新时间
        tv_update_time = findViewById(R.id.tv_update_time);
        tv_update_time_old = findViewById(R.id.tv_update_time_old);

        // 天气灾害（重大天气预警）
        iv_sstq_warn = findViewById(R.id.iv_sstq_warn);

        //aqi
        findViewById(R.id.lay_main_aqi).setOnClickListener(onClickListener);

        // Both AQI blocks share one click case, so either layout opens the same air-quality
        // screen.
        findViewById(R.id.lay_main_aqi_old).setOnClickListener(onClickListener);

        cons_sstq = findViewById(R.id.cons_sstq);

        iv_zhcy = findViewById(R.id.iv_zhcy);

        tv_main_ct_title = findViewById(R.id.tv_main_ct_title);
        tv_vis_title = findViewById(R.id.tv_vis_title);
        tv_rain_title = findViewById(R.id.tv_rain_title);

        cons_common = findViewById(R.id.cons_commons);
        cons_old = findViewById(R.id.cons_main_olds);
        ivWeatherIcon = findViewById(R.id.iv_weather_icon);
        ivWeatherIconOld = findViewById(R.id.iv_weather_icon_old);

        ivBanner1 = findViewById(R.id.iv_banner_1);

        // initDialog must finish before any tap on iv_zhcy, because initReq may call
        // dialogLogin.show(). The final hideShow leaves only one layout visible even before data
        // arrives.
        initBanner();
        initEvent();
        initDialog();
        hideShow();
    }


    private DialogLogin dialogLogin;

    private void initDialog() {
        // The listener always dismisses first. Only the login label then opens ActivityLogin for a
        // result with request code 10052, which MainActivity receives. Any other label just closes
        // the dialog.
        dialogLogin = new DialogLogin(context, new DialogFactory.DialogListener() {
            @Override
            public void click(String text) {
                dialogLogin.dismiss();
                if (text.equals("登录")) {
                    Intent intent = new Intent(context, ActivityLogin.class);
                    context.startActivityForResult(intent, 10052);
                }
            }
        });
    }

    /**
     * Both measure specs are UNSPECIFIED, so the result is the height cons_sstq wants with no
     * limit, not its current laid-out height. Calling this also runs a fresh measure pass on
     * cons_sstq.
     */
    public int getHeight() {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        cons_sstq.measure(w, h);
        return cons_sstq.getMeasuredHeight();
    }

    private void initEvent() {
        // Every tap target uses the single onClickListener, which dispatches on the view id.
        cons_main_circle.setOnClickListener(onClickListener);
        cons_main_circle_ld.setOnClickListener(onClickListener);
        findViewById(R.id.tv_main_ct).setOnClickListener(onClickListener);
        iv_sstq_warn.setOnClickListener(onClickListener);
        tv_main_tgwd.setOnClickListener(onClickListener);
        tv_weather_desc_2.setOnClickListener(onClickListener);
        tvExtremum.setOnClickListener(onClickListener);
        iv_zhcy.setOnClickListener(onClickListener);
    }

    /**
     * Handles a tap on the ad icon. A title containing "AI" requires a logged-in user and shows
     * the login dialog otherwise. Every other ad opens its url or Android class through
     * CommonUtils. Without an ad pack the tap does nothing.
     */
    private void initReq() {
        PackLoaclAdDown down = entity.loaclAdDown;
        if (down != null) {
            // AI 入口需要先登录
            if (down.title.contains("AI") && !hasLogged()) {
                dialogLogin.show();
            } else {
                CommonUtils.gotoUrlOrClass(context, down.url, down.androidClassName);
            }
        }
    }

    private void initBanner() {
        pager = findViewById(R.id.viewpager);
        adapter = new BannerAdapter(true);
        // info can be null; a null item is ignored rather than opened.
        adapter.setOnItemClickListener((v, info) -> {
            if (info != null) {
                CommonUtils.gotoUrlOrClass(context, info.url, info.androidClassName);
            }
        });
        pager.setAdapter(adapter);

        // With no transformers added, this composite leaves page drawing unchanged.
        CompositePageTransformer transformer = new CompositePageTransformer();

        pager.setPageTransformer(transformer);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int count = adapter.getCurrentList().size();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // 首尾各多放一页，停在两端时跳回对应的真实页面，实现循环
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    int select = pager.getCurrentItem();
                    int count = adapter.getCurrentList().size();
                    if (select == count - 1) {
                        pager.setCurrentItem(1, false);
                    } else if (select == 0) {
                        pager.setCurrentItem(count - 2, false);
                    }
                }

                // Besides repeating the idle jump, this switch controls auto-scroll. SETTLING
                // restarts the timer only when there are at least two real pages (count - 2 > 1;
                // one ad gives count 3, so 1 is not greater than 1). DRAGGING stops the timer so
                // it does not move pages under the user's finger.
                switch (state) {
                    case ViewPager2.SCROLL_STATE_IDLE:
                        int select = pager.getCurrentItem();
                        int count = adapter.getCurrentList().size();

                        if (select == count - 1) {
                            pager.setCurrentItem(1, false);
                        } else if (select == 0) {
                            pager.setCurrentItem(count - 2, false);
                        }
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        int count1 = adapter.getCurrentList().size();
                        repeat(count1 - 2 > 1);
                        break;
                    case ViewPager2.SCROLL_STATE_DRAGGING://手指拖拽中
                        repeat(false);
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Handle to the single running auto-scroll timer. repeat and recycle dispose it and set it to
     * null.
     */
    private Disposable bannerDisposable;

    /**
     * repeat(true) (re)starts the auto-scroll timer; repeat(false) stops it.
     */
    private void repeat(boolean repeat) {
        if (repeat) {
            // Ticks every 5 seconds on the io scheduler, with the first tick 5 seconds after
            // subscribing. observeOn moves each tick to the main thread before the pager is
            // touched.
            Observable.interval(5, 5, TimeUnit.SECONDS, Schedulers.io())
                    .doOnSubscribe(disposable1 -> {
                        // Disposes any earlier timer before storing the new one, so at most one
                        // timer runs. Each restart also resets the 5-second countdown.
                        if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
                            bannerDisposable.dispose();
                        }
                        this.bannerDisposable = disposable1;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        // Advances one page with animation. From the last real page (count - 2)
                        // this lands on the padding copy at count - 1, and the idle handler then
                        // jumps to index 1. An index past the end wraps to 0.
                        int cur = pager.getCurrentItem() + 1;
                        if (cur >= adapter.getCurrentList().size()) {
                            cur = 0;
                        }
                        pager.setCurrentItem(cur, true);
                    })
                    .subscribe();
        } else {
            // Stops the timer if one is running; the field is cleared either way.
            if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
                bannerDisposable.dispose();
            }
            bannerDisposable = null;
        }
    }

    private boolean hasLogged() {
        // A user counts as logged in whenever UserInfoTool returns a non-null user object.
        return UserInfoTool.getUserInfo() != null;
    }

    /**
     * Only update calls this, and only for Fj cities. Without a warn pack or with an empty url,
     * the icon is hidden and urlWarn keeps its previous value. Otherwise the icon is loaded and
     * the url and title are saved for the click handler.
     */
    private void updateWeatherWarn() {
        if (entity != null) {
            PackWeatherWarnDown weatherWarnDown = entity.warnDown;
            if (weatherWarnDown == null || TextUtils.isEmpty(weatherWarnDown.url)) {
                iv_sstq_warn.setVisibility(GONE);
                return;
            }

            iv_sstq_warn.setVisibility(VISIBLE);
            // The icon address is a fixed server prefix followed by the pack's relative ico path.
            String url = "http://www.weather-server.example:8099/ftp/" + weatherWarnDown.ico;
            Glide.with(context).load(url).into(iv_sstq_warn);
            urlWarn = weatherWarnDown.url;
            titleWarn = weatherWarnDown.title;
        }
    }

    @Override
    public void update() {
        // Without a main city nothing changes, including the Fj-specific visibility below.
        if (mainCity == null) return;

        // entity is null until fillData has run. In that case data filling is skipped, but the
        // city-dependent visibility below still runs.
        if (entity != null) {
            updateWarnList();
            updateSstq();
            updateaqi();
            updatesk();
            updateAd();

            // Extreme values are shown only for Fj cities; for other cities the ticker is hidden
            // without reading the pack.
            if (mainCity.realmGet$isFjCity()) {
                updateExtremum();
            } else {
                tvExtremum.setVisibility(GONE);
            }

            updateTg();
            updateBanner();
        }

        // Fj cities show the mascot line tv_weather_desc_2, the summary entry and the warning
        // icon. Other cities show tv_main_tgwd and hide both the summary entry and the warning
        // icon.
        if (mainCity.realmGet$isFjCity()) {
            updateWeatherWarn();
            tv_weather_desc_2.setVisibility(VISIBLE);
            tv_main_tgwd.setVisibility(GONE);
            lay_sstq_tqzs.setVisibility(VISIBLE);
        } else {
            tv_weather_desc_2.setVisibility(GONE);
            tv_main_tgwd.setVisibility(VISIBLE);
            lay_sstq_tqzs.setVisibility(GONE);

            // 灾害
            iv_sstq_warn.setVisibility(View.GONE);
        }
        // Runs on every update, so a change of the "isOld" preference shows up at the next
        // refresh.
        hideShow();
    }


    private void initWarnList(Context mContext) {
        rvWarn = findViewById(R.id.rv_warn);
        // A vertical, non-reversed list of warnings.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvWarn.setLayoutManager(manager);

        adapter1 = new MainWarnAdapter();
        // A tap opens the warning detail through clickWarn and records a product tracking event.
        adapter1.setOnItemClickListener((v, warnInfo) -> {
            clickWarn(warnInfo);
            TrackingUtils.Product.warn();
        });
        rvWarn.setAdapter(adapter1);
    }


    private ItemClick<YjxxInfo> itemClick1 = (v, yjxxInfo) -> {
        clickWarn(yjxxInfo);
    };

    /**
     * Fetches the detail for the tapped warning by its id, copies the fields into a WarnBean, and
     * opens the warning center. A null item or a null response ends without doing anything.
     */
    private void clickWarn(YjxxInfo yjxxInfo) {
        if (yjxxInfo == null) return;

        PackWarnPubDetailUp up = new PackWarnPubDetailUp();
        up.id = yjxxInfo.id;
        up.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown packPointWarnDetailDown) {
                super.onNext(packPointWarnDetailDown);
                if (packPointWarnDetailDown == null) {
                    return;
                }
                // The main city is read when the response arrives, not when the tap happened, so
                // it decides which screen opens.
                PackLocalCity localCity = ZtqCityDB.getInstance().getMainCity();

                WarnBean warnBean = new WarnBean();
                warnBean.level = packPointWarnDetailDown.desc;
                warnBean.ico = packPointWarnDetailDown.ico;
                warnBean.msg = packPointWarnDetailDown.content;
                warnBean.pt = packPointWarnDetailDown.pt;
                warnBean.defend = packPointWarnDetailDown.defend;
                warnBean.put_str = packPointWarnDetailDown.put_str;
                SharedPreferencesUtil.putData(yjxxInfo.id, yjxxInfo.id);

                // Fj cities open ActivityWarningCenter with the parent id and the warning type.
                // Other cities open ActivityWarningCenterNotFjCity with the city's own id and no
                // type.
                if (localCity.realmGet$isFjCity()) {
                    Intent intent = new Intent(context, ActivityWarningCenter.class);
                    intent.putExtra("warninfo", warnBean);
                    intent.putExtra("cityid", localCity.realmGet$PARENT_ID());
                    intent.putExtra("yj_type", yjxxInfo.yj_type);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ActivityWarningCenterNotFjCity.class);
                    intent.putExtra("warninfo", warnBean);
                    intent.putExtra("cityid", localCity.realmGet$ID());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * The list is hidden when the pack is missing or its dataList has no items, and shown with the
     * new items otherwise.
     */
    private void updateWarnList() {
        PackYjxxNewDown down = entity.yjxxDown;
        if (down != null && down.dataList.size() != 0) {
            rvWarn.setVisibility(View.VISIBLE);
            adapter1.submitList(down.dataList);
            // Forces every row to rebind in addition to submitting the new list.
            adapter1.notifyDataSetChanged();
        } else {
            rvWarn.setVisibility(View.GONE);
        }
    }


    /**
     * Without an ad pack the icon is hidden. Otherwise it is shown and its bitmap is loaded
     * asynchronously.
     */
    private void updateAd() {
        PackLoaclAdDown down = entity.loaclAdDown;
        if (down == null) {
            iv_zhcy.setVisibility(GONE);
            return;
        }
        iv_zhcy.setVisibility(VISIBLE);

        // Uses the same fixed server prefix as the warning icon, followed by ico_path.
        String url = "http://www.weather-server.example:8099/ftp/" + down.ico_path;
        // Loading into a CustomTarget gives this code the bitmap itself, so it can set the image
        // and then report the card's new height.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<?
                            super Bitmap> transition) {
                        iv_zhcy.setImageBitmap(resource);

                        //传递事件，通知当前布局高度
                        iv_zhcy.post(() -> {
                            context.sendEvent(new MessageEvent("home_classic_event:classic_weather_update_sstq_layout", view.getHeight()));
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Leaves the current tip text in place when the pack is missing or its list is empty.
     * Otherwise it copies the list into listTip for the tip dialog and joins the strings with no
     * separator, so ["a", "b"] shows as "ab" in both tip views.
     */
    private void updateTg() {
        mascotDown = entity.packMascotDown;
        if (mascotDown == null) return;
        if (mascotDown.list_str.size() == 0) return;

        if (mascotDown.list_str.size() > 0) {
            listTip.clear();
            listTip.addAll(mascotDown.list_str);
            // Focus is requested on both tip views so their marquees keep scrolling after the text
            // changes.
            tv_main_tgwd.requestFocus();
            tv_weather_desc_2.requestFocus();

            //拼接提示内容
            StringBuilder buff = new StringBuilder();
            for (int i = 0; i < mascotDown.list_str.size(); i++) {
                buff.append(mascotDown.list_str.get(i));
            }
            String name = buff.toString();
            tv_main_tgwd.setText(name);
            tv_weather_desc_2.setText(name);
        }
    }

    /**
     * With no ads the adapter list is cleared and the method returns before any page or timer
     * change.
     */
    private void updateBanner() {
        if (entity == null || entity.sstqAdListDown == null || entity.sstqAdListDown.adList == null || entity.sstqAdListDown.adList.isEmpty()) {
            adapter.submitList(null);
            adapter.notifyDataSetChanged();
            return;
        }

        PackSstqAdListDown down = entity.sstqAdListDown;

        // 首尾各补一页用于循环轮播
        ArrayList<BannerInfo> list = new ArrayList<>(down.adList);
        ArrayList<BannerInfo> temp = new ArrayList<>();
        temp.add(list.get(list.size() - 1));
        temp.addAll(list);
        temp.add(list.get(0));
        adapter.submitList(temp);
        adapter.notifyDataSetChanged();

        // Posted so the jump runs after the pager has the new items. It starts on index 1, the
        // first real ad, and swiping stays enabled only when there are at least two real ads.
        pager.post(() -> {
            pager.setCurrentItem(1, false);
            pager.setUserInputEnabled(list.size() > 1);
        });
        // Auto-scroll starts only when there are two or more real ads.
        repeat(list.size() > 1);
    }

    private String typesOld = "99";

    /**
     * Requests focus again to restart the tip marquees. Call this only after updateTg has stored a
     * non-null mascotDown, because its list is read here without a null check.
     */
    public void getFocus() {
        if (mascotDown.list_str.size() > 0) {
            if (tv_weather_desc_2 != null)
                tv_weather_desc_2.requestFocus();
        }
        if (tv_main_tgwd != null)
            tv_main_tgwd.requestFocus();
    }

    /**
     * Reads the "isOld" preference; if reading throws, the value stays "0". "1" shows the
     * large-text layout with 16dp titles, and any other value shows the standard layout with 15dp
     * titles.
     */
    public void hideShow() {
        String type = "0";
        try {
            type = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }

        cons_common.setVisibility(VISIBLE);
        cons_old.setVisibility(VISIBLE);
        if (type.equals("1")) {
            cons_common.setVisibility(GONE);
            cons_old.setVisibility(VISIBLE);
            tv_main_ct_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            tv_vis_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            tv_rain_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            tv_weather_desc_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        } else {
            cons_common.setVisibility(VISIBLE);
            cons_old.setVisibility(GONE);
            tv_main_ct_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
            tv_vis_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
            tv_rain_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
            tv_weather_desc_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        }
    }

    /**
     * Both dialogs are created on first use and reused. They receive listTip and listjz at
     * creation, and those lists are refilled in place with clear and addAll, so each dialog keeps
     * the same list object that later updates change.
     */
    private DialogMainClass dialogMainClass, dialogMainClassJz;

    /**
     * 气象温馨提醒初始化和展示
     */
    private void showPopwindow() {
        // Both tip views (tv_weather_desc and tv_weather_desc_2) open this same dialog.
        if (dialogMainClass == null) {
            dialogMainClass = new DialogMainClass(context, new DialogFactory.DialogListener2() {
                @Override
                public void click(String key, String content) {
                    dialogMainClass.dismiss();
                }
            }, listTip);
        }
        dialogMainClass.show();
    }

    /**
     * Filled by updateTg and shown by the tip dialog.
     */
    private List<String> listTip = new ArrayList<>();
    /**
     * Filled by updateExtremum and shown by the extreme-value dialog.
     */
    private List<String> listjz = new ArrayList<>();

    /**
     * 极值初始化和展示
     */
    private void showPopwindowJz() {
        // Opened by tapping the extreme-value ticker; created only on the first tap.
        if (dialogMainClassJz == null) {
            dialogMainClassJz = new DialogMainClass(context, new DialogFactory.DialogListener2() {
                @Override
                public void click(String key, String content) {
                    dialogMainClassJz.dismiss();
                }
            }, listjz);
        }
        dialogMainClassJz.show();
    }

    /**
     * 填充数据和状态更新
     */
    private void updatesk() {
        // Without the background pack nothing changes. Otherwise high and low temperatures get a ℃
        // suffix, or "--" when empty, in both layouts.
        PackWeatherBgDown packWeatherBgDown = entity.packWeatherBgDown;
        if (packWeatherBgDown == null) return;

        //最低气温
        TextView tv_main_ct_low = findViewById(R.id.tv_main_ct_low);
        if (TextUtils.isEmpty(packWeatherBgDown.low_temp)) {
            tv_main_ct_low.setText("--");
        } else {
            tv_main_ct_low.setText(packWeatherBgDown.low_temp + "℃");
        }

        //最高气温
        TextView tv_main_ct_high = findViewById(R.id.tv_main_ct_high);
        if (TextUtils.isEmpty(packWeatherBgDown.high_temp)) {
            tv_main_ct_high.setText("--");
        } else {
            tv_main_ct_high.setText(packWeatherBgDown.high_temp + "℃");
        }


        //天气状况描述
        if (!TextUtils.isEmpty(packWeatherBgDown.ico_code) && packWeatherBgDown.isShowIcon) {
            String assetsFilePath = "weather_icon/daytime/w" + packWeatherBgDown.ico_code + ".png";
            CommonUtils.assetsBitmapIntoImageView(assetsFilePath, ivWeatherIcon);
            CommonUtils.assetsBitmapIntoImageView(assetsFilePath, ivWeatherIconOld);
        } else {
            tv_main_weather_desc.setText(packWeatherBgDown.weather_desc);
            tv_main_weather_desc_old.setText(packWeatherBgDown.weather_desc);
        }

        // Writes the same low and high values into the large-text layout.
        TextView tv_main_ct_low2 = findViewById(R.id.tv_main_ct_low_old);
        if (TextUtils.isEmpty(packWeatherBgDown.low_temp)) {
            tv_main_ct_low2.setText("--");
        } else {
            tv_main_ct_low2.setText(packWeatherBgDown.low_temp + "℃");
        }

        //最高气温
        TextView tv_main_ct_high2 = findViewById(R.id.tv_main_ct_high_old);
        if (TextUtils.isEmpty(packWeatherBgDown.high_temp)) {
            tv_main_ct_high2.setText("--");
        } else {
            tv_main_ct_high2.setText(packWeatherBgDown.high_temp + "℃");
        }
    }

    /**
     * 填充数据和状态更新
     */
    private void updateaqi() {
        // Without the air pack the AQI blocks stay as they were.
        PackAirInfoSimpleDown packAirInfoSimpleDown = entity.packAirInfoSimpleDown;
        if (packAirInfoSimpleDown == null) return;

        //污染指数
        TextView tv_main_aqi = findViewById(R.id.tv_main_aqi);
        //污染指数
        ConstraintLayout lay_main_aqi = findViewById(R.id.lay_main_aqi);
        // The block is hidden when the AQI string is empty or isForceHideAqi is set.
        if (TextUtils.isEmpty(packAirInfoSimpleDown.airInfoSimple.aqi) || isForceHideAqi) {
            lay_main_aqi.setVisibility(GONE);
        } else {
            lay_main_aqi.setVisibility(VISIBLE);
            // Shows the quality label and the number separated by two spaces.
            tv_main_aqi.setText(packAirInfoSimpleDown.airInfoSimple.quality + "  " + packAirInfoSimpleDown.airInfoSimple.aqi);
            if (!TextUtils.isEmpty(packAirInfoSimpleDown.airInfoSimple.aqi)) {
                // Picks one of six icons by range: (0,50], (50,100], (100,150], (150,200] and
                // (200,300]. Anything else, including 0, negative values and values above 300,
                // gets the last icon. For example, 120 falls in the third range and shows
                // icon_main_aiq_o. Text that is not an integer makes Integer.valueOf throw
                // NumberFormatException, and nothing here catches it.
                int aqi = Integer.valueOf(packAirInfoSimpleDown.airInfoSimple.aqi);
                if (aqi > 0 && aqi <= 50) {
                    iv_aqi.setImageResource(R.drawable.icon_main_aiq);
                } else if (aqi > 50 && aqi <= 100) {
                    iv_aqi.setImageResource(R.drawable.icon_main_aiq_y);
                } else if (aqi > 100 && aqi <= 150) {
                    iv_aqi.setImageResource(R.drawable.icon_main_aiq_o);
                } else if (aqi > 150 && aqi <= 200) {
                    iv_aqi.setImageResource(R.drawable.icon_main_aiq_r);
                } else if (aqi > 200 && aqi <= 300) {
                    iv_aqi.setImageResource(R.drawable.icon_main_aiq_p);
                } else {
                    iv_aqi.setImageResource(R.drawable.icon_main_aiq_b);
                }
            }
        }

        //污染指数
        TextView tv_main_aqi_old = findViewById(R.id.tv_main_aqi_old);
        //污染指数
        ConstraintLayout lay_main_aqi_old = findViewById(R.id.lay_main_aqi_old);
        // Repeats the same visibility, text and icon logic for the large-text layout.
        if (TextUtils.isEmpty(packAirInfoSimpleDown.airInfoSimple.aqi) || isForceHideAqi) {
            lay_main_aqi_old.setVisibility(GONE);
        } else {
            lay_main_aqi_old.setVisibility(VISIBLE);
            tv_main_aqi_old.setText(packAirInfoSimpleDown.airInfoSimple.quality + "  " + packAirInfoSimpleDown.airInfoSimple.aqi);

            if (!TextUtils.isEmpty(packAirInfoSimpleDown.airInfoSimple.aqi)) {
                int aqi = Integer.valueOf(packAirInfoSimpleDown.airInfoSimple.aqi);
                if (aqi > 0 && aqi <= 50) {
                    iv_aqi_old.setImageResource(R.drawable.icon_main_aiq);
                } else if (aqi > 50 && aqi <= 100) {
                    iv_aqi_old.setImageResource(R.drawable.icon_main_aiq_y);
                } else if (aqi > 100 && aqi <= 150) {
                    iv_aqi_old.setImageResource(R.drawable.icon_main_aiq_o);
                } else if (aqi > 150 && aqi <= 200) {
                    iv_aqi_old.setImageResource(R.drawable.icon_main_aiq_r);
                } else if (aqi > 200 && aqi <= 300) {
                    iv_aqi_old.setImageResource(R.drawable.icon_main_aiq_p);
                } else {
                    iv_aqi_old.setImageResource(R.drawable.icon_main_aiq_b);
                }
            }
        }
    }

    /**
     * 填充数据和状态更新
     */
    private void updateSstq() {
        // Without the live pack, nothing on the card changes.
        PackSstqDown packSstqDown = entity.sstqDown;
        if (packSstqDown == null) return;

        // The update time is shown exactly as received, in both layouts.
        tv_update_time.setText(packSstqDown.upt);
        tv_update_time_old.setText(packSstqDown.upt);

        //温度
        TextView text_temperature = getView().findViewById(R.id.tv_main_ct);

        // An empty temperature shows "--"; unlike the other readings, ct gets no unit suffix.
        if (TextUtils.isEmpty(packSstqDown.ct)) {
            text_temperature.setText("--");
        } else {
            text_temperature.setText(packSstqDown.ct);
        }

        //温度
        TextView text_temperature_old = getView().findViewById(R.id.tv_main_ct_old);

        if (TextUtils.isEmpty(packSstqDown.ct)) {
            text_temperature_old.setText("--");
        } else {
            text_temperature_old.setText(packSstqDown.ct);
        }

        //体感温度
        TextView tv_tg_ct = getView().findViewById(R.id.tv_tg_ct);
        // Feels-like temperature, humidity and rainfall get ℃, % and mm suffixes, and show a
        // placeholder text when empty.
        if (!TextUtils.isEmpty(packSstqDown.tgwd)) {
            tv_tg_ct.setText(packSstqDown.tgwd + "℃");
        } else {
            tv_tg_ct.setText("暂无");
        }

        //湿度
        TextView humidity = getView().findViewById(R.id.tv_main_vis);
        if (!TextUtils.isEmpty(packSstqDown.humidity)) {
            humidity.setText(packSstqDown.humidity + "%");
        } else {
            humidity.setText("暂无");
        }

        //累计降雨
        TextView rainfall = getView().findViewById(R.id.tv_main_rain);
        if (!TextUtils.isEmpty(packSstqDown.rainfall)) {
            rainfall.setText(packSstqDown.rainfall + "mm");
        } else {
            rainfall.setText("暂无");
        }

        //风速风向
        TextView windspeedandwinddirection = getView().findViewById(R.id.tv_main_wind);
        if (!TextUtils.isEmpty(packSstqDown.fl)) {
            // The wind text is the direction followed by fl, with no separator. Only fl is checked
            // for emptiness.
            windspeedandwinddirection.setText(packSstqDown.winddir_current + packSstqDown.fl);
        } else {
            windspeedandwinddirection.setText("暂无");
        }

        // Uses the same preference as hideShow: 20dp values for the large-text mode, otherwise
        // 18dp.
        String type = "0";
        try {
            type = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }
        if (type.equals("1")) {
            tv_tg_ct.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
            humidity.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
            rainfall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
            windspeedandwinddirection.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
        } else {
            tv_tg_ct.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            humidity.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            rainfall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            windspeedandwinddirection.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
        }

        //日出时间
        TextView sunrise = getView().findViewById(R.id.tv_richu_time);
        // Sunrise and sunset are overwritten only when the new value is non-empty, so an empty
        // value keeps the old text.
        if (!TextUtils.isEmpty(packSstqDown.richu_time)) {
            sunrise.setText(packSstqDown.richu_time);
        }

        //日落时间
        TextView sunFall = getView().findViewById(R.id.tv_riluo_time);
        if (!TextUtils.isEmpty(packSstqDown.riluo_time)) {
            sunFall.setText(packSstqDown.riluo_time);
        }

        //日出时间
        TextView sunrise_old = getView().findViewById(R.id.tv_richu_time_old);
        if (!TextUtils.isEmpty(packSstqDown.richu_time)) {
            sunrise_old.setText(packSstqDown.richu_time);
        }

        //日落时间
        TextView sunFall_old = getView().findViewById(R.id.tv_riluo_time_old);
        if (!TextUtils.isEmpty(packSstqDown.riluo_time)) {
            sunFall_old.setText(packSstqDown.riluo_time);
        }
    }

    /**
     * A missing pack leaves the ticker as it was, and a null or empty list hides it. Otherwise the
     * items are copied into listjz for the dialog and joined with no separator into the marquee.
     */
    private void updateExtremum() {
        PackExtremumDown down = entity.extremumDown;
        if (down == null) return;

        if (down.list == null || down.list.size() == 0) {
            tvExtremum.setVisibility(View.GONE);
        } else {
            tvExtremum.setVisibility(View.VISIBLE);
            listjz.clear();
            listjz.addAll(down.list);
            StringBuilder buff = new StringBuilder();
            for (String item : down.list) {
                buff.append(item);
            }
            tvExtremum.setText(buff.toString());
            // 开启跑马灯
            tvExtremum.setSelected(true);
        }
    }

    private void gotoService() {
        context.showServiceFragment();
    }

    @Override
    public void updateFromResult(int key) {
        super.updateFromResult(key);
    }

    /**
     * Builds a new entity from the packs and ignores types it does not list. When two packs share
     * a type, the later one wins. entity is replaced once, after the loop, so update never reads a
     * partly filled entity set by this method.
     */
    @Override
    public void fillData(List<BasePackDown> list) {
        super.fillData(list);
        SstqNewEntity _entity = new SstqNewEntity();
        for (BasePackDown packDown : list) {
            if (packDown instanceof PackSstqDown) {
                _entity.sstqDown = (PackSstqDown) packDown;
            } else if (packDown instanceof PackYjxxNewDown) {
                _entity.yjxxDown = (PackYjxxNewDown) packDown;
            } else if (packDown instanceof PackWarnWeatherDown) {
                _entity.weatherDown = (PackWarnWeatherDown) packDown;
            } else if (packDown instanceof PackExtremumDown) {
                _entity.extremumDown = (PackExtremumDown) packDown;
            } else if (packDown instanceof PackMascotDown) {
                _entity.packMascotDown = (PackMascotDown) packDown;
            } else if (packDown instanceof PackWeatherBgDown) {
                _entity.packWeatherBgDown = (PackWeatherBgDown) packDown;
            } else if (packDown instanceof PackAirInfoSimpleDown) {
                _entity.packAirInfoSimpleDown = (PackAirInfoSimpleDown) packDown;
            } else if (packDown instanceof PackLoaclAdDown) {
                _entity.loaclAdDown = (PackLoaclAdDown) packDown;
            } else if (packDown instanceof PackSstqAdListDown) {
                _entity.sstqAdListDown = (PackSstqAdListDown) packDown;
            } else if (packDown instanceof PackWeatherWarnDown) {
                _entity.warnDown = (PackWeatherWarnDown) packDown;
            }
        }
        entity = _entity;
    }

    /**
     * Stops the banner timer so it no longer moves the pager after the controller is recycled.
     */
    @Override
    public void recycle() {
        super.recycle();
        if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
            bannerDisposable.dispose();
        }
        bannerDisposable = null;
    }

    @Override
    public int getControllerType() {
        return ControllerType.SSTQ;
    }


    /**
     * Dispatches taps by view id. Taps on the live circles and the temperature need
     * entity.sstqDown, because its stationId picks the live page.
     */
    private View.OnClickListener onClickListener = (v) -> {
        switch (v.getId()) {
            case R.id.cons_main_circle://实况圆圈
            case R.id.cons_main_circle_old:
            case R.id.tv_main_ct://实况
                if (entity == null || entity.sstqDown == null) break;
                WebRouterUtils.gotoLive(context, entity.sstqDown.stationId);
                TrackingUtils.Main.live();
                break;
            case R.id.iv_sstq_warn://重大天气预警
                // Opens the saved warning page in WebViewActivity; with an empty url the tap does
                // nothing.
                if (!TextUtils.isEmpty(urlWarn)) {
                    Intent intentWarn = new Intent(context, WebViewActivity.class);
                    intentWarn.putExtra("title", titleWarn);
                    intentWarn.putExtra("url", urlWarn);
                    context.startActivity(intentWarn);
                }
                break;
            case R.id.lay_main_aqi://空气质量
            case R.id.lay_main_aqi_old://空气质量
                // Reads cached air data for the main city (type "1"), not fresh network data. When
                // the cache has a quality label, it opens ActivityAQI, passing the parent id for
                // Fj cities and the city's own id otherwise. Without one, it opens the air-quality
                // ranking by city name.
                PackAirInfoSimpleUp packAirInfoSimpleUp = new PackAirInfoSimpleUp();
                PackLocalCity localCity = ZtqCityDB.getInstance().getMainCity();
                packAirInfoSimpleUp.setCity(localCity);
                packAirInfoSimpleUp.type = "1";
                PackAirInfoSimpleDown airInfoSimpleDown = packAirInfoSimpleUp.getCacheData();
                Intent intent = new Intent();
                if (airInfoSimpleDown != null && !TextUtils.isEmpty(airInfoSimpleDown.airInfoSimple.quality)) {
                    intent.setClass(context, ActivityAQI.class);
                    if (localCity.realmGet$isFjCity()) {
                        intent.putExtra("cityId", localCity.realmGet$PARENT_ID());
                    } else {
                        intent.putExtra("cityId", localCity.realmGet$ID());
                    }
                    intent.putExtra("cityName", localCity.realmGet$CITY());
                } else {
                    intent.setClass(context, ActivityAirQualityRandking.class);
                    intent.putExtra("name", localCity.realmGet$CITY());
                }
                context.startActivity(intent);
                break;
            // Opens the weather summary with the "tqzs" flag set, then records a tracking event.
            case R.id.lay_sstq_tqzs://天气总结
                Intent intentSummary = new Intent(context, WeatherSummaryActivity.class);
                intentSummary.putExtra("tqzs", true);
                context.startActivity(intentSummary);
                TrackingUtils.Product.overview();
                break;
            // Ad icon taps go through initReq, which may ask for login first.
            case R.id.iv_zhcy:
                initReq();
                break;
            // Needs a main city with a non-empty id, otherwise it returns quietly. The name comes
            // from the cached live data's station name, or falls back to the city name, and is
            // then used to look up a station. If no station or station id is found, it returns
            // without opening anything.
            case R.id.text_temperature://整点实况
                String friendlyName = "整点实况";
                ZtqCityDB.getInstance().setUmeng(context, friendlyName);
                Intent intent1 = new Intent();
                PackLocalCity localCity1 = ZtqCityDB.getInstance().getMainCity();
                if (localCity1 == null || localCity1.realmGet$ID() == null) {
                    return;
                } else if (TextUtils.isEmpty(localCity1.realmGet$ID())) {
                    return;
                }
                PackSstqUp packSstqUp = new PackSstqUp();
                packSstqUp.area = localCity1.realmGet$ID();
                PackSstqDown sstqDown = packSstqUp.getCacheData();
                String cityName = "";
                if (sstqDown != null) {
                    if (!TextUtils.isEmpty(sstqDown.stationname)) {
                        cityName = sstqDown.stationname;
                    } else {
                        cityName = localCity1.realmGet$NAME();
                    }
                } else {
                    cityName = localCity1.realmGet$NAME();
                }
                PackLocalStation localStation = ZtqCityDB.getInstance().getStationById(cityName);
                if (localStation == null || TextUtils.isEmpty(localStation.realmGet$STATIONID())) {
                    return;
                }
                WebRouterUtils.gotoLiveSingle(context, localStation.realmGet$STATIONID(), WebRouterUtils.LiveType.TEMPERATURE);
                break;
            // Both tip views and the ticker open popup dialogs built from listTip and listjz.
            case R.id.tv_weather_desc://关键提醒
                showPopwindow();
                break;
            case R.id.tv_extremum://极值
                showPopwindowJz();
                break;
            case R.id.tv_weather_desc_2://天气精灵
                showPopwindow();
                break;
            default:
                break;
        }
    };

}
