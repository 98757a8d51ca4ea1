/*
 * Feeds a ViewPager carousel of travel weather columns. Each page is a full-size, centre-cropped
 * ImageView that Glide loads from the column's img_url, with no_pic shown as a placeholder. The
 * page's view is itself the key object that ViewPager tracks, so isViewFromObject compares by
 * identity and destroyItem removes that same object.
 */
package com.solmevex.knowing_weather.ui.adapter.travel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.travel.TravelWeatherColumn;

import java.util.List;

/**
 * 旅游气象轮播图：每页一张栏目图片
 */
public class AdapterTravelViewPager extends PagerAdapter {

    private Context context;
    private List<TravelWeatherColumn> list;

    public AdapterTravelViewPager(Context context, List<TravelWeatherColumn> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(list.get(position).img_url).placeholder(R.drawable.no_pic).into(imageView);
        // The page must be added to the container before it is returned, because the returned
        // object is the view that destroyItem later removes.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every page be destroyed and rebuilt on notifyDataSetChanged. A
        // changed list therefore always shows its new images, at the cost of reloading every page.
        return POSITION_NONE;
    }
}
