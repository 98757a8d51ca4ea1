/*
 * Shows one travel area's weather. When its view is created, it requests a week forecast for the
 * area and city given to the constructor. The first day goes in the header, the remaining days go
 * in a list, and a share text built from the response is kept. reflashUI switches the stored area
 * and name and requests environmental readings, using placeholder labels for empty fields. Sharing
 * stitches a QR code onto a screenshot of the whole activity.
 */
package com.solmevex.knowing_weather.ui.fragment.travel;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.travel.PackEnvironmentalDetectionDown;
import com.solmevex.knowing_weather.net.pack.travel.PackEnvironmentalDetectionUp;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeekDown;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeekUp;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.adapter.travel.AdapterTravelWeekWeather;
import com.solmevex.knowing_weather.utils.BitmapUtil;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.List;

public class TravelFragmentOne extends TravelBaseFragment {
    private TextView areaName;
    private TextView tempTextView;
    private TextView weatherTextView;
    private TextView dateTextView;
    private ImageView iconImageView;
    private ListView weekweather;
    /**
     * Area and city come only from the constructor or reflashUI, and both start empty.
     */
    private String area = "";
    private String cityName = "";
    private AdapterTravelWeekWeather weekAdapter;
    private List<WeekWeatherInfo> weekWeatherList = new ArrayList<>();
    /**
     * Share text built from the latest week response. It stays empty until a response arrives.
     */
    public String shareC = "";

    public TravelFragmentOne(String area, String city) {
        this.area = area;
        this.cityName = city;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.travel_pageone_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        areaName = getView().findViewById(R.id.area_tv);
        weatherTextView = getView().findViewById(R.id.weather_tv);
        tempTextView = getView().findViewById(R.id.temp_tv);
        dateTextView = getView().findViewById(R.id.date_tv);
        iconImageView = getView().findViewById(R.id.weather_icon);
        weekweather = getView().findViewById(R.id.weekweather);
        // The request starts only after all views are bound, because the callback writes to them.
        refreshWeekWeatherList(area);
    }

    private void refreshWeekWeatherList(String area) {
        PackTravelWeekUp pack = new PackTravelWeekUp();
        pack.setCity(area,cityName);
        pack.getNetData(new RxCallbackAdapter<PackTravelWeekDown>(){
            @Override
            public void onNext(PackTravelWeekDown down) {
                super.onNext(down);
                // A null response leaves the previous display untouched.
                if (down ==null){
                    return;
                }
            weekWeatherList = down.getWeek();
                // An empty week list also leaves the screen unchanged.
                if (weekWeatherList.size() > 0) {
                    WeekWeatherInfo weekWeatherInfo = weekWeatherList.get(0);
                    updateWeather(weekWeatherInfo);
                    // The list shows the days after the first, so a single-day week gives an empty
                    // list. subList returns a view backed by the response list, not a copy.
                    weekAdapter = new AdapterTravelWeekWeather(getActivity(), weekWeatherList.subList(1, weekWeatherList.size()));
                    weekweather.setAdapter(weekAdapter);
                    weekAdapter.notifyDataSetChanged();
                    shareC = down.getShareStr(cityName);

                    //取今天天气信息
                    WeekWeatherInfo todayWeather = weekWeatherList.get(0);
                    areaName.setText(cityName);
                    weatherTextView.setText(todayWeather.weather);
                    String temp = todayWeather.higt + "~" + todayWeather.lowt + "℃";
                    tempTextView.setText(temp);
                    // Date and weekday are joined with no separator.
                    dateTextView.setText(todayWeather.gdt + todayWeather.week);
                    CommonUtils.assetsBitmapIntoImageView(down.getIconPath(down.getTodayIndex()), iconImageView);
                }

            }
        });
    }

    /**
     * The temperature is set only when the low value is non-empty. The weather view receives the
     * daytime wind direction.
     */
    private void updateWeather(WeekWeatherInfo item) {
        weatherTextView.setText(item.wind_dir_day);
        if (!TextUtils.isEmpty(item.lowt)) {
            tempTextView.setText(item.lowt + "/" + item.higt + "℃");
        }
        dateTextView.setText(item.gdt + item.week);
    }

    /**
     * Only the environmental readings are fetched again here; the week forecast is not requested
     * again.
     */
    public void reflashUI(String area, String name) {
        this.area = area;
        this.cityName=name;
        reFlushEn();
    }

    private void reFlushEn() {
        PackEnvironmentalDetectionUp up = new PackEnvironmentalDetectionUp();
        up.area = area;
        up.getNetData(new RxCallbackAdapter<PackEnvironmentalDetectionDown>(){

            @Override
            public void onNext(PackEnvironmentalDetectionDown packEnvironmentalDetectionDown) {
                super.onNext(packEnvironmentalDetectionDown);
                if (packEnvironmentalDetectionDown == null) {
                    return;
                }

                // These views are looked up on each response because they are not kept as fields.
                TextView fylzzs = getView().findViewById(R.id.environmental);
                // Each of the three readings falls back to a fixed label when its field is empty
                // or null.
                if (TextUtils.isEmpty(packEnvironmentalDetectionDown.fylzzs)) {
                    fylzzs.setText("清晰指数");
                } else {
                    fylzzs.setText(packEnvironmentalDetectionDown.fylzzs);
                }

                TextView tv_pm25 = getView().findViewById(R.id.tv_pm25);
                if (TextUtils.isEmpty(packEnvironmentalDetectionDown.pm25)) {
                    tv_pm25.setText("PM2.5：暂无");
                } else {
                    tv_pm25.setText("PM2.5：" + packEnvironmentalDetectionDown.pm25);
                }

                TextView tv_Ion = getView().findViewById(R.id.tv_Ion);
                if (TextUtils.isEmpty(packEnvironmentalDetectionDown.fylz)) {
                    tv_Ion.setText("负氧离子：暂无");
                } else {
                    tv_Ion.setText("负氧离子：" + packEnvironmentalDetectionDown.fylz);
                }
            }



        });
    }

    @Override
    public void share(String str) {
        Bitmap bitmap = BitmapUtil.takeScreenShot(getActivity());
        Bitmap shareBitmap = ZtqImageTool.getInstance().stitchQR(getActivity(), bitmap);
        ShareTool
                .builder()
                .setContent(str, shareBitmap)
                .build()
                .show(getActivity());
    }
}
