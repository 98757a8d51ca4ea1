/*
 * Renders a list of historical monitoring records as one chart: wind speed, visibility and
 * temperature lines drawn over rain bars, with a label band under the X axis, and lets the user
 * drag the chart sideways. setNewData and onSizeChanged only raise reinvalidate. The next onDraw
 * calls drawImage, which turns each record's strings into pixel points through the countValue
 * methods and paints them into an off-screen bitmap 1.5 times the view's width. onDraw then draws
 * that bitmap at offset whatX. Touch moves add to disX and disY, checkOutScreen pulls those sums
 * back within the view's edges, and each onDraw folds them into whatX and whatY and clears them.
 */
package com.solmevex.knowing_weather.ui.view.minhou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.gs.HistoricalMonitorInfo;
import com.solmevex.knowing_weather.ui.view.DrawViewTool;
import com.solmevex.knowing_weather.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 历史监测数据图表（风速、能见度、降水、温度）
 * 
 */
public class MinhouQueryView extends View {

	/**
	 * Touch modes. ACTION_MOVE acts only in DRAG, so switching to ZOOM on a second finger, or to
	 * NONE when an extra finger lifts, stops the drag until the next ACTION_DOWN.
	 */
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;

	private int mode = NONE;

	/**
	 * Point icons, decoded once at construction: bmAct marks wind-speed points, bmVis visibility
	 * points and bmTem temperature points. drawRotateBitmap shrinks each one to 17 by 17 pixels.
	 */
	private Bitmap bmAct;
	private Bitmap bmVis;
	private Bitmap bmTem;

	/**
	 * Chart rendered by drawImage. It is rebuilt only while reinvalidate is set, and is drawn into
	 * dstRect on every frame.
	 */
	protected Bitmap mBitmap;
	/**
	 * 保存移动多少距离
	 */
	private float disX, disY;
	private float moviceStart;
	/**
	 * Offset already applied to the chart. onDraw adds disX and disY into it, cutting fractions
	 * off with the int cast, and reDefaultValue sets it back to 0. Only whatX moves the drawn
	 * bitmap; whatY feeds the vertical bounds in checkOutScreen.
	 */
	private int whatX, whatY;
	// 保存图片的存储区域
	protected RectF dstRect;
	private float mScale = 1.0f;
	protected Rect srcRect;
	/**
	 * Chart bounds at zero offset, set by imageStartLeft: left and top are 0, right and bottom are
	 * the bitmap's scaled width and height.
	 */
	private float mRight;
	private float mLeft;
	private float mTop;
	private float mBottom;

	/**
	 * Width of one of the stationX equal parts of the X axis. Record i is plotted at (2i + 1) *
	 * xSaction, the middle of the span from 2i to 2i + 2 parts, so 24 parts hold 12 records before
	 * points pass the axis end.
	 */
	private float xSaction;

	// 通知系统重新绘图
	private boolean reinvalidate = true;
	// 有多少站点数
	private int stationX = 23 + 1;
	// 画点的大小
	private int ringR = 0;

	// 风速高度值集合
	private List<Point> rectangleAcHight = new ArrayList<Point>();
	// 能见度高度值集合
	private List<Point> rectangleAcHight_vis = new ArrayList<Point>();
	// 降水高度值集合
	private List<Point> rectangleAcHight_y = new ArrayList<Point>();
	// 温度高度值集合
	private List<Point> rectangleAcHight_tem = new ArrayList<Point>();

	private List<String> xValueTop = new ArrayList<String>();

	private Paint ptLine;
	private Paint ptLineNull;
	private Paint ptTextButtom,ptTextYValue;
	private int sizeText;

	/**
	 * y轴大小等分
	 */
	private int ySize = 5;
	/** Y轴线前空出来的部分 */
	private float margTop;
	private float margTop_2 ;
	/** Y轴线后空出来的部分--其实是Y轴文字的宽度 */
	private float margRight;
	/** Y轴线距X左边空隙 --其实是Y轴文字的宽度 */
	private float margLeft;
	/**
	 * 底部文字的间距
	 */
	private float margButton;

	/**
	 * Paint for the wind-speed line, whose points come from countValue.
	 */
	private Paint ptPre24;
	// 能见度画笔
	private Paint ptPreVis;
	// 降水画笔
	private Paint ptPreY;
	// 温度画笔
	private Paint ptPreTem;

	/**
	 * Marker for a missing reading. The parsing code stores it for an empty field, and the drawing
	 * code skips any point whose y equals it, so a real value of -100000 would also be treated as
	 * missing.
	 */
	private float DataNull = -100000;

	/**
	 * Records being shown, in plotting order. setNewData replaces its contents, and every
	 * countValue method and the label loop index it by the same i.
	 */
	private List<HistoricalMonitorInfo> skList = new ArrayList<HistoricalMonitorInfo>();

	/**
	 * 初始化方法
	 * 
	 * @param context
	 */
	public MinhouQueryView(Context context) {
		super(context);
		this.setPadding(0, 0, 0, 0);

		initPointValue();
	}

	/**
	 * 构造方法 包含AttributeSet
	 * 
	 * @param context
	 * @param attrs
	 */
	public MinhouQueryView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.setPadding(0, 0, 0, 0);

		initPointValue();
	}

	/**
	 * 设置初始值
	 */
	private void initPointValue() {
		// Icons and paints are built here once. drawImage reuses them on every rebuild and only
		// changes their stroke widths.
		bmAct = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_minhou_wind);
		bmVis = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_minhou_vis);
		bmTem = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_minhou_tem);

		// Sizes in pixels. margTop lies above the top grid line, and margButton is the band under
		// the X axis that holds the bottom labels.
		margTop = ScreenUtil.dip2px(getContext(), 15);
		margTop_2 = ScreenUtil.dip2px(getContext(), 60);
		margRight = ScreenUtil.dip2px(getContext(), 60);
		margLeft = ScreenUtil.dip2px(getContext(), 0);
		margButton = ScreenUtil.dip2px(getContext(), 60);
		// 文字大小
		sizeText = ScreenUtil.dip2px(getContext(), 10);
		ringR = ScreenUtil.dip2px(getContext(), 4);
		ptTextButtom = DrawViewTool.getInstance().getTextPaint(
				getContext().getResources().getColor(R.color.text_black));
		ptTextYValue = DrawViewTool.getInstance().getTextPaint(
				getContext().getResources().getColor(R.color.text_black));

		ptTextButtom.setTextSize(sizeText);// 底部文字大小
		ptTextYValue.setTextSize(sizeText);// y轴上文字大小

		// 实线画笔
		ptLine = DrawViewTool.getInstance().getMyLine(
				getContext().getResources().getColor(R.color.text_black));
		ptLine.setStrokeWidth(1);

		// 空点虚线
		ptLineNull = DrawViewTool.getInstance().getMyLine(
				Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
		// Dashed stroke for the horizontal grid lines, opaque white, with 8 pixel dashes and gaps
		// and a phase of 1.
		ptLineNull.setStrokeWidth(1);
		ptLineNull.setStyle(Paint.Style.STROKE);
		DashPathEffect effect = new DashPathEffect(new float[] { 8, 8, 8, 8 },
				1);
		ptLineNull.setPathEffect(effect);

		ptPre24 = DrawViewTool.getInstance().getMyLine(
				getContext().getResources().getColor(R.color.text_blue));

		ptPreVis = DrawViewTool.getInstance().getMyLine(
				getContext().getResources()
						.getColor(R.color.color_service_ind));

		ptPreY = DrawViewTool.getInstance().getMyLine(
				getContext().getResources()
						.getColor(R.color.text_rain_blue));

		ptPreTem = DrawViewTool.getInstance().getMyLine(
				getContext().getResources().getColor(R.color.minhou_red));

	}

	int startX, startY, stopX, stopY;
	float oldDist;

	/**
	 * Returns true for every event, so this view keeps receiving the rest of the gesture. One
	 * finger drags. A second finger more than 50 pixels from the first switches to ZOOM, and
	 * lifting any extra finger switches to NONE. On release or cancel the offset is clamped and
	 * the view is redrawn.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Masking with ACTION_MASK strips the pointer index, so ACTION_POINTER_DOWN and
		// ACTION_POINTER_UP match for any finger.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
			moviceStart = (int) event.getX();

			mode = DRAG;
			// Start point of the first delta. Each later move measures from the previous move's
			// position.
			startX = (int) event.getX();
			startY = (int) event.getY();

			break;

		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				stopX = (int) event.getX();
				stopY = (int) event.getY();

				float mv = stopX - startX;
				float mh = stopY - startY;

				// mv and mh hold only the delta since the previous move event, because startX
				// and startY are advanced right after; disX and disY collect them until the next draw.
				disX += mv;
				disY += mh;

				startX = stopX;
				startY = stopY;
				if (!ischeckOutScreen()) {
					invalidate();
				}
			}

			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			float eventMove = Math.abs(moviceStart - event.getX());
			// 滑动结束矫正图片位置
			mode = NONE;
			// This runs before invalidate so the pending disX and disY are already corrected when
			// onDraw folds them in. A chart dragged past its edge therefore snaps back on release.
			checkOutScreen();
			invalidate();
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			// ACTION_POINTER_DOWN means at least two pointers are down, as spacing needs. A second
			// finger landing within 50 pixels of the first leaves the mode at DRAG.
			if (oldDist > 50f) {
				mode = ZOOM;
			}
			break;
		}

		return true;
	}

	/**
	 * Straight-line distance in pixels between pointers 0 and 1; for example, points (0,0) and
	 * (30,40) give 50.
	 */
	private float spacing(final MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * 矫正超出屏幕边缘的图片为最小
	 */
	private void checkOutScreen() {

		// 修正尺寸
		float correntX = 0;
		float correntY = 0;

		// Finds where the chart would lie after the pending drag and adds to disX and disY the
		// shift that brings it back within bounds. Since the bitmap is as tall as the view,
		// heightAc equals heightScreen and the else branch pins the top at 0: with whatY 0 and
		// disY 30, newTop is 30, correntY is -30 and disY ends at 0.
		float newLeft = mLeft + whatX + disX;
		float newRight = mRight + whatX + disX;

		float newTop = mTop + whatY + disY;
		float newBottom = mBottom + whatY + disY;

		float widthAc = newRight - newLeft;
		float widthScreen = getWidth();

		float heightAc = newBottom - newTop;
		float heightScreen = getHeight();

		// 判断Y轴，判断顶部和底部边界
		if (heightAc < heightScreen) {
			if (newTop < 0) {
				correntY = 0 - newTop;
			} else if (newBottom > getBottom() - getTop()) {
				correntY = getBottom() - getTop() - newBottom;
			}
		} else {
			if (newTop > 0) {
				correntY = 0 - newTop;
			} else if (newBottom < getBottom() - getTop()) {
				correntY = getBottom() - getTop() - newBottom;
			}
		}

		// 判断宽度，判断左右边界
		if (widthAc < widthScreen) {
			// 矫正左右边界
			if (newLeft < getLeft()) {
				// A chart narrower than the view is kept wholly inside it. A left edge beyond
				// getLeft() is moved right to meet it; otherwise a right edge beyond getRight() is
				// moved left.
				correntX = getLeft() - newLeft;

			} else if (newRight > getRight()) {
				correntX = getRight() - newRight;
			}

		} else {

			// For a chart wider than the view, its left edge is held at getLeft() or further
			// left, and its right edge at getRight() or further right.
			// For example, with getLeft() 0, a left edge at 50 is pulled back to 0.
			if (newLeft > getLeft()) {
				correntX = getLeft() - newLeft;

			} else if (newRight < getRight()) {
				correntX = getRight() - newRight;
			}

		}

		// Corrections go into the pending drag rather than into whatX, so they take effect at the
		// next onDraw.
		disX += correntX;
		disY += correntY;

	}

	/**
	 * 判断是否可以移动
	 * 
	 * @return ture不变继续移动，false移动到边界
	 */
	private boolean ischeckOutScreen() {
		// Returns true once the chart has been dragged past either horizontal limit. That move is
		// then not redrawn, and the next move adds to disX.
		float newLeft = mLeft + whatX;
		float newRight = mRight + whatX;

		if (newLeft > getLeft()) {
			return true;
		}
		if (newRight < getRight()) {
			return true;
		}

		return false;

	}

	/**
	 * 根据屏幕高度和图片显示出宽度
	 * 
	 * @param bitmap
	 */
	private void setBitmap(Bitmap bitmap) {
		// Scales by height. drawImage makes the bitmap exactly as tall as the view, so scaleX is 1
		// and the chart is drawn at its bitmap width, 1.5 times the view's.
		float scaleX = (float) getHeight() / (float) bitmap.getHeight();
		mScale = scaleX;
		imageStartLeft(bitmap, scaleX);

	}

	/**
	 * 初始化默认值
	 */
	private void reDefaultValue() {

		// Resets offsets and bounds for new data so the chart starts again at its left edge.
		// mBitmap is dropped here and rebuilt by onDraw, because setNewData sets reinvalidate just
		// before calling this.
		mLeft = 0;
		whatX = 0;
		mRight = 0;
		mTop = 0;
		whatY = 0;
		mBottom = 0;
		srcRect = null;
		dstRect = null;
		mBitmap = null;

	}

	/**
	 * 图片从左侧开始展示
	 * 
	 * @param bitmap
	 * @param scale
	 *            宽度缩放比例
	 */
	private void imageStartLeft(Bitmap bitmap, float scale) {
		// 图片宽度
		float bmWidth = (float) bitmap.getWidth() * scale;
		// 图片的高度
		float bmHeight = (float) bitmap.getHeight() * scale;

		// Places the scaled chart with its top-left corner at 0,0. For example, a 600 by 300
		// bitmap at scale 1 gives bounds 0, 0, 600, 300.
		mLeft = 0;
		mTop = 0 + 0;
		mRight = 0 + bmWidth;
		mBottom = 0 + 0 + bmHeight;

	}

	/**
	 * First rebuilds the chart if reinvalidate is set, which also resets its bounds. Then it draws
	 * the bitmap shifted by whatX plus any pending disX, and clears the pending drag at the end so
	 * each move is applied only once.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The rebuild waits for onDraw because drawImage needs the laid-out width and height.
		// checkOutScreen then clamps any drag still pending from before the rebuild.
		if (reinvalidate) {
			mBitmap = drawImage();
			setBitmap(mBitmap);
			reinvalidate = false;
			checkOutScreen();
		}

		// 如果图片无法加载显示白色背影(似乎不行)
		if (mBitmap == null || mBitmap.isRecycled()) {
			canvas.drawARGB(0, 255, 255, 255);
			return;
		}
		// 如果触摸屏幕
		float newLeft = mLeft + whatX;
		float newRight = mRight + whatX;

		if (disY != 0 || disX != 0) {

			// A fractional disX reaches the drawn edges in full but is cut to an int in whatX.
			// With whatX 10 and disX 2.7, this frame draws at 12.7 and later frames draw at 12.
			whatX = (int) (whatX + disX);

			whatY = (int) (whatY + disY);

			newLeft += disX;
			newRight += disX;

		}
		// The whole bitmap is mapped onto dstRect, whose width is mRight minus mLeft, so at scale
		// 1 the chart is only shifted and never stretched.
		srcRect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
		dstRect = new RectF(newLeft, mTop, newRight, mBottom);

		canvas.drawBitmap(mBitmap, srcRect, dstRect, null);

		disY = 0;
		disX = 0;

	}

	/**
	 * 绘制整张图表
	 */
	private Bitmap drawImage() {

		// 分辨率太低显示虚幻，需要放大（放到1.5倍，使用缩小来占满一屏）
		int w_old = getWidth();
		// Width is 1.5 times the view's, using integer division, so 721 gives 1081; the height
		// matches the view. A view with zero width or height makes Bitmap.createBitmap throw.
		int w = w_old * 3 / 2;
		int h = getHeight();

		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		// 设定文字显示的最关键的基线
		Paint.FontMetrics fontMetrics = ptTextButtom.getFontMetrics();
		// 资源自母的最终高度
		float textHeight = fontMetrics.bottom - fontMetrics.top;

		// From here on margRight holds the text height rather than the 60 dp set at init.
		// The horizontal limits in checkOutScreen and ischeckOutScreen do not use this value.
		margRight = textHeight;

		// The X axis runs from margLeft to w minus the text height. yhigth is the height left
		// after the top margin and the label band, and the axis sits at yLenght = margTop +
		// yhigth, where a data height of 0 lands.
		float xLenght = w - margLeft - margRight;// X轴长度
		float yLenght = h - margButton;// Y轴长度
		float yhigth = h - margButton - margTop;// Y轴高度
		// 画出X轴
		canvas.drawLine(margLeft, yLenght, w - margRight, yLenght, ptLine);

		// 分割线
		xSaction = xLenght / stationX;

		// 算出各点高度--核心
		countValue((int) yhigth, xSaction);
		countValueTem((int) yhigth, xSaction);
		countValueVis((int) yhigth, xSaction);
		countValueY((int) yhigth, xSaction);

		// 绘制Y轴等分虚线
		float yValueSaction = yhigth / (float) ySize;
		// Draws five dashed lines at margTop plus 0 to 4 fifths of yhigth. The top line marks the
		// highest scaled value, and the solid axis closes the bottom, so no dashed line is drawn
		// there.
		for (int i = 0; i < ySize; i++) {
			float tempSite = margTop + i * yValueSaction;

			Path mPath = new Path();
			mPath.moveTo(margLeft, tempSite);
			mPath.lineTo(w - margRight, tempSite);
			canvas.drawPath(mPath, ptLineNull);
		}

		// 绘制X轴值

		for (int i = 0; i < skList.size(); i++) {
			// One label bitmap per record, margButton tall and about two parts wide: ((int)
			// xSaction / 2) * 4, so xSaction 24.4 gives 48. If xSaction is under 2 this width is 0
			// and createBitmap throws.
			Bitmap biWindTop = Bitmap.createBitmap(((int) (xSaction) / 2) * 4,
					(int) margButton, Bitmap.Config.ARGB_8888);
			Canvas canT = new Canvas(biWindTop);

			// The time is split on 日 into a day line, which gets 日 back, and a second line for the
			// rest; "12日08" gives "12日" and "08". A time without 日 is shown whole with 日 appended,
			// and a null time throws.
			String[] vt = skList.get(i).time.split("日");

			// 风向
			canT.drawBitmap(getBmWinds(skList.get(i).winddir),
					biWindTop.getWidth() / 5, 10f, new Paint());

			// 风力
			canT.drawText(skList.get(i).winPower, biWindTop.getWidth() / 2,
					biWindTop.getHeight() / 2, ptTextButtom);

			if (vt.length > 0)
				canT.drawText(vt[0] + "日", biWindTop.getWidth() / 2,
						(float) (biWindTop.getHeight() / 2) + textHeight,
						ptTextButtom);
			if (vt.length > 1)
				canT.drawText(vt[1], biWindTop.getWidth() / 2,
						(float) (biWindTop.getHeight() * 3 / 4) + textHeight,
						ptTextButtom);

			// The left edge works out to 2i * xSaction + margLeft, cut to an int, so each label
			// spans the two parts centred on its record's points. With xSaction 24.4, label 1
			// starts at 48 and its points sit at 73.
			canvas.drawBitmap(biWindTop, (int) (xSaction * (i * 2 + 0.5)
					+ margLeft - (xSaction / 2)), h
					- margButton, new Paint());

		}

		// 小红点画线在矩形之前，让其画在矩形外层,先画矩形
		drawRectangle(canvas, yLenght);

		// Drawing order sets the stacking: rain bars first, then wind, then visibility, and
		// temperature last, so later lines and icons cover earlier ones where they cross.
		drawBrokenLineDire(canvas, yLenght);
		drawBrokenLineVis(canvas, yLenght);
		drawBrokenLine(canvas, yLenght);

		return bitmap;
	}

	private Bitmap getBmWinds(String winDir) {
		// Decodes a fresh arrow on every call, turns it about its centre by the angle for the
		// direction text, and shrinks it to 80 percent. Any text not among the eight listed, an
		// empty one included, keeps angle 0 like 南; a null direction throws on equals.
		int rotateValue = 0;

		Bitmap bmWinds = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_main_fx);

		if (winDir.equals("北")) {
			rotateValue = 180;
		} else if (winDir.equals("南")) {
			rotateValue = 0;
		} else if (winDir.equals("西")) {
			rotateValue = 90;
		} else if (winDir.equals("东")) {
			rotateValue = 270;
		} else if (winDir.equals("东南")) {
			rotateValue = 315;
		} else if (winDir.equals("东北")) {
			rotateValue = 225;
		} else if (winDir.equals("西南")) {
			rotateValue = 45;
		} else if (winDir.equals("西北")) {
			rotateValue = 135;
		}

		Matrix matrix = new Matrix();
		matrix.setRotate(rotateValue, bmWinds.getWidth() / 2f,
				bmWinds.getHeight() / 2f);

		// If either createBitmap runs out of memory, the error is caught and the last bitmap built
		// is returned, whether rotated or still the original.
		try {
			bmWinds = Bitmap.createBitmap(bmWinds, 0, 0, bmWinds.getWidth(),
					bmWinds.getHeight(), matrix, true);

			float scaleX = 0.8f;
			float scaleY = 0.8f;

			Matrix matrix1 = new Matrix();
			matrix1.setScale(scaleX, scaleY);
			bmWinds = Bitmap.createBitmap(bmWinds, 0, 0, bmWinds.getWidth(),
					bmWinds.getHeight(), matrix1, true);

		} catch (OutOfMemoryError error) {

		}
		return bmWinds;
	}

	/**
	 * 绘制矩形
	 * 
	 * @param canvas
	 */
	private void drawRectangle(Canvas canvas, float yLenght) {

		// Each rain bar is a vertical line one part thick, centred on its record's x, so bars are
		// xSaction wide with one part of gap between neighbours.
		ptPreY.setStrokeWidth(xSaction);

		for (int i = 0; i < rectangleAcHight_y.size(); i++) {
			Point pf = rectangleAcHight_y.get(i);

			// Missing readings and zero rain draw nothing, so a dry record leaves no stub on the
			// axis.
			if (pf.y != DataNull && pf.y != 0) {
				canvas.drawLine(pf.x, yLenght - pf.y, pf.x, yLenght, ptPreY);

			}
		}
	}

	/**
	 * 绘制温度折线(事实上判断过多，影响性能)
	 * 
	 * @param canvas
	 * @param yLenght
	 *            Y轴长度
	 */
	private void drawBrokenLine(Canvas canvas, float yLenght) {
		// ringR / 5 is integer division: a 12 pixel ringR gives a 2 pixel line, and a ringR under
		// 5 gives width 0, which Android draws as a hairline.
		ptPreTem.setStrokeWidth(ringR / 5);

		for (int i = 0; i < rectangleAcHight_tem.size(); i++) {
			Point pointA = rectangleAcHight_tem.get(i);

			if (pointA.y != DataNull) {
				if (i > 0) {
					Point pt = rectangleAcHight_tem.get(i - 1);

					// When the previous point is missing, the loop walks back to the nearest
					// present one, so a gap in the data is bridged by a single straight segment.
					// If no earlier point exists, no segment is drawn and only the icon appears.
					if (pt.y == DataNull) {
						for (int j = i - 1; j >= 0; j--) {
							if (rectangleAcHight_tem.get(j).y != DataNull) {
								pt = rectangleAcHight_tem.get(j);
								break;
							}
						}
					}
					if (pt.y != DataNull) {
						canvas.drawLine(pt.x, yLenght - pt.y, pointA.x, yLenght
								- pointA.y, ptPreTem);
					}
				}

				// The icon is drawn after the segment ending at this point, so it sits above that
				// segment; angle 0 leaves it upright.
				drawRotateBitmap(canvas, new Paint(), bmTem, 0, pointA.x,
						yLenght - pointA.y);

			}
		}
	}

	/**
	 * 绘制能见度折线(事实上判断过多，影响性能)
	 * 
	 * @param canvas
	 * @param yLenght
	 *            Y轴长度
	 */
	private void drawBrokenLineVis(Canvas canvas, float yLenght) {
		// Joined exactly like the temperature line, using the visibility points and ptPreVis.
		ptPreVis.setStrokeWidth(ringR / 5);

		for (int i = 0; i < rectangleAcHight_vis.size(); i++) {
			Point pointA = rectangleAcHight_vis.get(i);

			if (pointA.y != DataNull) {
				if (i > 0) {
					Point pt = rectangleAcHight_vis.get(i - 1);

					if (pt.y == DataNull) {
						for (int j = i - 1; j >= 0; j--) {
							if (rectangleAcHight_vis.get(j).y != DataNull) {
								pt = rectangleAcHight_vis.get(j);
								break;
							}
						}
					}
					if (pt.y != DataNull) {
						canvas.drawLine(pt.x, yLenght - pt.y, pointA.x, yLenght
								- pointA.y, ptPreVis);
					}
				}

				drawRotateBitmap(canvas, new Paint(), bmVis, 0, pointA.x,
						yLenght - pointA.y);

			}
		}
	}

	/**
	 * 绘制折线(事实上判断过多，影响性能)
	 * 
	 * @param canvas
	 * @param yLenght
	 *            Y轴长度
	 */
	private void drawBrokenLineDire(Canvas canvas, float yLenght) {
		// Joined exactly like the temperature line, using the wind-speed points from countValue
		// and ptPre24.
		ptPre24.setStrokeWidth(ringR / 5);

		for (int i = 0; i < rectangleAcHight.size(); i++) {
			Point pointA = rectangleAcHight.get(i);

			if (pointA.y != DataNull) {
				if (i > 0) {
					Point pt = rectangleAcHight.get(i - 1);

					if (pt.y == DataNull) {
						for (int j = i - 1; j >= 0; j--) {
							if (rectangleAcHight.get(j).y != DataNull) {
								pt = rectangleAcHight.get(j);
								break;
							}
						}
					}
					if (pt.y != DataNull) {
						canvas.drawLine(pt.x, yLenght - pt.y, pointA.x, yLenght
								- pointA.y, ptPre24);
					}
				}

				drawRotateBitmap(canvas, new Paint(), bmAct, 0, pointA.x,
						yLenght - pointA.y);

			}
		}
	}

	/**
	 * 指定bitmap缩放绘制
	 * 
	 * @param canvas
	 *            画布
	 * @param paint
	 *            画笔
	 * @param bitmap
	 *            要绘制的图片资源
	 * @param a
	 *            旋转角度
	 * @param X
	 *            绘制的X坐标
	 * @param Y
	 *            绘制的Y坐标
	 */
	private void drawRotateBitmap(Canvas canvas, Paint paint, Bitmap bitmap,
			float a, float X, float Y) {
		// Each call scales the icon into a new 17 by 17 pixel bitmap, whatever the icon's own
		// size. The matrix then moves its centre to the origin, rotates it by a degrees and moves
		// it to X, Y. Because 17 / 2 is 8 in integer division, the icon's centre lands half a
		// pixel off X, Y.
		Bitmap dstbmp = Bitmap.createBitmap(17, 17, Bitmap.Config.ARGB_8888);

		RectF rect = new RectF();
		rect.left = 0;
		rect.top = 0;
		rect.right = 17;
		rect.bottom = 17;

		Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

		Canvas cn = new Canvas(dstbmp);

		cn.drawBitmap(bitmap, src, rect, new Paint());

		Matrix matrix = new Matrix();
		matrix.postTranslate(-dstbmp.getWidth() / 2, -dstbmp.getHeight() / 2);
		matrix.postRotate(a);
		matrix.postTranslate(X, Y);

		canvas.drawBitmap(dstbmp, matrix, paint);

	}

	/**
	 * Reverses the characters of s through StringBuffer; a null s throws.
	 */
	public String reverse(String s) {
		return new StringBuffer(s).reverse().toString();
	}

	// 设置新的数据进行刷新
	public void setNewData(List<HistoricalMonitorInfo> list) {

		// Entries are copied into this view's own list, so adding to or removing from the caller's
		// list later does not change the chart. A null list throws.
		skList.clear();
		skList.addAll(list);

		// Only flags a rebuild; drawImage runs at the next onDraw, when the width and height are
		// known.
		reinvalidate = true;
		reDefaultValue();

		invalidate();
	}

	/**
	 * 计算风速点高度数值
	 * 
	 * @param ha
	 *            画布高度
	 * @param xSaction
	 *            分割线
	 */
	private void countValue(int ha, float xSaction) {
		// floList keeps only the parsed speeds, for finding the max and min. floListA keeps one
		// entry per record, with DataNull for blanks, so its indexes stay aligned with skList. A
		// non-empty, non-numeric speed makes Float.parseFloat throw. With no speeds at all the
		// point list stays empty and no wind line is drawn.
		xValueTop.clear();
		rectangleAcHight.clear();

		// Y轴具体数值（有效数据）
		List<Float> floList = new ArrayList<Float>();
		// 所有数据(因为有空数据占1个位置)
		List<Float> floListA = new ArrayList<Float>();
		for (int i = 0; i < skList.size(); i++) {

			if (!TextUtils.isEmpty(skList.get(i).winSpeed)) {
				floList.add(Float.parseFloat(skList.get(i).winSpeed));
				floListA.add(Float.parseFloat(skList.get(i).winSpeed));
			} else {
				floListA.add(DataNull);
			}

		}

		if (floList.size() == 0) {
			return;
		}

		// 最大数值
		float maxHight = Collections.max(floList);

		// 最小值
		float minHight = Collections.min(floList);
		// The scale runs from 0 up to the maximum, so the largest speed reaches the top grid line:
		// max 8 and ha 200 give 25 pixels per unit, and a speed of 4 sits 100 pixels up. The else
		// branch is reached only when max and min are both 0, which puts every point on the axis.
		if (maxHight != 0 || maxHight != minHight) {
			// 实际每度多少个像素
			float actualVaule = ha / (maxHight - 0);

			// 算出各点实际高度数值
			setAllXYValue(actualVaule, xSaction, floListA, 0);
		} else {
			float actualVaule = 0;

			// 算出各点实际高度数值
			setAllXYValue(actualVaule, xSaction, floListA, 0);
		}

	}

	/**
	 * 设置y轴点集
	 * 
	 * @param actualVaule
	 *            每度多少个像素
	 * @param xSaction
	 *            分割线
	 * @param floList
	 * @param minHight
	 *            最小值
	 */
	private void setAllXYValue(float actualVaule, float xSaction,
			List<Float> floList, float minHight) {

		for (int i = 0; i < floList.size(); i++) {
			Point point = new Point();
			// x is (1 + 2i) * xSaction + margLeft, so i = 2 with xSaction 24.4 gives 122. y is the
			// height above the axis, cut to an int, and blanks keep the DataNull marker so the
			// drawing code can skip them.
			if (DataNull == floList.get(i)) {
				point.y = (int) DataNull;
				point.x = (int) ((1 + i * 2) * xSaction + margLeft);
			} else {
				point.y = (int) ((floList.get(i) - minHight) * actualVaule);
				point.x = (int) ((1 + i * 2) * xSaction + margLeft);
			}
			rectangleAcHight.add(point);
		}

	}

	/**
	 * 计算能见度点高度数值
	 * 
	 * @param ha
	 *            画布高度
	 * @param xSaction
	 *            分割线
	 */
	private void countValueVis(int ha, float xSaction) {
		rectangleAcHight_vis.clear();

		// Y轴具体数值（有效数据）
		List<Float> floList = new ArrayList<Float>();
		// 所有数据(因为有空数据占1个位置)
		List<Float> floListA = new ArrayList<Float>();
		for (int i = 0; i < skList.size(); i++) {

			if (!TextUtils.isEmpty(skList.get(i).visibility)) {
				floList.add(Float.parseFloat(skList.get(i).visibility));
				floListA.add(Float.parseFloat(skList.get(i).visibility));
			} else {
				floListA.add(DataNull);
			}

		}

		if (floList.size() == 0) {
			return;
		}

		// 最大数值
		float maxHight = Collections.max(floList);

		// 最小值
		float minHight = Collections.min(floList);
		// Visibility is scaled between its own minimum and maximum, so the lowest value sits on
		// the axis and the highest on the top grid line: min 2, max 12 and ha 200 give 20 pixels
		// per unit, and 7 sits 100 up. If every value is the same nonzero number, the divisor is
		// 0, each product is 0 times infinity (NaN), and the int cast turns it into 0.
		if (maxHight != 0 || maxHight != minHight) {
			// 实际每度多少个像素
			float actualVaule = ha / (maxHight - minHight);

			// 算出各点实际高度数值
			setAllXYValueVis(actualVaule, xSaction, floListA, minHight);
		} else {
			float actualVaule = 0;

			// 算出各点实际高度数值
			setAllXYValueVis(actualVaule, xSaction, floListA, minHight);
		}

	}

	/**
	 * 设置y轴点集
	 * 
	 * @param actualVaule
	 *            每度多少个像素
	 * @param xSaction
	 *            分割线
	 * @param floList
	 * @param minHight
	 *            最小值
	 */
	private void setAllXYValueVis(float actualVaule, float xSaction,
			List<Float> floList, float minHight) {

		for (int i = 0; i < floList.size(); i++) {
			Point point = new Point();
			if (DataNull == floList.get(i)) {
				point.y = (int) DataNull;
				point.x = (int) ((1 + i * 2) * xSaction + margLeft);
			} else {
				point.y = (int) ((floList.get(i) - minHight) * actualVaule);
				point.x = (int) ((1 + i * 2) * xSaction + margLeft);
			}
			rectangleAcHight_vis.add(point);
		}

	}

	/**
	 * 计算实际降水数字
	 * 
	 * @param ha
	 *            画布高度
	 * @param xSaction
	 *            分割线
	 */
	private void countValueY(int ha, float xSaction) {
		rectangleAcHight_y.clear();

		// Y轴具体数值（有效数据）
		List<Float> floList = new ArrayList<Float>();
		// 所有数据(因为有空数据占1个位置)
		List<Float> floListA = new ArrayList<Float>();
		for (int i = 0; i < skList.size(); i++) {

			if (!TextUtils.isEmpty(skList.get(i).rain)) {
				floList.add(Float.parseFloat(skList.get(i).rain));
				floListA.add(Float.parseFloat(skList.get(i).rain));
			} else {
				floListA.add(DataNull);
			}

		}

		if (floList.size() == 0) {
			return;
		}

		// 最大数值(向上取整)
		float maxHight = (float) Math.ceil((double) Collections.max(floList));

		// 最小值
		float minHight = Collections.min(floList);
		if (maxHight != 0 || maxHight != minHight) {
			// 实际每度多少个像素
			float actualVaule = ha / (maxHight - 0);

			// 算出各点实际高度数值
			setAllXYValueY(actualVaule, xSaction, floListA, 0);
		} else {
			float actualVaule = 0;

			// 算出各点实际高度数值
			setAllXYValueY(actualVaule, xSaction, floListA, 0);
		}

	}

	/**
	 * 设置y轴点集
	 * 
	 * @param actualVaule
	 *            每度多少个像素
	 * @param xSaction
	 *            分割线
	 * @param floList
	 * @param minHight
	 *            最小值
	 */
	private void setAllXYValueY(float actualVaule, float xSaction,
			List<Float> floList, float minHight) {

		for (int i = 0; i < floList.size(); i++) {
			Point point = new Point();
			if (DataNull == floList.get(i)) {
				point.y = (int) DataNull;
				point.x = (int) ((1 + i * 2) * xSaction + margLeft);
			} else {
				point.y = (int) ((floList.get(i) - minHight) * actualVaule);
				point.x = (int) ((1 + i * 2) * xSaction + margLeft);
			}
			rectangleAcHight_y.add(point);
		}

	}

	/**
	 * 计算温度点高度数值
	 * 
	 * @param ha
	 *            画布高度
	 * @param xSaction
	 *            分割线
	 */
	private void countValueTem(int ha, float xSaction) {
		rectangleAcHight_tem.clear();

		// Y轴具体数值（有效数据）
		List<Float> floList = new ArrayList<Float>();
		// 所有数据(因为有空数据占1个位置)
		List<Float> floListA = new ArrayList<Float>();
		for (int i = 0; i < skList.size(); i++) {

			if (!TextUtils.isEmpty(skList.get(i).tem)) {
				floList.add(Float.parseFloat(skList.get(i).tem));
				floListA.add(Float.parseFloat(skList.get(i).tem));
			} else {
				floListA.add(DataNull);
			}

		}

		if (floList.size() == 0) {
			return;
		}

		// 最大数值
		float maxHight = Collections.max(floList);

		// 最小值
		float minHight = Collections.min(floList);
		// Temperature is scaled from its minimum, so negative values work too: min -5, max 15 and
		// ha 200 give 10 pixels per degree, and 0 sits 50 up. Equal nonzero values all end on the
		// axis, as with visibility.
		if (maxHight != 0 || maxHight != minHight) {
			// 实际每度多少个像素
			float actualVaule = ha / (maxHight - minHight);

			// 算出各点实际高度数值
			setAllXYValueTem(actualVaule, xSaction, floListA, minHight);
		} else {
			float actualVaule = 0;

			// 算出各点实际高度数值
			setAllXYValueTem(actualVaule, xSaction, floListA, minHight);
		}

	}

	/**
	 * 设置y轴点集
	 * 
	 * @param actualVaule
	 *            每度多少个像素
	 * @param xSaction
	 *            分割线
	 * @param floList
	 * @param minHight
	 *            最小值
	 */
	private void setAllXYValueTem(float actualVaule, float xSaction,
			List<Float> floList, float minHight) {

		for (int i = 0; i < floList.size(); i++) {
			Point point = new Point();
			if (DataNull == floList.get(i)) {
				point.y = (int) DataNull;
				point.x = (int) ((1 + i * 2) * xSaction + margLeft);
			} else {
				point.y = (int) ((floList.get(i) - minHight) * actualVaule);
				point.x = (int) ((1 + i * 2) * xSaction + margLeft);
			}
			rectangleAcHight_tem.add(point);
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The bitmap was made from the old width and height, so it is rebuilt. whatX is kept, and
		// checkOutScreen clamps it on the next onDraw.
		reinvalidate = true;
		invalidate();
	}

	public enum IsDrawRectangele {

		/**
		 * 绘制矩形
		 */
		RECTANGLE,
		/**
		 * 折线
		 */
		BROKENLINE,
		/**
		 * 风向折线
		 */
		DIRECTIONLINE;
	}

}
