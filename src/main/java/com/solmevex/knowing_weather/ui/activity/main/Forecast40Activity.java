/*
 * Shows a 60-day weather calendar as a 7-column grid, along with a high/low temperature curve and
 * a detail header for the selected day. request() zips a history request for the current week with
 * the forecast request and merges their day lists. fillData then lays the days out from this
 * week's Sunday onward and feeds the curve through initViewLine. Finally gotoToday selects today's
 * cell. The forecast response is kept in packForecast40Downs so the info popup can show its
 * description, and the pending subscription is disposed in onDestroy.
 */
package com.solmevex.knowing_weather.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.week.Forecast40Info;
import com.solmevex.knowing_weather.net.pack.week.PackForecast40Down;
import com.solmevex.knowing_weather.net.pack.week.PackForecast40Up;
import com.solmevex.knowing_weather.net.pack.week.PackHistoryForecastDown;
import com.solmevex.knowing_weather.net.pack.week.PackHistoryForecastUp;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.main.Forecast40Adapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.forecast.ForecastView;
import com.solmevex.knowing_weather.ui.view.scrollview.MyHScrollView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 60天预报
 */
public class Forecast40Activity extends BaseTitleActivity {

    private TextView tvTemp, tv_locak, tvWeather, tvDate;
    private TextView tv_high, tv_low;
    private RecyclerView rvForecast;
    private Forecast40Adapter adapter;
    private List<Forecast40Info> forecastList = new ArrayList<>();
    /**
     * yyyyMMdd keys are compared with each day's w_date and are also used for the history
     * request's start and end times.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Fills a day's gdt when the server left it blank.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月d日", Locale.getDefault());
    /**
     * Short weekday name, used to fill a day's week field when the server left it blank.
     */
    private SimpleDateFormat weekFormat = new SimpleDateFormat("EE", Locale.getDefault());

    private ForecastView forecastView;
    private MyHScrollView scrollview_root;

    /**
     * Station point of the city passed in the intent; when it is null, both requests send NaN
     * coordinates.
     */
    private LatLng currentPoint;
    private ImageView iv_forecast_sm;
    /**
     * Created on first use in showPopWindowDataIntroduction and reused afterwards.
     */
    private PopupWindow popDwon;// 提示弹窗
    /**
     * Set inside the zip combiner when both responses arrive; the popup reads its desc.
     */
    private PackForecast40Down packForecast40Downs;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forecast_40);
        initView();
        setTitleText("60天预报");
        // 双色背景
        setBackgroundDrawbales();
        // Runs after initView, because the async result fills the adapter and text views that
        // initView looks up.
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a zip that is still pending, so fillData never runs against a destroyed
        // activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        tvTemp = findViewById(R.id.tv_temp);
        tv_locak = findViewById(R.id.tv_locak);
        tvWeather = findViewById(R.id.tv_weather);
        tvDate = findViewById(R.id.tv_date);
        iv_forecast_sm = findViewById(R.id.iv_forecast_sm);

        rvForecast = findViewById(R.id.rv_forecast_40);
        rvForecast.setNestedScrollingEnabled(true);
        // Seven columns make each grid row one week, which matches fillData putting this week's
        // Sunday in cell 0.
        rvForecast.setLayoutManager(new GridLayoutManager(this, 7));
        rvForecast.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(2), CommonUtils.dp2px(2)));
        rvForecast.setItemAnimator(null);

        adapter = new Forecast40Adapter(forecastList);
        // Tapping a cell shows that day's temperature, weather and date in the header.
        adapter.setItemClickListener((((flag, bean) -> updateInfo(bean.info))));
        rvForecast.setAdapter(adapter);

        findViewById(R.id.btn_back).setOnClickListener(onClickListener);
        findViewById(R.id.tv_today).setOnClickListener(onClickListener);

        forecastView = findViewById(R.id.forecastview);
        scrollview_root = findViewById(R.id.scrollview_root);
        // The curve view is linked to its horizontal scroll parent; initEvent also tells it when
        // that scroll stops.
        forecastView.setParentScrollView(scrollview_root);
        tv_high = findViewById(R.id.tv_high);
        tv_low = findViewById(R.id.tv_low);
    }

    private void initData() {
        request();
    }

    private void initEvent() {
        // 弹窗信息
        iv_forecast_sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindowDataIntroduction();
            }
        });
        // The title bar's right button opens the same explanation popup as iv_forecast_sm.
        setBtnRight(R.drawable.ic_forecast_60_tip_scaled, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindowDataIntroduction();
            }
        });
        scrollview_root.setOnScrollStatusListener(new MyHScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                forecastView.setScrollStop(true);
            }

            @Override
            public void onScrolling() {

            }
        });
    }

    /**
     * 数据说明弹窗
     */
    private void showPopWindowDataIntroduction() {
        // The window, its size and its cancel handler are set up only once; every call still
        // refreshes the title and text.
        if (popDwon == null) {
            popDwon = new PopupWindow(this);
            View contentview = LayoutInflater.from(this).inflate(R.layout.pop_rain_fj, null);
            popDwon.setContentView(contentview);
            TextView tvCancels = (TextView) contentview.findViewById(R.id.tv_cancels);
            popDwon.setFocusable(true);
            popDwon.setOutsideTouchable(true);
            Display display = getWindowManager().getDefaultDisplay();
            int width = display.getWidth();

            popDwon.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The width is 9/10 of the screen, with integer division first, e.g. 1085 px gives 108
            // * 9 = 972 px.
            popDwon.setWidth((width / 10) * 9);


            tvCancels.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popDwon != null && popDwon.isShowing()) {
                        popDwon.dismiss();
                    }
                }
            });
        }
        popDwon.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Alpha is reset to fully opaque before showing, and again on dismiss, so the window
        // behind is never left dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        TextView tv_content = (TextView) popDwon.getContentView().findViewById(R.id.text_info);
        TextView tv_title = (TextView) popDwon.getContentView().findViewById(R.id.tv_sm_title);
        tv_title.setText("60天预报说明");
        // Text is replaced only once the forecast has loaded with a non-empty desc; otherwise the
        // layout's own text stays.
        if (packForecast40Downs != null) {
            String msg = packForecast40Downs.desc;
            if (!TextUtils.isEmpty(msg)) {
                tv_content.setText(msg);
            }
        }
        // Guards against calling showAtLocation on a popup that is already visible.
        if (!popDwon.isShowing()) {
            popDwon.showAtLocation(tvWeather, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 更新详细信息
     */
    private void updateInfo(final WeekWeatherInfo item) {
        // A null item clears the header. A missing bound shows "--", e.g. lowt "3" with blank higt
        // gives "3℃~--".
        if (item != null) {
            StringBuilder tempStr = new StringBuilder();
            if (TextUtils.isEmpty(item.lowt)) {
                tempStr.append("--");
            } else {
                tempStr.append(item.lowt + "℃");
            }
            tempStr.append("~");
            if (TextUtils.isEmpty(item.higt)) {
                tempStr.append("--");
            } else {
                tempStr.append(item.higt + "℃");
            }
            tvTemp.setText(tempStr.toString());
            tvWeather.setText(item.weather);
            tvDate.setText(item.gdt + " " + item.week);
        } else {
            tvTemp.setText("");
            tvWeather.setText("");
            tvDate.setText("");
        }
    }

    private void request() {
        Intent intent = getIntent();
        if (intent != null) {
            // The city extra supplies the station point and the name shown in tv_locak.
            PackLocalCity city = (PackLocalCity) intent.getSerializableExtra("city");
            if (city != null) {
                // currentPoint must be set here, before getHistory and getForecast40 below build
                // their requests from it.
                currentPoint = city.getStationPoint();
                String cityName = CommonUtils.getCityNameFormat(city);
                tv_locak.setText(cityName);
            }

        }
        // Both requests must succeed. If either fails, the error is only printed and the grid
        // stays empty. History days come first in the merged list, but fillData matches days by
        // date, not by position.
        disposable = Single.zip(getHistory(), getForecast40(), (history, forecast) -> {
            List<WeekWeatherInfo> list = new ArrayList<>();
            list.addAll(history.list);
            packForecast40Downs = forecast;
            list.addAll(forecast.list);
            return list;
        }).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(this::fillData).subscribe(result -> {
        }, Throwable::printStackTrace);
    }

    private Single<PackHistoryForecastDown> getHistory() {
        Calendar ca = Calendar.getInstance();
        // ca now holds yesterday, which is the last day the history range can reach.
        ca.add(Calendar.DAY_OF_WEEK, -1);
        ca.setFirstDayOfWeek(Calendar.SUNDAY);
        int weekDay = ca.get(Calendar.DAY_OF_WEEK);
        // When yesterday was Sunday or Saturday (today is Monday or Sunday), an empty pack is
        // used and no history request is sent.
        if (weekDay == Calendar.SUNDAY || weekDay == Calendar.SATURDAY) {
            return Single.just(new PackHistoryForecastDown());
        }
        // The range runs from the Sunday of yesterday's week to the day before yesterday. For
        // example, if today is Thursday, the range is Sunday to Tuesday.
        Calendar startCa = (Calendar) ca.clone();
        startCa.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        Calendar endCa = (Calendar) ca.clone();
        endCa.add(Calendar.DAY_OF_WEEK, -1);

        PackHistoryForecastUp packHistoryForecastUpDown = new PackHistoryForecastUp();
        packHistoryForecastUpDown.area = ZtqCityDB.getInstance().getMainCity().realmGet$ID();
        // NaN coordinates are sent when the intent carried no city point.
        if (currentPoint == null) {
            packHistoryForecastUpDown.lat = Double.NaN;
            packHistoryForecastUpDown.lon = Double.NaN;
        } else {
            packHistoryForecastUpDown.lat = currentPoint.latitude;
            packHistoryForecastUpDown.lon = currentPoint.longitude;
        }
        packHistoryForecastUpDown.starttime = CommonUtils.formatCalendar(startCa, format);
        packHistoryForecastUpDown.endtime = CommonUtils.formatCalendar(endCa, format);
        return packHistoryForecastUpDown.getNetSingle();
    }

    private Single<PackForecast40Down> getForecast40() {
        PackForecast40Up packForecast40Up = new PackForecast40Up();
        packForecast40Up.area = ZtqCityDB.getInstance().getMainCity().realmGet$ID();
        if (currentPoint == null) {
            packForecast40Up.lat = Double.NaN;
            packForecast40Up.lon = Double.NaN;
        } else {
            packForecast40Up.lat = currentPoint.latitude;
            packForecast40Up.lon = currentPoint.longitude;
        }
        return packForecast40Up.getNetSingle();
    }

    /**
     * ForecastView数据填充
     */
    private void initViewLine(List<WeekWeatherInfo> list) {
        float[] max = new float[list.size()];
        float[] min = new float[list.size()];
        String[] date = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            // A blank value takes the previous day's raw string, or the -100000 marker on the
            // first day. Two blanks in a row therefore give the -100000 marker from getfloat.
            if (list.get(i).higt != null && !TextUtils.isEmpty(list.get(i).higt)) {
                max[i] = getfloat(list.get(i).higt);
            } else {
                max[i] = i > 0 ? getfloat(list.get(i - 1).higt) : -100000;
            }

            // Characters 6–7 of the yyyyMMdd w_date are the day of month. Placeholder days created
            // in fillData also carry w_date, so every entry has one.
            date[i] = list.get(i).w_date.substring(6, 8);
            if (list.get(i).lowt != null && !TextUtils.isEmpty(list.get(i).lowt)) {
                min[i] = getfloat(list.get(i).lowt);
            } else {
                min[i] = i > 0 ? getfloat(list.get(i - 1).lowt) : -100000;
            }
        }
        // Values round to whole degrees using DecimalFormat's default half-even mode, e.g. 12.5
        // shows as 12. If every value is missing, the -100000 marker itself is shown.
        DecimalFormat df = new DecimalFormat("#");
        tv_high.setText(df.format(getMax(max)) + "℃");
        tv_low.setText(df.format(getMin(min)) + "℃");

        forecastView.setViewData(max, min, date);

    }

    /**
     * Skips -100000 markers and returns the marker only when every entry is missing.
     */
    private float getMax(float[] array) {
        List<Float> floatList = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            if (array[i] != -100000) {
                floatList.add(array[i]);
            }
        }
        if (floatList.size() == 0) {
            return -100000;
        }
        return (float) Collections.max(floatList);
    }

    /**
     * Mirror of getMax: markers are skipped, and the marker is returned only when every entry is
     * missing.
     */
    private float getMin(float[] array) {
        List<Float> floatList = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            if (array[i] != -100000) {
                floatList.add(array[i]);
            }
        }
        if (floatList.size() == 0) {
            return -100000;
        }
        return (float) Collections.min(floatList);
    }

    /**
     * A blank string maps to the -100000 missing marker. Non-numeric text makes parseFloat throw
     * NumberFormatException.
     */
    private float getfloat(String str) {
        if (TextUtils.isEmpty(str)) {
            return -100000;
        } else {
            return Float.parseFloat(str);
        }
    }

    private void fillData(List<WeekWeatherInfo> list) {
        forecastList.clear();
        Calendar ca = Calendar.getInstance();
        ca.setFirstDayOfWeek(Calendar.SUNDAY);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int weekDay = ca.get(Calendar.DAY_OF_WEEK);
        Calendar startCa = (Calendar) ca.clone();
        startCa.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // endCa starts the day before Sunday, so the first increment in the loop lands on this
        // week's Sunday, and cell i is Sunday plus i days.
        Calendar endCa = (Calendar) startCa.clone();
        endCa.add(Calendar.DAY_OF_WEEK, -1);

        // Today's cell index is weekDay - 1; Sunday gives 0 either way.
        int today = 0;
        if (weekDay != Calendar.SUNDAY) {
            today = weekDay - 1;
        }
        // The cells cover Sunday through today + 59, which is 60 days from today. For example, on
        // Wednesday (weekDay 4), num is 63, or nine full rows. The count is capped at the merged
        // list's size.
        int num = 59 + weekDay;
        if (num > list.size()) {
            num = list.size();
        }
        List<WeekWeatherInfo> list_new = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            endCa.add(Calendar.DAY_OF_WEEK, 1);
            String date = CommonUtils.formatCalendar(endCa, format);

            // 找出当天日期特征值的数据并从列表中移除
            WeekWeatherInfo tempWeatherInfo = null;
            // Removing during the for-each is followed by break at once, so the iterator is never
            // advanced after the change. Each server day can fill only one cell.
            for (WeekWeatherInfo weatherInfo : list) {
                if (date.equals(weatherInfo.w_date)) {
                    tempWeatherInfo = weatherInfo;
                    list.remove(weatherInfo);
                    break;
                }
            }
            // A date the server did not return becomes an empty day that carries only its date.
            if (tempWeatherInfo == null) {
                tempWeatherInfo = new WeekWeatherInfo();
                tempWeatherInfo.w_date = date;
            }
            if (TextUtils.isEmpty(tempWeatherInfo.gdt)) {
                tempWeatherInfo.gdt = CommonUtils.formatCalendar(endCa, dateFormat);
            }
            if (TextUtils.isEmpty(tempWeatherInfo.week)) {
                tempWeatherInfo.week = CommonUtils.formatCalendar(endCa, weekFormat);
            }
            Forecast40Info info = new Forecast40Info();
            info.toForecast40(tempWeatherInfo);
            // For example, on Wednesday (today 3), cells 0–2 are HISTORY, cells 3–12 are
            // FORECAST10 and cells 13 onward are NORMAL. Only non-history days go into list_new
            // for the curve.
            if (today > i) {
                info.type = Forecast40Info.DateType.HISTORY;
            } else {
                if (today + 10 > i) {
                    list_new.add(tempWeatherInfo);
                    info.type = Forecast40Info.DateType.FORECAST10;
                } else {
                    list_new.add(tempWeatherInfo);
                    info.type = Forecast40Info.DateType.NORMAL;
                }
            }
            forecastList.add(info);
        }

        // For each server day that matched no cell, one cell is dropped from the end of both the
        // grid and the curve lists.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                forecastList.remove(forecastList.size() - 1);
                list_new.remove(list_new.size() - 1);
            }
        }
        // The curve is built and the grid refreshed before gotoToday, because gotoToday selects a
        // cell in the refreshed list.
        initViewLine(list_new);
        adapter.notifyDataSetChanged();
        gotoToday();
    }

    private void gotoToday() {
        // If no cell's w_date equals today's yyyyMMdd key, nothing is selected and the header
        // keeps its current text.
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        String today = format.format(date);
        for (Forecast40Info info : forecastList) {
            if (info.info.w_date.equals(today)) {
                adapter.clickByPosition(forecastList.indexOf(info));
                updateInfo(info.info);
                break;
            }
        }
    }

    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.btn_back:
                // super.onBackPressed is BaseTitleActivity's handler, which is reached directly
                // from this lambda.
                super.onBackPressed();
                break;
            case R.id.tv_today:
                gotoToday();
                break;
        }
    };
}
