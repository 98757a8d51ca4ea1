/*
 * Shows a fixed set of home-page modes, each a HomeSubColumnBean whose id picks the icon and
 * description and whose selected flag sets the icon's selected state. setData replaces the
 * contents of the adapter's own list and redraws it. getMode scans that list for the first
 * selected bean. A row click passes the bean to the listener from setItemClickListener; it does
 * not change any selection here.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeManagerDefaultMainAdapter extends RecyclerView.Adapter<HomeManagerDefaultMainAdapter.ViewHolder> {


    /**
     * The adapter owns this list, and setData refills it rather than replacing the reference, so
     * getData always hands out this same list object.
     */
    private List<HomeSubColumnBean> list = new ArrayList<>();

    private BaseDataBindingAdapter.OnItemClickListener<HomeSubColumnBean> listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_default_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Guards against a stale position outside the current list; such a row is left unbound.
        if (position < 0 || position >= list.size()) {
            return;
        }

        HomeSubColumnBean bean = list.get(position);
        if (bean != null) {

            // Only these three ids set the name, description, icon and selected state; any other
            // id leaves those views as they were last bound.
            switch (bean.realmGet$id()) {

                case "10009":
                    holder.tvName.setText(bean.realmGet$name());
                    holder.tvDesc.setText("提供基于位置的天气预报");
                    holder.iv.setImageResource(R.drawable.icon_home_manager_map);
                    holder.iv.setSelected(bean.realmGet$selected());
                    break;
                case "100010":
                    holder.tvName.setText(bean.realmGet$name());
                    holder.tvDesc.setText("提供所在行政区的天气预报");
                    holder.iv.setImageResource(R.drawable.icon_home_manager_class);
                    holder.iv.setSelected(bean.realmGet$selected());
                    break;
                case "100011":
                    holder.tvName.setText(bean.realmGet$name());
                    holder.tvDesc.setText("提供基于账号权限的决策模块");
                    holder.iv.setImageResource(R.drawable.icon_home_manager_jc);
                    holder.iv.setSelected(bean.realmGet$selected());
                    break;

            }

            // The listener field is read when the click happens, so a listener set after binding
            // still receives clicks.
            holder.itemView.setOnClickListener(view -> {

                if (listener != null) {
                    listener.onClick(holder.itemView, bean);
                }

            });
        }
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public void setData(List<HomeSubColumnBean> list) {

        // Clearing first makes each call a full replacement; notifyDataSetChanged then rebinds
        // every row.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<HomeSubColumnBean> getData() {

        return list;
    }

    public HomeSubColumnBean getMode() {

        // Returns the first bean in list order whose selected flag is true, or null when the list
        // is empty or none is selected.
        for (HomeSubColumnBean bean : list) {

            if (bean.realmGet$selected()) {
                return bean;
            }
        }

        return null;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;

        TextView tvName;

        TextView tvDesc;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            iv = itemView.findViewById(R.id.iv);

            tvName = itemView.findViewById(R.id.tv_name);

            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }

    public void setItemClickListener(BaseDataBindingAdapter.OnItemClickListener<HomeSubColumnBean> listener) {

        this.listener = listener;
    }
}
