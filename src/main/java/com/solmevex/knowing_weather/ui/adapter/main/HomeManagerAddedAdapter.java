/*
 * Lists the columns already on the home page, building on DragableAdapter for the data list and
 * drag behavior. The first entry is pinned: it cannot be dragged and never shows its control view.
 * Turning edit mode on through setEditable enables dragging and shows the control on every other
 * entry. Turning it off hides all controls and disables dragging.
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
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.view.drag.DragableAdapter;

import java.util.List;

/**
 * 首页管理-首页
 */
public class HomeManagerAddedAdapter extends DragableAdapter<HomeSubColumnBean, HomeManagerAddedAdapter.ViewHolder> {

    private static final String TAG = "HomeManagerAddedAdapter";
    /**
     * Read on every bind to decide control visibility. It is set only through setEditable, which
     * also rebinds every row.
     */
    private boolean mEditable;//编辑模式

    public HomeManagerAddedAdapter(RecyclerView recyclerView, List<HomeSubColumnBean> dataList) {
        super(recyclerView, dataList);
        setDisableDragPosition(0);//第一个不能拖拽
    }

    @NonNull
    @Override
    public HomeManagerAddedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeManagerAddedAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_added, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeManagerAddedAdapter.ViewHolder holder, int position) {
        // The base class binds first, and the list is then taken from the base class through
        // getDataList.
        super.onBindViewHolder(holder, position);
        List<HomeSubColumnBean> dataList = getDataList();
        if (dataList == null) {
            return;
        }
        if (dataList.size() <= position) {
            return;
        }
        HomeSubColumnBean bean = dataList.get(position);
        // A null bean keeps the holder's old text but still goes through the visibility rules
        // below.
        if (bean != null) {
            holder.tv.setText(bean.realmGet$name());
        }
        holder.control.setOnClickListener(v -> {
        });
        if (mEditable) { //编辑模式才显示控件
            if (position == 0) { //第一个不显示
                holder.control.setVisibility(View.GONE);
            } else {
                holder.control.setVisibility(View.VISIBLE);
            }
        } else {
            holder.control.setVisibility(View.GONE);
        }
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

    /**
     * Dragging and control visibility switch together, and notifyDataSetChanged rebinds every row
     * so the controls appear or hide at once.
     */
    public void setEditable(boolean edit) {
        mEditable = edit;
        setDragable(edit);//可拖拽
        notifyDataSetChanged();
    }

    private ItemClick<HomeSubColumnBean> removeListener;

    public void setRemoveListener(ItemClick<HomeLayerBean> removeListener) {
    }
}
