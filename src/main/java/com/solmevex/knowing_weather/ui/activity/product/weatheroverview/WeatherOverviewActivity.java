/*
 * Shows a climate summary for a month-day range within the current year. The start date defaults
 * to January 1 and the end date to now, and each confirmed change to either date sends the pair as
 * MMdd strings through the view model, then binds the returned description. Data binding exposes
 * the dates, the description and the activity itself, so layout clicks reach onClick, which opens
 * a bottom-sheet wheel picker. The picker edits a cloned Calendar held in copy, and only on
 * confirm, after checkDate passes, is that clone stored into the matching field and a new request
 * fired. The observer registered in initData dismisses the progress dialog that request shows.
 */
package com.solmevex.knowing_weather.ui.activity.product.weatheroverview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.databinding.ActivityWeatherOverviewBinding;
import com.solmevex.knowing_weather.net.pack.weatheroverview.PackWeatherOverviewDown;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleDBActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeatherOverviewActivity extends BaseTitleDBActivity<ActivityWeatherOverviewBinding> {

    private WeatherOverviewViewModel viewModel;

    private ObservableField<String> column = new ObservableField<>();

    private ObservableField<Calendar> startDate = new ObservableField<>();

    private ObservableField<Calendar> endDate = new ObservableField<>();

    private ObservableField<String> desc = new ObservableField<>();

    private BottomSheetDialog dialog;

    /**
     * Working clone of the date being edited in the open picker; both wheel listeners mutate it,
     * and confirm stores it into startDate or endDate and then clears it.
     */
    private Calendar copy;

    /**
     * format gives the MM-dd text shown through dateToString, while timeFormat gives the MMdd
     * strings passed to the request, so March 5 becomes 03-05 and 0305.
     */
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());

    private SimpleDateFormat timeFormat = new SimpleDateFormat("MMdd", Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_overview);
        setTitleText("气候概况");

        initView();
        initData();
    }

    private void initView() {
        viewModel = obtainViewModel(WeatherOverviewViewModel.class);
        mBinding.setViewmodel(viewModel);
        mBinding.setColumn(column);
        mBinding.setActivity(this);
        mBinding.setStartDate(startDate);
        mBinding.setEndDate(endDate);
        mBinding.setDesc(desc);
        mBinding.setLifecycleOwner(this);
    }

    private void initData() {
        // Start is January 1 of the current year with the current time of day kept, and end is the
        // current moment.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.MONTH, Calendar.JANUARY);
        start.set(Calendar.DATE, 1);
        startDate.set(start);
        endDate.set(Calendar.getInstance());
        viewModel.getData().observe(this, new Observer<PackWeatherOverviewDown>() {
            @Override
            public void onChanged(PackWeatherOverviewDown data) {
                dismissProgressDialog();
                // Swaps each backspace character in the description for a full-width space before
                // binding it.
                String source = data.desc.replaceAll("\b", "　");
                desc.set(source);
            }
        });

        // First load uses the default January 1 to today range.
        request();
    }

    private void showDateDialog(Calendar calendar, final boolean isStart) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_weather_overview_time_picker, null);
        // Only one picker sheet is kept at a time, so an open one is dismissed before the field is
        // replaced.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // design_bottom_sheet is the container the Material BottomSheetDialog wraps its content
        // in; the sheet opens fully expanded with a peek height of 0.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(0);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // keep the sheet expanded while the user drags it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The edited date is checked against the other field; on failure the sheet stays open
            // and a toast is shown.
            if (checkDate(isStart, copy)) {
                if (isStart) {
                    startDate.set(copy);
                } else {
                    endDate.set(copy);
                }
                copy = null;
                dialog.dismiss();
                request();
            } else {
                showToast("截止时间应大于开始时间");
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());

        // Cloned so wheel edits leave the bound Calendar untouched until the user confirms.
        copy = (Calendar) calendar.clone();

        WheelView picker_month = contentView.findViewById(R.id.picker_month);
        WheelView picker_day = contentView.findViewById(R.id.picker_day);
        // MONTH is 0-based, matching positions in the month list, and DATE is 1-based, so it is
        // shifted by one.
        int monthIndex = calendar.get(Calendar.MONTH);
        int dayIndex = calendar.get(Calendar.DATE) - 1;
        List<String> monthList = getMonthList();
        List<String> dayList = getDayList(copy);
        setPicker(picker_month, monthList, monthIndex);
        setPicker(picker_day, dayList, dayIndex);
        picker_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The day is reset to 1 before the month changes so Calendar cannot roll over,
                // since Jan 31 moved straight to February would land in March. The old day is then
                // clamped to the new month's length, or to today in the current month, so day 31
                // moved into April gives 30.
                if (monthList.size() > index) {
                    int day = picker_day.getCurrentItem() + 1;
                    copy.set(Calendar.DATE, 1);
                    copy.set(Calendar.MONTH, index);
                    Calendar today = Calendar.getInstance();
                    int maxDay = copy.getActualMaximum(Calendar.DATE);
                    if (today.get(Calendar.MONTH) == copy.get(Calendar.MONTH)) {
                        maxDay = today.get(Calendar.DATE);
                    }
                    day = Math.min(day, maxDay);
                    copy.set(Calendar.DATE, day);
                    // Rebuilds the day wheel for the new month's length.
                    updateDay(copy);
                }
            }
        });
        picker_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel index 0 is day 1.
                copy.set(Calendar.DATE, index + 1);
            }
        });
        dialog.show();
    }

    private List<String> getYearList() {
        List<String> list = new ArrayList<>();
        for (int year = 1981; year <= 2020; year++) {
            list.add(year + "年");
        }
        return list;
    }

    /**
     * 获取从1月到当前月份的月份集合
     */
    private List<String> getMonthList() {
        // Lists month 1 through the current month, so in May the list has five entries.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        List<String> list = new ArrayList<>();
        for (int index = 1; index <= month + 1; index++) {
            list.add(index + "月");
        }
        return list;
    }

    /**
     * Lists day 1 up to the month's length, or only up to today when the month equals the current
     * month; only the month field is compared.
     */
    private List<String> getDayList(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        int maxDay = calendar.getActualMaximum(Calendar.DATE);
        if (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            maxDay = today.get(Calendar.DATE);
        }
        List<String> list = new ArrayList<>();
        for (int index = 1; index <= maxDay; index++) {
            list.add(index + "日");
        }
        return list;
    }

    private void updateDay(Calendar calendar) {
        if (dialog == null) {
            return;
        }
        WheelView day = (WheelView) dialog.findViewById(R.id.picker_day);
        List<String> dayList = getDayList(calendar);
        // Reapplies the current index before swapping the adapter, the same order setPicker uses.
        int currentItem = day.getCurrentItem();
        day.setCurrentItem(currentItem);
        day.setAdapter(new ArrayWheelAdapter<String>(dayList));
    }

    private void setPicker(WheelView picker, List<String> dataList, int currentIndex) {
        picker.setCyclic(false);
        picker.setCurrentItem(currentIndex);
        picker.setAdapter(new ArrayWheelAdapter<String>(dataList));
        picker.setGravity(Gravity.CENTER);
    }

    /**
     * Compares full timestamps, time of day included, with strict before or after, so a date equal
     * to the other bound fails.
     */
    private boolean checkDate(boolean isStart, Calendar calendar) {
        if (isStart) {
            return calendar.before(endDate.get());
        } else {
            return calendar.after(startDate.get());
        }
    }

    /**
     * Public so the layout can format the bound dates, and a null date gives an empty string.
     */
    public String dateToString(Calendar date) {
        if (date == null) {
            return "";
        }
        return format.format(new Date(date.getTimeInMillis()));
    }

    /**
     * If either date is unset, this returns with no progress dialog and no request.
     */
    private void request() {
        String start = "";
        Calendar startCalendar = startDate.get();
        if (startCalendar != null) {
            Date date = new Date(startCalendar.getTimeInMillis());
            start = timeFormat.format(date);
        }
        String end = "";
        Calendar endCalendar = endDate.get();
        if (endCalendar != null) {
            Date date = new Date(endCalendar.getTimeInMillis());
            end = timeFormat.format(date);
        }
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return;
        }
        showProgressDialog();
        viewModel.request(start, end);
    }

    /**
     * Called from the layout through the bound activity and picks the field to edit by view id.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_date) {
            showDateDialog(startDate.get(), true);
        } else if (id == R.id.tv_end_date) {
            showDateDialog(endDate.get(), false);
        }
    }
}
