/*
 * Shows weather videos grouped into columns. Once a main city is known, it requests the column
 * list from the network, adds one radio button per column, and fills a one-per-row list with the
 * videos of the checked column. The fetched columns are kept in columnList, and the checked
 * button's child index in the radio group picks the column, so buttons are added in list order.
 * videoList is shared with the adapter and refilled in place on each selection. A placeholder text
 * view replaces the list whenever there is nothing to show.
 */
package com.solmevex.knowing_weather.ui.activity.life;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.media.MediaInfo;
import com.solmevex.knowing_weather.net.pack.media.PackMediaListDown;
import com.solmevex.knowing_weather.net.pack.media.PackMediaListUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.media.WeatherVideoAdapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气视频
 */
public class WeatherVideoActivity extends BaseTitleActivity {

    private RadioGroup radioGroup;
    private RecyclerView recyclerView;
    private WeatherVideoAdapter adapter;
    private TextView tvNodata;

    /**
     * Replaced by the network response; its order must match the order of the radio buttons, since
     * selection is by child index.
     */
    private List<PackMediaListDown.ParentMedia> columnList = new ArrayList<>();
    /**
     * The adapter is built on this same list instance, so it is cleared and refilled rather than
     * reassigned; a new list would leave the adapter showing old items.
     */
    private List<MediaInfo> videoList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_weather_video);
        // The title comes from the launching intent's "title" extra.
        setTitleText(getIntent().getStringExtra("title"));
        initView();
        initData();
    }

    private void initView() {
        radioGroup = findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        recyclerView = findViewById(R.id.recyclerview);
        // With a span count of 1 the grid places one video per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, CommonUtils.dp2px(10));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new WeatherVideoAdapter(videoList);
        recyclerView.setAdapter(adapter);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
    }

    private void initData() {
        requestColumn();
    }

    /**
     * Buttons are appended in list order, so child index i corresponds to columnList.get(i).
     */
    private void initRadiogroup(List<PackMediaListDown.ParentMedia> mediaParentList) {
        for (PackMediaListDown.ParentMedia parentMedia : mediaParentList) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setBackgroundResource(R.drawable.rb_bottom_view);//背景 背景资源
            radioButton.setText(parentMedia.column_name);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            radioButton.setTextColor(getResources().getColorStateList(R.color.color_bottom_view_rb));//文本颜色
            radioButton.setGravity(Gravity.CENTER);//文本位置 中
            radioButton.setButtonDrawable(new StateListDrawable());//去除RadioButton左侧的小圆圈
            // The group tracks checked state by view id and the listener looks the button up by
            // that id, so each button needs a unique generated id.
            radioButton.setId(ViewCompat.generateViewId());
            int p = CommonUtils.dp2px(10);
            radioButton.setPadding(p, 0, p, 0);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.rightMargin = CommonUtils.dp2px(5);
            radioGroup.addView(radioButton, params);
            // Toggling the flagged column fires the listener, which reads columnList, so this runs
            // only after the button is added and after the response has been stored.
            if (parentMedia.is_first.equals("1")) {
                radioButton.toggle();
            }
        }
    }

    /**
     * 选中监听事件
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // If no view has this id, the lookup returns null and nothing changes.
            View checkRadioButton = group.findViewById(checkedId);
            if (checkRadioButton != null) {
                int indexOfChild = group.indexOfChild(checkRadioButton);
                // Guards the index against columnList: with 3 columns, index 3 or -1 falls to the
                // else branch and shows the placeholder.
                if (columnList.size() > indexOfChild && indexOfChild >= 0) {
                    videoList.clear();
                    videoList.addAll(columnList.get(indexOfChild).video_list);
                    adapter.notifyDataSetChanged();
                    // An empty column hides the list and shows the placeholder instead.
                    if (videoList.size() == 0) {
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

    /**
     * 视频列表
     */
    private void requestColumn() {
        // Without a main city no request is sent, and the list stays empty.
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        if (mainCity == null) {
            return;
        }
        PackMediaListUp mediaListUp = new PackMediaListUp();
        // Cities with this flag set send their own ID; all other cities send the fixed area id
        // "71921".
        if (mainCity.realmGet$isFjCity()) {
            mediaListUp.area_id = mainCity.realmGet$ID();
        } else {
            mediaListUp.area_id = "71921";
        }
        mediaListUp.getNetData(new RxCallbackAdapter<PackMediaListDown>() {
            @Override
            public void onNext(PackMediaListDown mediaListDown) {
                super.onNext(mediaListDown);
                // A null response or a null column list shows the placeholder and adds no buttons.
                if (mediaListDown != null && mediaListDown.mediaParentList != null) {
                    tvNodata.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Stored before the buttons are built, because checking the flagged column
                    // triggers the listener, which reads this field.
                    columnList = mediaListDown.mediaParentList;
                    initRadiogroup(mediaListDown.mediaParentList);
                } else {
                    tvNodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

}
