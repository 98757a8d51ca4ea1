/*
 * Builds a drop-down list popup under an anchor view and reports which row was tapped. A single
 * shared instance holds the context, popup, anchor and listener, and getInstance rebinds it when
 * given a different context. The expected order is getInstance, then setListener and
 * createPopupWindow (in either order), then show. The click handler reads the listener field when
 * a row is tapped, so a listener set after createPopupWindow still takes effect, and show does
 * nothing until createPopupWindow has built a popup.
 */
package com.solmevex.knowing_weather.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterPopWindow;

import java.util.List;

/**
 * 描述：PopupWindow工具类
 */
public class LiveQueryPopupWindowTool {

    private Context mContext;
    private static LiveQueryPopupWindowTool instance;

    private PopupWindow pop;

    private View dropDownView;

    private OnPopupWindowItemClickListener listener;

    private LiveQueryPopupWindowTool(Context context) {
        mContext = context;
    }

    /**
     * Later calls return the same instance; a different context replaces the stored one and drops
     * the popup, anchor and listener built for the previous context.
     */
    public static LiveQueryPopupWindowTool getInstance(Context context) {
        if (instance == null) {
            instance = new LiveQueryPopupWindowTool(context);
        } else if (instance.mContext != context) {
            instance.mContext = context;
            instance.pop = null;
            instance.dropDownView = null;
            instance.listener = null;
        }
        return instance;
    }

    // 设置监听器
    public LiveQueryPopupWindowTool setListener(OnPopupWindowItemClickListener onPopupWindowItemClickListener) {
        listener = onPopupWindowItemClickListener;
        // Returns the static instance rather than this; these are the same object whenever the
        // tool came from getInstance.
        return instance;
    }


    /**
     * 创建筛选区popupWindow
     */
    public LiveQueryPopupWindowTool createPopupWindow(View dropDownView, List<String> dataList) {
        this.dropDownView = dropDownView;
        AdapterPopWindow popupWindowAdapter = new AdapterPopWindow(mContext, dataList);
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_list_layout, null);
        ListView listView = (ListView) contentView
                .findViewById(R.id.mylistviw);
        listView.setAdapter(popupWindowAdapter);

        pop = new PopupWindow(mContext);
        pop.setContentView(contentView);
        pop.setOutsideTouchable(false);
        // Copies the anchor's current width, so the anchor must already be laid out or the popup
        // gets a width of 0.
        pop.setWidth(dropDownView.getWidth());
        // 设置最大高度
        View itemView = popupWindowAdapter.getView(0, null, listView);
        itemView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int i = itemView.getMeasuredHeight() + listView.getDividerHeight();
        // Caps the popup at eight rows: for example, a 48px row plus a 1px divider gives 49 * 8 =
        // 392px.
        int maxHeight = i * 8;
        // Lists of up to 8 items wrap their content; 9 or more get the eight-row cap and scroll
        // inside it.
        if (dataList.size() < 9) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight(maxHeight);
        }
        // 设置点击弹窗外隐藏自身
        pop.setFocusable(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the popup before the listener runs, so the listener always sees it
                // already closed.
                pop.dismiss();
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });

        return instance;
    }


    public void show() {
        if (pop != null) {
            // Anchors to the view passed to the latest createPopupWindow call.
            pop.showAsDropDown(dropDownView);
        }
    }


    public interface OnPopupWindowItemClickListener {
        void onClick(int position);
    }

}
