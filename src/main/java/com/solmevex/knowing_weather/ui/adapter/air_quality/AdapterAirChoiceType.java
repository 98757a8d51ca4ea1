/*
 * Lists ranking types from PackKeyDescDown.DicListBean entries in a choice popup and turns two raw
 * rankType codes into display labels. getItem still returns the bean itself.
 */
package com.solmevex.knowing_weather.ui.adapter.air_quality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackKeyDescDown;

import java.util.List;

/**
 * 排行类型(污染物)选择弹窗列表，显示同按钮上的写法(O3_1H、PM2.5)
 */
public class AdapterAirChoiceType extends BaseAdapter {

    private Context context;
    private List<PackKeyDescDown.DicListBean> typeList;

    public AdapterAirChoiceType(Context context, List<PackKeyDescDown.DicListBean> typeList) {
        this.context = context;
        this.typeList = typeList;
    }

    @Override
    public int getCount() {
        return typeList == null ? 0 : typeList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean, so a click handler sees the raw rankType and not the converted label.
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_air_choice, null);
        }
        String rankType = typeList.get(position).rankType;
        // Only these two codes are rewritten: O3 shows as O3_1H and PM2_5 as PM2.5. Any other
        // code, such as CO, is shown as received, and null shows as empty text.
        if ("O3".equals(rankType)) {
            rankType = "O3_1H";
        } else if ("PM2_5".equals(rankType)) {
            rankType = "PM2.5";
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(rankType);
        return convertView;
    }
}
