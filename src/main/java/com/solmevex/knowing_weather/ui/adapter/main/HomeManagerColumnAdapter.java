/*
 * Binds a draggable list of sub-column items whose control icon and click handling depend on two
 * flags. mEditable shows the control icon and lets item taps through, and mAddMode chooses between
 * the add icon with grey text and the remove icon with blue text. Taps are forwarded with the
 * bound position and bean to the single listener set by setItemClick. remove deletes from the
 * shared list and issues the change notifications.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.view.drag.DragableAdapter;

import java.util.List;

public class HomeManagerColumnAdapter extends DragableAdapter<HomeSubColumnBean, HomeManagerColumnAdapter.ViewHolder> {

    private List<HomeSubColumnBean> dataList;

    private boolean mEditable;
    private boolean mAddMode;

    private ItemClick<HomeSubColumnBean> removeListener;

    public HomeManagerColumnAdapter(RecyclerView recyclerView, List<HomeSubColumnBean> data) {
        super(recyclerView, data);
        // Keeps its own reference to the list handed to the drag base class, and remove edits that
        // same list.
        dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_added, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The base class binds first, before this row's text and icons.
        super.onBindViewHolder(holder, position);
        if (dataList == null || dataList.size() <= position) {
            return;
        }

        final HomeSubColumnBean bean = dataList.get(position);
        if (bean != null) {
            holder.tv.setText(bean.realmGet$name());
        }

        //编辑模式可用
        if (mEditable) {
            holder.control.setVisibility(View.VISIBLE);
        } else {
            holder.control.setVisibility(View.INVISIBLE);
        }

        //增加模式显示添加图标
        if (mAddMode) {
            holder.control.setImageResource(R.drawable.icon_home_manager_add);
            holder.tv.setTextColor(Color.parseColor("#666666"));
        } else {
            holder.control.setImageResource(R.drawable.icon_home_manager_remove);
            holder.tv.setTextColor(Color.parseColor("#2DA1FF"));
        }

        // Taps are ignored outside edit mode. The position is the one captured at bind time, so
        // remove refreshes the later rows to keep it current.
        holder.itemView.setOnClickListener(v -> {
            if (!mEditable) {
                return;
            }
            if (removeListener != null) {
                removeListener.itemClick(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Both setters rebind every row, so all control icons switch together.
     */
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        notifyDataSetChanged();
    }

    public void setAddMode(boolean editable) {
        this.mAddMode = editable;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClick<HomeSubColumnBean> listener) {
        removeListener = listener;
    }

    public void remove(int position) {
        if (dataList == null || dataList.size() <= position) {
            return;
        }

        // Removing index 1 from five items leaves four. Rows 1 to 3 are then marked changed so
        // their captured positions rebind, and removing the last row skips that step.
        dataList.remove(position);

        notifyItemRemoved(position);
        if (position != dataList.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, dataList.size() - position);
        }
    }

    @Override
    public List<HomeSubColumnBean> getDataList() {
        return dataList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv;
        public ImageView control;

        public ViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv);
            control = view.findViewById(R.id.control);
        }
    }
}
