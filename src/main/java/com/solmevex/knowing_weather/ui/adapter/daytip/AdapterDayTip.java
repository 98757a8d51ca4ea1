/*
 * Feeds a list of DayTip entries to a ListView-style widget through BaseAdapter, showing each
 * entry's title and time in one row, and adds a static helper that counts whole days between two
 * dates. getView inflates a row only when no recycled view is passed in, and it stores the row's
 * text views in a Holder saved as the view's tag so later calls can skip the lookups. The list is
 * kept by reference, not copied.
 */
package com.solmevex.knowing_weather.ui.adapter.daytip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.daytip.DayTip;

import java.util.Date;
import java.util.List;

public class AdapterDayTip extends BaseAdapter {
    private List<DayTip> pro_list;
    private Context context;

    public AdapterDayTip(Context context, List<DayTip> pro_list) {
        this.context = context;
        this.pro_list = pro_list;
    }

    @Override
    public int getCount() {
        return pro_list.size();
    }

    @Override
    public Object getItem(int position) {
        return pro_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view_group;
        // On reuse, the holder comes from the tag set when the row was first inflated, so every
        // row this adapter returns must have been built by this method.
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            view_group = LayoutInflater.from(context).inflate(
                    R.layout.item_myserver_child, null);
            holder.title = (TextView) view_group
                    .findViewById(R.id.myserver_title);
            holder.time = (TextView) view_group
                    .findViewById(R.id.myserver_time);
            holder.tv_unit_flag = (TextView) view_group.findViewById(R.id.tv_unit_flag);
            view_group.setTag(holder);
        } else {
            view_group = convertView;
            holder = (Holder) view_group.getTag();
        }
        // The unit-flag view is hidden on every bind, so a reused row never shows it; INVISIBLE
        // still keeps its space in the layout.
        holder.tv_unit_flag.setVisibility(View.INVISIBLE);
        holder.title.setText(pro_list.get(position).title);
        holder.time.setText(pro_list.get(position).time);

        return view_group;
    }

    class Holder {
        public TextView title;
        public TextView time;
        public TextView tv_unit_flag;
    }

    /**
     * Whole days from time1 to time2.
     */
    public static int differentDaysByMillisecond(Date time1, Date time2) {
        // The millisecond gap is divided by one day's length as a long, then cast to int. Integer
        // division truncates toward zero: 36 hours ahead gives 1, and 36 hours behind gives -1.
        return (int) ((time2.getTime() - time1.getTime()) / (24 * 60 * 60 *
                1000));
    }
}
