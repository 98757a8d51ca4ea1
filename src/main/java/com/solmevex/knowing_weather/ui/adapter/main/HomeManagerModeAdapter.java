/*
 * Shows HomeLayerBean entries as checkboxes that act as a single choice. Clicking a row marks that
 * bean checked and every other bean unchecked, then redraws the whole list. The beans live in the
 * caller's list, which is kept by reference, so getDataList exposes the updated flags.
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
public class HomeManagerModeAdapter extends RecyclerView.Adapter<HomeManagerModeAdapter.ViewHolder> {

    private List<HomeLayerBean> dataList;

    public HomeManagerModeAdapter(List<HomeLayerBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_checkbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (dataList == null || dataList.size() <= position) {
            return;
        }

        HomeLayerBean bean = dataList.get(position);
        if (bean != null) {

            // The checkbox only mirrors the bean here; the state change is driven by the row click
            // below.
            holder.cb.setChecked(bean.realmGet$checked());
            holder.cb.setText(bean.realmGet$columnName());

            holder.itemView.setOnClickListener(v -> {

                // Each bean is checked only when its index equals the clicked position: for three
                // beans and a click on index 1, the flags become false, true, false.
                for (HomeLayerBean layerBean : dataList) {

                    if (dataList.indexOf(layerBean) == position) {
                        layerBean.realmSet$checked(true);
                    } else {
                        layerBean.realmSet$checked(false);
                    }
                }

                // A full refresh is needed because the previously checked row, wherever it is,
                // must redraw unchecked.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {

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
