/*
 * Shows county-level weather risk warnings. Tabs are built at runtime from the YjColumnGradeDown
 * list in the "list" argument. Each tab click requests that column's warnings for the main city,
 * and the results fill one shared list whose items open in WebViewActivity. setTypeColumn picks
 * the tab clicked first and must be called before the view is created.
 */
package com.solmevex.knowing_weather.ui.fragment.warn;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.typhoon.PackWarningXdDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackWarningXdUp;
import com.solmevex.knowing_weather.net.pack.warn.YjColumnGradeDown;
import com.solmevex.knowing_weather.ui.adapter.warn.AdatperWeaRiskWarnXd;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 县区版的气象风险：每个子栏目（参数 list）一个页签，列出该类风险预警，点击打开页面
 */
public class FragmentWeatherRiskWarnXd extends BaseFragment {

    /**
     * The adapter, the item click handler and the request callback all use this same list object,
     * so it is cleared and refilled, never reassigned.
     */
    private final List<PackWarningXdDown.WarnTFGGSJ> warnList = new ArrayList<>();
    private AdatperWeaRiskWarnXd adapter;
    private TextView tvNoData;
    private String typeColumn = "";

    /**
     * 先打开的子栏目类型
     */
    public void setTypeColumn(String column) {
        typeColumn = column;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weather_risk_warn_xd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvNoData = view.findViewById(R.id.tv_no_data);
        ListView listView = view.findViewById(R.id.lv_risk);
        adapter = new AdatperWeaRiskWarnXd(getActivity(), warnList);
        listView.setAdapter(adapter);
        // The warning's title and html_path reach the web page as its "title" and "url" extras.
        listView.setOnItemClickListener((parent, v, position, id) -> {
            PackWarningXdDown.WarnTFGGSJ warn = warnList.get(position);
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", warn.title);
            intent.putExtra("url", warn.html_path);
            startActivity(intent);
        });

        List<YjColumnGradeDown> columns = getArguments() == null ? null
                : getArguments().<YjColumnGradeDown>getParcelableArrayList("list");
        // With no columns there are no tabs and no request; only the empty-data text shows.
        if (columns == null || columns.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        RadioGroup rgColumn = view.findViewById(R.id.rg_risk_column);
        RadioButton checked = null;
        for (final YjColumnGradeDown column : columns) {
            RadioButton rb = new RadioButton(getActivity());
            // Generated ids let the RadioGroup tell the runtime-built buttons apart, so it can
            // keep a single selection.
            rb.setId(View.generateViewId());
            rb.setButtonDrawable(null);
            rb.setGravity(Gravity.CENTER);
            rb.setText(column.name);
            rb.setTextColor(getResources().getColorStateList(R.color.color_warn));
            // This is a click listener rather than a checked-change listener, so tapping the
            // already-selected tab requests again.
            rb.setOnClickListener(v -> req(column.type));
            // Zero width with weight 1 splits the bar evenly among the tabs.
            rgColumn.addView(rb, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // Starts with the first tab and moves to any tab whose type equals typeColumn. For
            // example, types A, B, C with typeColumn "B" picks B; with no match, the first tab
            // stays.
            if (checked == null || column.type != null && column.type.equals(typeColumn)) {
                checked = rb;
            }
        }
        // performClick checks the button and runs its listener, which loads the first list.
        checked.performClick();
    }

    private void req(String type) {
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        PackWarningXdUp up = new PackWarningXdUp();
        up.type = type;
        // Without a main city, the request goes out with an empty area id.
        up.areaid = city == null ? "" : city.realmGet$ID();
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackWarningXdDown>() {
            @Override
            public void onNext(PackWarningXdDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // The progress dialog is dismissed even when the view is gone; the list and views
                // are then left untouched.
                if (getView() == null) {
                    return;
                }
                warnList.clear();
                if (down != null) {
                    warnList.addAll(down.list);
                }
                adapter.notifyDataSetChanged();
                tvNoData.setVisibility(warnList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
