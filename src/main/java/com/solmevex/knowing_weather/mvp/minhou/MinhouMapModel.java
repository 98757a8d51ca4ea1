/*
 * Supplies the Minhou map screen's data as RxJava Singles. Most methods fill a request pack's
 * fields and return its getNetSingle. The two boundary methods read JSON files from the app assets
 * on the io scheduler and turn them into MyDistrictItem lists of LatLng points. An empty list
 * replaces any read or parse error in those two. requestCurrentTyphoon chains two requests and,
 * between them, hands the typhoon list to the presenter given in the constructor.
 */
package com.solmevex.knowing_weather.mvp.minhou;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.model.bean.amap.MyDistrictItem;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.lightning.ThirdMonitorInfo;
import com.solmevex.knowing_weather.net.pack.mhfx.PackRainConditionDown;
import com.solmevex.knowing_weather.net.pack.mhfx.PackRainConditionUp;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouForecastDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouForecastUp;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouLightUp;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouSbtDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouSbtUp;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouStationDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouStationUp;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtLdBean;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtLdUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityUp;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.net.pack.warn.MainYjxxInfo;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.PackYjxxIndexFbUp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MinhouMapModel implements MinhouMapContract.Model {

    /**
     * Used only by requestCurrentTyphoon, which calls back into it mid-chain, so it must be
     * non-null before that Single is subscribed.
     */
    private MinhouMapPresenter mPresenter;

    public MinhouMapModel(MinhouMapPresenter minhouMapPresenter) {
        mPresenter = minhouMapPresenter;
    }

    @Override
    public Single<List<TyphoonPathInfo>> requestCurrentTyphoon() {
        // The list request's result is moved to the main thread so the presenter callback runs
        // there. Its codes are then joined into one path request, and flatMap plus fromIterable
        // emit each TyphoonPathInfo singly. toList gathers them into one list once the chain
        // completes.
        return new PackTyphoonListCurrentActivityUp()
                .getNetObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(down -> mPresenter.requestTyphoonSuccess(down.typhoonList))
                .flatMap((Function<PackTyphoonListCurrentActivityDown, ObservableSource<PackMultiTyphoonPathDown>>) down -> {
                    PackMultiTyphoonPathUp typhoonPathUp = new PackMultiTyphoonPathUp();
                    typhoonPathUp.code = getCodeList(down.typhoonList);
                    return typhoonPathUp.getNetObservable();
                })
                .flatMap((Function<PackMultiTyphoonPathDown, ObservableSource<TyphoonPathInfo>>) down ->
                        Observable.fromIterable(down.typhoonList))
                .toList();

    }

    /**
     * Joins the codes with commas and no trailing separator, e.g. codes 201 and 202 give
     * "201,202". A null list would throw on size().
     */
    private String getCodeList(List<TyphoonInfo> typhoonList) {
        String result = "";
        for (int i = 0; i < typhoonList.size(); i++) {
            TyphoonInfo typhoonInfo = typhoonList.get(i);
            if (i != 0) {
                result += "," + typhoonInfo.code;
            } else {
                result += typhoonInfo.code;
            }
        }
        return result;
    }

    @Override
    public Single<List<ColumnInfo>> requestLightMenu() {
        PackColumnUp packColumnUp = new PackColumnUp();
        // Fixed column type 26, so this is the same request as requestColumnByType("26").
        packColumnUp.column_type = "26";
        return packColumnUp.getNetSingle()
                .map(down -> down.arrcolumnInfo);
    }

    @Override
    public Single<List<ThirdMonitorInfo>> requestLightData(String flag) {
        PackMinhouLightUp lightUp = new PackMinhouLightUp();
        lightUp.flag = flag;
        // The area id 1066 is the same id that getMinhouDistrict keeps when filtering boundaries.
        lightUp.areaid = "1066";
        return lightUp
                .getNetSingle()
                .map(down -> down.list);
    }

    @Override
    public Single<List<MainYjxxInfo>> requestWarn() {
        PackYjxxIndexFbUp up = new PackYjxxIndexFbUp();
        // Same fixed area 1066 as the light data request.
        up.area = "1066";
        return up.getNetSingle()
                .map(down -> down.warnList);
    }

    @Override
    public Single<PackWarnPubDetailDown> requestWarnDetail(String id) {
        PackWarnPubDetailUp upDetail = new PackWarnPubDetailUp();
        upDetail.id = id;
        return upDetail.getNetSingle();
    }

    @Override
    public Single<List<FycxFbtLdBean>> requestRadar(String area_id) {
        PackFycxFbtLdUp packUp = new PackFycxFbtLdUp();
        packUp.area_id = area_id;
        packUp.img_type = "3";
        packUp.type = "10";
        return packUp.getNetSingle()
                .map(down -> down.info_list);
    }

    @Override
    public Single<List<ColumnInfo>> requestColumnByType(String column_type) {
        // General form of requestLightMenu: the column type comes from the caller, and the column
        // list is unwrapped from the response.
        PackColumnUp up = new PackColumnUp();
        up.column_type = column_type;
        return up.getNetSingle()
                .map(down -> down.arrcolumnInfo);
    }

    @Override
    public Single<PackMinhouSbtDown> requestSbt(String type, String falg) {
        PackMinhouSbtUp minhouSbtUp = new PackMinhouSbtUp();
        minhouSbtUp.type = type;
        minhouSbtUp.falg = falg;
        return minhouSbtUp.getNetSingle();
    }

    @Override
    public Single<List<MyDistrictItem>> getMinhouDis(Context context) {
        // This file's entries are read for name and lines only; no id or amapname is set.
        String filePath = "city_info/quh.json";
        return Single.just(filePath)
                .observeOn(Schedulers.io())
                .flatMap((Function<String, SingleSource<List<MyDistrictItem>>>) s -> {
                    InputStream inputStream;
                    // If the open fails the stream stays null. getStringFromStream then returns
                    // null, the emptiness check fails, and the Single errors, which
                    // onErrorReturnItem turns into an empty list.
                    try {
                        inputStream = context.getAssets().open(filePath);
                    } catch (IOException e) {
                        inputStream = null;
                        e.printStackTrace();
                    }

                    String response = getStringFromStream(inputStream);

                    if (!TextUtils.isEmpty(response)) {
                        JSONObject jsonObject = new JSONObject(response);
                        // A file without a "paths" array is treated as an error and so also ends
                        // as an empty list.
                        JSONArray jsonArray = jsonObject.optJSONArray("paths");
                        if (jsonArray == null) {
                            return Single.error(new NullPointerException());
                        }
                        List<MyDistrictItem> districtItemList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject city = jsonArray.optJSONObject(i);
                            if (city != null) {
                                MyDistrictItem districtItem = new MyDistrictItem();
                                districtItem.name = city.optString("name");
                                districtItem.lines = new ArrayList<>();
                                String points = city.optString("lines");
                                if (!TextUtils.isEmpty(points)) {
                                    // lines holds "lng,lat" pairs split by semicolons. For
                                    // "119.3,26.0;119.4,26.1" this adds LatLng(26.0,119.3) and
                                    // LatLng(26.1,119.4), swapping the order because LatLng takes
                                    // latitude first.
                                    String[] lines = points.split(";");
                                    for (String point : lines) {
                                        // 坐标格式为 "经度,纬度"
                                        String[] latlng = point.split(",");
                                        // Pieces without exactly two parts are skipped. A piece
                                        // that is not a number makes parseDouble throw, which
                                        // fails the whole Single and yields an empty list.
                                        if (latlng.length == 2) {
                                            LatLng latLng = new LatLng(Double.parseDouble(latlng[1]),
                                                    Double.parseDouble(latlng[0]));
                                            districtItem.lines.add(latLng);
                                        }
                                    }
                                }
                                // Entries whose lines are missing or empty are still added, with
                                // an empty point list.
                                districtItemList.add(districtItem);
                            }
                        }

                        // Copies every item unfiltered; unlike getMinhouDistrict, no id check is
                        // applied here.
                        List<MyDistrictItem> districts = new ArrayList<>();
                        for (MyDistrictItem value : districtItemList) {
                            districts.add(value);
                        }
                        return Single.just(districts);
                    } else {
                        return Single.error(new NullPointerException());
                    }
                })
                .onErrorReturnItem(new ArrayList<>());
    }

    @Override
    public Single<List<MyDistrictItem>> getMinhouDistrict(Context context) {
        // Same parsing as getMinhouDis, but this file also fills id and amapname, which the filter
        // below relies on.
        String filePath = "city_info/Fjcountrylines.json";
        return Single.just(filePath)
                .observeOn(Schedulers.io())
                .flatMap((Function<String, SingleSource<List<MyDistrictItem>>>) s -> {
                    InputStream inputStream;
                    try {
                        inputStream = context.getAssets().open(filePath);
                    } catch (IOException e) {
                        inputStream = null;
                        e.printStackTrace();
                    }

                    String response = getStringFromStream(inputStream);

                    if (!TextUtils.isEmpty(response)) {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.optJSONArray("paths");
                        if (jsonArray == null) {
                            return Single.error(new NullPointerException());
                        }
                        List<MyDistrictItem> districtItemList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject city = jsonArray.optJSONObject(i);
                            if (city != null) {
                                MyDistrictItem districtItem = new MyDistrictItem();
                                districtItem.id = city.optString("id");
                                districtItem.amapname = city.optString("amapname");
                                districtItem.name = city.optString("name");
                                districtItem.lines = new ArrayList<>();
                                String points = city.optString("lines");
                                if (!TextUtils.isEmpty(points)) {
                                    String[] lines = points.split(";");
                                    for (String point : lines) {
                                        // 坐标格式为 "经度,纬度"
                                        String[] latlng = point.split(",");
                                        if (latlng.length == 2) {
                                            LatLng latLng = new LatLng(Double.parseDouble(latlng[1]),
                                                    Double.parseDouble(latlng[0]));
                                            districtItem.lines.add(latLng);
                                        }
                                    }
                                }
                                districtItemList.add(districtItem);
                            }
                        }

                        List<MyDistrictItem> districts = new ArrayList<>();

                        // Keeps only items with id "1066". If none match, the result is an empty
                        // list delivered as success, and duplicate matches are all kept.
                        for (MyDistrictItem value : districtItemList) {
                            if (value != null && "1066".equals(value.id))
                                districts.add(value);
                        }
                        return Single.just(districts);
                    } else {
                        return Single.error(new NullPointerException());
                    }
                })
                .onErrorReturnItem(new ArrayList<>());
    }

    @Override
    public Single<PackMinhouStationDown> requestStation(String type, String falg) {
        PackMinhouStationUp stationUp = new PackMinhouStationUp();
        stationUp.type = type;
        stationUp.falg = falg;
        // Returns the whole station pack unchanged; callers read its fields themselves.
        return stationUp.getNetSingle();
    }

    @Override
    public Single<PackRainConditionDown> requestFloodStation(String falg) {
        PackRainConditionUp packUp = new PackRainConditionUp();
        packUp.falg = falg;
        // Only the falg field is set before the request is sent.
        return packUp.getNetSingle();
    }

    @Override
    public Single<PackMinhouForecastDown> requestMinhouForecast(String stationid, String type, String flag) {
        PackMinhouForecastUp forecastUp = new PackMinhouForecastUp();
        forecastUp.stationid = stationid;
        forecastUp.type = type;
        forecastUp.flag = flag;
        // Passes the three strings straight into the pack without checking them.
        return forecastUp.getNetSingle();
    }

    /**
     * Reads the whole stream as UTF-8 text and returns null only for a null stream. An empty file
     * gives "", which callers treat like a failure.
     */
    private String getStringFromStream(InputStream in) {
        if (in == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String line;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so lines are joined with no separator.
                sb.append(line);
            }
        } catch (UnsupportedEncodingException e) {
            // Read errors are only logged. The method then returns whatever text was read, and a
            // partial JSON text makes the caller's parse fail and fall back to an empty list.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    // Closing the reader also closes the InputStreamReader and the asset stream it
                    // wraps, so callers need not close the stream.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}
