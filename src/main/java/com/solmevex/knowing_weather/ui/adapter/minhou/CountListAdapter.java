/*
 * Lists county names as plain text rows and highlights the row whose county equals the name given
 * to setName. The inflated row's root view is cast to TextView, so the layout's root must be one.
 */
package com.solmevex.knowing_weather.ui.adapter.minhou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.mhfx.CountListInfo;

import java.util.List;

public class CountListAdapter extends BaseAdapter {
    private List<CountListInfo> dataList;
    /**
     * Highlighted county name, compared with each row's county using equals.
     */
    private String names = "";
    private Context mcontext;

    public CountListAdapter(Context context, List<CountListInfo> list) {
        this.dataList = list;
        mcontext = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    /**
     * A new highlighted county needs a redraw, so every visible row is rebound.
     */
    public void setName(String name) {
        names = name;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.typhoon_list_item, null);
        }
        // Both colors are set on each call because a recycled row may still carry the highlight
        // from another county.
        if (names.equals(dataList.get(position).county)) {
            ((TextView) convertView).setTextColor(mcontext.getResources().getColor(R.color.text_blue));
        } else {
            ((TextView) convertView).setTextColor(mcontext.getResources().getColor(R.color.text_livequery_new));
        }
        ((TextView) convertView).setText(dataList.get(position).county);

        return convertView;

    }
}
