/*
 * Lists the stations of one rainfall level, read from the static levelListBean that the caller
 * sets before starting this page. Both the title and the list come from that bean.
 */
package com.solmevex.knowing_weather.ui.activity.product.livequery;

import android.os.Bundle;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.rain.LevelListBean;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterRainLevelCountDetail;

/**
 * 某一降雨等级影响的全部站点
 */
public class ActivityRainCountDetail extends BaseTitleActivity {

    /**
     * 雨量查询页面在打开本页前记下所点的等级
     */
    public static LevelListBean levelListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_count_detail);
        ListView listView = (ListView) findViewById(R.id.lv_rain_detail);
        // With no bean set, the page shows a fixed title and no list.
        if (levelListBean == null) {
            setTitleText("雨量排名");
            return;
        }
        // The static field is never cleared here, so a later opening without a new bean shows the
        // previous level again.
        setTitleText(levelListBean.titleName);
        listView.setAdapter(new AdapterRainLevelCountDetail(this, levelListBean.rain_station_list));
    }
}
