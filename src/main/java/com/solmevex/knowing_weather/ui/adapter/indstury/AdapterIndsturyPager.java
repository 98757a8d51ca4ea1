/*
 * Pages the industry channels four per page, each page a GridView backed by its own
 * AdapterIndsturyNew. setLensth sets the page count and the list together and forces every page to
 * be rebuilt. instantiateItem slices a page's entries from the shared list.
 */
package com.solmevex.knowing_weather.ui.adapter.indstury;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.indstury.IndsturyInfo;

import java.util.ArrayList;
import java.util.List;

public class AdapterIndsturyPager extends PagerAdapter {

    /**
     * Page count. It is zero until setLensth is called, so the pager shows nothing before then;
     * the list given to the constructor does not set it.
     */
    private int lens = 0;
    private Context context;
    private List<IndsturyInfo> dataList;

    public AdapterIndsturyPager(Context C, List<IndsturyInfo> dataList) {
        this.context = C;
        this.dataList = dataList;


    }

    /**
     * len must match the list, i.e. the size divided by four and rounded up; with 10 channels, len
     * is 3.
     */
    public void setLensth(int len, List<IndsturyInfo> mlist_info) {
        this.lens = len;
        this.dataList = mlist_info;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lens;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // new data replaces pages already built.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View views = LayoutInflater.from(context).inflate(
                R.layout.item_vp_industry, null);
        GridView gridview = (GridView) views
                .findViewById(R.id.lv_main_industry);
        List<IndsturyInfo> templist = new ArrayList<>();
            // The last page takes whatever remains. With 10 channels and len 3, page 2 starts at
            // 8, and since 2*4+2 equals 10 it takes items 8 and 9. If the remainder is not between
            // 1 and 4, the page is left empty.
            if (position + 1 == lens) {//最後一屏
                if ((position * 4 + 1) == dataList.size()) {//只有一个
                    templist.add(dataList.get(position * 4));
                } else if ((position * 4 + 2) == dataList.size()) {//有两个
                    templist.addAll(dataList.subList(position * 4, position * 4 + 2));
                } else if ((position * 4 + 3) == dataList.size()) {//有三个
                    templist.addAll(dataList.subList(position * 4, position * 4 + 3));
                } else if ((position * 4 + 4) == dataList.size()) {//有四个
                    templist.addAll(dataList.subList(position * 4, position * 4 + 4));
                }
            } else {


                // Every other page takes a full four items from position*4, so the list must hold
                // at least (position+1)*4 entries.
                templist.addAll(dataList.subList(position * 4, position * 4 + 4));

            }
        gridview.setAdapter(new AdapterIndsturyNew(context
                , templist));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        container.addView(views, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return views;
    }


}
