/*
 * Binds a list of agricultural subscription entries to rows of item_ny_xd, each showing name,
 * code, region, end time and a picture. Rows are recycled through a ViewHolder stored as the
 * view's tag. Every call rebinds all four texts and the image, so no values left over from reuse
 * survive.
 */
package com.solmevex.knowing_weather.ui.adapter.xd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.xd.XdNyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 农业信息订阅
 */

public class NyXdAdapter extends BaseAdapter {

    public Context mcontext;
    public List<XdNyInfo> list = new ArrayList<>();

    public NyXdAdapter(Context context, List<XdNyInfo> list) {
        // The list given here is kept as is, not copied; getCount and getView read it directly.
        this.list = list;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // The inflater uses the parent's context, while Glide below uses the context passed to the
        // constructor.
        Context context = parent.getContext();
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ny_xd, parent, false);
            viewHolder.iv_xd_ny_pic = (ImageView) convertView.findViewById(R.id.iv_xd_ny_pic);
            viewHolder.tv_ny_name = (TextView) convertView.findViewById(R.id.tv_ny_name);
            viewHolder.tv_ny_type = (TextView) convertView.findViewById(R.id.tv_ny_type);
            viewHolder.tv_ny_adress = (TextView) convertView.findViewById(R.id.tv_ny_adress);
            viewHolder.tv_ny_time = (TextView) convertView.findViewById(R.id.tv_ny_time);

            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, so no findViewById runs on reuse.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_ny_name.setText(list.get(position).name);
        viewHolder.tv_ny_type.setText(list.get(position).code);
        viewHolder.tv_ny_adress.setText(list.get(position).region);
        viewHolder.tv_ny_time.setText(list.get(position).endTime);

        // The no_pic drawable shows while the picture loads; the picture value goes to Glide
        // unchanged.
        Glide.with(mcontext)
                .load(list.get(position).picture)
                .placeholder(R.drawable.no_pic)
                .into(viewHolder.iv_xd_ny_pic);

        return convertView;
    }


    private static class ViewHolder {
        private ImageView iv_xd_ny_pic;
        private TextView tv_ny_name;
        private TextView tv_ny_type;
        private TextView tv_ny_adress;
        private TextView tv_ny_time;
    }
}
