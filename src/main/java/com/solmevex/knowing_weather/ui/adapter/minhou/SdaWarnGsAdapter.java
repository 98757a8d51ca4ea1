/*
 * Binds a list of RiskStatementInfo entries to rows that show the entry's category text and an
 * icon loaded with Glide. Taps on the icon, and calls to ClickCount, are passed to the ItemClick
 * callback with the row position and its entry. One highlighted index is kept in nums. Calling
 * update changes that index and redraws every row, so only the row at that index gets the blue
 * background and all others get the black one.
 */
package com.solmevex.knowing_weather.ui.adapter.minhou;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.solmevex.knowing_weather.net.pack.gs.RiskStatementInfo;

import java.util.List;

public class SdaWarnGsAdapter extends RecyclerView.Adapter<SdaWarnGsAdapter.ViewHolder> {
    private List<RiskStatementInfo> warnList;
    /**
     * Starts at 99, so until update is called the only row drawn blue is position 99, and only if
     * the list has that many entries.
     */
    private int nums = 99;
    private ItemClick mitemClick;
    public SdaWarnGsAdapter(List<RiskStatementInfo> warnList, ItemClick mitemClick) {
        this.warnList = warnList;
        this.mitemClick = mitemClick;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sda_warn, parent, false));
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();
        final RiskStatementInfo info = warnList.get(position);
        holder.tv_warn_type.setText(info.category);
        // Both branches set a background because holders are recycled; without the else branch, a
        // holder reused from the highlighted row would stay blue.
        if (position == nums) {
            holder.tv_warn_type.setBackgroundResource(R.drawable.bg_round_corner_5dp_blue);
        } else {
            holder.tv_warn_type.setBackgroundResource(R.drawable.bg_round_corner_5dp_black);
        }
        if (info != null) {
            // Glide shows no_pic until the icon loads, and also when info.ico gives no image.
            Glide.with(context).load(info.ico).placeholder(R.drawable.no_pic).into(holder.iv);
        }
        // A new listener is attached on every bind, capturing this bind's position and info, so a
        // recycled holder reports the row it now shows.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mitemClick.itemClick(position,info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return warnList == null ? 0 : warnList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_warn_type;
       ImageView iv;
       public ViewHolder(View itemView) {
            super(itemView);
            tv_warn_type = (TextView) itemView.findViewById(R.id.tv_warn_type);
            iv = (ImageView) itemView.findViewById(R.id.warn_image);
        }
    }
    //切换之后刷新数据
    public void update(int postion) {
        nums = postion;
        // Rebinding all rows both clears the old highlight and draws the new one.
        notifyDataSetChanged();

    }


    public interface OnImageClickListener {
        void onItemClick(int postion);
    }

    /**
     * Sends the callback without a tap; for example, ClickCount(0) delivers itemClick(0,
     * warnList.get(0)). The position must be inside the list, or get throws
     * IndexOutOfBoundsException.
     */
    public void ClickCount (int position){
        final RiskStatementInfo info = warnList.get(position);
        mitemClick.itemClick(position,info);
    }


}
