/*
 * Shows a multi-select list of typhoon names, one checkbox per row, where each check state is
 * stored against the typhoon's code rather than its row position. Because of that, checks survive
 * setData, reordering and view recycling, and a code checked in the map but absent from the
 * current list is simply ignored. Callers change state through the setItemState overloads. They
 * read it back, always in current list order, through the checked-item getters. They can snapshot
 * the whole map with getCheckedCodeMap and later restore it with updateCheckedCodeMap.
 */
package com.solmevex.knowing_weather.ui.adapter.typhoon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 台风列表(可多选)：勾选状态按台风编号保存
 */
public class AdapterTyphoonList extends BaseAdapter {

    private Context mContext;
    private List<TyphoonInfo> mList;
    /**
     * 台风编号 - 是否勾选
     */
    private Map<String, Boolean> checkedCodeMap = new HashMap<>();

    public AdapterTyphoonList(Context context, List<TyphoonInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setData(List<TyphoonInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mList == null || position < 0 || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Both a missing key and a stored false or null count as unchecked, since only an exact TRUE
     * matches.
     */
    private boolean isChecked(String code) {
        return Boolean.TRUE.equals(checkedCodeMap.get(code));
    }

    /**
     * 按位置设置勾选状态
     */
    public void setItemState(int position, boolean checked) {
        // An out-of-range position makes getItem return null, so the call is silently ignored
        // rather than throwing.
        TyphoonInfo info = (TyphoonInfo) getItem(position);
        if (info == null) {
            return;
        }
        setItemState(info.code, checked);
    }

    /**
     * 按台风编号设置勾选状态
     */
    public void setItemState(String code, boolean checked) {
        // Writes false entries as well rather than removing them; either way the row reads as
        // unchecked.
        checkedCodeMap.put(code, checked);
        notifyDataSetChanged();
    }

    /**
     * 勾选个数
     */
    public int getCheckedCount() {
        return getAllCheckedItem().size();
    }

    /**
     * 勾选的台风编号，按列表顺序
     */
    public List<String> getAllCheckedItem() {
        // Walks the list, not the map, so the result follows row order and leaves out codes not in
        // the list: with map {A:true, B:true} and list [B, C] the result is [B]. A code that
        // appears twice in the list is reported twice.
        List<String> codes = new ArrayList<>();
        if (mList == null) {
            return codes;
        }
        for (TyphoonInfo info : mList) {
            if (isChecked(info.code)) {
                codes.add(info.code);
            }
        }
        return codes;
    }

    /**
     * Same result as getAllCheckedItem, under a second name.
     */
    public List<String> getCheckedTyphoonCodeList() {
        return getAllCheckedItem();
    }

    /**
     * 第一个勾选的台风编号，没有时为空串
     */
    public String getFirstCheckedItem() {
        List<String> codes = getAllCheckedItem();
        return codes.isEmpty() ? "" : codes.get(0);
    }

    /**
     * 当前勾选状态的副本
     */
    public Map<String, Boolean> getCheckedCodeMap() {
        // Returns a copy, so a saved snapshot is not changed by later check changes.
        return new HashMap<>(checkedCodeMap);
    }

    /**
     * 恢复勾选状态
     */
    public void updateCheckedCodeMap(Map<String, Boolean> map) {
        // Copies the given map, which must not be null, and rebinds every row so the restored
        // checks show.
        checkedCodeMap = new HashMap<>(map);
        notifyDataSetChanged();
    }

    /**
     * The checkbox is set on every bind because a recycled row still shows the previous typhoon's
     * check state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_typhoon_list, null);
            holder = new Holder();
            holder.cb = convertView.findViewById(R.id.cb_typhoon);
            holder.tvName = convertView.findViewById(R.id.tv_typhoon_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        TyphoonInfo info = mList.get(position);
        holder.tvName.setText(info.name);
        holder.cb.setChecked(isChecked(info.code));
        return convertView;
    }

    public class Holder {
        public CheckBox cb;
        public TextView tvName;
    }
}
