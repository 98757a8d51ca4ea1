/*
 * Supplies ViewPager pages, one for each entry of imageList. Each page is an inflated
 * item_image_pager layout whose ImageView Glide loads from the entry's getImagePath, with no_pic
 * shown while loading and on error. The page View is returned from instantiateItem as the page's
 * key object; isViewFromObject compares it by identity, and destroyItem removes it from the
 * container. A tap on a page hands its position and entry to the listener.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ImagePagerImpl;
import com.solmevex.knowing_weather.model.impl.ItemClick;

import java.util.List;

/** 图片轮播控件的适配器 */
public class ImagePagerAdapter<T extends ImagePagerImpl> extends PagerAdapter {

    /**
     * A null list gives zero pages.
     */
    private List<T> imageList;
    private ItemClick<T> listener;

    public ImagePagerAdapter(List<T> imageList, ItemClick<T> listener) {
        this.imageList = imageList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (imageList == null) {
            return 0;
        }

        return imageList.size();
    }

    /**
     * Counts the same way as getCount.
     */
    private int getRealCount() {
        if (imageList == null) {
            return 0;
        }

        return imageList.size();
    }

    /**
     * Returns the position unchanged, so a click reports the same index that was used to fetch its
     * entry.
     */
    private int getRealPosition(int position) {
        return position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();

        // 图片容器
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_image_pager, container, false);

        ImageView iv = itemView.findViewById(R.id.iv);

        // A position outside the list still adds an empty page, but without a click listener.
        if (imageList != null && imageList.size() > position) {

            // 获取图片数据
            final T bean = imageList.get(position);
            // A null entry skips image loading, but the click below still fires and passes null as
            // the entry.
            if (bean != null) {

                // 加载图片
                Glide.with(context)
                        .load(bean.getImagePath())
                        .placeholder(R.drawable.no_pic)
                        .error(R.drawable.no_pic)
                        .into(iv);
            }

            // 点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemClick(getRealPosition(position), bean);
                    }
                }
            });
        }

        // 添加到容器
        container.addView(itemView);

        // The returned view is the key object that destroyItem and isViewFromObject receive later.
        return itemView;
    }
}
