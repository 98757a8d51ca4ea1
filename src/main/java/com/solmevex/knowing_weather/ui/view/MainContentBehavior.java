/*
 * A CoordinatorLayout behavior that lets a panel slide vertically between a peek position near the
 * bottom and a position where its first child is fully shown. Layout computes both limits from the
 * parent height, the first child's height and the peek height, then places the panel at the lower
 * limit. Touches inside the panel are intercepted and fed to a gesture detector. Drags move the
 * panel's top directly, while flings drive a Scroller whose positions are applied once per
 * animation frame. Each drag step and fling frame reports a 0 to 1 offset to an optional callback.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class MainContentBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {

    private int mActivePointerId;
    private int mPeekHeight;
    private int mInitialY;
    private int mMaxOffset;
    private int mMinOffset;
    private int mParentHeight;

    private V mChild;
    private Context context;

    public static final int PEEK_HEIGHT_AUTO = 0;

    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stopping a running fling on touch-down lets the finger take over, and returning true
            // is needed so the detector goes on to report scrolls and flings.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // distanceY is positive when the finger moves up, so subtracting it raises the panel;
            // e.g. top 900 and distance 50 give 850, then the result is clamped to [mMinOffset,
            // mMaxOffset].
            int top = (int) (mChild.getTop() - distanceY);
            if (top <= mMinOffset) {
                top = mMinOffset;
            } else if (top >= mMaxOffset) {
                top = mMaxOffset;
            }
            mChild.setTop(top);
            dispatchOnSlide();
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The fling starts at the current top with the finger's vertical velocity, has no
            // horizontal travel, and is bounded by the same range as dragging.
            scroller.fling(0, mChild.getTop(), 0, (int) velocityY, 0, 0,mMinOffset, mMaxOffset);



            ViewCompat.postOnAnimation(mChild, anmationRunnable);
            return false;
        }
    };
    private Runnable anmationRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int newTop = scroller.getCurrY();
                // Reposting before applying the step keeps one step per animation frame until
                // computeScrollOffset reports the fling finished.
                ViewCompat.postOnAnimation(mChild, anmationRunnable);
                mChild.setTop(newTop);
                dispatchOnSlide();
            }
        }
    };
    private Scroller scroller;

    private GestureDetector gestureDetector;

    public MainContentBehavior() {
    }

    public MainContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);

    }

    /**
     * Only the attribute constructor calls this; for the no-argument constructor, onTouchEvent
     * creates the scroller and detector lazily.
     */
    private void init(Context context) {
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, onGestureListener);

    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        mChild = child;
        parent.onLayoutChild(child, layoutDirection);
        mParentHeight = parent.getHeight();
        int childHeight = child.getChildAt(0).getHeight();
        // mMinOffset is the top at which the first child is fully shown, and mMaxOffset leaves
        // mPeekHeight visible but never lies above mMinOffset; e.g. parent 1000, child 1500 and
        // peek 200 give -500 and 800.
        mMinOffset = mParentHeight - childHeight;
        mMaxOffset = Math.max(mParentHeight - mPeekHeight, mMinOffset);
        // Every layout shifts the freshly laid out panel by mMaxOffset, so any dragged position is
        // not kept across layouts.
        ViewCompat.offsetTopAndBottom(child, mMaxOffset);
        return true;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return true;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (gestureDetector == null) init(parent.getContext());
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        // mChild is set in onLayoutChild, so layout must run before touches arrive.
        return parent.isPointInChildBounds(mChild, (int) ev.getX(), (int) ev.getY());
    }

    private void dispatchOnSlide() {
        if (mChild != null) {
            int top = mChild.getTop();
            // The offset is top / (parent height - peek), with top clamped to [0, max]; e.g. top
            // 400 and max 800 give 0.5, a top at or below 0 gives 0, and a max of 0 gives 1.
            final int max = mParentHeight - mPeekHeight;
            float slideOffset;
            if (max != 0) {
                if (top <= 0) {
                    top = 0;
                } else if (top >= max) {
                    top = max;
                }
                slideOffset = ((float) top) / max;
            } else {
                slideOffset = 1;
            }
            if (callback != null) callback.onSlide(mChild, slideOffset);
        }
    }

    private MainContentCallback callback;

    public void setMainContentCallback(MainContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Looks up the behavior attached to a CoordinatorLayout child, throwing if the view has other
     * layout params or another behavior.
     */
    @SuppressWarnings("unchecked")
    public static <V extends ViewGroup> MainContentBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params)
                .getBehavior();
        if (!(behavior instanceof MainContentBehavior)) {
            throw new IllegalArgumentException(
                    "The view is not associated with MainContentBehavior");
        }
        return (MainContentBehavior<V>) behavior;
    }

    public final void setmPeekHeight(int height) {
        mPeekHeight = height;
        // A new layout makes onLayoutChild recompute the limits and move the panel back to the
        // peek position.
        if (mChild != null) mChild.requestLayout();
    }

    public interface MainContentCallback {

        /**
         * 滑动时的回调
         *
         * @param slideOffset 0~1
         */
        void onSlide(View contentView, float slideOffset);
    }
}
