/*
 * An expandable list that keeps a header view pinned over its top edge for the group of the first
 * visible row. It listens to its own scrolling. onScroll and onLayout both find the first visible
 * row's group and child and pass them to configureHeaderView, which asks the adapter for a state
 * and then positions, fades and flags the header. dispatchDraw paints the header over the rows,
 * and onTouchEvent turns a tap on it into expanding or collapsing that group. onMeasure also lets
 * the list grow tall enough to hold all its rows.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class mExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener{
	
	 /**
	  * This list lays out and draws the header itself; a null value means no pinned header.
	  */
	 private View mHeaderView;
	    //头部的宽
	    private int mHeaderViewWidth;
	    //头部的高
	    private int mHeaderViewHeight;
	    //头部View是否已显示
	    private boolean mHeaderViewVisible;
	    //渐变透明度，最大为255，最小为0：透明
	    private static final int MAX_ALPHA = 255;
	    //适配器
	    private HeaderAdapter mAdapter;
	    //头部状态
	    private int mOldState = -1;
	    //点击的时候的x，y坐标
	    private float mDownX;
	    private float mDownY;
	    public mExpandableListView(Context context, AttributeSet attrs,
	            int defStyle) {
	        super(context, attrs, defStyle);
	        // This is registered from every constructor. Calling setOnScrollListener elsewhere
	        // would replace this listener and stop the header from following the scroll.
	        registerListener();
	    }

	    public mExpandableListView(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        registerListener();
	    }

	    public mExpandableListView(Context context) {
	        super(context);
	        registerListener();
	    }

	    /**
	     * 设置头部View文件
	     * 
	     * @param headerView
	     */
	    public void setHeaderView(View headerView) {
	        mHeaderView = headerView;
	        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(
	                AbsListView.LayoutParams.MATCH_PARENT,
	                AbsListView.LayoutParams.WRAP_CONTENT));
	        if (mHeaderView != null) {
	            setFadingEdgeLength(0);
	        }
	        // Requests a layout so that onMeasure measures the new header and records the size
	        // used for layout and touch tests.
	        requestLayout();
	    }

	    private void registerListener() {
	        setOnScrollListener(this);
	    }

	    /**
	     * 头部View的点击事件
	     */
	    private void headerViewClick() {

	        int firstVisiblepostion = getFirstVisiblePosition();

	        // The header stands for the group of the first visible row, so that group is recovered
	        // from the row's flat position through its packed position.
	        long pos = getExpandableListPosition(firstVisiblepostion);

	        int groupPosition = ExpandableListView.getPackedPositionGroup(pos);

	        // Status 1 is read as expanded: such a group is collapsed and marked 0, and any other
	        // status expands the group and marks it 1. The adapter's record must therefore match
	        // the real expansion state.
	        if (mAdapter.getGroupClickStatus(groupPosition) == 1) {

	            this.collapseGroup(groupPosition);

	            mAdapter.setGroupClickStatus(groupPosition, 0);

	        } else {

	            this.expandGroup(groupPosition);

	            mAdapter.setGroupClickStatus(groupPosition, 1);

	        }

	        // Scrolls so that the toggled group's row sits at the top.
	        this.setSelectedGroup(groupPosition);

	    }

	    /**
	     * 设置适配器
	     */
	    @Override
	    public void setAdapter(ExpandableListAdapter adapter) {
	          super.setAdapter(adapter);
	          // The adapter must implement HeaderAdapter. Any other adapter makes this cast throw
	          // ClassCastException after super.setAdapter has already accepted it.
	          mAdapter = (HeaderAdapter) adapter;
	          
	    }

	    /**
	     * 触屏事件
	     */
	    @Override
	    public boolean onTouchEvent(MotionEvent ev) {
	        // Touches are intercepted only while the header is shown; otherwise they go straight
	        // to the list.
	        if (mHeaderViewVisible) {
	            switch (ev.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	                // 记录初始点击的x,y坐标
	                mDownX = ev.getX();
	                mDownY = ev.getY();
	                // A down event inside the header's measured area, counted from the list's
	                // top-left corner, is consumed so that the row under the header does not
	                // react.
	                if (mDownX <= mHeaderViewWidth && mDownY <= mHeaderViewHeight) {
	                    return true;
	                }
	                break;
	            case MotionEvent.ACTION_UP:
	                // 抬起时坐标
	                float newX = ev.getX();
	                float newY = ev.getY();
	                /// 两点横纵偏移量
	                float offsetXX = Math.abs((newX - mDownX));
	                float offsetYY = Math.abs((newY - mDownY));
	                // A tap on the header requires both the down and the up points to fall inside
	                // the header area. Otherwise the event falls through to the list.
	                if (mDownX <= mHeaderViewWidth && mDownY <= mHeaderViewHeight
	                        && newX <= mHeaderViewWidth && newY <= mHeaderViewHeight) {
	                    // 满足条件的点击事件
	                    if (offsetXX <= mHeaderViewWidth && offsetYY <= mHeaderViewHeight) {
	                        if (mHeaderView != null) {
	                            headerViewClick();
	                        }

	                        return true;
	                    }
	                }
	                break;
	            default:
	                break;
	            }
	        }
	        return super.onTouchEvent(ev);
	    }

	    /**
	     * 测量大小
	     */
	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        // 高度按最大可用值测量，使列表全部展开
	        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
	                MeasureSpec.AT_MOST);
	        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top
	        // two bits hold the mode.
	        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
	        if (mHeaderView != null) {
	            // The header is measured with the same specs, and its measured size is kept for
	            // layout and for hit-testing touches.
	            measureChild(mHeaderView, widthMeasureSpec,
	                    newHeightMeasureSpec);
	            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
	            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
	        }
	    }

	    /**
	     * 设置大小
	     */
	    @Override
	    protected void onLayout(boolean changed, int l, int t, int r, int b) {
	        super.onLayout(changed, l, t, r, b);
	        long pos = getExpandableListPosition(getFirstVisiblePosition());
	        int groupPos = ExpandableListView.getPackedPositionGroup(pos);
	        int childPos = ExpandableListView.getPackedPositionChild(pos);
	        if (mAdapter != null) {
	            int state = mAdapter.getHeaderState(groupPos, childPos);
	            // The header is laid out again only when the state for the first visible row
	            // changes.
	            if (mHeaderView != null && mAdapter != null && state != mOldState) {
	                mOldState = state;
	                mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
	            }
	        }
	        // Runs even without an adapter; configureHeaderView then returns early.
	        configureHeaderView(groupPos, childPos);
	    }

	    /**
	     * 根据可见状态设置头部View
	     * 
	     * @param groupPosition
	     * @param childPosition
	     */
	    public void configureHeaderView(int groupPosition, int childPosition) {
	        if (mHeaderView == null || mAdapter == null
	                || ((ExpandableListAdapter) mAdapter).getGroupCount() == 0) {
	            return;
	        }

	        int state = mAdapter.getHeaderState(groupPosition, childPosition);
	        switch (state) {
	        case HeaderAdapter.PINNED_HEADER_GONE: {

	            // A hidden header is skipped by both dispatchDraw and onTouchEvent.
	            mHeaderViewVisible = false;

	            break;
	        }

	        case HeaderAdapter.PINNED_HEADER_VISIBLE: {
	            mAdapter.configureHeader(mHeaderView, groupPosition, childPosition, MAX_ALPHA);
	            // Moves the header back to the top after it has been pushed up.
	            if (mHeaderView.getTop() != 0) {
	                mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);

	            }
	            mHeaderViewVisible = true;

	            break;

	        }

	        case HeaderAdapter.PINNED_HEADER_PUSHED_UP: {

	            View firstView = getChildAt(0);

	            int bottom = firstView.getBottom();

	            int headerHeight = mHeaderView.getHeight();

	            int y;

	            int alpha;

	            // Example: with a header 60 high and the first row's bottom at 45, y is -15. The
	            // header then spans -15 to 45, and alpha is 255 * 45 / 60 = 191 in integer math.
	            // Once the bottom reaches 60, the header sits at 0 and is fully opaque.
	            if (bottom < headerHeight) {

	                y = (bottom - headerHeight);

	                alpha = MAX_ALPHA * (headerHeight + y) / headerHeight;

	            } else {
	                y = 0;
	                alpha = MAX_ALPHA;
	            }

	            mAdapter.configureHeader(mHeaderView, groupPosition, childPosition, alpha);

	            // The header is laid out again only when its offset has changed.
	            if (mHeaderView.getTop() != y) {
	                mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
	            }

	            mHeaderViewVisible = true;

	            break;

	        }

	        }

	    }

	    /**
	     * 绘制子view调用函数
	     */
	    @Override
	    protected void dispatchDraw(Canvas canvas) {
	        super.dispatchDraw(canvas);
	        // Drawn after super.dispatchDraw, so the header overlays the rows.
	        if (mHeaderViewVisible) {
	            drawChild(canvas, mHeaderView, getDrawingTime());
	        }
	    }

	    @Override
	    public void onScrollStateChanged(AbsListView view, int scrollState) {

	    }

	    @Override
	    public void onScroll(AbsListView view, int firstVisibleItem,
	            int visibleItemCount, int totalItemCount) {
	        // Every scroll callback repeats the position mapping done in onLayout.
	        long pos = getExpandableListPosition(firstVisibleItem);
	        int groupPos = ExpandableListView.getPackedPositionGroup(pos);
	        int childPos = ExpandableListView.getPackedPositionChild(pos);
	        configureHeaderView(groupPos, childPos);
	    }

	    /**
	     * 头部View的适配器,要实现你所需要的效果，此适配器必须实现
	     * 
	     */
	    public interface HeaderAdapter {
	        public static final int PINNED_HEADER_GONE = 0;

	        public static final int PINNED_HEADER_VISIBLE = 1;

	        public static final int PINNED_HEADER_PUSHED_UP = 2;

	        /**
	         * Must return one of the three constants. Any other value leaves the header's
	         * visibility and position as they were, because configureHeaderView has no default
	         * case.
	         */
	        public int getHeaderState(int groupPosition, int childPosition);

	        /**
	         * alpha runs from 0 to 255. It is 255 when the header is fully visible and falls as
	         * the next group pushes the header up; the adapter is expected to apply it.
	         */
	        public void configureHeader(View header, int groupPosition,
	                int childPosition, int alpha);

	        public void setGroupClickStatus(int groupPosition, int status);

	        /**
	         * Only headerViewClick uses this pair. It reads 1 as expanded and writes either 0 or
	         * 1.
	         */
	        public int getGroupClickStatus(int groupPosition);

	    }

}
