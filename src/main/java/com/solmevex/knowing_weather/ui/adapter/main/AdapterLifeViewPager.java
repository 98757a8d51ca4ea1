/*
 * Pages a flat list of life-index entries eight at a time for a ViewPager; each page is a GridView
 * bound to AdapterMainLife. The page count and the list arrive together through setLensth, and
 * getCount returns that count unchanged. Page p shows entries p*8 to p*8+7, and only the last page
 * may be short. A cell tap opens WebViewActivity with the entry's index name plus 指数 as title and
 * its link as url, then logs a tracking event.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.main.LifeNumber;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.List;

public class AdapterLifeViewPager extends PagerAdapter {
    private Context context;
    private List<LifeNumber> dataList;
    /**
     * Zero until setLensth is called, which keeps the pager empty.
     */
    private int lens;
    public DialogLogin dialogLogin;

    public AdapterLifeViewPager(Context context, List<LifeNumber> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * The caller must supply ceil(size / 8) as the count; POSITION_NONE in getItemPosition makes
     * notifyDataSetChanged discard and rebuild all pages.
     */
    public void setLensth(int lens,List<LifeNumber> dataList){
        this.lens = lens;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lens;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view is its own key object, returned from instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view added in instantiateItem; nothing is cached, so revisiting a page
        // inflates it again.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vp_life, null);
        // Unlike the four-per-page adapter, the column count is left to the layout.
        GridView gridView = view.findViewById(R.id.lv_main_life);
        List<LifeNumber> lifeList = new ArrayList<>();
        // Last page copies only the remaining entries: with 19 entries and a count of 3, i is 16
        // and 16 + 3 equals 19, so entries 16 to 18 are used. A remainder not between 1 and 8
        // falls through every branch and yields an empty grid.
        if (position+1 == lens){
            int i = position * 8;
            if (i+1==dataList.size()){
                lifeList.add(dataList.get(i));
            }else if (i+2==dataList.size()){
                lifeList.addAll(dataList.subList(i,i+2));
            }else if (i+3==dataList.size()){
                lifeList.addAll(dataList.subList(i,i+3));
            }else if (i+4==dataList.size()){
                lifeList.addAll(dataList.subList(i,i+4));
            }else if (i+5==dataList.size()){
                lifeList.addAll(dataList.subList(i,i+5));
            }else if (i+6==dataList.size()){
                lifeList.addAll(dataList.subList(i,i+6));
            }else if (i+7==dataList.size()){
                lifeList.addAll(dataList.subList(i,i+7));
            }else if (i+8==dataList.size()){
                lifeList.addAll(dataList.subList(i,i+8));
            }
        }else {
            // Full pages assume at least position*8+8 entries, otherwise subList throws
            // IndexOutOfBoundsException.
            lifeList.addAll(dataList.subList(position*8,position*8+8));
        }
        // lifeList is a fresh copy, so each page's grid and click lookup stay bound to the entries
        // chosen here even after setLensth swaps the list.
        gridView.setAdapter(new AdapterMainLife(lifeList));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LifeNumber life = lifeList.get(position);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("title",life.realmGet$index_name() + "指数");
                    intent.putExtra("url",life.realmGet$shzs_url());
                    context.startActivity(intent);
                    TrackingUtils.Main.lifeIndex();
            }
        });
        // Size is set here because inflation used no parent.
        container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setDialog(DialogLogin dialogLogin){
        this.dialogLogin = dialogLogin;
    }

    /**
     * 获取登录状态
     */
    private boolean getLoginStatus() {
        // Logged in means user info is non-null; when it is null the dialog stored by setDialog is
        // shown.
        boolean login = UserInfoTool.getUserInfo() != null;
        if (!login) {
            dialogLogin.show();
        }
        return login;
    }
}
