/*
 * Fills the classic home page's life index card from the first PackLifeNumberDown pack and lays
 * the items out in two ViewPagers: one with 8 items per page and one with 4 per page, each with
 * its own dot row. fillData builds the entity and sets the card's visibility. update then picks
 * which items to show, and in what order, from the LifeNumber cache. hideShow shows only the pager
 * chosen by the stored "isOld" value. update and hideShow use views found in onViewCreated, so
 * that call must come first; the edit screen, the login result and an event string all lead back
 * to update.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.LifeNumber;
import com.solmevex.knowing_weather.net.pack.main.PackLifeNumberDown;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityModifyPassWord;
import com.solmevex.knowing_weather.ui.activity.main.LifeNumberEditActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.adapter.main.AdapterLifeViewOldPager;
import com.solmevex.knowing_weather.ui.adapter.main.AdapterLifeViewPager;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.LifeEntity;
import com.solmevex.knowing_weather.ui.view.LeadPointLife;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.dialog.DialogPassTip;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @描述： 生活指数 经典版首页
 **/
public class LifeControllerJdFirstNew extends BaseHomeController<LifeEntity> {
    private ViewPager viewpager;
    private LeadPointLife leadPoint;
    /**
     * Items for the 8-per-page pager; update clears and refills this same list and then hands it
     * to setLensth, rather than assigning a new list.
     */
    private List<LifeNumber> lifeList = new ArrayList<>();
    private AdapterLifeViewPager adapterLifeViewPager;
    /**
     * Page count of the 8-per-page pager, ceil(items / 8); hideShow and the page listener read it
     * to size and place the dots.
     */
    private int lenths = 0;
    private MainActivity context;

    //旧版
    private ViewPager viewpager_old;
    private AdapterLifeViewOldPager adapterLifeViewPager_old;
    //旧版灰点
    private LeadPointLife leadPoint_old;
    private List<LifeNumber> lifeList_old = new ArrayList<>();
    /**
     * Page count of the 4-per-page pager, ceil(items / 4), used the same way as lenths.
     */
    private int lenths_old = 0;
    private TextView lay_life_more;
    private TextView tv_life_name;

    /**
     * Key under which the last server cacheVersion is stored; a new server version replaces the
     * LifeNumber cache.
     */
    private String KEY_SHZS_VERSION = "key_shzs_version";
    private String typesOld = "99";

    public LifeControllerJdFirstNew() {

        controllerName = "生活指数";
        order=5;
        controllerId = "10004";
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The context must be a MainActivity because it starts activities for results later; any
        // other Context throws ClassCastException here.
        this.context = (MainActivity) context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_controller_life, parent, false);
        return view;
    }

    @Override
    public void update() {
        // Without a city or with an empty server list, both pagers keep their previous contents
        // and only hideShow runs.
        if (mainCity != null) {
            if (entity != null && entity.lifeDown != null && entity.lifeDown.dataList != null && entity.lifeDown.dataList.size() != 0) {
                List<LifeNumber> dataList = new ArrayList<>(entity.lifeDown.dataList);
                List<LifeNumber> cacheList = new ArrayList<>();

                String cacheVersion = SharedPreferencesUtil.getData(KEY_SHZS_VERSION, "");
                // Picks the cache source in three ways: a non-empty server version that differs
                // from the stored one caches the whole server list and records that version;
                // otherwise an uninitialised cache is seeded; otherwise the existing cache is
                // reused.
                if (entity.lifeDown.cacheVersion.isEmpty() == false && !entity.lifeDown.cacheVersion.equals(cacheVersion)) {
                    //服务器有更新时填充服务器默认值
                    cacheList.addAll(entity.lifeDown.dataList);
                    LifeNumber.setCacheData(cacheList);
                    SharedPreferencesUtil.putData(KEY_SHZS_VERSION, entity.lifeDown.cacheVersion);
                } else {
                    // The first seeding keeps at most 8 items, exactly one page of the new pager;
                    // a shorter list is cached whole.
                    if (!LifeNumber.isInited()) {
                        // 只填充有限的第一页
                        if (dataList.size() >= 8) {
                            cacheList.addAll(dataList.subList(0, 8));
                        } else {
                            cacheList.addAll(dataList);
                        }
                        LifeNumber.setCacheData(cacheList);
                    } else {
                        // A null cache leaves cacheList empty, so no items get matched below.
                        List<LifeNumber> list = LifeNumber.getCacheData();
                        if (list != null) {
                            cacheList.addAll(list);
                        }
                    }
                }

                //------------------------新版始=----------------------
                lifeList.clear();
                // The cache decides which ids appear and in what order, and dataList supplies the
                // fresh objects; cached ids absent from dataList are dropped, e.g. cache [c, a]
                // with data [a, b, c] gives [c, a].
                for (int i = 0; i < cacheList.size(); i++) {
                    LifeNumber oldInfo = cacheList.get(i);
                    if (oldInfo != null) {
                        for (int j = 0; j < dataList.size(); j++) {
                            LifeNumber infoBean = dataList.get(j);
                            if (oldInfo.realmGet$id().equals(infoBean.realmGet$id())) {
                                lifeList.add(infoBean);
                                break;
                            }
                        }
                    } else {
                        continue;
                    }
                }
                //判断有几页
                double l = Math.ceil(lifeList.size() / (8 * 1.0));
                lenths = (int) l;
                // Only exactly one page hides the dot row; dots are still reset to the first
                // position so a later layout switch shows a valid state.
                if (lenths == 1) {
                    leadPoint.setVisibility(View.GONE);
                    leadPoint.initPoint(lenths);
                    leadPoint.setPointSelect(0);
                } else {
                    leadPoint.initPoint(lenths);
                    leadPoint.setPointSelect(0);
                    leadPoint.setVisibility(View.VISIBLE);
                }

                // With more than one page, the last page is padded with new LifeNumber items whose
                // id is "111" up to a multiple of 8: 11 items leave remainder 3, so 5 are added
                // for 16.
                if (lenths > 1) {
                    int d = lifeList.size() % 8;
                    if (d != 0) {
                        for (int i = d; i < 8; i++) {
                            LifeNumber lifeNumber = new LifeNumber();
                            lifeNumber.realmSet$id("111");
                            lifeList.add(lifeNumber);
                        }
                    }
                }
                // Resetting to page 0 keeps the pager in step with setPointSelect(0) above.
                adapterLifeViewPager.setLensth(lenths, lifeList);
                viewpager.setCurrentItem(0);
                //-------------新版结束----------------------

                //------------------------旧版始=--------------------
                lifeList_old.clear();
                // Same matching against the same cacheList, but into a separate list so the
                // unpadded objects can be paged by 4.
                for (int i = 0; i < cacheList.size(); i++) {
                    LifeNumber oldInfo = cacheList.get(i);
                    if (oldInfo != null) {
                        for (int j = 0; j < dataList.size(); j++) {
                            LifeNumber infoBean = dataList.get(j);
                            if (oldInfo.realmGet$id().equals(infoBean.realmGet$id())) {
                                lifeList_old.add(infoBean);
                                break;
                            }
                        }
                    } else {
                        continue;
                    }
                }
                // Pages of 4: 11 items give ceil(2.75) = 3 pages, remainder 3, so 1 item is added
                // for 12.
                double m = Math.ceil(lifeList_old.size() / (4 * 1.0));
                lenths_old = (int) m;
                if (lenths_old == 1) {
                    leadPoint_old.setVisibility(View.GONE);
                    leadPoint_old.initPoint(lenths_old);
                    leadPoint_old.setPointSelect(0);
                } else {
                    leadPoint_old.initPoint(lenths_old);
                    leadPoint_old.setPointSelect(0);
                    leadPoint_old.setVisibility(View.VISIBLE);
                }

                if (lenths_old > 1) {
                    int d = lifeList_old.size() % 4;
                    if (d != 0) {
                        for (int i = d; i < 4; i++) {
                            LifeNumber lifeNumber = new LifeNumber();
                            lifeNumber.realmSet$id("111");
                            lifeList_old.add(lifeNumber);
                        }
                    }
                }
                adapterLifeViewPager_old.setLensth(lenths_old, lifeList_old);
                viewpager_old.setCurrentItem(0);
                //-------------旧版结束----------------------
            }
        }
        // Runs even when there is no data, so the layout choice and text sizes still follow the
        // stored setting.
        hideShow();
    }

    @Override
    public void onViewCreated() {
        Log.e("LifeControllerJdNew", "---: " + new Date(System.currentTimeMillis()));
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        leadPoint = (LeadPointLife) findViewById(R.id.pointlayout);
        //新版
        adapterLifeViewPager = new AdapterLifeViewPager(context, lifeList);
        viewpager.setAdapter(adapterLifeViewPager);
        // Both pagers share one listener; onPageSelected moves each dot row to its own pager's
        // current page, checked against that pager's page count.
        viewpager.addOnPageChangeListener(pagerListener);

        initDialog();
        initDialogPassTip();

        getView().findViewById(R.id.lay_life_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LifeNumberEditActivity.class);
                // updateFromResult reruns update when given 10033, the same number used here.
                context.startActivityForResult(intent, 10033);
                TrackingUtils.Main.lifeIndex();
            }
        });

        lay_life_more = (TextView) findViewById(R.id.lay_life_more);
        tv_life_name = (TextView) findViewById(R.id.tv_life_name);

        //旧版
        viewpager_old = (ViewPager) findViewById(R.id.viewpager_old);
        leadPoint_old = (LeadPointLife) findViewById(R.id.pointlayout_old);
        adapterLifeViewPager_old = new AdapterLifeViewOldPager(context, lifeList_old);
        viewpager_old.setAdapter(adapterLifeViewPager_old);
        viewpager_old.addOnPageChangeListener(pagerListener);
        // Called last because it touches every view found above.
        hideShow();
    }

    /*** view是否展示0新版1旧版*/
    public void hideShow() {
        // Any value other than exactly "1", including the fallback when the read throws, selects
        // the new layout.
        String type = "0";
        try {
            type = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {

        }
        if (type.equals("1")) {
            //旧版
            tv_life_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            lay_life_more.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            viewpager_old.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.GONE);
            leadPoint.setVisibility(View.GONE);
            // As in update, the dot row is hidden only when there is exactly one page.
            if (lenths_old == 1) {
                leadPoint_old.setVisibility(View.GONE);
            } else {
                leadPoint_old.setVisibility(View.VISIBLE);
            }
        } else {
            //新版
            tv_life_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            lay_life_more.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            viewpager.setVisibility(View.VISIBLE);
            viewpager_old.setVisibility(View.GONE);
            leadPoint_old.setVisibility(View.GONE);
            if (lenths == 1) {
                leadPoint.setVisibility(View.GONE);
            } else {
                leadPoint.setVisibility(View.VISIBLE);
            }
        }
    }

    private int currentPagerIndex = 0;//viewPager选择 index
    private ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // 设置灰点位置
            int current = viewpager.getCurrentItem();
            if (current < lenths && current >= 0) {
                leadPoint.setPointSelect(current);
            }
            int currentOld = viewpager_old.getCurrentItem();
            if (currentOld < lenths_old && currentOld >= 0) {
                leadPoint_old.setPointSelect(currentOld);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    //弹出框
    public DialogLogin dialogLogin;
    private DialogPassTip dialogPassTip;

    /**
     * Builds the login dialog; any click dismisses it, and only the "登录" button opens the login
     * screen with 10052, which updateFromResult handles.
     */
    private void initDialog() {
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
        adapterLifeViewPager.setDialog(dialogLogin);
    }

    /**
     * Returns true when user info exists; otherwise it shows the login dialog as a side effect and
     * returns false.
     */
    private boolean getLoginStatus() {
        if (UserInfoTool.getUserInfo() != null) {
            //已登录
            return true;
        } else {
            //未登录
            dialogLogin.show();
            return false;
        }
    }

    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    public void updateFromResult(int resultCode) {
        super.updateFromResult(resultCode);
        // 10033 follows the edit screen and rebuilds both pagers from the cache; 10052 follows
        // login.
        if (resultCode == 10033) {
            //生活指数设置区
            update();
        } else if (resultCode == 10052) {
            //登录
            if (UserInfoTool.hasUserLogged()) {
                String pass = SharedPreferencesUtil.getData("password", "0");
                String use = SharedPreferencesUtil.getData("mobile", "0");
                // The tip is shown only when the stored mobile string does not already contain
                // this user's mobile and the stored password equals a fixed string.
                if (!use.contains(UserInfoTool.getUserInfo().realmGet$mobile()) && pass.equals("123456")) {
                    //修改密码
                    SharedPreferencesUtil.putData("password", "0");
                    // Resetting the password value and appending the mobile makes the same check
                    // fail next time, so the tip appears once per mobile number.
                    SharedPreferencesUtil.putData("mobile", use + UserInfoTool.getUserInfo().realmGet$mobile());
                    dialogPassTip.show();
                }
            }
        }
    }

    private void initDialogPassTip() {
        // Any click dismisses the tip; only "修改密码" opens the password screen, started without a
        // result.
        dialogPassTip = new DialogPassTip(context, new DialogFactory.DialogListener() {
            @Override
            public void click(String text) {
                dialogPassTip.dismiss();
                if (text.equals("修改密码")) {
                    Intent intent = new Intent(context, ActivityModifyPassWord.class);
                    context.startActivity(intent);
                }
            }
        });
    }


    @Override
    public void fillData(List<BasePackDown> sourceData) {
        super.fillData(sourceData);
        // A fresh entity is created on each call, so data from a previous call is dropped even if
        // no life pack arrives.
        entity = new LifeEntity();
        for (BasePackDown baseDown : sourceData) {
            // 生活指数数据
            if (baseDown instanceof PackLifeNumberDown) {
                entity.lifeDown = (PackLifeNumberDown) baseDown;
                // The first PackLifeNumberDown in the list wins, and later ones are ignored.
                break;
            }
        }
        // The card is visible only with a city and a non-empty item list, the same condition
        // update checks before filling the pagers.
        setVisibility(!(mainCity == null
                || entity == null
                || entity.lifeDown == null
                || entity.lifeDown.dataList == null
                || entity.lifeDown.dataList.size() == 0));
    }

    @Override
    public int getControllerType() {
        return ControllerType.LIFE;
    }

    @Override
    public void updateFromEvent(MessageEvent messageEvent) {
        super.updateFromEvent(messageEvent);
        String eventType = messageEvent.getEventType();
        switch (eventType) {
            // This event rebuilds the pagers from the current entity and cache without new network
            // data.
            case "home_classic_event:update_life_number":
                update();
                break;
            default:
                break;
        }
    }


}
