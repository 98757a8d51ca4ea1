/*
 * Feeds an ExpandableListView with a two-level city tree: each TreeNode becomes a group labelled
 * with its parent city's name, and each entry of its childs list becomes a child row under it.
 * Rows are plain TextViews built in code at a fixed 48dp height, and children get 24dp more left
 * padding than groups so they read as nested. The node list is swapped with UpdateTreeNode or
 * emptied with removeAll, and the view only redraws after notifyDataSetChanged.
 */
package com.solmevex.knowing_weather.ui.adapter.citymanager;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形目录适配器：组为二级城市，子项为其下的三级城市
 */
public class AdapterTreeView extends BaseExpandableListAdapter {

    /**
     * 每一行的高度(dp)
     */
    public static final int ItemHeight = 48;
    /**
     * 子项比组多缩进(dp)
     */
    public static final int PaddingLeft = 36;

    /**
     * 树形结构的一个节点：parent为本级城市，childs为下一级城市
     */
    public static class TreeNode {
        public PackLocalCity parent;
        public List<PackLocalCity> childs = new ArrayList<>();
    }

    /**
     * Held by reference: UpdateTreeNode stores the caller's own list, so removeAll empties that
     * same list for its owner too.
     */
    private List<TreeNode> treeNodes = new ArrayList<>();
    protected Context parentContext;

    public AdapterTreeView(Context context) {
        parentContext = context;
    }

    /**
     * Does not notify the view; call notifyDataSetChanged afterwards for the tree to redraw.
     */
    public void UpdateTreeNode(List<TreeNode> nodes) {
        treeNodes = nodes;
    }

    public void removeAll() {
        treeNodes.clear();
    }

    /**
     * Converts dp to pixels for the current screen density and truncates to int; at density 2.0,
     * 48 gives 96 px.
     */
    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                parentContext.getResources().getDisplayMetrics());
    }

    /**
     * 一行文字
     */
    public TextView getTextView(Context context) {
        // Every row, group or child, gets the same 48dp height, left-centred 16sp text and a fixed
        // dark colour; only the padding set by the caller differs.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ItemHeight));
        TextView textView = new TextView(context);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#333333"));
        return textView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the child city's name, not the city object; getChildView renders it through
        // String.valueOf.
        return treeNodes.get(groupPosition).childs.get(childPosition).realmGet$NAME();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return treeNodes.get(groupPosition).childs.size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView textView = getTextView(parentContext);
        textView.setText(String.valueOf(getChild(groupPosition, childPosition)));
        // Children sit 36 + 24 = 60 dp from the left, while groups sit at 36 dp.
        textView.setPadding(dp(PaddingLeft + 24), 0, 0, 0);
        return textView;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return treeNodes.get(groupPosition).parent.realmGet$NAME();
    }

    @Override
    public int getGroupCount() {
        return treeNodes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView = getTextView(parentContext);
        textView.setText(String.valueOf(getGroup(groupPosition)));
        textView.setPadding(dp(PaddingLeft), 0, 0, 0);
        return textView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
