/*
 * Shows the layers not yet added as a list of names. In edit mode each row reveals a control, and
 * a click moves that bean out. add removes the bean from the shared list, marks it checked,
 * updates the removed row and the rows after it, and then passes the old position and the bean to
 * the listener.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean;
import com.solmevex.knowing_weather.model.impl.ItemClick;

import java.util.List;

/**
 * 图层适配器
 */
public class HomeManagerNotAddedAdapter extends RecyclerView.Adapter<HomeManagerNotAddedAdapter.ViewHolder> {

    private List<HomeLayerBean> dataList;

    private ItemClick<HomeLayerBean> addListener;

    /**
     * Decides whether rows show the control view and accept clicks; it changes only through
     * setEditable, which redraws every row.
     */
    private boolean mEditable;


    public HomeManagerNotAddedAdapter(List<HomeLayerBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_not_added, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (dataList == null || dataList.size() <= position) {
            return;
        }

        HomeLayerBean bean = dataList.get(position);
        if (bean != null) {

            holder.tv.setText(bean.realmGet$columnName());
        }

        if (mEditable) {
            holder.control.setVisibility(View.VISIBLE);
            // The position is captured at bind time; add checks it against the current list size
            // before removing anything.
            holder.itemView.setOnClickListener(view -> add(position));
        } else {
            holder.control.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {

        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Does nothing when the list is null or the position is past its end.
     */
    private void add(int position) {

        if (dataList != null && dataList.size() > position) {

            HomeLayerBean bean = dataList.remove(position);

            bean.realmSet$checked(true);

            notifyItemRemoved(position);
            // Rows after the removed one shift up and still hold click handlers bound to their old
            // positions, so they are rebound. With 5 items and a removal at 2, the list drops to 4
            // and positions 2 and 3 are refreshed. Removing the last row leaves nothing after it
            // to refresh.
            if (position != dataList.size()) { // 刷新被删除的地方开始之后的item
                notifyItemRangeChanged(position, dataList.size() - position);
            }

            if (addListener != null) {
                addListener.itemClick(position, bean);
            }
        }
    }

    public void setAddListener(ItemClick<HomeLayerBean> addListener) {
        this.addListener = addListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv;

        public View control;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            tv = itemView.findViewById(R.id.tv);

            control = itemView.findViewById(R.id.control);
        }
    }

    public void setEditable(boolean editable) {

        mEditable = editable;
        notifyDataSetChanged();
    }

    public List<HomeLayerBean> getDataList() {

        return dataList;
    }
}
