/*
 * Keeps single-line text within the view width. The size from the layout is kept as the maximum.
 * On each text change or width change, refitText steps down from that size by 1 px, measuring on a
 * copy of the paint, until the text fits or reaches the 8 sp floor.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 单行文字放不下时缩小字号直到放下（不小于最小字号），放得下时用布局中设置的字号
 */
public class FontFitTextView extends TextView {
    private static final float MIN_TEXT_SIZE_SP = 8;
    private final float maxTextSize;
    private final Paint testPaint = new Paint();

    public FontFitTextView(Context context) {
        this(context, null);
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read before any refit, so it holds the size set by the attributes and not a shrunk size.
        maxTextSize = getTextSize();
        setSingleLine();
    }

    private void refitText(CharSequence text, int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so the text keeps its size until onSizeChanged calls again
        // with the real width.
        if (available <= 0) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        float size = maxTextSize;
        testPaint.set(getPaint());
        testPaint.setTextSize(size);
        while (size > minSize && testPaint.measureText(text.toString()) > available) {
            size -= 1;
            testPaint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minSize));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        refitText(text, getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText(), w);
        }
    }
}
