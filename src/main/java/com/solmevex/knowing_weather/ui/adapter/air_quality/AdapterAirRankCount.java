/*
 * Fills a two-column grid with six air quality level counts, each cell a color swatch and a count.
 * ORDER maps grid position to level. Because the grid fills row by row, levels 0–2 land in the
 * left column and 3–5 in the right.
 */
package com.solmevex.knowing_weather.ui.adapter.air_quality;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

/**
 * 空气质量地图的等级统计宫格(两列)：按列排，左列 优、良、轻度污染，右列 中度、重度、严重污染
 */
public class AdapterAirRankCount extends BaseAdapter {

    /**
     * 宫格位置对应的等级
     */
    private static final int[] ORDER = {0, 3, 1, 4, 2, 5};
    /**
     * Colors indexed by level, in the same order as countList.
     */
    private static final String[] LEVEL_COLORS = {"#00E400", "#FFFF00", "#FF7E00", "#FF0000", "#99004C", "#7E0023"};

    private Context context;
    private String[] countList;

    public AdapterAirRankCount(Context context, String[] countList) {
        this.context = context;
        this.countList = countList;
    }

    @Override
    public int getCount() {
        // countList is expected to hold six counts indexed by level, and its length sets the
        // number of cells.
        return countList.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the count for the level shown at this cell; for example, position 1 gives
        // countList[3].
        return countList[ORDER[position]];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_air_rank_count, null);
        }
        int level = ORDER[position];
        View color = convertView.findViewById(R.id.v_level_color);
        TextView tvCount = convertView.findViewById(R.id.tv_count);
        color.setBackgroundColor(Color.parseColor(LEVEL_COLORS[level]));
        // A null count shows as empty text.
        tvCount.setText(countList[level] == null ? "" : countList[level]);
        return convertView;
    }
}
