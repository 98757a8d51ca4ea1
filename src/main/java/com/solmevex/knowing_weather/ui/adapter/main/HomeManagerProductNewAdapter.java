/*
 * Displays the user's chosen home columns in a draggable grid built on DragableAdapter, with one
 * extra slot after the last column. In edit mode each column shows a remove icon that opens a
 * confirmation dialog, and the extra slot becomes an add tile that calls the add listener; outside
 * edit mode that slot is hidden. A confirmed removal takes the bean out of the shared list, may
 * ask the hosting HomeManagerActivityNew to drop the column by id, refreshes the affected rows and
 * then calls the remove listener.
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

public class HomeManagerProductNewAdapter extends DragableAdapter<HomeSubColumnBean, HomeManagerProductNewAdapter.ViewHolder> {

    /**
     * This is the same list reference passed to the superclass constructor, so removals made here
     * act on the caller's list.
     */
    private List<HomeSubColumnBean> dataList;

    private Context context;

    private boolean mEditable;

    private ItemClick<HomeSubColumnBean> removeListener;

    private ItemClick<HomeSubColumnBean> addListener;

    public HomeManagerProductNewAdapter(Context context, RecyclerView recyclerView, List<HomeSubColumnBean> dataList) {
        super(recyclerView,dataList);
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_column, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A holder reused from the add slot would keep its add click, so the click is cleared
        // before binding; the add branch sets it again when needed.
        holder.itemView.setOnClickListener(null);
        super.onBindViewHolder(holder, position);

        if (dataList == null) {
            return;
        }

        // Positions below the list size are real columns; the single position equal to the size is
        // the extra slot.
        if (dataList.size() > position) {

            holder.tvName.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);


            HomeSubColumnBean bean = dataList.get(position);

            if (bean != null) {
                holder.tvName.setText(bean.realmGet$name());

                // Icons whose names start with card_ are local drawables looked up by name; any
                // other value is appended to a fixed remote file path and loaded by Glide.
                if (bean.realmGet$ico().startsWith("card_")) {
                    Drawable drawable = CommonUtils.getDrawableByName(context, bean.realmGet$ico());
                    Glide.with(context).load(drawable).into(holder.icon);
                } else {
                    Glide.with(context).load("http://weather-files.example:8099/ftp/" + bean.realmGet$ico()).into(holder.icon);
                }
            }

            if (mEditable) {
                holder.remove.setVisibility(View.VISIBLE);
            } else {
                holder.remove.setVisibility(View.INVISIBLE);
            }
            // The click passes the bound position to the dialog, which removes that index only
            // after the user confirms.
            holder.remove.setOnClickListener(view -> {
                showRemoveDialog(context, position);
            });
        } else {

            // In edit mode the extra slot shows an add label and icon, and its click reports the
            // slot's position with a null bean to the add listener.
            if (mEditable){

                holder.tvName.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.itemView.setVisibility(View.VISIBLE);

                holder.tvName.setText("添加");
                Glide.with(context).load(R.drawable.icon_home_manager_column_add).into(holder.icon);

                holder.remove.setVisibility(View.GONE);

                holder.itemView.setOnClickListener(view -> {

                    if (addListener != null) {
                        addListener.itemClick(position, null);
                    }
                });
            }else {

                // Outside edit mode the slot still counts as an item but is hidden with GONE.
                holder.tvName.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.itemView.setVisibility(View.GONE);

                holder.remove.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the trailing slot; a null list still reports that one
        // slot, but binding returns early.
        return dataList != null ?  (dataList.size() + 1) : 1;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        notifyDataSetChanged();
    }

    /**
     * A new dialog is built on each call: cancel only dismisses it, while confirm removes the
     * column at the captured position and then dismisses.
     */
    private void showRemoveDialog(Context context, int position) {

        Dialog dialog = new Dialog(context, R.style.CustomDialog);

        dialog.setContentView(R.layout.dialog_manager_column_remove);

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {

            dialog.dismiss();

        });

        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {

            remove(position);

            dialog.dismiss();

        });


        dialog.show();
    }

    public void setRemoveClick(ItemClick<HomeSubColumnBean> removeListener) {
        this.removeListener = removeListener;
    }

    public void setAddClick(ItemClick<HomeSubColumnBean> addListener) {
        this.addListener = addListener;
    }

    /**
     * Does nothing when the list is null or the position is past its end.
     */
    public void remove(int position) {
        if (dataList != null && dataList.size() > position) {
            HomeSubColumnBean bean = dataList.remove(position);
            if (bean != null) {
                String parentId = bean.realmGet$parentId();
                // Only columns whose parentId is "1" are also removed through the hosting
                // activity, and only when the context is a HomeManagerActivityNew.
                if ("1".equals(parentId)){
                    if (context instanceof HomeManagerActivityNew){
                        ((HomeManagerActivityNew) context).removeColumnById(bean.realmGet$id());
                    }
                }
            }
            notifyItemRemoved(position);
            // Later rows shift up and their bound positions go stale, so they are rebound;
            // removing index 1 from 4 columns leaves 3 and refreshes positions 1 and 2.
            if (position != dataList.size()) { // 刷新被删除的地方开始之后的item
                notifyItemRangeChanged(position,dataList.size() - position);
            }

            // The listener gets the index the bean held before removal, and the bean itself, which
            // is null if the list held a null there.
            if (removeListener != null) {
                removeListener.itemClick(position, bean);
            }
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);

            remove = itemView.findViewById(R.id.remove);

            icon = itemView.findViewById(R.id.icon);
        }
    }

    public void setFragment(FragmentColumn fragment) {

    }
}
