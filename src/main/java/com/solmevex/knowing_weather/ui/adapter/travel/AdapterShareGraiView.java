/*
 * Feeds a grid of four fixed share platforms, each cell showing an icon and a label from two
 * parallel resource-id arrays read at the same position. The count comes from the icon array, and
 * getItem returns the label's string resource id. Cells use the item_share_tools layout, and a
 * click handler sees a platform only as its position in these arrays.
 */
package com.solmevex.knowing_weather.ui.adapter.travel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

/**
 * 分享平台宫格：0 微信好友，1 微信朋友圈，2 新浪微博，3 QQ空间
 */
public class AdapterShareGraiView extends BaseAdapter {

    /**
     * Icons and labels are paired by index and must stay the same length, since getCount looks
     * only at this array.
     */
    private final int[] iconList = new int[]{
            R.drawable.icon_wechat,
            R.drawable.icon_moments,
            R.drawable.icon_weibo,
            R.drawable.icon_qzone
    };
    private final int[] nameList = new int[]{
            R.string.share_tool_wechat,
            R.string.share_tool_moments,
            R.string.share_tool_weibo,
            R.string.share_tool_qzone
    };

    @Override
    public int getCount() {
        return iconList.length;
    }

    @Override
    public Object getItem(int position) {
        return nameList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Child lookups happen only on first inflation. Recycled cells reuse the Holder stored in
        // the tag, so the layout must keep the icon and tv_name ids.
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
