/*
 * Lists lightning-strike records from one query result, using one of two layouts chosen by the
 * result's isSingleCity flag. In single-city mode each row is one strike from area_list1, capped
 * at five rows until showAll lifts the cap. In multi-city mode each row is a city from area_list,
 * with a title, a more button and a nested LightSubDataAdapter for that city's strikes. setData
 * swaps in a new result and resets the cap. The more button reports its row and city to the
 * callback given to setMoreClick.
 */
package com.solmevex.knowing_weather.ui.adapter.light;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.lightning.PackThunderQuireDown;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

public class LightDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every row shares one view type, because the type depends on the whole result rather than on
     * the individual row.
     */
    private final static int TYPE_SINGLE = 1;
    private final static int TYPE_MULTI = 2;
    private PackThunderQuireDown mData;
    /**
     * True only after showAll. setData clears it, so each new result starts collapsed.
     */
    private boolean isShowAll = false;
    private ItemClick<PackThunderQuireDown.CityInfo> moreClick;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SINGLE) {
            return new SingleCityViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_light_data_single, parent, false));
        } else {
            return new MultiCityViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_light_data_multi, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switching on the holder's own type keeps each cast matched to the holder class that
        // onCreateViewHolder built for that type.
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_SINGLE:
                bindSingleLayout((SingleCityViewHolder) holder, position);
                break;
            case TYPE_MULTI:
                bindMultiLayout((MultiCityViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mData == null) {
            // With no result getItemCount is zero, so no row is bound with this default type.
            return super.getItemViewType(position);
        }
        return mData.isSingleCity() ? TYPE_SINGLE : TYPE_MULTI;
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        if (mData.isSingleCity()) {
            if (mData.area_list1 == null) {
                return 0;
            }
            if (isShowAll) {
                return mData.area_list1.size();
            }
            // For example, 12 strikes show 5 rows until showAll, then all 12. With 3 strikes, 3
            // rows show either way.
            return Math.min(mData.area_list1.size(), 5);
        }
        // Multi-city mode has no cap, and each city takes one row.
        return mData.area_list != null ? mData.area_list.size() : 0;
    }

    private void bindSingleLayout(SingleCityViewHolder singleHolder, int position) {
        // The bounds check covers a position left over from an earlier, longer result.
        if (mData == null || mData.area_list1 == null
                || mData.area_list1.size() <= position || position < 0) {
            return;
        }
        PackThunderQuireDown.ThunderListInfo single = mData.area_list1.get(position);
        if (single == null) {
            return;
        }
        singleHolder.tvTime.setText(single.time);
        singleHolder.tvLon.setText(single.longitude);
        singleHolder.tvLat.setText(single.latitude);
        singleHolder.tvType.setText(single.type);
        singleHolder.tvStrength.setText(single.intens);
    }

    private void bindMultiLayout(MultiCityViewHolder holder, int position) {
        if (mData == null || mData.area_list == null
                || mData.area_list.size() <= position || position < 0) {
            return;
        }
        Context context = holder.itemView.getContext();
        PackThunderQuireDown.CityInfo multi = mData.area_list.get(position);
        if (multi == null) {
            return;
        }
        // The title is the area name, a full-width colon and the count, for example name：8.
        holder.tvTitle.setText(multi.area_name + "：" + multi.count);
        // The lambda captures this bind's position and city, and each rebind of a recycled holder
        // replaces the listener.
        holder.btnMore.setOnClickListener(v -> {
            if (moreClick != null) {
                moreClick.itemClick(position, multi);
            }
        });
        // The button shows only when count exceeds five, which is the row cap in
        // LightSubDataAdapter. INVISIBLE rather than GONE keeps the button's space in the row
        // layout.
        if (multi.count > 5) {
            holder.btnMore.setVisibility(View.VISIBLE);
        } else {
            holder.btnMore.setVisibility(View.INVISIBLE);
        }
        // A fresh nested adapter and layout manager are built on every bind, so no state from the
        // previously bound city carries over.
        LightSubDataAdapter adapter = new LightSubDataAdapter(multi.thunder_list);
        holder.rv.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        CommonUtils.removeItemDecoration(holder.rv);
        holder.rv.addItemDecoration(new SpaceItemDecoration(0, 1));
        holder.rv.setAdapter(adapter);
    }

    public static class SingleCityViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime, tvLon, tvLat, tvStrength, tvType;

        public SingleCityViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_data_time);
            tvLon = itemView.findViewById(R.id.tv_data_longitude);
            tvLat = itemView.findViewById(R.id.tv_data_latitude);
            tvType = itemView.findViewById(R.id.tv_data_type);
            tvStrength = itemView.findViewById(R.id.tv_data_strength);
        }
    }

    public static class MultiCityViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rv;
        TextView tvTitle;
        View btnMore;

        public MultiCityViewHolder(@NonNull View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            tvTitle = itemView.findViewById(R.id.tv_title);
            btnMore = itemView.findViewById(R.id.data_more_btn);
        }
    }

    /**
     * Redraws every row, because the view type of all rows can change with the new result.
     */
    public void setData(PackThunderQuireDown quireDown) {
        mData = quireDown;
        isShowAll = false;
        notifyDataSetChanged();
    }

    public void setMoreClick(ItemClick<PackThunderQuireDown.CityInfo> moreClick) {
        this.moreClick = moreClick;
    }

    /**
     * Only the single-city count reads this flag, so in multi-city mode calling this changes
     * nothing but triggers a redraw.
     */
    public void showAll() {
        isShowAll = true;
        notifyDataSetChanged();
    }
}
