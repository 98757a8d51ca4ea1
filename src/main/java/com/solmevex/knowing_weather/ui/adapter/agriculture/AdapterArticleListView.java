/*
 * Binds each TextListInfo to a row of item_article_listview that shows its title, organisation
 * name and time. There is one row per list element and no extra rows. Row views are recycled
 * through a Holder stored in the view's tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.solmevex.knowing_weather.ui.adapter.agriculture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.agriculture.TextListInfo;

import java.util.List;

public class AdapterArticleListView extends BaseAdapter {
    private Context mContext;

    /**
     * Held by reference from the constructor; getCount reads its current size on each call.
     */
    private List<TextListInfo> dataList;

    public AdapterArticleListView(Context mContext, List<TextListInfo> mlists) {
        this.mContext = mContext;
        this.dataList = mlists;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the TextListInfo, so the element has to be
        // fetched from the list by that position.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_article_listview, null);
            holder.itemName = (TextView) convertView.findViewById(R.id.tv_article_title);
            holder.itemTime = (TextView) convertView.findViewById(R.id.tv_article_time);
            holder.itemUnit = (TextView) convertView.findViewById(R.id.tv_article_unit);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Every text is set on each bind, so nothing from a recycled row's previous item remains.
        TextListInfo mm = dataList.get(position);
        String content = mm.title;
        String orgName = mm.orgname;
        String timestr = mm.time;

        holder.itemName.setText(content);
        holder.itemUnit.setText(orgName);
        holder.itemTime.setText(timestr);

        return convertView;
    }

    private class Holder {
        public TextView itemName;
        public TextView itemTime;
        public TextView itemUnit;
    }
}
