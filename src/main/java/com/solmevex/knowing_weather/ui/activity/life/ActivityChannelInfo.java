/*
 * Shows one article handed over in the launching Intent, with no request of its own beyond the
 * image load. onCreate reads the serialized article under "info" and a page title under "title",
 * looks up the views, then copies the article's picture, body, headline, publish time and source
 * into them.
 */
package com.solmevex.knowing_weather.ui.activity.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.art.ArtTitleInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

/**
 * 栏目与气象资料 新闻详情窗口
 *
 */
public class ActivityChannelInfo extends BaseTitleActivity {
    private TextView text_source;
    private ArtTitleInfo info;
    private TextView textTitle;
    private TextView textTime;
    private ImageView bigImageView;
    private String title = "";
    private int screenWidth = 0;
    private TextView TextView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_info_layout);
        // Precondition: the caller must put an ArtTitleInfo under "info", because initData reads
        // its fields without checking it.
        info = (ArtTitleInfo) getIntent().getSerializableExtra("info");
        title = getIntent().getStringExtra("title");
        setTitleText(title);
        // initView has to run before initData, since initData writes into the views that initView
        // looks up.
        initView();
        initData();
    }

    private void initView() {
        TextView1 = (TextView) findViewById(R.id.TextView1);
        textTitle = (TextView) findViewById(R.id.text_content_title);
        textTime = (TextView) findViewById(R.id.text_time);
        text_source = (TextView) findViewById(R.id.text_source);
        bigImageView = (ImageView) findViewById(R.id.item_image);
    }

    private void initData() {
        // The stored picture name is appended to a fixed file-server prefix, and Glide shows
        // no_pic until the image arrives.
        String url = "http://files.example:8099/ftp/" + info.big_ico;
        Glide.with(this).load(url).placeholder(R.drawable.no_pic).into(bigImageView);
        String desc = info.desc;
        if (TextUtils.isEmpty(desc)) {
            desc = "暂无数据";
        }
        // A newline is put before every carriage return so that "\r"-separated paragraphs break in
        // the TextView; for example "a\rb" becomes "a\n\rb".
        desc = desc.replace("\r", "\n\r");
        TextView1.setText(desc);
        String str_title = info.title;
        if (TextUtils.isEmpty(str_title)) {
            str_title = "";
        }
        textTitle.setText(str_title);
        String pubt = info.pubt;
        if (TextUtils.isEmpty(pubt)) {
            pubt = "";
        }
        // The time is shown after a fixed label, and an empty or null pubt leaves only the label.
        textTime.setText("发布时间：" + pubt);
        text_source.setText(info.source);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
