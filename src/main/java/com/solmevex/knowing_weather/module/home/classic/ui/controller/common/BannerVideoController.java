/*
 * Shows a weather-video card on the home screen: a preview image that opens the media player, and
 * a "more" area that opens WeatherVideoActivity. fillData stores the first PackMediaChannelDown
 * and shows the card only when that pack has a media URL. update loads the preview and copies the
 * URL fields into mediaInfo, the object the image's click handler passes to ActivityMediaPlay.
 * hideShow resizes the two text labels from a stored display-mode preference.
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
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.PackMediaChannelDown;
import com.solmevex.knowing_weather.net.pack.media.MediaInfo;
import com.solmevex.knowing_weather.ui.activity.life.WeatherVideoActivity;
import com.solmevex.knowing_weather.ui.activity.media.ActivityMediaPlay;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.VideoEntity;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;

import java.util.List;

public class BannerVideoController extends BaseHomeController<VideoEntity> {

    private ImageView iv_video;
    /**
     * Shared with the image click handler; it stays an empty MediaInfo until update sees a media
     * URL.
     */
    private MediaInfo mediaInfo = new MediaInfo();
    private TextView tv_video_name;
    private TextView tv_video_more;
    /**
     * Holds the last applied value of the isOld preference; it starts at "99", which differs from
     * the default "0", so the first hideShow call normally sets the text sizes.
     */
    private String typesOld = "99";
    private DialogLogin dialogLogin;

    {
        order = Integer.MAX_VALUE;
        controllerId = "10007";
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_banner_video_classic_controller, parent, false);
        return view;
    }

    @Override
    public void update() {
        if (entity != null && entity.mediaChannelDown != null && !TextUtils.isEmpty(entity.mediaChannelDown.media_url)) {
            // The pack's image path is appended to a fixed file-server prefix.
            String imgUrl = "http://files.weather.example:8099/ftp/" + entity.mediaChannelDown.img_path;

            this.mediaInfo.mediaurl = entity.mediaChannelDown.media_url;
            this.mediaInfo.fxurl = entity.mediaChannelDown.fxurl;
            Glide.with(context).load(imgUrl).into(iv_video);
        }
        // Runs even when there is no media, so the text sizes follow the current preference on
        // every update.
        hideShow();
    }

    @Override
    public void onViewCreated() {
        iv_video = (ImageView) findViewById(R.id.iv_main_video);
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityMediaPlay.class);
                // ActivityMediaPlay gets the type extra and the mediaInfo filled in update; both
                // taps log the same tracking event.
                intent.putExtra("type", "1");
                intent.putExtra("mediaInfo", mediaInfo);
                context.startActivity(intent);
                TrackingUtils.Main.video();
            }
        });
        findViewById(R.id.lay_video_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WeatherVideoActivity.class);
                intent.putExtra("title", "气象影视");
                context.startActivity(intent);
                TrackingUtils.Main.video();
            }
        });
        tv_video_name = (TextView) findViewById(R.id.tv_video_name);
        tv_video_more = (TextView) findViewById(R.id.tv_video_more);
        initDialog();
    }

    public void hideShow() {
        String isOld = "0";
        // If reading the preference fails, the value falls back to "0", which takes the
        // normal-size branch.
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
            isOld = "0";
        }

        // Skips the work when the mode has not changed since the last applied call.
        if (typesOld.equals(isOld)) {
            return;
        }

        // Mode "1" gives larger text, 20 and 16 dip, against 16 and 14 dip for any other value.
        if (isOld.equals("1")) {
            tv_video_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tv_video_more.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            tv_video_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_video_more.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        typesOld = isOld;
    }

    private void initDialog() {
        // The dialog closes on any choice; only the one fixed label starts ActivityLogin.
        dialogLogin = new DialogLogin(context, new DialogFactory.DialogListener() {
            @Override
            public void click(String string) {
                dialogLogin.dismiss();
                if (string.equals("登录")) {
                    Intent intent = new Intent(context, ActivityLogin.class);
                    context.startActivity(intent);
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
        // Rebuilt on each call, so a missing media pack clears earlier data; the card stays hidden
        // unless media_url is non-empty.
        entity = new VideoEntity();
        for (var item : downs) {
            if (item instanceof PackMediaChannelDown) {
                entity.mediaChannelDown = (PackMediaChannelDown) item;
                break;
            }
        }
        setVisibility(entity.mediaChannelDown != null && !TextUtils.isEmpty(entity.mediaChannelDown.media_url));
    }

    @Override
    public int getControllerType() {
        return ControllerType.BANNERVIDEO;
    }
}
