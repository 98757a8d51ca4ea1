/*
 * Loads the water-level series for one station and then shows it in a FragmentWeatherView. The
 * station id, name, status and optional time come from the launching intent. The status picks the
 * river or reservoir request, and both requests share one response type and callback. station_id,
 * the status and the time are exposed through a public field and getters.
 */
package com.solmevex.knowing_weather.ui.activity.product.waterflood;

import android.os.Bundle;
import android.text.TextUtils;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.net.pack.waterflood.PackReservoirWaterInfoUp;
import com.solmevex.knowing_weather.net.pack.waterflood.PackRiverWaterInfoUp;
import com.solmevex.knowing_weather.net.pack.waterflood.PackWaterInfoDown;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.fragment.weatherflood.FragmentWeatherView;

/**
 * 单站水位过程：取回河道（status 1）或水库站的水位后，由 FragmentWeatherView 画出
 * <p>
 * extras：station_id、station_name、status、time（可空，为最新时次）
 */
public class ActivityWaterLevelInfo extends BaseTitleActivity {

    public String station_id = "";
    private int buttonStatus = 1;
    private String time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_level_info);
        // This is null if the extra is missing, and is sent as-is in that case.
        station_id = getIntent().getStringExtra("station_id");
        buttonStatus = getIntent().getIntExtra("status", 1);
        // Overwritten only when the extra exists, so a missing time stays as an empty string
        // rather than null.
        if (getIntent().hasExtra("time")) {
            time = getIntent().getStringExtra("time");
        }
        setStationName(getIntent().getStringExtra("station_name"));
        req();
    }

    /**
     * 1 河道，其他为水库
     */
    public int getButtonSTATUS() {
        return buttonStatus;
    }

    public String getTimeString() {
        return time;
    }

    /**
     * A null or empty name leaves the title unchanged.
     */
    public void setStationName(String name) {
        if (!TextUtils.isEmpty(name)) {
            setTitleText(name);
        }
    }

    private void req() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        // Both request classes are BasePackUp<PackWaterInfoDown>, so a single callback handles
        // either one.
        BasePackUp<PackWaterInfoDown> up;
        // Only 1 selects the river request; any other value, including the 2 sent by
        // ActivityWaterFlood, selects the reservoir request.
        if (buttonStatus == 1) {
            PackRiverWaterInfoUp river = new PackRiverWaterInfoUp();
            river.time = time;
            river.station_id = station_id;
            up = river;
        } else {
            PackReservoirWaterInfoUp reservoir = new PackReservoirWaterInfoUp();
            reservoir.time = time;
            reservoir.station_id = station_id;
            up = reservoir;
        }
        // 水位图页面从缓存读取这次的结果
        up.getNetData(new RxCallbackAdapter<PackWaterInfoDown>() {
            @Override
            public void onNext(PackWaterInfoDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // No fragment is added once the activity is finishing, since the transaction would
                // have nothing to attach to.
                if (isFinishing()) {
                    return;
                }
                // Each response replaces the container with a new fragment.
                // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws
                // after state has been saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.water_level_content, new FragmentWeatherView())
                        .commitAllowingStateLoss();
            }
        });
    }
}
