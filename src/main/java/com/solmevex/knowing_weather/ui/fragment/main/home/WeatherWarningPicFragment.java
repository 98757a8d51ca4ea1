/*
 * Shows warning explanations: a title and description for one selected warning topic above a
 * vertical list of that topic's detail entries. On start it requests the topic list, selects index
 * 0 and calls updateUI, which shows the topic's text and requests its details by id. Tapping the
 * title area opens a bottom-sheet wheel of topic titles; confirming stores the wheel index in
 * currentSelectedItem and runs updateUI again. warnList and currentSelectedItem are shared by the
 * picker and updateUI, and detailList is the list the adapter displays.
 */
package com.solmevex.knowing_weather.ui.fragment.main.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.lightning.PackKnowWarnDetailDown;
import com.solmevex.knowing_weather.net.pack.lightning.PackKnowWarnDetailUp;
import com.solmevex.knowing_weather.net.pack.lightning.PackKnowWarnDown;
import com.solmevex.knowing_weather.net.pack.lightning.PackKnowWarnUp;
import com.solmevex.knowing_weather.ui.adapter.main.WarningPicAdapter;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气主页-预警图解
 */
public class WeatherWarningPicFragment extends BaseFragment {
    private TextView tvTitle;
    private TextView tvDesc;
    private RecyclerView recyclerView;
    private WarningPicAdapter adapter;

    /**
     * Stays -1 until the topic list arrives, then becomes 0, then whatever index the wheel
     * confirms.
     */
    private int currentSelectedItem = -1;

    /**
     * Replaced with a fresh copy on each topic-list response.
     */
    private List<PackKnowWarnDown.KnowWarnBean> warnList = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so it is updated in place.
     */
    private List<PackKnowWarnDetailDown.KnowWarnDetailBean> detailList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather_warning_pic,container,false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The whole title layout opens the topic picker.
        findViewById(R.id.layout_title).setOnClickListener(view -> showPicker());
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WarningPicAdapter(detailList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 展示Picker选择器
     */
    private void showPicker() {
        // Inflated without a parent; setContentView then places it inside the sheet container,
        // which is what view.getParent() returns below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_warning_pic_picker,null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(view);// 填充内容
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Clears the sheet container's background so only the inflated layout's own background
        // shows.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        // The behavior belongs to the sheet container wrapping the content view, hence the parent
        // is passed.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is answered by forcing the collapsed state, so the sheet cannot be
                // dragged open or away; it closes by an outside tap or by confirm.
                if (newState == BottomSheetBehavior.STATE_DRAGGING){
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // 设置Wheel对象和选中项
        WheelView wheelView = view.findViewById(R.id.picker);
        // Non-cyclic, so the wheel stops at the first and last title instead of wrapping.
        wheelView.setCyclic(false);
        // Reopening the picker starts on the previously confirmed topic.
        wheelView.setCurrentItem(currentSelectedItem);
        // Titles are added in warnList order, so a wheel index is also a warnList index.
        List<String> titleList = new ArrayList<>();
        for (PackKnowWarnDown.KnowWarnBean warnBean : warnList) {
            titleList.add(warnBean.title);
        }
        wheelView.setAdapter(new ArrayWheelAdapter(titleList));
        wheelView.setGravity(Gravity.CENTER);

        view.findViewById(R.id.confirm).setOnClickListener(v ->{
            // The wheel index is read only on confirm; closing by an outside tap leaves the
            // selection unchanged.
            currentSelectedItem = wheelView.getCurrentItem();
            updateUI();
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        requestList();
    }

    /**
     * 更新UI
     */
    private void updateUI() {
        // The size check keeps get() within the list, for example index 3 on a list of 3 topics is
        // skipped.
        if (warnList != null && warnList.size() > currentSelectedItem) {
            PackKnowWarnDown.KnowWarnBean selected = warnList.get(currentSelectedItem);
            tvTitle.setText(selected.title);
            tvDesc.setText(selected.des);
            // Each shown topic triggers a detail request by its id, whose response replaces the
            // list below.
            requestDeatil(selected.id);
        }
    }

    /**
     * 请求预警图解列表数据
     */
    private void requestList() {
        PackKnowWarnUp up = new PackKnowWarnUp();
        up.getNetData(new RxCallbackAdapter<PackKnowWarnDown>(){
            @Override
            public void onNext(PackKnowWarnDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                warnList = new ArrayList<>(down.titleList);
                // Every topic-list load resets the selection to the first topic.
                currentSelectedItem = 0;
                updateUI();
            }
        });

    }

    /**
     * 请求详情列表数据
     */
    private void requestDeatil(String id) {
        PackKnowWarnDetailUp up = new PackKnowWarnDetailUp();
        up.id = id;
        up.getNetData(new RxCallbackAdapter<PackKnowWarnDetailDown>(){
            @Override
            public void onNext(PackKnowWarnDetailDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                // Cleared then refilled in place, and the scroll to position 0 makes a new topic
                // start at its first entry.
                detailList.clear();
                detailList.addAll(down.dataList);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });
    }
}
