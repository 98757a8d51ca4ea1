/*
 * RecyclerView adapter that shows one row per PermissionBean: its icon, name and description. The
 * ViewHolder looks up the three views once, and onBindViewHolder fills them by position.
 */
package com.solmevex.knowing_weather.ui.adapter.permission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.permission.PermissionBean;

import java.util.List;

/**
 * 权限说明列表：图标、权限名称、用途
 */
public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount returns 0 and nothing is bound.
     */
    private List<PermissionBean> dataList;

    public PermissionAdapter(List<PermissionBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PermissionBean bean = dataList.get(position);
        // bean.icon is used as a drawable resource id.
        holder.icon.setImageResource(bean.icon);
        holder.tvName.setText(bean.name);
        holder.tvDesc.setText(bean.desc);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView tvName;
        TextView tvDesc;

        /**
         * The item layout must contain iv_icon, tv_name and tv_desc. A missing id leaves its field
         * null, and binding then fails on that field.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
