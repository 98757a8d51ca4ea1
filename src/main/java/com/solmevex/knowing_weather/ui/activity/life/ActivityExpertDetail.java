/*
 * Loads one expert commentary by the id passed in the Intent, shows it, and lets the user share a
 * picture of the page. onCreate looks up the views, then initData reads the id and sends a
 * PackExpertDetailUp request. The request's callback fills the image, body, headline and release
 * time. The title-bar share button captures the title bar and the content area, joins the two
 * captures, adds a QR image, and hands the result to ShareTool together with the share text.
 */
package com.solmevex.knowing_weather.ui.activity.life;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.PackExpertDetailDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackExpertDetailUp;
import com.solmevex.knowing_weather.net.pack.art.PackExpertDetailTalkDown;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家解读详情
 */
public class ActivityExpertDetail extends BaseTitleActivity {

    private TextView textTitle;
    private TextView textTime;
    private ImageView bigImageView;
    /**
     * Id of the commentary to fetch, read from the "id" extra in initData and copied into the
     * request in reqData.
     */
    private String id = "";
    private ScrollView scrollview;
    private int page = 1;
    private TextView TextView1;
    private List<PackExpertDetailTalkDown.ItemTalk> talkListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_detail);
        initView();
        initData();
        initEvent();
    }

    /**
     * Registers the share button that sits at the right of the title bar; the pictures are
     * captured at the moment of the tap, so they show whatever has loaded by then.
     */
    private void initEvent() {
        setBtnRight(R.drawable.icon_share_new, view -> {
            // 标题栏与内容拼接成一张分享图
            View ll = findViewById(R.id.mycontent);
            View li = findViewById(R.id.layout_title);
            // The title bar and the content are captured separately, then stitched into one image
            // in the order title, then content.
            Bitmap bitmaptitle = ZtqImageTool.getInstance().getBitmapFromView(li);
            Bitmap map = ZtqImageTool.getInstance().getBitmapFromView(ll);
            Bitmap bitmap = ZtqImageTool.getInstance().stitch(bitmaptitle, map);
            bitmap = ZtqImageTool.getInstance().stitchQR(this, bitmap);
            // 分享文字
            String shareText = "";
            // With the title bar showing "专家解读" and a headline X, the text becomes "专家解读 《X》";
            // with an empty headline, only the title-bar text is used.
            if (!TextUtils.isEmpty(textTitle.getText().toString())) {
                shareText = getTitleText() + " 《" +
                        textTitle.getText().toString() + "》";
            } else {
                shareText = getTitleText();
            }
            // 通用分享内容
            PackShareAboutDown aboutDown = PackShareAboutUp.getCommonShare();
            // When no common share content is available, the text goes out without that suffix.
            if (aboutDown != null) {
                shareText = shareText + " " + aboutDown.share_content;
            }
            ShareTool.builder().setContent(shareText, bitmap).build().show(this);
        });
    }

    private void initView() {

        scrollview = (ScrollView) findViewById(R.id.scrollview);
        TextView1 = (TextView) findViewById(R.id.TextView1);
        textTitle = (TextView) findViewById(R.id.text_content_title);
        textTime = (TextView) findViewById(R.id.text_time);
        bigImageView = (ImageView) findViewById(R.id.item_image);
    }

    private void initData() {
        // The id may be null if the extra is absent; it is passed to the request unchanged.
        id = getIntent().getStringExtra("id");

        setTitleText("专家解读");
        talkListData = new ArrayList<>();
        // The views stay as laid out until the response arrives.
        reqData();
    }

    private void reqData() {
        PackExpertDetailUp pack = new PackExpertDetailUp();
        pack.id = id;
        pack.getNetData(new RxCallbackAdapter<PackExpertDetailDown>() {
            @Override
            public void onNext(PackExpertDetailDown pack) {
                super.onNext(pack);
                // A null response returns early and leaves the views unfilled.
                if (pack == null) {
                    return;
                }
                // Same file-server prefix as the other detail screens; no placeholder is set, so
                // the ImageView stays empty until the load finishes.
                String url = "http://files.example:8099/ftp/" + pack.big_img;
                Glide.with(ActivityExpertDetail.this).load(url).into(bigImageView);
                String desc = pack.desc;
                if (TextUtils.isEmpty(desc)) {
                    desc = "暂无数据";
                }
                // The newline goes before each carriage return so that "\r"-separated paragraphs
                // show as line breaks.
                desc = desc.replace("\r", "\n\r");
                TextView1.setText(desc);
                String str_title = pack.title;
                if (TextUtils.isEmpty(str_title)) {
                    str_title = "";
                }
                textTitle.setText(str_title);
                String pubt = pack.release_time;
                if (TextUtils.isEmpty(pubt)) {
                    pubt = "";
                }
                // The release time is shown without a label, and is blank when it is missing.
                textTime.setText(pubt);
            }
        });
    }
}
