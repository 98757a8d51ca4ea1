/*
 * Shows a service-tip card on the home screen whose image opens a web page in WebViewActivity.
 * fillData keeps the first PackMainDayTipDown and shows the card only when it has an html_path.
 * update loads the img_path preview, and the click handler builds the page URL from html_path.
 * hideShow sets the title and "more" text sizes from a stored display-mode preference; it runs
 * both when the view is created and on each update.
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

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackMainDayTipDown;
import com.solmevex.knowing_weather.net.pack.media.MediaInfo;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.DayTipEntity;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;

import java.util.List;

public class DayTipController extends BaseHomeController<DayTipEntity> {

    private ImageView iv_video;
    /**
     * Set in createView by casting the given context, so the host must be a MainActivity or the
     * cast throws ClassCastException.
     */
    private MainActivity mContext;
    private MediaInfo mediaInfo = new MediaInfo();
    private TextView tv_day_title;
    private TextView tv_day_more;
    /**
     * Holds the last applied display mode; "99" differs from the default "0", so the first
     * hideShow call sets the sizes.
     */
    private String typesOld = "99";
    public DialogLogin dialogLogin;

    {
        order = Integer.MAX_VALUE;
        controllerId = "10012";
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        mContext = (MainActivity) context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_day_tip_classic_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        // Whether the card shows depends on html_path, while the preview image comes from img_path
        // behind a fixed file-server prefix.
        if (entity != null && entity.dayTipDown != null && !TextUtils.isEmpty(entity.dayTipDown.html_path)) {
            String imgUrl = "http://files.weather.example:8099/ftp/" + entity.dayTipDown.img_path;
            Glide.with(mContext).load(imgUrl).into(iv_video);
        }
        hideShow();
    }

    @Override
    public void onViewCreated() {
        iv_video = (ImageView) findViewById(R.id.iv_main_daytip);
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "服务提示");
                // The URL is read from entity at click time, so it follows the latest fillData.
                intent.putExtra("url", "http://files.weather.example:8099/ftp/" + entity.dayTipDown.html_path);
                mContext.startActivity(intent);
                TrackingUtils.Main.serviceIndex();
            }
        });
        tv_day_title = (TextView) findViewById(R.id.tv_day_title);
        tv_day_more = (TextView) findViewById(R.id.tv_day_more);
        initDialog();
        hideShow();
    }

    public void hideShow() {
        String isOld = "0";
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
            isOld = "0";
        }

        // Returns early when the mode matches the last applied one; "1" gives 20 and 16 dip, and
        // any other value gives 16 and 14.
        if (typesOld.equals(isOld)) {
            return;
        }

        if (isOld.equals("1")) {
            tv_day_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tv_day_more.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            tv_day_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_day_more.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        typesOld = isOld;
    }

    private void initDialog() {
        // Any choice closes the dialog; the fixed label opens ActivityLogin for a result, which
        // comes back to the MainActivity host under request code 10052.
        dialogLogin = new DialogLogin(mContext, new DialogFactory.DialogListener() {
            @Override
            public void click(String string) {
                dialogLogin.dismiss();
                if (string.equals("登录")) {
                    Intent intent = new Intent(mContext, ActivityLogin.class);
                    mContext.startActivityForResult(intent, 10052);
                }
            }
        });
    }

    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    public void fillData(List<BasePackDown> downs) {
        super.fillData(downs);
        // Rebuilt on each call, so a download without a tip pack clears the old one; only the
        // first matching pack is kept.
        entity = new DayTipEntity();
        for (var item : downs) {
            if (item instanceof PackMainDayTipDown) {
                entity.dayTipDown = (PackMainDayTipDown) item;
                break;
            }
        }
        setVisibility(entity.dayTipDown != null && !TextUtils.isEmpty(entity.dayTipDown.html_path));
    }

    @Override
    public int getControllerType() {
        return ControllerType.DAYTIP;
    }
}
