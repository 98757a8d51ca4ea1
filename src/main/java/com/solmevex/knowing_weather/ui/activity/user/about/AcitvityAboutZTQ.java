/*
 * Shows the about screen: the title from the intent and the app's version name read from the
 * package manager.
 */
package com.solmevex.knowing_weather.ui.activity.user.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

/**
 * 关于：应用名称与版本号
 */
public class AcitvityAboutZTQ extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_ztq);
        setTitleText(getIntent().getStringExtra("title"));
        // Stays empty if the package lookup fails, so the label then shows only its prefix.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：" + version);
    }
}
