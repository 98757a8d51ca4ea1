/*
 * RecyclerView adapter that shows warning cards, each with type text and an icon loaded by Glide.
 * Taps on the icon are reported through ItemClick with the position and the SdaWarnInfo. update
 * swaps the whole list and redraws every card.
 */
package com.solmevex.knowing_weather.ui.adapter.sda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.sda.SdaWarnInfo;

import java.util.List;

/**
 * 三都澳预警卡片：类型与图标，点击图标回调位置与预警
 */
public class SdaWarnAdapter extends RecyclerView.Adapter<SdaWarnAdapter.ViewHolder> {

    private List<SdaWarnInfo> warnList;
    /**
     * May be null, in which case icon taps are ignored.
     */
    private ItemClick mitemClick;

    public SdaWarnAdapter(List<SdaWarnInfo> warnList, ItemClick mitemClick) {
        this.warnList = warnList;
        this.mitemClick = mitemClick;
    }

    /**
     * 刷新数据
     */
    public void update(List<SdaWarnInfo> list) {
        // The reference is replaced, not copied into the old list. null is allowed and gives no
        // cards.
        warnList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sda_warn, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SdaWarnInfo info = warnList.get(position);
        holder.tv_warn_type.setText(info.type);
        Glide.with(holder.itemView.getContext()).load(info.ico).placeholder(R.drawable.no_pic).into(holder.iv);
        // Set on each bind so that the captured position and info belong to the card now shown.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mitemClick != null) {
                    mitemClick.itemClick(position, info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return warnList == null ? 0 : warnList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_warn_type;
        ImageView iv;

        /**
         * Looks up tv_warn_type and warn_image once per holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_warn_type = itemView.findViewById(R.id.tv_warn_type);
            iv = itemView.findViewById(R.id.warn_image);
        }
    }
}
