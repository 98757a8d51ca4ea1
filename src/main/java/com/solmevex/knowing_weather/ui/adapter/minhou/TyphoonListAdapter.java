/*
 * Shows each TyphoonInfo's name in one row and reports row taps to an ItemClick callback set
 * through setClick.
 */
package com.solmevex.knowing_weather.ui.adapter.minhou;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;

import java.util.List;

public class TyphoonListAdapter extends RecyclerView.Adapter<TyphoonListAdapter.ViewHolder> {
    private List<TyphoonInfo> listdata;
    /**
     * Stays null until setClick is called; taps made while it is null are ignored.
     */
    private ItemClick<TyphoonInfo> click;

    public TyphoonListAdapter(List<TyphoonInfo> listdata) {
        this.listdata = listdata;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_minhou_typhoon_list, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TyphoonInfo info = listdata.get(position);
        // The callback is read when the tap happens, not when the row is bound, so calling
        // setClick after rows are shown still affects those rows.
        holder.itemView.setOnClickListener(v -> {
            if (click != null) {
                click.itemClick(position, info);
            }
        });
        holder.tv.setText(info.name);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return listdata == null ? 0 : listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }
    /**
     * Can be called at any time, and passing null turns off tap reporting.
     */
    public void setClick(ItemClick<TyphoonInfo> click) {
        this.click = click;
    }
}
