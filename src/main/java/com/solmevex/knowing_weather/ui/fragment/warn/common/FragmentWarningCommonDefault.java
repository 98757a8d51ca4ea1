/*
 * Lists one kind of sudden warning, given by the "type" argument, for the region above the main
 * city, and shows a chosen warning's detail on the same screen. reqList fetches county, city and
 * province warnings into warnList, and showList puts the screen back in list mode. Tapping an item
 * runs reqDetail, which fetches that warning, converts it to a WarnBean and places a
 * FragmentWarningCenterDetail in the detail container while hiding the list. The progress dialog
 * opens before each request and closes in its callbacks.
 */
package com.solmevex.knowing_weather.ui.fragment.warn.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarningCenterPublicNaturalDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarningCenterPublicNaturalUp;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.net.pack.warn.WarnCenterYJXXGridBean;
import com.solmevex.knowing_weather.ui.adapter.warn.AdapterWeaWarnList;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentWarningCenterDetail;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 突发预警的默认页面：主城市所在区域某类（参数 type）预警的列表，点击看详情
 */
public class FragmentWarningCommonDefault extends BaseFragment {

    /**
     * Shared by the adapter and the click handler, whose positions index straight into it; it is
     * only cleared and refilled.
     */
    private final List<WarnCenterYJXXGridBean> warnList = new ArrayList<>();
    private AdapterWeaWarnList adapter;
    private ListView listView;
    private TextView tvNoData;
    private View detailContent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warning_common_default, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.lv_warn);
        tvNoData = view.findViewById(R.id.tv_no_data);
        // Container for the detail page; showList hides it whenever the list is shown.
        detailContent = view.findViewById(R.id.ll_detail_content);
        adapter = new AdapterWeaWarnList(getActivity(), warnList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> reqDetail(warnList.get(position).id));
        reqList();
    }

    private void reqList() {
        // Missing arguments give an empty type, which counts as nothing to load.
        String type = getArguments() == null ? "" : getArguments().getString("type");
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        // Without a type or a main city, no request is sent and the empty-data text shows at once.
        if (TextUtils.isEmpty(type) || city == null) {
            showList();
            return;
        }
        showProgressDialog();
        PackWarningCenterPublicNaturalUp up = new PackWarningCenterPublicNaturalUp();
        // The area sent is the main city's PARENT_ID, so warnings come from the level above the
        // chosen city.
        up.areaid = city.realmGet$PARENT_ID();
        up.signaltype = type;
        up.getNetData(new RxCallbackAdapter<PackWarningCenterPublicNaturalDown>() {
            @Override
            public void onNext(PackWarningCenterPublicNaturalDown down) {
                super.onNext(down);
                dismissProgressDialog();
                warnList.clear();
                if (down != null) {
                    // 由近到远：区县、市、省
                    warnList.addAll(down.county);
                    warnList.addAll(down.city);
                    warnList.addAll(down.province);
                }
                showList();
            }

            // On failure, the previous contents of warnList stay and are shown again.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
                showList();
            }
        });
    }

    private void showList() {
        // Callbacks can arrive after the view is destroyed; the stored views would then be stale,
        // so nothing is updated.
        if (getView() == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        detailContent.setVisibility(View.GONE);
        listView.setVisibility(warnList.isEmpty() ? View.GONE : View.VISIBLE);
        tvNoData.setVisibility(warnList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on every tap; each successful reply replaces any detail already shown in the container.
     */
    private void reqDetail(String id) {
        showProgressDialog();
        PackWarnPubDetailUp up = new PackWarnPubDetailUp();
        up.id = id;
        up.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A reply that arrives after the view is gone is treated like a failed load, and
                // only a toast is shown.
                if (down == null || getView() == null) {
                    showToast(getString(R.string.get_detail_error));
                    return;
                }
                // Maps detail fields onto the bean: desc becomes the level text and content
                // becomes the message.
                WarnBean bean = new WarnBean();
                bean.level = down.desc;
                bean.ico = down.ico;
                bean.msg = down.content;
                bean.pt = down.pt;
                bean.defend = down.defend;
                bean.put_str = down.put_str;
                Bundle args = new Bundle();
                args.putSerializable("warninfo", bean);
                args.putString("type", "1");
                // No zrzh_title is set, so the detail page hides its column label.
                FragmentWarningCenterDetail detail = new FragmentWarningCenterDetail();
                detail.setArguments(args);
                listView.setVisibility(View.GONE);
                detailContent.setVisibility(View.VISIBLE);
                // commitAllowingStateLoss avoids the exception a plain commit throws when the
                // reply arrives after the activity has saved its state.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.ll_detail_content, detail)
                        .commitAllowingStateLoss();
            }
        });
    }
}
