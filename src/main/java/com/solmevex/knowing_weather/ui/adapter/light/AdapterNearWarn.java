/*
 * Lists near-term lightning warnings, one row per NearWarnInfo: a colour swatch for its level,
 * then number, area, probability with a percent sign and frequency per minute. The list is never
 * null, because both the constructor and setData replace null with an empty list. Row views are
 * recycled and their five views held in a Holder tag.
 */
package com.solmevex.knowing_weather.ui.adapter.light;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.lightning.NearWarnInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 临近雷电警报列表：等级色块、编号、区域、概率、频率
 */
public class AdapterNearWarn extends BaseAdapter {

    private Context context;
    private List<NearWarnInfo> list;

    public AdapterNearWarn(Context context, List<NearWarnInfo> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<NearWarnInfo>() : list;
    }

    public void setData(List<NearWarnInfo> list) {
        this.list = list == null ? new ArrayList<NearWarnInfo>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Maps the warning's colour code to a swatch colour: the red, orange and yellow constants get
     * fixed colours, and any other value falls back to gray.
     */
    private int getColor(String color) {
        if (NearWarnInfo.COLOR_RED.equals(color)) {
            return Color.RED;
        } else if (NearWarnInfo.COLOR_ORANGE.equals(color)) {
            return Color.parseColor("#FF7E00");
        } else if (NearWarnInfo.COLOR_YELLOW.equals(color)) {
            return Color.parseColor("#FFD700");
        }
        return Color.GRAY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // Inflating with parent and false applies the parent's layout params without attaching
            // the view, which the ListView does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_near_warn, parent, false);
            holder = new Holder();
            holder.color = convertView.findViewById(R.id.v_color);
            holder.tvNumber = convertView.findViewById(R.id.tv_number);
            holder.tvArea = convertView.findViewById(R.id.tv_area);
            holder.tvProbability = convertView.findViewById(R.id.tv_probability);
            holder.tvFrequency = convertView.findViewById(R.id.tv_frequency);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        NearWarnInfo info = list.get(position);
        // Reset on each bind so a recycled row never keeps another warning's swatch.
        holder.color.setBackgroundColor(getColor(info.color));
        holder.tvNumber.setText(info.number);
        holder.tvArea.setText(info.area);
        // Suffixes are added by string concatenation; a probability of 30 shows as "30%" and a
        // frequency of 5 as "5个/分".
        holder.tvProbability.setText(info.probability + "%");
        holder.tvFrequency.setText(info.frequency + "个/分");
        return convertView;
    }

    class Holder {
        View color;
        TextView tvNumber;
        TextView tvArea;
        TextView tvProbability;
        TextView tvFrequency;
    }
}
