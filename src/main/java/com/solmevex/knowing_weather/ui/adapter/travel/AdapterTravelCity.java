/*
 * Lists the travel-weather cities. Each row shows the city name, today's weather icon read from
 * app assets, and a line with the weather and temperature. The row at defaultCityItem hides its
 * delete button. Every other row forwards a delete tap by position to
 * FamilyCityListDeleteBtnClick, which is responsible for removing the city and refreshing the
 * list. defaultCityItem is fixed when the adapter is built, so if rows before it are removed, the
 * protected row becomes whichever row now sits at that index.
 */
package com.solmevex.knowing_weather.ui.adapter.travel;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeekDown;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 旅游气象的城市列表：城市名、今天天气图标、天气与温度；默认城市以外的行可删除
 */
public class AdapterTravelCity extends BaseAdapter {

    /**
     * 删除按钮点击
     */
    public interface FamilyCityListDeleteBtnClick {
        /**
         * Receives the position of the row whose delete button was tapped.
         */
        void itemOnclick(int position);
    }

    private Context context;
    private List<PackTravelWeekDown> list;
    /**
     * Position of the row whose delete button is hidden. A value such as -1, or any index beyond
     * the list, leaves every row deletable.
     */
    private int defaultCityItem;
    private FamilyCityListDeleteBtnClick deleteClick;

    public AdapterTravelCity(Context context, List<PackTravelWeekDown> list, int defaultCityItem,
                             FamilyCityListDeleteBtnClick deleteClick) {
        this.context = context;
        this.list = list;
        this.defaultCityItem = defaultCityItem;
        this.deleteClick = deleteClick;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_travel_city, parent, false);
            holder = new Holder();
            holder.tvCity = convertView.findViewById(R.id.tv_city);
            holder.icon = convertView.findViewById(R.id.iv_weather);
            holder.tvWeather = convertView.findViewById(R.id.tv_weather);
            holder.btnDelete = convertView.findViewById(R.id.btn_delete);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        PackTravelWeekDown down = list.get(position);
        holder.tvCity.setText(down.cityName);
        WeekWeatherInfo today = down.getToday();
        if (today != null) {
            // Example: weather "Rain" with lowt 12 and higt 20 gives "Rain 12~20℃". When there is
            // no entry for today the text is cleared, so a recycled row shows no stale weather.
            holder.tvWeather.setText(today.weather + " " + today.lowt + "~" + today.higt + "℃");
        } else {
            holder.tvWeather.setText("");
        }
        // The asset path comes from the pack for today's index, and try-with-resources closes the
        // stream. A missing asset clears the icon rather than leaving a recycled row's old image.
        try (InputStream is = context.getAssets().open(down.getIconPath(down.getTodayIndex()))) {
            holder.icon.setImageBitmap(BitmapFactory.decodeStream(is));
        } catch (IOException e) {
            holder.icon.setImageDrawable(null);
        }
        // Visibility is set both ways on every bind because a recycled row may come from the
        // default row.
        holder.btnDelete.setVisibility(position == defaultCityItem ? View.GONE : View.VISIBLE);
        holder.btnDelete.setOnClickListener(v -> {
            if (deleteClick != null) {
                deleteClick.itemOnclick(position);
            }
        });
        return convertView;
    }

    class Holder {
        TextView tvCity;
        ImageView icon;
        TextView tvWeather;
        View btnDelete;
    }
}
