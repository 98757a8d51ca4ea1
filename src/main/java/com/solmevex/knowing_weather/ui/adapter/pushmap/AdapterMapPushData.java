/*
 * Lists the name of each DropInfo as a single text row, inflated from item_livequery_text. The
 * row's TextView itself is stored as the tag, so recycled rows skip findViewById. The text size
 * comes from a shared setting: setTextViewSize stores a dp value and redraws all rows. getView
 * applies that value, or restores the size read from the layout when the setting is back at the
 * default.
 */
package com.solmevex.knowing_weather.ui.adapter.pushmap;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.mapwarn.DropInfo;

import java.util.List;

/**
 * 预警信息的数据适配器
 */
public class AdapterMapPushData extends BaseAdapter {

    /**
     * 显示数据的列表
     */
    protected List<DropInfo> dataList;

    /**
     * 上下文引用
     */
    protected Context context;

    /**
     * @param context  上下文引用
     * @param list 显示数据的列表
     */
    public AdapterMapPushData(Context context, List<DropInfo> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object getItem(int index) {
        return index;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * At 17 each row gets the layout's own text size back. A different value is forced onto each
     * row, in dp.
     */
    private final int DEFAULT_TEXT_SIZE = 17;
    private int textSizeDp = DEFAULT_TEXT_SIZE;
    /**
     * Pixel text size read from the layout on inflation, used to undo a forced dp size on recycled
     * rows.
     */
    private float layoutTextSizePx;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textview;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_livequery_text, parent, false);
            textview = (TextView) convertView.findViewById(R.id.text_string);
            // Read right after inflation, before this adapter changes the size, so it holds the
            // layout's own value; later inflations only rewrite the same value.
            layoutTextSizePx = textview.getTextSize();
            convertView.setTag(textview);
        } else {

            textview = (TextView) convertView.getTag();
        }

        DropInfo info = dataList.get(position);

        textview.setText(info.name);
        // Example: after setTextViewSize(20) each row is drawn at 20dp, and after
        // setTextViewSize(17) each row goes back to layoutTextSizePx in pixels.
        if (textSizeDp != DEFAULT_TEXT_SIZE) {
            textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
        } else {
            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutTextSizePx);
        }
        return convertView;

    }


    /**
     * 设置文字大小
     */
    public void setTextViewSize(int dp) {
        // Calls notifyDataSetChanged so rows already on screen are rebound and pick up the new
        // size.
        textSizeDp = dp;
        notifyDataSetChanged();
    }

}
