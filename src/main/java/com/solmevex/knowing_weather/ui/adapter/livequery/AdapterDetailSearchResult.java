/*
 * Shows station search results as a list of names, one row per PackLocalStation. Unlike the other
 * row adapters in this package, getItem returns the station object at the position, so the adapter
 * itself hands back the selected station. A Handler kept in the row's tag holds its only TextView,
 * so recycled rows are rebound without a lookup.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;

import java.util.List;

public class AdapterDetailSearchResult extends BaseAdapter {

    private List<PackLocalStation> stationList;

    public AdapterDetailSearchResult(List<PackLocalStation> stationList) {
        this.stationList = stationList;
    }

    @Override
    public int getCount() {
        return stationList.size();
    }

    @Override
    public Object getItem(int position) {
        return stationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Handler handler;
        if (convertView == null) {
            handler = new Handler();
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_livequery_search_result, null);
            handler.livequery_time = convertView
                    .findViewById(R.id.item_text);
            convertView.setTag(handler);
        } else {
            handler = (Handler) convertView.getTag();
        }
        // The station name is read through the realmGet$STATIONNAME accessor and written into the
        // row on every bind.
        handler.livequery_time.setText(stationList.get(position).realmGet$STATIONNAME());
        return convertView;
    }

    private class Handler {
        public TextView livequery_time;
    }
}
