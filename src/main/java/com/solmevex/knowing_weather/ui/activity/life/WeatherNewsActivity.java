/*
 * Hosts three tabs, weather news, expert commentary and disaster prevention, in one container and
 * switches between them with a RadioGroup. initFragment builds the fragments in tab order. The
 * checked-change listener turns the checked button's position in the group into an index into
 * fragmentList and swaps that fragment into layout_fragment. initData selects the first button,
 * which fires the listener and shows the first tab.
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
import com.solmevex.knowing_weather.ui.fragment.main.home.WeatherZJJDFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气新闻界面
 */
public class WeatherNewsActivity extends BaseTitleActivity {

    private final static String TAG = "WeatherNewsFragment";
    // 内容区
    private RadioGroup radioGroup;
    /**
     * Entries are matched to tabs by position, so the list order must follow the child order of
     * the radio buttons.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_weather_news);
        String title = getIntent().getStringExtra("title");
        setTitleText(title);
        initView();
        initData();
    }

    private void initView() {
        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        // The listener must be set before initData toggles the first button, or no fragment would
        // be shown at start.
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private void initData() {
        // The list is filled before the toggle, because toggling calls the listener right away and
        // replaceFragment reads the list.
        initFragment();
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
        radioButton.toggle();
    }

    private void initFragment() {
        fragmentList.clear();
        // 天气新闻
        WeatherNewsSubListFragment fragmentWeatherNews = new WeatherNewsSubListFragment();
        Bundle bundleWeatherNews = new Bundle();
        // Both news tabs use the same list fragment class and differ only in the channel_id and
        // title arguments.
        bundleWeatherNews.putString("channel_id", "100005");
        bundleWeatherNews.putString("title", "天气新闻");
        fragmentWeatherNews.setArguments(bundleWeatherNews);
        fragmentList.add(fragmentWeatherNews);
        // 专家解读
        WeatherZJJDFragment zjjdFragment = new WeatherZJJDFragment();
        Bundle bundleZjjdFragment = new Bundle();
        bundleZjjdFragment.putString("title", "专家解读");
        zjjdFragment.setArguments(bundleZjjdFragment);
        fragmentList.add(zjjdFragment);
        // 灾害防御
        WeatherNewsSubListFragment fragmentDisaster = new WeatherNewsSubListFragment();
        Bundle bundleDisasterFragment = new Bundle();
        bundleDisasterFragment.putString("channel_id", "100007");
        bundleDisasterFragment.putString("title", "灾害防御");
        fragmentDisaster.setArguments(bundleDisasterFragment);
        fragmentList.add(fragmentDisaster);
    }

    private void replaceFragment(int index) {
        // With three fragments, an index of 3 or more returns without changing the content.
        if (fragmentList == null || fragmentList.size() <= index) {
            return;
        }
        BaseFragment fragment = fragmentList.get(index);
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment the container holds. The instances in the list are
        // reused, so going back to a tab adds the same fragment object again.
        ft.replace(R.id.layout_fragment, fragment);
        ft.commit();
    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
        RadioButton radioButton = (RadioButton) findViewById(checkedId);
        // The index is the button's position among all children of the group, so any child view
        // placed before the buttons would shift the mapping.
        int index = group.indexOfChild(radioButton);
        replaceFragment(index);
    };
}
