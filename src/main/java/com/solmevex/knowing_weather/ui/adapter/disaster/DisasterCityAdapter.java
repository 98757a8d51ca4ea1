/*
 * Lists cached local cities in a RecyclerView, one name per row, and reports taps through an
 * optional ItemClick callback set with setClick. Binding skips a null list or a null entry, so a
 * null list shows no rows and a null entry leaves the recycled row's previous text and listener in
 * place.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;

import java.util.List;

public class DisasterCityAdapter extends RecyclerView.Adapter<DisasterCityAdapter.ViewHolder> {

    private List<PackLocalCity> cityList;
    private ItemClick<PackLocalCity> click;

    public DisasterCityAdapter(List<PackLocalCity> dataList) {
        this.cityList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disaster_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The size check guards against a position past the end of the list.
        if (cityList != null && cityList.size() > position) {
            PackLocalCity info = cityList.get(position);
            if (info != null) {
                holder.tvName.setText(info.realmGet$NAME());
                // The lambda captures the position and city at bind time, and click is read only
                // when the tap happens, so setClick works whether it is called before or after
                // binding.
                holder.itemView.setOnClickListener(v -> {
                    if (click != null) {
                        click.itemClick(position, info);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing.
        return cityList == null ? 0 : cityList.size();
    }

    public void setClick(ItemClick<PackLocalCity> click) {
        this.click = click;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_city);
        }
    }
}
