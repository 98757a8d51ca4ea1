/*
 * Lists layers as checkboxes whose checked state is read from, and written straight back into,
 * each HomeLayerBean in the list given to the constructor. The adapter keeps that list reference,
 * so getDataList returns the same beans with the user's toggles applied.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean;

import java.util.List;

/**
 * 图层适配器
 */
public class HomeManagerLayerAdapter extends RecyclerView.Adapter<HomeManagerLayerAdapter.ViewHolder> {

    private List<HomeLayerBean> dataList;

    public HomeManagerLayerAdapter(List<HomeLayerBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_layer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Skips positions past the end of the list, and every row when the list is null.
        if (dataList == null || dataList.size() <= position) {
            return;
        }

        HomeLayerBean bean = dataList.get(position);
        if (bean != null) {

            // A recycled holder may still carry a listener bound to an earlier bean; removing it
            // first stops setChecked from writing this bean's state into that one.
            holder.cb.setOnCheckedChangeListener(null);
            holder.cb.setChecked(bean.realmGet$checked());
            holder.cb.setText(bean.realmGet$columnName());

            holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {

                        bean.realmSet$checked(isChecked);
                    }
            );
        }
    }

    @Override
    public int getItemCount() {

        // A null list shows no rows rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    public List<HomeLayerBean> getDataList() {

        return dataList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox cb;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            cb = itemView.findViewById(R.id.cb);
        }
    }
}
