/*
 * Drives a RecyclerView menu of service columns. A row that is a column but not clickable acts as
 * a bold grey header with no click and no star; every other row can be picked and starred. Two
 * indexes into menuList hold the view state: currentPosition highlights the picked row in blue,
 * and currentFavoriteIndex gives the favourite row a filled star. Callers change these through
 * updateCurrentPositionByBean and update, and both rebind every row. Row taps and star taps go to
 * two separate ItemClick callbacks, which decide what picking or favouriting does.
 */
package com.solmevex.knowing_weather.ui.adapter.service;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouMenuBean;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.List;

/**
 * 专项服务栏目菜单：栏目标题与可点的子栏目；当前栏目高亮，每个可点栏目可设为收藏(默认打开)
 */
public class ServiceColumnAdapter extends RecyclerView.Adapter<ServiceColumnAdapter.ViewHolder> {

    private List<MinhouMenuBean> menuList;
    /**
     * -1 means no row is highlighted. It is a position in menuList, so changing the list without
     * calling updateCurrentPositionByBean again leaves it pointing at whatever row now sits there.
     */
    private int currentPosition = -1;
    /**
     * -1 means no favourite was found. Only update sets it, and the caller reads it back through
     * getCurrentFavoriteIndex.
     */
    private int currentFavoriteIndex = -1;
    private ItemClick<MinhouMenuBean> itemClick;
    private ItemClick<MinhouMenuBean> favoriteClick;

    public ServiceColumnAdapter(List<MinhouMenuBean> menuList) {
        this.menuList = menuList;
    }

    public void setItemClick(ItemClick<MinhouMenuBean> itemClick) {
        this.itemClick = itemClick;
    }

    public void setFavoriteClick(ItemClick<MinhouMenuBean> favoriteClick) {
        this.favoriteClick = favoriteClick;
    }

    public int getCurrentFavoriteIndex() {
        return currentFavoriteIndex;
    }

    /**
     * 当前栏目改为该栏目
     */
    public void updateCurrentPositionByBean(MinhouMenuBean bean) {
        // indexOf compares with MinhouMenuBean.equals. A bean that is not in the list yields -1,
        // which removes the highlight from every row.
        currentPosition = menuList.indexOf(bean);
        notifyDataSetChanged();
    }

    /**
     * 按保存的收藏栏目刷新
     */
    public void update() {
        // Reset first, so that a missing service user or a favourite id with no match leaves no
        // row starred.
        currentFavoriteIndex = -1;
        PhotoUserInfo phuserinfo = UserInfoTool.getServiceInfo();
        if (phuserinfo != null) {
            // The saved favourite is kept per user id. The first clickable row whose id matches
            // wins, and header rows are skipped even when their id matches.
            String favoriteId = HomeManagerBean.getServiceFavoriteColumnId(phuserinfo.realmGet$user_id());
            for (int i = 0; i < menuList.size(); i++) {
                if (menuList.get(i).isClickable && menuList.get(i).id.equals(favoriteId)) {
                    currentFavoriteIndex = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_column_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MinhouMenuBean bean = menuList.get(position);
        holder.tvName.setText(bean.name);
        // Headers return early after clearing the click listener and hiding the star. A recycled
        // holder may still carry both from a clickable row.
        if (bean.isColumn && !bean.isClickable) {
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tvName.setTextColor(Color.parseColor("#999999"));
            holder.itemView.setOnClickListener(null);
            holder.tvFavorite.setVisibility(View.GONE);
            return;
        }
        // Typeface, colour and star are set on every bind because RecyclerView reuses holders
        // across headers and clickable rows.
        holder.tvName.setTypeface(bean.isColumn ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.tvName.setTextColor(position == currentPosition ? Color.parseColor("#2DA1FF") : Color.parseColor("#333333"));
        holder.tvFavorite.setVisibility(View.VISIBLE);
        holder.tvFavorite.setText(position == currentFavoriteIndex ? "★" : "☆");
        // Both listeners check for a null callback, so taps do nothing until setItemClick or
        // setFavoriteClick has been called. Each callback receives the bound position and its
        // bean.
        holder.itemView.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.itemClick(position, bean);
            }
        });
        holder.tvFavorite.setOnClickListener(v -> {
            if (favoriteClick != null) {
                favoriteClick.itemClick(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuList == null ? 0 : menuList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvFavorite;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvFavorite = itemView.findViewById(R.id.tv_favorite);
        }
    }
}
