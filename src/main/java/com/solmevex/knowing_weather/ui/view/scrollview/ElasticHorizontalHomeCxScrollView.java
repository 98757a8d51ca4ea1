/*
 * Turns a HorizontalScrollView into one with an elastic end: once its own scroll is at 0 or at the
 * end, each finger step scrolls the first child by half, and on release elasticHandler walks the
 * child's scroll back to 0 in 5 ms ticks. handleTouch drives the CxHourController, calling
 * showView on a pull at an edge, and hideView, plus hideLine on fast steps, when the content
 * scrolls. The left and right arm flags keep these calls alternating. Scroll positions go to an
 * ObserverScrollSync and to OnMyScrollChanged listeners registered per owner.
 */
package com.solmevex.knowing_weather.ui.view.scrollview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.solmevex.knowing_weather.module.home.classic.ui.controller.cx.CxHourController;

import java.util.HashMap;
import java.util.Map;

public class ElasticHorizontalHomeCxScrollView extends HorizontalScrollView {

	public ElasticHorizontalHomeCxScrollView(Context context) {
		super(context);
		this.context = context;
	}

	public ElasticHorizontalHomeCxScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public ElasticHorizontalHomeCxScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	// 伸缩阻缓系数
	private static final float DAMPING = 0.5f;
	private static final int SCROLL_Y_LIMIT = 100;
	private View contentView;
	private CxHourController callback;

	/**
	 * Shared by beginSettle and the handler: loaded from the child's scroll on release and walked
	 * to 0 one velocity at a time.
	 */
	private int offset = 0;

	/**
	 * The handler only steps while this is true; an elastic drag step clears it, which stops a
	 * running settle.
	 */
	private boolean settling = false;

	private int velocity = 0;

	private float lastTouchX;  // 用于记录触点上次的X坐标，以计算每次位移的相对值

	public ObserverScrollSync scrollListener = null;
	private Map<Integer, OnMyScrollChanged> scrollListeners = new HashMap<Integer, OnMyScrollChanged>(); // 注册的 监听器
	public Context context;
	private boolean leftArmed = true;
	private boolean rightArmed = true;
	/**
	 * 在左边界处发生的越界滚动是否被截断
	 */
	private boolean overScrolled = false;

	public Handler elasticHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (offset != 0) {
				if (settling) {
					// Offset 14 gives velocity 1 from the division itself, so the settle takes
					// fourteen ticks of 1 px.
					offset = offset - velocity;
					if ((velocity < 0 && offset > 0) || (velocity > 0 && offset < 0))
						offset = 0;
					contentView.scrollTo(offset, 0);
					sendEmptyMessageDelayed(0, 5);
				}
			}
		}
	};


	private void beginSettle() {
		offset = contentView.getScrollX();
		velocity = offset / 10;
		// Below 10 px the step would be 0, so step by 1 px instead.
		if (velocity == 0) velocity = Integer.signum(offset);
		elasticHandler.sendEmptyMessage(0);
	}

	private void handleTouch(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:


				float touchX = event.getX();
				if (overScrolled == true) {
					Log.e("TAG", "commonOnTouchEvent: ");
				}

				// Positive for a leftward finger step since the last move; x going from 100 to 145
				// gives -45.
				int diff = (int) (lastTouchX - touchX);
				lastTouchX = touchX;
				// 当滚动到最左或者最右时就不会再滚动，这时移动布局
				if (isAtEdge()) {
					int currentY = contentView.getScrollY();
					if (diff < -20 && leftArmed) {
						callback.showView();
						leftArmed = false;
						rightArmed = true;
					}
					// Dragging is allowed only while the child's vertical scroll is strictly
					// between -100 and 100.
					if (currentY < SCROLL_Y_LIMIT && currentY > -SCROLL_Y_LIMIT) {
						contentView.scrollBy((int) (diff * DAMPING), 0);
						settling = false;
					}
				} else {
					if (diff > 10 && rightArmed) {
						callback.hideView();
						// A step above 40 px, for example diff 45, also calls hideLine in the same
						// pass; a step of 11 to 40 px only calls hideView.
						if (diff > 40) {
							callback.hideLine();
						}
						leftArmed = true;
						rightArmed = false;

					}

				}
				break;
			case MotionEvent.ACTION_UP:
				// 布局回弹
				if (contentView.getScaleX() != 0) {

					settling = true;
					beginSettle();
				}
			// ACTION_UP falls through into this case, which only breaks.
			default:
				break;
		}
	}

	private boolean isAtEdge() {

		// This view's scroll must equal 0 or exactly the child's measured width minus this view's
		// width.
		int offset = contentView.getMeasuredWidth() - this.getWidth();
		int scrollX = getScrollX();
		if (scrollX == 0 || scrollX == offset) {
			return true;
		}
		return false;

	}

	/**
	 * 对 滚动状态 感兴趣的 可以在这注册
	 */
	public void addScrollChangedListener(final Object owner, OnMyScrollChanged ml) {
		// An owner with the same hash code replaces the earlier listener; a null owner throws
		// NullPointerException.
		scrollListeners.put(owner.hashCode(), ml);
	}


	@Override
	public void onFinishInflate() {
		if (getChildCount() > 0) {
			this.contentView = getChildAt(0);
		}
		super.onFinishInflate();
	}

	/**
	 * 记录按下时的X坐标
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastTouchX = ev.getX();
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * 滚动到边界以外
	 */
	@Override
	public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		if (scrollX != 0) {
			overScrolled = false;
		} else {
			overScrolled = clampedX;
		}
	}

	/**
	 * 通知已注册的滚动监听器
	 */
	@Override
	public void onScrollChanged(int x, int y, int oldX, int oldY) {
		if (scrollListener != null) {
			if (x != oldX || y != oldY) {
				scrollListener.callAllScroll(hashCode(), x, y);
			}
		}

		// 该方法来自View.
		super.onScrollChanged(x, y, oldX, oldY);

		// Runs after super on every call, even when the position is unchanged, in HashMap order,
		// skipping null values.
		for (Map.Entry<Integer, OnMyScrollChanged> listenerEntry : this.scrollListeners.entrySet()) {
			if (listenerEntry.getValue() != null) {
				listenerEntry.getValue().onScrollChanged(x, y, oldX, oldY);
			}
		}
	}

	/**
	 * 处理拖动与回弹后交给父类
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (contentView == null) {
			return super.onTouchEvent(ev);
		}

		handleTouch(ev);

		return super.onTouchEvent(ev);
	}

	/**
	 * Set before the first drag that crosses a threshold; handleTouch calls the controller without
	 * a null check.
	 */
	public void setcontext(CxHourController callback) {
		this.callback = callback;
	}

}
