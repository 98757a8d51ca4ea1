/*
 * Hosts a map view and a forecast view of air quality, switched by a radio group that swaps
 * fragments in a single container. Both fragments are created once before any button is checked
 * and reused on each switch. Checking the forecast button from code fires the listener, so the
 * forecast fragment is shown first. Any unrecognised checked id falls back to the map.
 */
package com.solmevex.knowing_weather.ui.activity.product.newairquality;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.newair.FragmentAirForecast;
import com.solmevex.knowing_weather.ui.fragment.newair.FragmentAirMap;

/**
 * Description：空气质量地图模式【预报和分析】
 */
public class ActivityAir extends BaseTitleActivity {

    private FragmentAirMap mapFragment;
    private FragmentAirForecast forecastFragment;
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_new);
        setTitleText("地图模式");
        initView();
        initData();
    }

    private void initView() {
        radioGroup = findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            BaseFragment mFragment;
            switch (checkedId) {
                case R.id.air_pollution_distribution:
                    mFragment = mapFragment;
                    break;
                case R.id.air_pollution_forecast:
                    mFragment = forecastFragment;
                    break;
                default:
                    mFragment = mapFragment;
                    break;
            }
            // replace removes the fragment currently in the container, so only one of the two is
            // attached at a time.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_fragment, mFragment)
                    .commit();
        });
    }

    private void initData() {
        // The fragments must exist before setChecked, because checking the button runs the
        // listener at once, and that listener passes a fragment field to replace.
        initFragment();
        RadioButton radioButton = findViewById(R.id.air_pollution_forecast);
        radioButton.setChecked(true);
    }

    private void initFragment() {
        forecastFragment = new FragmentAirForecast();
        mapFragment = new FragmentAirMap();
    }
}
