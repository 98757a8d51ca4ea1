/*
 * Holds the climate summary result: request builds an up-pack carrying the MMdd start and end
 * strings and starts its network call, and each delivered response is posted to a LiveData that
 * the activity observes.
 */
package com.solmevex.knowing_weather.ui.activity.product.weatheroverview;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.weatheroverview.PackWeatherOverviewDown;
import com.solmevex.knowing_weather.net.pack.weatheroverview.PackWeatherOverviewUp;

public class WeatherOverviewViewModel extends AndroidViewModel {

    private MutableLiveData<PackWeatherOverviewDown> result = new MutableLiveData<>();

    public WeatherOverviewViewModel(@NonNull Application application) {
        super(application);
    }

    public void request(String startTime, String endTime) {
        PackWeatherOverviewUp up = new PackWeatherOverviewUp();
        up.startTime = startTime;
        up.endTime = endTime;
        up.getNetData(new RxCallbackAdapter<PackWeatherOverviewDown>() {
            @Override
            public void onNext(PackWeatherOverviewDown down) {
                super.onNext(down);
                // setValue must run on the main thread, so this relies on onNext being delivered
                // there.
                result.setValue(down);
            }
        });
    }

    /**
     * Returns the mutable LiveData itself, so callers could also post to it.
     */
    public MutableLiveData<PackWeatherOverviewDown> getData() {
        return result;
    }
}
