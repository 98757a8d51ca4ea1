/*
 * Shows six-column table rows from SixDataBean items, with row 0 styled as the header and the rest
 * on a plain background. Each inflated row caches its six TextViews as an array in its tag so
 * recycled rows skip the id lookups.
 */
package com.solmevex.knowing_weather.ui.adapter.customize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * 定制自动站六列表格(风)，第0行为表头
 */
public class AdapterAuto6Data extends BaseAdapter {

    /**
     * data1 to data6 map onto these ids in order: station, speed, level, direction, sill, time.
     */
    private static final int[] CELL_IDS = {R.id.tv_station, R.id.tv_speed, R.id.tv_level, R.id.tv_direction, R.id.tv_sill, R.id.tv_time};

    private List<SixDataBean> dataList;

    public AdapterAuto6Data(List<SixDataBean> dataList) {
        this.dataList = dataList;
    }

    public void setData(List<SixDataBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView[] cells;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_6data, null);
            cells = new TextView[CELL_IDS.length];
            for (int i = 0; i < CELL_IDS.length; i++) {
                cells[i] = convertView.findViewById(CELL_IDS[i]);
            }
            convertView.setTag(cells);
        } else {
            cells = (TextView[]) convertView.getTag();
        }
        SixDataBean item = dataList.get(position);
        // Must stay the same length and order as CELL_IDS, since the loop indexes both by i.
        String[] values = {item.data1, item.data2, item.data3, item.data4, item.data5, item.data6};
        for (int i = 0; i < cells.length; i++) {
            // The background is reset on every bind because a recycled view can come from either
            // the header or a data row.
            if (position == 0) {
                cells[i].setBackgroundResource(R.drawable.bg_livequery_item);
            } else {
                cells[i].setBackgroundColor(parent.getContext().getResources().getColor(R.color.alpha100));
            }
            cells[i].setText(values[i]);
        }
        return convertView;
    }
}
