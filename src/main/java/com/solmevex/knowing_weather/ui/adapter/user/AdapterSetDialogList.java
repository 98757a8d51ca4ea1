/*
 * Shows a single-choice dialog list whose rows are maps with a label and a selected flag. Each row
 * shows a radio button. Tapping the row or its radio reports the row position to the RadioClick
 * callback. The adapter never writes the flag itself. So the marked row changes only when the
 * caller updates the maps and calls setListdata, which rebinds the list.
 */
package com.solmevex.knowing_weather.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

import java.util.List;
import java.util.Map;

/**
 * 单选弹框列表：每行 "c" 为文字，"r" 为是否选中；点击回调位置
 */
public class AdapterSetDialogList extends BaseAdapter {

    /**
     * 选项点击
     */
    public interface RadioClick {
        void positionclick(int position);
    }

    private Context mContext;
    private List<Map<String, Object>> mList;
    private RadioClick radioClick;

    public AdapterSetDialogList(Context context, List<Map<String, Object>> list, RadioClick radioClick) {
        this.mContext = context;
        this.mList = list;
        this.radioClick = radioClick;
    }

    /**
     * Keeps the given list by reference and rebinds all rows.
     */
    public void setListdata(List<Map<String, Object>> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_set_dialog_list, null);
            holder = new Holder();
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            holder.radio = convertView.findViewById(R.id.rb_check);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Map<String, Object> item = mList.get(position);
        // String.valueOf turns a missing label into the text "null" instead of throwing.
        holder.tvContent.setText(String.valueOf(item.get("c")));
        // Only a Boolean TRUE checks the radio; a missing key or any other value leaves it
        // unchecked.
        holder.radio.setChecked(Boolean.TRUE.equals(item.get("r")));
        // One listener is shared by the row and the radio so both report the same position; it is
        // rebuilt each bind so a recycled row reports its new position.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioClick != null) {
                    radioClick.positionclick(position);
                }
            }
        };
        convertView.setOnClickListener(click);
        holder.radio.setOnClickListener(click);
        return convertView;
    }

    class Holder {
        TextView tvContent;
        RadioButton radio;
    }
}
