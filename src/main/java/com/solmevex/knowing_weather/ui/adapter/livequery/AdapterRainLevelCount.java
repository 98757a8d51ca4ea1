/*
 * Lists rainfall-level results in which each LevelListBean is either a title row, with a city name
 * and a details button, or a station row, with area name, order number and rainfall. getView
 * reuses one inflated layout for both kinds and switches which inner group is visible for each
 * item. Pressing the details button first reports the row's position to the shared DataControl and
 * then opens ActivityRainCountDetail, so the position is handed over before the detail screen
 * starts.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.rain.LevelListBean;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityRainCountDetail;
import com.solmevex.knowing_weather.utils.DataControl;

import java.util.List;

public class AdapterRainLevelCount extends BaseAdapter {

    private List<LevelListBean> levelData;
    private Context context;
    /**
     * Held from construction; the adapter only calls its moreInfo method.
     */
    private DataControl dataControl;//用于记录点击详情数据的ID
    public AdapterRainLevelCount(Context context, List<LevelListBean> levelData,DataControl dataControl) {
        this.context=context;
        this.levelData=levelData;
        this.dataControl=dataControl;
    }
    @Override
    public int getCount() {
        return levelData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Handler handler;
        if (convertView == null) {
            handler = new Handler();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_livequery_level, null);
            handler.city_name_layout=(RelativeLayout)convertView.findViewById(R.id.city_name_layout);
            handler.livequery_cityname=(TextView)convertView.findViewById(R.id.livequery_cityname);
            handler.more_cityinfo=(Button)convertView.findViewById(R.id.more_cityinfo);
            handler.layout=(LinearLayout)convertView.findViewById(R.id.layout);
            handler.livequery_site=(TextView)convertView.findViewById(R.id.livequery_site);
            handler.livequery_number=(TextView)convertView.findViewById(R.id.livequery_number);
            handler.livequery_value=(TextView)convertView.findViewById(R.id.livequery_value);
            convertView.setTag(handler);
        } else {
            handler = (Handler) convertView.getTag();
        }
        // Only the first row gets the drawable background. Every other row is set to the alpha100
        // colour, which also clears the drawable from a recycled view that was once row 0.
        if (position==0){
            handler.layout.setBackgroundResource(R.drawable.bg_livequery_item);
        }else {
            handler.layout.setBackgroundColor(context.getResources().getColor(R.color.alpha100));
        }
        final  LevelListBean levelListBean=levelData.get(position);
        // A new listener is set on every bind so that it captures this call's position, replacing
        // the one left from the row's earlier use.
        handler.more_cityinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataControl.moreInfo(position);
                Intent intent=new Intent(context, ActivityRainCountDetail.class);
                context.startActivity(intent);
            }
        });
        // Title rows hide the station group, and isSmallTen also hides the details button. Both
        // branches set the visibility of both groups, which a recycled row needs because it may
        // have shown the other kind.
        if (levelListBean.isTitle){
            handler.layout.setVisibility(View.GONE);
            handler.city_name_layout.setVisibility(View.VISIBLE);
            if (levelListBean.isSmallTen){
                handler.more_cityinfo.setVisibility(View.GONE);
            }else {
                handler.more_cityinfo.setVisibility(View.VISIBLE);
            }
            handler.livequery_cityname.setText(levelListBean.titleName);

        }else {
            // Station rows hide the title group, so its details button cannot be pressed on them.
            handler.city_name_layout.setVisibility(View.GONE);
            handler.layout.setVisibility(View.VISIBLE);
            handler.livequery_site.setText(levelListBean.stationData.area_name);
            handler.livequery_number.setText(levelListBean.stationData.order_id);
            handler.livequery_value.setText(levelListBean.stationData.rainfall);
        }
        return convertView;
    }

    private class Handler {

        public RelativeLayout city_name_layout;
        public LinearLayout layout;
        public Button more_cityinfo;
        public TextView livequery_cityname;
        public TextView livequery_site;
        public TextView livequery_value;
        public TextView livequery_number;

    }
}
