/*
 * Binds a list of YjMyReport entries into item_disaster_report rows that show each report's
 * publish time, address and a review-status label. On first inflation a Handler caches the row's
 * views and their original background drawables. Recycled rows can then restore those backgrounds
 * after the first row has overwritten them with the alpha100 colour. getView reads the list on
 * every call, so the list passed in must stay in step with what getCount last reported.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.warn.YjMyReport;

import java.util.List;

/**
 * 描述：上报天气灾害详情
 */
public class AdatperReporting extends BaseAdapter {
    private Context mcontext;
    private List<YjMyReport> mlist;

    public AdatperReporting(Context context, List<YjMyReport> list) {
        this.mcontext = context;
        this.mlist = list;
    }

    @Override
    public int getCount() {
        // The row count follows the list passed to the constructor, so a null list throws here.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the report object, which is the same value
        // getItemId gives.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Handler hand;
        if (convertView == null) {
            hand = new Handler();
            convertView = LayoutInflater.from(mcontext).inflate(
                    R.layout.item_disaster_report, null);
            hand.time = (TextView) convertView.findViewById(R.id.disaster_time);
            hand.address = (TextView) convertView
                    .findViewById(R.id.disaster_address);
            hand.status = (TextView) convertView
                    .findViewById(R.id.disaster_type);
            hand.lay_disaster_detail = (LinearLayout) convertView
                    .findViewById(R.id.lay_disaster_detail);
            // Backgrounds are captured only on first inflation, before any row-0 colouring. They
            // therefore hold the layout's own drawables, which the else branch below puts back.
            hand.timeBg = hand.time.getBackground();
            hand.addressBg = hand.address.getBackground();
            hand.statusBg = hand.status.getBackground();
            convertView.setTag(hand);
        } else {
            hand = (Handler) convertView.getTag();
        }
        // Only the first row's time, address and status views get the alpha100 background here;
        // other rows get their inflated backgrounds back.
        if (position == 0) {
            hand.time.setBackgroundColor(mcontext.getResources().getColor(
                    R.color.alpha100));
            hand.address.setBackgroundColor(mcontext.getResources().getColor(
                    R.color.alpha100));
            hand.status.setBackgroundColor(mcontext.getResources().getColor(
                    R.color.alpha100));
        } else {
            hand.time.setBackgroundDrawable(hand.timeBg);
            hand.address.setBackgroundDrawable(hand.addressBg);
            hand.status.setBackgroundDrawable(hand.statusBg);
        }
        hand.time.setText(mlist.get(position).pub_time);
        hand.address.setText(mlist.get(position).zq_addr);

        //0:待审核；1：通过；其他：驳回
        if(mlist.get(position).status.equals("0")){
            hand.status.setText("待审核");
        }else if(mlist.get(position).status.equals("1")){
            hand.status.setText("已通过");
        }else{
            hand.status.setText("被驳回");
        }

        return convertView;
    }

    /**
     * View cache kept in the row's tag, together with the three backgrounds as inflated from the
     * layout.
     */
    private class Handler {
        public TextView address;
        public LinearLayout lay_disaster_detail;
        public TextView status;
        public TextView time;
        public Drawable timeBg;
        public Drawable addressBg;
        public Drawable statusBg;

        private Handler() {
        }
    }
}
