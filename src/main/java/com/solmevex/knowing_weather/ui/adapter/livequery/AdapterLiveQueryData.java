/*
 * Feeds live-query items to a RecyclerView using a data-bound row layout. onCreateViewHolder
 * inflates the row through DataBindingUtil, which attaches the binding to the root view.
 * onBindViewHolder later gets that binding back from itemView with getBinding, sets the item as
 * its info variable and runs the pending bindings at once.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.databinding.ItemLivequeryDataBinding;
import com.solmevex.knowing_weather.net.pack.livequery.rain.ItemLiveQuery;

import java.util.List;

public class AdapterLiveQueryData extends RecyclerView.Adapter<AdapterLiveQueryData.ViewHolder> {

    private List<ItemLiveQuery> mItems;

    public AdapterLiveQueryData(List<ItemLiveQuery> items) {
        this.mItems = items;
    }

    @Override
    public AdapterLiveQueryData.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemLivequeryDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_livequery_data, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(AdapterLiveQueryData.ViewHolder holder, int position) {
        ItemLiveQuery item = mItems.get(position);
        // A null entry still gets a row but is not bound, so that row keeps whatever data it last
        // showed.
        if (item != null) {
            ItemLivequeryDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setInfo(item);
            // Running the bindings now makes the row show the new values in this pass rather than
            // at the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItems == null ? 0 : mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
