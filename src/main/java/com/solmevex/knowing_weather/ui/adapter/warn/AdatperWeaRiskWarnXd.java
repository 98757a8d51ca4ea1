/*
 * Binds a list of WarnTFGGSJ warning entries into item_warn_wearisk rows that show each entry's
 * title and fb_unit text. A Holder stored as the row tag caches the looked-up views, so recycled
 * rows skip findViewById.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.typhoon.PackWarningXdDown;

import java.util.List;

public class AdatperWeaRiskWarnXd extends BaseAdapter {
    private Context context;
    private List<PackWarningXdDown.WarnTFGGSJ> datalist;

    public AdatperWeaRiskWarnXd(Context context, List<PackWarningXdDown.WarnTFGGSJ> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index rather than the WarnTFGGSJ entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflating with a null root builds the row without attaching it, leaving the list
            // view to add it.
            convertView = ViewGroup.inflate(context, R.layout.item_warn_wearisk,
                    null);
            holder.message = (TextView) convertView
                    .findViewById(R.id.showmessage);
            holder.unitTime = (TextView) convertView
                    .findViewById(R.id.unit_time);
            holder.warnIcon = (ImageView) convertView
                    .findViewById(R.id.warn_icon);
            holder.tv_unit_flag = (TextView) convertView
                    .findViewById(R.id.tv_unit_flag);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.message.setText(datalist.get(position).title);
        // Only message and unitTime are set here. The icon and unit-flag views keep whatever the
        // layout or an earlier binding of a recycled row left in them.
        holder.unitTime.setText(datalist.get(position).fb_unit);

        return convertView;
    }

    private class Holder {
        public TextView message;// 标题
        public TextView unitTime;// 单位日期
        public ImageView warnIcon;// 警戒图标
        public TextView tv_unit_flag;// 发布单位标签

    }

}
