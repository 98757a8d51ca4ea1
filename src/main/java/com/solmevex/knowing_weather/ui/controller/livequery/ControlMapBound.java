/*
 * Loads administrative boundaries for the level-one and level-two cities in ZtqCityDB and shows
 * one level at a time on an AMap, chosen by zoom. start runs startSearch once: each city name is
 * searched on an io thread, each boundary ring of a matched city is added to the map as a hidden
 * Polygon, and the main thread collects results into polygonLv1List or polygonLv2List. When the
 * stream ends, isAddBound is set and updateBoundVisibility picks the level for the current zoom;
 * later camera moves repeat that choice. Visibility changes run as RxJava jobs held in
 * compositeDisposable, which each new change clears first. A second path, search with
 * onDistrictSearchListener and DrawTask on fixedThreadPool, fills the same lists.
 */
package com.solmevex.knowing_weather.ui.controller.livequery;

import android.content.Context;
import android.os.AsyncTask;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 地图边界
 */
public class ControlMapBound {

    /**
     * Which polygon list setBoundVisibility shows; the other list is hidden, and GONE hides both.
     */
    private enum VisibilityType {
        VISIBILITY_LV1,
        VISIBILITY_LV2,
        GONE,
    }

    /**
     * Tags a result as level one or level two, which selects polygonLv1List or polygonLv2List.
     */
    private enum BoundType {
        LV1,
        LV2,
    }

    // 城市及其边界 polygon
    private class CityPolygon {
        /**
         * The polygon of the last ring. isValid needs it non-null, so a city with no rings is
         * dropped.
         */
        public Polygon polygon = null;
        public PackLocalCity city = null;
        public BoundType type = null;
        /**
         * Every polygon made from the city's boundary, one per ring, in the order of the boundary
         * array.
         */
        public List<Polygon> polygons = new ArrayList<>();

        public CityPolygon() {

        }

        public CityPolygon(Polygon polygon, PackLocalCity city, BoundType type) {
            this.polygon = polygon;
            this.city = city;
            this.type = type;
        }

        /**
         * The no-argument instance returned for failed or unmatched searches has both fields null,
         * so the subscriber skips it.
         */
        boolean isValid() {
            return city != null && polygon != null;
        }
    }

    // asynctask 多线程绘制
    public class DrawTask extends AsyncTask<Object, Object, Void> {
        @Override
        protected Void doInBackground(Object... objects) {
            // Cancellation is checked only before drawing; a task cancelled mid-draw still adds
            // all its polygons.
            if (isCancelled()) {
                return null;
            }
            // Arguments come from drawAsyn in this order: the boundary strings, then the
            // BoundType.
            String[] boundaries = (String[]) objects[0];
            BoundType type = (BoundType) objects[1];
            draw(boundaries, type);
            return null;
        }
    }

    private class SearchTask extends AsyncTask<List<PackLocalCity>, Integer, Void> {
        @Override
        protected Void doInBackground(List<PackLocalCity>... lists) {
            // Only the first list is read. Each city goes to search, whose results arrive through
            // onDistrictSearchListener.
            List<PackLocalCity> sublist = lists[0];
            for (PackLocalCity city : sublist) {
                search(city);
            }
            return null;
        }
    }

    // cpu 核心数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    //线程池核心线程数
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    // 线程池最大线程数
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    private AMap aMap;

    private Context context;

    // 所有的城市列表，lv1 + lv2
    private List<PackLocalCity> allCityList = new ArrayList<>();
    // 一级行政区块坐标
    private List<String[]> lv1BoundList = new ArrayList<>();
    // 二级行政区块坐标
    private List<String[]> lv2BoundList = new ArrayList<>();

    // 线程池
    private ExecutorService fixedThreadPool;

    // 绘制任务集合
    private List<DrawTask> drawTaskList = new ArrayList<>();

    // 一级行政区域 边界
    private List<Polygon> polygonLv1List = new ArrayList<>();

    // 二级行政区域 边界
    private List<Polygon> polygonLv2List = new ArrayList<>();

    // true 单级，false 多级
    private boolean isSingleBound = false;

    // 是否开始绘制
    private boolean isStared = false;

    // 边界是否添加完成
    private boolean isAddBound = false;

    // RXJAVA2.x
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ControlMapBound(Context context, AMap aMap) {
        this.aMap = aMap;
        this.context = context;
        // Sized by MAXIMUM_POOL_SIZE, twice the processor count plus one; with 4 cores that is 9
        // threads. Only DrawTask uses it.
        fixedThreadPool = Executors.newFixedThreadPool(MAXIMUM_POOL_SIZE);
        init();

        ZtqCityDB.getInstance().getLv2CityList();
    }

    private DistrictSearch.OnDistrictSearchListener onDistrictSearchListener = new DistrictSearch.OnDistrictSearchListener() {
        @Override
        public void onDistrictSearched(DistrictResult districtResult) {
            // Returns early when the result has no district list.
            if (districtResult == null || districtResult.getDistrict() == null) {
                return;
            }
            // The keyword is the city name sent by search; below, it decides which level the city
            // belongs to.
            String keyword = districtResult.getQuery().getKeywords();
            // The result is handled only when an exception object is present and carries the
            // success code; any other result is ignored.
            if (districtResult.getAMapException() != null && districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                DistrictItem district = null;
                // 有时地区信息是空的
                try {
                    if (districtResult.getDistrict().size() > 0) {
                        district = districtResult.getDistrict().get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (district == null) {
                    return;
                }
                String[] boundaries = district.districtBoundary();
                PackLocalCity lv1city = ZtqCityDB.getInstance().getLv1CityInfoByName(keyword);
                // Names are tried as level one first, so a name found in both tables counts as
                // level one.
                if (lv1city != null) {
                    lv1BoundList.add(boundaries);
                    drawAsyn(boundaries, BoundType.LV1);
                } else {
                    // In single-bound mode, names that are not level one stop here, so no
                    // level-two polygons are made.
                    if (isSingleBound) {
                        return;
                    }
                    PackLocalCity lv2city = ZtqCityDB.getInstance().getLv2CityInfoByName(keyword);
                    if (lv2city != null) {
                        lv2BoundList.add(boundaries);
                        drawAsyn(boundaries, BoundType.LV2);
                    } else {
                        return;
                    }
                }
            }
        }
    };

    private void init() {
        // 地图 move zoom change 监听
        aMap.setOnCameraChangeListener(onCameraChangeListener);
        // 添加所有的城市
        allCityList.addAll(ZtqCityDB.getInstance().getLv1CityList());
        // Always true here, because init runs from the constructor before start can set the flag.
        // allCityList therefore always holds level-two cities too.
        if (!isSingleBound) {
            allCityList.addAll(ZtqCityDB.getInstance().getLv2CityList());
        }
    }

    /**
     * Only the first call searches. Later calls still change isSingleBound, which the search
     * mappers and updateBoundVisibility read.
     */
    public void start(boolean isSingleBound) {
        this.isSingleBound = isSingleBound;
        if (!isStared) {
            isStared = true;
            startSearch(allCityList);
        }
    }

    private void startSearch(List<PackLocalCity> cityList) {
        // 子线程搜索
        Disposable disposable = Observable.fromIterable(cityList)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<PackLocalCity, ObservableSource<CityPolygon>>() {
                    @Override
                    public ObservableSource<CityPolygon> apply(PackLocalCity city) throws Exception {
                        // Each city gets its own io-thread observable inside flatMap, so searches
                        // run concurrently and results arrive in any order.
                        return Observable.just(city).observeOn(Schedulers.io())
                                .map(new Function<PackLocalCity, DistrictResult>() {
                                    @Override
                                    public DistrictResult apply(PackLocalCity city) throws Exception {
                                        DistrictSearch districtSearch = new DistrictSearch(context);
                                        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
                                        districtSearchQuery.setKeywords(city.realmGet$NAME());
                                        districtSearchQuery.setShowBoundary(true);
                                        districtSearch.setQuery(districtSearchQuery);
                                        // Blocking search on the io thread. A failure throws, and
                                        // onErrorReturnItem turns it into an empty DistrictResult
                                        // so the other cities continue.
                                        return districtSearch.searchDistrict();
                                    }
                                }).onErrorReturnItem(new DistrictResult())
                                .map(new Function<DistrictResult, CityPolygon>() {
                                    @Override
                                    public CityPolygon apply(DistrictResult districtResult) throws Exception {
                                        // Starts as an invalid placeholder, returned for every
                                        // unusable result so the stream keeps going instead of
                                        // failing.
                                        CityPolygon cityPolygon = new CityPolygon();
                                        if (districtResult == null || districtResult.getDistrict() == null || districtResult.getQuery() == null) {
                                            return cityPolygon;
                                        }
                                        String keyword = districtResult.getQuery().getKeywords();
                                        DistrictItem district = districtResult.getDistrict().isEmpty() ? null : districtResult.getDistrict().get(0);
                                        if (district == null) {
                                            return cityPolygon;
                                        }
                                        String[] boundaries = district.districtBoundary();
                                        PackLocalCity lv1city = ZtqCityDB.getInstance().getLv1CityInfoByName(keyword);
                                        if (lv1city != null) {
                                            // Polygons are added to the map, hidden, here on the
                                            // io thread, before the subscriber sees them.
                                            List<Polygon> polygons = getCityPolygons(boundaries);
                                            // The last polygon stands for the city in isValid; an
                                            // empty list leaves it null and the city is dropped.
                                            cityPolygon = new CityPolygon(polygons.isEmpty() ? null : polygons.get(polygons.size() - 1), lv1city, BoundType.LV1);
                                            cityPolygon.polygons = polygons;
                                        } else {
                                            // Reads the flag at the moment this result is mapped,
                                            // not the value it had when the search began.
                                            if (isSingleBound) {
                                                return cityPolygon;
                                            }
                                            PackLocalCity lv2city = ZtqCityDB.getInstance().getLv2CityInfoByName(keyword);
                                            if (lv2city != null) {
                                                List<Polygon> polygons = getCityPolygons(boundaries);
                                                cityPolygon = new CityPolygon(polygons.isEmpty() ? null : polygons.get(polygons.size() - 1), lv2city, BoundType.LV2);
                                                cityPolygon.polygons = polygons;
                                            } else {
                                                return cityPolygon;
                                            }
                                        }
                                        return cityPolygon;
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CityPolygon>() {
                    @Override
                    public void accept(CityPolygon cityPolygon) throws Exception {
                        // Runs on the main thread. Placeholders for failed or unmatched cities are
                        // skipped.
                        if (cityPolygon.isValid()) {
                            switch (cityPolygon.type) {
                                case LV1:
                                    polygonLv1List.addAll(cityPolygon.polygons);
                                    break;
                                case LV2:
                                    polygonLv2List.addAll(cityPolygon.polygons);
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error still marks the bounds as added, so the polygons that arrived
                        // before it can be shown.
                        isAddBound = true;
                        // 绘制完毕，判断当前视图大小，是否显示出来
                        updateBoundVisibility(aMap.getCameraPosition().zoom);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Visibility is applied only after every city finishes, so neither level
                        // appears while results are still arriving.
                        isAddBound = true;
                        // 绘制完毕，判断当前视图大小，是否显示出来
                        updateBoundVisibility(aMap.getCameraPosition().zoom);
                    }
                });

        // Kept so that recycle can stop the search. setBoundVisibility also clears this container,
        // but it only runs once the search has ended.
        compositeDisposable.add(disposable);
    }

    private void updateBoundVisibility(float zoom) {
        if (isSingleBound) {
            // Single mode: zoom 6.4 hides everything, and any zoom from 6.5 up shows level one if
            // it has polygons.
            if (zoom < 6.5f || polygonLv1List.isEmpty()) {
                setBoundVisibility(VisibilityType.GONE);
            } else {
                setBoundVisibility(VisibilityType.VISIBILITY_LV1);
            }
        } else {
            // Multi mode: zoom 6.5 to 8 inclusive shows level one and above 8 shows level two. For
            // example, 7 gives LV1, 8.5 gives LV2 and 6 gives GONE; an empty list for the chosen
            // band also gives GONE.
            if (zoom >= 6.5f && zoom <= 8f && !polygonLv1List.isEmpty()) {
                setBoundVisibility(VisibilityType.VISIBILITY_LV1);
            } else if (zoom > 8f && !polygonLv2List.isEmpty()) {
                setBoundVisibility(VisibilityType.VISIBILITY_LV2);
            } else {
                setBoundVisibility(VisibilityType.GONE);
            }
        }
    }

    // 城市名字搜索
    private void search(PackLocalCity city) {
        DistrictSearch districtSearch = null;
        try {
            // The constructor can throw AMapException; the city is then skipped.
            districtSearch = new DistrictSearch(context);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(city.realmGet$NAME());
        districtSearchQuery.setShowBoundary(true);
        // Child districts and business areas are not requested; only the boundary of the named
        // district is used.
        districtSearchQuery.setShowChild(false);
        districtSearchQuery.setShowBusinessArea(false);
        districtSearch.setQuery(districtSearchQuery);
        districtSearch.setOnDistrictSearchListener(onDistrictSearchListener);
        // Returns at once; the result arrives later in onDistrictSearchListener.
        districtSearch.searchDistrictAsyn();
    }

    // 绘制城市边界
    private void draw(String[] boundaries, BoundType boundType) {
        if (boundaries == null || boundaries.length == 0) {
            return;
        }
        for (String boundary : boundaries) {
            // Each ring is a list of "lng,lat" points joined by ';'.
            String[] polygonStr = boundary.split(";");
            PolygonOptions polygonOption = new PolygonOptions();
            boolean isPolygon = true;
            LatLng polygonFirst = null;// 初始点
            for (String s : polygonStr) {
                String[] lonlat = s.split(",");
                if (isPolygon) {
                    // Index 1 is latitude and index 0 is longitude, because LatLng takes latitude
                    // first.
                    polygonFirst = new LatLng(Double.parseDouble(lonlat[1]), Double.parseDouble(lonlat[0]));
                    isPolygon = false;
                } else {
                    LatLng latLng = new LatLng(Double.parseDouble(lonlat[1]), Double.parseDouble(lonlat[0]));
                    polygonOption.add(latLng);
                }
            }
            // The first point is held back and appended last to close the ring: for points
            // p1;p2;p3 the options get p2, p3, p1.
            if (polygonFirst != null) {
                polygonOption.add(polygonFirst);
            }
            int strokeColor = context.getResources().getColor(R.color.gray); // 边界颜色
            int fillColor = context.getResources().getColor(android.R.color.transparent); // 内部填充颜色
            int bgColor = context.getResources().getColor(R.color.bg_black_alpha70);
            // Created hidden with a transparent fill; setBoundVisibility shows it later.
            polygonOption.strokeWidth(3).strokeColor(strokeColor).fillColor(fillColor).zIndex(MapElementZIndex.mapBoundZIndex).visible(false);
            switch (boundType) {
                case LV1:
                    // Runs on a pool thread and adds straight to the shared list.
                    polygonLv1List.add(aMap.addPolygon(polygonOption));
                    break;
                case LV2:
                    polygonLv2List.add(aMap.addPolygon(polygonOption));
                    break;
            }
        }
    }

    // 绘制城市边界，返回最后添加的 polygon
    private Polygon getCityPolygon(String[] boundaries) {
        if (boundaries == null || boundaries.length == 0) {
            return null;
        }

        // Every ring is added to the map but only the last is returned. getCityPolygons gets one
        // polygon per ring by passing one ring per call.
        Polygon polygon = null;
        for (String boundary : boundaries) {
            String[] polygonStr = boundary.split(";");
            PolygonOptions polygonOption = new PolygonOptions();
            boolean isPolygon = true;
            LatLng polygonFirst = null;// 初始点
            for (String s : polygonStr) {
                String[] lonlat = s.split(",");
                if (isPolygon) {
                    polygonFirst = new LatLng(Double.parseDouble(lonlat[1]), Double.parseDouble(lonlat[0]));
                    isPolygon = false;
                } else {
                    LatLng latLng = new LatLng(Double.parseDouble(lonlat[1]), Double.parseDouble(lonlat[0]));
                    polygonOption.add(latLng);
                }
            }
            if (polygonFirst != null) {
                polygonOption.add(polygonFirst);
            }
            int strokeColor = context.getResources().getColor(R.color.gray); // 边界颜色
            int fillColor = context.getResources().getColor(android.R.color.transparent); // 内部填充颜色
            int bgColor = context.getResources().getColor(R.color.bg_black_alpha70);
            polygonOption.strokeWidth(3).strokeColor(strokeColor).fillColor(fillColor).zIndex(MapElementZIndex.mapBoundZIndex).visible(false);
            polygon = aMap.addPolygon(polygonOption);
        }

        return polygon;
    }

    // 绘制城市边界，返回每个边界对应的 polygon
    private List<Polygon> getCityPolygons(String[] boundaries) {
        List<Polygon> polygons = new ArrayList<>();
        if (boundaries != null) {
            for (String boundary : boundaries) {
                // A single-ring array per call makes each entry match one ring, so the list has
                // one entry per ring, in order.
                polygons.add(getCityPolygon(new String[]{boundary}));
            }
        }
        return polygons;
    }

    // 多线程绘制

    private void drawAsyn(String[] boundaries, BoundType boundType) {
        DrawTask drawTask = new DrawTask();
        // Runs on fixedThreadPool rather than AsyncTask's default serial executor, so several
        // boundaries can draw at once.
        drawTask.executeOnExecutor(fixedThreadPool, boundaries, boundType);
        drawTaskList.add(drawTask);
    }

    // 拖动地图/缩放 监听器
    private AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Camera changes are ignored until start has been called.
            if (!isStared) {
                return;
            }
            if (isAddBound) { // 必须要绘制完成才行，不然会导致绘制完成前，lv1 和lv2都显示出来了
                float zoom = cameraPosition.zoom;
                updateBoundVisibility(zoom);
            }
        }
    };

    // ---------------------------- visibility ----------------------------

    // 取消正在进行的订阅
    private void recycleDisposable() {
        if (compositeDisposable != null) {
            // clear disposes every held subscription but keeps the container usable, so later
            // showBounds calls can still add to it.
            compositeDisposable.clear();
        }
    }

    public void recycle() {
        // Stops the search and any visibility jobs; polygons already on the map stay there.
        recycleDisposable();
    }

    // 地区边界 隐藏显示
    private void setBoundVisibility(final VisibilityType visibilityType) {
        // Cancels earlier visibility jobs, so after a quick series of zoom changes the latest
        // choice wins.
        recycleDisposable();
        switch (visibilityType) {
            case VISIBILITY_LV1:
                showBounds(true, polygonLv1List);
                showBounds(false, polygonLv2List);
                break;
            case VISIBILITY_LV2:
                showBounds(false, polygonLv1List);
                showBounds(true, polygonLv2List);
                break;
            case GONE:
                showBounds(false, polygonLv1List);
                showBounds(false, polygonLv2List);
                break;
        }
    }

    private void showBounds(final boolean visibility, final List<Polygon> polygonList) {
        // Snapshot copy: polygons added to the source list after this point are not iterated.
        List<Polygon> list = new CopyOnWriteArrayList<>(polygonList);
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Polygon>() {
            @Override
            public void subscribe(ObservableEmitter<Polygon> emitter) throws Exception {
                for (Polygon polygon : list) {
                    // Stops early once setBoundVisibility or recycle clears the subscription.
                    if (emitter.isDisposed()) {
                        break;
                    }
                    emitter.onNext(polygon);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Polygon>() {
                    @Override
                    public void accept(Polygon polygon) throws Exception {
                        // setVisible is called on an io thread, not on the main thread.
                        polygon.setVisible(visibility);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed. The stream then ends, so the remaining polygons
                        // keep their old visibility.
                        throwable.printStackTrace();
                    }
                });
        compositeDisposable.add(disposable);
    }
}
