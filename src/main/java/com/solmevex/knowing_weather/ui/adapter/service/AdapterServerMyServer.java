/*
 * Drives an expandable list where each group is a service column (SubClassList) and its children
 * are that column's products (DesServer items from pro_list). setData installs the groups and
 * refreshes the list. getGroupView shows the column name and connects its "more" view to
 * MoreClickListener. getChildView shows each product's title and creation time. The showSubtitle
 * flag, fixed at construction, decides together with the group's org_name whether child rows show
 * the publishing unit.
 */
package com.solmevex.knowing_weather.ui.adapter.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.service.DesServer;
import com.solmevex.knowing_weather.net.pack.service.PackQxfwMyproV2Down;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务：组为栏目(带"更多")，子项为栏目下的产品；showSubtitle 为 "1" 时产品行显示发布单位
 */
public class AdapterServerMyServer extends BaseExpandableListAdapter {

    /**
     * 栏目"更多"点击
     */
    public interface MoreClickListener {
        /**
         * Receives the whole column whose "more" view was tapped.
         */
        void onClick(PackQxfwMyproV2Down.SubClassList grouBeanMore);
    }

    private Context context;
    /**
     * Compared with the string "1". Any other value, including null, hides the unit label.
     */
    private String showSubtitle;
    /**
     * Never null: it starts empty, and setData turns a null argument into an empty list, so the
     * group count can always be read.
     */
    private List<PackQxfwMyproV2Down.SubClassList> classList = new ArrayList<>();
    /**
     * Optional, and taps on "more" do nothing until it is set.
     */
    private MoreClickListener moreListener;

    public AdapterServerMyServer(Context context, String showSubtitle) {
        this.context = context;
        this.showSubtitle = showSubtitle;
    }

    public void setMoreListener(MoreClickListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setData(List<PackQxfwMyproV2Down.SubClassList> list) {
        classList = list == null ? new ArrayList<PackQxfwMyproV2Down.SubClassList>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return classList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's pro_list is read directly, so its size sets the number of product rows
        // under that column.
        return classList.get(groupPosition).pro_list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return classList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return classList.get(groupPosition).pro_list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they repeat across groups, and hasStableIds
        // reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout_* attributes on the XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myserver_group, null);
            holder = new GroupHolder();
            holder.title = convertView.findViewById(R.id.myserver_group_title);
            holder.more = convertView.findViewById(R.id.myserver_group_more);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        final PackQxfwMyproV2Down.SubClassList group = classList.get(groupPosition);
        holder.title.setText(group.channel_name);
        // Set again on every bind so that a recycled group view reports the column it now shows.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onClick(group);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myserver_child, null);
            holder = new ChildHolder();
            holder.title = convertView.findViewById(R.id.myserver_title);
            holder.time = convertView.findViewById(R.id.myserver_time);
            holder.tv_unit_flag = convertView.findViewById(R.id.tv_unit_flag);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // The unit label comes from the group, so every product in one column shows the same
        // org_name.
        PackQxfwMyproV2Down.SubClassList group = classList.get(groupPosition);
        DesServer des = group.pro_list.get(childPosition);
        holder.title.setText(des.title);
        holder.time.setText(des.create_time);
        // showSubtitle "1" with a non-empty org_name shows the label. A value of "0", or an empty
        // org_name, hides it.
        if ("1".equals(showSubtitle) && !TextUtils.isEmpty(group.org_name)) {
            holder.tv_unit_flag.setText(group.org_name);
            holder.tv_unit_flag.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or not a
            // unit is shown.
            holder.tv_unit_flag.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All product rows are selectable, so the list's child click callback fires for each of
        // them.
        return true;
    }

    class GroupHolder {
        TextView title;
        TextView more;
    }

    class ChildHolder {
        TextView title;
        TextView time;
        TextView tv_unit_flag;
    }
}
