/*
 * assistActivity hooks a global layout listener on the first child of the activity's content
 * frame. On each layout pass the listener compares the window's visible bottom with the last value
 * it saw. When that value changed, it sets the child's height to the visible bottom or back to
 * MATCH_PARENT, then requests layout. No listener is added when the content frame has no child.
 */
package com.solmevex.knowing_weather.ui.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 内容延伸到状态栏下（沉浸式）时 adjustResize 不再生效，软键盘会盖住输入框（Android issue 5497）。
 * 监听布局变化，把内容高度设为可见区域的高度。
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 内容从屏幕顶部画起，所以可见高度取可见区域的底边
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            int fullHeight = mChildOfContent.getRootView().getHeight();
            // The keyboard counts as open when more than a quarter of the root height is hidden;
            // e.g. a root of 2000 with a visible bottom of 1200 hides 800, which is above 500.
            if (fullHeight - usableHeightNow > fullHeight / 4) {
                // 软键盘弹出
                params.height = usableHeightNow;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
