/*
 * Draws one marker bitmap over a row of evenly spaced positions, one per label, at the index given
 * by setPostion. setTickMarkTextList supplies the labels as a copy. Each draw inflates a layout,
 * puts the current label in its text view and turns it into a bitmap with the map SDK's
 * BitmapDescriptorFactory. Both setters invalidate, so the marker moves or changes label on the
 * next draw.
 */
package com.solmevex.knowing_weather.ui.view.maincurson;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.solmevex.knowing_weather.R;

import java.util.ArrayList;
import java.util.List;

public class CursonView extends View {

    private List<String> textList;
    public static final int DATANull = -100000;
    private Context mcontext;
    private int currentIndexs = 0;
    private Bitmap icon;


    public CursonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontext = context;
        initPointValue();
    }

    public CursonView(Context context) {
        super(context);
        this.mcontext = context;
        initPointValue();
    }

    /**
     * dip转换成px
     */
    public float dip2px(float dip) {
        // Adds 0.5 for rounding but returns a float, so callers cast it themselves. For example,
        // 20 dip at density 2 gives 40.5.
        float f = getResources().getDisplayMetrics().density;
        return (dip * f + 0.5f);
    }

    private void initPointValue() {
        WindowManager wm = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = 0;
        if (textList == null || textList.size() == 0) return;
        canvas.save();

        // Clamps an index past the end to the last label, so get does not overrun when a shorter
        // list replaces a longer one.
        if(currentIndexs >= textList.size()){
            currentIndexs=textList.size()-1;
        }
         icon = getIcon(mcontext, textList.get(currentIndexs));

        // Index 0 uses the full-width step; other indexes use a step taken from the width less 20
        // dip, so they sit left of an even split. Example: width 1000 px, no padding, 5 labels,
        // density 2 gives steps 200 and (1000 - 40.5) / 5 = 191, so index 3 is drawn at x = 573.
        int averageViewWidgh = (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) textList.size());
        int averageViewWidgh2 = (int) ((getWidth() - getPaddingLeft() - getPaddingRight() - dip2px(20)) / (float) textList.size());
        for (int i = 0; i < textList.size(); i++) {

            if (i == 0) {
                if (currentIndexs == i) {
                    width = currentIndexs * averageViewWidgh;
                    canvas.drawBitmap(icon, width, 0, null);
                }
            } else {
                if (currentIndexs == i) {
                    width = currentIndexs * averageViewWidgh2;
                    canvas.drawBitmap(icon, width, 0, null);
                }
            }
        }
        canvas.restore();
    }

    public Bitmap getIcon(Context context, String time) {
        // Inflated with no parent on every draw, so each redraw builds a new view and bitmap.
        View myAddressMarkerView = LayoutInflater.from(context).inflate(R.layout.item_main_seek, null);
        TextView tv = myAddressMarkerView.findViewById(R.id.tv_times);
        tv.setText(time);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromView(myAddressMarkerView);
        return bitmapDescriptor.getBitmap();
    }

    /**
     * 设置滑杆当前位置
     */
    public void setPostion(int currentIndexs) {
        // Has no bounds check; onDraw clamps high values to the last label.
        this.currentIndexs = currentIndexs;
        invalidate();
    }

    public void setTickMarkTextList(List<String> list) {
        if (list == null) {
            return;
        }
        // A null list is ignored and the previous labels stay. Otherwise the list is copied, so
        // later changes by the caller do not affect drawing.
        textList = new ArrayList<>(list);
        invalidate();
    }


    /**
     * 是否展示
     */
    public void isShow(boolean trust) {
        if (trust) {
            setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the view from layout, not just from sight.
            setVisibility(View.GONE);
        }
    }

}
