/*
 * Backs a list of location warning entries, showing each entry's name in a single text row. The
 * list is typed loosely and getView casts each element to LocationWarningInfo, so the list passed
 * in must hold that type. setData swaps the list and asks attached views to redraw.
 */
package com.solmevex.knowing_weather.ui.adapter.location_warning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.locationwarning.LocationWarningInfo;

import java.util.List;

/**
 * 我的自选项适配器
 */
public class AdapterLocationWarning extends BaseAdapter {

    private Context mContext;
    private List<?> mList;

    public AdapterLocationWarning(Context context, List<?> list) {
        super();
        this.mContext = context;
        this.mList = list;
    }

    public void setData(List<?> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        if(mList != null) {
            return mList.size();
        }
        return 0;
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
        if (convertView == null) {
            // Rows are inflated once and then reused. The Holder stored in the view's tag keeps
            // the text view, so recycled rows skip findViewById.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_livequery_text, null);
            holder = new Holder();
            holder.tv = (TextView) convertView.findViewById(R.id.text_string);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }
        LocationWarningInfo item = (LocationWarningInfo) mList.get(position);

        if(item != null) {
            holder.tv.setText(item.name);
        }

        return convertView;
    }

    private class Holder {
        public TextView tv;
    }
}
