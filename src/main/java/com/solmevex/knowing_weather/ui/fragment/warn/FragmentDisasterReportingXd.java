/*
 * Adapts the disaster-reporting host for county builds. Callers pass the server's sub-column list
 * and a preferred column type before the view is created. Once the parent has built its tabs, the
 * tab labels become the column names and the matching tab is checked.
 */
package com.solmevex.knowing_weather.ui.fragment.warn;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmevex.knowing_weather.net.pack.warn.YjColumnGradeDown;

import java.util.ArrayList;
import java.util.List;

/**
 * 县区版的灾情直报：页签名取服务端的灾情直报子栏目，typeDown 指定先打开的子栏目
 */
public class FragmentDisasterReportingXd extends FragmentDisasterReporting {

    /**
     * Filled by setListData, which must run before onViewCreated for the names to appear.
     */
    private final List<YjColumnGradeDown> listData = new ArrayList<>();
    private String typeDown = "";

    public void setListData(List<YjColumnGradeDown> list) {
        listData.clear();
        if (list != null) {
            listData.addAll(list);
        }
    }

    /**
     * @param type     县区版本（上报页面不区分）
     * @param typeDown 先打开的子栏目类型
     */
    public void setTypes(String type, String typeDown) {
        this.typeDown = typeDown;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Columns beyond the tab count are ignored; with no columns, the parent's labels stay.
        int count = Math.min(listData.size(), rgTab.getChildCount());
        for (int i = 0; i < count; i++) {
            YjColumnGradeDown column = listData.get(i);
            setTabText(i, column.name);
            // Checking fires the parent's listener, so the matching page replaces the default info
            // page. If several columns match, the last one wins.
            if (column.type != null && column.type.equals(typeDown)) {
                rgTab.check(rgTab.getChildAt(i).getId());
            }
        }
    }
}
