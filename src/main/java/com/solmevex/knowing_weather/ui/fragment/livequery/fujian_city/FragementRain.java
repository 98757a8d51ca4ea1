/*
 * Lists rain stations grouped by rainfall level for a chosen period, using three requests chained
 * by automatic clicks. The period list builds one button per period. Clicking a period builds
 * buttons for its levels, and clicking a level requests the detail for that level's sign. The
 * detail is flattened into levelData as a title row per group followed by at most SHOW_COUNT
 * station rows, with the title keeping the group's full station list. moreInfo hands a chosen row
 * to ActivityRainCountDetail through a static field, and reqStandard shows the grading standard in
 * a dialog.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.rain.LevelListBean;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackRainStandardDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackRainStandardUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltj_level_rankingDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltj_level_rankingUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltj_level_ranking_detailDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltj_level_ranking_detailUp;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityRainCountDetail;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterRainLevelCount;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterRainStandard;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.utils.DataControl;
import com.solmevex.knowing_weather.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 全省雨量查询：按时段和降雨等级列出各级降雨影响的站点（每级前10个，更多进详情），可看降雨分级标准
 */
public class FragementRain extends FragmentLiveQueryCommon implements DataControl {

    /**
     * 每级在列表中最多显示的站点数
     */
    private static final int SHOW_COUNT = 10;

    /**
     * Adapter-backed list mixing title rows and station rows, refilled in place.
     */
    private final List<LevelListBean> levelData = new ArrayList<>();
    /**
     * Empty until the first period reply arrives; refleshData uses this to choose between
     * restarting and reloading.
     */
    private final List<PackYltj_level_rankingDown.ItemHour> hourList = new ArrayList<>();
    private AdapterRainLevelCount adapter;
    private RadioGroup rgHour;
    private RadioGroup rgLevel;
    private TextView tvPubTime;
    /**
     * Sign of the latest level requested. Replies for other signs are dropped, and refleshData
     * repeats this one.
     */
    private String currentSign = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragement_livequery_rain, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rgHour = view.findViewById(R.id.rg_rain_hour);
        rgLevel = view.findViewById(R.id.rg_rain_level);
        tvPubTime = view.findViewById(R.id.tv_rain_pub_time);
        ListView listView = view.findViewById(R.id.lv_rain_level);
        adapter = new AdapterRainLevelCount(getActivity(), levelData, this);
        listView.setAdapter(adapter);
        view.findViewById(R.id.tv_rain_standard).setOnClickListener(v -> reqStandard());
        reqHourList();
    }

    @Override
    public void refleshData() {
        // No periods yet means the chain never got past its first step, so it restarts from the
        // period list.
        if (hourList.isEmpty()) {
            reqHourList();
        } else {
            reqDetail(currentSign);
        }
    }

    /**
     * 记下点击的等级，详情页读取
     */
    @Override
    public void moreInfo(int position) {
        // position indexes levelData, title rows included; the bean is handed over by assigning a
        // static field of ActivityRainCountDetail.
        ActivityRainCountDetail.levelListBean = levelData.get(position);
    }

    private void reqHourList() {
        if (!isOpenNet(getActivity())) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        new PackYltj_level_rankingUp().getNetData(new RxCallbackAdapter<PackYltj_level_rankingDown>() {
            @Override
            public void onNext(PackYltj_level_rankingDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A reply that arrives after the view is gone is ignored so no detached widget is
                // touched.
                if (down == null || getView() == null) {
                    return;
                }
                hourList.clear();
                // A reply with no periods leaves hourList empty, so the next refleshData asks for
                // periods again.
                hourList.addAll(down.dataList);
                rgHour.removeAllViews();
                for (int i = 0; i < hourList.size(); i++) {
                    final PackYltj_level_rankingDown.ItemHour hour = hourList.get(i);
                    RadioButton rb = createButton(hour.name);
                    // Each button captures its own hour, so a click rebuilds the level buttons for
                    // that period.
                    rb.setOnClickListener(v -> showLevels(hour));
                    rgHour.addView(rb);
                }
                if (rgHour.getChildCount() > 0) {
                    // Clicking the first period runs showLevels, which clicks the first level,
                    // which calls reqDetail, so one reply loads the whole page.
                    rgHour.getChildAt(0).performClick();
                }
            }
        });
    }

    private void showLevels(PackYltj_level_rankingDown.ItemHour hour) {
        // Old level buttons are removed first so switching period doesn't pile up buttons.
        rgLevel.removeAllViews();
        for (final PackYltj_level_rankingDown.SubItemHour level : hour.subDataList) {
            RadioButton rb = createButton(level.name);
            rb.setOnClickListener(v -> reqDetail(level.sign));
            rgLevel.addView(rb);
        }
        if (rgLevel.getChildCount() > 0) {
            // A period with no levels requests nothing and leaves the previous stations listed.
            rgLevel.getChildAt(0).performClick();
        }
    }

    private RadioButton createButton(String text) {
        RadioButton rb = new RadioButton(getActivity());
        rb.setId(View.generateViewId());
        rb.setButtonDrawable(null);
        rb.setText(text);
        rb.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_white_black));
        int padding = Util.dip2px(getActivity(), 10);
        rb.setPadding(padding, 0, padding, 0);
        rb.setBackgroundResource(R.drawable.bg_rain_level_button);
        // Params are set on the button itself because addView is called without params and then
        // uses these.
        rb.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return rb;
    }

    private void reqDetail(final String sign) {
        // Recorded before the network check, so even an offline click becomes the sign that
        // refleshData retries.
        currentSign = sign;
        if (!isOpenNet(getActivity())) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        PackYltj_level_ranking_detailUp up = new PackYltj_level_ranking_detailUp();
        up.sign = sign;
        up.getNetData(new RxCallbackAdapter<PackYltj_level_ranking_detailDown>() {
            @Override
            public void onNext(PackYltj_level_ranking_detailDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // Stale replies are dropped: click level A, then B, and if A's reply comes last
                // its sign no longer matches currentSign.
                if (getView() == null || !sign.equals(currentSign)) {
                    return;
                }
                // Cleared even when down is null, so a null reply empties the list.
                levelData.clear();
                if (down != null) {
                    tvPubTime.setText(down.pub_time + "  " + down.stat_grading);
                    for (PackYltj_level_ranking_detailDown.RainStation station : down.rain_list) {
                        LevelListBean title = new LevelListBean();
                        title.isTitle = true;
                        title.titleName = station.name;
                        title.rain_station_list = station.rain_station_list;
                        // Exactly 10 stations still count as small. Example: 14 stations give a
                        // title with isSmallTen false plus 10 rows, and 3 stations give a title
                        // with true plus 3 rows.
                        title.isSmallTen = station.rain_station_list.size() <= SHOW_COUNT;
                        levelData.add(title);
                        // Stops at whichever is smaller, the group size or SHOW_COUNT.
                        for (int i = 0; i < station.rain_station_list.size() && i < SHOW_COUNT; i++) {
                            LevelListBean row = new LevelListBean();
                            row.stationData = station.rain_station_list.get(i);
                            levelData.add(row);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void reqStandard() {
        showProgressDialog();
        new PackRainStandardUp().getNetData(new RxCallbackAdapter<PackRainStandardDown>() {
            @Override
            public void onNext(PackRainStandardDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // Without an activity there is no context to build the dialog.
                if (down == null || getActivity() == null) {
                    return;
                }
                // List items have no click handler and the close button has no listener, so
                // tapping the button only dismisses the dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle("降雨分级标准")
                        .setAdapter(new AdapterRainStandard(down.dataList), null)
                        .setPositiveButton("关闭", null)
                        .show();
            }
        });
    }
}
