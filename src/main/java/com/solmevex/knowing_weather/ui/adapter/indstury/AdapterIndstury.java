/*
 * Shows share images in a RecyclerView and lets the user pick one. Tapping an image calls
 * setPosition, which records the pick and reports it to the owning ActivityAddShare through
 * setImgeList. It then rebinds all rows so only the picked row shows its check mark.
 */
package com.solmevex.knowing_weather.ui.adapter.indstury;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.share.GetImageListInfo;
import com.solmevex.knowing_weather.net.pack.share.ImageListInfo;
import com.solmevex.knowing_weather.ui.activity.share.ActivityAddShare;

import java.util.ArrayList;

//发布分享图标
public class AdapterIndstury extends RecyclerView.Adapter<AdapterIndstury.ViewHolder> {

    /**
     * Index of the picked image. Because it starts at 0, the first image shows as picked before
     * any tap, but nothing is reported to the activity until a tap.
     */
    private int positions = 0;
    private ArrayList<GetImageListInfo> str_data;
    private ActivityAddShare mcontext;

    class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        private ImageView imageView;
        private ImageView iv_item_click;


        public ViewHolder(View view) {
            super(view);
            itemView = view;
            imageView = (ImageView) view.findViewById(R.id.iv_item_share);
            iv_item_click = (ImageView) view.findViewById(R.id.iv_item_click);
        }


    }


    public AdapterIndstury(ActivityAddShare context, ArrayList<GetImageListInfo> data) {
        this.mcontext = context;
        this.str_data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_share_image, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    // 将数据绑定到RecyclerView的ViewHolder中
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int positio) {

        // The item's path is relative and is appended to a fixed image-server prefix.
        String url = "http://images.example:8099/ftp/" + str_data.get(positio).path;
        Glide.with(mcontext).load(url).into(viewHolder.imageView);

        if (positions == positio) {
            viewHolder.iv_item_click.setVisibility(View.VISIBLE);//被选中显示
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so picked and unpicked rows stay
            // the same size.
            viewHolder.iv_item_click.setVisibility(View.INVISIBLE);
        }

        // The listener is replaced on each bind and captures the position bound now, so a recycled
        // holder reports the item it currently shows.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPosition(positio);
            }
        });


    }

    /**
     * The position must lie within str_data, because its id is read straight away.
     * notifyDataSetChanged then rebinds every row so the previous mark clears.
     */
    public void setPosition(int position) {
        positions = position;
        ImageListInfo imageListInfo = new ImageListInfo();
        imageListInfo.id = str_data.get(positions).id;
        imageListInfo.is_select = "1";
        mcontext.setImgeList(imageListInfo);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return str_data.size();
    }


}
