/*
 * Holds the latest two reply packs for a live-query screen in LiveData and fetches them through
 * the repository. Each call to request subscribes to the combined Single and moves delivery to the
 * main thread. It then sorts every element of the result list into the LiveData that matches its
 * runtime type, so list order does not matter. All subscriptions go into one CompositeDisposable,
 * which is cleared together with the ViewModel.
 */
package com.solmevex.knowing_weather.mvvm.livequery;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxSstqDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxTrendDown;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class LiveQueryViewModel extends AndroidViewModel {

    private MutableLiveData<PackFycxSstqDown> sstqDown = new MutableLiveData<>();
    private MutableLiveData<PackFycxTrendDown> trendDown = new MutableLiveData<>();

    private LiveQueryRepository repository;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveQueryViewModel(Application application) {
        super(application);

        repository = new LiveQueryRepository();
    }

    public void request(String stationId, String type) {
        // Every call adds a new subscription without cancelling earlier ones, so a slower earlier
        // request can still overwrite the LiveData afterwards.
        disposables.add(repository.requestAllData(stationId, type)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(list -> {

                    // observeOn comes before doOnSuccess because setValue must run on the main
                    // thread.
                    for (BasePackDown down : list) {
                        if (down instanceof PackFycxSstqDown) {
                            sstqDown.setValue(((PackFycxSstqDown) down));
                        }
                        if (down instanceof PackFycxTrendDown) {
                            trendDown.setValue(((PackFycxTrendDown) down));
                        }
                    }
                })
                .subscribe(list -> { }, Throwable::printStackTrace));
    }

    public MutableLiveData<PackFycxSstqDown> getSstq() {
        return sstqDown;
    }

    public MutableLiveData<PackFycxTrendDown> getTrend() {
        return trendDown;
    }

    @Override
    protected void onCleared() {
        // Disposing pending requests here stops results from arriving after the ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }
}
