/*
 * Shows warning entries (WarnCenterYJXXGridBean) as rows with a level title, message text, an
 * optional icon from assets and an unread flag. For each row, getView converts put_time from its
 * 年/月/日 form into yyyy-MM-dd HH:mm:ss and takes the whole-day gap to now. Entries less than one
 * day old are marked 未读 unless SharedPreferencesUtil holds a non-empty value under the entry's id.
 * An empty ico hides the image.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.warn.WarnCenterYJXXGridBean;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdatperWarnContent extends BaseAdapter {
    private Context mcontext;
    private List<WarnCenterYJXXGridBean> childData;
    private boolean isVisibility = true;

    public AdatperWarnContent(Context context, List<WarnCenterYJXXGridBean> list) {
        mcontext = context;
        this.childData = list;
    }

    @Override
    public int getCount() {
        return childData.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getItemId, this returns the bean itself; a position outside the list throws.
        return childData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewChildHolder holder;
        if (convertView == null) {
            holder = new ListViewChildHolder();
            convertView = LayoutInflater.from(mcontext).inflate(
                    R.layout.item_weather_warn_child, null);
            holder.cTitle = (TextView) convertView.findViewById(R.id.warn_title);
            holder.cInformation = (TextView) convertView.findViewById(R.id.warn_info);
            holder.classImage = (ImageView) convertView.findViewById(R.id.warn_image);
            holder.tv_warn_info_flag = (TextView) convertView.findViewById(R.id.tv_warn_info_flag);
            convertView.setTag(holder);
        } else {
            holder = (ListViewChildHolder) convertView.getTag();
        }

        // put_time has no seconds, so ":00" is appended before 年 and 月 become "-" and 日 becomes a
        // space. For example, "Y年M月D日 HH:mm" becomes "Y-M-D HH:mm:00", which the pattern below
        // parses.
        String temptime = childData.get(position).put_time + ":00";
        temptime = temptime.replace("年", "-");
        temptime = temptime.replace("月", "-");
        temptime = temptime.replace("日", " ");

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int diffDate;
        try {
            Date beginDate = format.parse(temptime); //开始时间
            //获取当前的系统时间并格式化
            Date endDate = format.parse(format.format(new Date())); // 结束时间
            diffDate = differentDaysByMillisecond(beginDate, endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable time counts as 0 days, so such an entry is treated as recent and can
            // show 未读.
            diffDate = 0;
        }

        // A non-empty stored value under the entry's id marks it as read; this adapter only reads
        // that key.
        String tou_status = SharedPreferencesUtil.getData(childData.get(position).id, "");
        // Example: an entry 30 hours old gives 1 day and shows no flag, while one 5 hours old
        // gives 0 and shows 未读 unless it is marked read.
        if (diffDate < 1) {//表示为24小时内
            if (!TextUtils.isEmpty(tou_status)) {
                holder.tv_warn_info_flag.setText("");
            } else {
                holder.tv_warn_info_flag.setText("未读");
            }
        } else {
            holder.tv_warn_info_flag.setText("");
        }

        holder.cTitle.setText(childData.get(position).level);
        holder.cInformation.setText(childData.get(position).put_str);
        // ico is compared with equals, so a null ico throws, while an empty string hides the icon.
        if (childData.get(position).ico.equals("")) {
            holder.classImage.setVisibility(View.GONE);
        } else {
            holder.classImage.setVisibility(View.VISIBLE);
            // 从assets获取预警图标
            InputStream ins = null;
            try {
                // Icons come from assets at img_warn/<ico>.png and are decoded on every bind. A
                // missing asset is logged and the ImageView is cleared.
                String fileName = "img_warn/" + childData.get(position).ico + ".png";
                ins = mcontext.getResources().getAssets().open(fileName);
                Bitmap bitmap = BitmapFactory.decodeStream(ins);
                // The stream is closed here on success; the catch closes it when open or close
                // fails with IOException.
                ins.close();
                holder.classImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                holder.classImage.setImageDrawable(null);
                try {
                    if (ins != null) {
                        ins.close();
                    }
                } catch (IOException e1) {
                }
            }
        }
        return convertView;
    }

    /**
     * 获取两个日期相差的天数
     *
     * @param date1
     * @param date2
     * @return int 返回相差天数
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        // The divisor 86,400,000 ms fits in an int. The long quotient is truncated to whole days
        // before abs, so a gap of 47 hours gives 1, and a date 30 hours in the future also gives
        // 1.
        int days = (int) ((date2.getTime() - date1.getTime()) / (1000 * 3600 * 24));
        return Math.abs(days);
    }

    /**
     * View cache stored as the row tag so recycled rows skip findViewById.
     */
    public class ListViewChildHolder {
        public TextView cInformation;
        public TextView cTitle;
        public ImageView classImage;
        public TextView tv_warn_info_flag;

    }

}
