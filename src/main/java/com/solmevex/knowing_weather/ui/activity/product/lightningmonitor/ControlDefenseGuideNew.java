/*
 * Runs the lightning defense guide panel of ActivityLightningMonitor, where the user filters
 * lightning data by time window, lightning type, polarity and area, then lists the results. The
 * constructor wires the views inside layout_guide once. Each show() resets the filters to a window
 * from three days back at midnight up to now, with type and polarity set to "不限", and requests the
 * area list; when that answer arrives, the first city and its first town become the defaults and
 * the first query runs. Bottom-sheet pickers write the user's choices back into the current*
 * fields, and requestQuery and moreClick read them from there. Query results fill the summary and
 * the list adapter, and tapping a row's more action opens ActivityThunderMoreList with the same
 * window and filters.
 */
package com.solmevex.knowing_weather.ui.activity.product.lightningmonitor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.Callback;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.lightning.PackThunderListDown;
import com.solmevex.knowing_weather.net.pack.lightning.PackThunderListUp;
import com.solmevex.knowing_weather.net.pack.lightning.PackThunderQuireDown;
import com.solmevex.knowing_weather.net.pack.lightning.PackThunderQuireUp;
import com.solmevex.knowing_weather.ui.adapter.light.LightDataAdapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 描述： 雷电防御指引
 */

public class ControlDefenseGuideNew {

    /**
     * Owning activity; it supplies the views, the progress dialog and strings, and starts the
     * detail activity.
     */
    private ActivityLightningMonitor mActivity;
    private View layoutGuide;
    /**
     * The query window. initData and the time pickers replace these objects rather than changing
     * them, and showTimePicker only reads the Calendar passed to it.
     */
    private Calendar currentStartCal, currentEndCal;
    private TextView tvStartTime, tvEndTime, tvArea, tvType, tvPolarity;
    private TextView tvReview, btnMore;
    /**
     * Option lists, rebuilt on every show(). Each entry's value is sent to the server as cg_ic or
     * processflag, and an empty value means no filter.
     */
    private List<LightningType> lightningTypeList = new ArrayList<>();
    private List<LightningType> polarityTypeList = new ArrayList<>();
    private LightningType currentLightningType;
    private LightningType currentPolarityType;
    /**
     * Cities from the area list response; each city carries its own towns in area_list.
     */
    private List<PackThunderListDown.AreaList> areaList = new ArrayList<>();
    /**
     * Selected city and town. When they are null, updateArea prints the "不限" wording and
     * requestQuery sends an empty id.
     */
    private PackThunderListDown.AreaList currentCity;
    private PackThunderListDown.CityInfo currentTown;
    private View layoutBottom, view_polarity;
    private RecyclerView rvLightList;
    private LightDataAdapter adapter;
    private ConstraintLayout layoutPolarity;
    /**
     * Passed to the detail list as "type"; set from the city of the query whose rows are shown.
     */
    private String type = "2"; // 查询类型：选了地市为1，否则为2

    /**
     * Looks up views at once, so the activity's layout must already contain layout_guide when this
     * object is built.
     */
    public ControlDefenseGuideNew(ActivityLightningMonitor activity) {
        this.mActivity = activity;
        init();
    }

    private void init() {
        layoutGuide = mActivity.findViewById(R.id.layout_guide);
        initView();
    }

    /**
     * Every clickable row shares onClickListener, which dispatches on the view id.
     */
    private void initView() {
        layoutGuide.findViewById(R.id.layout_start_time).setOnClickListener(onClickListener);
        layoutGuide.findViewById(R.id.layout_end_time).setOnClickListener(onClickListener);
        layoutGuide.findViewById(R.id.layout_area).setOnClickListener(onClickListener);
        layoutGuide.findViewById(R.id.layout_type).setOnClickListener(onClickListener);
        layoutPolarity = layoutGuide.findViewById(R.id.layout_polarity);
        layoutPolarity.setOnClickListener(onClickListener);
        view_polarity = layoutGuide.findViewById(R.id.view_polarity);
        layoutGuide.findViewById(R.id.btn_query).setOnClickListener(onClickListener);
        tvStartTime = layoutGuide.findViewById(R.id.tv_start_time_value);
        tvEndTime = layoutGuide.findViewById(R.id.tv_end_time_value);
        tvArea = layoutGuide.findViewById(R.id.tv_area_value);
        tvType = layoutGuide.findViewById(R.id.tv_type_value);
        tvPolarity = layoutGuide.findViewById(R.id.tv_polarity_value);
        tvReview = layoutGuide.findViewById(R.id.tv_lightning_review);
        btnMore = layoutGuide.findViewById(R.id.tv_data_more);
        btnMore.setOnClickListener(onClickListener);
        layoutBottom = layoutGuide.findViewById(R.id.lightning_quire_list);
        rvLightList = layoutGuide.findViewById(R.id.data_lightning_list);
        rvLightList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        CommonUtils.removeItemDecoration(rvLightList);
        rvLightList.addItemDecoration(new SpaceItemDecoration(0, 1));
        adapter = new LightDataAdapter();
        // The adapter calls moreClick with the tapped row's CityInfo.
        adapter.setMoreClick(moreClick);
        rvLightList.setAdapter(adapter);
    }

    /**
     * Each show() resets every filter and queries again, so choices made before a hide() are lost.
     */
    public void show() {
        layoutGuide.setVisibility(View.VISIBLE);
        initData();
    }

    public void hide() {
        layoutGuide.setVisibility(View.GONE);
    }

    /**
     * Example: called on the 10th at 14:25, the start becomes the 7th at 00:00 ("07日 00:00") and
     * the end becomes the 10th at 14:25. Seconds are left as they were, but neither this format
     * nor the query format shows them.
     */
    private void initData() {
        // 开始时间, 结束时间
        currentStartCal = Calendar.getInstance();
        // Calendar.add carries across month and year boundaries, so the 2nd of January goes back
        // to the 30th of December of the previous year.
        currentStartCal.add(Calendar.DAY_OF_YEAR, -3);
        currentStartCal.set(Calendar.HOUR_OF_DAY, 0);
        currentStartCal.set(Calendar.MINUTE, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("dd日 HH:mm", Locale.getDefault());
        tvStartTime.setText(calendarToString(currentStartCal, sdf));
        currentEndCal = Calendar.getInstance();
        tvEndTime.setText(calendarToString(currentEndCal, sdf));
        // 雷电类型
        lightningTypeList = new ArrayList<>();
        lightningTypeList.add(new LightningType("不限", ""));
        lightningTypeList.add(new LightningType("云闪", "ic"));
        lightningTypeList.add(new LightningType("地闪", "cg"));
        currentLightningType = lightningTypeList.get(0);
        tvType.setText(currentLightningType.name);
        // The polarity row is shown again because the type is reset to "不限". clickType hides this
        // row only for "云闪".
        layoutPolarity.setVisibility(View.VISIBLE);
        view_polarity.setVisibility(View.VISIBLE);
        // 极性
        polarityTypeList = new ArrayList<>();
        polarityTypeList.add(new LightningType("不限", ""));
        polarityTypeList.add(new LightningType("正", "1"));
        polarityTypeList.add(new LightningType("负", "-1"));
        currentPolarityType = polarityTypeList.get(0);
        tvPolarity.setText(currentPolarityType.name);
        // 地区
        requestCityList();

    }


    /**
     * 请求选择地区
     */
    private void requestCityList() {
        // The request is asynchronous. The first query is started from onNext, so it waits until
        // the area list has arrived.
        PackThunderListUp upPack = new PackThunderListUp();
        upPack.getNetData(new RxCallbackAdapter<PackThunderListDown>() {

            @Override
            public void onNext(PackThunderListDown response) {
                super.onNext(response);
                if (response == null) {
                    return;
                }
                // The previous list is replaced. The first city becomes the default, and its first
                // town becomes the default when it has any towns.
                areaList.clear();
                areaList.addAll(response.area_list1);
                currentCity = areaList.get(0);
                if (currentCity.area_list != null && currentCity.area_list.size() > 0) {
                    currentTown = currentCity.area_list.get(0);
                }
                // The label is updated before the query starts, so the text shows the area that is
                // being queried.
                updateArea();
                requestQuery();
            }
        });
    }


    /**
     * Builds the label from the province, the city and the town. Example: a city named A with no
     * town selected gives "福建省 A 不限县市区".
     */
    private void updateArea() {
        StringBuilder area = new StringBuilder();
        area.append("福建省");
        if (currentCity != null) {
            area.append(" " + currentCity.city_name);
        } else {
            area.append(" 不限地市");
        }
        if (currentTown != null) {
            area.append(" " + currentTown.area_name);
        } else {
            area.append(" 不限县市区");
        }
        tvArea.setText(area.toString());
    }


    /**
     * 请求雷电查询
     */
    private void requestQuery() {
        // The progress dialog is dismissed only in onNext below.
        mActivity.showProgressDialog();
        PackThunderQuireUp upPack = new PackThunderQuireUp();
        // Produces twelve digits with the year first; for example, 09:30 on the 7th ends in
        // "070930".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        upPack.start_time = calendarToString(currentStartCal, sdf);
        upPack.end_time = calendarToString(currentEndCal, sdf);
        // Values sent are "" for 不限, "ic" or "cg" for the lightning type, and "1" or "-1" for
        // polarity.
        if (currentLightningType != null) {
            upPack.cg_ic = currentLightningType.value;
        }
        if (currentPolarityType != null) {
            upPack.processflag = currentPolarityType.value;
        }
        // With no city, city_id is empty, which also makes queryType "2" below.
        if (currentCity != null) {
            upPack.city_id = currentCity.id;
        } else {
            upPack.city_id = "";
        }
        if (currentTown != null) {
            upPack.area_id = currentTown.id;
        } else {
            upPack.area_id = "";
        }
        // "1" means this query has a city with a non-empty id, and "2" means no city filter. It
        // becomes type, which moreClick passes on, only when the answer lands, whichever path ran
        // the query.
        String queryType = TextUtils.isEmpty(upPack.city_id) ? "2" : "1";

        upPack.getNetData(new RxCallbackAdapter<PackThunderQuireDown>() {
            @Override
            public void onNext(PackThunderQuireDown response) {
                super.onNext(response);
                // The dialog is dismissed before the null check, so it also closes when the
                // response is null.
                mActivity.dismissProgressDialog();
                if (response == null) {
                    return;
                }
                type = queryType;
                updateList(response);
            }
        });
    }


    /**
     * The summary is replaced only when des is non-empty; otherwise the previous text stays.
     */
    private void updateList(PackThunderQuireDown response) {
        // 简述
        if (!TextUtils.isEmpty(response.des)) {
            tvReview.setText(response.des);
        }

        // 列表
        if (response.area_list.size() > 0) {
            // Rows in area_list take precedence over area_list1, and the more button is hidden for
            // them.
            btnMore.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);
            rvLightList.setVisibility(View.VISIBLE);
        } else if (response.area_list1.size() > 0) {
            // Six or more rows in area_list1 show the more button; five or fewer hide it.
            if (response.area_list1.size() > 5) {
                btnMore.setVisibility(View.VISIBLE);
            } else {
                btnMore.setVisibility(View.GONE);
            }
            layoutBottom.setVisibility(View.VISIBLE);
            rvLightList.setVisibility(View.VISIBLE);
        } else {
            // When neither list has rows, the list area and the button are hidden.
            layoutBottom.setVisibility(View.GONE);
            rvLightList.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
        }
        // The adapter always receives the whole response, whichever branch above ran.
        adapter.setData(response);
    }


    /**
     * Opens the detail list for the tapped row. A null item is ignored.
     */
    private ItemClick<PackThunderQuireDown.CityInfo> moreClick = (position, cityInfo) -> {
        if (cityInfo == null) {
            return;
        }
        String area_id = cityInfo.area_id;

        // Uses the same pattern as requestQuery, so the detail screen gets its times in the same
        // twelve-digit form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        Intent intent = new Intent(mActivity, ActivityThunderMoreList.class);

        Bundle extras = new Bundle();
        // type is that of the query whose rows are shown, automatic or manual. The clicked item's
        // area_id is sent as "code", with the same time format and filters as requestQuery, so the
        // detail list covers the same window.
        extras.putString("type", type);
        extras.putString("code", area_id);
        // 用户选择开始和结束时间
        extras.putString("start_time", calendarToString(currentStartCal, sdf));
        extras.putString("end_time", calendarToString(currentEndCal, sdf));
        if (currentLightningType != null) {
            extras.putString("cg_ic", currentLightningType.value);
        }
        if (currentPolarityType != null) {
            extras.putString("processflag", currentPolarityType.value);
        }

        intent.putExtras(extras);
        mActivity.startActivity(intent);
    };


    /**
     * Ids not listed here are ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_start_time:
                    clickStartTime();
                    break;
                case R.id.layout_end_time:
                    clickEndTime();
                    break;
                case R.id.layout_area:
                    clickArea();
                    break;
                case R.id.layout_type:
                    clickType();
                    break;
                case R.id.layout_polarity:
                    clickPolarity();
                    break;
                case R.id.btn_query:
                    clickQuery();
                    break;
                case R.id.tv_data_more:
                    clickMore();
                    break;
            }
        }
    };

    /**
     * The picker opens on the current start. A confirmed value replaces currentStartCal and its
     * label, but no query runs until btn_query is tapped.
     */
    private void clickStartTime() {
        showTimePicker(currentStartCal, new Callback<Calendar>() {
            @Override
            public void onCallback(Calendar data) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd日 HH:mm", Locale.getDefault());
                currentStartCal = data;
                String format = calendarToString(data, sdf);
                tvStartTime.setText(format);
            }
        });
    }

    /**
     * Same as clickStartTime, but for the end of the window.
     */
    private void clickEndTime() {
        showTimePicker(currentEndCal, new Callback<Calendar>() {
            @Override
            public void onCallback(Calendar data) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd日 HH:mm", Locale.getDefault());
                currentEndCal = data;
                String format = calendarToString(data, sdf);
                tvEndTime.setText(format);
            }
        });
    }

    /**
     * Until the area list has loaded, tapping the area row does nothing.
     */
    private void clickArea() {
        if (areaList != null && areaList.size() > 0) {
            showArea(areaList);
        }
    }

    private void clickType() {
        showType(currentLightningType, lightningTypeList, new Callback<LightningType>() {
            @Override
            public void onCallback(LightningType data) {
                currentLightningType = data;
                // 云闪隐藏极性选项
                if (data.name.equals("云闪")) {
                    layoutPolarity.setVisibility(View.INVISIBLE);
                    view_polarity.setVisibility(View.INVISIBLE);
                } else {
                    layoutPolarity.setVisibility(View.VISIBLE);
                    view_polarity.setVisibility(View.VISIBLE);
                }
                tvType.setText(currentLightningType.name);
            }
        });
    }

    private void clickPolarity() {
        // The selection is stored and shown; the next query or detail screen uses its value.
        showType(currentPolarityType, polarityTypeList, new Callback<LightningType>() {
            @Override
            public void onCallback(LightningType data) {
                currentPolarityType = data;
                tvPolarity.setText(currentPolarityType.name);
            }
        });
    }

    /**
     * 选择类型
     */
    private void showType(LightningType currentType, final List<LightningType> list, Callback<LightningType> callback) {

        // The wheel shows only names. The confirmed index is mapped back to the LightningType at
        // the same position in list.
        View content = LayoutInflater.from(mActivity).inflate(R.layout.layout_lightning_defense_guide_picker, null);
        WheelView picker = content.findViewById(R.id.picker);
        List<String> names = new ArrayList<>();
        int index = 0;
        // Preselects the entry whose name matches currentType. If none matches, the first entry
        // (index 0) is preselected.
        for (LightningType type : list) {
            names.add(type.name);
            if (type.name.equals(currentType.name)) {
                index = list.indexOf(type);
            }
        }


        setPicker(picker, names, index);

        BottomSheetDialog dialog = getDialog(content);
        // 确定
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            int currentItem = picker.getCurrentItem();
            // The callback runs only for an index inside the list; the dialog closes either way.
            if (list.size() > currentItem && currentItem >= 0) {
                if (callback != null) {
                    callback.onCallback(list.get(currentItem));
                }
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * 选择地区
     */
    private void showArea(final List<PackThunderListDown.AreaList> areaList) {
        // Two linked wheels, one for cities and one for the towns of the highlighted city.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_lightning_defense_guide_area_picker, null);
        WheelView pikerCity = contentView.findViewById(R.id.picker_city);
        WheelView pikerTown = contentView.findViewById(R.id.picker_town);

        List<String> cityNames = new ArrayList<>();
        for (PackThunderListDown.AreaList city : areaList) {
            cityNames.add(city.city_name);
        }

        // The current city is found by name; when it is absent or not found, the first city is
        // preselected.
        int cityIndex = 0;
        if (currentCity != null) {
            for (int i = 0; i < areaList.size(); i++) {
                if (currentCity.city_name.equals(areaList.get(i).city_name)) {
                    cityIndex = i;
                    break;
                }
            }
        }

        List<String> townNames = new ArrayList<>();
        if (currentCity != null && currentCity.area_list != null) {
            for (PackThunderListDown.CityInfo town : currentCity.area_list) {
                townNames.add(town.area_name);
            }
        }

        // The current town is found by name within the current city's towns, defaulting to index
        // 0.
        int townIndex = 0;
        if (currentCity != null && currentTown != null) {
            for (int i = 0; i < currentCity.area_list.size(); i++) {
                if (currentTown.area_name.equals(currentCity.area_list.get(i).area_name)) {
                    townIndex = i;
                    break;
                }
            }
        }

        // The town wheel first lists the towns of the currently selected city, not of the city at
        // index 0.
        setPicker(pikerTown, townNames, townIndex);
        setPicker(pikerCity, cityNames, cityIndex);

        // Turning the city wheel refills the town wheel with that city's towns and moves it to the
        // first one. A city without towns leaves the town wheel empty.
        pikerCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (areaList.size() > index && index >= 0) {
                    PackThunderListDown.AreaList selectCity = areaList.get(index);
                    List<String> townNames = new ArrayList<>();

                    if (selectCity != null && selectCity.area_list != null) {
                        for (PackThunderListDown.CityInfo twon : selectCity.area_list) {
                            townNames.add(twon.area_name);
                        }
                    }
                    setPicker(pikerTown, townNames, 0);
                }
            }
        });

        BottomSheetDialog dialog = getDialog(contentView);
        // 确定
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            // The city is taken from the city wheel. A town is assigned only when the town wheel's
            // index falls within the chosen city's towns.
            int currentItem = pikerCity.getCurrentItem();
            int townItem = pikerTown.getCurrentItem();
            if (this.areaList != null && this.areaList.size() > currentItem && currentItem >= 0) {
                currentCity = this.areaList.get(currentItem);
                if (currentCity != null && currentCity.area_list.size() > townItem && townItem >= 0) {
                    currentTown = currentCity.area_list.get(townItem);
                }
                // Only the label is refreshed here; the new area is queried on the next btn_query.
                updateArea();
            }
            dialog.dismiss();
        });


        dialog.show();


    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker(Calendar time, Callback<Calendar> callback) {

        // The day wheel covers four days, from three days back to today, with a wheel for each of
        // hours and minutes.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_lightning_defense_guide_time_picker, null);
        WheelView pickerDay = contentView.findViewById(R.id.picker_day);
        WheelView pikerHour = contentView.findViewById(R.id.picker_hour);
        WheelView pikerMinute = contentView.findViewById(R.id.picker_minute);
        List<Calendar> calList = getDayCalList();
        int dayIndex = 0;
        // Picks the day matching the given time's date. A time outside the four days leaves index
        // 0, which is three days back.
        for (int i = 0; i < calList.size(); i++) {
            if (isToday(calList.get(i), time)) {
                dayIndex = i;
            }
        }
        // Hour and minute serve directly as wheel indices, since the wheels list 0 to 23 and 0 to
        // 59 in order; 14:25 selects index 14 and index 25.
        int hourIndex = time.get(Calendar.HOUR_OF_DAY);
        int minuteIndex = time.get(Calendar.MINUTE);
        List<String> days = getDayList(calList);
        List<String> hours = getHourList();
        List<String> minutes = getMinuteList();
        setPicker(pickerDay, days, dayIndex);
        setPicker(pikerHour, hours, hourIndex);
        setPicker(pikerMinute, minutes, minuteIndex);
        BottomSheetDialog dialog = getDialog(contentView);
        // 确定
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            StringBuilder time1 = new StringBuilder();
            // 日期
            int dayItem = pickerDay.getCurrentItem();
            if (days.size() > dayItem && dayItem >= 0) {
                // Builds the year plus "年", then the "MM月dd日" label from getDayList, giving the
                // start of the string that sdf below parses.
                time1.append(calList.get(dayItem).get(Calendar.YEAR)).append("年").append(days.get(dayItem));
            }
            // 小时
            int hourItem = pikerHour.getCurrentItem();
            if (hours.size() > hourItem && hourItem >= 0) {
                time1.append(hours.get(hourItem));
            }
            // 分钟
            int minuteItem = pikerMinute.getCurrentItem();
            if (minutes.size() > minuteItem && minuteItem >= 0) {
                time1.append(minutes.get(minuteItem));
            }
            // 更新时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.getDefault());
            try {
                // The string carries the chosen day's year, so 29 February parses in its own leap
                // year. For example, "2024年03月05日" + "9时" + "30分" gives 09:30 on 5 March 2024;
                // the year set below is the same one. The hour and minute wheels hold unpadded
                // numbers, and "HH"/"mm" still read one digit because a literal follows each field.
                Date currentDate = sdf.parse(time1.toString());
                Calendar cal = Calendar.getInstance();
                cal.setTime(currentDate);
                //年份
                if (calList.size() > dayItem && dayItem >= 0) {
                    int year = calList.get(dayItem).get(Calendar.YEAR);
                    cal.set(Calendar.YEAR, year);
                    if (callback != null) {
                        callback.onCallback(cal);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * True when both fall on the same calendar date; the time of day is ignored.
     */
    private boolean isToday(Calendar c1, Calendar c2) {
        return (c1.get(Calendar.YEAR) == (c2.get(Calendar.YEAR))) &&
                (c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Formats the Calendar's instant with the given pattern in the default time zone.
     */
    private String calendarToString(Calendar c, SimpleDateFormat sdf) {
        return sdf.format(c.getTime());
    }

    /**
     * Non-cyclic, so the wheel stops at the first and last entry instead of wrapping around.
     */
    private void setPicker(WheelView wheelView, List<String> data, int currentIndex) {
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(currentIndex);
        wheelView.setAdapter(new ArrayWheelAdapter<>(data));
        // 设置字体居中
        wheelView.setGravity(Gravity.CENTER);
    }

    /**
     * Returns four consecutive days ending today; with today on the 10th it gives the 7th, 8th,
     * 9th and 10th, each at the current time of day.
     */
    private List<Calendar> getDayCalList() {
        List<Calendar> list = new ArrayList<>();
        Calendar currentCal = Calendar.getInstance();
        currentCal.add(Calendar.DATE, -3);
        // Copies are stored because currentCal keeps moving forward in the loop; adding currentCal
        // itself would leave four references to one object.
        list.add(copyCalendar(currentCal));
        for (int i = 0; i < 3; i++) {
            currentCal.add(Calendar.DATE, 1);
            list.add(copyCalendar(currentCal));
        }
        return list;
    }

    /**
     * Returns a new Calendar at the same instant as the given one.
     */
    private Calendar copyCalendar(Calendar calendar) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(calendar.getTime());
        return calendar1;
    }


    /**
     * Labels are zero-padded, such as "05月07日", and getDayList keeps them in the same order as the
     * Calendars passed in.
     */
    private List<String> getDayList(List<Calendar> list) {
        List<String> dayList = new ArrayList<>();
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        for (Calendar c : list) {
            String dateStr = inputDateFormat.format(c.getTime());
            dayList.add(dateStr);
        }
        return dayList;
    }

    /**
     * Labels are unpadded, from "0时" up to "23时"; the parse pattern in showTimePicker accepts
     * them.
     */
    private List<String> getHourList() {
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i + "时");
        }
        return hours;
    }

    /**
     * Labels run from "0分" up to "59分", in the same unpadded form as the hours.
     */
    private List<String> getMinuteList() {
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(i + "分");
        }
        return minutes;
    }

    /**
     * Sets up each picker sheet. content must contain btn_cancel, and callers also look up
     * btn_confirm through the dialog, which works only after setContentView.
     */
    private BottomSheetDialog getDialog(View content) {
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        // Clears the sheet container's background so that the picker layout's own background
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        // 拖动时保持收起状态
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) content.getParent());
        // content.getParent() is the sheet only after setContentView, so this must come after it.
        // Any drag is turned back into the collapsed state, which stops the sheet from being
        // dragged.
        behavior.setBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
        // Cancel just closes the sheet; no callback runs, so nothing is changed.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        return dialog;
    }

    private BottomSheetDialog getDialog() {
        View content = LayoutInflater.from(mActivity).inflate(R.layout.layout_defense_guide_new, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().findViewById(com.solmevex.knowing_weather.R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        // 拖动时保持收起状态
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) content.getParent());
        behavior.setBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
        return dialog;
    }


    /**
     * 执行查询
     */
    private void clickQuery() {
        // After show() both are set; the null check covers a click before that.
        if (currentStartCal == null || currentEndCal == null) {
            return;
        }
        // 开始时间须早于结束时间
        if (currentStartCal.before(currentEndCal)) {
            requestQuery();
        } else {
            Toast.makeText(mActivity, mActivity.getString(R.string.text_toast_info_tow), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 展开所有
     */
    private void clickMore() {
        // Asks the adapter to show all rows, then hides the button, which updateList sets again on
        // the next answer.
        if (adapter != null) {
            adapter.showAll();
        }
        btnMore.setVisibility(View.GONE);
    }


    /**
     * 类型名称与取值
     */
    private static class LightningType {
        /**
         * name is shown and compared; value is sent to the server.
         */
        String name;
        String value;

        public LightningType(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }


}
