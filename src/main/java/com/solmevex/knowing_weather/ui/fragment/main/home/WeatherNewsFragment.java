/*
 * Hosts a three-tab switcher. Once the view is ready, the child list is built and the first radio
 * button is checked. Checking a button fires the group listener, which turns the button's position
 * in the group into an index into fragmentList and swaps that child into layout_fragment through
 * the child fragment manager. The first and third children are news sublists given a channel id
 * and title; the middle one is a WeatherZJJDFragment given only a title.
 */
package com.solmevex.knowing_weather.ui.fragment.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class WeatherNewsFragment extends BaseFragment {

    private static final String TAG = "WeatherNewsFragment";

    private RadioGroup radioGroup;

    /**
     * Positions here must match the order of the buttons in the radio group, because a selection
     * is resolved by child index.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_weather_news,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first so the listener is attached before initData checks a button;
        // reversed, the first check would go unnoticed and the container would stay empty.
        initView();
        initData();
    }

    private void initView() {
        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private void initData() {
        initFragment();
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
        // Checking the first button fires the listener and shows fragmentList[0]. This only
        // happens if the button starts unchecked, since toggling a checked RadioButton leaves it
        // checked and fires nothing.
        radioButton.toggle();
    }

    private void initFragment() {
        // Clearing first means a repeated call rebuilds the three children instead of appending
        // them after the old ones.
        fragmentList.clear();

        WeatherNewsSubListFragment zxFragment = new WeatherNewsSubListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("channel_id", "100005");
        bundle1.putString("title", "天气新闻");
        zxFragment.setArguments(bundle1);
        fragmentList.add(zxFragment);

        WeatherZJJDFragment zjFragment = new WeatherZJJDFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("title", "专家解读");
        zjFragment.setArguments(bundle2);
        fragmentList.add(zjFragment);

        WeatherNewsSubListFragment fzFragment = new WeatherNewsSubListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("channel_id", "100007");
        bundle3.putString("title", "灾害防御");
        fzFragment.setArguments(bundle3);
        fragmentList.add(fzFragment);
    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
        RadioButton checkedBtn = (RadioButton) findViewById(checkedId);
        // indexOfChild counts every child of the group, so indexes line up with fragmentList only
        // while the buttons are its only direct children.
        int index = group.indexOfChild(checkedBtn);
        replaceFragment(index);
    };

    private void replaceFragment(int index){
        // An index past the end, for example 3 with three children, changes nothing and the
        // current child stays.
        if (fragmentList == null || fragmentList.size() <= index){
            return;
        }
        BaseFragment fragment = fragmentList.get(index);
        if (fragment == null){
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace removes whatever child is in the container; the instance kept in fragmentList is
        // added back when its tab is picked again.
        fragmentTransaction.replace(R.id.layout_fragment, fragment);
        fragmentTransaction.commit();
    }

}
