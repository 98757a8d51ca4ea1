/*
 * Feeds a grid of three fixed share targets, each cell showing an icon and a label read from two
 * parallel resource-id arrays at the same position. The cell count comes from the icon array
 * alone, so both arrays must keep the same length and order. getItem hands back the label's string
 * resource id rather than text.
 */
package com.solmevex.knowing_weather.ui.adapter.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

/**
 * 专项服务分享宫格：0 微信好友，1 微信朋友圈，2 短信
 */
public class AdapterServiceShare extends BaseAdapter {

    /**
     * Icons and labels are paired by index. Adding a target means adding to both arrays at the
     * same position, because getView reads both with the same position.
     */
    private final int[] iconList = new int[]{
            R.drawable.icon_wechat,
            R.drawable.icon_moments,
            R.drawable.icon_mms
    };
    private final int[] nameList = new int[]{
            R.string.share_tool_wechat,
            R.string.share_tool_moments,
            R.string.share_tool_mms
    };

    @Override
    public int getCount() {
        return iconList.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed string resource id, for example share_tool_wechat at position 0, which
        // a caller must resolve to text itself.
        return nameList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a freshly inflated cell looks up its child views. Recycled cells reuse the Holder
        // kept in the view tag, so the layout must keep the icon and tv_name ids.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_tools, parent, false);
            holder = new Holder();
            holder.icon = convertView.findViewById(R.id.icon);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.icon.setImageResource(iconList[position]);
        holder.tvName.setText(nameList[position]);
        return convertView;
    }

    class Holder {
        ImageView icon;
        TextView tvName;
    }
}
