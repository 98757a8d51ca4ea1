/*
 * Supplies the five full-screen guide pages to a ViewPager, with each page showing the drawable at
 * its index. The pager calls instantiateItem to build a page and destroyItem to drop it. The view
 * returned from instantiateItem also serves as the page's key object, which isViewFromObject
 * matches by identity.
 */
package com.solmevex.knowing_weather.ui.adapter.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.loading.LoadingGuideActivity;

/**
 * 欢迎动画滑动界面适配器
 */
public class GuideImageAdapter extends PagerAdapter {

    /**
     * Page order follows this array. Its length sets the page count, and its last index decides
     * which page shows the button.
     */
    private int[] imageArray = new int[] {
            R.drawable.bg_guide_01,
            R.drawable.bg_guide_02,
            R.drawable.bg_guide_03,
            R.drawable.bg_guide_04,
            R.drawable.bg_guide_05
    };

    @Override
    public int getCount() {
        return imageArray.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View parent = LayoutInflater.from(context)
                .inflate(R.layout.item_guide_image, container, false);

        ImageView iv = parent.findViewById(R.id.iv);
        iv.setImageResource(imageArray[position]);

        View button = parent.findViewById(R.id.btn);
        button.setOnClickListener(view -> {
            // Clicks only navigate when the pager sits inside LoadingGuideActivity; with any other
            // host context the click does nothing.
            if(context instanceof LoadingGuideActivity) {
                ((LoadingGuideActivity) context).gotoMainActivity();
            }
        });
        // With five images only position 4 shows the button. The other pages hide it with GONE so
        // it takes no space.
        if(position == imageArray.length - 1) {
            button.setVisibility(View.VISIBLE);
        }
        else {
            button.setVisibility(View.GONE);
        }

        container.addView(parent);
        return parent;
    }

}
