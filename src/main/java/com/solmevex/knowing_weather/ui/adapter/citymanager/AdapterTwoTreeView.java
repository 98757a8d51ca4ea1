/*
 * Presents a list of SuperTreeNode objects as a two-level tree. Each group is one node, labelled
 * by its parent's NAME. Each child is an entry in that node's childs list, labelled by that
 * entry's parent's NAME.
 */
package com.solmevex.knowing_weather.ui.adapter.citymanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级树形目录适配器
 *
 */
public class AdapterTwoTreeView extends AdapterTreeView {
    // 树形结构每个节点用SuperTreeNode表示
    private List<AdapterSuperTreeView.SuperTreeNode> treeNodes = new ArrayList<>();

    public AdapterTwoTreeView(Context context) {
        super(context);
    }

    /**
     * 获得原始的树形结构
     */
    public List<AdapterSuperTreeView.SuperTreeNode> getTwoTreeNode() {
        return treeNodes;
    }

    /**
     * 更新数据
     */
    public void updateTwoTreeNode(List<AdapterSuperTreeView.SuperTreeNode> tree) {
        // Keeps the caller's list itself rather than a copy, so removeAll later clears that same
        // list; no change notification is sent here.
        treeNodes = tree;
    }

    /**
     * 清除数据
     */
    @Override
    public void removeAll() {
        treeNodes.clear();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns only the NAME string, not the node itself.
        return treeNodes.get(groupPosition).childs.get(childPosition).parent.realmGet$NAME();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return treeNodes.get(groupPosition).childs.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return treeNodes.get(groupPosition).parent.realmGet$NAME();
    }

    @Override
    public int getGroupCount() {
        return treeNodes.size();
    }
}
