/*
 * Adds an elastic pull to a HorizontalScrollView and reports swipe direction to a
 * HourCardController. onInterceptTouchEvent saves the finger-down x, and commonOnTouchEvent turns
 * each move into a step since the last event. At either scroll end the first child is dragged by
 * half the step and a rightward step may call showView; in mid-range a leftward step may call
 * hideView. Finger up starts animation, whose handler walks the child's scroll offset back to zero
 * every 5 ms.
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

import com.solmevex.knowing_weather.ui.controller.main.card.HourCardController;
import com.solmevex.knowing_weather.ui.view.MainHour24View;

public class ElasticHorizontalScrollView extends HorizontalScrollView { 
	private static final int MAX_SCROLL_HEIGHT = 100;//最大滚动高度
	private static final float SCROLL_RATIO = 0.5f;//滑动比例
	/**
	 * First child from onFinishInflate; the elastic offset lives in its own scroll, and touch
	 * handling is bypassed while it is null.
	 */
	private View mView;
	private float touchX;
	/**
	 * Offset left to undo, shared by animation and the handler.
	 */
	private int scrollX = 0;
	/**
	 * True after finger up; cleared by an edge drag so a running reset stops at its next tick.
	 */
	private boolean handleStop = false;
    private int eachStep = 0;
	Context mContext;

	public ElasticHorizontalScrollView(Context context) {
		super(context);
        this.mContext=context;
	}

    public ElasticHorizontalScrollView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
        this.mContext=context;
	}

	public ElasticHorizontalScrollView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        this.mContext=context;
	}
    private HourCardController hourCardController;
    /**
     * Must be set before a drag passes the showView or hideView thresholds, as those calls are not
     * null-checked.
     */
    public void setcontext(HourCardController hourCardController) {
        this.hourCardController = hourCardController;
    }

	@Override
	protected void onFinishInflate() {
		if(getChildCount() > 0) {
			// With no children mView stays null and the view behaves as a plain
			// HorizontalScrollView.
			mView = getChildAt(0);
		}
		super.onFinishInflate();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(ev.getAction() == MotionEvent.ACTION_DOWN) {
			// Baseline for the first move delta.
			touchX = ev.getX();
		}
		return super.onInterceptTouchEvent(ev);
	}


    /**
     * 手指放开进行动画处理
     */
    private void animation() {
        scrollX = mView.getScrollX();

        // A tenth per tick, e.g. 58 gives 5, stepping 58, 53, … 8, 3, then −2 snapped to 0; under
        // 10 in magnitude the step becomes ±1, and 0 stays 0, which the handler ignores.
        eachStep = scrollX / 10;
        if (eachStep == 0) {
            eachStep = Integer.signum(scrollX);
        }

        resetPositionHandler.sendEmptyMessage(0);
    }

    // 每5毫秒回退一步，直至复位
    Handler resetPositionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reposts every 5 ms until the offset reaches 0 or a new drag clears handleStop.
            if (scrollX != 0&&handleStop) {
                scrollX = scrollX - eachStep;
                // A step that crosses zero is snapped to 0 so the child stops exactly at rest.
                if (eachStep < 0 && scrollX > 0 || eachStep > 0
                        && scrollX < 0) {
                    scrollX = 0;
                }
                mView.scrollTo(scrollX, 0);
                sendEmptyMessageDelayed(0, 5);
            }
        }

    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mView == null) {
            return super.onTouchEvent(ev);
        }
        commonOnTouchEvent(ev);

        return super.onTouchEvent(ev);
    }

    private void commonOnTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
        case MotionEvent.ACTION_UP:
            // The reset starts only when the child's horizontal scale factor is nonzero.
            if (mView.getScaleX() != 0) {
                handleStop=true;
                animation();
            }
            break;
        case MotionEvent.ACTION_MOVE:
            float xPosition = ev.getX();
            if (isScrollTop) {
                Log.e("TAG", "commonOnTouchEvent: ");
            }
            // dx is positive for a leftward finger move; touchX is then updated so each event
            // measures only its own step.
            int dx= (int) (touchX-xPosition);

            touchX=xPosition;
            // 滚动到两端时移动布局
            if(isNeedMove()){
                // At an end, a rightward step over 20 px fires showView once, and the child moves
                // by half of dx, e.g. 30 gives 15, while its vertical scroll lies strictly between
                // −100 and 100.
                int top=mView.getScrollY();
                if(dx<-20&& isLeft){
                    hourCardController.showView();
                    isLeft = false;
                    isRight = true;
                }
                if (top < MAX_SCROLL_HEIGHT&&top>-MAX_SCROLL_HEIGHT) {
                    mView.scrollBy((int)(dx * SCROLL_RATIO),0);
                    handleStop = false;
                }
            }else {
                // In mid-range a leftward step over 10 px fires hideView once and re-arms
                // showView.
                if(dx>10&&isRight){
                    hourCardController.hideView();
                    isLeft = true;
                    isRight = false;
                }
            }
            break;
        default:
            break;
        }

    }
    /**
     * Alternating flags so showView and hideView each fire once before the other; isScrollTop only
     * gates a log line.
     */
    private boolean isLeft=true;
    private boolean isRight=true;
    private boolean isScrollTop=false;
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // isScrollTop is true only for an overscroll clamped at x 0.
        if (scrollX != 0) {
            isScrollTop = false;
        } else {
            isScrollTop = clampedX;
        }

    }

    /**
	 * 是否需要移动布局
	 * 
	 * @return true 移动
	 */
	private boolean isNeedMove() {

		// True when the scroll offset is 0 or equals the child's measured width minus this view's
		// width.
		int offset = mView.getMeasuredWidth() - getWidth();

		// Shadows the field with this view's own scroll; a child narrower than the view makes
		// offset negative, so only 0 matches.
		int scrollX = getScrollX();

		if (scrollX == 0 || scrollX == offset) {
			return true;
		}

		return false;
	}

    public void addScrollChangedListener(MainHour24View view, OnMyScrollChanged nhsOnScrollChangedListener) {
	}

}
