/*
 * Hosts the warning center's three tabs: weather warnings, sudden warnings and disaster reports,
 * chosen with a radio group. Each tab change builds or reuses a fragment tagged with the radio
 * button's id and puts it in the content area. The sudden warning tab is built only after an
 * asynchronous request for its column list, and that callback shows it only if that tab is still
 * selected. Activity results are passed on to every fragment.
 */
package com.solmevex.knowing_weather.ui.activity.warn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackYjColumnGradeDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjColumnGradeUp;
import com.solmevex.knowing_weather.net.pack.warn.YjColumnGradeDown;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentCommonWarn;
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentDisasterReporting;
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentWeatherWarning;

import java.util.ArrayList;

/**
 * 预警中心：气象预警、突发预警、灾情直报
 * <p>
 * extras：warninfo（单条预警，直接打开其详情）、cityid（查询预警的区域），type 为 "003" 时打开灾情直报
 */
public class ActivityWarningCenter extends BaseTitleActivity {

    /**
     * Protected so the asynchronous callback and subclasses can read which tab is selected.
     */
    protected RadioGroup rgTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_center_main);
        setTitleText("预警中心");
        rgTab = (RadioGroup) findViewById(R.id.rg_warn_tab);
        // The listener is set before the first check below, so the initial selection also goes
        // through showTab.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // A type of "003" opens on the disaster report tab, and any other value opens on the
        // weather warning tab.
        if ("003".equals(getIntent().getStringExtra("type"))) {
            rgTab.check(R.id.rb_disaster);
        } else {
            rgTab.check(R.id.rb_weather_warn);
        }
    }

    private void showTab(int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        // The radio button id, as text, serves as the fragment tag. A fragment already in the
        // manager under that tag, such as one restored with the activity, is reused.
        String tag = String.valueOf(checkedId);
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createFragment(checkedId);
        }
        // A null fragment means the tab is shown later by a callback or the id is unknown, so the
        // current content stays.
        if (fragment == null) {
            return;
        }
        // Hidden before each switch so a button set by the previous page does not remain. The new
        // page may show it again.
        textButton.setVisibility(View.GONE);
        fm.beginTransaction().replace(R.id.warn_center_content, fragment, tag).commitNow();
    }

    private Fragment createFragment(int checkedId) {
        if (checkedId == R.id.rb_weather_warn) {
            FragmentWeatherWarning fragment = new FragmentWeatherWarning();
            Intent intent = getIntent();
            // 没有指定区域时不传参数，页面取主城市
            if (intent.hasExtra("cityid") || intent.hasExtra("warninfo")) {
                Bundle args = new Bundle();
                args.putSerializable("warninfo", intent.getSerializableExtra("warninfo"));
                args.putString("cityid", intent.getStringExtra("cityid"));
                fragment.setArguments(args);
            }
            return fragment;
        } else if (checkedId == R.id.rb_common_warn) {
            // 子栏目（名称）来自服务的栏目等级，到达后再显示
            reqCommonWarnColumn();
            // Returning null keeps the current content until reqCommonWarnColumn's answer replaces
            // it.
            return null;
        } else if (checkedId == R.id.rb_disaster) {
            return new FragmentDisasterReporting();
        }
        return null;
    }

    /**
     * 突发预警：请求栏目等级，把第一个栏目的子栏目交给 FragmentCommonWarn
     */
    private void reqCommonWarnColumn() {
        PackYjColumnGradeUp up = new PackYjColumnGradeUp();
        // Sends the fixed column type "10" for the sudden warning column request.
        up.column_type = "10";
        up.getNetData(new RxCallbackAdapter<PackYjColumnGradeDown>() {
            @Override
            public void onNext(PackYjColumnGradeDown down) {
                super.onNext(down);
                ArrayList<YjColumnGradeDown> list = new ArrayList<>();
                // Only the children of the first entry of list_2 are used. A null or empty answer
                // gives the fragment an empty list.
                if (down != null && down.list_2.size() > 0) {
                    list.addAll(down.list_2.get(0).list);
                }
                // 请求期间已换到别的标签时不再显示
                if (isFinishing() || rgTab.getCheckedRadioButtonId() != R.id.rb_common_warn) {
                    // Also stops if the screen is closing, so nothing is committed to a finishing
                    // activity.
                    return;
                }
                FragmentCommonWarn fragment = new FragmentCommonWarn();
                Bundle args = new Bundle();
                args.putParcelableArrayList("list", list);
                fragment.setArguments(args);
                // Uses the same tag as showTab so a later switch back can find this fragment.
                // Allowing state loss avoids an exception when the answer arrives after the state
                // was saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.warn_center_content, fragment, String.valueOf(R.id.rb_common_warn)).commitNowAllowingStateLoss();
            }
        });
    }

    /**
     * 标题栏右侧文字按钮，由各页面设置为“预警查询”等
     */
    public View getShareButton() {
        // Returns the base title bar's text button, which showTab hides on every tab change.
        return textButton;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录等结果交给各子页面
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
