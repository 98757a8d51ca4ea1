/*
 * RecyclerView adapter that lays out a year-on-year comparison as columns of month, first-year
 * value and second-year value, with position 0 drawn as the header. One flag, set together with
 * the data, hides the second-year value in every column at once. Views are looked up once per
 * ViewHolder.
 */
package com.solmevex.knowing_weather.ui.adapter.dataquery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * 历年对比表(横向)：每列为月份、第一年、第二年的值；两年相同时不显示第二年
 */
public class AdapterDataQueryCompareList extends RecyclerView.Adapter<AdapterDataQueryCompareList.ViewHolder> {

    private List<DataQueryCompareInfo> dataList;
    private boolean showSecondYear = true;

    public AdapterDataQueryCompareList(List<DataQueryCompareInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * List and flag change together before a single refresh, so no column is bound with a stale
     * flag.
     */
    public void setData(List<DataQueryCompareInfo> list, boolean showSecondYear) {
        this.dataList = list;
        this.showSecondYear = showSecondYear;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_query_compare, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataQueryCompareInfo info = dataList.get(position);
        holder.tvMonth.setText(info.month);
        holder.tvFirst.setText(info.firstYearValue);
        holder.tvSecond.setText(info.secondYearValue);
        // Set on every bind so a recycled holder follows the current flag instead of keeping its
        // old visibility.
        holder.tvSecond.setVisibility(showSecondYear ? View.VISIBLE : View.GONE);
        // The background is chosen both ways because holders are reused across header and data
        // positions.
        if (position == 0) {
            holder.itemView.setBackgroundResource(R.drawable.bg_livequery_item);
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.alpha100));
        }
    }

    @Override
    public int getItemCount() {
        // Null data yields no items.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonth;
        TextView tvFirst;
        TextView tvSecond;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvFirst = itemView.findViewById(R.id.tv_first_year);
            tvSecond = itemView.findViewById(R.id.tv_second_year);
        }
    }
}
