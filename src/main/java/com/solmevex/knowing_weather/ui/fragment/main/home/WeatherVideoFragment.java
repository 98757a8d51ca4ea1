/*
 * Shows a home-page video section: a row of column tabs built at runtime from a network response,
 * and a one-column list of the videos in the checked column. onActivityCreated wires the views,
 * then requests the columns for the main city, and the response fills columnList and adds one
 * RadioButton per column. Checking a button runs the listener, which maps the button's child index
 * in the group to the matching entry of columnList and copies that column's video_list into
 * videoList, the list the adapter holds. The no-data text and the list swap visibility depending
 * on whether there is anything to show.
 */
package com.solmevex.knowing_weather.ui.fragment.main.home;

import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.media.MediaInfo;
import com.solmevex.knowing_weather.net.pack.media.PackMediaListDown;
import com.solmevex.knowing_weather.net.pack.media.PackMediaListUp;
import com.solmevex.knowing_weather.ui.adapter.media.WeatherVideoAdapter;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气主页-视频放送
 */
public class WeatherVideoFragment extends BaseFragment {
    private RadioGroup radioGroup;
    private RecyclerView recyclerView;
    private WeatherVideoAdapter adapter;
    private TextView tvNodata;

    /**
     * Columns from the last successful response; the listener indexes into it by button position,
     * so its order must match the order the buttons were added.
     */
    private List<PackMediaListDown.ParentMedia> columnList = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<MediaInfo> videoList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_home_weather_video,container,false);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because the request callback and the listener use radioGroup,
        // recyclerView, tvNodata and adapter.
        initView();
        initData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        //分类列表
        radioGroup = findViewById(R.id.radiogroup);
        // The listener is attached before any buttons exist, so the default toggle in
        // initRadiogroup already fires it and loads that column's videos.
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        //视频列表
        recyclerView = findViewById(R.id.recyclerview);
        // A span count of 1 lays the items out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),1);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, CommonUtils.dp2px(10));
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WeatherVideoAdapter(videoList);
        recyclerView.setAdapter(adapter);

        tvNodata = findViewById(R.id.tv_nodata);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        requestColumn();
    }

    /**
     * 设置分类数据
     */
    private void initRadiogroup(List<PackMediaListDown.ParentMedia> list) {
        // Buttons are appended in list order, so the listener can map a button's child index back
        // to the same position in columnList.
        for (PackMediaListDown.ParentMedia parentMedia : list) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setBackgroundResource(R.drawable.rb_bottom_view);
            radioButton.setText(parentMedia.column_name);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            ColorStateList colorStateList = getResources().getColorStateList(R.color.color_bottom_view_rb);
            radioButton.setTextColor(colorStateList);
            radioButton.setGravity(Gravity.CENTER);
            // An empty StateListDrawable removes the radio circle, leaving the text color and
            // background to show the checked state.
            radioButton.setButtonDrawable(new StateListDrawable());
            // Each button gets a generated id because the listener looks the checked button up
            // with group.findViewById(checkedId).
            radioButton.setId(ViewCompat.generateViewId());
            int dp10 = CommonUtils.dp2px(10);
            radioButton.setPadding(dp10,0, dp10,0);
            RadioGroup.LayoutParams layoutParams =
                    new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
            layoutParams.rightMargin = CommonUtils.dp2px(5);
            radioGroup.addView(radioButton,layoutParams);
            // Toggling checks this button in the group and fires the listener for its videos; if
            // several columns are marked, the last one toggled stays checked.
            if (parentMedia.is_first.equals("1")) {//默认选择
                radioButton.toggle();
            }
        }
    }

    /**
     *  请求栏目
     */
    private void requestColumn() {
        // Without a main city no request is made and the section stays as inflated.
        PackLocalCity packLocalCity = ZtqCityDB.getInstance().getMainCity();
        if (packLocalCity == null) {
            return;
        }
        PackMediaListUp packMediaListUp = new PackMediaListUp();
        // A city flagged by realmGet$isFjCity sends its own ID as area_id; any other city sends
        // the fixed area id below.
        if (packLocalCity.realmGet$isFjCity()) {
            packMediaListUp.area_id = packLocalCity.realmGet$ID();
        } else {
            packMediaListUp.area_id = "71921";
        }
        packMediaListUp.getNetData(new RxCallbackAdapter<PackMediaListDown>() {
            @Override
            public void onNext(PackMediaListDown packMediaListDown) {
                super.onNext(packMediaListDown);

                // A missing response or column list shows the no-data text in place of the list.
                if (packMediaListDown == null || packMediaListDown.mediaParentList == null) {
                    tvNodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                tvNodata.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Assigned before the buttons are built, because a default toggle inside
                // initRadiogroup runs the listener, which reads columnList.
                columnList = packMediaListDown.mediaParentList;
                initRadiogroup(packMediaListDown.mediaParentList);
            }
        });
    }

    /**
     * 栏目选择监听
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // When the check is cleared, checkedId is -1, findViewById returns null and nothing
            // changes.
            View radioButton = group.findViewById(checkedId);
            if (radioButton != null) {
                // For example, the third button added has index 2 and selects columnList.get(2).
                int index = group.indexOfChild(radioButton);
                // An index with no matching column shows the no-data state instead.
                if (columnList.size() > index && index >= 0) {
                    videoList.clear();
                    videoList.addAll(columnList.get(index).video_list);
                    adapter.notifyDataSetChanged();

                    if (videoList.size() == 0) { //没数据
                        tvNodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        tvNodata.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvNodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    };
}
