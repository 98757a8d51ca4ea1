/*
 * Lists home service columns, each row a title above a nested four-column grid of that column's
 * sub-items. setListData replaces the rows. onBindViewHolder builds a fresh
 * ServiceColumnSubAdapter for each bound row and hands it the current click listener, so sub-item
 * taps reach the caller.
 */
package com.solmevex.knowing_weather.ui.adapter.indstury;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceColumnAdapter extends RecyclerView.Adapter<ServiceColumnAdapter.ViewHolder> {


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public RecyclerView rvColumn;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvColumn = itemView.findViewById(R.id.rv_column);
        }
    }

    /**
     * Owned list: setListData copies into it, so later changes to the caller's list do not reach
     * it.
     */
    private List<HomeColumnBean> listData = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_service_column, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Out-of-range positions and null beans leave the holder unchanged instead of throwing.
        if (position < 0 || position >= listData.size()) {
            return;
        }

        HomeColumnBean bean = listData.get(position);
        if (bean == null) {
            return;
        }

        Context context = viewHolder.itemView.getContext();
        viewHolder.tvTitle.setText(bean.realmGet$name());
        // A new four-column manager is set on every bind, replacing the one from the row's earlier
        // use.
        viewHolder.rvColumn.setLayoutManager(new GridLayoutManager(context, 4));
        // RecyclerView keeps every decoration added, so clearing first stops a recycled row from
        // gaining another 2dp spacing on each bind.
        CommonUtils.removeItemDecoration(viewHolder.rvColumn);
        RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration(CommonUtils.dp2px(2), CommonUtils.dp2px(2));
        viewHolder.rvColumn.addItemDecoration(itemDecoration);
        // A new sub-adapter is built per bind and gets whatever listener is set at that moment.
        ServiceColumnSubAdapter adapter = new ServiceColumnSubAdapter();
        adapter.setItemClickListener(listener);
        adapter.setListData(bean.realmGet$list());
        viewHolder.rvColumn.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Null until setColumnClickListener is called. Rows bound before then pass null, and a later
     * call reaches only rows bound afterwards.
     */
    private BaseDataBindingAdapter.OnItemClickListener<HomeSubColumnBean> listener = null;

    public void setColumnClickListener(BaseDataBindingAdapter.OnItemClickListener<HomeSubColumnBean> listener) {
        this.listener = listener;
    }


    /**
     * The list must not be null, since addAll would throw. Clearing first means an empty list
     * leaves no rows.
     */
    public void setListData(List<HomeColumnBean> list) {
        listData.clear();
        listData.addAll(list);
        notifyDataSetChanged();
    }

}
