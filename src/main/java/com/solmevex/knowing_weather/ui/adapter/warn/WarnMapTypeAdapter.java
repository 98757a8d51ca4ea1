/*
 * Shows selectable warning types (WarnCityInfo) as toggle cells whose colours and icon follow each
 * item's check flag. A tap flips that flag on the shared item object, rebinds every row, then
 * reports the position and item to the optional ItemClick. setAllCheck, getCheckedWarn and
 * getAllWarn read or write the same check flags, so the selection lives in the data objects rather
 * than in the adapter.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;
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
import com.solmevex.knowing_weather.net.pack.warn.WarnCityInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class WarnMapTypeAdapter extends RecyclerView.Adapter<WarnMapTypeAdapter.ViewHolder> {
private List<WarnCityInfo> dataList;
/**
 * Optional and set through setClick; taps still toggle the flag when it is null.
 */
private ItemClick<WarnCityInfo> click;

    public WarnMapTypeAdapter(List<WarnCityInfo> dataList)
    {
        this.dataList=dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from( parent.getContext() )
                .inflate( R.layout.rb_warn_map_column,parent,false ));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context=holder.itemView.getContext();
        if(dataList!=null&&dataList.size()>position)
        {
            WarnCityInfo info=dataList.get(position);
            if(info!=null)
            {
                // The icon asset path is warnmap_icon/ plus warning_py, followed by "2.png" when
                // checked or "1.png" when not, so each type needs both files in assets.
                String name="warnmap_icon/"+info.warning_py;
                if(info.check)
                {
                    // Checked cells get white text on a blue background, and unchecked cells get
                    // dark text on white.
                    holder.tvName.setTextColor(Color.parseColor( "#FFFFFF"));
                    holder.itemView.setBackgroundColor(Color.parseColor( "#2DA1FF"));
                    name+="2.png";
                }else
                {
                    holder.tvName.setTextColor(Color.parseColor( "#333333"));
                    holder.itemView.setBackgroundColor(Color.parseColor( "#FFFFFF"));
                    name+="1.png";
                }
                CommonUtils.assetsBitmapIntoImageView(name,holder.iv);
                holder.tvName.setText(info.warning_name);
                // The lambda captures this bind's position and info. notifyDataSetChanged rebinds
                // all rows so the new colours and icon appear. Because the flag is flipped first,
                // itemClick receives the new state.
                holder.itemView.setOnClickListener((v)->{
                    info.check=!info.check;
                notifyDataSetChanged();
                if(click!=null)
                {
                    click.itemClick(position,info);
                }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv=itemView.findViewById( R.id.iv );
            tvName=itemView.findViewById( R.id.name );

        }
    }

    public void setClick(ItemClick<WarnCityInfo> click) {
        this.click = click;
    }



    public void setAllCheck(boolean check)
    {
        // Iterates dataList directly, so a null list throws here even though getItemCount treats
        // null as empty.
        for(WarnCityInfo city:dataList)
        {
            city.check=check;
        }
        notifyDataSetChanged();
    }

    public List<WarnCityInfo> getCheckedWarn()
    {
        // Builds a new list of the checked items in list order. The items are the same objects the
        // adapter holds, so changing their check flag changes what the adapter shows.
        List<WarnCityInfo> list=new ArrayList<>();
        for(WarnCityInfo warn:dataList)
        {
            if(warn.check)
            {
                list.add( warn );
            }
        }
        return list;
    }

    public List<WarnCityInfo> getAllWarn()
    {
        // The ArrayList copy holds the same item references. Adding to or removing from it leaves
        // the adapter untouched, but editing an item does not.
        return new ArrayList<>( dataList );
    }

}
