/*
 * Hosts six tabs in one container, switched by a RadioGroup: five channel-based article lists and
 * one warning-picture collection. initFragment builds the fragments in tab order. The
 * checked-change listener maps the checked button's position to an index into fragmentList and
 * swaps that fragment into layout_fragment. initData selects the first button, which fires the
 * listener and shows the climate-commentary list.
 */
package com.solmevex.knowing_weather.ui.activity.life;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.main.home.WeatherNewsSubListFragment;
import com.solmevex.knowing_weather.ui.fragment.main.home.WeatherWarningPicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 气象科普界面
 *
 */
public class WeatherScienceActivity extends BaseTitleActivity {

    // 内容区
    private RadioGroup radioGroup;
    /**
     * Tabs are matched by position, so these six entries must follow the child order of the radio
     * buttons.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_weather_science);
        String title = getIntent().getStringExtra("title");
        setTitleText(title);
        initView();
        initData();
    }

    private void initView() {
        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        // The listener must be registered before initData toggles the first button, or nothing
        // would be shown at start.
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private void initData() {
        // The fragments must exist before the toggle, because toggling calls the listener at once
        // and replaceFragment reads the list.
        initFragment();
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
        // Checking the first child fires the listener with its id, which resolves to index 0.
        radioButton.toggle();
    }

    private void initFragment() {
        fragmentList.clear();
        // 气候解读
        WeatherNewsSubListFragment fragmentWeatherArticle = new WeatherNewsSubListFragment();
        Bundle bundleWeatherArticle = new Bundle();
        // All five article tabs use the same list fragment class and differ only in the channel_id
        // and title arguments; the ids are listed in tab order, not in numeric order.
        bundleWeatherArticle.putString("channel_id", "100013");
        bundleWeatherArticle.putString("title", "气候解读");
        fragmentWeatherArticle.setArguments(bundleWeatherArticle);
        fragmentList.add(fragmentWeatherArticle);
        // 气象美图
        WeatherNewsSubListFragment fragmentWeatherImages = new WeatherNewsSubListFragment();
        Bundle bundleWeatherImages = new Bundle();
        bundleWeatherImages.putString("channel_id", "100008");
        bundleWeatherImages.putString("title", "气象美图");
        fragmentWeatherImages.setArguments(bundleWeatherImages);
        fragmentList.add(fragmentWeatherImages);
        // 节气养生
        WeatherNewsSubListFragment fragmentSpiritHealthy = new WeatherNewsSubListFragment();
        Bundle bundleSpiritHealthy = new Bundle();
        bundleSpiritHealthy.putString("channel_id", "100006");
        bundleSpiritHealthy.putString("title", "节气养生");
        fragmentSpiritHealthy.setArguments(bundleSpiritHealthy);
        fragmentList.add(fragmentSpiritHealthy);
        // 天文地理
        WeatherNewsSubListFragment fragmentAstronomicalGeography = new WeatherNewsSubListFragment();
        Bundle bundleAstronomicalGeography = new Bundle();
        bundleAstronomicalGeography.putString("channel_id", "100010");
        bundleAstronomicalGeography.putString("title", "天文地理");
        fragmentAstronomicalGeography.setArguments(bundleAstronomicalGeography);
        fragmentList.add(fragmentAstronomicalGeography);
        // 气象百科
        WeatherNewsSubListFragment fragmentWeatherEncyclopedia = new WeatherNewsSubListFragment();
        Bundle bundleWeatherEncyclopedia = new Bundle();
        bundleWeatherEncyclopedia.putString("channel_id", "100009");
        bundleWeatherEncyclopedia.putString("title", "气象百科");
        fragmentWeatherEncyclopedia.setArguments(bundleWeatherEncyclopedia);
        fragmentList.add(fragmentWeatherEncyclopedia);

        // 预警信息图集
        WeatherWarningPicFragment fragmentWeatherWarning = new WeatherWarningPicFragment();
        fragmentList.add(fragmentWeatherWarning);
    }

    private void replaceFragment(int index) {
        // With six fragments, an index of 6 or more returns without changing the content.
        if (fragmentList == null || fragmentList.size() <= index) {
            return;
        }
        BaseFragment fragment = fragmentList.get(index);
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes the current fragment from the container. Instances are kept in the list,
        // so reselecting a tab adds the same fragment object again.
        ft.replace(R.id.layout_fragment, fragment);
        ft.commit();
    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
        RadioButton radioButton = (RadioButton) findViewById(checkedId);
        // The index is the button's position among all children of the group, so any non-button
        // child placed before the buttons would shift which fragment is shown.
        int index = group.indexOfChild(radioButton);
        replaceFragment(index);
    };
}
