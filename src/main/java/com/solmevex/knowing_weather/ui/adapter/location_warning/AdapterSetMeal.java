/*
 * Shows product package names in a list, each ProductSetMealInfo as one text row using the
 * single-text item layout. getCount treats a null list as empty, and getItem returns null for a
 * null list or an out-of-range position. setData replaces the list and notifies the view so it
 * rebuilds its rows.
 */
package com.solmevex.knowing_weather.ui.adapter.location_warning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.locationwarning.ProductSetMealInfo;

import java.util.List;

/**
 * 套餐适配器
 */
public class AdapterSetMeal extends BaseAdapter {

    private Context mContext;
    private List<ProductSetMealInfo> mList;

    public AdapterSetMeal(Context context, List<ProductSetMealInfo> list) {

        super();
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        if(mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if(mList != null
                && position >= 0
                && position < mList.size()) {

            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        // A new row is inflated only when the list view has no view to recycle. The Holder on the
        // tag keeps the text view for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_livequery_text, null);
            holder = new Holder();
            holder.tvSetMeal = convertView.findViewById(R.id.text_string);
            convertView.setTag(holder);
        }
        else {
            holder = (Holder) convertView.getTag();
        }
        // Each call rewrites the text, so a recycled row never keeps the previous package's name.
        ProductSetMealInfo item = mList.get(position);
        holder.tvSetMeal.setText(item.name);
        return convertView;
    }

    public void setData(List<ProductSetMealInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public class Holder {

        public TextView tvSetMeal;

    }

}
