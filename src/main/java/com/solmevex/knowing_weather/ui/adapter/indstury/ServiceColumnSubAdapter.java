/*
 * Shows each sub-column entry of a service column as a single image tile in a RecyclerView. The
 * host passes a list to setListData, which copies its entries into the adapter's own list and
 * redraws every row. onBindViewHolder then picks an icon path for the position and loads it into
 * the tile with Glide. A tap on a tile is passed, together with its entry, to the listener most
 * recently given to setItemClickListener.
 */
package com.solmevex.knowing_weather.ui.adapter.indstury;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务专栏子项适配器
 */
public class ServiceColumnSubAdapter extends RecyclerView.Adapter<ServiceColumnSubAdapter.ViewHolder> {
    /**
     * The adapter's own list. setListData replaces its contents rather than the reference, so
     * later changes to the caller's list do not show up here.
     */
    private List<HomeSubColumnBean> listData = new ArrayList<>();
    private BaseDataBindingAdapter.OnItemClickListener<HomeSubColumnBean> listener = null;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_main_service_column_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Guards against a stale position, such as binding index 3 after the list shrank to 2. In
        // that case the tile keeps its old image and click listener.
        if (position < 0 || position >= listData.size()) {
            return;
        }
        final HomeSubColumnBean bean = listData.get(position);

        if (bean != null) {
            Context context = holder.itemView.getContext();

            // A non-empty ico_v4 path wins, and an empty or null one falls back to big_lm_ico.
            // Either path is appended to the same server prefix.
            if (TextUtils.isEmpty(bean.realmGet$ico_v4())) {
                String imageUrl = "http://www.weather-service.example:8099/ftp/" + bean.realmGet$big_lm_ico();
                Glide.with(context)
                        .load(imageUrl)
                        .into(holder.imageView);
            } else {
                String imageUrl = "http://www.weather-service.example:8099/ftp/" + bean.realmGet$ico_v4();
                Glide.with(context)
                        .load(imageUrl)
                        .into(holder.imageView);
            }
        }

        // The listener field is read at click time, not at bind time, so a listener set after
        // binding still receives clicks. bean is null here when the list holds a null entry.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(holder.itemView, bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setItemClickListener(BaseDataBindingAdapter.OnItemClickListener<HomeSubColumnBean> listener) {
        this.listener = listener;
    }


    /**
     * The list is cleared before addAll runs, so a null argument throws only after the old entries
     * are already gone.
     */
    public void setListData(List<HomeSubColumnBean> list) {
        listData.clear();
        listData.addAll(list);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of the inflated row layout must itself be an ImageView, or this cast
            // throws.
            imageView = (ImageView) itemView;
        }
    }
}
