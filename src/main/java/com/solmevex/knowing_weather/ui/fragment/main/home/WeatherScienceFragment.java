/*
 * Hosts a six-tab switcher that works like the news host. Once the view is ready, the child list
 * is built and the first radio button is checked. The group listener maps the checked button's
 * child index to a fragment and places it into layout_fragment. Five tabs are news sublists, each
 * given a channel id and title; the sixth is a WeatherWarningPicFragment created without
 * arguments.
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

public class WeatherScienceFragment extends BaseFragment {

    private RadioGroup radioGroup;

    /**
     * Indexes 0 through 5 must line up with the order of the radio buttons in the group.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_weather_science,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is attached first and the initial check comes after, so the first tab is
        // actually shown.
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
        // Fires the listener only if the first button is unchecked at this point, because toggle
        // leaves an already checked RadioButton unchanged.
        radioButton.toggle();
    }

    private void initFragment() {
        // Rebuilt from scratch on each call, so each call leaves exactly six children.
        fragmentList.clear();

        WeatherNewsSubListFragment qwjdFragment = new WeatherNewsSubListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("channel_id", "100013");
        bundle1.putString("title", "气候解读");
        qwjdFragment.setArguments(bundle1);
        fragmentList.add(qwjdFragment);

        WeatherNewsSubListFragment qxmtFragment = new WeatherNewsSubListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("channel_id", "100008");
        bundle2.putString("title", "气象美图");
        qxmtFragment.setArguments(bundle2);
        fragmentList.add(qxmtFragment);

        WeatherNewsSubListFragment jqysFragment = new WeatherNewsSubListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("channel_id", "100006");
        bundle3.putString("title", "节气养生");
        jqysFragment.setArguments(bundle3);
        fragmentList.add(jqysFragment);

        WeatherNewsSubListFragment twdlFragment = new WeatherNewsSubListFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("channel_id", "100010");
        bundle4.putString("title", "天文地理");
        twdlFragment.setArguments(bundle4);
        fragmentList.add(twdlFragment);

        WeatherNewsSubListFragment qxbkFragment = new WeatherNewsSubListFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("channel_id", "100009");
        bundle5.putString("title", "气象百科");
        qxbkFragment.setArguments(bundle5);
        fragmentList.add(qxbkFragment);

        WeatherWarningPicFragment warningFragment = new WeatherWarningPicFragment();
        // Last entry, reached through the sixth button (index 5).
        fragmentList.add(warningFragment);
    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
        RadioButton checkedBtn = (RadioButton) findViewById(checkedId);
        // indexOfChild counts all children of the group, not only the buttons.
        int index = group.indexOfChild(checkedBtn);
        replaceFragment(index);
    };

    private void replaceFragment(int index){
        // Indexes of six or more are ignored, and the current child stays.
        if (fragmentList == null || fragmentList.size() <= index){
            return;
        }
        BaseFragment fragment = fragmentList.get(index);
        if (fragment == null){
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Replaces rather than adds, so the container holds one child at a time; a reselected tab
        // reuses its kept instance.
        fragmentTransaction.replace(R.id.layout_fragment, fragment);
        fragmentTransaction.commit();
    }

}
