/*
 * Shows settings rows from string maps: a title, an optional icon given as a resource id in text,
 * and a tip dot on one row. The tip row is fixed at construction, and a position that matches no
 * row, such as -1, hides the dot everywhere. setData swaps the list and rebinds. The subclass for
 * link lists reuses these rows with the dot turned off.
 */
package com.solmevex.knowing_weather.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;
import java.util.Map;

/**
 * 设置列表：每行 "i" 为图标资源id，"t" 为标题；tipPosition 行显示提示点，-1 为不显示
 */
public class AdapterUserSetManager extends BaseAdapter {

    private Context mContext;
    private List<Map<String, String>> mList;
    /**
     * With tipPosition 2 only the third row shows the dot; -1 matches no row because positions
     * start at 0.
     */
    private int tipPosition;

    public AdapterUserSetManager(Context context, List<Map<String, String>> list, int tipPosition) {
        this.mContext = context;
        this.mList = list;
        this.tipPosition = tipPosition;
    }

    public void setData(List<Map<String, String>> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_user_set, null);
            holder = new Holder();
            holder.icon = convertView.findViewById(R.id.iv_icon);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.tip = convertView.findViewById(R.id.iv_tip);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Map<String, String> item = mList.get(position);
        holder.tvTitle.setText(item.get("t"));
        String icon = item.get("i");
        // The icon text is parsed as an int resource id, so a non-numeric value throws
        // NumberFormatException. A missing or empty value hides the icon with GONE, so it takes no
        // space.
        if (icon != null && !icon.isEmpty()) {
            holder.icon.setImageResource(Integer.parseInt(icon));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        // Visibility is set in both cases so a recycled row does not keep another row's tip dot.
        holder.tip.setVisibility(position == tipPosition ? View.VISIBLE : View.GONE);
        return convertView;
    }

    class Holder {
        ImageView icon;
        TextView tvTitle;
        View tip;
    }
}
