/*
 * Shows the home page precipitation card: a description text and a GisRainChart fed from the first
 * PackHomeRainDown pack, or a login image in their place when no user id is available. fillData
 * builds the entity and hides the card when the pack is missing or its list_str is empty. update
 * (only with data), updateFromResult and the login-state event all reach updateData, which writes
 * the data and switches between the chart and the login image. hideShow sets the text size for the
 * stored "isOld" layout. These use views found in onViewCreated, which must run first.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackHomeRainDown;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.RainEntity;
import com.solmevex.knowing_weather.ui.view.GisRainChart;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.List;

/**
 * @描述： 降水
 **/
public class RainBannerController extends BaseHomeController<RainEntity> {
    private MainActivity mContext;
    private TextView tv_info;
    private GisRainChart rainChart;
    private ImageView iv_rain_login;

    public RainBannerController(){
        // Integer.MIN_VALUE, the lowest value an int order can hold.
        order = -2147483648;
        controllerId = "10006";
    }
    @Override
    public View createView(Context context, ViewGroup parent) {
        mContext = (MainActivity) context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_precipitation,parent,false);
        return view;
    }

    @Override
    public void update() {
        // Without a non-empty list_str, nothing is written and the views keep their previous
        // state.
        if (entity != null && entity.rainDown != null && entity.rainDown.list_str.size() != 0) {
            updateData();
        }
        hideShow();
    }

    @Override
    public void updateFromResult(int resultCode) {
        super.updateFromResult(resultCode);
        // Runs for every result code, so returning from the login screen switches the chart and
        // login image.
        updateData();
    }

    @Override
    public void onViewCreated() {
        rainChart = (GisRainChart)findViewById(R.id.chart);
        tv_info = (TextView) findViewById(R.id.tv_info);
        iv_rain_login = (ImageView)findViewById(R.id.iv_rain_login);

        initEvent();
        hideShow();
    }
    /**
     * Starts as "99", so the first hideShow applies a text size unless the stored value is also
     * "99".
     */
    private String typesOld = "99";
    /***view是否展示*/
    public void hideShow(){
        String type = "0";
        try{
            type = SharedPreferencesUtil.getData("isOld","0");
        }catch (Exception e) {

        }
        // The size is applied again only when the stored setting differs from the last one
        // applied.
        if (!typesOld.equals(type)){
            if (type.equals("1")){
                //旧版
                tv_info.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            }else {
                //新版
                tv_info.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            }
            typesOld = type;
        }

    }

    public void updateData(){
        if (tv_info != null && entity != null && entity.rainDown != null){
            // An empty description leaves the previous text in place.
            if (!TextUtils.isEmpty(entity.rainDown.rain_des)){
                tv_info.setText(entity.rainDown.rain_des);
            }
        }
        if (rainChart != null && entity != null && entity.rainDown != null){
            if (entity.rainDown.list_str != null){
                rainChart.setData(entity.rainDown.list_str);
            }
        }
        // The text and chart are shown only for a user with a non-empty user_id; a null user or an
        // empty id shows the login image instead.
        PhotoUserInfo user = UserInfoTool.getUserInfo();
        if (user != null){
            if (!TextUtils.isEmpty(user.realmGet$user_id())){
                tv_info.setVisibility(View.VISIBLE);
                rainChart.setVisibility(View.VISIBLE);
                iv_rain_login.setVisibility(View.GONE);
            }else {
                tv_info.setVisibility(View.GONE);
                rainChart.setVisibility(View.GONE);
                iv_rain_login.setVisibility(View.VISIBLE);
            }
        }else {
            tv_info.setVisibility(View.GONE);
            rainChart.setVisibility(View.GONE);
            iv_rain_login.setVisibility(View.VISIBLE);
        }
    }
    private void initEvent(){
        iv_rain_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActivityLogin.class);
                // Starts login with 10052; the result returns through updateFromResult, which
                // refreshes the card.
                mContext.startActivityForResult(intent, 10052);
            }
        });
    }

    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    public void fillData(List<BasePackDown> sourceData) {
        super.fillData(sourceData);
        // A new entity on each call drops earlier rain data even if no rain pack is present.
        entity = new RainEntity();
        for (BasePackDown baseDown : sourceData) {
            // 降水数据
            if (baseDown instanceof PackHomeRainDown) {
                entity.rainDown = (PackHomeRainDown) baseDown;
                break;
            }
        }
        // Visible only when a rain pack was found and its list_str has entries.
        setVisibility(!(entity.rainDown == null
                || entity.rainDown.list_str.size() == 0));
    }
    @Override
    public int getControllerType() {
        return ControllerType.RAINBANNER;
    }
    @Override
    public void updateFromEvent(MessageEvent messageEvent) {
        super.updateFromEvent(messageEvent);
        String eventType = messageEvent.getEventType();
        switch (eventType) {
            // A login state change reruns update, which shows the chart or the login image to
            // match the new user.
            case "home_classic_event:update_login_state":
                update();
                break;
            default:
                break;
        }
    }

}
