/*
 * Fills the grid of the user's saved custom shares. Each card shows a name, an area and a weather
 * summary. Every action is forwarded to the owning FragmentShare: tapping the card calls startAct,
 * and the three buttons call shareShare, editShare and delShare with that row's ShareListInfo. The
 * adapter only displays the list, so any change to it must be followed by notifyDataSetChanged
 * before the grid redraws.
 */
package com.solmevex.knowing_weather.ui.adapter.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.share.ShareListInfo;
import com.solmevex.knowing_weather.ui.fragment.user.FragmentShare;

import java.util.List;

/**
 * 我的自定义分享宫格：名称、地区与天气；点卡片预览，按钮分享、编辑、删除
 */
public class AdapterUserShare extends BaseAdapter {

    private Context context;
    private FragmentShare fragment;
    private List<ShareListInfo> list;

    public AdapterUserShare(Context context, FragmentShare fragment, List<ShareListInfo> list) {
        this.context = context;
        this.fragment = fragment;
        this.list = list;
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
        Holder holder;
        // Child views are looked up only when a card is first inflated. Recycled cards take their
        // Holder from the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_share, parent, false);
            holder = new Holder();
            holder.tvName = convertView.findViewById(R.id.tv_share_name);
            holder.tvArea = convertView.findViewById(R.id.tv_share_area);
            holder.tvWeather = convertView.findViewById(R.id.tv_share_weather);
            holder.btnShare = convertView.findViewById(R.id.btn_share);
            holder.btnEdit = convertView.findViewById(R.id.btn_edit);
            holder.btnDel = convertView.findViewById(R.id.btn_del);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ShareListInfo info = list.get(position);
        holder.tvName.setText(info.name);
        // When the city and county names are equal, the name is shown once. Otherwise the two are
        // joined with no separator, so city "A" and county "B" show "AB".
        holder.tvArea.setText(info.city_name.equals(info.county_name) ? info.city_name : info.city_name + info.county_name);
        // Example: weather_desc "Sunny" with min_temp 18 and max_temp 26 gives "Sunny 18℃~26℃".
        holder.tvWeather.setText(info.weather_desc + " " + info.min_temp + "℃~" + info.max_temp + "℃");
        // All four listeners are set again on every bind, so a recycled card acts on its current
        // ShareListInfo and not on the one it was built for.
        convertView.setOnClickListener(v -> fragment.startAct(info));
        holder.btnShare.setOnClickListener(v -> fragment.shareShare(info));
        holder.btnEdit.setOnClickListener(v -> fragment.editShare(info));
        holder.btnDel.setOnClickListener(v -> fragment.delShare(info));
        return convertView;
    }

    class Holder {
        TextView tvName;
        TextView tvArea;
        TextView tvWeather;
        View btnShare;
        View btnEdit;
        View btnDel;
    }
}
