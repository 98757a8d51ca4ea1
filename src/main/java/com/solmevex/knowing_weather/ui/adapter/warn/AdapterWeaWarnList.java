/*
 * Shows weather warnings with an icon, the published text and the time. The icon is loaded from an
 * asset file named from the bean's icon value, and is replaced by a fallback drawable when that
 * asset cannot be opened. Rows are recycled through a tag holder. The icon is decoded again from
 * assets on every bind, on the thread calling getView.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.warn.WarnCenterYJXXGridBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 气象预警列表：预警图标(assets/img_warn)、发布单位与内容、时间
 */
public class AdapterWeaWarnList extends BaseAdapter {

    private Context context;
    private List<WarnCenterYJXXGridBean> list;

    public AdapterWeaWarnList(Context context, List<WarnCenterYJXXGridBean> list) {
        this.context = context;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wea_warn_list, parent, false);
            holder = new Holder();
            holder.icon = convertView.findViewById(R.id.iv_warn);
            holder.tvContent = convertView.findViewById(R.id.tv_warn_content);
            holder.tvTime = convertView.findViewById(R.id.tv_warn_time);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        WarnCenterYJXXGridBean bean = list.get(position);
        holder.tvContent.setText(bean.put_str);
        holder.tvTime.setText(bean.put_time);
        // The path is built as img_warn/ plus getIcon() plus .png; try-with-resources closes the
        // stream whether decoding succeeds or not.
        try (InputStream inputStream = context.getAssets().open("img_warn/" + bean.getIcon() + ".png")) {
            // If the bytes cannot be decoded, decodeStream returns null and the icon is cleared
            // instead of falling back.
            holder.icon.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } catch (IOException e) {
            // Opening fails with IOException when no asset has that name, so the row shows the
            // fallback image instead.
            holder.icon.setImageResource(R.drawable.no_pic);
        }
        return convertView;
    }

    class Holder {
        ImageView icon;
        TextView tvContent;
        TextView tvTime;
    }
}
