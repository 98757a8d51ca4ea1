/*
 * Shows one month as a grid of Gregorian days with lunar labels, lets the user pick a day, and
 * keeps each day's schedule lines in SharedPreferences. month drives the grid and selected drives
 * the info line and schedule list, independently, so paging months leaves the selection alone.
 * Holiday and make-up workday sets come from one network request and redraw both views. Every
 * schedule change goes through saveSchedule, which writes under the selected day's key.
 */
package com.solmevex.knowing_weather.ui.activity.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.main.PackHolidayInfoDown;
import com.solmevex.knowing_weather.net.pack.main.PackHolidayInfoUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.main.AdapterSchedule;
import com.solmevex.knowing_weather.utils.LunarCalendar;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 日历：一个月的公历与农历日期，标出节假日（休）与调休上班日（班）；选中一天可查看、添加、删除当天的日程
 */
public class ActivityCalendarSecond extends BaseTitleActivity {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The full key appends the day as yyyyMMdd, so each day stores its own entries.
     */
    private static final String SCHEDULE_KEY = "calendar_schedule_";

    /**
     * Produces the yyyyMMdd keys shared by the holiday sets, the schedule storage and the grid's
     * highlight checks.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    /** 当前显示的月份（日为1号） */
    private final Calendar month = Calendar.getInstance();
    /** 选中的日期 */
    private final Calendar selected = Calendar.getInstance();
    /** 节假日、调休上班日，yyyyMMdd */
    private final Set<String> holidays = new HashSet<>();
    private final Set<String> workdays = new HashSet<>();

    private TextView tvMonth, tvDayInfo;
    private EditText etSchedule;
    private DayAdapter dayAdapter;
    private AdapterSchedule scheduleAdapter;
    private final List<String> scheduleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_second);
        setTitleText("日历");
        // month must stay on the 1st: leading() reads the weekday of this date, and adding months
        // from day 1 never clamps to a shorter month's end.
        month.set(Calendar.DAY_OF_MONTH, 1);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        tvDayInfo = (TextView) findViewById(R.id.tv_day_info);
        etSchedule = (EditText) findViewById(R.id.et_schedule);
        GridView grid = (GridView) findViewById(R.id.grid_calendar);
        dayAdapter = new DayAdapter();
        grid.setAdapter(dayAdapter);
        // Header and blank cells return null from getDay, so only real days change the selection.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Calendar day = dayAdapter.getDay(position);
            if (day != null) {
                selected.setTime(day.getTime());
                showSelected();
            }
        });
        findViewById(R.id.btn_prev).setOnClickListener(v -> changeMonth(-1));
        findViewById(R.id.btn_next).setOnClickListener(v -> changeMonth(1));
        // The delete callback removes the entry and rewrites the selected day's stored list at
        // once.
        scheduleAdapter = new AdapterSchedule(this, scheduleList, position -> {
            scheduleList.remove(position);
            saveSchedule();
        });
        ((ListView) findViewById(R.id.list_schedule)).setAdapter(scheduleAdapter);
        findViewById(R.id.btn_add).setOnClickListener(v -> addSchedule());
        // Grid and info are drawn before the holiday request and drawn again when its data
        // arrives.
        showMonth();
        showSelected();
        reqHoliday();
    }

    private void reqHoliday() {
        new PackHolidayInfoUp().getNetData(new RxCallbackAdapter<PackHolidayInfoDown>() {
            @Override
            public void onNext(PackHolidayInfoDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                // Both sets are cleared first, so a repeated response replaces the marks instead
                // of merging them.
                holidays.clear();
                workdays.clear();
                for (String datetime : down.holiday_list_String) {
                    holidays.add(toDayKey(datetime));
                }
                for (String datetime : down.work_list_String) {
                    workdays.add(toDayKey(datetime));
                }
                // The grid and the selected day's info both show holiday marks, so both are
                // refreshed.
                dayAdapter.notifyDataSetChanged();
                showSelected();
            }
        });
    }

    /**
     * 日期只取数字部分的年月日："2024-10-01" 与 "20241001" 都得 "20241001"
     */
    private static String toDayKey(String datetime) {
        // Keeps only the digits and cuts them to eight, so a value with a time part in the form
        // yyyy-MM-dd HH:mm:ss (14 digits) still maps to its yyyyMMdd key; null gives an empty key
        // that matches no day.
        String digits = datetime == null ? "" : datetime.replaceAll("[^0-9]", "");
        return digits.length() > 8 ? digits.substring(0, 8) : digits;
    }

    private void changeMonth(int amount) {
        // Because month stays on the 1st, this moves exactly one month; selected is not touched.
        month.add(Calendar.MONTH, amount);
        showMonth();
    }

    private void showMonth() {
        // MONTH is zero-based, hence the +1 for display.
        tvMonth.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        dayAdapter.notifyDataSetChanged();
    }

    private void showSelected() {
        String key = dayFormat.format(selected.getTime());
        // The info line joins the full date and weekday, the lunar date text, and a 休 or 班 mark; a
        // day in both sets shows 休.
        String info = new SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(selected.getTime())
                + "  " + new LunarCalendar(selected.getTime());
        if (holidays.contains(key)) {
            info += "  休";
        } else if (workdays.contains(key)) {
            info += "  班";
        }
        tvDayInfo.setText(info);
        // The list is cleared and refilled from storage for the selected day, so entries never
        // carry over between days.
        scheduleList.clear();
        String saved = SharedPreferencesUtil.getData(SCHEDULE_KEY + key, "");
        if (!TextUtils.isEmpty(saved)) {
            // Entries are stored one per line; an empty stored value means no entries, because
            // splitting it would give one blank item.
            scheduleList.addAll(Arrays.asList(saved.split("\n")));
        }
        scheduleAdapter.notifyDataSetChanged();
        // Redraws the grid so the selected-day highlight moves.
        dayAdapter.notifyDataSetChanged();
    }

    private void addSchedule() {
        // Newlines become spaces so the entry stays one item through the newline-joined storage.
        String text = etSchedule.getText().toString().replace("\n", " ").trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        scheduleList.add(text);
        etSchedule.setText("");
        saveSchedule();
    }

    private void saveSchedule() {
        // Joining an empty list stores an empty string, which showSelected reads back as no
        // entries.
        SharedPreferencesUtil.putData(SCHEDULE_KEY + dayFormat.format(selected.getTime()),
                TextUtils.join("\n", scheduleList));
        scheduleAdapter.notifyDataSetChanged();
    }

    /**
     * 月历格子：前7格为星期，之后为本月1号前的空格与本月各天
     */
    private class DayAdapter extends BaseAdapter {

        /**
         * Blank cells before day 1: DAY_OF_WEEK is 1 for Sunday, so a month that starts on Sunday
         * has none and one that starts on Wednesday (4) has three.
         */
        private int leading() {
            return month.get(Calendar.DAY_OF_WEEK) - 1;
        }

        Calendar getDay(int position) {
            // Maps a cell to a day number: with three leading blanks, position 10 gives 10 - 7 - 3
            // + 1 = 1; header, blank and out-of-range cells give null.
            int day = position - WEEK.length - leading() + 1;
            if (day < 1 || day > month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                return null;
            }
            // A clone is returned so callers can keep or change it without moving month.
            Calendar c = (Calendar) month.clone();
            c.set(Calendar.DAY_OF_MONTH, day);
            return c;
        }

        @Override
        public int getCount() {
            // Seven headers, then the leading blanks, then the month's days: a 30-day month that
            // starts on Wednesday has 7 + 3 + 30 = 40 cells.
            return WEEK.length + leading() + month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public Object getItem(int position) {
            return getDay(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disabling headers and blanks keeps them from reacting to clicks.
            return getDay(position) != null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are recycled, so colour, background and text are reset on every call before
            // being set.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 12, 0, 12);
            tv.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(Color.parseColor("#212121"));
            if (position < WEEK.length) {
                tv.setText(WEEK[position]);
                tv.setTextColor(Color.parseColor("#757575"));
                return tv;
            }
            Calendar day = getDay(position);
            if (day == null) {
                tv.setText("");
                return tv;
            }
            String key = dayFormat.format(day.getTime());
            // The default label is the lunar day; a holiday or workday mark replaces it and
            // recolours the text.
            String mark = new LunarCalendar(day.getTime()).getDayString();
            if (holidays.contains(key)) {
                mark = "休";
                tv.setTextColor(Color.parseColor("#E53935"));
            } else if (workdays.contains(key)) {
                mark = "班";
                tv.setTextColor(Color.parseColor("#6D4C41"));
            }
            tv.setText(day.get(Calendar.DAY_OF_MONTH) + "\n" + mark);
            // When the selected day is also today, the selection highlight is the one shown.
            if (key.equals(dayFormat.format(selected.getTime()))) {
                tv.setBackgroundColor(Color.parseColor("#BBDEFB"));
            } else if (key.equals(dayFormat.format(Calendar.getInstance().getTime()))) {
                tv.setBackgroundColor(Color.parseColor("#E3F2FD"));
            }
            return tv;
        }
    }
}
