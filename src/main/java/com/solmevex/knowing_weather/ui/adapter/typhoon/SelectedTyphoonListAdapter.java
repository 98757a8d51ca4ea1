/*
 * Backs a RecyclerView of typhoon views; the row whose code equals the selected code is drawn
 * highlighted and the others plain. setData swaps the list, and setSelectedTyphoonCode moves the
 * highlight. Both rebind all rows. A tap hands this adapter and the tapped typhoon view to the
 * listener, which is read at click time, so it may be set before or after binding.
 */
package com.solmevex.knowing_weather.ui.adapter.typhoon;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonViewV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上已选台风的列表，当前台风高亮，点击回调所点台风
 */
public class SelectedTyphoonListAdapter extends RecyclerView.Adapter<SelectedTyphoonListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SelectedTyphoonListAdapter adapter, TyphoonViewV2 typhoonView);
    }

    private List<TyphoonViewV2> dataList = new ArrayList<>();
    private String selectedTyphoonCode = "";
    private OnItemClickListener onItemClickListener;

    public void setData(List<TyphoonViewV2> list) {
        // A null list becomes an empty one, so getItemCount never sees null; a non-null list is
        // kept by reference.
        dataList = list == null ? new ArrayList<TyphoonViewV2>() : list;
        notifyDataSetChanged();
    }

    public void setSelectedTyphoonCode(String code) {
        // Null is stored as an empty string so the equals call in binding never throws.
        selectedTyphoonCode = code == null ? "" : code;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_typhoon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TyphoonViewV2 typhoonView = dataList.get(position);
        holder.tvName.setText(typhoonView.getName());
        // Matching is by code, not position, so the highlight follows the typhoon if the list
        // order changes.
        boolean selected = selectedTyphoonCode.equals(typhoonView.getCode());
        // Both colours are set in each branch so a recycled holder never keeps the previous row's
        // highlight.
        holder.tvName.setBackgroundColor(selected ? Color.parseColor("#2DA1FF") : Color.WHITE);
        holder.tvName.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        // The listener is replaced on each bind and captures the typhoon now bound, so a recycled
        // row reports its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(SelectedTyphoonListAdapter.this, typhoonView);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
