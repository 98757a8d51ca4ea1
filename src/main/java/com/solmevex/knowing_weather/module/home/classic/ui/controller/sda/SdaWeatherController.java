/*
 * Shows a list of weather entries and an update time in a ListView. fillData keeps the last
 * PackXdWeatherListDown from the batch in a new WeatherEntity. update then copies its list into
 * the adapter's backing list and sets the time label, so onViewCreated must have created the
 * adapter and the label first.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.sda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.xd.PackXdWeatherListDown;
import com.solmevex.knowing_weather.net.pack.xd.XdWeatherInfo;
import com.solmevex.knowing_weather.ui.adapter.xd.WeatherXdAdapter;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.WeatherEntity;

import java.util.ArrayList;
import java.util.List;

public class SdaWeatherController extends BaseHomeController<WeatherEntity> {

    private ListView lv_weather_xd;
    private TextView btn_weather_xd_time;
    /**
     * Shared with WeatherXdAdapter; update refills this same list so that the adapter sees the new
     * rows.
     */
    public List<XdWeatherInfo> list = new ArrayList<>();
    private WeatherXdAdapter adapter;

    @Override
    public View createView(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_main_weather_sda, parent, false);
        return view;
    }

    @Override
    public void update() {
        // When the last batch held no weather pack, the list and the time label keep what they
        // showed before.
        if (entity != null && entity.weatherListDown != null) {
            list.clear();
            list.addAll(entity.weatherListDown.list);
            // notifyDataSetChanged is needed because the adapter's list was changed in place.
            adapter.notifyDataSetChanged();
            btn_weather_xd_time.setText(entity.weatherListDown.update);
        }
    }

    @Override
    public void onViewCreated() {
        lv_weather_xd = (ListView) findViewById(R.id.lv_weather_xd);
        adapter = new WeatherXdAdapter(context, list);
        lv_weather_xd.setAdapter(adapter);
        btn_weather_xd_time = (TextView) findViewById(R.id.btn_weather_xd_time);
        lv_weather_xd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void updateFromResult(int what) {
        super.updateFromResult(what);
        // Only code 10033 redraws; other codes go only to the base class.
        if (what == 10033) {
            update();
        }
    }

    @Override
    public void fillData(List<BasePackDown> packDowns) {
        super.fillData(packDowns);
        // A fresh entity on each call; when the batch holds several matching packs, the last one
        // wins.
        entity = new WeatherEntity();
        for (BasePackDown basePackDown : packDowns) {
            if (basePackDown instanceof PackXdWeatherListDown) {
                entity.weatherListDown = (PackXdWeatherListDown) basePackDown;
            }
        }
    }

    @Override
    public int getControllerType() {
        return ControllerType.SDA_WEATHER;
    }

}
