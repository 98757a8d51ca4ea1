/*
 * Sizes a ListView to the total height of its rows so it can sit fully expanded, for example
 * inside a scrolling parent. The height is written into the view's own layout params, which are
 * returned; the caller still has to apply them for the new height to take effect.
 */
package com.solmevex.knowing_weather.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class LayoutTool {

    /**
     * 根据所有条目的高度计算 ListView 的高度
     */
    public static ViewGroup.LayoutParams changeLayoutParams(ListView V){
        ViewGroup.LayoutParams L = null;
        if (V != null && V.getAdapter() != null){
            ListAdapter mAdapter = V.getAdapter();
            int height = 0;
            for (int i = 0;i<mAdapter.getCount();i++){
                View view = mAdapter.getView(i,null,V);
                // Zero for both specs means unspecified, so each row reports its natural height.
                view.measure(0,0);
                height += view.getMeasuredHeight();
            }
            L = V.getLayoutParams();
            // Dividers sit only between rows: three rows of 120 with a divider of 2 give 364.
            L.height = height + V.getDividerHeight() * Math.max(0, V.getCount()-1);
        }
        return L;
    }

    public static ViewGroup.LayoutParams changeLayoutParams(ListView V,int count){
        ViewGroup.LayoutParams L = null;
        if (V != null && V.getAdapter() != null && count >= 0){

            L = V.getLayoutParams();
            if (count == 0){
                L.height = 0;
            } else {
                ListAdapter mAdapter = V.getAdapter();
                int height = 0;
                // Stops at the adapter's count, yet the divider term below still uses the
                // requested count: five requested, three rows of 100 and a divider of 2 give 308.
                for (int i = 0;i<count && i<mAdapter.getCount();i++){
                    View view = mAdapter.getView(i,null,V);
                    view.measure(0,0);
                    height += view.getMeasuredHeight();
                }

                L.height = height + V.getDividerHeight() * (count-1);
            }

        }
        return L;
    }
}
