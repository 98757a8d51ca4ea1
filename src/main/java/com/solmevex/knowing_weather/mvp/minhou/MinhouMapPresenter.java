/*
 * Presenter for a weather map screen: it asks MinhouMapModel for typhoon paths, lightning strikes,
 * warnings, radar and station images, station lists, district outlines and forecasts, and turns
 * the replies into AMap marker, overlay, polygon and polyline options for the view. Some methods
 * return a Single for the caller to subscribe to; the others subscribe here and push results into
 * mView on the Android main thread. Image downloads block on Glide futures, so they run on the io
 * scheduler before results hop back to the main thread. The typhoon, radar and radar-image
 * subscriptions are kept in fields so the cancel methods can dispose them; the station, flood,
 * district and forecast requests are not stored.
 */
package com.solmevex.knowing_weather.mvp.minhou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.amap.MyDistrictItem;
import com.solmevex.knowing_weather.mvp.base.BasePresenter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.lightning.ThirdMonitorInfo;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouSbtBean;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouForecastDown;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtBean;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.net.pack.warn.MainYjxxInfo;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MinhouMapPresenter extends BasePresenter<MinhouMapContract.View>
        implements MinhouMapContract.Presenter {
    /**
     * Built with this presenter as its callback, which is how requestTyphoonSuccess gets called.
     */
    private MinhouMapModel mModel;
    /**
     * Set by requestCurrentTyphoon and cleared to null after cancelRequestTyphoon disposes it.
     */
    private Disposable typhoonDisposable;
    /**
     * Holds the latest radar image batch from addMultipleImage; a new batch disposes the old one.
     */
    private Disposable addToMapDisposable;
    private Disposable radarDisposable;

    public MinhouMapPresenter() {
        mModel = new MinhouMapModel(this);
    }

    @Override
    public void requestTyphoonSuccess(List<TyphoonInfo> infos) {
        // Forwards a typhoon list delivered by the model callback straight to the view, with no
        // filtering.
        mView.requestCurrentTyphoonSuccess(infos);
    }

    @Override
    public void requestCurrentTyphoon() {
        // A failure or a wait over 5 hours becomes an empty list, so the view then gets no paths
        // and no error; each non-null path is drawn one call at a time on the main thread.
        typhoonDisposable = mModel.requestCurrentTyphoon()
                .timeout(5, TimeUnit.HOURS)
                .onErrorReturnItem(new ArrayList<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(packs -> {
                    for (TyphoonPathInfo info : packs) {
                        if (info == null) {
                            continue;
                        }
                        mView.showSingleTyphoonPath(info);
                    }
                })
                .subscribe();
    }

    @Override
    public void cancelRequestTyphoon() {
        // Disposing only when not yet disposed and then nulling the field makes repeated cancel
        // calls harmless.
        if (typhoonDisposable != null && !typhoonDisposable.isDisposed()) {
            typhoonDisposable.dispose();
            typhoonDisposable = null;
        }
    }

    /*
    闪电定位接口 ↓
     */
    @Override
    public Single<List<ColumnInfo>> requestLightMenu() {
        return mModel.requestLightMenu();
    }


    /**
     * 注：此处只返回电闪信息，不包含雷电预警信息
     */
    @Override
    public Single<List<MarkerOptions>> requestLightData(Context context, String id) {
        // The list keeps one slot per strike in reply order; a null strike yields a null entry,
        // since getLightMarker returns null for it.
        return mModel.requestLightData(id)
                .map(packs -> {
                    List<MarkerOptions> maps = new ArrayList<>();
                    for (ThirdMonitorInfo info : packs) {
                        MarkerOptions map = getLightMarker(context, info);
                        maps.add(map);
                    }
                    return maps;
                });
    }


    /**
     * Builds a centred marker whose icon depends on strike type: "IC" gets the cloud icon, "CG"
     * with flag 1 or -1 gets the positive or negative ground icon. Any other type or flag leaves
     * the bitmap null, so the marker keeps the default icon and the snippet shows only the
     * intensity.
     */
    private MarkerOptions getLightMarker(Context context, ThirdMonitorInfo info) {
        if (info == null) {
            return null;
        }
        LatLng latLng = new LatLng(info.latitude, info.longitude);
        String snippet = "强度: " + info.intens;
        Bitmap bitmap = null;
        if ("IC".equals(info.lightning)) {
            snippet += "，类型：云闪";
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_cloud_8_12);
        } else if ("CG".equals(info.lightning)) {
            if (1 == info.flag) {
                snippet += "，类型：正地闪";
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_positive_16_20);
            } else if (-1 == info.flag) {
                snippet += "，类型：负地闪";
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lightning_negative_0_4);
            }
        }
        String title = "时间: " + info.time;
        MarkerOptions map = new MarkerOptions().anchor(0.5f, 0.5f).position(latLng).title(title).snippet(snippet);
        if (bitmap != null) {
            // zoomBitmap is called with a scale of 1.0f, so the icon keeps the drawable's decoded
            // size.
            map.icon(BitmapDescriptorFactory.fromBitmap(ZtqImageTool.getInstance().zoomBitmap(bitmap, 1.0f)));
        }
        return map;
    }

    /*
    闪电定位 ↑
     */


    /*
    预警 ↓
     */
    @Override
    public Single<List<MainYjxxInfo>> requestWarn() {
        return mModel.requestWarn();
    }

    @Override
    public Single<PackWarnPubDetailDown> requestWarnDetail(String id) {
        return mModel.requestWarnDetail(id);
    }

    /*
    预警 ↑
     */


    /*
    雷达接口
     */
    @Override
    public void requestRadar(String id) {
        // Errors are swallowed by the empty handler, so a failed radar request leaves the map as
        // it was; the list is sent to addMultipleImage with inAnim false.
        radarDisposable = mModel.requestRadar(id)
                .doOnSuccess(packs -> {
                    // 下载图片，添加到地图上
                    addMultipleImage(packs, false);
                })
                .subscribe(packs -> {
                }, throwable -> {
                });
    }

    /**
     * Each radar frame is downloaded in its own inner stream on the io scheduler, so frames finish
     * in any order; toSortedList then restores the bean's natural order before the whole list goes
     * to requestImageListCallback. The frame marked isLast is drawn as soon as it arrives, before
     * sorting.
     */
    private void addMultipleImage(List<FycxFbtLdBean> list, boolean inAnim) {
        // A new run disposes the previous one first, so only the latest load reaches the view and
        // cancelRequestImage stops it.
        if (addToMapDisposable != null) {
            addToMapDisposable.dispose();
        }
        addToMapDisposable = Observable.fromIterable(list)
                .flatMap(t -> Observable.just(t)
                        .observeOn(Schedulers.io())
                        .map(t1 -> {
                            // Glide's submit().get() blocks until the bitmap is loaded, which is
                            // why this map runs after observeOn(Schedulers.io()).
                            String imageUrl = "http://www.weather-service.example:8099/ftp/" + t1.img_url;
                            Bitmap bitmap = Glide.with(App.application).asBitmap().load(imageUrl).submit().get();
                            // The bitmap and options go on a copy, so the bean in the incoming
                            // list is left unchanged.
                            FycxFbtLdBean bean = t1.copy();
                            bean.bitmap = bitmap;
                            LatLng leftTop = null;
                            LatLng rightBottom = null;
                            // l_type "1" gives the left-top corner and "2" the right-bottom; if a
                            // type repeats, the last point wins, and a trailing ';' is stripped
                            // before parsing.
                            for (FycxFbtBean bean1 : bean.s_info_list) {
                                if (bean1.l_type.equals("1")) {
                                    leftTop = new LatLng(Double.parseDouble(converLagLon(bean1.lat)), Double.parseDouble(converLagLon(bean1.lon)));
                                } else if (bean1.l_type.equals("2")) {
                                    rightBottom = new LatLng(Double.parseDouble(converLagLon(bean1.lat)), Double.parseDouble(converLagLon(bean1.lon)));
                                }
                            }
                            if (leftTop != null && rightBottom != null) {
                                // The builder takes the min and max of the points it is given, so
                                // the box is the same one the two corners define. Example: leftTop
                                // (26.5, 118.9) and rightBottom (25.8, 119.6) give points (25.8,
                                // 118.9) and (26.5, 119.6), which are the south-west and
                                // north-east corners of the box.
                                LatLng itemLatLngRightTop = new LatLng(rightBottom.latitude, leftTop.longitude);
                                LatLng itemLatLngLeftBottom = new LatLng(leftTop.latitude, rightBottom.longitude);
                                BitmapDescriptor mBitmap = BitmapDescriptorFactory.fromBitmap(bean.bitmap);
                                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                                boundsBuilder.include(itemLatLngRightTop);
                                boundsBuilder.include(itemLatLngLeftBottom);
                                bean.options = new GroundOverlayOptions().image(mBitmap).positionFromBounds(boundsBuilder.build());
                            }
                            // If either corner is missing, options stays unset and the frame
                            // carries only its bitmap.
                            return bean;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturnItem(t)
                )
                .doOnNext(packRadarImageItem -> {
                    if (packRadarImageItem.isLast) {
                        mView.addRadarPolygonToMap(packRadarImageItem.options, inAnim);
                    }
                })
                .toSortedList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(packRadarImageItems -> {
                    mView.requestImageListCallback(packRadarImageItems);
                })
                .subscribe();
    }

    // 去掉末尾的分号
    private String converLagLon(String value) {
        // Strips one trailing semicolon, for example "26.1;" becomes "26.1". An empty string makes
        // charAt throw, which the radar stream turns into the error fallback.
        if (value.charAt(value.length() - 1) == ';') {
            return value.substring(0, value.length() - 1);
        }
        return value;
    }

    @Override
    public void cancelRequestImage() {
        // Stops both the radar list request and any image batch still loading; the fields are not
        // nulled here.
        if (radarDisposable != null && !radarDisposable.isDisposed()) {
            radarDisposable.dispose();
        }
        if (addToMapDisposable != null && !addToMapDisposable.isDisposed()) {
            addToMapDisposable.dispose();
        }
    }
    /*
    雷达接口 ↑
     */


    @Override
    public Single<List<ColumnInfo>> requestColumnByType(String id) {
        // Only this wrapper moves delivery to the main thread; requestLightMenu, requestWarn and
        // requestWarnDetail return the model's Single with whatever scheduler it uses.
        return mModel.requestColumnByType(id)
                .observeOn(AndroidSchedulers.mainThread());
    }


    /*
    站点
     */
    @Override
    public void requestSbtStation(ColumnInfo column, ColumnInfo subcolumn, boolean inAnim) {
        // Station markers go to the view on the main thread and errors are dropped silently;
        // column and subcolumn must be non-null, since their type fields are read right away.
        mModel.requestStation(column.type, subcolumn.type)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(packs -> {
                    // 添加到地图上
                    mView.addStationToMap(packs);
                })
                .subscribe(packs -> {
                }, throwable -> {
                });

        // When inAnim is set, the image overlay for the same column pair is requested too,
        // alongside the station list rather than after it.
        if (inAnim) {
            requestSbt(column.type, subcolumn.type);
        }
    }

    @Override
    public void requestFloodStation(ColumnInfo bean) {
        mModel.requestFloodStation(bean.type)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(down -> {
                    // 添加到地图上
                    mView.addFloodStationToMap(down.list);
                })
                .subscribe(down -> {
                }, throwable -> {
                });
    }

    /*
    站点 ↑
     */


    @Override
    public void requestSbt(String type, String sub_type) {
        // Only the first image in info_list is used. An empty list is turned into an error so that
        // it shares the fallback path with network and download failures.
        mModel.requestSbt(type, sub_type)
                .flatMap(result -> {
                    if (result.info_list.size() == 0) {
                        return Single.error(new NullPointerException());
                    }
                    return Single.just(result.info_list.get(0))
                            .observeOn(Schedulers.io())
                            .map(t -> {
                                String url = "http://www.weather-service.example:8099/ftp/" + t.img_url;
                                Bitmap bitmap = Glide.with(App.application).asBitmap().load(url).submit().get();
                                MinhouSbtBean bean = t.copy();
                                bean.bitmap = bitmap;
                                if (bean.leftTop != null && bean.rightBottom != null) {
                                    // Same corner swap as the radar frames: the builder's min and
                                    // max turn these two points back into the box given by leftTop
                                    // and rightBottom.
                                    LatLng itemLatLngRightTop = new LatLng(bean.rightBottom.latitude, bean.leftTop.longitude);
                                    LatLng itemLatLngLeftBottom = new LatLng(bean.leftTop.latitude, bean.rightBottom.longitude);
                                    BitmapDescriptor mBitmap = BitmapDescriptorFactory.fromBitmap(bean.bitmap);
                                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                                    boundsBuilder.include(itemLatLngRightTop);
                                    boundsBuilder.include(itemLatLngLeftBottom);
                                    bean.options = new GroundOverlayOptions().image(mBitmap).positionFromBounds(boundsBuilder.build());
                                }
                                return bean;
                            });
                })
                .onErrorReturnItem(new MinhouSbtBean())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(bean -> {
                    if (bean.options != null) {
                        // 创建覆盖物
                        // 添加到地图上
                        mView.addSbtGroundOverlayToMap(bean.options);
                    }
                })
                .subscribe();
    }

    @Override
    public Single<ColumnInfo> getSbtSubColumn(ColumnInfo column) {
        // Picks the first subcolumn for the column's type; an empty reply or any error gives an
        // empty ColumnInfo instead of an error.
        return mModel.requestColumnByType(column.type)
                .flatMap(packs -> {
                    if (packs.size() > 0) {
                        return Single.just(packs.get(0));
                    }
                    return Single.error(new NullPointerException());
                })
                .onErrorReturnItem(new ColumnInfo());
    }


    @Override
    public void getMinhouDistrict(Context context) {
        mModel.getMinhouDistrict(context)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(packDistrictDatas -> {
                    // Each district makes a fill polygon with zero stroke width plus a dotted 4dp
                    // outline from the same points, so both lists have one entry per district in
                    // the same order.
                    List<PolygonOptions> pos = new ArrayList<>();
                    List<PolylineOptions> pls = new ArrayList<>();
                    for (MyDistrictItem item : packDistrictDatas) {
                        PolygonOptions options = new PolygonOptions();
                        options.addAll(item.lines)
                                .strokeWidth(CommonUtils.dp2px(0))
                                .fillColor(Color.parseColor("#664383DA"));
                        pos.add(options);
                        PolylineOptions options1 = new PolylineOptions();
                        options1.addAll(item.lines)
                                .width(CommonUtils.dp2px(4))
                                .setDottedLine(true)
                                .color(Color.parseColor("#4383DA"));
                        pls.add(options1);
                    }
                    mView.getMinhouPolygon(pos);
                    mView.getMinhouLine(pls);
                }).subscribe();
    }


    @Override
    public void getMinhouDis(Context context) {
        // Draws only 2dp dotted boundary lines, with no fill, from the second district source.
        mModel.getMinhouDis(context)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(packDistrictDatas -> {
                    List<PolylineOptions> pls = new ArrayList<>();
                    for (MyDistrictItem item : packDistrictDatas) {
                        PolylineOptions options1 = new PolylineOptions();
                        options1.addAll(item.lines)
                                .width(CommonUtils.dp2px(2))
                                .setDottedLine(true)
                                .color(Color.parseColor("#4383DA"));
                        pls.add(options1);
                    }
                    mView.getMinhouXzLine(pls);
                }).subscribe();
    }

    /*
    闵侯预报
     */

    @Override
    public Single<PackMinhouForecastDown> requestMinhouForecast(String stationid, String type, String flag) {
        // Moved to the main thread so the caller's subscriber can update views directly.
        return mModel.requestMinhouForecast(stationid, type, flag)
                .observeOn(AndroidSchedulers.mainThread());

    }
}
