/*
 * Binds share-target entries to a RecyclerView, showing each entry's icon resource and name, and
 * reports taps to an optional ItemClick with the tapped position and entry.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.share.ShareIcon;
import com.solmevex.knowing_weather.model.impl.ItemClick;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    /**
     * Keeps the caller's list object itself; a null list gives zero items.
     */
    private List<ShareIcon> dataList;
    private ItemClick<ShareIcon> itemClick;

    public ShareAdapter(List<ShareIcon> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binds only a position that exists in the list, and a null entry is skipped with nothing
        // bound.
        if (dataList != null && dataList.size() > position) {
            ShareIcon shareIcon = dataList.get(position);
            if (shareIcon == null) return;
            holder.icon.setImageResource(shareIcon.icon);
            holder.tvName.setText(shareIcon.name);

            // The listener captures position and shareIcon at bind time but reads itemClick at tap
            // time, so a listener set after binding still gets the tap.
            holder.itemView.setOnClickListener(v -> {
                if (itemClick != null) {
                    itemClick.itemClick(position, shareIcon);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * Replaces any earlier listener; with null, taps are ignored.
     */
    public void setItemClick(ItemClick<ShareIcon> itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Looks up the icon and name views once per inflated item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView tvName;
        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
