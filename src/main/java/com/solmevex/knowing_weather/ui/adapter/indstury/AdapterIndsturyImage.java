/*
 * Shows one image per sub-column bean, loading each bean's big icon from the image server with a
 * placeholder while it loads. Rows are recycled through a holder kept in the view's tag.
 */
package com.solmevex.knowing_weather.ui.adapter.indstury;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;

import java.util.List;

public class AdapterIndsturyImage extends BaseAdapter {

    private Context mcontext;
    private List<HomeSubColumnBean> mlist_info ;
    private int[]iconList={R.drawable.icon_industy_agricul,R.drawable.icon_industy_travel,R.drawable.icon_industy_car,R.drawable.icon_industy_water,R.drawable.icon_industy_ocean};

    public AdapterIndsturyImage(Context context, List<HomeSubColumnBean> data) {
        this.mcontext = context;
        this.mlist_info = data;
    }
    @Override
    public int getCount() {
        // One row per bean in the list passed to the constructor, which is kept by reference.
        return mlist_info.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Handler holder = null;
        // A view is inflated only when there is none to recycle; a recycled view brings its holder
        // back through getTag.
        if (view == null) {
            holder = new Handler();
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_indstury_image, null);
            holder.imageView = (ImageView) view.findViewById(R.id.iv_indstury_image);

            view.setTag(holder);
        } else {
            holder = (Handler) view.getTag();
        }

        // The big_lm_ico path is appended to a fixed image-server prefix. no_pic shows until Glide
        // finishes, and loading into the same view cancels any earlier load made for it.
        String URL = "http://images.example:8099/ftp/" + mlist_info.get(i).realmGet$big_lm_ico();
        Glide.with(mcontext)
                .load(URL)
                .placeholder(R.drawable.no_pic)
                .into(holder.imageView);

        return view;
    }

    private static class Handler {
        private ImageView imageView;
        private TextView tv_title;
        private TextView tv_content;
    }


}
