/*
 * Lists one row per AutoDataInfo: its name, then one line per product naming the product and any
 * lower and upper limits, each followed by the item's unit. Row views are recycled and their two
 * TextViews cached in a Holder tag. setData replaces the list and notifies the view.
 */
package com.solmevex.knowing_weather.ui.adapter.customize;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.customize.AutoDataInfo;
import com.solmevex.knowing_weather.net.pack.customize.ProductInfo;

import java.util.List;

/**
 * 定制自动站的实况告警设置：每类一行，列出其产品与上下限
 */
public class AdapterAutoLiveWarn extends BaseAdapter {

    private List<AutoDataInfo> dataList;

    public AdapterAutoLiveWarn(List<AutoDataInfo> dataList) {
        this.dataList = dataList;
    }

    public void setData(List<AutoDataInfo> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_live_warn, null);
            holder = new Holder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        AutoDataInfo info = dataList.get(position);
        holder.tvName.setText(info.name);
        // Built fresh on each bind; products A with lower 5 and B with upper 30, unit mm, give "A
        // 下限5mm" and "B  上限30mm" on two lines.
        StringBuilder content = new StringBuilder();
        // Without a product list the content is an empty string.
        if (info.pro_list != null) {
            for (ProductInfo product : info.pro_list) {
                // A newline goes before every product but the first, so there is no leading or
                // trailing blank line.
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(product.pro_name);
                // A limit that is null or empty is left out entirely, so a product with neither
                // limit shows only its name.
                if (!TextUtils.isEmpty(product.lower)) {
                    content.append("  下限").append(product.lower).append(info.unit);
                }
                if (!TextUtils.isEmpty(product.top)) {
                    content.append("  上限").append(product.top).append(info.unit);
                }
            }
        }
        holder.tvContent.setText(content.toString());
        return convertView;
    }

    class Holder {
        TextView tvName;
        TextView tvContent;
    }
}
