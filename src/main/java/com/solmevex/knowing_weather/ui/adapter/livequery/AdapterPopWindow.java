/*
 * Reuses AdapterData's list and context but builds rows from the popup-window item layout. It
 * leaves out the parent's text-size handling, so setTextViewSize has no effect on these rows.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;

public class AdapterPopWindow extends AdapterData {
    public AdapterPopWindow(Context context, List<String> dataList) {
        super(context, dataList);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popwindow, null);
            tv = convertView.findViewById(R.id.text_string);
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        // A position past the end of the list leaves the row's text as it was instead of throwing.
        if (dataList.size() > position) {
            String str = dataList.get(position);
            tv.setText(str);
        }
        return convertView;
    }
}
