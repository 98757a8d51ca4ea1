/*
 * Labelled seekbar that draws ticks across the middle of the bar after super.onDraw, so they lie
 * over it. setTickMarkTextList stores the labels and the hide flag, setPosition picks the index
 * whose tick is skipped, and ClearTickMark removes all marks. Tick spacing uses a whole-pixel
 * interval.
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
 * 2.pageSeekBar.setTickMarkTextList(String type, List<String> textList, boolean hideLabels);用于设置刻度值
 */
public class TextSeekBarNew extends AppCompatSeekBar {

    private List<String> textList = new ArrayList<>();      //文字lists
    private Paint textPaint;                                //文字画笔
    private Paint tickMarkPaint;
    private int textPaddingBottom = CommonUtils.dp2px(5); //文字距离底部的距离
    private int tickMarkHeight = CommonUtils.dp2px(6); //刻度高度度
    private Context context;
    /**
     * Index whose tick is left out; 0 by default, so the first tick is hidden until setPosition
     * changes it.
     */
    public int position = 0;
    private boolean isDraw = true;
    private boolean hideLabels = false;
    private String types = "tem";

    public TextSeekBarNew(Context context) {
        super(context);
        init(context);
    }

    public TextSeekBarNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextSeekBarNew(Context context, AttributeSet attrs, int defStyleAttr) {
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
        tickMarkPaint.setStrokeWidth(CommonUtils.dp2px(1));
        tickMarkPaint.setColor(Color.parseColor("#ABBFCF"));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
    }

    /**
     * Only stores the index; no invalidate is requested, so the change shows at the next redraw.
     */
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
        // The getMax()+1 labels split the track into getMax() intervals: max 24 gives 24 intervals.
        int maxProgress = getMax();

        // A max of 0 would divide the interval by zero, so nothing is drawn.
        if (maxProgress == 0) {
            return;
        }

        canvas.save();

        // 刻度之间等分的间隔
        int tickMarkInterval = (int) ((float) (getWidth() - getPaddingLeft() - getPaddingRight()) /
                (float) (maxProgress));
        // The interval is truncated: a 490 px padded track with max 24 gives 20 px, not 20.4, so
        // the last tick lands at 480 px, 10 px short of the track's end.
        int textY = getHeight();

        // The loop runs over the label list rather than getMax(); the size check in
        // setTickMarkTextList keeps them equal, and the break ends the extra final pass.
        for (int i = 0; i <= textList.size(); i++) {
            if (textList.size() <= i) {
                break;
            }

            String text = textList.get(i);
            // hideLabels set to true hides the labels. Labels go on even indices, 15 px right of the
            // tick and 10 px below the usual baseline.
            if (!hideLabels && i % 2 == 0) { //一天刻度去除
                int textX;
                textPaint.setTextAlign(Paint.Align.CENTER);
                textX = 15 + getPaddingLeft() + i * tickMarkInterval;
                // 绘制文字
                canvas.drawText(text, textX, textY - textPaddingBottom + 10, textPaint);
            }

            // 绘制刻度
            if (position != i) {
                // Ticks are 6 dp tall, ending at the view's vertical centre, and are drawn at
                // every label index except position.
                int lineX = getPaddingLeft() + i * tickMarkInterval;
                int lineY1 = getHeight() / 2 - tickMarkHeight;
                int lineY2 = getHeight() / 2;
                canvas.drawLine(lineX, lineY1, lineX, lineY2, tickMarkPaint);
            }

        }
        canvas.restore();
    }

    /**
     * 设置刻度值字符串元组
     */
    public void setTickMarkTextList(String type, List<String> textList, boolean hideLabels) {
        // type and hideLabels are stored even when the list is null.
        this.hideLabels = hideLabels;
        this.types = type;
        // A null list leaves the old labels in place; a size other than getMax()+1 throws before
        // anything is replaced, so max 24 needs 25 labels.
        if (textList == null) {
            return;
        }
        //判断文字个数是否等于刻度截距数目加1
        if (textList.size() != getMax() + 1) {
            throw new IllegalArgumentException("刻度值字符串个数应该等于seekbar最大个数");
        }
        this.textList.clear();
        this.textList.addAll(textList);
        invalidate(); // 重绘

    }

    /**
     * 清除刻度
     */
    public void ClearTickMark() {
        // An empty list makes drawText return at once, so ticks vanish along with labels until new
        // ones are set.
        textList.clear();
        invalidate(); // 重绘

    }

}
