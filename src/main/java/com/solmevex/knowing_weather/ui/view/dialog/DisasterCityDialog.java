/*
 * Lets the user pick a city from a two-level list built from the user's assigned areas. init()
 * sets up the controls and starts two chained requests: first the user's area list, then a city
 * catalogue whose channel-8 entry names a JSON file. That file is downloaded on an IO thread, with
 * a bundled asset used if the download fails or stalls. The parsed rows and the first area's type
 * then fill cityLv1List and cityLv2List on the main thread. showDialog() copies level 1 into the
 * displayed cityList, and tapping a row either opens its children or reports the row through
 * DialogCallback and closes the dialog.
 */
package com.solmevex.knowing_weather.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListDown;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListUp;
import com.solmevex.knowing_weather.net.pack.disaster.FzAreaInfo;
import com.solmevex.knowing_weather.net.pack.disaster.FzAreaSubInfo;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterAreaDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterAreaUp;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterCityAdapter;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisasterCityDialog
        extends Dialog {

    private View btnBack;
    private View btnCancel;
    private View btnClose;
    private DialogCallback callback;
    DisasterCityAdapter cityAdapter;
    RecyclerView rvCity;
    /**
     * cityList is the list the adapter shows, cityLv1List holds the top level, and cityLv2List is
     * the pool of children, matched to a parent by PARENT_ID.
     */
    private List<PackLocalCity> cityList = new ArrayList<>();
    private List<PackLocalCity> cityLv1List = new ArrayList<>();
    private List<PackLocalCity> cityLv2List = new ArrayList<>();

    /**
     * "1" while the top level is shown and "2" after opening a row's children; a click while "2"
     * is always a final pick.
     */
    private String flag = "1";
    // 地市及以下 = 3
    // 地市 = 2
    private String unit = "";

    /**
     * The layout is set here so that findViewById in init() finds the views. init() must run
     * before showDialog(), because cityAdapter is created in initView.
     */
    public DisasterCityDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        setContentView(R.layout.layout_disaster_city_dialog2);
    }

    /**
     * The view must come first so that cityAdapter exists before the request results arrive.
     */
    public void init() {
        initView();
        initData();
    }

    private void initView() {
        btnBack = findViewById(R.id.btn_back);
        btnCancel = findViewById(R.id.cancel);
        // Hiding the back button lets the next showDialog start at level 1 without it.
        btnCancel.setOnClickListener(view -> {
            goneBtnBack();
            this.dismiss();
        });
        btnClose = findViewById(R.id.close_btn);
        btnClose.setOnClickListener(view -> this.dismiss());
        TextView title = findViewById(R.id.title);
        title.setText("选择城市");
        rvCity = findViewById(R.id.rv_city);
        rvCity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        cityAdapter = new DisasterCityAdapter(cityList);
        cityAdapter.setClick((position, city) -> {
            if (city == null) {
                return;
            }
            // Children are looked up in cityLv2List by the tapped row's ID.
            List<PackLocalCity> townListByParendId = getTownListByParendId(city.realmGet$ID());
            // 显示下一级
            if ("1".equals(flag) && townListByParendId != null && townListByParendId.size() > 0) {
                cityList.clear();
                if (!"3".equals(unit)) {
                    cityList.add(city);
                }
                cityList.addAll(townListByParendId);
                cityAdapter.notifyDataSetChanged();
                showBtnBack();
                // The listener is replaced on each drill-down and restores the level-1 rows, so no
                // state from the previous level is kept.
                getBackButton().setOnClickListener(view1 -> {
                    flag = "1";
                    cityList.clear();
                    cityList.addAll(cityLv1List);
                    cityAdapter.notifyDataSetChanged();
                    goneBtnBack();
                });
                // This is set after the list switch, so the next tap in the child list is treated
                // as a selection.
                flag = "2";
                return;
            }
            // This reset makes a later reopen start at level 1.
            flag = "1";
            if (callback != null) {
                callback.onItemClick(position, city);
            }
            goneBtnBack();
            this.dismiss();
        });
        rvCity.setAdapter(cityAdapter);
    }

    private void initData() {
        requestAreaList();
    }

    /**
     * This always reopens at the top level, discarding any drill-down that was left open.
     */
    public void showDialog() {
        flag = "1";
        cityList.clear();
        cityList.addAll(cityLv1List);
        cityAdapter.notifyDataSetChanged();
        show();
    }

    public void showBtnBack() {
        btnBack.setVisibility(View.VISIBLE);
    }

    public void goneBtnBack() {
        btnBack.setVisibility(View.GONE);
    }

    public View getBackButton() {
        return btnBack;
    }


    /**
     * Builds a new list of copies of the cityLv2List entries whose PARENT_ID equals parendId; it
     * is empty when nothing matches.
     */
    private List<PackLocalCity> getTownListByParendId(String parendId) {
        List<PackLocalCity> list = new ArrayList<>();
        List<PackLocalCity> packLocalCities = cityLv2List;
        for (PackLocalCity city : packLocalCities) {
            if (parendId.equals(city.realmGet$PARENT_ID())) {
                list.add(city.copy());
            }
        }
        return list;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Without stored user info or a non-empty user_id, no request is sent, both level lists stay
     * empty and no callback fires.
     */
    private void requestAreaList() {
        PackDisasterAreaUp up = new PackDisasterAreaUp();
        PhotoUserInfo serviceInfo = UserInfoTool.getServiceInfo();
        if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.realmGet$user_id())) {
            up.user_id = serviceInfo.realmGet$user_id();
            up.getNetData(new RxCallbackAdapter<PackDisasterAreaDown>() {
                @Override
                public void onNext(PackDisasterAreaDown down) {
                    super.onNext(down);
                    if (down == null) {
                        return;
                    }
                    updateAreaList(down.info_list);
                }
            });
        }
    }

    /**
     * A null area list stops the chain silently, so neither onInited nor onFail is called.
     */
    private void updateAreaList(List<FzAreaInfo> areaList) {
        if (areaList == null) {
            return;
        }
        PackCityListUp up = new PackCityListUp();
        up.app_type = "2";
        up.getNetData(new RxCallbackAdapter<PackCityListDown>() {
            @Override
            public void onNext(PackCityListDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                // The download runs on an IO thread. Any error, or no result within 5 seconds, is
                // replaced by the asset JSON, and the result is then handled on the main thread so
                // that the lists and callbacks are touched there.
                Observable.just(down.info_list)
                        .observeOn(Schedulers.io())
                        .flatMap(cityDbList -> {
                            // Only entries with channel_id 8 are tried. The first one that yields
                            // non-empty text returns at once, and later entries are not read.
                            for (CityDBInfo dbInfo : down.info_list) {
                                if (dbInfo.realmGet$channel_id() == 8) {
                                    String jsonTxt = null;
                                    String filePath = "http://data.example:8099/ftp/" + dbInfo.realmGet$url();
                                    DataInputStream inputStream = null;
                                    try {
                                        URL url = new URL(filePath);
                                        URLConnection conn = url.openConnection();
                                        int length = conn.getContentLength();
                                        inputStream = new DataInputStream(conn.getInputStream());
                                        // An unknown length (-1) skips reading this entry, and the
                                        // loop moves on to the next one.
                                        if (length >= 0) {
                                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                                            byte[] buffer = new byte[8192];
                                            int remaining = length;
                                            // Reads exactly length bytes in chunks of up to 8192.
                                            // For example, 20000 bytes take at least three reads
                                            // (8192, 8192, 3616) if each read fills its request.
                                            // An early end of stream throws EOFException instead
                                            // of returning partial text.
                                            while (remaining > 0) {
                                                int n = inputStream.read(buffer, 0, Math.min(buffer.length, remaining));
                                                if (n < 0) {
                                                    throw new EOFException();
                                                }
                                                out.write(buffer, 0, n);
                                                remaining -= n;
                                            }
                                            jsonTxt = new String(out.toByteArray(), "UTF-8");
                                            if (!TextUtils.isEmpty(jsonTxt)) {
                                                // A JSONException thrown here also leaves the lambda
                                                // as an error and so reaches the asset fallback.
                                                JSONObject jsonObject = new JSONObject(jsonTxt);
                                                return Observable.just(jsonObject);
                                            }
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        return Observable.error(e);
                                    } finally {
                                        if (inputStream != null) {
                                            inputStream.close();
                                        }
                                    }
                                }
                            }
                            // Reached when no channel-8 entry produced text, so the pipeline falls
                            // back to the asset JSON.
                            return Observable.error(new RuntimeException("json下载失败"));
                        })
                        .timeout(5, TimeUnit.SECONDS)
                        .onErrorReturn((Throwable e) -> getTownListFromAssets())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(object -> {
                            List<PackLocalCity> cityListFromJSON = getCityListFromJSON(object);
                            // With an empty area list, onFail is reported and neither level list
                            // is changed.
                            if (areaList.size() > 0) {
                                // Only the first area's type decides the layout, although the type
                                // "2" branches read every area in the list.
                                FzAreaInfo fzAreaInfo = areaList.get(0);
                                if (callback != null) {
                                    // onInited runs before the lists below are rebuilt, so reading
                                    // them inside the callback sees their previous contents. None
                                    // of these changes reach the screen until showDialog copies
                                    // cityLv1List into cityList. An area_type other than "1" or
                                    // "2" leaves both lists unchanged.
                                    callback.onInited(fzAreaInfo);
                                }
                                // Type "1": level 1 is the province with ID 25169, if the local
                                // database has it, followed by the database's level-1 cities, and
                                // every row of the downloaded JSON serves as a possible child.
                                if (fzAreaInfo.area_type.equals("1")) {
                                    unit = "1";
                                    cityLv1List.clear();
                                    PackLocalCity fujian = ZtqCityDB.getInstance().getProvinceById("25169");
                                    if (fujian != null) {
                                        cityLv1List.add(fujian);
                                    }
                                    cityLv1List.addAll(ZtqCityDB.getInstance().getLv1CityList());
                                    cityLv2List.clear();
                                    cityLv2List.addAll(cityListFromJSON);
                                } else if (fzAreaInfo.area_type.equals("2")) {
                                    // Type "2" with sub areas: each area becomes a level-1 row,
                                    // and its sub areas become children linked by the area's ID.
                                    if (fzAreaInfo.sub_list != null && fzAreaInfo.sub_list.size() > 0) {
                                        unit = "3";
                                        cityLv1List.clear();
                                        cityLv2List.clear();
                                        for (FzAreaInfo originCity : areaList) {
                                            PackLocalCity ztqCity = new PackLocalCity();
                                            ztqCity.realmSet$ID(originCity.area_id);
                                            ztqCity.realmSet$NAME(originCity.name);
                                            cityLv1List.add(ztqCity);
                                            for (FzAreaSubInfo subInfo : originCity.sub_list) {
                                                PackLocalCity ztqTown = new PackLocalCity();
                                                ztqTown.realmSet$ID(subInfo.area_id);
                                                ztqTown.realmSet$NAME(subInfo.name);
                                                ztqTown.realmSet$PARENT_ID(originCity.area_id);
                                                cityLv2List.add(ztqTown);
                                            }
                                        }
                                    } else {
                                        // Type "2" without sub areas: the areas become level-1
                                        // rows under parent 25169. Their children come from JSON
                                        // rows whose parent_id equals an area_id.
                                        unit = "2";
                                        cityLv1List.clear();
                                        for (FzAreaInfo areaInfo : areaList) {
                                            PackLocalCity ztqCity = new PackLocalCity();
                                            ztqCity.realmSet$ID(areaInfo.area_id);
                                            ztqCity.realmSet$NAME(areaInfo.name);
                                            ztqCity.realmSet$PARENT_ID("25169");
                                            cityLv1List.add(ztqCity);
                                        }
                                        cityLv2List.clear();
                                        cityLv2List.addAll(cityListFromJSON);
                                    }
                                }
                            } else {
                                callback.onFail();
                            }
                        })
                        .subscribe();
            }
        });
    }

    /**
     * Reads the bundled asset line by line and parses it. It returns null if reading or parsing
     * fails, and closes both streams in either case.
     */
    private JSONObject getTownListFromAssets() {
        InputStream inputStream = null;
        BufferedReader fReader = null;
        try {
            inputStream = getContext().getAssets().open("city_info/fzjz.json");
            fReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String s = null;
            while ((s = fReader.readLine()) != null) {
                // A newline is appended after each line, which keeps the line breaks and leaves
                // the JSON unchanged.
                stringBuilder.append(s).append('\n');
            }
            JSONObject jsonObject = new JSONObject(stringBuilder.toString());
            return jsonObject;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fReader != null) {
                    fReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Converts each object in the "row" array into a city. A missing array gives an empty list,
     * and entries that are not objects are skipped. Missing keys become empty strings through
     * optString: for example, {"row":[{"area_id":"1","name":"A"}]} gives one city with ID "1",
     * name "A" and PARENT_ID "".
     */
    private List<PackLocalCity> getCityListFromJSON(JSONObject object) {
        List<PackLocalCity> list = new ArrayList<>();
        JSONArray jsonArray = object.optJSONArray("row");
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject row = jsonArray.optJSONObject(i);
            if (row != null) {
                PackLocalCity ztqCity = new PackLocalCity();
                ztqCity.realmSet$ID(row.optString("area_id"));
                ztqCity.realmSet$NAME(row.optString("name"));
                ztqCity.realmSet$PARENT_ID(row.optString("parent_id"));
                ztqCity.realmSet$PINGYIN(row.optString("pin_yin"));
                ztqCity.realmSet$PY(row.optString("py"));
                ztqCity.realmSet$CITY(row.optString("city"));
                list.add(ztqCity);
            }
        }
        return list;
    }

    /**
     * Builds a city from a sub area with the given parent ID, the same mapping the type "2" branch
     * performs inline.
     */
    private PackLocalCity fzToCity(FzAreaSubInfo info, String parentId) {
        PackLocalCity ztqCity = new PackLocalCity();
        ztqCity.realmSet$NAME(info.name);
        ztqCity.realmSet$ID(info.area_id);
        ztqCity.realmSet$PARENT_ID(parentId);
        return ztqCity;
    }

    /**
     * onInited receives the first area once data arrives, onItemClick receives the final pick just
     * before the dialog closes, and onFail reports an empty area list.
     */
    public interface DialogCallback {
        void onInited(FzAreaInfo fzAreaInfo);
        void onItemClick(int adapterPosition, PackLocalCity city);
        void onFail();
    }
}
