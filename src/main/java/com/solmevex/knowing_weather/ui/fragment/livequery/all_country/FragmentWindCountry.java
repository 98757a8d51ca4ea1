/*
 * Shows a province-wide wind ranking table whose first row is a five-column header. onAttach keeps
 * the host ActivityLiveQueryNew. onActivityCreated sets the title, seeds the list with the header,
 * binds AdapterWind and calls refleshData. refleshData checks the network, shows a progress
 * dialog, sends the request with flag "1" and, on reply, rebuilds the list as the header plus the
 * server's datalist.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.all_country;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackFltjProDown;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackFltjProUp;
import com.solmevex.knowing_weather.net.pack.livequery.wind.FltjZd;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterWind;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全省各市 风况排名
 */
public class FragmentWindCountry extends FragmentLiveQueryCommon {

    private ActivityLiveQueryNew activity;
    private AdapterWind adapter;
    /**
     * Shared with the adapter by reference, so it is always refilled in place.
     */
    private final List<FltjZd> windList = new ArrayList<>();
    private FltjZd titleRow;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host other than ActivityLiveQueryNew makes this cast throw.
        this.activity = (ActivityLiveQueryNew) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_livequery_all_country, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) getView().findViewById(R.id.description_title_all_country)).setText("全省风况实况排名");
        // Header row, kept at index 0 of the table.
        titleRow = new FltjZd();
        titleRow.county = "站点";
        titleRow.time = "日期/时段";
        titleRow.winddirection = "风向";
        titleRow.windFengLi = "风力";
        titleRow.windpower = "风速m/s";
        // The list is a field that can outlive the view, so clearing stops a second header when
        // the view is recreated.
        windList.clear();
        windList.add(titleRow);
        adapter = new AdapterWind(getActivity(), windList);
        ((MyListView) getView().findViewById(R.id.livequery_all_country_table)).setAdapter(adapter);
        refleshData();
    }

    @Override
    public void refleshData() {
        // With no network a toast replaces the request and no dialog opens.
        if (!activity.isOpenNet()) {
            activity.showToast(getString(R.string.net_err));
            return;
        }
        activity.showProgressDialog();
        // Each refresh builds a fresh request object and sets flag before sending it.
        PackFltjProUp up = new PackFltjProUp();
        // 1 asks for wind force (2 would be wind direction).
        up.flag = "1";
        up.getNetData(new RxCallbackAdapter<PackFltjProDown>() {
            @Override
            public void onNext(PackFltjProDown down) {
                super.onNext(down);
                // Runs before the null check, so a null reply still closes the dialog.
                activity.dismissProgressDialog();
                if (down == null) {
                    return;
                }
                windList.clear();
                // The header keeps index 0; e.g. 10 stations from the server make 11 table rows.
                windList.add(titleRow);
                windList.addAll(down.datalist);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
