/*
 * Labelled seekbar that draws its ticks and optional labels before super.onDraw, so the bar and
 * thumb paint over them. setTickMarkTextList replaces the labels and the show flag without
 * checking their count. drawText places ticks at a fractional interval and keeps each label inside
 * the view's width.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制带有文字的seekbar。
 * 函数调用顺序：
 * 1.在要使用的layout中添加此控件
 * 2.pageSeekBar.setTickMarkTextList(String type, List<String> textList, boolean isShow);用于设置刻度值
 */
public class TextSeekBarV2 extends AppCompatSeekBar {

    private List<String> textList = new ArrayList<>();      //文字lists
    private Paint textPaint;                                //文字画笔
    private Paint tickMarkPaint;
    private int textPaddingBottom = CommonUtils.dp2px(5); //文字距离底部的距离
    private int tickMarkHeight = CommonUtils.dp2px(6); //刻度高度度
    /**
     * Tick stroke width; drawText also subtracts half of it from each tick's x.
     */
    private int lineWidth = CommonUtils.dp2px(1);
    private Context context;
    public int position = 0;
    private boolean isDraw = true;
    private boolean isShow = false;
    private String types = "tem";

    public TextSeekBarV2(Context context) {
        super(context);
        init(context);
    }

    public TextSeekBarV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextSeekBarV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        /* 初始化文字画笔 */
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(CommonUtils.dp2px(7));

        /* 初始化刻度画笔 */
        tickMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickMarkPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickMarkPaint.setStrokeWidth(lineWidth);
        tickMarkPaint.setColor(Color.parseColor("#ABBFCF"));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // 将刻度线和刻度值绘制到底层，避免覆盖滑块
        drawText(canvas);
        super.onDraw(canvas);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 绘制文字和刻度
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        if (textList == null || textList.size() == 0) {
            return;
        }
        int maxProgress = getMax();

        // A max of 0 would divide the interval by zero, so nothing is drawn.
        if (maxProgress == 0) {
            return;
        }

        int count = canvas.save();

        // 刻度之间等分的间隔
        float tickMarkInterval = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) /
                (float) (maxProgress);
        // The interval stays fractional: a 490 px track with max 24 gives 20.4 px steps, so the
        // last tick reaches the track's right end.
        int textY = getHeight();

        for (int i = 0; i <= maxProgress; i++) {
            if (textList.size() <= i) {
                break;
            }

            String text = textList.get(i);
            /*****绘制文字*****/
            if (isShow && i % 2 == 0) { //一天刻度去除
                textPaint.setTextAlign(Paint.Align.CENTER);
                float textWidth = textPaint.measureText(text) / 2;
                float textX = getPaddingLeft() + i * tickMarkInterval;
                // 绘制文字
                if (textX < textWidth) {
                    textX = textWidth;
                } else if (textX > getWidth() - textWidth) {
                    textX = getWidth() - textWidth;
                }
                canvas.drawText(text, textX, textY - textPaddingBottom + 10f, textPaint);
            }
            /*****绘制刻度*****/
            float lineX = getPaddingLeft() + i * tickMarkInterval - lineWidth / 2f;
            float lineY1 = getHeight() / 2f - tickMarkHeight;
            float lineY2 = getHeight() / 2f;
            canvas.drawLine(lineX, lineY1, lineX, lineY2, tickMarkPaint);
        }
        // 恢复canvas保存的状态
        canvas.restoreToCount(count);
    }

    /**
     * 设置刻度值字符串元组
     */
    public void setTickMarkTextList(String type, List<String> textList, boolean isShow) {
        // No null or size check: the old labels are cleared first, then addAll throws
        // NullPointerException on null. Any length is accepted, and drawText uses at most the
        // first getMax()+1 labels.
        this.isShow = isShow;
        this.types = type;
        this.textList.clear();
        this.textList.addAll(textList);
        invalidate(); // 重绘

    }

    /**
     * 清除刻度
     */
    public void ClearTickMark() {
        // An empty list makes drawText return before drawing anything, removing ticks as well as
        // labels.
        textList.clear();
        invalidate(); // 重绘

    }

}
