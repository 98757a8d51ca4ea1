// Stand-in for the contrarywind WheelView (the wheel picker library is not served on Maven
// Central): a small working wheel of items. It shows five rows with the current item between two
// lines in the middle; a vertical drag turns it, and on release it rests on the nearest item and
// tells the OnItemSelectedListener (on the main looper). setCurrentItem may come before
// setAdapter: the index is kept (and held within the items) when the adapter changes.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A drawn wheel of adapter items, five rows tall, turned only by dragging: unlike the contrarywind
 * WheelView, it has no fling or inertia after release, and its rows are drawn flat at full size
 * rather than with the library's curved look.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private static final float LINE_SPACING = 2.0f;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private int gravity = Gravity.CENTER;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(0xff2a2a2a);
        otherPaint.setTextSize(textSize);
        otherPaint.setColor(0xffa8a8a8);
        dividerPaint.setColor(0xffd5d5d5);
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        currentItem = adapter == null ? Math.max(0, index) : clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        return adapter == null ? currentItem : clamp(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) return 0;
        return Math.max(0, Math.min(n - 1, index));
    }

    private float rowHeight() {
        return selectedPaint.getTextSize() * LINE_SPACING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        float widest = 0;
        for (int i = 0; i < n; i++) widest = Math.max(widest, selectedPaint.measureText(text(i)));
        int w = resolveSize((int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) Math.ceil(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    private String text(int index) {
        Object item = adapter == null ? null : adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centreY = getHeight() / 2f;
        canvas.drawLine(0, centreY - row / 2, getWidth(), centreY - row / 2, dividerPaint);
        canvas.drawLine(0, centreY + row / 2, getWidth(), centreY + row / 2, dividerPaint);
        int n = count();
        if (n == 0) return;
        int shift = Math.round(dragOffset / row);
        float rest = dragOffset - shift * row;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem - shift + i;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            Paint paint = i == 0 ? selectedPaint : otherPaint;
            String s = text(index);
            float width = paint.measureText(s);
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x = horizontal == Gravity.LEFT || horizontal == Gravity.START ? getPaddingLeft()
                    : horizontal == Gravity.RIGHT || horizontal == Gravity.END ? getWidth() - getPaddingRight() - width
                    : (getWidth() - width) / 2f;
            float y = centreY + i * row + rest - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(s, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release moves the selection by round(offset / rowHeight) rows with no
                // momentum: with 40-pixel rows, a 70-pixel downward drag gives 2 and moves back
                // two items however fast the finger went.
                int steps = Math.round(dragOffset / rowHeight());
                dragOffset = 0;
                if (n > 0 && steps != 0) {
                    int index = currentItem - steps;
                    currentItem = cyclic ? ((index % n) + n) % n : clamp(index);
                    final int selected = currentItem;
                    if (listener != null) post(() -> listener.onItemSelected(selected));
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
