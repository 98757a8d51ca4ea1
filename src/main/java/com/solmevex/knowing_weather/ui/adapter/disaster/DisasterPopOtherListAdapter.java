/*
 * Shows disaster key/value entries as name and value rows in a ListView-style widget, and reuses
 * rows through a ViewHolder stored as the view tag. getItem returns the position itself rather
 * than the entry, so callers that need the data index dataList. That list is protected so
 * subclasses can reach it, and it must be non-null for getCount.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterGsspOtherListInfo;

import java.util.List;

public class DisasterPopOtherListAdapter extends BaseAdapter {

    protected Context context;
    protected List<DisasterGsspOtherListInfo> dataList;

    private final int DEFAULT_TEXT_SIZE = 17;
    private int textSizeDp = DEFAULT_TEXT_SIZE;

    public DisasterPopOtherListAdapter(Context context, List<DisasterGsspOtherListInfo> dataList) {
        super();
        this.context = context;
        this.dataList = dataList;
    }

    public int getCount() {
        return dataList.size();
    }

    public Object getItem(int position) {
        // The boxed position is returned instead of the entry, so casting the result to
        // DisasterGsspOtherListInfo would fail.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The row is inflated against the parent with attachToRoot false so that its layout
            // params apply.
            view = inflater.inflate(R.layout.item_pop_other_list, parent, false);

            holder.tv_name = (TextView) view.findViewById(R.id.text_name);
            holder.tv_value = (TextView) view.findViewById(R.id.text_value);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The entry is read without a null check, so every element of dataList must be non-null.
        DisasterGsspOtherListInfo info = dataList.get(position);
        holder.tv_name.setText(info.key_name);
        holder.tv_value.setText(info.key_val);
        return view;
    }
    class ViewHolder {
        TextView tv_name;
        TextView tv_value;
    }


}
