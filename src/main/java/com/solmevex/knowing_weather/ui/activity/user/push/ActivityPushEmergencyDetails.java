/*
 * Shows the full text of one published warning. onCreate reads the author, title, time, content
 * and id extras and builds a first share text. req then fetches the details by id, and on reply it
 * replaces the content, rebuilds the share text and fills the views. The share button takes a
 * screenshot of the activity and passes it with shareContent to ShareTool. The right title-bar
 * button opens the contacts list.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Contacts;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.BitmapUtil;
import com.solmevex.knowing_weather.utils.ShareTool;

/**
 * 预警详情
 */
public class ActivityPushEmergencyDetails extends BaseTitleActivity {
    private ImageButton shareButton;// 分享
    private TextView title_content;// 标题
    private TextView title_date;// 时间
    private TextView content;
    private String shareContent;
    private String contentText;
    private String author;
    /**
     * The "" initial value is overwritten in onCreate by getStringExtra, which returns null when
     * the extra is absent.
     */
    private String ptime = "";
    private String titlecontent;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pull_emergency_details);
        Intent intent = getIntent();
        setTitleText("预警详情");
        author = intent.getStringExtra("AUTHOR");
        titlecontent = intent.getStringExtra("TITLE");
        ptime = intent.getStringExtra("PTIME");
        contentText = intent.getStringExtra("CONTENT");
        id = intent.getStringExtra("ID");
        // This first share text applies if share is tapped before a reply arrives; title "A",
        // content "B" and time "T" give "A：B(T)".
        shareContent = titlecontent + "：" + contentText + "(" + ptime + ")";
        initView();
        initData();
    }

    private void initData() {
        req();
    }

    public void req() {
        // When offline the method returns after the toast, and the views stay empty because they
        // are filled only in onNext.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        PackWarnPubDetailUp requestBean = new PackWarnPubDetailUp();
        requestBean.id = id;
        requestBean.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown packWarnPubDetailDown) {
                super.onNext(packWarnPubDetailDown);
                // The progress dialog is dismissed before the null check, so it also closes when
                // the reply is null.
                dismissProgressDialog();
                if (packWarnPubDetailDown == null) return;

                contentText = packWarnPubDetailDown.content;
                // Rebuilt from the server content with the "@知天气" suffix added, replacing the text
                // built in onCreate.
                shareContent = titlecontent + "：" + contentText
                        + "(" + ptime + ")" + "@知天气";
                // The author and time are joined with no separator between them.
                title_date.setText(author + ptime);
                title_content.setText(titlecontent);
                content.setText(packWarnPubDetailDown.content);
            }
        });
    }

    public void initView() {
        shareButton = (ImageButton) findViewById(R.id.warn_share);
        title_content = (TextView) findViewById(R.id.title_content);
        title_date = (TextView) findViewById(R.id.title_data);
        content = (TextView) findViewById(R.id.warn_content);

        setBtnRight(R.drawable.maillist_button, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Sends an ACTION_VIEW intent for the contacts content URI, which opens the system
                // contacts list.
                intent.setData(Contacts.People.CONTENT_URI);
                startActivity(intent);
            }
        });

        // 截屏分享
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screenshot is taken when share is tapped, so it captures whatever the screen
                // shows at that moment.
                Bitmap bitmap = BitmapUtil.takeScreenShot(ActivityPushEmergencyDetails.this);
                findViewById(R.id.layout_main).getRootView();
                ShareTool.builder()
                        .setContent(shareContent, bitmap)
                        .build()
                        .show(ActivityPushEmergencyDetails.this);
            }
        });
    }
}
