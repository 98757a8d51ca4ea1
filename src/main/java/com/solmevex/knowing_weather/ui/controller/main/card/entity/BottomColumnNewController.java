/*
 * Builds a row of radio-button tabs from the cached life column list and swaps four child
 * fragments (news, video, photo, science) inside R.id.layout_content of the host fragment when the
 * checked tab changes. onCreated must run first: it stores the context, host fragment and root
 * view, then initFragment drops any fragments added earlier, rebuilds fragmentList in a fixed
 * order, wires the check listener and checks the first button. The listener maps each button's tag
 * to a list index and calls replaceFragment, which adds a fragment on first use and hides the one
 * at currentFragmentPosition. recycle removes the fragments and resets that position.
 */
package com.solmevex.knowing_weather.ui.controller.main.card.entity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.main.home.WeatherNewsFragment;
import com.solmevex.knowing_weather.ui.fragment.main.home.WeatherPhotoFragment;
import com.solmevex.knowing_weather.ui.fragment.main.home.WeatherScienceFragment;
import com.solmevex.knowing_weather.ui.fragment.main.home.WeatherVideoFragment;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 主页新版本的卡片：资讯、视频、图片、科普
 */
public class BottomColumnNewController {

    private BaseFragment baseFragment;
    private Context context;
    private View rootLayout;

    private RadioGroup radioGroup;
    /**
     * Index order is fixed as news 0, video 1, photo 2, science 3; the tag switch in initFragment
     * relies on this order.
     */
    private List<BaseFragment> fragmentList;
    /**
     * -1 means nothing is shown yet, so replaceFragment only shows and has nothing to hide.
     */
    private int currentFragmentPosition = -1;//当前fragment在fragmentList的索引

    /**
     * The list starts empty, so the removeAllFragment call in the first initFragment skips its
     * transaction.
     */
    public BottomColumnNewController() {
        fragmentList = new ArrayList<>();
    }

    /**
     * Must be called before setCheckIndex, replaceFragment or recycle, because they use the
     * radioGroup and baseFragment set up here.
     */
    public void onCreated(Context context, final BaseFragment baseFragment, View rootLayout) {
        this.context = context;
        this.baseFragment = baseFragment;
        this.rootLayout = rootLayout;
        initFragment();
    }

    private void initFragment() {

        // Removes fragments from an earlier call before the list gets new instances; otherwise the
        // old ones would stay added to the child manager with nothing referring to them.
        removeAllFragment();
        currentFragmentPosition = -1;
        fragmentList.clear();
        fragmentList.add(new WeatherNewsFragment());//资讯
        fragmentList.add(new WeatherVideoFragment());//视频
        fragmentList.add(new WeatherPhotoFragment());//图片
        fragmentList.add(new WeatherScienceFragment());//科普
        radioGroup = rootLayout.findViewById(R.id.radio_group);
        // The listener is attached before the buttons are added, so the toggle at the end of this
        // method fires it and shows the first tab's fragment.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            //拿到被选中的RadioButton
            final RadioButton checkRadioButton = group.findViewById(checkedId);
            if (checkRadioButton != null) {
                // The tag is the column id set from realmGet$id() below; a null or empty tag
                // leaves the shown fragment unchanged.
                String radioId = (String) checkRadioButton.getTag();
                if (TextUtils.isEmpty(radioId)) {
                    return;
                }
                // Each known tag logs a label through setUmeng and shows one index; for example, a
                // button tagged "3006" shows index 1, the video fragment, and any other tag does
                // nothing.
                switch (radioId) {
                    case "3004":
                        ZtqCityDB.getInstance().setUmeng(context, " 天气资讯");
                        replaceFragment(0);
                        break;
                    case "3006":
                        ZtqCityDB.getInstance().setUmeng(context, " 气象影视");
                        replaceFragment(1);
                        break;
                    case "3005":
                        ZtqCityDB.getInstance().setUmeng(context, " 天气实景");
                        replaceFragment(2);
                        break;
                    case "3007":
                        ZtqCityDB.getInstance().setUmeng(context, " 气象科普");
                        replaceFragment(3);
                        break;
                    default:
                        break;
                }
            }
        });
        // Clears buttons from a previous call so that calling this method again does not duplicate
        // the tabs.
        radioGroup.removeAllViews();

        // A null list leaves the group empty, so no tab is checked and no fragment is shown; null
        // entries are skipped.
        List<HomeSubColumnBean> lifeList = HomeManagerBean.getLifeList();
        if (lifeList != null) {
            for (HomeSubColumnBean homeSubColumnBean : lifeList) {
                if (homeSubColumnBean == null) {
                    continue;
                }
                RadioButton rb_main_bottom_column = (RadioButton) LayoutInflater.from(context).inflate(R.layout.rb_main_bottom_column, radioGroup, false);
                // RadioGroup tracks the checked button by view id, and every inflated button
                // shares one layout id, so each gets a fresh unique id.
                rb_main_bottom_column.setId(ViewCompat.generateViewId());
                rb_main_bottom_column.setText(homeSubColumnBean.realmGet$name());
                rb_main_bottom_column.setTag(homeSubColumnBean.realmGet$id());
                // Each tab is a quarter of the screen width; on a 1080 px wide screen each button
                // is 270 px, so four tabs fill the row.
                int screenWidth = (int) (CommonUtils.getScreenWidth(context) / 4f);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(screenWidth, RadioGroup.LayoutParams.MATCH_PARENT);
                radioGroup.addView(rb_main_bottom_column, layoutParams);
            }
        }

        // Toggling the first button checks it, which fires the listener and shows its fragment.
        if (radioGroup != null && radioGroup.getChildCount() > 0) {
            RadioButton chileAt0 = (RadioButton) radioGroup.getChildAt(0);
            chileAt0.toggle();
        }
    }

    /**
     * Scans the tabs in order and toggles the first one whose tag equals checkIdentity, which
     * fires the listener; if no tag matches, nothing changes. checkIdentity must be non-null.
     */
    public void setCheckIndex(String checkIdentity) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;
                String radioId = (String) radioButton.getTag();
                if (checkIdentity.equals(radioId)) {
                    radioButton.toggle();
                    return;
                }
            }
        }
    }

    /**
     * 以此方法替换Fragment替换方式
     *
     * @param position 创建的fragment 在fragmentList的索引号
     */
    public Fragment replaceFragment(int position) {

        // Asking for the tab already shown returns its fragment without a transaction; an index
        // past the list end returns null here.
        if (currentFragmentPosition == position) {
            if (fragmentList.size() > position) {
                return fragmentList.get(position);
            }
            return null;
        }

        // The child manager of the host fragment holds these fragments, so they live inside the
        // host's layout.
        FragmentManager fragmentManager = baseFragment.getChildFragmentManager();

        //把栈内的Fragment都弹出去，不保留
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            // popBackStack is queued rather than run at once, so the loop requests one pop for
            // each entry counted at the start.
            fragmentManager.popBackStack();
        }

        // FragmentTransaction用于添加、移除、替换Fragment的各种事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        /**
         * 如果没添加过这个fragment，添加fragment到activity，并且设置tag
         */
        if (!fragmentList.get(position).isAdded()) {
            //如果TAG是空字符串就不设置TAG
            BaseFragment fragment = fragmentList.get(position);
            // An empty fragment name adds it without a tag; otherwise getFragmentName becomes its
            // tag so the manager can find it by that tag.
            if (TextUtils.isEmpty(fragment.getFragmentName())) {
                fragmentTransaction.add(R.id.layout_content, fragmentList.get(position));
            } else {
                fragmentTransaction.add(R.id.layout_content, fragmentList.get(position), fragment.getFragmentName());
            }
        }

        //显示的时候显示此fragment，隐藏上一个fragment
        /**
         currentFragmentPosition是当前显示的fragment，需要隐藏
         如果是第一次打开，就直接显示当前位置的fragment
         */
        if (currentFragmentPosition == -1) {
            // First display after init or recycle: there is no previous fragment to hide.
            fragmentTransaction.show(fragmentList.get(position)).commit();
        } else {
            /**
             显示当前位置的fragment，隐藏上一个fragment
             */
            fragmentTransaction.hide(fragmentList.get(currentFragmentPosition)).show(fragmentList.get(position)).commit();
        }

        //index是现在要显示的fragment 置为当前fragment
        currentFragmentPosition = position;
        return fragmentList.get(position);
    }

    /**
     * 删除所有添加进FragmentManager的Fragment对象
     */
    private void removeAllFragment() {
        // A null or empty list skips the transaction entirely.
        if (fragmentList != null && fragmentList.size() > 0) {
            FragmentManager fragmentManager = baseFragment.getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentList) {
                // Only added fragments are removed; all removals go into one transaction with a
                // single commit.
                if (fragment != null && fragment.isAdded()) {
                    fragmentTransaction.remove(fragment);
                }
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * Resetting currentFragmentPosition stops the next replaceFragment from hiding a fragment that
     * was removed. clearCheck unchecks every tab, and the listener's null check ignores the
     * resulting id. onCreated must have run first.
     */
    public void recycle() {
        removeAllFragment();
        currentFragmentPosition = -1;
        radioGroup.clearCheck();
    }
}
