/*
 * Shows industry service channels as cards with name, organisation, icon and background image, and
 * sends a tap to the matching screen. Each tap first records tracking events. It then picks the
 * destination from is_url and channel_id: a map page, a web page, or the channel's service list.
 * AdapterIndsturyPager creates one of these adapters per page, holding up to four channels.
 */
package com.solmevex.knowing_weather.ui.adapter.indstury;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.indstury.IndsturyInfo;
import com.solmevex.knowing_weather.ui.activity.locationmap.LocationMapTitleActivity;
import com.solmevex.knowing_weather.ui.activity.service.ActivityMyServerMore;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.List;

public class AdapterIndsturyNew extends BaseAdapter {

    /**
     * Kept by reference; AdapterIndsturyPager passes a per-page list of up to four channels.
     */
    private List<IndsturyInfo> str_data;
    private Context mcontext;

    public AdapterIndsturyNew(Context context, List<IndsturyInfo> data) {
        this.mcontext = context;
        this.str_data = data;
    }

    @Override
    public int getCount() {
        return str_data.size();
    }

    @Override
    public Object getItem(int i) {

        return i;
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        if (view == null) {
            holder = new Holder();
            // Inflating against the parent without attaching keeps the grid's layout params for
            // the card.
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_indstury,viewGroup, false);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_indstury_name);
            holder.tv_content = (TextView) view.findViewById(R.id.tv_indstury_content);
            holder.imageView = (ImageView) view.findViewById(R.id.iv_item_indsury);
            holder.iv_bg_indstyry = (ImageView) view.findViewById(R.id.iv_bg_indstyry);
            holder.ll=view.findViewById(R.id.ll);//点击事件
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        IndsturyInfo info = str_data.get(i);

        holder.tv_title.setText(info.channel_name);
        holder.tv_content.setText(info.org_name);

        // The icon and background paths are both appended to the same fixed image-server prefix.
        String IMAGE = "http://images.example:8099/ftp/" + info.channel_icon_v4;
        Glide.with(mcontext).load(IMAGE).into(holder.imageView);

        String IMAGE1 = "http://images.example:8099/ftp/" + info.channel_bg_v4;
        Glide.with(mcontext).load(IMAGE1).into(holder.iv_bg_indstyry);

        // The listener is replaced on every bind and captures this row's info, so a recycled card
        // always opens the channel it now shows.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //友盟埋点
                TrackingUtils.Industry.record(info.channel_id);
                // Both tracking calls run on every tap, before any navigation.
                ZtqCityDB.getInstance().setUmeng(mcontext,"我的行业服务");

                // Only the exact string "1" counts as a link. Any other value, such as "0", goes
                // to the service list.
                if (info.is_url.equals("1")) {//1 表示跳转网址
                    // Channels 888 and 889 open their link in the map title screen instead of the
                    // general web view; both screens receive the link under the "url" extra.
                    if (info.channel_id.equals("888")|| info.channel_id.equals("889")) {
                        Intent info_i = new Intent(mcontext, LocationMapTitleActivity.class);
                        info_i.putExtra("url", info.link_url);
                        mcontext.startActivity(info_i);
                    } else {
                        Intent infos = new Intent(mcontext, WebViewActivity.class);
                        infos.putExtra("url", info.link_url);
                        mcontext.startActivity(infos);
                    }
                } else {//没网址跳转到 ActivityMyServerMore页
                    // The service list screen receives the channel and organisation ids and names
                    // as extras.
                    Intent ii = new Intent(mcontext, ActivityMyServerMore.class);
                    ii.putExtra("channel_id", info.channel_id);
                    ii.putExtra("channel_name", info.channel_name);
                    ii.putExtra("org_id", info.org_id);
                    ii.putExtra("org_name", info.org_name);
                    mcontext.startActivity(ii);
                }
            }
        });

        return view;
    }

    private class Holder {
        public View itemView;
        private TextView tv_title;
        private ImageView imageView;
        private TextView tv_content;
        private ImageView iv_bg_indstyry;
        private ConstraintLayout ll;
    }

}
