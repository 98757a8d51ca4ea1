/*
 * Shows an animated sequence of image overlays on an AMap map, one frame at a time, stepped by a
 * SeekBar and a play CheckBox. showRadar requests the frame list for an area.
 * addMultiplePolygonToMap downloads each image on an io thread, turns it into
 * GroundOverlayOptions, draws the first ready frame at once and then hands the full list to the
 * SeekBar. Each SeekBar change, from a drag or from the one-second timer started by play, draws
 * the frame at that index in place of the previous one. The SeekBar listener, the timer and the
 * loader all share currendIndex, ldList and isPalySingle, and init must run first because
 * showRadar, hideRadar and recycle use the views it looks up.
 */
package com.solmevex.knowing_weather.ui.controller.minhou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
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
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtBean;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdDown;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdUp;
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
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class DisasterFloodRadarController {

    private AMap aMap;
    private SeekBar seekBar;
    private View layoutSeekbar;
    private Context mContext;
    /**
     * Overlay now on the map; addSinglePolygonToMap removes it before adding the next, so only one
     * frame shows.
     */
    private GroundOverlay currentGroundOverlay;
    private TextView tvTime;
    private CheckBox cbControl;
    /**
     * Last bitmap loaded by initNetWorkImage, or null after a failed load.
     */
    private Bitmap bitmap_rd;
    /**
     * Index of the frame shown or about to be shown; the SeekBar listener, the play timer and the
     * loader write it, and showRadar and hideRadar reset it to 0.
     */
    private int currendIndex = 0;

    /**
     * Holds the raw response beans until loading finishes, then is replaced by the loaded beans,
     * which carry bitmaps and overlay options.
     */
    private List<FycxFbtLdBean> ldList = new ArrayList<>();

    /**
     * Parses pub_time; resultFormat keeps only the hour and minute for the time label.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private SimpleDateFormat resultFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Handle of the image loading pipeline, used to cancel it on reload or pause.
     */
    private Disposable mAddToMapDisposable;
    /**
     * Handle of the play timer.
     */
    Disposable mDisposable;
    /**
     * True from the moment play is pressed until the last index is reached; while it is false, a
     * timer-driven progress change stops playback instead of drawing.
     */
    private boolean isPalySingle = true;

    public void init(Context context, AMap aMap, View layoutSeekbar) {
        mContext = context;
        this.aMap = aMap;
        this.layoutSeekbar = layoutSeekbar;
        seekBar = layoutSeekbar.findViewById(R.id.seekbar);
        Drawable thumb = seekBar.getThumb();
        // Half the thumb width becomes the left and right padding, e.g. a 40px thumb gives 20px on
        // each side.
        int paddingSize = (int) ((thumb.getIntrinsicWidth() / 2f));
        seekBar.setPadding(paddingSize, 0, paddingSize, 0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currendIndex = progress;
                // Progress values outside ldList are ignored.
                if (ldList.size() > progress) {
                    // A drag always draws. A timer step draws only during a play run, and after
                    // the last index the wrap to 0 unchecks the box, which pauses with the last
                    // frame still shown; with 3 frames the steps are 1, 2 (flag cleared), then 0,
                    // which stops.
                    if (isPalySingle || fromUser) {
                        addSinglePolygonToMap(ldList.get(progress));
                    } else {
                        cbControl.setChecked(false);
                    }

                    // Marks the end of a play run so the next wrap-around step stops it.
                    if (ldList.size() - 1 == progress) {
                        isPalySingle = false;
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Any drag stops the timer, cancels pending image loading and unchecks the play
                // box.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });

        cbControl = layoutSeekbar.findViewById(R.id.cb_img_control);
        // pause's own setChecked(false) fires this listener only if the box was checked, because
        // setChecked on an unchanged state does not notify, so pause does not recurse.
        cbControl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isPalySingle = true;
                play();
            } else {
                pause();
            }
        });
        tvTime = layoutSeekbar.findViewById(R.id.tv_radar_time);
    }

    public void showRadar(String area_id) {
        // 数据加载完成前先隐藏seekbar
        layoutSeekbar.setVisibility(View.INVISIBLE);
        currendIndex = 0;
        // Clears the old frame while the new list loads; the SeekBar stays INVISIBLE until the
        // loader shows it.
        removeGroundoverlay();
        requestRadar(area_id);
    }

    public void hideRadar() {
        currendIndex = 0;
        // Also hides the SeekBar with GONE, unlike the INVISIBLE used while loading.
        stop();
    }

    private void requestRadar(String area_id) {
        PackFycxFbtLdUp pack = new PackFycxFbtLdUp();
        pack.area_id = area_id;
        pack.img_type = "3";
        pack.type = "10";
        pack.getNetData(new RxCallbackAdapter<PackFycxFbtLdDown>() {
            @Override
            public void onNext(PackFycxFbtLdDown pack) {
                super.onNext(pack);
                // A null response keeps the current list and overlay.
                if (pack == null) {
                    return;
                }
                // ldList briefly holds raw beans without options until the loader replaces it.
                ldList.clear();
                ldList.addAll(pack.info_list);

                addMultiplePolygonToMap(pack.info_list);
            }

        });
    }

    private void addMultiplePolygonToMap(List<FycxFbtLdBean> list) {
        // Cancels an earlier load so it no longer reaches ldList or the map.
        disposeRequeImage();

        Observable<FycxFbtLdBean> observable = Observable.fromIterable(list)
                .flatMap(new Function<FycxFbtLdBean, ObservableSource<FycxFbtLdBean>>() {
                    @Override
                    public ObservableSource<FycxFbtLdBean> apply(FycxFbtLdBean fycxFbtLdBean) throws Exception {
                        // Each item is mapped on the io thread that subscribes to observable,
                        // because Glide's submit().get() blocks until the download ends.
                        return Observable.just(fycxFbtLdBean)
                                .map(fycxFbtLdBean1 -> {
                                    String url = "http://www.weather-images.example:8099/ftp/" + fycxFbtLdBean1.img_url;
                                    Bitmap bitmap = Glide.with(mContext)
                                            .asBitmap()
                                            .load(url)
                                            .submit()
                                            .get();
                                    // The bitmap and options go on the bean returned by copy(),
                                    // not on the incoming bean.
                                    FycxFbtLdBean fycxFbtLdBeanNew = fycxFbtLdBean1.copy();
                                    fycxFbtLdBeanNew.bitmap = bitmap;

                                    List<FycxFbtBean> s_info_list = fycxFbtLdBeanNew.s_info_list;
                                    LatLng latLng1 = null, latLng2 = null;
                                    // Picks the two corner points by l_type "1" and "2"; if
                                    // several share a type, the last one wins.
                                    for (FycxFbtBean fycxFbtBean : s_info_list) {
                                        if (fycxFbtBean.l_type.equals("1")) {
                                            latLng1 = new LatLng(Double.parseDouble(converLagLon(fycxFbtBean.lat)), Double.parseDouble(converLagLon(fycxFbtBean.lon)));
                                        } else if (fycxFbtBean.l_type.equals("2")) {
                                            latLng2 = new LatLng(Double.parseDouble(converLagLon(fycxFbtBean.lat)), Double.parseDouble(converLagLon(fycxFbtBean.lon)));
                                        }
                                    }
                                    // If either point is missing, options stays null and the frame
                                    // stays in the list but is never drawn.
                                    if (latLng1 != null && latLng2 != null) {
                                        // Builds the bounds from the other two corners of the same
                                        // rectangle: points (26.5, 118.9) and (25.8, 119.6) give
                                        // (25.8, 118.9) and (26.5, 119.6).
                                        LatLng leftLatLng = new LatLng(latLng2.latitude, latLng1.longitude);
                                        LatLng rightLatLng = new LatLng(latLng1.latitude, latLng2.longitude);

                                        BitmapDescriptor bitmapDes = BitmapDescriptorFactory
                                                .fromBitmap(fycxFbtLdBeanNew.bitmap);
                                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                        builder.include(leftLatLng);
                                        builder.include(rightLatLng);
                                        GroundOverlayOptions groundOverlayOption = new GroundOverlayOptions()
                                                .image(bitmapDes).positionFromBounds(
                                                        builder.build());
                                        fycxFbtLdBeanNew.options = groundOverlayOption;
                                    }
                                    return fycxFbtLdBeanNew;
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<FycxFbtLdBean>() {
                                    @Override
                                    public void accept(FycxFbtLdBean fycxFbtLdBean) throws Exception {

                                    }
                                })
                                .onErrorReturnItem(new FycxFbtLdBean());
                    }
                });

        // Draws the first frame as soon as it is ready. observable is cold, so the skip(1)
        // subscription starts the downloads again from the first item and drops its result; the
        // collected list is the take(1) frame followed by the rest.
        observable.take(1)
                .doOnNext(new Consumer<FycxFbtLdBean>() {
                    @Override
                    public void accept(FycxFbtLdBean fycxFbtLdBean) throws Exception {
                        currendIndex = 0;
                        addSinglePolygonToMap(fycxFbtLdBean);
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
                .doOnSuccess(new Consumer<List<FycxFbtLdBean>>() {
                    @Override
                    public void accept(List<FycxFbtLdBean> fycxFbtLdBeans) throws Exception {
                        // With 6 frames the SeekBar max becomes 5 and positions run 0 to 5; an
                        // empty result leaves the SeekBar hidden.
                        ldList = new ArrayList<>(fycxFbtLdBeans);
                        if (ldList.size() > 0) {
                            seekBar.setMax(ldList.size() - 1);
                            layoutSeekbar.setVisibility(View.VISIBLE);
                            // currendIndex was set to 0 by the first-frame step.
                            seekBar.setProgress(currendIndex);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Downloads imgUrl in an AsyncTask and makes the caller wait for it through get(); returns the
     * bitmap, or null if loading failed, and also stores it in bitmap_rd.
     */
    public Bitmap initNetWorkImage(final String imgUrl, final Context context) throws InterruptedException, ExecutionException {
        return new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    bitmap_rd = Glide.with(context)
                            .asBitmap()
                            .load(imgUrl)
                            .submit()
                            .get();


                } catch (Exception ex) {
                    ex.printStackTrace();
                    bitmap_rd = null;
                }


                return bitmap_rd;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {

            }
        }.execute().get();
    }

    /**
     * Removes one trailing ';', e.g. "119.3;" gives "119.3"; the string must be non-empty, since
     * charAt throws on an empty one.
     */
    private String converLagLon(String lagltString) {
        char str = lagltString.charAt(lagltString.length() - 1);
        if (str == ';') {
            lagltString = lagltString.substring(0, lagltString.length() - 1);
        }

        return lagltString;
    }

    private void addSinglePolygonToMap(final FycxFbtLdBean fycxFbtLdBeanNew) {
        // Skips placeholder beans from failed loads and beans without both corners.
        if (fycxFbtLdBeanNew == null || fycxFbtLdBeanNew.options == null) {
            return;
        }
        removeGroundoverlay();
        currentGroundOverlay = aMap.addGroundOverlay(fycxFbtLdBeanNew.options);
        setTimeText(fycxFbtLdBeanNew);
    }

    /**
     * Fits the camera to the frame bounds with 20dp margins on the left, top and right and a
     * bottom margin from the controller height dimension; options must be set.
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

    private void setTimeText(FycxFbtLdBean fycxFbtLdBeanNew) {
        try {
            // pub_time must match yyyy-MM-dd HH:mm, and only the hour and minute are shown, so a
            // time of 14:30 shows "14:30"; a parse failure leaves the label unchanged.
            Date date = format.parse(fycxFbtLdBeanNew.pub_time);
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
        // Disposes any running timer first, so at most one play timer runs.
        disposeTimer();
        // The first tick comes after one second, then one tick per second.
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
                        // Advances with wrap-around, e.g. with 4 frames index 3 becomes 0; setting
                        // the progress then runs the SeekBar listener, which draws the frame or
                        // ends the play run.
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
        // GONE takes the SeekBar out of layout; showRadar brings it back as INVISIBLE.
        layoutSeekbar.setVisibility(View.GONE);
    }

    private void disposeTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Teardown; unlike hideRadar it leaves currendIndex unchanged.
     */
    public void recycle() {
        stop();
    }
}
