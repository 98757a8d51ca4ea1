/*
 * Fills a grid with one icon per column entry. It loads a remote icon when the entry has one and a
 * bundled placeholder drawable otherwise. Rows are recycled through a holder stored as the view's
 * tag.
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
import com.solmevex.knowing_weather.net.pack.indstury.IndsturyColumnInfo;

import java.util.ArrayList;
import java.util.List;

public class AdapterIndsturyColumnGridView extends BaseAdapter {

    /**
     * The initial empty list is replaced by the constructor argument, which is kept by reference.
     */
    public List<IndsturyColumnInfo> zhgcList = new ArrayList<IndsturyColumnInfo>();
    private Context context;


    public AdapterIndsturyColumnGridView(Context context, List<IndsturyColumnInfo> zhgcList) {
        this.context = context;
        this.zhgcList=zhgcList;
    }

    @Override
    public int getCount() {
        return zhgcList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry; callers read zhgcList for the data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mholder = null;
        // A new view is inflated against the parent without being attached, so the grid's layout
        // params apply. Otherwise the holder saved on the recycled view is reused.
        if (convertView == null) {
            mholder = new Holder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.industrygridview_content, parent, false);
            mholder.itemImage = (ImageView) convertView
                    .findViewById(R.id.item_image);
            mholder.itemName = (TextView) convertView
                    .findViewById(R.id.item_name);
            convertView.setTag(mholder);
        } else mholder = (Holder) convertView.getTag();



        IndsturyColumnInfo info = zhgcList.get(position);

        // An empty ico_v4 selects the bundled placeholder drawable. Any other value is appended to
        // a fixed image-server prefix.
        if(!info.ico_v4.equals("")){

            String URL= "http://images.example:8099/ftp/" +info.ico_v4;
            Glide.with(context).load(URL).into(mholder.itemImage);

        }else{

            Glide.with(context).load(R.drawable.icon_product_null).into(mholder.itemImage);
        }



        return convertView;
    }

    private class Holder {
        public ImageView itemImage;
        public TextView itemName;
    }

}
