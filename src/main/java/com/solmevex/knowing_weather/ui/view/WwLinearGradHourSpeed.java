/*
 * Paints a horizontal band of colours for hourly forecasts, with each hour's colour taken from its
 * gust speed. setData stores the context and the list and triggers a redraw. onDraw maps every
 * hour through getColor into one evenly spaced gradient across the view. The stored context is
 * needed by getColor, and a null or empty list leaves the view blank.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.main.PackHourForecastDown;

import java.util.ArrayList;
import java.util.List;

/**
 * 每小时阵风风速的颜色渐变条
 */
public class WwLinearGradHourSpeed extends View {
	private Context mcontext;
		
	private int[] colorArray;
	private float[] positionArray;
	
	private List<PackHourForecastDown.HourForecast>mforecastList;

	private List<String> listColor=new ArrayList<String>();
	private String startColor = "#ffffff";
	private String endColor = "#ffffff";

	public WwLinearGradHourSpeed(Context context) {
		super(context);
	}

	public WwLinearGradHourSpeed(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The type argument is ignored. Each call replaces the list that onDraw reads in full.
	 */
	public void setData(Context context,List<PackHourForecastDown.HourForecast>forecastList,String type) {
		mcontext = context;
		mforecastList=forecastList;

		invalidate();
	}
	
	/**
	 * Returns the colour of the first threshold range the speed falls in, scanning upward. For
	 * example, 30.0 is not below 24.5 but is below 32.7, so it gets color_wind_06. Speeds of 4 or
	 * less map to the first colour and speeds from 61.3 up map to the last.
	 */
	private int getColor(float windSpeed){
		int mColor = 0xffffffff;
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_01);
	     if(windSpeed<=4f){
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_01);
		 }
		 else if(windSpeed<5.5f){
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_02);
		 }else if(windSpeed<10.8f){
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_03);
		 }else if(windSpeed<17.2f){
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_04);
		 }else if(windSpeed<24.5f){
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_05);
		 }else if(windSpeed<32.7f){
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_06);
		 }else if(windSpeed<41.5f){
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_07);
		 }else if(windSpeed<51.0f){
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_08);
		 }else if(windSpeed<61.3){
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_09);
		 }else{
			 mColor = ContextCompat.getColor(mcontext,R.color.color_wind_10);
		 }
	     return mColor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(mforecastList!= null&&mforecastList.size()>0){
			if(colorArray!=null){
				colorArray=null;
			}
			// One extra slot beyond the hour count guarantees at least two gradient colours, even
			// for a single hour.
			colorArray=new int[mforecastList.size()+1];
			positionArray=new float[mforecastList.size()];
			
			for(int i=0;i<mforecastList.size();i++){
				PackHourForecastDown.HourForecast mforecast=mforecastList.get(i);
				// An empty gust speed leaves that hour's colour at 0, which is transparent. Text
				// that is not a number throws NumberFormatException from Float.valueOf.
				if(!TextUtils.isEmpty(mforecast.gustspeed)){
					colorArray[i]=getColor(Float.valueOf(mforecast.gustspeed));
					positionArray[i]=(float)1/listColor.size()*i;
				}
			}
			// The last slot is always the lowest range's colour, so the band finishes on it at the
			// right edge.
			colorArray[mforecastList.size()]=ContextCompat.getColor(mcontext,R.color.color_wind_01);//+1
			
			int width = getWidth();
			int height= getHeight();
			RectF rectF=new RectF();

			Paint paint=new Paint();	
			rectF.set(0, 0, width, height);

			// With null positions the colours are evenly spaced. For example, 2 hours give 3
			// colours at 0, half the width and the full width.
			paint.setShader(new LinearGradient(0, 0, width, 0,  colorArray,
					null, Shader.TileMode.REPEAT));
			canvas.drawRect(rectF, paint);
			paint.setShader(null);
		}
	}
	
}
