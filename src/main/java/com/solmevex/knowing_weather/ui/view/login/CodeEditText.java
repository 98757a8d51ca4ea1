/*
 * Draws a fixed row of code or password boxes over an EditText whose own text is painted
 * transparent. Each slot gets a stroke drawable, a cursor drawable and, once filled, an asterisk.
 * All three draw passes place slot i at i times the stroke width plus padding, so the size
 * setters, the slot count and onMeasure must agree. setMaxLength sets the slot count and also
 * installs a matching length filter. When the text reaches the slot count, focus and the soft
 * keyboard are dropped and the listener receives the code.
 */
package com.solmevex.knowing_weather.ui.view.login;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solmevex.knowing_weather.R;

/**
 * @Description: 密码自定义
 */
public class CodeEditText extends EditText {

    private Drawable mStrokeDrawable;
    private Drawable mCursorDrawable;
    private int mStrokeWidth;
    private int mStrokeHeight;
    // stroke之间的空隙大小
    private int mStrokePadding;
    /**
     * Slot count used by onMeasure, all three draw passes and onTextChanged; setMaxLength keeps it
     * in step with the input length filter.
     */
    private int mMaxLength;
    private Context mContext;
    private OnTextFinishListener mOnInputFinishListener;
    /**
     * Holds the real text color, saved at the start of each draw, so drawText can paint asterisks
     * in it after super.onDraw drew the text transparent.
     */
    private int mTextColor;

    // 游标宽度
    private int mCursorWidth;
    // 游标高度
    private int mCursorHeight;
    // 游标是否闪烁
    private boolean mCursorStateFocused = true;
    // 最后一次游标状态改变时间
    private long mLastCursorFocusedTimeMillis = System.currentTimeMillis();

    public CodeEditText(Context context) {
        this(context, null);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.mStrokeWidth = strokeWidth;
    }

    public void setStrokeHeight(int strokeHeight) {
        this.mStrokeHeight = strokeHeight;
    }

    public void setStrokePadding(int strokePadding) {
        this.mStrokePadding = strokePadding;
    }

    public void setCursorWidth(int cursorWidth) {
        this.mCursorWidth = cursorWidth;
    }

    public void setCursorHeight(int cursorHeight) {
        this.mCursorHeight = cursorHeight;
    }

    public void setStrokeDrawable(Drawable mStrokeDrawable) {
        this.mStrokeDrawable = mStrokeDrawable;
    }

    public void setCursorDrawable(Drawable mCursorDrawable) {
        this.mCursorDrawable = mCursorDrawable;
    }

    /**
     * Zero or more replaces any existing filters with a single LengthFilter. A negative value
     * removes every filter and leaves mMaxLength negative, so the draw loops draw no slots.
     */
    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        if (maxLength >= 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            setFilters(new InputFilter[]{});
        }
    }

    /**
     * The defaults give six 45 by 50 dp boxes 10 dp apart. The native cursor and long click are
     * switched off because the view draws its own cursor.
     */
    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 默认值
        mStrokeWidth = dp2px(context, 45);
        mStrokeHeight = dp2px(context, 50);
        mStrokePadding = dp2px(context, 10);
        mCursorWidth = dp2px(context, 0);
        mCursorHeight = dp2px(context, 20);
        mStrokeDrawable = context.getResources().getDrawable(R.drawable.edit_code_bg);
        mCursorDrawable = context.getResources().getDrawable(R.drawable.edit_cursor_style);
        mMaxLength = 6;

        // Goes through setMaxLength rather than only setting the field, so a LengthFilter of 6 is
        // installed to match the six drawn slots.
        setMaxLength(mMaxLength);
        setLongClickable(false);
        // The drawn strokes stand in for the background, so the default EditText background is
        // cleared.
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Grows the size to fit every slot. With the defaults at density 3 this gives 150 px
        // height and 135*6 + 30*5 = 960 px width.
        if (height < mStrokeHeight) {
            height = mStrokeHeight;
        }
        if (width < ((mStrokeWidth * mMaxLength) + (mStrokePadding * (mMaxLength - 1)))) {
            width = ((mStrokeWidth * mMaxLength) + (mStrokePadding * (mMaxLength - 1)));
        }
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, heightMode);

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canva) {
        // The color is cleared only around super.onDraw, so the superclass draws the characters
        // invisibly and the saved color is restored for the asterisks.
        mTextColor = getCurrentTextColor();
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canva);
        setTextColor(mTextColor);
        this.canva = canva;
        // 画背景
        drawStrokeBackground(canva);
        // 画游标背景
        drawCursorBackground(canva);
        // 画文字
        drawText(canva);
    }

    private Canvas canva;

    private void drawStrokeBackground(Canvas canva) {
        Rect rect = new Rect();
        if (mStrokeDrawable != null) {
            rect.left = 0;
            rect.top = 0;
            rect.right = mStrokeWidth;
            rect.bottom = mStrokeHeight;

            // Each slot saves the canvas and translates it again, so the offsets add up.
            // restoreToCount(count) undoes all those saves at once, so the highlight below is
            // drawn from the origin.
            int count = canva.getSaveCount();
            canva.save();

            for (int i = 0; i < mMaxLength; i++) {
                mStrokeDrawable.setBounds(rect);
                mStrokeDrawable.setState(new int[]{android.R.attr.state_enabled});
                mStrokeDrawable.draw(canva);
                // rect.right stays mStrokeWidth, so every step moves one stroke width plus padding
                // further right.
                float dx = rect.right + mStrokePadding;
                canva.save();
                canva.translate(dx, 0);
            }

            canva.restoreToCount(count);
            canva.translate(0, 0);

            int length = getEditableText().length();
            length = Math.max(0, length);

            // Redraws the slot at the current text length in the focused state, marking where the
            // next character goes; once every slot is filled, none is highlighted. Example at
            // density 3 with two characters: left = 135*2 + 30*2 = 330 px.
            if (length < mMaxLength) {
                rect.left = (mStrokeWidth * length) + (mStrokePadding * length);
                rect.right = rect.left + mStrokeWidth;
                mStrokeDrawable.setState(new int[]{android.R.attr.state_focused});
                mStrokeDrawable.setBounds(rect);
                mStrokeDrawable.draw(canva);
            }
        }
    }

    private void drawCursorBackground(Canvas canva) {
        Rect cursorRect = new Rect();
        if (mCursorDrawable != null) {
            // Centres the cursor inside a slot. With the defaults at density 3, top is (150 - 60)
            // / 2 = 45 px; the default cursor width is 0.
            cursorRect.left = (mStrokeWidth - mCursorWidth) / 2;
            cursorRect.top = (mStrokeHeight - mCursorHeight) / 2;
            cursorRect.right = cursorRect.left + mCursorWidth;
            cursorRect.bottom = cursorRect.top + mCursorHeight;

            int count = canva.getSaveCount();
            canva.save();
            int length = getEditableText().length();
            int stateFocused = 0;
            for (int i = 0; i < mMaxLength; i++) {
                mCursorDrawable.setBounds(cursorRect);
                mCursorDrawable.setState(new int[]{android.R.attr.state_enabled});
                mCursorDrawable.draw(canva);
                float dx = mStrokeWidth + mStrokePadding;
                canva.save();
                canva.translate(dx, 0);
            }
            canva.restoreToCount(count);
            canva.translate(0, 0);

            length = Math.max(0, length);

            // Only the cursor of the next empty slot alternates between focused and enabled,
            // driven by mCursorStateFocused; the others stay enabled.
            if (length < mMaxLength) {
                cursorRect.left =
                    (mStrokeWidth * length) + (mStrokePadding * length) + (mStrokeWidth - mCursorWidth) / 2;
                cursorRect.right = cursorRect.left + mCursorWidth;
                if (isFocusable() && isFocusableInTouchMode() && mCursorStateFocused) {
                    stateFocused = android.R.attr.state_focused;
                } else {
                    stateFocused = android.R.attr.state_enabled;
                }
                mCursorDrawable.setState(new int[]{stateFocused});
                mCursorDrawable.setBounds(cursorRect);
                mCursorDrawable.draw(canva);
                // 800毫秒改变一次状态
                if (System.currentTimeMillis() - mLastCursorFocusedTimeMillis >= 800) {
                    mCursorStateFocused = !mCursorStateFocused;
                    mLastCursorFocusedTimeMillis = System.currentTimeMillis();
                }
            }
        }
    }

    private void drawText(Canvas canva) {
        String text = null;
        Rect rect = new Rect();
        int count = canva.getSaveCount();
        canva.translate(0, 0);
        int length = getEditableText().length();
        // Draws one asterisk per typed character. The bounds of the hidden real character are
        // still measured, so the asterisk's offset depends on that character's glyph.
        for (int i = 0; i < length; i++) {
            text = String.valueOf(getEditableText().charAt(i));
            TextPaint textPaint = getPaint();
            //获取显示的字的颜色
            textPaint.setColor(mTextColor);
            textPaint.setTextSize(dp2px(mContext, 20));
            textPaint.getTextBounds(text, 0, 1, rect);
            // Example at density 3 for index 1: slot centre = 135/2 (67 in integer math) + 165 =
            // 232 px, less the glyph's centre X.
            float dx = ((mStrokeWidth / 2) + ((mStrokeWidth + mStrokePadding) * i)) - rect.centerX();
            // The baseline is half of the canvas height plus the glyph height, which centres the
            // glyph vertically.
            float dy = (canva.getHeight() + rect.height()) / 2;
            canva.drawText("*", dx, dy, textPaint);
        }
        canva.restoreToCount(count);
    }

    /**
     * 清空输入框
     */
    public void clearCavas() {
        // Clearing the text runs onTextChanged; with zero length the finish branch is skipped
        // unless the slot count is zero.
        getEditableText().clear();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Runs on every change that leaves the length equal to mMaxLength. It first drops focus
        // and the keyboard, then passes the code text and the slot count to the listener, if one
        // is set.
        if (getEditableText().length() == mMaxLength) {
            clearFocus();
            hideSoftInput();
            if (mOnInputFinishListener != null) {
                mOnInputFinishListener.onTextFinish(getEditableText().toString(), mMaxLength);
            }
        }
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        InputMethodManager inputMethodManager =
            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 输入文本完成 手机码输入完成回调
     */
    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.mOnInputFinishListener = listener;
    }

    public interface OnTextFinishListener {
        public void onTextFinish(CharSequence code, int length);
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */
    public static int dp2px(Context context, float dipValue) {
        // This converts dp to px and truncates the result. For example, 45dp at
        // density 3 gives 135px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
            context.getResources().getDisplayMetrics());
    }


    /**
     * 禁用CodeEditText的长按功能
     * @see android.widget.TextView#onTextContextMenuItem(int)
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false for every id, without calling super, means no context-menu action such
        // as paste or copy is carried out.
        return false;
    }
}
