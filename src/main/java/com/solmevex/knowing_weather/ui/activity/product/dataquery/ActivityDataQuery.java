/*
 * Shows a data-query screen where one radio group picks a data category and another picks a data
 * element, and the pair decides which fragment fills the R.id.fragment container. Checking a
 * category relabels the rb_disaster button and re-selects it, which fires the element listener,
 * which calls refreshFragment. The category and column fields are the shared state between the two
 * listeners and refreshFragment. createPopupWindow builds a dropdown list bound to a TextView but
 * leaves showing it to the caller.
 */
package com.solmevex.knowing_weather.ui.activity.product.dataquery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClickListener;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterDataNew;
import com.solmevex.knowing_weather.ui.fragment.dataquery.FragmentDataCompare;
import com.solmevex.knowing_weather.ui.fragment.dataquery.FragmentDisasterType;
import com.solmevex.knowing_weather.ui.fragment.dataquery.FragmentWeatherElementsDayQuery;
import com.solmevex.knowing_weather.ui.fragment.dataquery.FragmentWeatherValueQuery;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.List;

public class ActivityDataQuery extends BaseTitleActivity{
    /**
     * Stays "2" unless rb_day is checked, so before any category change refreshFragment takes the
     * non-"1" branch.
     */
    private String category = "2";
    /**
     * Empty until the element listener first runs; initData checks rb_disaster, which sets it to
     * "5" before any fragment is built.
     */
    private String column = "";

    private RadioGroup rgCategory, rgColumn;

    public boolean isBought = false;
    private Fragment currentFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_query);
        setTitleText(R.string.data_query);
        initView();
        initEvent();
        // initData must run after initEvent, because its programmatic check only reaches the
        // element listener once that listener is registered.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes this screen's label to ZtqCityDB at resume, paired with the matching end call in
        // onPause.
        ZtqCityDB.getInstance().setUmengStart("资料查询");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("资料查询");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        rgCategory = (RadioGroup) findViewById(R.id.rg_category);
        rgColumn = (RadioGroup) findViewById(R.id.rg_column);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        rgCategory.setOnCheckedChangeListener(categoryListener);
        rgColumn.setOnCheckedChangeListener(columnListener);
    }

    private void initData() {

        // Triggers columnListener, so column becomes "5"; with category still "2", the first
        // fragment shown is FragmentDisasterType.
        rgColumn.check(R.id.rb_disaster);

        // textButton comes from BaseTitleActivity and is hidden on this screen.
        textButton.setVisibility(View.GONE);
    }

    /**
     * 资料类别
     */
    private RadioGroup.OnCheckedChangeListener categoryListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // rb_disaster is reused across categories, and only its label changes here: its column
            // value stays "5" either way.
            RadioButton rbTemp = (RadioButton) findViewById(R.id.rb_disaster);

            switch (checkedId) {
                case R.id.rb_day:
                    category = "1";
                    rbTemp.setText("同期比较");

                    break;
                case R.id.rb_value:
                    category = "2";
                    rbTemp.setText("气候事件");
                    break;
                default:
                    break;
            }

            // RadioGroup.check on an id that is already checked fires no change, so clearing first
            // forces the next check to notify columnListener and rebuild the fragment for the new
            // category. The clear itself reports -1, which columnListener ignores.
            rgColumn.clearCheck();

            rgColumn.check(R.id.rb_disaster);
        }
    };
    /**
     * 资料要素
     */
    private RadioGroup.OnCheckedChangeListener columnListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton rb = (RadioButton) findViewById(checkedId);
            // Skips notifications whose button is not in the checked state, so only the newly
            // selected button updates column.
            if (rb != null && rb.isChecked() == false) {
                return;
            }
            switch (checkedId) {
                case R.id.rb_rain:
                    column = "2";
                    break;
                case R.id.rb_disaster:
                    column = "5";
                    break;
                case R.id.rb_sunshine:
                    column = "4";
                    break;
                case R.id.rb_temp:
                    column = "1";
                    break;
                case R.id.rb_wind:
                    column = "3";
                    break;
                default:
                    break;
            }

            // A cleared group reports -1, which leaves column unchanged and must not rebuild the
            // fragment.
            if (checkedId == -1) {
                return;
            }

            refreshFragment();

        }
    };

    /**
     * 根据类型和要素确定显示哪个fragment
     */
    private void refreshFragment() {

        Bundle bundle = new Bundle();

        // Example: rb_day with rb_rain gives category "1" and column "2", so
        // FragmentWeatherElementsDayQuery is used; rb_value with rb_disaster gives "2" and "5", so
        // FragmentDisasterType is used.
        if (category.equals("1")) {

            if (column.equals("5")) {
                currentFragment = new FragmentDataCompare();
            } else {
                currentFragment = new FragmentWeatherElementsDayQuery();
            }

        } else {
            if (column.equals("5")) {
                currentFragment = new FragmentDisasterType();
            } else {
                currentFragment = new FragmentWeatherValueQuery();
            }
        }
        // The chosen fragment receives both codes as string arguments under the keys "category"
        // and "column".
        bundle.putString("category", category);
        bundle.putString("column", column);

        currentFragment.setArguments(bundle);

        // A new fragment instance replaces the current one on every element change, so a fragment
        // keeps no state across selections.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, currentFragment).commit();

    }

    /**
     * Marks tv with the selected background while the list is open and restores the normal
     * background on dismiss. The first list entry whose text equals tv's text is highlighted. The
     * returned window has not been shown yet.
     */
    public PopupWindow createPopupWindow(final TextView tv, final List<String> listData, final ItemClickListener listener) {
        tv.setBackgroundResource(R.drawable.bg_situation_selector_sel);
        AdapterDataNew adapter = new AdapterDataNew(ActivityDataQuery.this, listData);
        for (int i = 0; i < listData.size(); i++) {
            if (tv.getText().toString().equals(listData.get(i))) {
                adapter.setCurrentIndex(i);
                break;
            }
        }

        View popucontent = LayoutInflater.from(ActivityDataQuery.this).inflate(R.layout.pop_list_layout, null);
        final ListView listview = (ListView) popucontent.findViewById(R.id.mylistviw);
        listview.setAdapter(adapter);

        final PopupWindow pop = new PopupWindow(this);
        pop.setContentView(popucontent);

        pop.setOutsideTouchable(false);
        // Matches the anchor's current width, so tv should already be laid out when this is
        // called.
        pop.setWidth(tv.getWidth());
        pop.setFocusable(true);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv.setBackgroundResource(R.drawable.bg_situation_selector_nor);
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pop.dismiss();
                if (listener != null) {
                    // The clicked position is passed as both arguments of itemClick.
                    listener.itemClick(position, position);
                }
            }
        });

        // Replaces the height set earlier. Lists of up to nine items wrap their content; longer
        // lists get 40% of the screen height, for example 320 px on an 800 px screen.
        if (listview.getCount() < 10) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight((int) (Util.getScreenHeight(this) * 0.4));
        }

        return pop;
    }
}
