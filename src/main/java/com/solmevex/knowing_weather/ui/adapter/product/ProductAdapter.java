/*
 * Shows product columns (HomeSubColumnBean) in one of two styles: a list with icon, name and
 * remark, or a grid with icon and name. A single adapter-wide viewType drives getItemViewType, and
 * getBinding uses that value to choose the grid or list binding. onBind looks up views by id, so
 * one method fills both layouts. Items are compared by reference only.
 */
package com.solmevex.knowing_weather.ui.adapter.product;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.databinding.ItemProductGridBinding;
import com.solmevex.knowing_weather.databinding.ItemProductListBinding;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter;

/**
 * 产品页的产品列表：列表(图标、名称、说明)或宫格(图标、名称)两种样式
 */
public class ProductAdapter extends BaseDataBindingAdapter<HomeSubColumnBean, ViewDataBinding> {

    public enum ItemType {
        LIST,
        GRID
    }

    /**
     * Applies to all rows at once and defaults to the list style.
     */
    private ItemType viewType = ItemType.LIST;

    public ProductAdapter() {
        super(new DiffUtil.ItemCallback<HomeSubColumnBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull HomeSubColumnBean oldItem, @NonNull HomeSubColumnBean newItem) {
                // Compares references, so a new object with equal data counts as a different item
                // and is redrawn.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull HomeSubColumnBean oldItem, @NonNull HomeSubColumnBean newItem) {
                return oldItem == newItem;
            }
        });
    }

    public void setViewType(ItemType viewType) {
        this.viewType = viewType;
        // A full refresh is needed because every row's view type changes together, so existing
        // holders must be rebuilt with the other binding.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is used as the view type: LIST is 0 and GRID is 1. Reordering the enum
        // changes both this value and the value getBinding compares against.
        return viewType.ordinal();
    }

    @NonNull
    @Override
    public ViewDataBinding getBinding(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ItemType.GRID.ordinal()) {
            return ItemProductGridBinding.inflate(inflater, parent, false);
        }
        // Any type other than GRID's ordinal falls back to the list binding.
        return ItemProductListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBind(@NonNull BaseDataBindingViewHolder<ViewDataBinding> holder, @NonNull HomeSubColumnBean item) {
        View root = holder.getBinding().getRoot();
        ImageView ivIcon = root.findViewById(R.id.iv_icon);
        TextView tvName = root.findViewById(R.id.tv_name);
        TextView tvDesc = root.findViewById(R.id.tv_desc);
        tvName.setText(item.realmGet$name());
        // tv_desc is null when the inflated layout has no such view, and the remark is then
        // skipped.
        if (tvDesc != null) {
            tvDesc.setText(item.realmGet$remark());
        }
        // 与产品宫格一致：高温指数用内置图标，其余从图片服务取
        String ico = item.realmGet$ico_v4();
        // Clearing first cancels any Glide load still pending for this reused view, so a late
        // image cannot overwrite a resource icon set below.
        Glide.with(root.getContext()).clear(ivIcon);
        if ("high_temp_index".equals(ico)) {
            ivIcon.setImageResource(R.drawable.icon_high_temp_index);
        } else if (!TextUtils.isEmpty(ico)) {
            Glide.with(root.getContext()).load("http://assets.example:8099/ftp/" + ico).into(ivIcon);
        } else {
            ivIcon.setImageResource(R.drawable.icon_product_null);
        }
    }
}
