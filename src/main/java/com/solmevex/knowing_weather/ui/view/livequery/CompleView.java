/*
 * Draws a scrollable-width chart with a fixed grid of 48 columns by 6 rows, and for each x label
 * draws three vertical bars, a red high point and an orange low point, joining neighbouring points
 * with lines. setViewData stores the series, and invalidate leads to onDraw. onDraw draws the
 * grid, then calls countPoint, which picks a y scale from the overall min and max and fills
 * valueList and yValue. The drawing loops then read those two lists. Because the coordinates are
 * rebuilt on every draw, they always follow the current view height and the isStartZero flag.
 */
package com.solmevex.knowing_weather.ui.view.livequery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.solmevex.knowing_weather.utils.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompleView extends View {
	//数据缺测值
	public static final int DATANull = -100000;
	/**
	 * Grid column count; onMeasure makes the view exactly this many blockWidth columns wide, and
	 * each x label takes four columns, so 48 columns hold 12 labels.
	 */
	private int widthSeaction = 48;
	private int hightSeaction = 6;

	//左侧，右侧，上部，底部的边距
	private float pingLeft = 0;
	private float pindRight = 0;
	private float pindTop = 0;
	private float pindButton = 0;
	private float radius = 0;
	private float lineRedOrangeWidth = 0;
	//底部蓝色柱子宽度
	private float columnWidth = 0;
	//默认每格的宽度
	private float blockWidth = CommonUtils.dp2px(15);

	//网格线的画笔
	private Paint lineCom;
	//y轴的坐标点的画笔画笔
	private Paint mTextYBrush;
	//x轴坐标点画笔
	private Paint mTextXBrush;
	//最高降雨量点画笔-红色
	private Paint gardenRed;
	//最低降雨量点画笔-橙色
	private Paint gardenOrange;
	//连接点的直线的画笔
	private Paint lineRed;
	private Paint lineOrange;

	/**
	 * Bar paints use a stroke width of columnWidth, and the bars are placed columnWidth apart, so
	 * the three bars of a slot touch side by side without overlapping.
	 */
	private Paint deepBlue;
	private Paint blue;
	private Paint green;

	//最高降雨点参数（最高，最低）
	private Float[] h_rain ;
	private Float[] l_rain ;
	//底部矩形的参数(左，中，右)
	private float[][] rect ;
	//文字	x轴刻度
	private String[] xVlue;
	//文字	y轴刻度
	private List<String> yValue = new ArrayList<>();


	/**
	 * When true, the y axis starts at 0 and is scaled by the max; when false, it starts at the
	 * data minimum (see compValue).
	 */
	private boolean isStartZero = false;//是否从0开始


	/**
	 * Only sets the flag; nothing is redrawn until the next invalidate, since the scale is chosen
	 * inside onDraw.
	 */
	public void isStartZero(boolean isStartZero) {
		this.isStartZero = isStartZero;
	}

	public CompleView(Context context) {
		super(context);
		initPointValue();
	}

	public CompleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPointValue();
		initTextValue();
	}

	/**
	 * Adds 0.5 so that a later int cast rounds; e.g. density 2 gives 45dp -> 90.5f. The float
	 * result is stored unrounded in the margin fields.
	 */
	public float dip2px(float dpValue) {
		float scale = getResources().getDisplayMetrics().density;
		return  dpValue * scale + 0.5f;
	}

	/**
	 * 初始化坐标散点
	 */
	private void initPointValue() {
		//左边距
		pingLeft =  dip2px(45) ;
		pindRight = dip2px(15) ;
		pindTop = dip2px(30) ;
		pindButton = dip2px(30);
		//	最高降雨点和最低降雨点的圆圈半径
		radius = dip2px(3);
		// 底部蓝色柱子宽
		columnWidth = dip2px(6) ;
		//最低和最高降雨量点之间的线的宽度
		lineRedOrangeWidth = dip2px(1) ;

		// Grid and label paints share the same grey; the grid lines are 1 px wide whatever the
		// density.
		lineCom = new Paint();
		lineCom.setAntiAlias(true);
		lineCom.setStrokeWidth(1);
		lineCom.setColor(Color.argb(255, 170, 170, 170));

		mTextYBrush = new Paint();
		mTextYBrush.setAntiAlias(true);
		mTextYBrush.setColor(Color.argb(255, 170, 170, 170));
		mTextYBrush.setTextSize(dip2px(12) );
		mTextYBrush.setTypeface(Typeface.create("宋体", Typeface.BOLD));
		mTextYBrush.setTextAlign(Paint.Align.CENTER);

		mTextXBrush = new Paint();
		mTextXBrush.setAntiAlias(true);
		mTextXBrush.setColor(Color.argb(255, 170, 170, 170));
		mTextXBrush.setTypeface(Typeface.create("宋体", Typeface.BOLD));
		mTextXBrush.setTextAlign(Paint.Align.CENTER);
		mTextXBrush.setTextSize(dip2px(14) );

		gardenRed = new Paint();
		gardenRed.setAntiAlias(true);
		gardenRed.setColor(Color.argb(255, 255, 0, 0));
		// lineRed is the same Paint object as gardenRed (and lineOrange as gardenOrange), so any
		// change to one also changes the other; the circles ignore stroke width because drawCircle
		// fills by default.
		lineRed = gardenRed;
		lineRed.setStrokeWidth( lineRedOrangeWidth );

		gardenOrange = new Paint();
		gardenOrange.setAntiAlias(true);
		gardenOrange.setColor(Color.argb(255, 237, 136, 16));
		lineOrange = gardenOrange;
		lineOrange.setStrokeWidth( lineRedOrangeWidth  );

		deepBlue = new Paint();
		deepBlue.setAntiAlias(true);
		deepBlue.setStrokeWidth( columnWidth );
		deepBlue.setColor( Color.argb(255, 7, 73, 143) );

		blue = new Paint();
		blue.setAntiAlias(true);
		blue.setStrokeWidth( columnWidth );
		blue.setColor( Color.argb(255, 24, 202, 214) );

		green = new Paint();
		green.setAntiAlias(true);
		green.setStrokeWidth( columnWidth );
		green.setColor( Color.argb(255, 54, 234, 143) );
	}

	/**
	 * High and low arrays keep DATANull entries at their x slots; a missing value, or a slot
	 * past the array length, gets no point. rect is
	 * kept as passed and needs a row of three values for every x label. lowPoint must hold at
	 * least one element, because lowPoint[0] is read.
	 */
	public void setViewData(float[] hightPoint, float[] lowPoint, float[][] columnPoint,
							String[] xVlue){
		// Boxes the primitive values into new Float arrays, so later changes to hightPoint or
		// lowPoint by the caller don't reach the chart, unlike columnPoint and xVlue.
		List<Float> listHigh = new ArrayList<>();
		for (float v : hightPoint) {
			listHigh.add(v);
		}
		this.h_rain = listHigh.toArray(new Float[listHigh.size()]);

		List<Float> listLow = new ArrayList<>();
		for (float v : lowPoint) {
			listLow.add(v);
		}
		this.l_rain = listLow.toArray(new Float[listLow.size()]);

		this.rect = columnPoint ;
		this.xVlue = xVlue;

		if( lowPoint[0] == DATANull ){ //当降雨时没有数据时清空y轴刻度
			yValue.clear();
		}

		// Only schedules a redraw; countPoint recomputes the scale and all point positions from
		// these fields inside onDraw.
		this.invalidate();
	}
	/**
	 * Ignores all three arguments and resets the chart; with xVlue null, countPoint returns at
	 * once, so only the empty grid is drawn.
	 */
	public void setViewData(float[] hightPoint, float[][] columnPoint, String[] xVlue){
		this.h_rain = null;
		this.l_rain = new Float[]{0f,0f,0f,0f,0f,0f};
		this.rect = null ;
		this.xVlue = null;
		yValue.clear();
		this.invalidate();
	}

	public void setUnit(String unit) {
	}

	/**
	 * 计算并保存点的坐标
	 * 横坐标间隔为blockWidth
	 */
	private void countPoint( float PaintHeight, float blockWidth, float blockHigh) {

		// This check must come before getMax, because the second setViewData overload nulls h_rain
		// and rect, which getMax and getMin iterate.
		if( xVlue == null ){
			return ;
		}
		//得到所有数据中的最大值
		float max = getMax() ;
		//得到所有数据中的最小值
		float minValue = getMin() ;

		// Cleared on every draw, so an early return below leaves no bars or points; yValue is left
		// as it was in that case.
		valueList.clear();

		if( DATANull == max ){ //判空
			return ;
		}

		//y的最小刻度
		float minY = 0 ;
		//判断值都相等时
		if( Float.compare( minValue , max) == 0 ){

			//从0开始且值都为0时不计算
			if( isStartZero && Float.compare(minValue ,0 ) == 0 ){
				// All values are zero on a zero-based axis, so nothing is plotted.
				return ;
			}

			// Index 0 is the bottom line and stays blank; the single value label sits one block
			// up, where every present point is drawn below.
			yValue.clear();
			//y轴字符
			yValue.add("");
			DecimalFormat decimalFormat1 = new  DecimalFormat("##0.0");
			String p =decimalFormat1.format(minValue);
			yValue.add(p);

			//算x轴的坐标
			Paint.FontMetrics fm = mTextXBrush.getFontMetrics();
			float fontHeight = (fm.bottom - fm.top);

			for (int i = 0; i < xVlue.length ; i++) {

				float yPointY = pindTop + PaintHeight;

				int numBlod = 4 ;  //一格多少个点
				// Each slot is four columns wide and centred two columns in: slot 0 is at pingLeft
				// + 2*blockWidth, slot 1 at pingLeft + 6*blockWidth.
				float colXPoint = numBlod * blockWidth * i + blockWidth * 2 + pingLeft;
				float zeroY = blockHigh;

				ItemCompleView view = new ItemCompleView();

				// A point that is missing, or past the end of its array, is left unset (x = 0), so
				// hasPoint skips it when drawing.
				if( h_rain.length > i && h_rain[i] != DATANull ){
					view.pointHight.set(colXPoint, yPointY - zeroY);
				}

				if( l_rain.length > i && l_rain[i] != DATANull ){
					view.pointLow.set(colXPoint, yPointY - zeroY);
				}

				// A missing bar gets its top at the baseline, giving it zero height; a present one
				// rises one block, level with the single label.
				view.rectangleLeft.set(colXPoint - columnWidth, rect[i][0] != DATANull ? yPointY - zeroY : yPointY);
				view.rectangleCenter.set(colXPoint, rect[i][1] != DATANull ? yPointY - zeroY : yPointY);
				view.rectangleRight.set(colXPoint + columnWidth, rect[i][2] != DATANull ? yPointY - zeroY : yPointY);

				// Puts the x label baseline one text height below the plot's bottom edge, nudged
				// left by a quarter of the text height.
				view.pointXValue.set(colXPoint - (fontHeight ) / 4,getHeight() - pindButton + (fontHeight ) );
				view.xValue = xVlue[i];
				valueList.add(view);
			}
		}else{	//值不都相等时

			// Values differ: choose the zero-based scale or the min-based one.
			if( isStartZero ){//当是以0为最低起点画柱时 最小值是0

				isZeroDraw( PaintHeight, blockWidth, blockHigh, max,  minY);
			}else{
				notZeroDraw(PaintHeight, blockWidth, blockHigh, max, minValue);
			}
		}
	}

	/**
	 * 值可为负数，从最低雨量值开始显示
	 */
	private void compValue(float PaintHeight, float blockWidth,
						   float blockHigh, float maxValue, float minValue,
						   float yVlue, float blockHigh2) {
		yValue.clear();

		// Seven labels, from one step below min up to max: e.g. min 2, max 12 gives step 2 and
		// labels 0.0, 2.0 … 12.0, with index 1 being min.
		for (int i = 0; i < hightSeaction + 1; i++) {
			DecimalFormat decimalFormat = new DecimalFormat("##0.0");
			String p = decimalFormat.format(minValue + yVlue * (i - 1));
			yValue.add(p);
		}

		//计算x轴的坐标
		Paint.FontMetrics fm = mTextXBrush.getFontMetrics();
		float fontHeight = (fm.bottom - fm.top);//文字高度

		//遍历所有点
		for (int i = 0; i < xVlue.length ; i++) {

			float yPointY = pindTop + PaintHeight;

			int numBlod = 4 ;  //一格多少个点
			float colXPoint = numBlod * blockWidth * i + blockWidth * 2 + pingLeft;
			// Pixels per unit over five blocks; min is placed one block above the baseline and max
			// at the top line.
			float zeroY = blockHigh2 / (maxValue - minValue);

			ItemCompleView view = new ItemCompleView();

			//画最高点
			if (h_rain.length > i && h_rain[i] != DATANull) {
				// E.g. min 2, max 12, value 7: 5 * (5*blockHigh/10) + blockHigh = 3.5 blocks up,
				// halfway between the 6.0 and 8.0 labels.
				float highY = (h_rain[i] - minValue) * zeroY + blockHigh;
				view.pointHight.set(colXPoint, yPointY - highY);
			}

			//最低点
			if (l_rain.length > i && l_rain[i] != DATANull) {
				float highY = (l_rain[i] - minValue) * zeroY + blockHigh;
				view.pointLow.set(colXPoint, yPointY - highY);
			}

			//左边柱子
			float leftY = (rect[i][0] - minValue);
			float heightLeft = rect[i][0] != DATANull ? (yPointY - (leftY * zeroY + blockHigh)) : yPointY;
			view.rectangleLeft.set(colXPoint - columnWidth, heightLeft);

			//中间柱子
			float centerY = (rect[i][1] - minValue);
			float heightCenter = rect[i][1] != DATANull ? (yPointY - (centerY * zeroY + blockHigh)) : yPointY;
			view.rectangleCenter.set(colXPoint, heightCenter);

			//右边柱子
			float rightY = (rect[i][2] - minValue);
			if (rect[i][2] != DATANull) {
				view.rectangleRight.set(colXPoint + columnWidth ,  yPointY - (rightY * zeroY + blockHigh));
			} else {
				// A missing right bar has zero height at the baseline, so its x has no visible
				// effect.
				view.rectangleRight.set(colXPoint, yPointY);
			}

			view.pointXValue.set(colXPoint - (fontHeight ) / 4,getHeight() - pindButton + (fontHeight ) );
			//x轴字符
			view.xValue = xVlue[i];
			valueList.add(view);
		}
	}

	/**
	 * 从最小值开始显示，y轴按最大最小值之差分格
	 */
	private void notZeroDraw(float PaintHeight, float blockWidth, float blockHigh, float maxValue, float minValue) {
		// Splits max-min over five blocks, leaving the lowest block for the label below min.
		compValue(PaintHeight, blockWidth, blockHigh, maxValue, minValue,
				(maxValue - minValue) / (hightSeaction - 1), blockHigh * (hightSeaction - 1));
	}

	/**
	 * 值不可为负数时，从0开始显示
	 */
	private void isZeroDraw(float PaintHeight, float blockWidth, float blockHigh, float maxValue, float minY) {
		// Label step: six equal parts from 0 to max, e.g. max 12 gives 0.0, 2.0 … 12.0.
		float zeroY = maxValue / hightSeaction;

		yValue.clear();

		for (int i = 0; i < hightSeaction + 1 ; i++) {
			DecimalFormat decimalFormat = new  DecimalFormat("##0.0");
			String p =decimalFormat.format(zeroY * i);
			yValue.add(p);
		}

		//计算x轴的坐标
		Paint.FontMetrics fm = mTextXBrush.getFontMetrics();
		float fontHeight = (fm.bottom - fm.top);

		for (int i = 0; i < xVlue.length ; i++) {

			float yPointY = pindTop + PaintHeight;
			int numBlod = 4 ;  //一格多少个点
			float colXPoint = numBlod * blockWidth * i + blockWidth * 2 + pingLeft;

			// Pixels per unit so that max reaches the top line; e.g. max 12 puts a value of 6 at
			// half the plot height.
			float cou = PaintHeight / (maxValue);

			ItemCompleView view = new ItemCompleView();

			if( h_rain.length > i && h_rain[i] != DATANull ){
				float hP = h_rain[i] * cou;
				view.pointHight.set(colXPoint, yPointY - hP );
			}

			if( l_rain.length > i && l_rain[i] != DATANull ){
				float lP = l_rain[i] * cou;
				view.pointLow.set(colXPoint, yPointY -  lP);
			}

			// A missing bar gets height 0 and so draws nothing above the baseline.
			float leftY = rect[i][0] != DATANull ? ( rect[i][0] *cou) : 0;
			view.rectangleLeft.set(colXPoint - columnWidth,  yPointY - leftY );

			float centerY = rect[i][1] != DATANull ? (rect[i][1] * cou) : 0;
			view.rectangleCenter.set(colXPoint , yPointY - centerY);

			if (rect[i][2] != DATANull) {
				view.rectangleRight.set(colXPoint + columnWidth ,  yPointY - rect[i][2] * cou);
			} else {
				view.rectangleRight.set(colXPoint, yPointY);
			}

			view.pointXValue.set(colXPoint - (fontHeight ) / 4,getHeight() - pindButton + (fontHeight ) );
			//x轴字符
			view.xValue = xVlue[i] ;
			valueList.add(view);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Width is fixed by the margins and 48 columns, whatever the parent offers; only the
		// height follows the measure spec.
		setMeasuredDimension((int) ( pingLeft + pindRight + (blockWidth * widthSeaction )) ,  MeasureSpec.getSize(heightMeasureSpec));

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		//宽度
		int mWith = getWidth();
		// 画图的高度（根据控件实际高度算）
		float PaintHeight = getHeight() - pindButton - pindTop ;
		//每格之间的宽高
		float blockWidth = this.blockWidth;
		// The plot height is split into six rows, and every y scale maps values onto these rows.
		float blockHigh = PaintHeight / hightSeaction;

		//背景网格竖线
		for (int i = 0; i < widthSeaction + 1; i++) {
			float yPointY = pindTop;
			float xPointX = blockWidth * i + pingLeft;
			// Vertical grid lines: 49 of them, from the top margin down to the bottom of the plot.
			canvas.drawLine(xPointX, yPointY, xPointX, getHeight() - pindButton, lineCom);

		}

		//背景网格横线
		for (int i = 0; i < hightSeaction + 1; i++) {
			// Rows are offset by pindButton; this matches the plot area from pindTop because both
			// margins are set from the same 30dp value.
			float yPointY = blockHigh * i + pindButton;
			canvas.drawLine(pingLeft, yPointY, getWidth() - pindRight, yPointY, lineCom);
		}

		//计算点坐标
		countPoint( PaintHeight, blockWidth, blockHigh);

		//绘制y轴刻度值
		for (int i = 0; i < yValue.size(); i++) {
			//y坐标
			float yPointY = pindTop + PaintHeight - blockHigh * i;
			//文字高度
			Paint.FontMetrics fm = mTextYBrush.getFontMetrics();
			// The y labels are centre-aligned, so x moves left by a quarter of the text height per
			// character; e.g. "12.0" ends up one text height left of pingLeft.
			float fontHeight = (fm.bottom - fm.top);
			//文字长度
			canvas.drawText(yValue.get(i), pingLeft - fontHeight * yValue.get(i).length() / 4, yPointY, mTextYBrush);
		}

		//绘制所有的柱子和连接点的直线以及圆点
		for( int i = 0 ; i < valueList.size() ; i++ ){

			// Bars are drawn from each stored top down to the baseline at pindTop + PaintHeight.
			ItemCompleView view = valueList.get(i);

			//x轴文字
			canvas.drawText(view.xValue, view.pointXValue.x, view.pointXValue.y, mTextXBrush);

			//左边柱子
			canvas.drawLine(view.rectangleLeft.x, view.rectangleLeft.y, view.rectangleLeft.x, pindTop + PaintHeight, deepBlue);

			//中间柱子
			canvas.drawLine(view.rectangleCenter.x, view.rectangleCenter.y, view.rectangleCenter.x, pindTop + PaintHeight, blue);

			//右边柱子
			canvas.drawLine(view.rectangleRight.x, view.rectangleRight.y, view.rectangleRight.x, pindTop + PaintHeight, green);

			//连接点的线
			if( i != 0 ){
				// A segment is drawn only when both this slot and the previous one have a point,
				// so a missing value leaves a gap in the line.
				ItemCompleView view2 = valueList.get(i-1);
				if( hasPoint(view2.pointHight) && hasPoint(view.pointHight) ){
					canvas.drawLine( view2.pointHight.x, view2.pointHight.y
							, view.pointHight.x, view.pointHight.y, lineRed);
				}
				if( hasPoint(view2.pointLow) && hasPoint(view.pointLow) ){
					canvas.drawLine( view2.pointLow.x, view2.pointLow.y
							, view.pointLow.x, view.pointLow.y, lineOrange);
				}
			}

			//本点 圆
			if( hasPoint(view.pointHight) ){
				// Circles are drawn after the lines, so they sit on top of the segment ends.
				canvas.drawCircle(view.pointHight.x, view.pointHight.y, radius, gardenRed);
			}
			if( hasPoint(view.pointLow) ){
				canvas.drawCircle(view.pointLow.x, view.pointLow.y, radius, gardenOrange);
			}
		}
	}

	/**
	 * A point that was never set stays at x = 0; set points always lie right of the left margin.
	 */
	private boolean hasPoint(MyPoint p) {
		return p.x != 0;
	}

	/**
	 * 得到所有数据中的最大值
	 */
	private float getMax(){
		// Collects every non-missing high, low and bar value; returns DATANull when none exist,
		// which countPoint treats as no data.
		List<Float> values = new ArrayList<Float>();
		for( int i = 0 ; i < h_rain.length ; i++ ){
			if( h_rain[i] != DATANull ){
				values.add(h_rain[i]);
			}
		}
		for( int i = 0 ; i < l_rain.length ; i++ ){
			if( l_rain[i] != DATANull ){
				values.add(l_rain[i]);
			}
		}
		for( int i = 0 ; i < rect.length ; i++ ){
			for( int j = 0 ; j < rect[i].length ; j++ ){
				if( rect[i][j] != DATANull ){
					values.add(rect[i][j]);
				}
			}
		}

		if( values.size() == 0 ){
			return DATANull ;
		}
		return Collections.max(values) ;
	}

	/**
	 * 得到所有数据中的最小值
	 */
	private float getMin(){
		// Same collection as getMax; it is only called after that check, so its DATANull return is
		// not relied on.
		List<Float> values = new ArrayList<Float>();
		for( int i = 0 ; i < h_rain.length ; i++ ){
			if( h_rain[i] != DATANull ){
				values.add(h_rain[i]);
			}
		}
		for( int i = 0 ; i < l_rain.length ; i++ ){
			if( l_rain[i] != DATANull ){
				values.add(l_rain[i]);
			}
		}
		for( int i = 0 ; i < rect.length ; i++ ){
			for( int j = 0 ; j < rect[i].length ; j++ ){
				if( rect[i][j] != DATANull ){
					values.add(rect[i][j]);
				}
			}
		}
		if( values.size() == 0 ){
			return DATANull ;
		}
		return Collections.min(values) ;
	}

	// 坐标点和具体值

	/**
	 * x，y坐标
	 *
	 */
	public class MyPoint {
		/**
		 * Both coordinates stay at 0 until set, and hasPoint uses x = 0 to mean "not set".
		 */
		public float x;
		public float y;

		public void set(float x, float y) {
			this.x = x;
			this.y = y;
		}

	}

	/**
	 * 每一格的点信息
	 */
	public class ItemCompleView {

		/**
		 * Top ends of the left, centre and right bars, whose bottoms are always the plot baseline.
		 */
		public MyPoint rectangleLeft = new MyPoint(); //坐标
		public MyPoint rectangleCenter = new MyPoint();
		public MyPoint rectangleRight = new MyPoint();

		//最高降雨量坐标
		public MyPoint pointHight = new MyPoint();
		//最低降雨量坐标
		public MyPoint pointLow = new MyPoint();

		//x值坐标
		public MyPoint pointXValue = new MyPoint();
		//x轴汉字
		public String xValue = "";

	}

	//每一格的点信息
	private List<ItemCompleView> valueList = new ArrayList<ItemCompleView>();

	/**
	 * 初始化文字
	 */
	private void initTextValue() {

	}
}
