/*
 * Shows an animated radar overlay on an AMap map. A request for an area returns a list of frames.
 * Each frame's image is loaded through Glide on a background thread and turned into
 * GroundOverlayOptions placed between two corner points, and the prepared list is then bound to a
 * seek bar. Moving the seek bar, by hand or by a one-second timer started from the play checkbox,
 * swaps the single ground overlay for the chosen frame and shows its time. The index, the frame
 * list and two Disposables are shared by the seek bar listener, the timer and the loading chain,
 * so init must run before showRadar, and hideRadar or recycle ends playback and hides the
 * controls.
 */
package com.solmevex.knowing_weather.ui.controller.disaster;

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
import java.util.concurrent.TimeUnit;

/**
 * Holds no map or view references until init is called, and every other public method relies on
 * them.
 */
public class DisasterRadarController {

    private Context mContext;
    private AMap aMap;
    /**
     * Index of the frame on screen, written by the seek bar listener, the timer and the
     * first-frame callback, and reset to 0 by showRadar and hideRadar.
     */
    private int currendIndex = 0;
    /**
     * First filled with the raw response, then replaced by the prepared beans once the whole
     * loading chain succeeds.
     */
    private List<FycxFbtLdBean> ldList = new ArrayList<>();
    /**
     * Only one overlay is kept on the map; it is removed before the next one is added.
     */
    private GroundOverlay currentGroundOverlay;
    /**
     * Handle of the playback timer, set in play's doOnSubscribe and cancelled through
     * disposeTimer.
     */
    Disposable mDisposable;
    /**
     * Handle of the image loading chain, kept so a new request or a pause can cancel it.
     */
    private Disposable mAddToMapDisposable;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * pub_time is parsed with the full pattern and shown with hours and minutes only, so a frame
     * published at 14:30 on any day shows as 14:30.
     */
    private SimpleDateFormat resultFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private View layoutSeekbar;
    private SeekBar seekBar;
    private CheckBox cbControl;
    private TextView tvTime;

    public void init(Context context, AMap aMap, View layoutSeekbar) {
        mContext = context;
        this.aMap = aMap;
        this.layoutSeekbar = layoutSeekbar;
        seekBar = layoutSeekbar.findViewById(R.id.seekbar);
        Drawable thumb = seekBar.getThumb();
        // Half the thumb width is used as side padding so the thumb stays whole at progress 0 and
        // at max.
        int thumbW = (int) (thumb.getIntrinsicWidth() / 2.0f);
        seekBar.setPadding(thumbW, 0, thumbW, 0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress equals the frame index; the size check skips progress values beyond the
                // list, for example while it is still empty.
                currendIndex = progress;
                if (ldList.size() > progress) {
                    addSinglePolygonToMap(ldList.get(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging the thumb stops autoplay and, through pause, also cancels image loading
                // still in progress.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        cbControl = layoutSeekbar.findViewById(R.id.cb_img_control);
        // The checkbox acts as the play button. pause unchecks it, which calls pause again and
        // only finds handles that are already disposed.
        cbControl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                play();
            } else {
                pause();
            }
        });


        tvTime = layoutSeekbar.findViewById(R.id.tv_radar_time);
    }

    public void showRadar(String area_id) {
        // The controls stay hidden until the prepared list arrives. INVISIBLE keeps their space in
        // the layout.
        layoutSeekbar.setVisibility(View.INVISIBLE);
        currendIndex = 0;

        // Clears the previous area's frame so it is not shown while the new request runs.
        removeGroundoverlay();
        requestRadar(area_id);
    }

    public void hideRadar() {
        currendIndex = 0;
        // stop removes the overlay, cancels the timer and loading, and hides the controls.
        stop();
    }


    private void requestRadar(String area_id) {
        PackFycxFbtLdUp up = new PackFycxFbtLdUp();
        up.area_id = area_id;
        up.img_type = "3";
        up.type = "10";


        up.getNetData(new RxCallbackAdapter<PackFycxFbtLdDown>() {
            @Override
            public void onNext(PackFycxFbtLdDown packFycxFbtLdDown) {
                super.onNext(packFycxFbtLdDown);
                // A null response leaves the old list and overlay untouched.
                if (packFycxFbtLdDown == null) {
                    return;
                }
                // These raw beans have no options yet, so addSinglePolygonToMap ignores them until
                // the prepared list replaces ldList.
                ldList.clear();
                ldList.addAll(packFycxFbtLdDown.info_list);
                addMultiplePolygonToMap(packFycxFbtLdDown.info_list);
            }
        });

    }

    private void addMultiplePolygonToMap(List<FycxFbtLdBean> list) {
        // Cancels a loading chain from an earlier request so its frames are not drawn over the new
        // area.
        disposeRequeImage();
        // Each frame gets its own inner chain. On any error, such as a failed download or an
        // unparsable coordinate, it yields an empty bean with null options, so the other frames
        // still load, and the empty frame is skipped when selected.
        Observable<FycxFbtLdBean> ldBeanObservable = Observable.fromIterable(list).flatMap(new Function<FycxFbtLdBean, ObservableSource<FycxFbtLdBean>>() {
            @Override
            public ObservableSource<FycxFbtLdBean> apply(FycxFbtLdBean ldBean) throws Exception {

                return Observable.just(ldBean)
                        //请求图片
                        .map(new Function<FycxFbtLdBean, FycxFbtLdBean>() {

                            @Override
                            public FycxFbtLdBean apply(FycxFbtLdBean ldBean) throws Exception {

                                //配置GroundOverlayOptions
                                String url = "http://radar.example:8099/ftp/" + ldBean.img_url;

                                // submit().get() blocks until the bitmap is ready, so this map
                                // step runs on the io scheduler set further down, not on the main
                                // thread.
                                Bitmap bitmap = Glide.with(mContext)
                                        .asBitmap()
                                        .load(url)
                                        .submit()
                                        .get();


                                // The bitmap and options are set on the bean returned by copy, not
                                // on the incoming one.
                                FycxFbtLdBean ldBean1 = ldBean.copy();
                                ldBean1.bitmap = bitmap;
                                LatLng latLng1 = null;
                                LatLng latLng2 = null;
                                // The loop picks the corners with l_type 1 and 2; if a type
                                // repeats, the last one wins. If either corner is missing, options
                                // stays null and the frame is never drawn.
                                for (FycxFbtBean s_info_bean : ldBean1.s_info_list) {
                                    //取两点配置经纬度范围
                                    if (s_info_bean.l_type.equals("1")) {

                                        latLng1 = new LatLng(Double.parseDouble(converLagLon(s_info_bean.lat)), Double.parseDouble(converLagLon(s_info_bean.lon)));

                                    } else if (s_info_bean.l_type.equals("2")) {
                                        latLng2 = new LatLng(Double.parseDouble(converLagLon(s_info_bean.lat)), Double.parseDouble(converLagLon(s_info_bean.lon)));
                                    }
                                }
                                if (latLng1 != null && latLng2 != null) {
                                    // The points are combined crosswise. Point 1 at (30, 110) and
                                    // point 2 at (40, 120) give corners (40, 110) and (30, 120).
                                    // The bounds then span latitude 30 to 40 and longitude 110 to
                                    // 120.
                                    LatLng top_left = new LatLng(latLng2.latitude, latLng1.longitude);
                                    LatLng bottom_right = new LatLng(latLng1.latitude, latLng2.longitude);

                                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ldBean1.bitmap);

                                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                    builder.include(top_left);
                                    builder.include(bottom_right);
                                    ldBean1.options = new GroundOverlayOptions().image(bitmapDescriptor).positionFromBounds(builder.build());

                                }

                                return ldBean1;
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<FycxFbtLdBean>() {
                            @Override
                            public void accept(FycxFbtLdBean ldBean1) throws Exception {
                            }
                        }).onErrorReturnItem(new FycxFbtLdBean());
            }
        });

        //优先添加第一张
        ldBeanObservable.take(1).doOnNext(new Consumer<FycxFbtLdBean>() {
            @Override
            public void accept(FycxFbtLdBean ldBean1) throws Exception {
                // The first frame is drawn as soon as it is ready, before the rest finish, and the
                // index returns to it.
                currendIndex = 0;
                addSinglePolygonToMap(ldBean1);
            }
        }).concatWith(
                //添加剩下的
                ldBeanObservable.skip(1).subscribeOn(Schedulers.io()))
                .toList().doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Stored so disposeRequeImage can cancel the whole chain, including images
                        // still loading.
                        mAddToMapDisposable = disposable;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<List<FycxFbtLdBean>>() {
                    @Override
                    public void accept(List<FycxFbtLdBean> fycxFbtLdBeans) throws Exception {
                        // With 10 frames, max becomes 9 and progress runs 0 to 9. An empty result
                        // leaves the controls hidden.
                        ldList = new ArrayList<>(fycxFbtLdBeans);
                        if (ldList.size() > 0) {
                            seekBar.setMax(ldList.size() - 1);
                            layoutSeekbar.setVisibility(View.VISIBLE);
                            seekBar.setProgress(currendIndex);
                        }
                    }
                }).subscribe();

    }

    private String converLagLon(String s) {
        // Drops one trailing semicolon, so "30.5;" becomes "30.5". An empty string throws here,
        // and the frame's error fallback then takes over.
        if (s.charAt(s.length() - 1) == ';') {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    private void addSinglePolygonToMap(FycxFbtLdBean ldBean) {
        // Raw beans and error fallbacks have no options; the current overlay then stays as it is.
        if (ldBean == null || ldBean.options == null) {
            return;
        }
        removeGroundoverlay();
        currentGroundOverlay = aMap.addGroundOverlay(ldBean.options);

        setTimeText(ldBean);
    }

    private void moveCamera(FycxFbtLdBean ldBean) {
        if (ldBean.options.getBounds() == null) {
            return;
        }
        // The frame bounds get 20dp of padding on the left, top and right. The bottom padding is
        // the main_sstq_controller_height dimension.
        int paddingLeft = CommonUtils.dp2px(10 * 2);
        int paddingTop = CommonUtils.dp2px(10 * 2);
        int paddingRight = CommonUtils.dp2px(10 * 2);
        int paddingBottom = mContext.getResources().getDimensionPixelSize(R.dimen.main_sstq_controller_height);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(ldBean.options.getBounds(), paddingLeft, paddingTop, paddingRight, paddingBottom));
    }

    private void setTimeText(FycxFbtLdBean ldBean) {
        try {
            // If pub_time does not parse, the previous time text stays on screen.
            Date date = format.parse(ldBean.pub_time);
            if (date != null) {
                String result = resultFormat.format(date);
                tvTime.setText(result);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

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
        disposeTimer();
        // Emits one second after subscribing, then every second. Values are handled on the main
        // thread, so the index and seek bar are only changed there.
        Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mDisposable = disposable;
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Function<Long, Integer>() {

            @Override
            public Integer apply(Long aLong) throws Exception {
                Log.e("Observable.interval", String.valueOf(aLong));
                // With no frames the timer keeps progress at 0.
                if (ldList == null || ldList.size() == 0) {
                    return 0;
                }

                // Advances and wraps around: with 5 frames, index 4 becomes 0. The resulting
                // setProgress triggers onProgressChanged, which draws that frame.
                currendIndex = ++currendIndex % ldList.size();
                return currendIndex;
            }
        }).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer index) throws Exception {
                seekBar.setProgress(index);
            }
        }).subscribe();
    }

    private void pause() {
        disposeTimer();
        // Also cancels image loading, so a pause before loading finishes leaves ldList holding the
        // raw beans.
        disposeRequeImage();
        cbControl.setChecked(false);
    }

    private void stop() {

        removeGroundoverlay();
        pause();
        // GONE frees the layout space, unlike INVISIBLE in showRadar.
        layoutSeekbar.setVisibility(View.GONE);
    }

    private void disposeTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Teardown entry point, the same as stop.
     */
    public void recycle() {
        stop();
    }
}
