/*
 * Configures the inherited live query screen for a variant that hides the all-city data view and
 * the lay_qscx_l layout, sets flags and column type "9" in initChangeData, and maps tab positions
 * 0 to 3 to rain, high temperature, low temperature and wind fragments. Each fragment is created
 * on first request and cached in a field, so later requests reuse it. onResume and onPause bracket
 * the visible period with start and end tracking calls.
 */
package com.solmevex.knowing_weather.ui.activity.product.livequery;

import android.view.View;

import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.fragment.livequery.china_city.FragementHightTemCountry;
import com.solmevex.knowing_weather.ui.fragment.livequery.china_city.FragementLowTemCountry;
import com.solmevex.knowing_weather.ui.fragment.livequery.china_city.FragementRainCountry;
import com.solmevex.knowing_weather.ui.fragment.livequery.china_city.FragementWindCountry;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

/**
 * 实况查询
 */
public class ActivityLiveQueryCountry extends ActivityLiveQueryNew {


    /**
     * Only overwrites fields and view visibility inherited from ActivityLiveQueryNew.
     */
    @Override
    public void initChangeData() {
        all_city_data.setVisibility(View.GONE);
        lay_qscx_l.setVisibility(View.GONE);
        isShow = false;
        isProvince = true;
        column_type = "9";
    }
    @Override
    public FragmentLiveQueryCommon getCheckItemFrament(int position) {
        // Stays null for any position outside 0 to 3, so callers get null.
        FragmentLiveQueryCommon fragment = null;
        switch (position) {
            case 0:
                if(rain==null){
                    rain = new FragementRainCountry();
                }
                 fragment =rain ;
                break;
            case 1:
                if(hightTem==null){
                    hightTem = new FragementHightTemCountry();
                }
                 fragment =hightTem ;
                break;
            case 2:
                if(lowTem==null){
                    lowTem = new FragementLowTemCountry();
                }
                 fragment =lowTem ;
                break;
            case 3:
                if(wind==null){
                    wind = new FragementWindCountry();
                }
                 fragment =wind ;
                break;

        }
        return fragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label must match the one passed to setUmengEnd in onPause so both calls pair up.
        ZtqCityDB.getInstance().setUmengStart("省外风雨查询");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("省外风雨查询");
    }
}
