/*
 * Static legend screen that only inflates its layout and sets the title, with no data loading or
 * interaction.
 */
package com.solmevex.knowing_weather.ui.activity.product.typhoon;

import android.os.Bundle;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

/**
 * 台风路径图例：路径点图标对应的风力等级与强度
 */
public class ActivityTyphoonExample extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typhoon_example);
        setTitleText("图例");
    }
}
