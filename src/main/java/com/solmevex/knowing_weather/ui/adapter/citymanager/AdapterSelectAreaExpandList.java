/*
 * Backs an expandable list with a pinned header. Groups are provinces, and children are the cities
 * stored in datasMap under each province's ID. It also implements
 * mExpandableListView.HeaderAdapter. getHeaderState tells the list when the floating group title
 * shows, hides or is pushed up, and configureHeader writes the current province name into it. A
 * per-group status map records values the list passes in. The list view reference is used only to
 * ask whether a group is expanded.
 */
package com.solmevex.knowing_weather.ui.adapter.citymanager;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.ui.view.mExpandableListView;

import java.util.List;
import java.util.Map;

/**
 * 全国城市列表：组为省份，子项为省内城市；组标题悬停在列表顶部
 */
public class AdapterSelectAreaExpandList extends BaseExpandableListAdapter implements mExpandableListView.HeaderAdapter {

    private Context context;
    private mExpandableListView listView;
    private List<PackLocalCity> province;
    /**
     * Keyed by province ID; a province with no entry counts as having no cities.
     */
    private Map<String, List<PackLocalCity>> datasMap;
    /**
     * 组的展开状态：1 展开，0 收起
     */
    private SparseIntArray groupStatusMap = new SparseIntArray();

    public AdapterSelectAreaExpandList(Context context, mExpandableListView listView,
                                       List<PackLocalCity> province, Map<String, List<PackLocalCity>> datasMap) {
        this.context = context;
        this.listView = listView;
        this.province = province;
        this.datasMap = datasMap;
    }

    private List<PackLocalCity> getCitys(int groupPosition) {
        // Returns null when the map has no entry for the province.
        return datasMap.get(province.get(groupPosition).realmGet$ID());
    }

    /**
     * 第一组(当前所在省)是否有城市
     */
    public boolean isHasloaction() {
        // Checks the first group only. It is true when at least one province exists and the map
        // gives that province one or more cities.
        return getGroupCount() > 0 && getChildrenCount(0) > 0;
    }

    @Override
    public int getGroupCount() {
        return province.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<PackLocalCity> citys = getCitys(groupPosition);
        return citys == null ? 0 : citys.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return province.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCitys(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_citygroupitem, null);
        }
        TextView tv = convertView.findViewById(R.id.title_name);
        ImageView image = convertView.findViewById(R.id.expandimage);
        tv.setText(province.get(groupPosition).realmGet$NAME());
        // The arrow image follows the expanded state passed in.
        image.setImageResource(isExpanded ? R.drawable.expand_open : R.drawable.expand_close);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_citychilditem, null);
        }
        TextView tv = convertView.findViewById(R.id.name);
        tv.setText(((PackLocalCity) getChild(groupPosition, childPosition)).realmGet$NAME());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * childPosition -1 means the group row itself is at the top.
     */
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // A negative group means no group is at the top, so no header is drawn.
        if (groupPosition < 0) {
            return PINNED_HEADER_GONE;
        }
        // On a group's last city, the next group's row pushes the header up; with 3 cities this is
        // childPosition 2. For a group with no cities the count minus one is -1, so its own group
        // row matches here before the collapsed check below.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            return PINNED_HEADER_PUSHED_UP;
        } else if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
            return PINNED_HEADER_GONE;
        }
        // Any other city row, or an expanded group row, shows the header fully.
        return PINNED_HEADER_VISIBLE;
    }

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        TextView tv = header.findViewById(R.id.title_name);
        if (tv != null) {
            tv.setText(province.get(groupPosition).realmGet$NAME());
        }
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        // Stores whatever status the list passes, for example 1 for expanded and 0 for collapsed.
        groupStatusMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // A group that was never set reads as 0.
        return groupStatusMap.get(groupPosition, 0);
    }
}
