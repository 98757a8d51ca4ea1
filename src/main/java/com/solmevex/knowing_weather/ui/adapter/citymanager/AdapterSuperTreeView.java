/*
 * Builds a three-level city tree inside one ExpandableListView. Outer groups are first-level
 * cities. Each outer child is its own nested ExpandableListView, run by AdapterTreeView, showing
 * one second-level node with its third-level cities. A tap on a third-level city is reported
 * through Threeclick with the outer group and child positions plus the inner group and child
 * positions. The nested list's height is set by hand: one row when collapsed, and one row for the
 * node plus one per city when expanded. Data comes in through UpdateTreeNode.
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
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级树形目录适配器：组为一级城市，每个子项是一个二级城市的树(AdapterTreeView)
 */
public class AdapterSuperTreeView extends BaseExpandableListAdapter {

    /**
     * 三级城市点击：g 一级组，c 二级项，ic 二级树内的组(总为0)，iic 三级城市
     */
    public interface Threeclick {
        void item(int g, int c, int ic, int iic);
    }

    /**
     * 二级城市点击
     */
    public interface Twoclick {
        void item(int g, int c);
    }

    /**
     * 树形结构的一个节点：parent为一级城市，childs为其下的二级城市节点
     */
    public static class SuperTreeNode {
        public PackLocalCity parent;
        public List<AdapterTreeView.TreeNode> childs = new ArrayList<>();
    }

    /**
     * Starts empty, so all counts are 0 before UpdateTreeNode is called.
     */
    private List<SuperTreeNode> superTreeNodes = new ArrayList<>();
    private Context parentContext;
    private Threeclick threeclick;

    public AdapterSuperTreeView(Context context, Threeclick threeclick) {
        this.parentContext = context;
        this.threeclick = threeclick;
    }

    /**
     * Replaces the list reference without notifyDataSetChanged, so the caller must refresh the
     * view.
     */
    public void UpdateTreeNode(List<SuperTreeNode> nodes) {
        superTreeNodes = nodes;
    }

    /**
     * Converts dp to pixels for the current screen; at density 2.0, dp(16) gives 32.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                parentContext.getResources().getDisplayMetrics());
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return superTreeNodes.get(groupPosition).childs.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return superTreeNodes.get(groupPosition).childs.size();
    }

    /**
     * 子项是一个只有一组的ExpandableListView，展开时按行数撑开高度
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is ignored, so every bind builds a new nested list and a new
        // AdapterTreeView. Any expansion inside it is lost when the row is rebuilt.
        final ExpandableListView treeView = new ExpandableListView(parentContext);
        final int itemHeight = dp(AdapterTreeView.ItemHeight);
        // Starts at one row's height, matching the collapsed inner group.
        treeView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        treeView.setGroupIndicator(null);

        final AdapterTreeView.TreeNode node = superTreeNodes.get(groupPosition).childs.get(childPosition);
        List<AdapterTreeView.TreeNode> tree = new ArrayList<>();
        // The inner adapter gets a one-node tree; with one group per node, as the Threeclick doc
        // states, ic is 0.
        tree.add(node);
        final AdapterTreeView treeViewAdapter = new AdapterTreeView(parentContext);
        treeViewAdapter.UpdateTreeNode(tree);
        treeView.setAdapter(treeViewAdapter);

        treeView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int ic, int iic, long id) {
                // The outer positions come from the final parameters captured at bind time. A null
                // callback still consumes the click.
                if (threeclick != null) {
                    threeclick.item(groupPosition, childPosition, ic, iic);
                }
                return true;
            }
        });
        treeView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int ic) {
                // One row for the node plus one per third-level city, so 4 cities give 5 ×
                // itemHeight.
                treeView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (node.childs.size() + 1) * itemHeight));
            }
        });
        treeView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int ic) {
                // Goes back to the single header row.
                treeView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            }
        });
        treeView.setPadding(dp(AdapterTreeView.PaddingLeft), 0, 0, 0);
        return treeView;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group item is the first-level city's name string, not the PackLocalCity itself.
        return superTreeNodes.get(groupPosition).parent.realmGet$NAME();
    }

    @Override
    public int getGroupCount() {
        return superTreeNodes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Makes a new TextView each time; convertView is not reused.
        TextView textView = new TextView(parentContext);
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(AdapterTreeView.ItemHeight)));
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#333333"));
        // Uses the same left indent as the nested trees.
        textView.setPadding(dp(AdapterTreeView.PaddingLeft), 0, 0, 0);
        textView.setText(String.valueOf(getGroup(groupPosition)));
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
