/*
 * Hosts two pager pages for the spot named by the "cityId" and "cityName" extras, then requests
 * the spot's travel weather and hands it to the pages. The fragmentOne and fragmentTwo fields
 * start as fresh instances. instantiateItem replaces them with whichever fragments the pager
 * really attaches, so the network callback and share reach the pages on screen. share works on the
 * current page but always takes its text from fragmentOne.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.travel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeatherDown;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeatherUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.fragment.travel.TravelBaseFragment;
import com.solmevex.knowing_weather.ui.fragment.travel.TravelFragmentOne;
import com.solmevex.knowing_weather.ui.fragment.travel.TravelFragmentTwo;

/**
 * 景点（cityId、cityName）的旅游气象：第一页为天气与一周预报、环境监测，第二页为景点介绍；右上角分享当前页
 */
public class ActivityTravelDetail extends BaseTitleActivity {

    private String cityId = "";
    private String cityName = "";
    private TravelFragmentOne fragmentOne;
    private TravelFragmentTwo fragmentTwo;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A recreated screen restores its pager fragments through this factory, as
        // TravelFragmentOne takes its city in its constructor.
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                // Any other class, such as TravelFragmentTwo, falls back to the default
                // no-argument instantiation.
                if (TravelFragmentOne.class.getName().equals(className)) {
                    return new TravelFragmentOne(getIntent().getStringExtra("cityId"), getIntent().getStringExtra("cityName"));
                }
                return super.instantiate(classLoader, className);
            }
        });
        // The factory is installed before super.onCreate because that call is where saved
        // fragments are re-created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_detail);
        cityId = getIntent().getStringExtra("cityId");
        cityName = getIntent().getStringExtra("cityName");
        setTitleText(cityName);
        // After re-creation these new instances may never be shown; instantiateItem swaps in the
        // restored ones.
        fragmentOne = new TravelFragmentOne(cityId, cityName);
        fragmentTwo = new TravelFragmentTwo();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Only the visible page is moved to the resumed state; the other page stays started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? fragmentOne : fragmentTwo;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // super returns the fragment the fragment manager already holds for this position
                // when there is one, and only otherwise calls getItem.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    fragmentOne = (TravelFragmentOne) item;
                } else {
                    fragmentTwo = (TravelFragmentTwo) item;
                }
                return item;
            }
        });
        setBtnRight(R.drawable.icon_share_new, v -> share());
        reqTravelWeather();
    }

    private void reqTravelWeather() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PackTravelWeatherUp up = new PackTravelWeatherUp();
        up.area = cityId;
        up.getNetData(new RxCallbackAdapter<PackTravelWeatherDown>() {
            @Override
            public void onNext(PackTravelWeatherDown down) {
                super.onNext(down);
                // Page one is refreshed with the city even when the reply is null, while page two
                // needs data. Each page is skipped while it has no view yet.
                if (fragmentOne.getView() != null) {
                    fragmentOne.reflashUI(cityId, cityName);
                }
                if (down != null && fragmentTwo.getView() != null) {
                    fragmentTwo.reflashUI(down);
                }
            }
        });
    }

    private void share() {
        TravelBaseFragment current = viewPager.getCurrentItem() == 0 ? fragmentOne : fragmentTwo;
        // Page one's shareC is used for either page, falling back to the city name when it is
        // empty.
        String text = TextUtils.isEmpty(fragmentOne.shareC) ? cityName : fragmentOne.shareC;
        current.share(text);
    }
}
