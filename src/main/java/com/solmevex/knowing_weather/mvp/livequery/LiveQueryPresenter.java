/*
 * Connects the live-query view to LiveQueryModel. It turns a station name into a station ID before
 * requesting, forwards the model's combined result to the view and passes icon requests on to the
 * model.
 */
package com.solmevex.knowing_weather.mvp.livequery;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.solmevex.knowing_weather.mvp.base.BasePresenter;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxSstqDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxTrendDown;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

public class LiveQueryPresenter extends BasePresenter<LiveQueryContract.View> implements LiveQueryContract.Presenter {

    private LiveQueryModel mModel;

    public LiveQueryPresenter() {
        mModel = new LiveQueryModel(this);
    }


    @Override
    public void getAllData(String name, String type) {
        // When no station ID matches the name, the view is still refreshed, with null packs, so it
        // does not wait for a request that was never sent.
        String stationId = ZtqCityDB.getInstance().getStationIdByName(name);
        if (!TextUtils.isEmpty(stationId)) {
            mModel.requestAllData(stationId, type);
        } else {
            getAllDataSuccess(null, null);
        }

    }

    @Override
    public void getAllDataSuccess(PackFycxSstqDown packSstq, PackFycxTrendDown packTrend) {
        mView.updateAllView(packSstq, packTrend);
    }

    @Override
    public void getSstq(String name) {
        mModel.requestSstq(name);
    }

    @Override
    public void getSstqSuccess(PackFycxSstqDown packSstq) {

    }

    /**
     * The trend value becomes the marker text, and the type selects the legend colours.
     */
    @Override
    public Bitmap getIcon(Context context, String trend, String type) {
        return mModel.getIcon(context, trend, type);
    }
}
