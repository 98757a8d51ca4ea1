/*
 * Shows the user's chosen home columns as a row of text items. They are loaded from
 * HomeManagerBean.getMyColumn() at construction, and each update refills that same list object.
 * Tapping an item passes its position and bean to the optional click callback.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;

import java.util.List;

/**
 * 首页顶部栏目
 */
public class HomeColumnAdapter extends RecyclerView.Adapter<HomeColumnAdapter.ViewHolder> {

    private List<HomeSubColumnBean> dataList;

    public HomeColumnAdapter() {
        // This is the list that both update methods clear and refill and that getDataList returns,
        // so callers holding it see every change.
        this.dataList = HomeManagerBean.getMyColumn();
    }

    @NonNull
    @Override
    public HomeColumnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeColumnAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_column, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeColumnAdapter.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (dataList == null) {
            return;
        }
        if (dataList.size() <= position) {
            return;
        }
        HomeSubColumnBean bean = dataList.get(position);
        if (bean == null) {
            return;
        }
        holder.tv.setText(bean.realmGet$name());
        holder.itemView.setOnClickListener(v -> {
            if (click != null) {
                click.itemClick(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root view of the item layout must itself be a TextView, since it is cast
            // directly rather than looked up by id.
            tv = (TextView) itemView;
        }
    }

    /**
     * Replaces the contents with a fresh read of the saved columns and redraws every item.
     * dataList must not be null here, because clear is called on it directly.
     */
    public void update() {
        dataList.clear();
        dataList.addAll(HomeManagerBean.getMyColumn());
        notifyDataSetChanged();
    }

    /**
     * Copies the items of the given list into dataList, so later changes to the argument do not
     * reach the adapter.
     */
    public void update(List<HomeSubColumnBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    private ItemClick<HomeSubColumnBean> click;

    public void setClick(ItemClick<HomeSubColumnBean> click) {
        this.click = click;
    }

    public List<HomeSubColumnBean> getDataList() {
        return dataList;
    }
}
