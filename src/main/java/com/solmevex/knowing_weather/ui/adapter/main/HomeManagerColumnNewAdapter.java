/*
 * Renders a draggable icon grid of sub-columns with one extra trailing slot beyond the data. In
 * edit mode that slot is an add button, and otherwise it is hidden. In edit mode each real item
 * shows a remove icon that opens a confirmation dialog. Confirming calls remove, which deletes
 * from the shared list and informs HomeManagerActivityNew when the item's parentId is "1" and the
 * context is that activity. remove then notifies the grid and reports the removed item to the
 * remove listener.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.activity.main.HomeManagerActivityNew;
import com.solmevex.knowing_weather.ui.fragment.user.FragmentColumn;
import com.solmevex.knowing_weather.ui.view.drag.DragableAdapter;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

public class HomeManagerColumnNewAdapter extends DragableAdapter<HomeSubColumnBean, HomeManagerColumnNewAdapter.ViewHolder> {

    private List<HomeSubColumnBean> dataList;
    private Context context;

    private boolean mEditable;

    private ItemClick<HomeSubColumnBean> addListener;
    private ItemClick<HomeSubColumnBean> removeListener;

    public HomeManagerColumnNewAdapter(Context context, RecyclerView recyclerView, List<HomeSubColumnBean> data) {
        super(recyclerView, data);
        dataList = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_column, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With no list the item count is still 1, but nothing is bound.
        if (dataList == null) {
            return;
        }

        // Positions below the list size are real items. Position size is the extra slot.
        if (dataList.size() > position) { //有数据填充
            holder.tvName.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            // Visibility is restored because a recycled holder may have been hidden as a blank
            // slot.
            holder.itemView.setVisibility(View.VISIBLE);

            final HomeSubColumnBean bean = dataList.get(position);
            if (bean != null) {
                holder.tvName.setText(bean.realmGet$name());

                // A "card_" icon is resolved as a local drawable and still passed through Glide.
                // Other values load from the remote base path.
                if (bean.realmGet$ico().startsWith("card_")) {
                    Drawable drawableByName = CommonUtils.getDrawableByName(context, bean.realmGet$ico());
                    Glide.with(context).load(drawableByName).into(holder.icon);
                } else {
                    Glide.with(context).load("http://images.weather.example:8099/ftp/" + bean.realmGet$ico()).into(holder.icon);
                }
            }

            //编辑模式可用
            if (mEditable) {
                holder.remove.setVisibility(View.VISIBLE);
            } else {
                holder.remove.setVisibility(View.INVISIBLE);
            }

            // Captures the bind-time position. Since remove marks later rows changed, they rebind
            // with corrected positions.
            holder.remove.setOnClickListener((view) -> {
                showRemoveDialog(context, position);
            });

        } else if (mEditable) { //添加新栏目
            holder.tvName.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);

            // The extra slot becomes the "添加" add button with no remove icon.
            holder.tvName.setText("添加");
            Glide.with(context).load(R.drawable.icon_home_manager_column_add).into(holder.icon);

            holder.remove.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // Rechecks the holder's current position at tap time. With three items only a
                // holder now at position 3 fires, so a recycled holder that once was the add slot
                // ignores taps.
                if (addListener != null && dataList != null && holder.getAdapterPosition() == dataList.size()) {
                    addListener.itemClick(position, null);
                }
            });
        } else { //空白位置
            holder.tvName.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.itemView.setVisibility(View.GONE);
            holder.remove.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data size, for the trailing slot: four items give 5.
        return dataList != null ? dataList.size() + 1 : 1;
    }

    public void setFragment(FragmentColumn fragmentColumn){

    }

    /**
     * Rebinds everything so remove icons and the add slot appear or disappear together.
     */
    public void setEditable(boolean editable) {
        mEditable = editable;
        notifyDataSetChanged();

    }

    private void showRemoveDialog(Context context, int position) {
        // Built on each tap. Cancel only dismisses, and confirm removes the item first and then
        // dismisses.
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_manager_column_remove);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            remove(position);
            dialog.dismiss();
        });

        dialog.show();
    }

    public void setRemoveClick(ItemClick<HomeSubColumnBean> listener) {
        removeListener = listener;
    }

    public void setAddClick(ItemClick<HomeSubColumnBean> listener) {
        addListener = listener;
    }

    public void remove(int position) {
        if (dataList == null || dataList.size() <= position) {
            return;
        }

        HomeSubColumnBean remove = dataList.remove(position);
        // Only a removed item whose parentId is "1" is reported to the activity by id, and only
        // when the context is that activity.
        if (remove != null && "1".equals(remove.realmGet$parentId())) {
            if (context instanceof HomeManagerActivityNew) {
                HomeManagerActivityNew activity = (HomeManagerActivityNew) context;
                activity.removeColumnById(remove.realmGet$id());
            }
        }
        notifyItemRemoved(position);
        // Removing index 1 of four leaves three, so rows 1 and 2 are refreshed. Removing the last
        // item skips the range update.
        if (position != dataList.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, dataList.size() - position);
        }

        if (removeListener != null) {
            // Runs after the grid has been notified, passing the removed position and bean.
            removeListener.itemClick(position, remove);
        }
    }

    @Override
    public List<HomeSubColumnBean> getDataList() {
        return dataList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView remove;
        public ImageView icon;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            remove = view.findViewById(R.id.remove);
            icon = view.findViewById(R.id.icon);
        }
    }
}
