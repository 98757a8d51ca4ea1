/*
 * Shows an animated sequence of image overlays on an AMap map, drawn one frame at a time and
 * stepped by a SeekBar and a play CheckBox. showSbt requests the frame list without parameters.
 * addMultiplePolygonToMap then loads each image on an io thread, builds a semi-transparent
 * GroundOverlayOptions from its min and max coordinates, draws the first ready frame and hands the
 * full list to the SeekBar. A drag or the one-second play timer moves the SeekBar, and each move
 * draws the frame at that index in place of the previous one. The listeners, the timer and the
 * loader share currendIndex, ldList and isPalySingle, and init must run before the show, hide and
 * recycle methods.
 */
package com.solmevex.knowing_weather.ui.controller.minhou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.mhfx.PackQueryStainDown;
import com.solmevex.knowing_weather.net.pack.mhfx.PackQueryStainUp;
import com.solmevex.knowing_weather.net.pack.mhfx.QueryStainInfo;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DisasterSbtController {

    private AMap aMap;
    private SeekBar seekBar;
    private View layoutSeekbar;
    private Context mContext;
    private GroundOverlay currentGroundOverlay;
    private TextView tvTime;
    private CheckBox cbControl;
    /**
     * Current frame index, shared by the SeekBar listener, the play timer and the loader.
     */
    private int currendIndex = 0;

    /**
     * Raw response items at first; the loader then replaces the list with the loaded items.
     */
    private List<QueryStainInfo> ldList = new ArrayList<>();

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private SimpleDateFormat resultFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Handle of the image loading pipeline; mDisposable below is the play timer's handle.
     */
    private Disposable mAddToMapDisposable;
    Disposable mDisposable;
    /**
     * Set when play is pressed and cleared at the last index; while it is clear, a timer step ends
     * playback.
     */
    private boolean isPalySingle = true;

    public void init(Context context, AMap aMap, View layoutSeekbar) {
        mContext = context;
        this.aMap = aMap;
        this.layoutSeekbar = layoutSeekbar;
        seekBar = layoutSeekbar.findViewById(R.id.seekbar_sbt);
        Drawable thumb = seekBar.getThumb();
        // Horizontal padding of half the thumb width, e.g. 24px for a 48px thumb.
        int paddingSize = (int) ((thumb.getIntrinsicWidth() / 2f));
        seekBar.setPadding(paddingSize, 0, paddingSize, 0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currendIndex = progress;
                if (ldList.size() > progress) {
                    // A drag always draws. A timer step draws only during a play run; after the
                    // last index the wrap to 0 unchecks the box and playback stops with the last
                    // frame still shown, e.g. with 3 frames the steps are 1, 2, then 0, which
                    // pauses.
                    if (isPalySingle || fromUser) {
                        addSinglePolygonToMap(ldList.get(progress));
                    } else {
                        cbControl.setChecked(false);
                    }

                    if (ldList.size() - 1 == progress) {
                        isPalySingle = false;
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting a drag stops the timer and any pending image loading, and unchecks the
                // box.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });

        cbControl = layoutSeekbar.findViewById(R.id.cb_img_control_sbt);
        // setChecked(false) from pause reaches this listener only when the box was checked, so
        // pause does not recurse.
        cbControl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isPalySingle = true;
                play();
            } else {
                pause();
            }
        });
        tvTime = layoutSeekbar.findViewById(R.id.tv_radar_time_sbt);
    }

    public void showSbt() {
        // 数据加载完成前先隐藏seekbar
        layoutSeekbar.setVisibility(View.INVISIBLE);
        currendIndex = 0;
        // Clears the old frame while the new list loads; the SeekBar stays INVISIBLE until the
        // loader shows it.
        removeGroundoverlay();
        requestSbt();
    }

    public void hideSbt() {
        currendIndex = 0;
        // Also hides the SeekBar with GONE.
        stop();
    }

    private void requestSbt() {
        PackQueryStainUp pack = new PackQueryStainUp();
        pack.getNetData(new RxCallbackAdapter<PackQueryStainDown>() {
            @Override
            public void onNext(PackQueryStainDown pack) {
                super.onNext(pack);
                // A null response leaves the current state as it is.
                if (pack == null) {
                    return;
                }
                // ldList holds the raw items, without options, until the loader replaces it.
                ldList.clear();
                ldList.addAll(pack.realtimelist);

                addMultiplePolygonToMap(pack.realtimelist);
            }

        });
    }

    private void addMultiplePolygonToMap(List<QueryStainInfo> list) {
        // Cancels an earlier load so it no longer reaches ldList or the map.
        disposeRequeImage();

        Observable<QueryStainInfo> observable = Observable.fromIterable(list)
                .flatMap(new Function<QueryStainInfo, ObservableSource<QueryStainInfo>>() {
                    @Override
                    public ObservableSource<QueryStainInfo> apply(QueryStainInfo queryStainInfo) throws Exception {
                        return Observable.just(queryStainInfo)
                                .map(queryStainInfo1 -> {
                                    String url = "http://www.weather-images.example:8099/ftp/" + queryStainInfo1.img_path;
                                    // Blocks until the download ends, so the pipeline subscribes
                                    // on io threads.
                                    Bitmap bitmap = Glide.with(mContext)
                                            .asBitmap()
                                            .load(url)
                                            .submit()
                                            .get();

                                    LatLng latLng1 = null, latLng2 = null;

                                    // Each coordinate has one trailing ';' stripped before
                                    // parsing; a bad number throws, and the item becomes a
                                    // placeholder.
                                    latLng1 = new LatLng(Double.parseDouble(converLagLon(queryStainInfo1.maxlat)), Double.parseDouble(converLagLon(queryStainInfo1.maxlon)));
                                    latLng2 = new LatLng(Double.parseDouble(converLagLon(queryStainInfo1.minlat)), Double.parseDouble(converLagLon(queryStainInfo1.minlon)));
                                    if (latLng1 != null && latLng2 != null) {
                                        // Uses the opposite pair of corners of the same box: max
                                        // (26.5, 119.6) and min (25.8, 118.9) give (25.8, 119.6)
                                        // and (26.5, 118.9), which span the same rectangle.
                                        LatLng leftLatLng = new LatLng(latLng2.latitude, latLng1.longitude);
                                        LatLng rightLatLng = new LatLng(latLng1.latitude, latLng2.longitude);

                                        BitmapDescriptor bitmapDes = BitmapDescriptorFactory
                                                .fromBitmap(bitmap);
                                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                        builder.include(leftLatLng);
                                        builder.include(rightLatLng);
                                        GroundOverlayOptions groundOverlayOption = new GroundOverlayOptions()
                                                .image(bitmapDes).positionFromBounds(
                                                        builder.build());
                                        // Draws the image 20% transparent at zIndex 1.
                                        groundOverlayOption.transparency(0.2f);
                                        groundOverlayOption.zIndex(1.0f);
                                        // Options are set on the incoming item itself, which is
                                        // the same object held in the raw ldList, so that item
                                        // gains them too.
                                        queryStainInfo1.options = groundOverlayOption;
                                    }
                                    return queryStainInfo1;
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<QueryStainInfo>() {
                                    @Override
                                    public void accept(QueryStainInfo queryStainInfo) throws Exception {

                                    }
                                })
                                .onErrorReturnItem(new QueryStainInfo());
                    }
                });

        // Draws the first frame when ready; since observable is cold, skip(1) runs the loads again
        // from the start and drops the first result, so the list is the first frame plus the rest.
        observable.take(1)
                .doOnNext(new Consumer<QueryStainInfo>() {
                    @Override
                    public void accept(QueryStainInfo queryStainInfo) throws Exception {
                        currendIndex = 0;
                        addSinglePolygonToMap(queryStainInfo);
                    }
                })
                .concatWith(observable.skip(1).subscribeOn(Schedulers.io()))
                .toList()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mAddToMapDisposable = disposable;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<List<QueryStainInfo>>() {
                    @Override
                    public void accept(List<QueryStainInfo> queryStainInfos) throws Exception {
                        // With 5 items the SeekBar max becomes 4; an empty list keeps the SeekBar
                        // hidden.
                        ldList = new ArrayList<>(queryStainInfos);
                        if (ldList.size() > 0) {
                            seekBar.setMax(ldList.size() - 1);
                            layoutSeekbar.setVisibility(View.VISIBLE);
                            seekBar.setProgress(currendIndex);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Drops one trailing ';', so "25.8;" becomes "25.8"; an empty string throws at charAt.
     */
    private String converLagLon(String lagltString) {
        char str = lagltString.charAt(lagltString.length() - 1);
        if (str == ';') {
            lagltString = lagltString.substring(0, lagltString.length() - 1);
        }

        return lagltString;
    }

    private void addSinglePolygonToMap(final QueryStainInfo queryStainInfo) {
        // Skips placeholders from failed loads.
        if (queryStainInfo == null || queryStainInfo.options == null) {
            return;
        }
        removeGroundoverlay();
        currentGroundOverlay = aMap.addGroundOverlay(queryStainInfo.options);
        setTimeText(queryStainInfo);
    }

    /**
     * Fits the camera to a FycxFbtLdBean's bounds with 20dp left, top and right margins and the
     * controller height as the bottom margin.
     */
    private void moveCamera(FycxFbtLdBean polygonBean) {
        if (polygonBean.options.getBounds() == null) {
            return;
        }
        int left = CommonUtils.dp2px(20);
        int top = CommonUtils.dp2px(20);
        int right = CommonUtils.dp2px(20);
        int bottom = mContext.getResources().getDimensionPixelSize(R.dimen.main_sstq_controller_height);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(polygonBean.options.getBounds(), left, top, right, bottom));
    }

    private void setTimeText(QueryStainInfo queryStainInfo) {
        try {
            // Only the hour and minute of time are shown; a value that does not match yyyy-MM-dd
            // HH:mm leaves the label unchanged.
            Date date = format.parse(queryStainInfo.time);
            if (date != null) {
                String result = resultFormat.format(date);
                tvTime.setText(result);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The field still refers to the removed overlay afterwards.
     */
    private void removeGroundoverlay() {
        if (currentGroundOverlay != null) {
            currentGroundOverlay.remove();
        }
    }

    private void disposeRequeImage() {
        if (mAddToMapDisposable != null && !mAddToMapDisposable.isDisposed()) {
            mAddToMapDisposable.dispose();

        }
    }

    private void play() {
        // Disposes the previous timer, so at most one runs.
        disposeTimer();
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mDisposable = disposable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        Log.e("Observable.interval", String.valueOf(aLong));
                        if (ldList == null || ldList.size() == 0) {
                            return 0;
                        }
                        // Wraps at the end, e.g. with 5 items index 4 becomes 0; the progress
                        // change then drives the SeekBar listener.
                        currendIndex = (++currendIndex) % ldList.size();
                        return currendIndex;
                    }
                })
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        seekBar.setProgress(integer);
                    }
                })
                .subscribe();
    }

    private void pause() {
        disposeTimer();
        disposeRequeImage();
        // If the box was checked, this fires its listener, which calls pause once more.
        cbControl.setChecked(false);
    }

    private void stop() {
        removeGroundoverlay();
        pause();
        // GONE takes the SeekBar out of layout until showSbt runs again.
        layoutSeekbar.setVisibility(View.GONE);
    }

    private void disposeTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Teardown; unlike hideSbt it leaves currendIndex unchanged.
     */
    public void recycle() {
        stop();
    }
}
