/*
 * Shows disaster-report rows plus one extra footer row at the end that shows a loading label. Data
 * rows and the footer share one layout, and visibility switches which parts appear. The footer's
 * label is shown only while the loading flag is on.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.warn.YjZqInfoList;

import java.util.List;

/**
 * 灾情直报列表：上报人、时间；最后一行为"加载中"，由 setLoadingVisibility 控制
 */
public class AdatperDisasterInfo extends BaseAdapter {

    private Context context;
    private List<YjZqInfoList> list;
    private boolean loadingVisible = false;

    public AdatperDisasterInfo(Context context, List<YjZqInfoList> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Does not rebind by itself; the new value shows when the footer is next bound, for example
     * after notifyDataSetChanged.
     */
    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
    }

    @Override
    public int getCount() {
        // One more than the data: 3 reports give 4 rows, positions 0 to 2 as data and 3 as the
        // footer; an empty list gives just the footer.
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The footer position has no data object, so null is returned for it.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_agriculture_warn, null);
            holder = new Holder();
            holder.title = convertView.findViewById(R.id.title);
            holder.time = convertView.findViewById(R.id.time);
            holder.loading = convertView.findViewById(R.id.loading);
            holder.content = convertView.findViewById(R.id.content);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Every branch sets all three visibilities because a recycled view may have been a footer
        // or a data row before.
        if (position < list.size()) {
            YjZqInfoList info = list.get(position);
            holder.title.setText(info.nickname);
            holder.time.setText(info.pub_time);
            holder.content.setVisibility(View.VISIBLE);
            holder.loading.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            // In the footer the content and divider are hidden, so with loading off the row shows
            // nothing.
            holder.content.setVisibility(View.GONE);
            holder.loading.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
            holder.line.setVisibility(View.GONE);
        }
        return convertView;
    }

    class Holder {
        TextView title, time, loading;
        View content, line;
    }
}
