/*
 * Fills one row per WeekWeatherInfo day in the home card's week strip: a day label, the day of
 * month, day and night icons from assets, the wind speed, a wind-direction icon, and a highlight
 * on the selected row. Tapping a row calls updateIndex, which stores the index, redraws every row
 * so only that one gets the selection background, and hands the day to the ItemClick callback.
 * When the main city from ZtqCityDB reports realmGet$isFjCity, the last row shows an alternate
 * view instead, and tapping it calls the WeekCardController's goto40Forecast. The selected index
 * starts at 0 and is shared by getView and updateIndex.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.week.WeekWeatherInfo;
import com.solmevex.knowing_weather.ui.controller.main.card.WeekCardController;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 首页card一周段的adapter
 */
public class MainWeekAdapter extends BaseAdapter {

    //日期格式的转换
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    // 数据
    private List<WeekWeatherInfo> weekList;

    //当前选中的id
    private int index;
    /**
     * Used only when the last row is tapped in the realmGet$isFjCity case.
     */
    private WeekCardController weekCardController;
    /**
     * Optional. While it is null, updateIndex only moves the highlight.
     */
    private ItemClick<WeekWeatherInfo> click;

    public MainWeekAdapter(WeekCardController weekCardController, List<WeekWeatherInfo> list) {
        super();
        this.weekList = list;
        this.weekCardController = weekCardController;
        index = 0;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the strip draws empty.
        return weekList == null ? 0 : weekList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions come from getCount, so they fall inside the list. A null list yields null
        // here.
        return weekList == null ? null : weekList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The parent's context supplies the colour resources used below.
        final Context context = parent.getContext();
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_week_weather, parent, false);
            holder.tv = view.findViewById(R.id.week_tv);
            holder.tv_low_temp = (TextView) view.findViewById(R.id.tv_low_temp);
            holder.tv_hight_temp = (TextView) view.findViewById(R.id.tv_hight_temp);
            holder.week_date = (TextView) view.findViewById(R.id.week_date);
            holder.tv_speed = (TextView) view.findViewById(R.id.tv_speed);
            holder.Img = (TextView) view.findViewById(R.id.week_bg);
            holder.iv_win = (ImageView) view.findViewById(R.id.iv_win);
            holder.hightImg = (ImageView) view.findViewById(R.id.hight_temp);
            holder.lowImg = (ImageView) view.findViewById(R.id.low_temp);
            holder.layoutRoot = view.findViewById(R.id.layout_root);
            holder.rel_night_ = view.findViewById(R.id.rel_night_);
            holder.fragement_week_item_layout = view.findViewById(R.id.fragement_week_item_layout);
            view.setTag(holder);
            holder.bg = view.findViewById(R.id.bg);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        WeekWeatherInfo weekObj = (WeekWeatherInfo) getItem(position);

        // The main city is read again on each bind. The tap listener keeps this object and checks
        // realmGet$isFjCity again at tap time.
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        if (weekObj != null) {
            // 福建地区的特殊处理，最后一项要进行背景变换的处理，以及去掉星期的显示
            if (mainCity.realmGet$isFjCity()) {
                // With 8 days, only position 7 takes this branch. It shows Img and hides the night
                // area and the item layout.
                if (position == weekList.size() - 1) {
                    holder.Img.setVisibility(View.VISIBLE);
                    holder.rel_night_.setVisibility(View.INVISIBLE);
                    holder.fragement_week_item_layout.setVisibility(View.INVISIBLE);
                } else {
                    holder.Img.setVisibility(View.INVISIBLE);
                    holder.rel_night_.setVisibility(View.VISIBLE);
                    holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
                }
            } else {
                holder.Img.setVisibility(View.INVISIBLE);
                holder.rel_night_.setVisibility(View.VISIBLE);
                holder.fragement_week_item_layout.setVisibility(View.VISIBLE);
            }
            // Row 0 is dimmed with the alpha60 colour and 0.6 icon alpha, and every other row uses
            // full colour and alpha. Both branches hide the numeric temperatures and show the
            // icons. Every property is set in both branches because rows are recycled, so a value
            // set in only one branch would carry over into a reused row.
            if (position == 0) {
                holder.tv.setTextColor(context.getResources().getColor(R.color.alpha60));
                holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.alpha60));
                holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.alpha60));
                holder.tv_speed.setTextColor(context.getResources().getColor(R.color.alpha60));
                holder.week_date.setTextColor(context.getResources().getColor(R.color.alpha60));
                holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.alpha60));
                holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.alpha60));

                holder.tv_low_temp.setVisibility(View.GONE);
                holder.tv_hight_temp.setVisibility(View.GONE);

                holder.hightImg.setVisibility(View.VISIBLE);
                holder.lowImg.setVisibility(View.VISIBLE);

                holder.hightImg.setAlpha(0.6f);
                holder.lowImg.setAlpha(0.6f);
            } else {
                holder.tv.setTextColor(context.getResources().getColor(R.color.home_card_text_common));
                holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.home_card_text_common));
                holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.home_card_text_common));
                holder.tv_speed.setTextColor(context.getResources().getColor(R.color.home_card_text_common));
                holder.week_date.setTextColor(context.getResources().getColor(R.color.home_card_text_common));
                holder.tv_low_temp.setTextColor(context.getResources().getColor(R.color.home_card_text_common));
                holder.tv_hight_temp.setTextColor(context.getResources().getColor(R.color.home_card_text_common));

                holder.tv_low_temp.setVisibility(View.GONE);
                holder.tv_hight_temp.setVisibility(View.GONE);

                holder.hightImg.setVisibility(View.VISIBLE);
                holder.lowImg.setVisibility(View.VISIBLE);

                holder.hightImg.setAlpha(1f);
                holder.lowImg.setAlpha(1f);
            }

            // Positions 0 and 1 get fixed labels for yesterday and today. Later positions show the
            // day's week field.
            if (position == 0) {
                holder.tv.setText("昨天");
            } else if (position == 1) {
                holder.tv.setText("今天");
            } else {
                holder.tv.setText(weekObj.week);
            }
            holder.tv_speed.setText(weekObj.getSpeed());
            // If w_date fails to parse as yyyyMMdd, day stays empty and the label shows only the
            // suffix.
            String month = "";
            String day = "";
            try {
                Date date = format.parse(weekObj.w_date);
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                month = String.valueOf(c.get(Calendar.MONTH) + 1);
                day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.week_date.setText(day + "日");
            // Asset paths come from the icon codes. For example, wd_day_ico "01" gives
            // weather_icon/daytime/w01.png, and wd_night_ico "01" gives
            // weather_icon/night/n01.png.
            final String weatherIcon = "weather_icon/daytime/w" + weekObj.wd_day_ico + ".png";
            final String weatherNight = "weather_icon/night/n" + weekObj.wd_night_ico + ".png";

            CommonUtils.assetsBitmapIntoImageView(weatherIcon, holder.hightImg);
            CommonUtils.assetsBitmapIntoImageView(weatherNight, holder.lowImg);

            //设置当前选中的颜色
            if (position == index) {
                // The selected row gets the selection drawable. Every other row is set back to
                // transparent, so a recycled row does not keep an earlier highlight.
                holder.bg.setBackgroundResource(R.drawable.bg_adapter_sel);
            } else {
                holder.bg.setBackgroundColor(0x00000000);
            }

            // 旋转风向图标
            setRotation(holder.iv_win, weekObj.getSpeedDir());
            // The listener is reset on each bind, so it always refers to this row's position.
            holder.layoutRoot.setOnClickListener(v -> {
                if (mainCity.realmGet$isFjCity()) {
                    if (position != weekList.size() - 1) {
                        // 非最后一项的时候更新   最后一项点击的不设置
                        updateIndex(position);
                    } else {
                        // 最后一项跳转40天预报
                        weekCardController.goto40Forecast();
                    }
                } else {
                    // 改变背景色
                    updateIndex(position);
                }
            });
        }
        return view;
    }

    /**
     * 更新当前的下标
     *
     * @param index 下标
     */
    public void updateIndex(int index) {
        // The index is stored and the rows redrawn before any check, so an out-of-range index
        // leaves no row highlighted. The callback runs only for an index inside the list whose
        // item is non-null. For example, index 3 with three days redraws the rows and returns.
        this.index = index;

        notifyDataSetChanged();

        if (click != null) {
            if (weekList == null || weekList.size() <= index || index < 0) {
                return;
            }
            WeekWeatherInfo weekWeatherInfo = weekList.get(index);
            if (weekWeatherInfo == null) {
                return;
            }
            click.itemClick(index, weekWeatherInfo);
        }
    }

    /**
     * Can be set at any time, because updateIndex reads it when it runs.
     */
    public void setClick(ItemClick<WeekWeatherInfo> click) {
        this.click = click;
    }

    /**
     * 设置风向图标
     *
     * @param view
     * @param direction
     */
    private void setRotation(View view, String direction) {
        // The "风" character is removed, and the rest must match one of eight direction names
        // exactly. For example, "东南风" becomes "东南" and selects the dn icon. Any other value hides
        // the view. The icon is set as the background, and no rotation is applied.
        String fx = direction.replace("风", "");
        view.setVisibility(View.VISIBLE);
        if (fx.equals("北")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_b);
        } else if (fx.equals("南")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_n);
        } else if (fx.equals("西")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_x);
        } else if (fx.equals("东")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_d);
        } else if (fx.equals("东南")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_dn);
        } else if (fx.equals("东北")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_db);
        } else if (fx.equals("西南")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_xn);
        } else if (fx.equals("西北")) {
            view.setBackgroundResource(R.drawable.icon_zs_fx_xb);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's child views. The fields are filled only when getView inflates a new row and
     * are then reused through the tag.
     */
    private static class ViewHolder {
        TextView tv;
        ImageView iv_win;
        View layoutRoot;
        ImageView hightImg;
        ImageView lowImg;
        TextView tv_low_temp;
        TextView tv_hight_temp;
        TextView week_date;
        TextView tv_speed;
        TextView Img;
        View bg;
        View rel_night_;
        View fragement_week_item_layout;
    }
}
