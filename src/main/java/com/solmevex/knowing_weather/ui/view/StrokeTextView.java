/*
 * TextView that paints an outlined copy of its text underneath the normal text. onDraw builds a
 * StaticLayout from a stroke-style copy of the view's paint, using the same width and alignment as
 * the view's own layout. It moves that layout to where TextView places its text, draws it, and
 * then lets TextView draw the filled text on top.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 带描边的文字：先用描边色画加粗的文字轮廓，再由TextView画文字本身
 */
public class StrokeTextView extends TextView {
    private int borderColor = Color.BLACK;
    /**
     * Stroke width of the outline, fixed at 2dp when the view is constructed.
     */
    private final float borderWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null && getText().length() > 0) {
            // Working on a copy leaves the view's own paint unchanged, so the fill drawn by
            // super.onDraw keeps its style and colour.
            TextPaint strokePaint = new TextPaint(getPaint());
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(borderWidth);
            strokePaint.setColor(borderColor);
            StaticLayout strokeLayout = StaticLayout.Builder
                    .obtain(getText(), 0, getText().length(), strokePaint, layout.getWidth())
                    .setAlignment(layout.getAlignment())
                    .build();
            canvas.save();
            // Left padding plus top padding and the gravity offset line the outline up with the
            // text that TextView draws.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + getTextVerticalOffset(layout));
            strokeLayout.draw(canvas);
            canvas.restore();
        }
        super.onDraw(canvas);
    }

    private int getTextVerticalOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int boxht = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textht = layout.getHeight();
        if (gravity == Gravity.TOP || textht >= boxht) {
            return 0;
        }
        // For BOTTOM, all the spare height goes above the text; otherwise it is halved. For
        // example, a box of 100 and text of 40 give 60 or 30. TOP gravity, or text that fills the
        // box, gets 0.
        return gravity == Gravity.BOTTOM ? boxht - textht : (boxht - textht) >> 1;
    }
}
