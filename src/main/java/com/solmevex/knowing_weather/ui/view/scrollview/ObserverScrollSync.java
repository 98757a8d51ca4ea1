package com.solmevex.knowing_weather.ui.view.scrollview;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * 让一组横向滚动控件同步滚动：其中一个滚动时，其余的滚到同一位置
 */
public class ObserverScrollSync {

    private final List<View> views;

    public ObserverScrollSync(View... views) {
        this.views = Arrays.asList(views);
    }

    /**
     * @param fromHashCode 发起滚动的控件的 hashCode，它自己不再滚动
     */
    public void callAllScroll(int fromHashCode, int x, int y) {
        for (View view : views) {
            if (view != null && view.hashCode() != fromHashCode) {
                view.scrollTo(x, y);
            }
        }
    }
}
