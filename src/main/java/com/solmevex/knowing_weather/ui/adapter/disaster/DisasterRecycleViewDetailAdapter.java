/*
 * Binds DisasterPointInfo entries to RecyclerView rows showing the site, responsible person,
 * district and an icon loaded from assets. A row with a mobile number shows a phone block that
 * opens the dialer. A tap on the row's detail block is passed to the ItemClick given to the
 * constructor. Both click listeners capture the position at bind time and read mlist at that index
 * when tapped.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterPointInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

public class DisasterRecycleViewDetailAdapter extends RecyclerView.Adapter<DisasterRecycleViewDetailAdapter.ViewHolder>{
    private Context context;
    /**
     * Public and held by reference, so outside code sees and can change the same list the adapter
     * binds from.
     */
    public List<DisasterPointInfo> mlist;
    private ItemClick mitemClick;

    public DisasterRecycleViewDetailAdapter(Context context, List<DisasterPointInfo> list, ItemClick itemClick) {
        this.context = context;
        this.mlist = list;
        this.mitemClick = itemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_disaster_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_detail_address.setText(mlist.get(position).site);
        holder.tv_per.setText(mlist.get(position).responsible_per);
        holder.tv_dis.setText(mlist.get(position).district);
        // The icon name is joined into an asset path, e.g. ico "3" loads disaster_icon/3.png.
        CommonUtils.assetsBitmapIntoImageView("disaster_icon/"+mlist.get(position).ico+".png", holder.iv_warn);
        if (TextUtils.isEmpty(mlist.get(position).mobile)){
            // INVISIBLE rather than GONE, so the phone block still takes up its space in the row.
            holder.lay_detail_phone.setVisibility(View.INVISIBLE);
        } else {
            holder.lay_detail_phone.setVisibility(View.VISIBLE);
            //责任人为空
            if (TextUtils.isEmpty(mlist.get(position).responsible_per)){
                // The placeholder is set only when a number exists; rows without a number keep the
                // empty name set above.
                holder.tv_per.setText("佚名");
            }
        }
        holder.lay_detail_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads mobile at click time, so an entry whose number was emptied after
                // binding does not start the dialer.
                if (!TextUtils.isEmpty(mlist.get(position).mobile)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mlist.get(position).mobile);
                    intent.setData(data);
                    context.startActivity(intent);
                }
            }
        });

        holder.lay_disaster_detail_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payload is null, so the receiver must fetch the entry itself by position,
                // for example from the public mlist.
                mitemClick.itemClick(position,null);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_detail_address,tv_dis,tv_per;
        public LinearLayout lay_detail_phone,lay_disaster_detail_;
        public ImageView iv_warn,iv_dis;
        public ViewHolder(View itemView) {
            super(itemView);
            lay_detail_phone=(LinearLayout)itemView.findViewById(R.id.lay_detail_phone);
            tv_detail_address=(TextView)itemView.findViewById(R.id.tv_detail_address);
            tv_dis=(TextView) itemView.findViewById(R.id.tv_dis);
            tv_per=(TextView)itemView.findViewById(R.id.tv_per);
            iv_dis=(ImageView) itemView.findViewById(R.id.iv_dis);
            iv_warn=(ImageView)itemView.findViewById(R.id.iv_warn);
            lay_disaster_detail_=(LinearLayout)itemView.findViewById(R.id.lay_disaster_detail_);
        }
    }

    public interface OnImageClickListener{
        void onItemClick(int position);
    }
}
