/*
 * Shows weather summary texts for the main city's area as a row of tabs. initData fetches the list
 * and reverses it, then showData builds one radio button per entry, using each entry's title as
 * the tab label. Radio button ids are the list index plus 10, so the checked-change listener
 * subtracts 10 to find the entry and shows its text, or shows the empty-state view when that text
 * is empty. The share button captures the content view as a bitmap, stitches a QR image onto it
 * and shares it with the title and the common share text.
 */
package com.solmevex.knowing_weather.ui.activity.product.weathersummary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp;
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryDown;
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityWeatherSummary extends BaseTitleActivity {

    private RadioGroup radiogroup;

    private TextView content;

    private TextView null_context;

    private PackWeatherSummaryUp weatherUp;

    private List<PackWeatherSummaryDown.WeatherRow> weatherList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_summary);
        setTitleText("天气综述");
        initView();
        initEvent();
        initData();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with setUmengEnd in onPause, using the same screen title.
        ZtqCityDB.getInstance().setUmengStart("天气综述");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("天气综述");
    }

    private void initView() {
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        content = (TextView) findViewById(R.id.context);
        null_context = (TextView) findViewById(R.id.null_context);
    }

    private void initEvent() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                // Maps the button id back to the list position, so id 12 is entry 2.
                int index = checkedId - 10;
                // Guards the lookup while no data has arrived yet.
                if (weatherList.size() != 0) {
                    String contents = weatherList.get(index).txt;
                    setData(contents);
                }
            }
        });

        setBtnRight(R.drawable.icon_share_new, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the content text view is captured, not the tab row.
                Bitmap bitmap = ZtqImageTool.getInstance().getBitmapFromView(content);
                bitmap = ZtqImageTool.getInstance().stitchQR(ActivityWeatherSummary.this, bitmap);
                PackShareAboutDown packShareAbout = PackShareAboutUp.getCommonShare();
                String share = "";
                if (packShareAbout != null) {
                    share = packShareAbout.share_content;
                }
                ShareTool.builder()
                        .setContent(getTitleText() + " " + share, bitmap)
                        .build()
                        .show(ActivityWeatherSummary.this);
            }
        });
    }

    /**
     * Empty text shows the placeholder but leaves the previous text in content.
     */
    private void setData(String contents) {
        if (TextUtils.isEmpty(contents)) {
            null_context.setVisibility(View.VISIBLE);
        } else {
            null_context.setVisibility(View.GONE);
            content.setText(contents);
        }
    }


    private void initData() {
        // Created before the network check, so the radio listener never sees a null list even when
        // the fetch is skipped.
        weatherList = new ArrayList<>();
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        weatherUp = new PackWeatherSummaryUp();
        PackLocalCity cityInfo = ZtqCityDB.getInstance().getMainCity();
        // Cities with the isFjCity flag use their parent id as the area; any other city uses a
        // fixed area id.
        if (cityInfo.realmGet$isFjCity()) {
            weatherUp.area_id = cityInfo.realmGet$PARENT_ID();
        } else {
            weatherUp.area_id = "1069";
        }
        weatherUp.getNetData(new RxCallbackAdapter<PackWeatherSummaryDown>() {
            @Override
            public void onNext(PackWeatherSummaryDown result) {
                super.onNext(result);
                dismissProgressDialog();
                // The progress dialog is already dismissed when a null result returns here.
                if (null == result) {
                    return;
                }
                weatherList.clear();
                weatherList.addAll(result.weatherList);
                // Reversed, so the first tab shows the last entry the server sent.
                Collections.reverse(weatherList);
                showData();
            }
        });
    }

    private void showData() {
        // Clears old tabs so a refetch does not add duplicates.
        radiogroup.removeAllViews();
        if (weatherList.size() != 0) {
            null_context.setVisibility(View.GONE);
            // 动态添加单选按钮个数
            addRadioButton(radiogroup, weatherList.size());
        } else {
            null_context.setVisibility(View.VISIBLE);
        }
    }

    private void addRadioButton(RadioGroup radiogroup, int count) {
        int screenWidth = Util.getScreenWidth(ActivityWeatherSummary.this);
        // showData only calls this with a non-empty list, so count is at least 1; a 1080 px screen
        // with 4 entries gives 270 px per tab.
        int divideWidth = screenWidth / count;
        int padding = Util.dip2px(ActivityWeatherSummary.this, 10);
        for (int i = 0; i < count; i++) {
            RadioButton rbtn = new RadioButton(ActivityWeatherSummary.this);
            rbtn.setId(i + 10);
            rbtn.setGravity(Gravity.CENTER);
            rbtn.setTextColor(getResources().getColor(R.color.text_black));
            rbtn.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.text_light_white));
            rbtn.setBackgroundResource(R.drawable.line_lightning_column_rb);
            rbtn.setPadding(0, 0, 0, 0);
            // A transparent button drawable hides the radio circle, so each tab shows only its
            // text and background.
            rbtn.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            rbtn.setText(weatherList.get(i).title);
            rbtn.setSingleLine(true);
            if (i == 0) {
                rbtn.setChecked(true);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    divideWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            radiogroup.addView(rbtn, layoutParams);
        }
        if (count > 0) {
            // Selects the tab with id 10, which is list index 0.
            radiogroup.check(10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
