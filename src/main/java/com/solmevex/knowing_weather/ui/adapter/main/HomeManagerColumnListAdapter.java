/*
 * Feeds an expandable list in which groups are home columns and children are their sub-items, each
 * shown with an icon, a name and a checkbox. An icon named with the "card_" prefix is looked up as
 * a local drawable, and any other icon is fetched through Glide from a remote path built from the
 * same value. Toggling a child's checkbox writes the new state into the bean and then tells the
 * optional ItemCheck listener. Views are recycled through holders kept in the view tag.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemCheck;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

public class HomeManagerColumnListAdapter extends BaseExpandableListAdapter {
    private List<HomeColumnBean> dataList;

    private ItemCheck<HomeSubColumnBean> listener;

    public HomeManagerColumnListAdapter(List<HomeColumnBean> data) {
        dataList = data;
    }

    public void setOnCheckListener(ItemCheck<HomeSubColumnBean> listener){
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the child list size directly. A group index out of range gives zero children.
        return dataList != null && dataList.size() > groupPosition
                ? dataList.get(groupPosition).realmGet$list().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList != null && dataList.size() > groupPosition
                ? dataList.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Any out-of-range index or missing sub-list yields null, which the child view treats as
        // nothing to bind.
        return dataList != null && dataList.size() > groupPosition
                && dataList.get(groupPosition).realmGet$list() != null
                && dataList.get(groupPosition).realmGet$list().size() > childPosition
                ? dataList.get(groupPosition).realmGet$list().get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so a child id is unique only inside its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder holder;
        // A new view stores its holder in its tag. A recycled view reuses that holder and skips
        // the findViewById lookups.
        if (convertView == null) {
            holder = new ParentViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_column_parent, parent, false);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.ivExpand = convertView.findViewById(R.id.iv_expand);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        Object obj = getGroup(groupPosition);
        if (obj instanceof HomeColumnBean) {
            HomeColumnBean bean = (HomeColumnBean) obj;
            holder.tvName.setText(bean.realmGet$name());
        }

        // Swaps the indicator image to match the group's expanded state on every bind.
        if (isExpanded) {
            holder.ivExpand.setImageResource(R.drawable.indicator_expanded);
        } else {
            holder.ivExpand.setImageResource(R.drawable.indicator_empty);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_column_child, parent, false);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.icon = convertView.findViewById(R.id.icon);
            holder.cbControl = convertView.findViewById(R.id.control);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final Context context = parent.getContext();
        // Detached before setChecked so that binding a recycled row doesn't fire the listener of
        // the bean it showed before, which would overwrite that bean's selected flag.
        holder.cbControl.setOnCheckedChangeListener(null);
        Object obj = getChild(groupPosition, childPosition);
        if (obj instanceof HomeSubColumnBean) {
            final HomeSubColumnBean bean = (HomeSubColumnBean) obj;
            holder.tvName.setText(bean.realmGet$name());

            // A "card_" icon is resolved by resource name from the app's drawables and set
            // directly.
            if (bean.realmGet$ico().startsWith("card_")) {
                Drawable drawableByName = CommonUtils.getDrawableByName(context, bean.realmGet$ico());
                holder.icon.setImageDrawable(drawableByName);
            } else {
                // Any other icon value is appended to a remote base path and loaded through Glide.
                Glide.with(context).load("http://images.weather.example:8099/ftp/" + bean.realmGet$ico()).into(holder.icon);
            }

            holder.cbControl.setChecked(bean.realmGet$selected());
            holder.cbControl.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The bean is updated before the listener runs, so the listener sees the new
                // selected state.
                bean.realmSet$selected(isChecked);
                if (listener != null) {
                    // Passes -1 in place of a position. Receivers get the item only through the
                    // bean.
                    listener.onCheck(-1, isChecked, bean);
                }
            });
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class ParentViewHolder {
        TextView tvName;
        ImageView ivExpand;
    }

    private class ChildViewHolder {
        ImageView icon;
        TextView tvName;
        CheckBox cbControl;
    }
}
