/*
 * Draws a horizontal range bar: a grey pill-shaped track with a gradient segment marking where a
 * sub-range sits inside the full range. setData turns the values into fractions of that range and
 * requests a redraw. onDraw multiplies those fractions by the view width.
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

/**
 * 横向范围渐变条
 */
public class WwLinearGradMap extends View {
	private String startColor = "#3f9bf8";
	private String endColor = "#ffff00";
	private float scaleLenth = 0;
	private float scaleY;
	private float scaleX;

	public WwLinearGradMap(Context context) {
		super(context);
	}

	public WwLinearGradMap(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * MinValue must differ from MaxValue, or the fractions divide by zero. For example, min 0, max
	 * 100, start 20 and end 80 give 0.2 and 0.8, so on a 300-pixel-wide view the segment spans x
	 * 60 to 240.
	 */
	public void setData(float MinValue, float MaxValue, int startValue,  int endValue, String startColor, String endColor) {
		scaleLenth = MaxValue-MinValue;
		scaleX = (startValue-MinValue)/scaleLenth;
		scaleY = (endValue-MinValue)/scaleLenth;
		this.startColor = startColor;
		this.endColor = endColor;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height= getHeight();
		RectF rectF=new RectF();

		Paint paint=new Paint();
		paint.setColor(Color.parseColor("#E4E5E4"));
		rectF.set(3, 5, width-3, height-5);
		// A corner radius of half the height rounds both ends into semicircles. The track is inset
		// 3 pixels sideways and 5 pixels vertically.
		canvas.drawRoundRect(rectF, height/2, height/2, paint);
		rectF.set(width*scaleX, 5, width*scaleY, height-5);
		// The gradient runs from the segment's top-left corner to its bottom-right corner. Both
		// colour strings go through Color.parseColor, which throws IllegalArgumentException on a
		// format it does not recognise.
		paint.setShader(new LinearGradient(width*scaleX, 5, width*scaleY, height-5,
				new int[] { Color.parseColor(startColor),
						Color.parseColor(endColor) },
				
				null, Shader.TileMode.CLAMP));
		canvas.drawRoundRect(rectF, height/2, height/2, paint);
		paint.setShader(null);
	}
	
}
