/*
 * Renders a list of strings as text rows and can mark one current entry in a highlight colour.
 * setCurrentIndex and setTextViewSize each store a value and call notifyDataSetChanged, so getView
 * redraws the visible rows with the new colour or size. Recycled rows keep their TextView in the
 * view tag. Because size and colour are set on every bind, a reused row does not carry over the
 * look of its earlier position.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * 下拉框适配器/实况查询左侧城市数据适配器
 */
public class AdapterDataNew extends BaseAdapter {
    protected Context context;
    protected List<String> dataList;
    // 默认字号大小
    private final int DEFAULT_TEXT_SIZE = 12;
    // DP单位的字号
    private int textSizeDp = 12;
    private float layoutTextSizePx;
    /**
     * A negative value means no row is current; an index that is outside the list leaves every row
     * in the normal colour.
     */
    private int currentIndex = -1;

    public AdapterDataNew(Context context, List<String> dataList) {
        super();
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_new, parent, false);
            tv = convertView.findViewById(R.id.text_string);
            layoutTextSizePx = tv.getTextSize();
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        String str = dataList.get(position);
        tv.setText(str);
        // The default here is 12, not 17: a size of 12 restores the pixel size read from the
        // layout, and any other value is applied in dp.
        if (textSizeDp != DEFAULT_TEXT_SIZE) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutTextSizePx);
        }
        if (currentIndex >= 0) {
            if (position == currentIndex) {
                tv.setTextColor(Color.parseColor("#2CA1FF"));
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public void setTextViewSize(int sizeUpDp) {
        this.textSizeDp = sizeUpDp;
        notifyDataSetChanged();
    }
}
