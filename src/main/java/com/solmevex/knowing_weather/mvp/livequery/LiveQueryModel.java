/*
 * Fetches live-query data and draws station marker icons. requestAllData sends a live-weather pack
 * and a trend pack in one batch request, collects the responses in two fields and hands both to
 * the presenter on completion. A sequence number drops responses from any batch that a newer call
 * has replaced. getIcon turns a value and a type name into a coloured marker bitmap using the
 * legend intervals for that type.
 */
package com.solmevex.knowing_weather.mvp.livequery;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxSstqDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxSstqUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxTrendDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxTrendUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistribution;
import com.solmevex.knowing_weather.utils.LegendInterval;

import java.util.ArrayList;
import java.util.List;

public class LiveQueryModel implements LiveQueryContract.Model {

    private LiveQueryPresenter mPresenter;

    /**
     * Hold the responses of the latest batch until onCompleted passes them to the presenter.
     */
    private PackFycxSstqDown sstqDown;
    private PackFycxTrendDown trendDown;
    /**
     * Incremented on each requestAllData; callbacks compare it with the number they captured.
     */
    private int requestSeq;

    public LiveQueryModel(LiveQueryPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void requestAllData(String stationid, String type) {
        // Calling twice gives the first batch seq 1 and the second seq 2; late callbacks of the
        // first batch then see requestSeq 2 and return early.
        final int seq = ++requestSeq;
        // Cleared so that a missing response in this batch shows as null instead of the previous
        // station's data.
        sstqDown = null;
        trendDown = null;

        PackFycxSstqUp packSstqUp = new PackFycxSstqUp();
        packSstqUp.stationid = stationid;

        PackFycxTrendUp packTrendUp = new PackFycxTrendUp();
        // The trend type code comes from getTypeId, for example "rain" gives "10"; an unknown type
        // sends "".
        packTrendUp.channel = "2";
        packTrendUp.stationid = stationid;
        packTrendUp.type = getTypeId(type);

        List<BasePackUp> upPacks = new ArrayList<>();
        upPacks.add(packSstqUp);
        upPacks.add(packTrendUp);

        DataManager.startRequestList(upPacks, new RxCallbackAdapter<BasePackDown>() {

            @Override
            public void onNext(BasePackDown pack) {
                super.onNext(pack);
                // Ignores a response from a superseded batch, so it cannot overwrite the newer
                // station's fields.
                if (seq != requestSeq) {
                    return;
                }

                if (pack instanceof PackFycxSstqDown) {
                    sstqDown = (PackFycxSstqDown) pack;
                } else if (pack instanceof PackFycxTrendDown) {
                    trendDown = (PackFycxTrendDown) pack;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (seq != requestSeq) {
                    return;
                }

                // Delivers whatever arrived; a pack that never came is passed as null.
                mPresenter.getAllDataSuccess(sstqDown, trendDown);
            }
        });
    }

    @Override
    public void requestSstq(String stationid) {
        PackFycxSstqUp packSstqUp = new PackFycxSstqUp();
        packSstqUp.stationid = stationid;
        // Has no sequence check, so every response is forwarded, even one that arrives after a
        // newer request.
        packSstqUp.getNetData(new RxCallbackAdapter<PackFycxSstqDown>() {
            @Override
            public void onNext(PackFycxSstqDown packFycxSstqDown) {
                super.onNext(packFycxSstqDown);
                mPresenter.getSstqSuccess(packFycxSstqDown);
            }
        });
    }

    @Override
    public Bitmap getIcon(Context context, String value, String type) {
        ControlDistribution.ColumnCategory column = getColumnByString(type);
        int iconId;
        View v = LayoutInflater.from(context).inflate(R.layout.livequery_marker, null);
        TextView tv = v.findViewById(R.id.marker_text);
        // An empty value draws the blank placeholder marker with "--".
        if (TextUtils.isEmpty(value)) {
            iconId = valueIsNull(context, tv);
        } else {
            // A value such as "12.5" is parsed, and the legend for the column picks the background
            // drawable and text colour; a non-numeric value or a failed lookup falls back to the
            // placeholder.
            try {
                Float val = Float.valueOf(value);
                iconId = LegendInterval.getInstance().getDrawableId(column, val);
                tv.setText(value);
                int textColorId = LegendInterval.getInstance().getTextColorId(column, val);
                tv.setTextColor(context.getResources().getColor(textColorId));
            } catch (Exception e) {
                e.printStackTrace();
                iconId = valueIsNull(context, tv);
            }
        }
        v.setBackgroundResource(iconId);
        // Renders the inflated, unattached view into a bitmap for use as a map marker.
        return BitmapDescriptorFactory.fromView(v).getBitmap();
    }

    /**
     * Uses the same type names as getTypeId; any other name gives a null column.
     */
    private ControlDistribution.ColumnCategory getColumnByString(String type) {
        switch (type) {
            case "visibility":
                return ControlDistribution.ColumnCategory.VISIBILITY;
            case "humidity":
                return ControlDistribution.ColumnCategory.HUMIDITY;
            case "pressure":
                return ControlDistribution.ColumnCategory.PRESSURE;
            case "rain":
                return ControlDistribution.ColumnCategory.RAIN;
            case "temp":
                return ControlDistribution.ColumnCategory.TEMPERATURE;
            case "wind":
                return ControlDistribution.ColumnCategory.WIND;
            default:
                return null;
        }
    }

    /**
     * Shows "--" in black and returns the blank drawable for the caller to set as the background.
     */
    private int valueIsNull(Context context, TextView tv) {
        tv.setText("--");
        tv.setTextColor(context.getResources().getColor(R.color.text_black));
        return R.drawable.icon_blank_value;
    }

    private String getTypeId(String type) {
        switch (type) {
            case "visibility":
                return "13";
            case "humidity":
                return "17";
            case "pressure":
                return "14";
            case "rain":
                return "10";
            case "temp":
                return "11";
            case "wind":
                return "12";
            default:
                return "";
        }
    }
}
