/*
 * Draws a pill-shaped horizontal bar: a solid background across the whole width, then a rounded
 * segment filled with a two-colour gradient. setData turns two values into fractions of a
 * minimum-to-maximum range and requests a redraw. onDraw multiplies those fractions by the current
 * width on each pass, so the segment follows size changes.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solmevex.knowing_weather.R;

public class WwLinearGrad extends View {


    private float scaleX;
    private float scaleY;
    private String startColor = "#3f9bf8";
    private String endColor = "#ffff00";
    private float scaleLenth = 0;

    /**
     * 代码中实例化一个视图的时候采用的构造函数
     */
    public WwLinearGrad(Context context) {
        super(context);
    }

    /**
     * 创建视图并使用xml文件指定视图布局以及初始化时采用的构造函数
     */
    public WwLinearGrad(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置渐变色区间
     */
    public void setData(float minTem, float maxTem, int scaleX, int scaleY, String startColor, String endColor) {
        // For min 10, max 30, start 15 and end 25, the range is 20 and the fractions are 0.25 and
        // 0.75, so on a 200 px view the segment runs from x 50 to x 150.
        this.scaleLenth = maxTem - minTem;
        this.scaleX = (scaleX - minTem) / scaleLenth;
        this.scaleY = (scaleY - minTem) / scaleLenth;
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    /**
     * 绘制背景底色与渐变色区域
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeigh = getHeight();
        RectF rectF = new RectF();
        Paint paint = new Paint();
        // Half the height as corner radius rounds both ends fully.
        int vh = viewHeigh / 2;
        int px5 = 5;
        // 滑动条整体背景底色
        paint.setColor(getResources().getColor(R.color.water_grid_head_light_blue));
        rectF.set(2 + 1, px5, viewWidth - 2 - 1, viewHeigh - px5);
        canvas.drawRoundRect(rectF, vh, vh, paint);

        // 滑动条背景渐变色区域
        rectF.set(scaleX * viewWidth, px5, scaleY * viewWidth, viewHeigh - px5);
        // Both colour strings are parsed on every draw, so an unparseable one throws
        // IllegalArgumentException here rather than in setData.
        Shader shader = new LinearGradient(scaleX * viewWidth, px5, scaleY * viewWidth, viewHeigh - px5,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}, null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRoundRect(rectF, vh, vh, paint);
        paint.setShader(null);
    }
}
