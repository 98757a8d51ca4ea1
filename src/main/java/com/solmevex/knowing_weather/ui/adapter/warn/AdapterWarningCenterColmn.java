/*
 * Shows warning-center column names in a grid and marks one selected index with an accent text
 * colour and a visible underline. The index starts at 0, so the first column is marked until
 * setLine picks another. setLine rebinds every cell. An index matching no cell leaves all cells
 * unmarked.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.warn.YjZqColumnGrade;

import java.util.List;

/**
 * 预警中心栏目宫格：当前栏目下划线高亮
 */
public class AdapterWarningCenterColmn extends BaseAdapter {

    private Context context;
    private List<YjZqColumnGrade> list;
    private int line = 0;

    public AdapterWarningCenterColmn(Context context, List<YjZqColumnGrade> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 选中栏目
     */
    public void setLine(int position) {
        // No range check: a position past the end, or negative, simply leaves no cell marked.
        line = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_warning_center_column, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        View vLine = convertView.findViewById(R.id.v_line);
        tvName.setText(list.get(position).name);
        // Both the colour and the underline are set in each branch so a recycled cell drops an old
        // highlight.
        boolean selected = position == line;
        tvName.setTextColor(selected ? Color.parseColor("#2DA1FF") : Color.parseColor("#333333"));
        // INVISIBLE rather than GONE keeps the underline's space, so selected and unselected cells
        // keep the same height.
        vLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
