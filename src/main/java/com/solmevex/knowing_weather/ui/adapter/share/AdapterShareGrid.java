/*
 * Builds the custom-share module grid: each cell shows a module name and one checkbox per
 * sub-item. Each sub-item's is_select flag ("1" means selected) decides how its box is drawn.
 * Tapping a box clears every sibling's flag. If the tapped sub-item was not selected, its flag is
 * set and a ModulePxInfo is registered with the activity; if it was already selected, the activity
 * is asked to remove it instead. The grid is then redrawn from the flags. The entry passed to
 * delModelpx is a new object that carries the same sub-item id and module name as the one that was
 * added.
 */
package com.solmevex.knowing_weather.ui.adapter.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.share.ModulePxInfo;
import com.solmevex.knowing_weather.net.pack.share.ModuleTreeDownListInfo;
import com.solmevex.knowing_weather.net.pack.share.ModuleTreeListInfo;
import com.solmevex.knowing_weather.ui.activity.share.ActivityAddShare;

import java.util.List;

/**
 * 自定义分享的模块宫格：每个模块列出其子项，一个模块最多选一项。
 * 选中一项即以模块名登记到排序列表(id 为子项id)，取消则从中移除
 */
public class AdapterShareGrid extends BaseAdapter {

    private ActivityAddShare mcontext;
    private List<ModuleTreeListInfo> list;

    public AdapterShareGrid(ActivityAddShare context, List<ModuleTreeListInfo> list) {
        this.mcontext = context;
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
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_share_grid, parent, false);
        }
        final ModuleTreeListInfo module = list.get(position);
        TextView tvName = convertView.findViewById(R.id.tv_module_name);
        LinearLayout layLeaves = convertView.findViewById(R.id.lay_module_leaves);
        tvName.setText(module.name);
        // Checkboxes are rebuilt on every bind because a recycled cell may still hold another
        // module's boxes.
        layLeaves.removeAllViews();
        for (final ModuleTreeDownListInfo leaf : module.listInfos) {
            CheckBox cb = new CheckBox(mcontext);
            cb.setText(leaf.name);
            cb.setTextColor(mcontext.getResources().getColor(R.color.text_color));
            // Any value other than "1", including null, shows the box unchecked.
            cb.setChecked("1".equals(leaf.is_select));
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is decided before the loop below, because that loop also clears this
                    // leaf's flag. Example: with A selected, tapping A gives select false, sets
                    // every flag to "0" and removes A. With A selected, tapping B clears both
                    // flags, then sets B to "1" and adds B.
                    boolean select = !"1".equals(leaf.is_select);
                    for (ModuleTreeDownListInfo other : module.listInfos) {
                        other.is_select = "0";
                    }
                    ModulePxInfo px = new ModulePxInfo();
                    px.id = leaf.id;
                    px.name = module.name;
                    if (select) {
                        leaf.is_select = "1";
                        mcontext.addModelpx(px);
                    } else {
                        mcontext.delModelpx(px);
                    }
                    // The CheckBox has already toggled itself on click. Redrawing rebuilds every
                    // box so each one matches its flag.
                    notifyDataSetChanged();
                }
            });
            layLeaves.addView(cb);
        }
        return convertView;
    }
}
