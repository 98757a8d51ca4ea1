/*
 * Builds a table of warning counts per type for a RecyclerView. Row 0 is a fixed header naming the
 * blue, yellow, orange and red signal columns, and each later row shows one WarnMessageInfo. Data
 * rows are offset by one, so list index i appears at adapter position i+1. getItemCount reports
 * one more than the list size, or 1 for a null or empty list, so the header always shows.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.warn.WarnMessageInfo;

import java.util.List;

public class WarnMapMessageAdapter extends RecyclerView.Adapter<WarnMapMessageAdapter.ViewHolder> {
private List<WarnMessageInfo> dataList;

public WarnMapMessageAdapter(List<WarnMessageInfo> dataList)
{
    this.dataList=dataList;
}

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        return new ViewHolder( LayoutInflater
                .from( parent.getContext() )
                .inflate(R.layout.item_warn_map_message,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The header shows the line view, and data rows hide it at the end of the else branch, so
        // a recycled header view does not keep its line in a data row.
        if(position==0)
        {
            holder.tvType.setText("预警信号");
            holder.tvBlue.setText("蓝色");
            holder.tvYellow.setText("黄色");
            holder.tvOrange.setText("橙色");
            holder.tvRed.setText("红色");
            holder.line.setVisibility(View.VISIBLE);
        }else
        {
            // Guards the offset lookup. With 3 entries, positions 1 to 3 read indices 0 to 2.
            if(dataList!=null&&dataList.size()>position-1)
            {
                WarnMessageInfo messageInfo=dataList.get(position-1);
                if(messageInfo!=null)
                {
                    holder.tvType.setText(messageInfo.type);
                    // A null or empty count shows "0" rather than a blank cell, and each colour
                    // below follows the same rule.
                    if (!TextUtils.isEmpty(messageInfo.blue)) {
                        holder.tvBlue.setText(messageInfo.blue);
                    }else {
                        holder.tvBlue.setText("0");
                    }




                    if (!TextUtils.isEmpty(messageInfo.yellow)) {
                        holder.tvYellow.setText(messageInfo.yellow);
                    }else {
                        holder.tvYellow.setText("0");
                    }


                    if (!TextUtils.isEmpty(messageInfo.orange)) {
                        holder.tvOrange.setText(messageInfo.orange);
                    }else {
                        holder.tvOrange.setText("0");
                    }




                    if (!TextUtils.isEmpty(messageInfo.red)) {
                        holder.tvRed.setText(messageInfo.red);
                    }else {
                        holder.tvRed.setText("0");
                    }

                }
            }

            holder.line.setVisibility(View.GONE);


        }
    }

    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 1 (header only), and 4 entries give 5.
        return dataList==null||dataList.size()==0?1: 1+dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvBlue;
        TextView tvYellow;
        TextView tvOrange;
        TextView tvRed;
        View line;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType=itemView.findViewById( R.id.tv_type );
            tvBlue=itemView.findViewById( R.id.tv_blue );
            tvYellow=itemView.findViewById( R.id.tv_yellow );
            tvOrange=itemView.findViewById( R.id.tv_orange );
            tvRed=itemView.findViewById( R.id.tv_red );
            line=itemView.findViewById( R.id.line );
        }
    }


}
