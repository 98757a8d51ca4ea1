/*
 * Shows a pollution-dispersion forecast with one image per forecast time, chosen through radio
 * buttons. Once the view is created, the four views are bound and a single network request is
 * made. Its reply fills the title and description and rebuilds the buttons. Tapping a button loads
 * that item's image with Glide, and the first button is clicked automatically so an image appears
 * without user input.
 */
package com.solmevex.knowing_weather.ui.fragment.newair;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirPollutionDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirPollutionUp;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;

/**
 * 污染扩散预测：各预报时效的扩散图，按时效切换
 */
public class FragmentAirForecast extends BaseFragment {

    private TextView tvTitle, tvDesc;
    private RadioGroup rgTime;
    private ImageView ivForecast;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_air_forecast, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_forecast_title);
        tvDesc = view.findViewById(R.id.tv_forecast_desc);
        rgTime = view.findViewById(R.id.rg_forecast_time);
        ivForecast = view.findViewById(R.id.iv_forecast);
        // The request starts only after the views are bound, because its callback writes to these
        // fields.
        req();
    }

    private void req() {
        // With no network only a toast appears, and the buttons stay empty.
        if (!isOpenNet(getActivity())) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        new PackAirPollutionUp().getNetData(new RxCallbackAdapter<PackAirPollutionDown>() {
            @Override
            public void onNext(PackAirPollutionDown down) {
                super.onNext(down);
                // The dialog is dismissed before the checks, so it closes even when nothing is
                // shown.
                dismissProgressDialog();
                // The reply can arrive after the view is destroyed, so nothing is updated when
                // getView() is null.
                if (down == null || getView() == null) {
                    return;
                }
                tvTitle.setText(down.title);
                tvDesc.setText(down.desc);
                // Clearing first keeps the buttons from being added twice if the request runs
                // again.
                rgTime.removeAllViews();
                for (final PackAirPollutionDown.ForecustItem item : down.dataList) {
                    RadioButton rb = new RadioButton(getActivity());
                    // Each button gets a unique id, which RadioGroup uses to track the checked
                    // child.
                    rb.setId(View.generateViewId());
                    rb.setButtonDrawable(null);
                    rb.setText(item.mTime + " " + item.title);
                    rb.setPadding(20, 0, 20, 0);
                    rb.setBackgroundResource(R.drawable.bg_rain_level_button);
                    rb.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_white_black));
                    // Each button loads its own item's img_url appended to the fixed file-server
                    // path; the lambda captures the final loop variable.
                    rb.setOnClickListener(v -> Glide.with(FragmentAirForecast.this)
                            .load("http://www.weather-files.example:8099/ftp/" + item.img_url).into(ivForecast));
                    rgTime.addView(rb, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // Clicking the first button checks it and loads its image; this is skipped when
                // the list is empty.
                if (rgTime.getChildCount() > 0) {
                    rgTime.getChildAt(0).performClick();
                }
            }
        });
    }
}
