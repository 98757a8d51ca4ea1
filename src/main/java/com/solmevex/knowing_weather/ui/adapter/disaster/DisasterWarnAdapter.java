/*
 * Shows a strip of warning icons, each loaded from assets at img_warn/<icon>.png for an item of
 * type T, and tracks one selected index. Tapping an unselected icon reports it to the ItemClick
 * set through setClick and then selects it. setSelectedPosition then redraws every row, so the old
 * selection loses its border and the new one gains it. selectedPosition starts at -1, meaning
 * nothing is selected, and both selection getters return null in that state.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.model.impl.WarnIconImpl;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

public class DisasterWarnAdapter<T extends WarnIconImpl> extends RecyclerView.Adapter<DisasterWarnAdapter<T>.ViewHolder> {


    private ItemClick<T> click;
    private int selectedPosition = -1;
    private List<T> list;

    public DisasterWarnAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public DisasterWarnAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_disaster_warn_old, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        // This bounds check guards only the read and the click listener; the background step below
        // runs even when it is skipped.
        if (list!=null&&list.size() > position) {
            final T info = list.get(position);
            if (info != null) {
                CommonUtils.assetsBitmapIntoImageView("img_warn/"+info.getIcon()+".png",holder.ivWarn);
            }
            holder.itemView.setOnClickListener(v -> {
                // Without a listener a tap does nothing, not even change the selection, and
                // tapping the selected icon again is ignored.
                if (click != null && position != selectedPosition) {
                    click.itemClick(position, info);
                    setSelectedPosition(position);
                }
            });
        }
        // Both branches set the background because a recycled holder may still carry the border
        // from its previous position.
        if (selectedPosition == position) {
            holder.ivWarn.setBackgroundResource(R.drawable.border_disaster_warn);
        } else {
            holder.ivWarn.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivWarn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated row's root itself is cast, so the item layout's root must be an
            // ImageView.
            ivWarn = (ImageView) itemView;
        }
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectedPosition;
    }

    public T getSelectedItem() {
        if (list != null && selectedPosition >= 0 && list.size() > selectedPosition) {
            return list.get(selectedPosition);
        }
        return null;
    }

    public T getSelectedWarn() {
        if (list != null && list.size() > selectedPosition && selectedPosition >= 0) {
            return list.get(selectedPosition);
        }
        return null;
    }

    public void setClick(ItemClick<T> click) {
        this.click = click;
    }
}
