/*
 * Shows push-settings menu rows, each displaying a PushMenuBean title. The Class stored in each
 * bean is not read here; it is carried for whatever handles row clicks. getCount treats a null
 * list as empty.
 */
package com.solmevex.knowing_weather.ui.adapter.user.push;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * 推送设置菜单：每行一个推送类型，点击进入其设置页
 */
public class AdapterPushMenu extends BaseAdapter {

    /**
     * 一个菜单项：标题与其设置页
     */
    public static class PushMenuBean {
        public String title;
        /**
         * The settings screen class for this menu entry; this adapter never reads it.
         */
        public Class<?> clazz;

        public PushMenuBean(String title, Class<?> clazz) {
            this.title = title;
            this.clazz = clazz;
        }
    }

    private List<PushMenuBean> list;

    public AdapterPushMenu(List<PushMenuBean> list) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_menu, parent, false);
        }
        // Looked up on every bind since no holder is cached; the id matches the row layout's title
        // view.
        TextView tvTitle = convertView.findViewById(R.id.tv_name);
        tvTitle.setText(list.get(position).title);
        return convertView;
    }
}
