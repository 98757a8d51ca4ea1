/*
 * Lists column groups, each with a title and a nested three-column grid of its sub-columns. The
 * grid is drawn by a HomeManagerColumnAdapter in add preview mode with dragging off. The edit flag
 * set here is copied into every inner adapter on each bind. In edit mode, tapping a sub-column
 * removes it from its group in this adapter's data, then reports it with the outer group position
 * to the listener set through setItemClick. add puts a sub-column back into the group whose
 * group_id equals its parentId, unless one with the same id is already there.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

/**
 * 首页管理-所有栏目
 */
public class HomeManagerAllColumnAdapter extends RecyclerView.Adapter<HomeManagerAllColumnAdapter.ViewHolder> {

    private List<HomeColumnBean> dataList;

    public HomeManagerAllColumnAdapter(List<HomeColumnBean> list) {
        this.dataList = list;
    }

    @NonNull
    @Override
    public HomeManagerAllColumnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeManagerAllColumnAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_all_column, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeManagerAllColumnAdapter.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (dataList == null) {
            return;
        }
        if (dataList.size() <= position) {
            return;
        }
        HomeColumnBean bean = dataList.get(position);
        if (bean == null) {
            return;
        }
        holder.tvName.setText(bean.realmGet$name() + "(点击添加到我的栏目)");

        // The layout manager, the decoration and the inner adapter are rebuilt on every bind
        // because a recycled holder may have shown another group.
        holder.rvColumn.setLayoutManager(new GridLayoutManager(context, 3));
        // Clearing first keeps the spacing from stacking up. addItemDecoration appends, so a
        // recycled grid would otherwise gain one more 15dp spacing on each bind.
        removeAllDecoration(holder.rvColumn);//先移除
        //添加边框
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(
                CommonUtils.dp2px(15), CommonUtils.dp2px(15));
        holder.rvColumn.addItemDecoration(spaceItemDecoration);

        // The inner adapter gets the group's own sub-column list, so add and remove here change
        // what the grid shows once it is rebound.
        HomeManagerColumnAdapter adapter = new HomeManagerColumnAdapter(holder.rvColumn, bean.realmGet$list());
        adapter.setEditable(mEditable);//是否是编辑模式
        adapter.setAddMode(true);//是否是添加的预览模式
        adapter.setDragable(false);//不能拖拽
        // Taps outside edit mode are ignored. The position passed on is the index of the outer
        // group, not of the tapped sub-column.
        adapter.setItemClick((pos, clickBean) -> {
            if (mEditable) { //在编辑模式才需要添加
                remove(clickBean); //先刷新界面再添加到我的栏目里面 (注意:需要先移除)
                if (removeListener != null) {
                    removeListener.itemClick(position, clickBean);
                }
            }
        });
        holder.rvColumn.setAdapter(adapter);
        /**解决采用RecyclerView+RecyclerView实现多级列表嵌套，内层RecyclerView无法接收到事件的问题*/
        holder.rvColumn.setNestedScrollingEnabled(true);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public RecyclerView rvColumn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            rvColumn = itemView.findViewById(R.id.rv_column);
        }
    }

    //移除所有ItemDecoration
    private void removeAllDecoration(RecyclerView rv) {
        // Always removes index 0, so the loop ends once the count reaches zero.
        while (rv.getItemDecorationCount() > 0) {
            rv.removeItemDecorationAt(0);
        }
    }

    /**
     * 修改编辑模式
     */
    private boolean mEditable;
    /**
     * Rebinds all groups so that every inner adapter is recreated with the new flag.
     */
    public void setEditable(boolean edit) {
        mEditable = edit;
        notifyDataSetChanged();
    }

    /**
     * 点击添加到我的栏目里面
     */
    public void add(HomeSubColumnBean bean) {
        if (bean == null){
            return ;
        }
        if (dataList == null) {
            return;
        }
        // Every group whose group_id matches is checked. A bean whose id already appears in that
        // group is skipped, so repeated adds do not duplicate it.
        for (HomeColumnBean column : dataList) {
            if (column.realmGet$group_id().equals(bean.realmGet$parentId())) {
                boolean exist = false;
                for (HomeSubColumnBean subColumn : column.realmGet$list()) {
                    if (subColumn.realmGet$id().equals(bean.realmGet$id())) { //存在
                        exist = true;
                        break;
                    }
                }
                if (!exist) { //不存在直接添加
                    column.realmGet$list().add(bean);
                    //更新分组数据列表
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 点击移除我的栏目里面
     */
    public void remove(HomeSubColumnBean bean) {
        if (bean == null){
            return ;
        }
        if (dataList == null) {
            return;
        }
        for (HomeColumnBean column : dataList) {
            if (column.realmGet$group_id().equals(bean.realmGet$parentId())) {
                for (HomeSubColumnBean subColumn : column.realmGet$list()) {
                    if (subColumn.realmGet$id().equals(bean.realmGet$id())) { //存在
                        column.realmGet$list().remove(subColumn); //直接移除

                        //更新分组数据列表
                        notifyDataSetChanged();
                        // Leaving the inner loop right after the removal stops iteration over a
                        // list that has just been changed, and removes at most one entry with that
                        // id per group.
                        break;
                    }
                }
            }
        }
    }

    private ItemClick<HomeSubColumnBean> removeListener;

    /**
     * 移除我的栏目监听
     */
    public void setItemClick(ItemClick<HomeSubColumnBean> removeListener) {
        this.removeListener = removeListener;
    }
}
