/*
 * Base for customization controllers: init stores the activity and then calls initViewsAndEvents,
 * so subclass setup can already look up views. Subclasses also handle responses through onReceive.
 * createDropdownWindow turns items into a popup list of their getString text as wide as the anchor
 * TextView; picking a row writes that text into the TextView and reports the position and item to
 * the listener.
 */
package com.solmevex.knowing_weather.ui.controller.user.customize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.OnMyItemClickListener;
import com.solmevex.knowing_weather.net.pack.customize.StringImpl;
import com.solmevex.knowing_weather.ui.activity.user.customize.ActivityUserCustomize;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterData;
import com.solmevex.knowing_weather.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户化
 */

public abstract class BaseControlCustomize {

    protected ActivityUserCustomize activity;

    public BaseControlCustomize() {
    }

    public void init(ActivityUserCustomize activity) {
        this.activity = activity;
        initViewsAndEvents();
    }

    protected abstract void initViewsAndEvents();

    protected <T extends View> T findViewById(int id) {
        // Returns null before init has set the activity; the cast is unchecked, so the caller's
        // expected type must match the real view.
        return activity != null ? (T) activity.findViewById(id) : null;
    }

    /**
     * Does nothing by default; subclasses override it to release their own resources.
     */
    public void recycle() {

    }

    public abstract void onReceive(String id, String json);

    public <T extends StringImpl> PopupWindow createDropdownWindow(final TextView tv,
                                                                   final List<T> list,
                                                                   final OnMyItemClickListener<T> listener) {
        // 弹出列表
        final List<String> listPop = new ArrayList<>();
        // listPop stays parallel to list, so one click position indexes both.
        for (T temp : list) {
            listPop.add(temp.getString());
        }
        AdapterData adapter = new AdapterData(activity, listPop);
        // 设置文字大小
        adapter.setTextViewSize(14);
        View popView = LayoutInflater.from(activity).inflate(
                R.layout.pop_list_layout, null);
        ListView lv_sys = popView.findViewById(R.id.mylistviw);
        // 设置列表内容适配器
        lv_sys.setAdapter(adapter);
        final PopupWindow pop = new PopupWindow(activity);
        // 设置PopupWindow的View
        pop.setContentView(popView);
        // 设置PopupWindow外部不可触摸
        pop.setOutsideTouchable(false);
        // 设置PopupWindow的宽和高
        pop.setWidth(tv.getWidth());

        int screenHeight = Util.getScreenHeight(activity);
        // 弹出框的显示条目小于9时，设置弹出框的尺寸为包裹内容
        if (list.size() < 9) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // 弹出框的显示条目不小于9时，高度为屏幕高度的一半
            int popHeight = (int) (screenHeight * 0.5);
            pop.setHeight(popHeight);
        }

        // Focusable lets the popup take input focus.
        pop.setFocusable(true);

        /** 设置列表内容点击事件 */
        lv_sys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The popup is dismissed first, then the chosen text is written into tv and the
                // listener gets the same position and item.
                pop.dismiss();
                tv.setText(listPop.get(position));
                listener.onItemClick(position, list.get(position));
            }
        });
        return pop;
    }
}
