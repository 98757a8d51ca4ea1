/*
 * Shows a horizontal row of dot images as a page indicator, with one dot in the selected drawable.
 * initPoint must run first to build the dots; setPointSelect then moves the selected drawable from
 * the previously selected dot to the given one.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.utils.CommonUtils;

/**
 * 引导页的焦点，生活气象引导页
 * 
 */
public class LeadPointLife extends LinearLayout {

	/**
	 * Kept to create the dot views later in initPoint.
	 */
	private Context context;
	private ImageView[] viewList;
	/**
	 * Index of the dot now shown as selected.
	 */
	private int oldSelec = 0;

	public LeadPointLife(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * 设置哪个焦点图片被选中
	 * 
	 * @param pos
	 *            选中的位置
	 */
	public void setPointSelect(int pos) {
		// initPoint resets oldSelec to the first point. Exactly the length is
		// pulled back to the last index; any larger value makes the check below skip the call.
		if (viewList != null && oldSelec == viewList.length) {
			// With initPoint(0) the length is 0, so oldSelec becomes -1 and the check below skips
			// the call.
			oldSelec = viewList.length - 1;
		}
		// A position out of range is ignored and the current selection stays.
		if (viewList != null && viewList.length > pos && pos >= 0
				&& viewList.length > oldSelec && oldSelec >= 0) {
			viewList[oldSelec].setImageResource(R.drawable.pointlifedefault);
			viewList[pos].setImageResource(R.drawable.pointlifeselect);
			oldSelec = pos;
		}
	}

	public void initPoint(int num) {
		// Each dot is 10 dp square with a 1 dp margin on the left and right.
		int pointP = CommonUtils.dp2px(10);
		int pointMargin = CommonUtils.dp2px(1);
		viewList = new ImageView[num];
		oldSelec = 0;
		// Old dots are removed, so calling this again replaces the row instead of adding to it.
		this.removeAllViews();
		for (int i = 0; i < viewList.length; i++) {
			viewList[i] = new ImageView(context);
			if (i == 0) {
				viewList[i].setImageResource(R.drawable.pointlifeselect);
			} else {
				viewList[i].setImageResource(R.drawable.pointlifedefault);
			}
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					pointP, pointP);
			layoutParams.setMargins(pointMargin, 0, pointMargin, 0);
			this.addView(viewList[i], layoutParams);
		}
	}

}
