/*
 * Edits layer choices as a list of checkboxes bound to DisasterLayerInfo items. setDataList stores
 * the result of each item's copy() instead of the caller's objects, checkbox toggles write the
 * selected flag on those stored objects, and getDataList returns copy() of each again. The
 * caller's own list is therefore only affected when it takes and applies what getDataList returns.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterLayerInfo;

import java.util.ArrayList;
import java.util.List;

public class DisasterFilterLayerAdapter extends RecyclerView.Adapter<DisasterFilterLayerAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so the adapter shows no rows and getDataList returns an empty list
     * until setDataList is called.
     */
    private List<DisasterLayerInfo> layerList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_disaster_filter_layer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (layerList != null && layerList.size() > position) {
            DisasterLayerInfo info = layerList.get(position);
            if (info != null) {
                holder.cb.setText(info.name);
                // The old listener is removed before setChecked. Otherwise the programmatic check
                // on a recycled row would fire the listener of the item it showed before and
                // overwrite that item's selected flag.
                holder.cb.setOnCheckedChangeListener(null);
                holder.cb.setChecked(info.selected);
                // A new listener is attached after the state is set, so only user toggles change
                // info.selected.
                holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> info.selected = isChecked);
            }
        }
    }

    @Override
    public int getItemCount() {
        return layerList == null ? 0 : layerList.size();
    }

    public void setDataList(List<DisasterLayerInfo> dataList) {
        // The old list is replaced, not appended to. dataList must not be null because the loop
        // iterates it directly.
        layerList = new ArrayList<>();
        for (DisasterLayerInfo info : dataList) {
            layerList.add(info.copy());
        }
        notifyDataSetChanged();
    }

    public List<DisasterLayerInfo> getDataList() {
        List<DisasterLayerInfo> list = new ArrayList<>();
        for (DisasterLayerInfo info : layerList) {
            list.add(info.copy());
        }
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cb;

        public ViewHolder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView;
        }
    }
}
