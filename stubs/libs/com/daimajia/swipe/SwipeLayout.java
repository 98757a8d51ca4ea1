// Stand-in for daimajia's SwipeLayout (the swipe library is not served on Maven Central): a small
// working swipe-to-reveal row. The first child is the bottom view, laid flush with the right edge;
// the last child is the surface, which a leftward drag slides aside to show the bottom view. On
// release the row snaps open when dragged past half the bottom view's width, else closed. It reads
// no custom XML attributes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that only slides its surface left to uncover a bottom view pinned at the right edge:
 * unlike daimajia's SwipeLayout, it has no other drag edges or show modes, and its SwipeListener
 * reports only open and close, not the start, update and release steps.
 */
public class SwipeLayout extends FrameLayout {
    /** Told when the row comes to rest open or closed. */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final int touchSlop;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean swipeEnabled = true;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isOpen() {
        return open;
    }

    public void open(boolean smooth) {
        settle(true, smooth);
    }

    public void close(boolean smooth) {
        settle(false, smooth);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int revealWidth() {
        View bottom = bottom();
        return bottom == null ? 0 : bottom.getWidth();
    }

    private void settle(boolean toOpen, boolean smooth) {
        View surface = surface();
        boolean changed = open != toOpen;
        open = toOpen;
        if (surface != null) {
            float target = toOpen ? -revealWidth() : 0;
            surface.animate().cancel();
            if (smooth) {
                surface.animate().translationX(target).setDuration(200).start();
            } else {
                surface.setTranslationX(target);
            }
        }
        if (changed) {
            for (SwipeListener l : new ArrayList<>(listeners)) {
                if (toOpen) l.onOpen(this);
                else l.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View b = bottom();
        if (b != null) {
            int w = b.getMeasuredWidth();
            b.layout(getWidth() - getPaddingRight() - w, b.getTop(), getWidth() - getPaddingRight(), b.getBottom());
        }
        View s = surface();
        if (s != null) s.setTranslationX(open ? -revealWidth() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottom() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                View s = surface();
                startTranslation = s == null ? 0 : s.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottom() == null) return super.onTouchEvent(ev);
        View s = surface();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = s == null ? 0 : s.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (s != null) {
                    float t = Math.max(-revealWidth(), Math.min(0, startTranslation + ev.getX() - downX));
                    s.setTranslationX(t);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (s != null) settle(-s.getTranslationX() > revealWidth() / 2f, true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
