/*
 * Fills a grid with one icon per sub-column bean, read through its realm getters, and prefers the
 * ico_v4 icon. setData swaps in a new list and redraws. getView recycles rows through a holder
 * stored as the view's tag.
 */
package com.solmevex.knowing_weather.ui.adapter.indstury;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterIndsturyGridView extends BaseAdapter {

    public List<HomeSubColumnBean> zhgcList = new ArrayList<HomeSubColumnBean>();
    private Context context;


    public AdapterIndsturyGridView(Context context, List<HomeSubColumnBean> zhgcList) {
        this.context = context;
        this.zhgcList = zhgcList;
    }

    /**
     * The list held until now, unless it is the one passed, is cleared before the new one is taken
     * by reference, so a caller still holding the old list sees it empty.
     */
    public void setData(List<HomeSubColumnBean> zhgcList) {
        if (this.zhgcList != zhgcList) {
            this.zhgcList.clear();
        }
        // The list is taken by reference with no copy, so later edits to it appear after the next
        // notifyDataSetChanged.
        this.zhgcList = zhgcList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Follows whichever list the constructor or setData last supplied.
        return zhgcList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean; callers read zhgcList for the data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mholder = null;
        if (convertView == null) {
            mholder = new Holder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.industrygridview_content, parent, false);
            // Found once per inflated view and then reused through the tag on later recycles.
            mholder.itemImage = (ImageView) convertView
                    .findViewById(R.id.item_image);
            mholder.itemName = (TextView) convertView
                    .findViewById(R.id.item_name);
            convertView.setTag(mholder);
        } else mholder = (Holder) convertView.getTag();


        HomeSubColumnBean info = zhgcList.get(position);

        // 没有 ico_v4 时使用大图标
        if (TextUtils.isEmpty(info.realmGet$ico_v4())) {
            // Both branches use the same fixed image-server prefix; only the appended field
            // differs.
            String URL = "http://images.example:8099/ftp/" + info.realmGet$big_lm_ico();
            Glide.with(context).load(URL).into(mholder.itemImage);
        } else {
            String URL = "http://images.example:8099/ftp/" + info.realmGet$ico_v4();
            Glide.with(context).load(URL).into(mholder.itemImage);
        }


        return convertView;
    }

    private class Holder {
        public ImageView itemImage;
        public TextView itemName;
    }

}
