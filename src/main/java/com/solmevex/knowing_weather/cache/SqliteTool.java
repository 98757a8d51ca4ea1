/*
 * Copies reference tables from a prebuilt SQLite file into Realm, through one shared instance that
 * holds the open database handle. openDB must open the file before any load call. Each public load
 * method calls a private reader, which selects every row of one table and maps the columns by
 * position onto Realm objects. The loader then wraps the list in a holder bean and writes it with
 * copyToRealmOrUpdate. When a reader fails or finds the database closed, it returns null, and the
 * loader then writes nothing.
 */
package com.solmevex.knowing_weather.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solmevex.knowing_weather.cache.bean.city.CityListAllBean;
import com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean;
import com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean;
import com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean;
import com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean;
import com.solmevex.knowing_weather.cache.bean.city.CityListViewBean;
import com.solmevex.knowing_weather.cache.bean.city.HighwayBean;
import com.solmevex.knowing_weather.cache.bean.city.HighwayListBean;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn;
import com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean;
import com.solmevex.knowing_weather.cache.bean.city.StationAllListBean;
import com.solmevex.knowing_weather.cache.bean.city.StationFJListBean;
import com.solmevex.knowing_weather.cache.bean.city.UnitListBean;
import com.solmevex.knowing_weather.cache.bean.city.WarnListBean;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * 加载sqlite数据库
 *
 */
public class SqliteTool {

    private Context context;
    // 数据库
    private SQLiteDatabase db = null;
    /**
     * The one shared instance. It is created on the first getInstance call, and the db handle it
     * holds is reused by every later caller.
     */
    private static SqliteTool sqlHolder;

    /**
     * Private so that getInstance is the only way to get an instance, which keeps a single db
     * handle.
     */
    private SqliteTool() {
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static SqliteTool getInstance() {
        if (sqlHolder == null) {
            sqlHolder = new SqliteTool();
        }
        return sqlHolder;
    }

    /**
     * 加载数据库，文件不存在时不打开
     */
    public void openDB(Context context, String pathStr) {
        // An already open handle is kept and the new path is ignored, so opening a second file
        // needs closeDB first. A handle that is null or closed falls through and is reopened.
        if (db != null) {
            if (db.isOpen()) {
                return;
            }
        }
        this.context = context;
        // 本地数据库路径
        File pathFile = new File(pathStr);
        // A missing file leaves db as it was, null on the first call, so openOrCreateDatabase
        // never makes an empty database at a wrong path. With db null, each reader's isOpen call
        // throws inside its try block, so the reader returns null and its loader writes nothing.
        if (!pathFile.exists())
            return;
        // 打开数据库
        db = SQLiteDatabase.openOrCreateDatabase(pathStr, null);
    }

    public void closeDB() {
        // Only an open handle is closed. db keeps the closed object, so a later openDB sees isOpen
        // false and opens the file again.
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    /**
     * 查询城市信息
     *
     * @param tableName
     * @return
     */
    private RealmList<PackLocalCity> getCityInfo(String tableName, boolean fjCity) {

        // Builds a PackLocalCity for each row of tableName and returns the list sorted. It returns
        // null when the database is not open or when any step throws, so a half-read table is
        // never returned.
        CityComparator comparator = new CityComparator();
        RealmList<PackLocalCity> cityList = new RealmList<>();
        // The table name is joined into the SQL text because query arguments cannot bind
        // identifiers. Every caller in this class passes a fixed literal.
        String sql = "SELECT * FROM " + tableName;
        Cursor cur = null;
        try {
            if (db.isOpen()) {
                cur = db.rawQuery(sql, null);

                // getColumnIndex returns -1 for a missing column, which lets one reader serve
                // tables with or without the CITY and LOCATION columns.
                int cityColumnIndex = cur.getColumnIndex("CITY");
                int locationColumnIndex = cur.getColumnIndex("LOCATION");

                // On an empty table, moveToFirst leaves the cursor after the last row, so the loop
                // is skipped and an empty list is returned, not null. The loader still writes that
                // empty list.
                cur.moveToFirst();
                while (!cur.isAfterLast()) {
                    PackLocalCity item = new PackLocalCity();
                    // Columns 0 to 5 are read by position, so every table passed here must start
                    // with ID, NAME, PARENT_ID, PINGYIN, PY and ISSAME, in that order.
                    item.realmSet$ID(cur.getString(0));
                    item.realmSet$NAME(cur.getString(1));
                    item.realmSet$PARENT_ID(cur.getString(2));
                    item.realmSet$PINGYIN(cur.getString(3));
                    item.realmSet$PY(cur.getString(4));
                    item.realmSet$ISSAME(cur.getString(5));
                    // Set true by the three city_lv loaders and false by the province, citylist,
                    // live_city and travel_city loaders.
                    item.realmSet$isFjCity(fjCity);

                    // 表中有CITY列时读取上级城市
                    if (cityColumnIndex != -1) {
                        item.realmSet$CITY(cur.getString(cityColumnIndex));
                    } else {
                        // An empty string rather than null is stored when the table has no CITY
                        // column.
                        item.realmSet$CITY("");
                    }

                    // 城市经纬度
                    if (locationColumnIndex != -1) {
                        String lonlat = cur.getString(locationColumnIndex);
                        if (!TextUtils.isEmpty(lonlat)) {
                            // LOCATION holds longitude first, then latitude. For example,
                            // "118.5,25.0" gives lon 118.5 and lat 25.0.
                            String[] lonlatArray = lonlat.split(",");
                            // A value without exactly one comma leaves both coordinates at
                            // whatever PackLocalCity holds by default.
                            if (lonlatArray.length == 2) {
                                // The NaN defaults record a bad number. If the first part fails to
                                // parse, both stay NaN. If only the second fails, lon is kept and
                                // lat stays NaN.
                                double lon = Double.NaN, lat = Double.NaN;
                                try {
                                    lon = Double.parseDouble(lonlatArray[0]);
                                    lat = Double.parseDouble(lonlatArray[1]);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                item.realmSet$stationLon(lon);
                                item.realmSet$stationLat(lat);
                            }
                        }
                    }

                    cityList.add(item);
                    cur.moveToNext();
                }
                // Collections.sort is stable, so ISSAME "1" rows move to the front while each
                // group keeps its table order.
                Collections.sort(cityList, comparator);
                return cityList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return null;
    }

    /**
     * 加载CityListLv1Bean
     *
     * @param realm
     */
    public void loadCityListLv1List(Realm realm) {
        // Each loader writes through copyToRealmOrUpdate, which Realm accepts only inside a write
        // transaction, so the caller must have begun one on realm.
        RealmList<PackLocalCity> list = getCityInfo("city_lv1", true);
        if (list == null) {
            return;
        }
        CityListLv1Bean bean = new CityListLv1Bean();
        bean.realmSet$cityListLv1(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载CityListLv2Bean
     *
     * @param realm
     */
    public void loadCityListLv2List(Realm realm) {
        RealmList<PackLocalCity> list = getCityInfo("city_lv2", true);
        if (list == null) {
            return;
        }
        CityListLv2Bean bean = new CityListLv2Bean();
        bean.realmSet$cityListLv2(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载CityListLv3Bean
     *
     * @param realm
     */
    public void loadCityListLv3List(Realm realm) {
        RealmList<PackLocalCity> list = getCityInfo("city_lv3", true);
        if (list == null) {
            return;
        }
        CityListLv3Bean bean = new CityListLv3Bean();
        bean.realmSet$cityListLv3(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载ProvinceListBean
     *
     * @param realm
     */
    public void loadProvinceList(Realm realm) {
        RealmList<PackLocalCity> list = getCityInfo("provinces", false);
        if (list == null) {
            return;
        }
        ProvinceListBean bean = new ProvinceListBean();
        bean.realmSet$province(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载CityListAllBean
     *
     * @param realm
     */
    public void loadAllcityInfo(Realm realm) {
        RealmList<PackLocalCity> list = getCityInfo("citylist", false);
        if (list == null) {
            return;
        }
        CityListAllBean bean = new CityListAllBean();
        bean.realmSet$allCityList(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载CityListLiveBean
     *
     * @param realm
     */
    public void loadLiveCityList(Realm realm) {
        RealmList<PackLocalCity> list = getCityInfo("live_city", false);
        if (list == null) {
            return;
        }
        CityListLiveBean bean = new CityListLiveBean();
        bean.realmSet$liveCityList(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载CityListViewBean
     *
     * @param realm
     */
    public void loadViewCityList(Realm realm) {
        RealmList<PackLocalCity> list = getCityInfo("travel_city", false);
        if (list == null) {
            return;
        }
        CityListViewBean bean = new CityListViewBean();
        bean.realmSet$viewCityList(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载预警代码
     *
     * @return
     */
    private RealmList<PackLocalWarn> getWarnInfo() {
        // Reads the warn table by position as TYPE, LEVEL_STR and ICO. Like the city reader, it
        // returns an empty list for an empty table and null on failure.
        RealmList<PackLocalWarn> list = new RealmList<>();
        Cursor cur = null;
        try {
            if (db.isOpen()) {
                String name = "warn";
                String colums = "SELECT * FROM " + name;
                cur = db.rawQuery(colums, null);
                cur.moveToFirst();

                while (!cur.isAfterLast()) {
                    PackLocalWarn item = new PackLocalWarn();
                    item.realmSet$TYPE(cur.getString(0));
                    item.realmSet$LEVEL_STR(cur.getString(1));
                    item.realmSet$ICO(cur.getString(2));
                    list.add(item);
                    cur.moveToNext();
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return null;
    }

    /**
     * 加载WarnListBean
     *
     * @param realm
     */
    public void loadWarnList(Realm realm) {
        RealmList<PackLocalWarn> list = getWarnInfo();
        // getWarnInfo returns null when the database is closed or unreadable, so the stored list
        // stays as it was. The unit, station and highway loads behave the same way.
        if (list == null) {
            return;
        }
        WarnListBean bean = new WarnListBean();
        bean.realmSet$warnList(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载精细化地市地区
     *
     * @return
     */
    private RealmList<PackLocalCityUnit> getUnitInfo() {
        // Reads the city_unit table as pairs of CITY and UNIT from its first two columns.
        RealmList<PackLocalCityUnit> list = new RealmList<>();
        Cursor cur = null;
        try {
            if (db.isOpen()) {
                String name = "city_unit";
                String colums = "SELECT * FROM " + name;
                cur = db.rawQuery(colums, null);
                cur.moveToFirst();

                while (!cur.isAfterLast()) {
                    PackLocalCityUnit item = new PackLocalCityUnit();
                    item.realmSet$CITY(cur.getString(0));
                    item.realmSet$UNIT(cur.getString(1));
                    list.add(item);
                    cur.moveToNext();
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return null;
    }

    /**
     * 加载精细化地市地区
     */
    public void loadUnitList(Realm realm) {
        RealmList<PackLocalCityUnit> list = getUnitInfo();
        if (list == null) {
            return;
        }
        UnitListBean bean = new UnitListBean();
        bean.realmSet$unitList(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 获取观测站信息
     *
     * @return
     */
    private RealmList<PackLocalStation> getStaitonInfo(String tableName) {
        // The station tables give ID, STATIONID, STATIONNAME, LONGITUDE and LATITUDE in their
        // first five columns. The coordinates are stored as strings, unparsed, unlike the city and
        // highway readers.
        RealmList<PackLocalStation> list = new RealmList<>();
        String sql = "SELECT * FROM " + tableName;
        Cursor cur = null;
        try {
            if (db.isOpen()) {
                cur = db.rawQuery(sql, null);
                cur.moveToFirst();

                while (!cur.isAfterLast()) {
                    PackLocalStation item = new PackLocalStation();
                    item.realmSet$ID(cur.getString(0));
                    item.realmSet$STATIONID(cur.getString(1));
                    item.realmSet$STATIONNAME(cur.getString(2));
                    item.realmSet$LONGITUDE(cur.getString(3));
                    item.realmSet$LATITUDE(cur.getString(4));
                    list.add(item);
                    cur.moveToNext();
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return null;
    }

    /**
     * 获取高速信息
     *
     * @return
     */
    private RealmList<HighwayBean> getHighway() {
        // In traffic_highway, column 3 is latitude and column 4 is longitude, the reverse of the
        // longitude-first order in the city LOCATION column.
        RealmList<HighwayBean> list = new RealmList<>();
        Cursor cur = null;
        try {
            if (db.isOpen()) {
                String name = "traffic_highway";
                String colums = "SELECT * FROM " + name;
                cur = db.rawQuery(colums, null);
                cur.moveToFirst();

                while (!cur.isAfterLast()) {
                    HighwayBean item = new HighwayBean();
                    item.realmSet$ID(cur.getString(0));
                    item.realmSet$NAME(cur.getString(1));
                    item.realmSet$SEARCH_NAME(cur.getString(2));
                    String lat = cur.getString(3);
                    String lon = cur.getString(4);
                    // If the latitude fails to parse, the longitude line is skipped too. A null
                    // cell makes parseDouble throw a NullPointerException, which this catch also
                    // takes. In both cases the row is still added, with its coordinates unset.
                    try {
                        item.realmSet$SHOW_LATITUDE(Double.parseDouble(lat));
                        item.realmSet$SHOW_LONGITUDE(Double.parseDouble(lon));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    item.realmSet$IMAGE_PATH(cur.getString(5));
                    item.realmSet$DETAIL_IMAGE(cur.getString(6));
                    list.add(item);
                    cur.moveToNext();
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return null;
    }

    /**
     * 加载福建省内观测站信息
     *
     * @param realm
     */
    public void loadFjStationList(Realm realm) {
        // The same reader serves both station loaders, which differ only in table name and holder
        // bean.
        RealmList<PackLocalStation> list = getStaitonInfo("station");
        if (list == null) {
            return;
        }
        StationFJListBean bean = new StationFJListBean();
        bean.realmSet$fjStationList(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载全国观测站信息
     *
     * @param realm
     */
    public void loadAllStationList(Realm realm) {
        RealmList<PackLocalStation> list = getStaitonInfo("station_country");
        if (list == null) {
            return;
        }
        StationAllListBean bean = new StationAllListBean();
        bean.realmSet$allStationList(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 加载高速数据
     *
     * @param realm
     */
    public void loadHighway(Realm realm) {
        RealmList<HighwayBean> list = getHighway();
        if (list == null) {
            return;
        }
        HighwayListBean bean = new HighwayListBean();
        bean.realmSet$highwayList(list);
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * 实现city列表的排序功能，将ISSAME为1的排到最前面
     */
    private class CityComparator implements Comparator<PackLocalCity> {
        @Override
        public int compare(PackLocalCity object1, PackLocalCity object2) {
            // A row whose ISSAME is "1" comes before one that is not. Both or neither being "1"
            // counts as equal.
            boolean same1 = "1".equals(object1.realmGet$ISSAME());
            boolean same2 = "1".equals(object2.realmGet$ISSAME());
            if (same1 == same2) {
                return 0;
            }
            return same1 ? -1 : 1;
        }
    }

}
