/*
 * Draws a text label and a short tick at each step of a standard seekbar, over the bar drawn by
 * super.onDraw. setTickMarkTextList supplies exactly getMax()+1 labels, and drawText spreads them
 * evenly across the padded track, labelling only even steps and keeping the end labels inside the
 * view's edges.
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
 * 2.pageSeekBar.setTickMarkTextList(List<String> textList);用于设置刻度值
 */
public class TextSeekBar extends AppCompatSeekBar {

    /**
     * While empty, drawText draws nothing, not even ticks.
     */
    private List<String> textLists = new ArrayList<>();      //文字lists
    private Paint textPaint;                //文字画笔
    private Paint tickMarkPaint;
    private int textPaddingBottom = CommonUtils.dp2px(5); //文字距离底部的距离
    private int tickMarkHeight = CommonUtils.dp2px(6); //刻度高度度
    private Context context;

    public TextSeekBar(Context context) {
        super(context);
        init(context);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        /* 初始化文字画笔 */
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(CommonUtils.dp2px(9));

        /* 初始化刻度画笔 */
        tickMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickMarkPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickMarkPaint.setStrokeWidth(CommonUtils.dp2px(1));
        tickMarkPaint.setColor(Color.parseColor("#F5BA43"));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        if (textLists == null || textLists.size() == 0) {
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
        // 500 px wide with 10 px padding each side and max 24 gives 480 / 24 = 20 px per step;
        // labels sit 5 dp above the bottom edge.
        int textY = getHeight();

        for (int i = 0; i <= maxProgress; i++) {
            // Stops early if fewer labels are held than steps, as when setMax changes after the
            // labels were set.
            if (textLists.size() <= i) {
                break;
            }
            String text = textLists.get(i);
            if (i % 2 == 0) { //一天刻度去除
                int textX;
                // The first label is left-aligned at x = 0 and the last right-aligned at the full
                // width so neither is cut off; alignment is reset each time because the paint is
                // shared.
                if (i == 0) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textX = 0;
                } else if (i == maxProgress) {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    textX = getWidth();
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textX = Math.round(getPaddingLeft() + i * tickMarkInterval);
                }
                // 绘制文字
                canvas.drawText(text, textX, textY - textPaddingBottom, textPaint);
            }

            // 绘制刻度
            int lineX = Math.round(getPaddingLeft() + i * tickMarkInterval);
            // Every step, odd ones included, gets a tick from the top edge down 6 dp.
            int lineY1 = 0;
            int lineY2 = tickMarkHeight;
            canvas.drawLine(lineX, lineY1, lineX, lineY2, tickMarkPaint);

        }
        // 恢复canvas保存的状态
        canvas.restoreToCount(count);
    }

    /**
     * 设置刻度值字符串元组
     */
    public void setTickMarkTextList(List<String> textList) {
        // A null list keeps the current labels; a size other than getMax()+1 throws, so max 24
        // needs 25 labels and setMax must come first.
        if (textList == null) {
            return;
        }
        //判断文字个数是否等于刻度截距数目加1
        if (textList.size() != getMax() + 1) {
            throw new IllegalArgumentException("刻度值字符串个数应该等于seekbar最大个数");
        }
        this.textLists.clear();
        this.textLists.addAll(textList);
        invalidate(); // 重绘

    }

}
