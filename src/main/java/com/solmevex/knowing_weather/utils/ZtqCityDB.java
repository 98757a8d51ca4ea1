/*
 * Serves as the app's single access point to its city, station, warning-area and highway reference
 * data, and to the user's own city choices, all kept in the default Realm database. At startup,
 * init picks an SQLite file and has SqliteTool read it into Realm inside one transaction. The file
 * is either a downloaded one whose name and size match the cached publish info, or a fresh copy of
 * the bundled asset. Each later query opens its own Realm instance, finds the single holder bean
 * for a list, filters that list, passes the hits through RealmUtils.unmanage and closes the
 * instance before returning. Writers open a Realm instance, start a transaction, upsert with
 * copyToRealmOrUpdate and commit, cancelling any transaction an exception left open. setUmeng
 * loads an event table from a raw resource on first use and reports matches to the Umeng analytics
 * agent.
 */
package com.solmevex.knowing_weather.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.SqliteTool;
import com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean;
import com.solmevex.knowing_weather.cache.bean.city.CityListAllBean;
import com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean;
import com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean;
import com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean;
import com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean;
import com.solmevex.knowing_weather.cache.bean.city.CityListViewBean;
import com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean;
import com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean;
import com.solmevex.knowing_weather.cache.bean.city.HighwayBean;
import com.solmevex.knowing_weather.cache.bean.city.HighwayListBean;
import com.solmevex.knowing_weather.cache.bean.city.MainCityBean;
import com.solmevex.knowing_weather.cache.bean.city.MainCityListBean;
import com.solmevex.knowing_weather.cache.bean.city.MapBean;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;
import com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean;
import com.solmevex.knowing_weather.cache.bean.city.StationAllListBean;
import com.solmevex.knowing_weather.cache.bean.city.StationFJListBean;
import com.solmevex.knowing_weather.cache.bean.city.UnitListBean;
import com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean;
import com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean;
import com.solmevex.knowing_weather.cache.bean.db.DBFileCache;
import com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListDown;
import com.solmevex.knowing_weather.net.pack.citylist.PackCityListUp;
import com.solmevex.knowing_weather.utils.appwidget.AppWidgetTool;
import com.umeng.analytics.MobclickAgent;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps no city data in its own fields. Apart from DBContentLength and the cached event table, all
 * state lives in Realm, so every caller reads and writes the same persisted lists.
 */
public class ZtqCityDB {

    /**
     * Created on first use by getInstance. The private constructor means getInstance is the only
     * way other classes obtain an object of this type.
     */
    private static ZtqCityDB instance;
    private ZtqCityDB() {
    }
    /**
     * Returns the same object on every call after the first, so a value such as DBContentLength
     * set through one caller is seen by all later callers.
     */
    public static ZtqCityDB getInstance() {
        if (instance == null) {
            instance = new ZtqCityDB();
        }
        return instance;
    }

    private Context mContext;

    /**
     * Must run before any query, because the lists the query methods read are created here. Throws
     * RuntimeException when no non-empty database file can be produced.
     */
    public void init(Context context) throws RuntimeException {
        mContext = context;
        // initDB returns either a downloaded file whose name and size match, or the directory's
        // pcs.db freshly copied from the assets.
        File file = initDB(context);
        // A zero-length file is what getCityDBAsset leaves behind when the copy fails right after
        // createNewFile, because that method only prints the IOException. File.length also returns
        // 0 for a file that does not exist.
        if (file == null || file.length() == 0) {
            throw new RuntimeException("loading db file error!");
        }
        String path = file.getAbsolutePath();
        long length = file.length();
        // The cache key joins a fixed prefix, the absolute path and the byte length with '#', so a
        // different file or a file of a different size gives a different key. The import below
        // runs only when DBFileCache.update returns true for this key.
        boolean success = DBFileCache.update("com.solmevex.knowing_weather#4.0.11#"
                + path
                + "#" + length);
        // When update returns false the method returns without importing, and Realm keeps whatever
        // it already holds.
        if (!success) {
            return;
        }

        // Marks the start of the timing printed at the end. The timing covers opening SQLite and
        // all eight loads.
        long start = System.currentTimeMillis();
        // Passing the length check above already implies the file exists, because a missing file
        // reports length 0.
        if (file.exists()) {
            final SqliteTool tool = SqliteTool.getInstance();
            // SqliteTool opens the SQLite file by its path. The finally block closes it whether or
            // not the loads succeed.
            tool.openDB(context, file.getPath());
            final Realm mrealm = Realm.getDefaultInstance();
            if (mrealm == null) {
                return;
            }
            try {
                // All eight loads share one transaction. If any of them throws, the catch only
                // prints the exception and finally cancels the transaction, so Realm gets none of
                // this run's changes.
                mrealm.beginTransaction();
                // Loads run in this order: level-1 cities, provinces, all cities, live cities,
                // view cities, warning areas, units, highways. Each load receives the same Realm
                // instance.
                tool.loadCityListLv1List(mrealm);
                tool.loadProvinceList(mrealm);
                tool.loadAllcityInfo(mrealm);
                tool.loadLiveCityList(mrealm);
                tool.loadViewCityList(mrealm);
                tool.loadWarnList(mrealm);
                tool.loadUnitList(mrealm);
                tool.loadHighway(mrealm);
                // Commit is reached only after every load has returned. An exception jumps to
                // catch, and the transaction stays open until finally cancels it.
                mrealm.commitTransaction();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Releases the SQLite handle first, then rolls back any uncommitted transaction,
                // then closes the Realm instance.
                tool.closeDB();
                if (mrealm.isInTransaction()) {
                    mrealm.cancelTransaction();
                }
                if (!mrealm.isClosed()) {
                    mrealm.close();
                }
            }
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        // Prints the elapsed milliseconds for the import to standard output.
        System.out.println("ztqcitydb time : " + time);
    }

    /**
     * 已下载数据库文件的预期大小，文件名和大小都匹配时才使用该文件
     */
    private long DBContentLength;
    /**
     * Must be called before init for a downloaded file to be chosen, because initDB compares each
     * candidate file's length with this value. With the default of 0, only an empty file would
     * match.
     */
    public void setDBContentLength(long length) {
        DBContentLength = length;
    }

    /**
     * 初始化数据库文件存放路径
     * @param context
     * @return
     */
    private File initDB(Context context) {
        // dbPath is used as a directory and pcs.db is appended directly to it, so the value from
        // PcsGetPathValue is expected to end with a path separator.
        String dbPath = PcsGetPathValue.getCityDBPath();
        String dp = dbPath + "pcs.db";
        File f = new File(dp);
        // From here on f points at the directory. The bundled-file path dp is reused only when a
        // copy has to be made.
        f = new File(dbPath);
        //目录不存在
        if (!f.exists()) {
            // A missing directory means nothing has been downloaded. The directory is created and
            // the bundled database is copied into pcs.db.
            f.mkdirs();
            f = new File(dp);
            getCityDBAsset(f, context);
        } else {
            //根据缓存的发布时间查找已下载且大小匹配的数据库文件
            PackCityListUp packCityListUp = new PackCityListUp();
            // Reads the cached city-list response. When no cache exists, the code skips to the
            // fallback that empties the directory and copies the bundled file.
            PackCityListDown down = packCityListUp.getCacheData();
            if (down != null) {
                String pubTime = "";
                // Only an entry with channel_id 0 supplies the publish time. If several entries
                // have it, the last one wins. If none does, pubTime stays empty and no downloaded
                // file is considered.
                for (CityDBInfo info : down.info_list) {
                    if (info.realmGet$channel_id() == 0) {
                        pubTime = info.realmGet$pub_time();
                    }
                }
                if (!TextUtils.isEmpty(pubTime)) {
                    // The expected file name is pcs, then the publish time, then .db. For example,
                    // a pub_time of 123 gives pcs123.db.
                    String fileName = "pcs" +  pubTime + ".db";
                    // Scans the directory's files in listing order. The first file whose name
                    // equals fileName and whose length equals DBContentLength is returned as is,
                    // with no copy made.
                    File[] files = f.listFiles();
                    for (File cur : files) {
                        if (cur.getName().equals(fileName)) {
                            // A file whose name matches but whose size differs, such as a partial
                            // download, is passed over, so the fallback below runs.
                            if (cur.length() == DBContentLength) {
                                return cur;
                            }
                        }
                    }
                }
            }
            //没有匹配的文件，则清空目录并复制安装包内置文件
            CommonUtils.deleteAllFile(f);
            f = new File(dp);
            getCityDBAsset(f, context);
        }
        // Here f is always the directory's pcs.db after a copy. The matched-download case has
        // already returned inside the loop.
        return f;
    }

    /**
     * 获取打包进安装包的数据库文件
     * @param f
     * @param context
     */
    public void getCityDBAsset(File f, Context context) {
        // Copies city_info/pcs.db from the APK assets to f. IOExceptions are printed and
        // swallowed, so a failed copy can leave f empty, which init then rejects by its zero
        // length.
        try {
            // createNewFile does nothing if f already exists. The FileOutputStream below truncates
            // the file either way.
            f.createNewFile();
            InputStream is = context.getResources().getAssets()
                    .open("city_info/pcs.db");
            OutputStream os = new FileOutputStream(f);// 取得文件输出流
            byte buffer[] = new byte[1024];
            //读取文件
            while (true) {
                // read returns the number of bytes read, or -1 at end of stream. Only the first
                // temp bytes of the 1024-byte buffer are written, so a short last read of 300
                // bytes writes exactly 300.
                int temp = is.read(buffer);
                if (temp == -1) {
                    break;
                }
                //写入到要输出的文件中
                os.write(buffer, 0, temp);
            }
            is.close();
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置主城市
     *
     * @param packLocalCity
     */
    public void setMainCity(PackLocalCity packLocalCity) {
        // A null city is ignored outright, so neither the push tag nor the widgets are touched.
        if (packLocalCity == null) {
            return;
        }
        final Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return;
        }
        try {
            mrealm.beginTransaction();
            // Upserts a new MainCityBean holding the city. getMainCity later reads back whichever
            // MainCityBean findFirst returns.
            MainCityBean bean = new MainCityBean();
            bean.realmSet$mainCity(packLocalCity);
            mrealm.copyToRealmOrUpdate(bean);
            mrealm.commitTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mrealm.isInTransaction()) {
                mrealm.cancelTransaction();
            }
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        //进行主城市推送
        ZtqPushTool.getInstance().setPushTag(packLocalCity);
        //更新widget
        AppWidgetTool.updateAllWidget();
    }

    /**
     * Returns a detached copy of the stored main city, or null when no main city has ever been
     * set.
     */
    public PackLocalCity getMainCity() {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        PackLocalCity packLocalCity = null;
        MainCityBean bean = mrealm.where(MainCityBean.class).findFirst();
        // The unmanage call comes before close because a managed Realm object cannot be read once
        // its instance is closed. The returned city is the field of the detached bean.
        bean = RealmUtils.unmanage(bean);
        mrealm.close();
        if (bean == null) {
            return packLocalCity;
        }
        return bean.realmGet$mainCity();
    }

    /**
     * Uses the same upsert steps as setMainCity, but stores the city in a MapBean and triggers no
     * push or widget update.
     */
    public void setMapCity(PackLocalCity packLocalCity) {

        if (packLocalCity == null) {
            return;
        }
        final Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return;
        }
        try {
            mrealm.beginTransaction();
            MapBean bean = new MapBean();
            bean.realmSet$mapcity(packLocalCity);
            mrealm.copyToRealmOrUpdate(bean);
            mrealm.commitTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mrealm.isInTransaction()) {
                mrealm.cancelTransaction();
            }
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * Works like getMainCity, but reads the MapBean written by setMapCity.
     */
    public PackLocalCity getMapCity() {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        PackLocalCity packLocalCity = null;
        MapBean bean = mrealm.where(MapBean.class).findFirst();
        bean = RealmUtils.unmanage(bean);
        mrealm.close();
        if (bean == null) {
            return packLocalCity;
        }
        return bean.realmGet$mapcity();
    }

    /**
     * 设置收藏城市
     *
     * @param packLocalCity
     */
    public void setFavoriteCity(PackLocalCity packLocalCity) {
        // A null city is ignored. Otherwise the city is stored in a FavoriteCityBean using the
        // same upsert steps as setMainCity.
        if (packLocalCity == null) {
            return;
        }
        final Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return;
        }
        try {
            mrealm.beginTransaction();
            FavoriteCityBean bean = new FavoriteCityBean();
            bean.realmSet$favoriteCity(packLocalCity);
            mrealm.copyToRealmOrUpdate(bean);
            mrealm.commitTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mrealm.isInTransaction()) {
                mrealm.cancelTransaction();
            }
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * Returns null when no FavoriteCityBean exists, and also after removeFavoriteCity has stored a
     * bean with no city.
     */
    public PackLocalCity getFavoriteCity() {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        PackLocalCity packLocalCity = null;
        FavoriteCityBean bean = mrealm.where(FavoriteCityBean.class).findFirst();
        bean = RealmUtils.unmanage(bean);
        mrealm.close();
        if (bean == null) {
            return packLocalCity;
        }
        return bean.realmGet$favoriteCity();
    }

    /**
     * Clears the favorite by upserting a new FavoriteCityBean whose city is null, rather than
     * deleting the bean. getFavoriteCity then returns that null field.
     */
    public void removeFavoriteCity() {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return;
        }
        FavoriteCityBean bean = mrealm.where(FavoriteCityBean.class).findFirst();
        // The existing bean is only checked for presence. When none exists there is nothing to
        // clear, so no transaction is started.
        bean = RealmUtils.unmanage(bean);
        if (bean == null) {
            mrealm.close();
            return;
        }
        try {
            mrealm.beginTransaction();
            bean = new FavoriteCityBean();
            bean.realmSet$favoriteCity(null);
            mrealm.copyToRealmOrUpdate(bean);
            mrealm.commitTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mrealm.isInTransaction()) {
                mrealm.cancelTransaction();
            }
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * Case-insensitive substring match on NAME over the level-3 list. Wrapping the input as *name*
     * uses Realm's like wildcards, so an input of "an" matches any name containing "an". Returns
     * an empty list when the level-3 holder is missing.
     */
    public List<PackLocalCity> getFJCityListName(String name) {
        List<PackLocalCity> list = new ArrayList<>();
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListLv3Bean bean = mrealm.where(CityListLv3Bean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return list;
        }
        String newname = "*" + name + "*";
        RealmResults<PackLocalCity> cityLv3List = bean.realmGet$cityListLv3().where().like("NAME", newname, Case.INSENSITIVE).findAll();
        List<PackLocalCity> result = RealmUtils.unmanage(cityLv3List);
        mrealm.close();
        return result;
    }

    /**
     * //通过city地市名 name区县名 accurateName人工确认返回的具体城市名
     * @param city
     * @param name
     * @param accurateName
     * @return
     */
    public PackLocalCity getFjCity(String city, String name, String accurateName) {
        RealmResults<PackLocalCity> localCities = null;
        if (TextUtils.isEmpty(accurateName)) {
            return null;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv3Bean bean = mrealm.where(CityListLv3Bean.class).findFirst();
            if (bean == null) {
                return null;
            }
            // CITY values are compared without 市, so a geocoder city of 福州市 is matched against 福州.
            city = city.replace("市", "");
            localCities = bean.realmGet$cityListLv3().where()
                    .contains("NAME", accurateName).and()
                    .equalTo("CITY", city).findAll();
            if (localCities.size() == 0) {
                //截除最后一个字后再进行匹配 如 肇东市 先匹配肇东 如果还为0 再用区县名匹配
                accurateName = accurateName.substring(0, accurateName.length() - 1);
                localCities = bean.realmGet$cityListLv3().where()
                        .contains("NAME", accurateName).and()
                        .equalTo("CITY", city).findAll();
                if (localCities.size() == 0) {
                    localCities = bean.realmGet$cityListLv3().where()
                            .contains("NAME", name).and()
                            .equalTo("CITY", city).findAll();
                }
            }
            // Exactly one hit is returned detached. More than one hit means the city has districts
            // of the same name, which the parent lookup below resolves.
            if (localCities.size() == 1) {
                return RealmUtils.unmanage(localCities.get(0));
            } else if (localCities.size() > 1) {
                //一个市里有两个同名区
                //查询出城市的cityPacklocalCity
                PackLocalCity cityPacklocalCity = getLv2CityInfoByName(name.replace("市", ""));
                if (cityPacklocalCity == null) {
                    return RealmUtils.unmanage(localCities.get(0));
                } else {
                    //如果有 则先根据市的id 以及所属的县去取到准确的那个区/县
                    PackLocalCity cityInfo = localCities.where().equalTo("PARENT_ID", cityPacklocalCity.realmGet$ID()).findFirst();
                    return RealmUtils.unmanage(cityInfo);
                }
            }
            // Reached only when all three queries returned no rows.
            return null;
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * Finds the province entry whose CITY equals city, then searches the all-cities entries under
     * that province. It returns the first entry whose NAME and accurateName contain one another,
     * then retries the same test with name. Returns null when a holder, the province or a match is
     * missing.
     */
    public PackLocalCity getAllCity(String city, String name, String accurateName) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            ProvinceListBean bean = mrealm.where(ProvinceListBean.class).findFirst();
            if (bean == null) {
                return null;
            }
            CityListAllBean cityListAllBean = mrealm.where(CityListAllBean.class).findFirst();
            if (cityListAllBean == null) {
                return null;
            }
            // Exact match on the CITY field of province entries. The first match is used.
            PackLocalCity packLocalCity = bean.realmGet$province().where().equalTo("CITY", city).findFirst();
            if (packLocalCity == null) {
                return null;
            }
            //省市下属的城市列表
            RealmResults<PackLocalCity> cityLv2List = cityListAllBean.realmGet$allCityList().where().equalTo("PARENT_ID", packLocalCity.realmGet$ID()).findAll();
            // Containment is tested both ways, so an entry 鼓楼 matches accurateName 鼓楼区 and the
            // reverse. When several entries match, result order decides which one is returned.
            for (PackLocalCity lv2city : cityLv2List) {
                if (lv2city.realmGet$NAME().contains(accurateName) || accurateName.contains(lv2city.realmGet$NAME())) {
                    return RealmUtils.unmanage(lv2city);
                }
            }
            // This second pass, with the coarser name, runs only when no entry matched
            // accurateName.
            for (PackLocalCity lv2city : cityLv2List) {
                if (lv2city.realmGet$NAME().contains(name) || name.contains(lv2city.realmGet$NAME())) {
                    return RealmUtils.unmanage(lv2city);
                }
            }
            return null;
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * 按照城市名称模糊查询一级城市
     * @param cityName
     * @return
     */
    public PackLocalCity searchLv1City(String cityName) {

        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv1Bean bean = mrealm.where(CityListLv1Bean.class).findFirst();
            if (bean == null) {
                return null;
            }
            RealmResults<PackLocalCity> cityLv1List = bean.realmGet$cityListLv1().where().findAll();
            for (PackLocalCity city : cityLv1List) {
                if (city.realmGet$NAME().contains(cityName) || cityName.contains(city.realmGet$NAME())) {
                    return RealmUtils.unmanage(city);
                }
            }
            return null;
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * 按照城市名称模糊查询二级城市
     * @param cityName
     * @return
     */
    public PackLocalCity searchLv2City(String cityName) {

        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv2Bean bean = mrealm.where(CityListLv2Bean.class).findFirst();
            if (bean == null) {
                return null;
            }
            RealmResults<PackLocalCity> cityLv2List = bean.realmGet$cityListLv2().where().findAll();
            for (PackLocalCity city : cityLv2List) {
                if (city.realmGet$NAME().contains(cityName)) {
                    return RealmUtils.unmanage(city);
                }
            }
            for (PackLocalCity city : cityLv2List) {
                if (cityName.contains(city.realmGet$NAME())) {
                    return RealmUtils.unmanage(city);
                }
            }
            return null;
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * Exact ID lookup among provinces. Returns null when the holder is missing or no province has
     * that ID.
     */
    public PackLocalCity getProvinceById(String id) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        ProvinceListBean bean = mrealm.where(ProvinceListBean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return null;
        }
        PackLocalCity result = RealmUtils.unmanage(bean.realmGet$province().where().equalTo("ID", id).findFirst());
        mrealm.close();
        return result;
    }

    /**
     * Exact, case-sensitive NAME lookup among provinces. Returns the first match.
     */
    public PackLocalCity getProvinceByName(String name) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        ProvinceListBean bean = mrealm.where(ProvinceListBean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return null;
        }
        PackLocalCity result = RealmUtils.unmanage(bean.realmGet$province().where().equalTo("NAME", name).findFirst());
        mrealm.close();
        return result;
    }

    /**
     * Exact ID lookup in the level-1 list. Returns null when the list holder has not been loaded.
     */
    public PackLocalCity getLv1CityInfoById(String id) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListLv1Bean bean = mrealm.where(CityListLv1Bean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return null;
        }
        PackLocalCity result = RealmUtils.unmanage(bean.realmGet$cityListLv1().where().equalTo("ID", id).findFirst());
        mrealm.close();
        return result;
    }

    /**
     * Exact ID lookup in the level-2 list. Returns null when the holder is missing or no entry has
     * that ID.
     */
    public PackLocalCity getLv2CityInfoById(String id) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListLv2Bean bean = mrealm.where(CityListLv2Bean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return null;
        }
        PackLocalCity result = RealmUtils.unmanage(bean.realmGet$cityListLv2().where().equalTo("ID", id).findFirst());
        mrealm.close();
        return result;
    }

    /**
     * Exact ID lookup in the all-cities list. getCityStationPoint uses it for cities not flagged
     * isFjCity.
     */
    public PackLocalCity getAllCityById(String id) {
        Realm mrealm = Realm.getDefaultInstance();
        if(mrealm==null){
            return null;
        }
        CityListAllBean bean = mrealm.where(CityListAllBean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return null;
        }
        PackLocalCity cityinfo = RealmUtils.unmanage(bean.realmGet$allCityList().where().equalTo("ID", id).findFirst());
        mrealm.close();
        return cityinfo;
    }

    /**
     * Exact NAME lookup in the level-1 list. Returns the first match only.
     */
    public PackLocalCity getLv1CityInfoByName(String name) {

        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListLv1Bean bean = mrealm.where(CityListLv1Bean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return null;
        }
        PackLocalCity result = RealmUtils.unmanage(bean.realmGet$cityListLv1().where().equalTo("NAME", name).findFirst());
        mrealm.close();
        return result;
    }

    /**
     * Exact NAME lookup in the level-2 list, returning the first match only. getFjCity relies on
     * it to find a parent city when district names repeat.
     */
    public PackLocalCity getLv2CityInfoByName(String name) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListLv2Bean bean = mrealm.where(CityListLv2Bean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return null;
        }
        PackLocalCity result = RealmUtils.unmanage(bean.realmGet$cityListLv2().where().equalTo("NAME", name).findFirst());
        mrealm.close();
        return result;
    }

    /**
     * Returns every level-2 entry whose NAME equals name, so duplicates come back together.
     * Returns null when the holder or its list is missing, or when an exception is caught.
     */
    public List<PackLocalCity> getLv2CityListByName(String name) {
        List<PackLocalCity> vector = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv2Bean bean = mrealm.where(CityListLv2Bean.class).findFirst();
            if (bean == null || bean.realmGet$cityListLv2() == null) {
                return vector;
            }
            return RealmUtils.unmanage(bean.realmGet$cityListLv2().where().equalTo("NAME", name).findAll());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }

    /**
     * Returns the whole all-cities list detached. Returns null when the holder is missing or an
     * exception is printed.
     */
    public List<PackLocalCity> getAllCityList() {
        List<PackLocalCity> vector = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListAllBean bean = mrealm.where(CityListAllBean.class).findFirst();
            if (bean == null) {
                return null;
            }
            vector = RealmUtils.unmanage(bean.realmGet$allCityList());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }

    public PackLocalCity getAllCityByName(String name) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListAllBean bean = mrealm.where(CityListAllBean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return null;
        }
        PackLocalCity city = RealmUtils.unmanage(bean.realmGet$allCityList().where().equalTo("NAME", name).findFirst());
        mrealm.close();
        return city;
    }

    /**
     * Returns the full level-1 list detached. Returns null when the holder is absent or an
     * exception is caught.
     */
    public List<PackLocalCity> getLv1CityList() {

        List<PackLocalCity> vector = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv1Bean bean = mrealm.where(CityListLv1Bean.class).findFirst();
            if (bean == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$cityListLv1());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }

    /**
     * Returns the full level-2 list detached. Returns null when the holder is absent or an
     * exception is caught.
     */
    public List<PackLocalCity> getLv2CityList() {
        List<PackLocalCity> vector = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv2Bean bean = mrealm.where(CityListLv2Bean.class).findFirst();
            if (bean == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$cityListLv2());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }

    /**
     * Returns the level-2 entries whose PARENT_ID equals fatherid exactly.
     */
    public List<PackLocalCity> getLv2CityListById(String fatherid) {
        List<PackLocalCity> vector = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv2Bean bean = mrealm.where(CityListLv2Bean.class).findFirst();
            if (bean == null || bean.realmGet$cityListLv2() == null) {
                return vector;
            }
            return RealmUtils.unmanage(bean.realmGet$cityListLv2().where().equalTo("PARENT_ID", fatherid).findAll());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }

    /**
     * Returns the level-3 entries whose PARENT_ID equals parentId exactly. Returns null when the
     * holder or its list is missing.
     */
    public List<PackLocalCity> getLv3CityListByParentId(String parentId) {
        List<PackLocalCity> vector = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv3Bean bean = mrealm.where(CityListLv3Bean.class).findFirst();
            if (bean == null || bean.realmGet$cityListLv3() == null) {
                return vector;
            }
            return RealmUtils.unmanage(bean.realmGet$cityListLv3().where().equalTo("PARENT_ID", parentId).findAll());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }

    /**
     * Returns one level-3 entry by exact ID, despite the List in the method's name.
     * getCityStationPoint uses it for cities flagged isFjCity.
     */
    public PackLocalCity getLv3CityListById(String id) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv3Bean bean = mrealm.where(CityListLv3Bean.class).findFirst();
            if (bean == null || bean.realmGet$cityListLv3() == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$cityListLv3().where().equalTo("ID", id).findFirst());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return null;
    }

    /**
     * Returns level-3 entries matching any one of three grouped, case-insensitive substring tests
     * on PINGYIN, PY and NAME. For example, the query "fz" matches any entry whose PY or PINGYIN
     * contains fz in any case.
     */
    public List<PackLocalCity> searchCityLv3(String queryString) {

        List<PackLocalCity> vector = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListLv3Bean bean = mrealm.where(CityListLv3Bean.class).findFirst();
            if (bean == null || bean.realmGet$cityListLv3() == null) {
                return null;
            }
            String queryString_new = "*" + queryString + "*";
            return RealmUtils.unmanage(bean.realmGet$cityListLv3().where()
                    .beginGroup()
                    .like("PINGYIN", queryString_new, Case.INSENSITIVE).or()
                    .like("PY", queryString_new, Case.INSENSITIVE).or()
                    .like("NAME", queryString_new, Case.INSENSITIVE)
                    .endGroup()
                    .findAll());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }

    /**
     * Returns the whole province list detached. Returns null when the holder or its list is
     * missing.
     */
    public List<PackLocalCity> getProvinceList() {
        List<PackLocalCity> cityList = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            ProvinceListBean bean = mrealm.where(ProvinceListBean.class).findFirst();
            if (bean == null || bean.realmGet$province() == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$province());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return cityList;
    }

    /**
     * 获取除福建省内地市以外的区县列表
     *
     * @return
     */
    public List<PackLocalCity> getNotFJCityList() {
        List<PackLocalCity> list = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListAllBean bean = mrealm.where(CityListAllBean.class).findFirst();
            if (bean == null || bean.realmGet$allCityList() == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$allCityList().where().notEqualTo("PARENT_ID", "25169").findAll());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return list;
    }

    /**
     * 根据省份id获取全部地市/区县
     * @param provinceId
     * @return
     */
    public List<PackLocalCity> getAllCityListByProvinceId(String provinceId) {
        List<PackLocalCity> list = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListAllBean bean = mrealm.where(CityListAllBean.class).findFirst();
            if (bean == null || bean.realmGet$allCityList() == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$allCityList().where().equalTo("PARENT_ID", provinceId).findAll());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return list;
    }

    /**
     * 按拼音、简拼或名称模糊查询省级城市
     *
     * @param queryString
     * @return
     */
    public List<PackLocalCity> searchProvince(String queryString) {

        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        ProvinceListBean bean = mrealm.where(ProvinceListBean.class).findFirst();
        if (bean == null || bean.realmGet$province() == null) {
            mrealm.close();
            return null;
        }
        String queryString_new = "*" + queryString + "*";
        List<PackLocalCity> result = RealmUtils.unmanage(bean.realmGet$province().where()
                .beginGroup()
                .like("PINGYIN", queryString_new, Case.INSENSITIVE).or()
                .like("PY", queryString_new, Case.INSENSITIVE).or()
                .like("NAME", queryString_new, Case.INSENSITIVE)
                .endGroup()
                .findAll());
        mrealm.close();
        return result;
    }

    /**
     * 按拼音、简拼或名称模糊查询全部城市
     *
     * @param queryString
     * @return
     */
    public List<PackLocalCity> searchAllCity(String queryString) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListAllBean bean = mrealm.where(CityListAllBean.class).findFirst();
        if (bean == null || bean.realmGet$allCityList() == null) {
            mrealm.close();
            return null;
        }
        String queryString_new = "*" + queryString + "*";
        List<PackLocalCity> result = RealmUtils.unmanage(bean.realmGet$allCityList().where()
                .beginGroup()
                .like("PINGYIN", queryString_new, Case.INSENSITIVE).or()
                .like("PY", queryString_new, Case.INSENSITIVE).or()
                .like("NAME", queryString_new, Case.INSENSITIVE)
                .endGroup()
                .findAll());
        mrealm.close();
        return result;
    }

    /**
     * 按拼音、简拼或名称精确查询全部城市，同名区县可能返回多个结果
     *
     * @param queryString
     * @return
     */
    public List<PackLocalCity> searchAllCityConfirm(String queryString) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListAllBean bean = mrealm.where(CityListAllBean.class).findFirst();
        if (bean == null || bean.realmGet$allCityList() == null) {
            mrealm.close();
            return null;
        }
        List<PackLocalCity> result = RealmUtils.unmanage(bean.realmGet$allCityList().where()
                .beginGroup()
                .equalTo("PINGYIN", queryString).or()
                .equalTo("PY", queryString).or()
                .equalTo("NAME", queryString)
                .endGroup()
                .findAll());
        mrealm.close();
        return result;
    }

    /**
     * Returns the live-city entries whose PARENT_ID equals parentId exactly.
     */
    public List<PackLocalCity> getLiveCityListByParentId(String parentId) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListLiveBean bean = mrealm.where(CityListLiveBean.class).findFirst();
        if (bean == null || bean.realmGet$liveCityList() == null) {
            mrealm.close();
            return null;
        }
        List<PackLocalCity> result = RealmUtils.unmanage(bean.realmGet$liveCityList().where().equalTo("PARENT_ID", parentId).findAll());
        mrealm.close();
        return result;
    }

    /**
     * 根据相关信息获取城市对象
     *
     * @param parentId
     * @param name
     * @return
     */
    public PackLocalCity getLiveCityByParentIdAndName(String parentId, String name) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        CityListLiveBean bean = mrealm.where(CityListLiveBean.class).findFirst();
        if (bean == null || bean.realmGet$liveCityList() == null) {
            mrealm.close();
            return null;
        }
        PackLocalCity result = RealmUtils.unmanage(bean.realmGet$liveCityList().where()
                .beginGroup()
                .equalTo("PARENT_ID", parentId)
                .and()
                .equalTo("NAME", name)
                .endGroup()
                .findFirst());
        mrealm.close();
        return result;
    }

    /**
     * 通过设区的市获取对应的unitId
     *
     * @param city
     * @return
     */
    public PackLocalCityUnit getUnitByCityName(String city) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        UnitListBean bean = mrealm.where(UnitListBean.class).findFirst();
        if (bean == null || bean.realmGet$unitList() == null) {
            mrealm.close();
            return null;
        }
        PackLocalCityUnit result = RealmUtils.unmanage(bean.realmGet$unitList().where()
                .equalTo("CITY", city)
                .findFirst());
        mrealm.close();
        return result;
    }

    /**
     * 增加城市到主城市列表
     *
     * @param packLocalCity
     */
    public void addMainCityList(PackLocalCity packLocalCity, boolean isTop) {
        if (packLocalCity == null) {
            return;
        }
        // containsMainCityList and removeMainCityList each open and close their own Realm instance
        // before this method opens its own.
        if (containsMainCityList(packLocalCity)) {
            removeMainCityList(packLocalCity);
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return;
        }
        try {
            MainCityListBean bean = mrealm.where(MainCityListBean.class).findFirst();
            if (bean == null) {
                mrealm.beginTransaction();
                bean = new MainCityListBean();
                // A new bean starts with a fresh list holding only this city, so isTop makes no
                // difference on the first add.
                bean.realmSet$cityList(new RealmList<PackLocalCity>());
                bean.realmGet$cityList().add(packLocalCity);
                mrealm.copyToRealmOrUpdate(bean);
                mrealm.commitTransaction();
            } else {
                mrealm.beginTransaction();
                //去除重复添加的选项
                RealmResults<PackLocalCity> realmResults = bean.realmGet$cityList().where()
                        .equalTo("ID", packLocalCity.realmGet$ID())
                        .findAll();
                if (realmResults != null && realmResults.size() != 0) {
                    for (PackLocalCity city : realmResults) {
                        bean.realmGet$cityList().remove(city);
                    }
                }
                if (isTop) {
                    // Index 0 puts the city first: list [A, B] plus C with isTop becomes [C, A,
                    // B], and without it becomes [A, B, C].
                    bean.realmGet$cityList().add(0, packLocalCity);
                } else {
                    bean.realmGet$cityList().add(packLocalCity);
                }
                mrealm.copyToRealmOrUpdate(bean);
                mrealm.commitTransaction();
            }
        } finally {
            // There is no catch block here, so an exception still reaches the caller after the
            // transaction is cancelled and the instance closed.
            if (mrealm.isInTransaction()) {
                mrealm.cancelTransaction();
            }
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * 检测列表中是否有该市
     *
     * @param packLocalCity
     * @return true 包含  false 不包含
     */
    public boolean containsMainCityList(PackLocalCity packLocalCity) {
        if (packLocalCity == null) {
            return false;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return false;
        }
        MainCityListBean bean = mrealm.where(MainCityListBean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return false;
        }
        PackLocalCity city = bean.realmGet$cityList().where()
                .equalTo("ID", packLocalCity.realmGet$ID())
                .findFirst();
        boolean contains = city != null;
        mrealm.close();
        return contains;
    }

    /**
     * 删除列表中该市
     *
     * @param packLocalCity
     */
    public void removeMainCityList(PackLocalCity packLocalCity) {
        if (packLocalCity == null) {
            return;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return;
        }
        try {
            MainCityListBean bean = mrealm.where(MainCityListBean.class).findFirst();
            if (bean == null) {
                mrealm.beginTransaction();
                bean = new MainCityListBean();
                bean.realmSet$cityList(new RealmList<PackLocalCity>());
                mrealm.copyToRealmOrUpdate(bean);
                mrealm.commitTransaction();
            } else {
                PackLocalCity city = bean.realmGet$cityList().where()
                        .equalTo("ID", packLocalCity.realmGet$ID())
                        .findFirst();
                if (city != null) {
                    mrealm.beginTransaction();
                    bean.realmGet$cityList().remove(city);
                    mrealm.copyToRealmOrUpdate(bean);
                    mrealm.commitTransaction();
                }
            }
        } finally {
            if (mrealm.isInTransaction()) {
                mrealm.cancelTransaction();
            }
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * 获取主城市列表
     *
     * @return
     */
    public List<PackLocalCity> getMainCityList() {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        MainCityListBean bean = mrealm.where(MainCityListBean.class).findFirst();
        if (bean == null) {
            mrealm.close();
            return null;
        }
        List<PackLocalCity> cityList = RealmUtils.unmanage(bean.realmGet$cityList());
        mrealm.close();
        return cityList;
    }

    /**
     * 通过编号查询测站，先查福建测站，再查全部测站
     *
     * @param stationId
     * @return
     */
    public PackLocalStation getStationById(String stationId) {
        if (TextUtils.isEmpty(stationId)) {
            return null;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            StationFJListBean bean = mrealm.where(StationFJListBean.class).findFirst();
            if (bean != null && bean.realmGet$fjStationList() != null) {
                PackLocalStation fjStation = RealmUtils.unmanage(bean.realmGet$fjStationList().where()
                        .equalTo("STATIONID", stationId)
                        .findFirst());
                if (fjStation != null) {
                    return fjStation;
                }
            }

            StationAllListBean bean2 = mrealm.where(StationAllListBean.class).findFirst();
            if (bean2 == null || bean2.realmGet$allStationList() == null) {
                return null;
            }
            PackLocalStation stationAll = RealmUtils.unmanage(bean2.realmGet$allStationList().where()
                    .equalTo("STATIONID", stationId)
                    .findFirst());
            if (stationAll != null) {
                return stationAll;
            }
            return null;
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * 通过名称查询测站，先查福建测站，再查全部测站
     *
     * @param stationName
     * @return
     */
    public PackLocalStation getStationByName(String stationName) {
        if (TextUtils.isEmpty(stationName)) {
            return null;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            StationFJListBean bean = mrealm.where(StationFJListBean.class).findFirst();
            if (bean != null && bean.realmGet$fjStationList() != null) {
                PackLocalStation fjStation = RealmUtils.unmanage(bean.realmGet$fjStationList().where()
                        .equalTo("STATIONNAME", stationName)
                        .findFirst());
                if (fjStation != null) {
                    return fjStation;
                }
            }

            StationAllListBean bean2 = mrealm.where(StationAllListBean.class).findFirst();
            if (bean2 == null || bean2.realmGet$allStationList() == null) {
                return null;
            }
            PackLocalStation stationAll = RealmUtils.unmanage(bean2.realmGet$allStationList().where()
                    .equalTo("STATIONNAME", stationName)
                    .findFirst());
            if (stationAll != null) {
                return stationAll;
            }
            return null;
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * 通过测站名称获取测站id
     *
     * @param endStation
     * @return
     */
    public String getStationIdByName(String endStation) {
        if (TextUtils.isEmpty(endStation)) {
            return "";
        }
        PackLocalStation packLocalStationAll = getStationByName(endStation);
        if (packLocalStationAll == null) {
            return "";
        } else {
            return packLocalStationAll.realmGet$STATIONID();
        }
    }

    /**
     * 模糊搜索测站
     *
     * @param queryString
     * @return
     */
    public List<PackLocalStation> searchFJStation(String queryString) {
        if (TextUtils.isEmpty(queryString)) {
            return null;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        StationFJListBean bean = mrealm.where(StationFJListBean.class).findFirst();
        if (bean == null || bean.realmGet$fjStationList() == null) {
            mrealm.close();
            return null;
        }
        String queryString_new = "*" + queryString + "*";
        List<PackLocalStation> result = RealmUtils.unmanage(bean.realmGet$fjStationList().where()
                .like("STATIONNAME", queryString_new, Case.INSENSITIVE)
                .findAll());
        mrealm.close();
        return result;
    }

    /**
     * Works like searchFJStation but over the all-stations list. An empty query also returns null.
     */
    public List<PackLocalStation> searchAllStation(String queryString) {
        if (TextUtils.isEmpty(queryString)) {
            return null;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        StationAllListBean bean = mrealm.where(StationAllListBean.class).findFirst();
        if (bean == null || bean.realmGet$allStationList() == null) {
            mrealm.close();
            return null;
        }
        String queryString_new = "*" + queryString + "*";
        List<PackLocalStation> result = RealmUtils.unmanage(bean.realmGet$allStationList().where()
                .like("STATIONNAME", queryString_new, Case.INSENSITIVE)
                .findAll());
        mrealm.close();
        return result;
    }

    /**
     * Returns the full highway list detached. Returns null when the holder or its list is missing.
     */
    public List<HighwayBean> getHightwayList() {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        HighwayListBean bean = mrealm.where(HighwayListBean.class).findFirst();
        if (bean == null || bean.realmGet$highwayList() == null) {
            mrealm.close();
            return null;
        }
        List<HighwayBean> result = RealmUtils.unmanage(bean.realmGet$highwayList());
        mrealm.close();
        return result;
    }

    /**
     * Exact ID lookup among highways. An empty ID returns null before Realm is opened.
     */
    public HighwayBean getHighwayById(String highwayId) {
        if (TextUtils.isEmpty(highwayId)) {
            return null;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        HighwayListBean bean = mrealm.where(HighwayListBean.class).findFirst();
        if (bean == null || bean.realmGet$highwayList() == null) {
            mrealm.close();
            return null;
        }
        HighwayBean result = RealmUtils.unmanage(bean.realmGet$highwayList().where()
                .equalTo("ID", highwayId)
                .findFirst());
        mrealm.close();
        return result;
    }

    /**
     * Adds the city to the bookmark list at most once, always at the end; a city whose ID is
     * already present is left where it is. Unlike addMainCityList, an existing entry is not moved.
     */
    public void addBookmarkCity(PackLocalCity packLocalCity) {
        if (packLocalCity == null) {
            return;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return;
        }
        try {
            mrealm.beginTransaction();
            // The lookup runs inside the transaction, so the duplicate check and the write see the
            // same state.
            BookmarkListBean bean = mrealm.where(BookmarkListBean.class).findFirst();
            if (bean == null) {
                bean = new BookmarkListBean();
                bean.realmGet$travelList().add(packLocalCity);
            } else if (bean.realmGet$travelList() == null) {
                bean.realmSet$travelList(new RealmList<PackLocalCity>());
                bean.realmGet$travelList().add(packLocalCity);
            } else {
                PackLocalCity bookmarkCity = bean.realmGet$travelList().where()
                        .equalTo("ID", packLocalCity.realmGet$ID())
                        .findFirst();
                if (bookmarkCity == null) {
                    bean.realmGet$travelList().add(packLocalCity);
                }
            }
            mrealm.copyToRealmOrUpdate(bean);
            mrealm.commitTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mrealm.isInTransaction()) {
                mrealm.cancelTransaction();
            }
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * A missing or empty list returns before any transaction starts. Otherwise only the first
     * entry with the city's ID is removed.
     */
    public void removeBookmarkCity(PackLocalCity packLocalCity) {
        if (packLocalCity == null) {
            return;
        }
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return;
        }
        try {
            BookmarkListBean bean = mrealm.where(BookmarkListBean.class).findFirst();
            if (bean == null || bean.realmGet$travelList() == null || bean.realmGet$travelList().size() == 0) {
                return;
            }
            PackLocalCity bookmarkCity = bean.realmGet$travelList().where()
                    .equalTo("ID", packLocalCity.realmGet$ID())
                    .findFirst();
            if (bookmarkCity != null) {
                mrealm.beginTransaction();
                bean.realmGet$travelList().remove(bookmarkCity);
                mrealm.copyToRealmOrUpdate(bean);
                mrealm.commitTransaction();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mrealm.isInTransaction()) {
                mrealm.cancelTransaction();
            }
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
    }

    /**
     * 获取收藏的出行城市列表
     *
     * @return
     */
    public List<PackLocalCity> getBookmarkList() {
        List<PackLocalCity> list = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            BookmarkListBean bean = mrealm.where(BookmarkListBean.class).findFirst();
            if (bean == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$travelList());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return list;
    }

    /**
     * Reads the view-city list filled by loadViewCityList during init, filtered by exact
     * PARENT_ID. An empty parentId returns null.
     */
    public List<PackLocalCity> getTravelListByParentId(String parentId) {
        if (TextUtils.isEmpty(parentId)) {
            return null;
        }
        List<PackLocalCity> travelList = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListViewBean cityListViewBean = mrealm.where(CityListViewBean.class).findFirst();
            if (cityListViewBean == null) {
                return null;
            }
            RealmResults<PackLocalCity> viewCityList = cityListViewBean.realmGet$viewCityList().where()
                    .equalTo("PARENT_ID", parentId)
                    .findAll();
            return RealmUtils.unmanage(viewCityList);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return travelList;
    }

    /**
     * Uses the same three-field wildcard matching as searchCityLv3, but over the view-city list.
     * An empty query returns null.
     */
    public List<PackLocalCity> searchTravelList(String queryString) {
        if (TextUtils.isEmpty(queryString)) {
            return null;
        }
        List<PackLocalCity> travelList = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            CityListViewBean cityListViewBean = mrealm.where(CityListViewBean.class).findFirst();
            if (cityListViewBean == null) {
                return null;
            }

            String queryString_new = "*" + queryString + "*";
            return RealmUtils.unmanage(cityListViewBean.realmGet$viewCityList().where()
                    .beginGroup()
                    .like("PINGYIN", queryString_new, Case.INSENSITIVE).or()
                    .like("PY", queryString_new, Case.INSENSITIVE).or()
                    .like("NAME", queryString_new, Case.INSENSITIVE)
                    .endGroup()
                    .findAll());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return travelList;
    }

    /**
     * 获取主城市是否是福建省内
     *
     * @return true 福建省内城市 false 外省城市
     */
    public boolean getMainCityIsFj() {
        PackLocalCity packLocalCity = getMainCity();
        if (packLocalCity == null) {
            return true;
        }
        return packLocalCity.realmGet$isFjCity();
    }

    /**
     * 获取全部预警城市列表
     */
    public List<PackWarnCity> getAllWarnCityList() {
        List<PackWarnCity> vector = new ArrayList<>();
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return vector;
        }
        try {
            WarnCityListNewBean bean = mrealm.where(WarnCityListNewBean.class).findFirst();
            if (bean == null || bean.realmGet$warnCityList() == null) {
                return null;
            }
            List<PackWarnCity> warnCityList = RealmUtils.unmanage(bean.realmGet$warnCityList());
            if (warnCityList != null) {
                vector.addAll(warnCityList);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }


    /**
     * 根据父节点获取子节点的城市列表
     *
     * @parentId
     */
    public List<PackWarnCity> getWarnCityListById(String fatherid) {
        List<PackWarnCity> vector = null;
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            WarnCityListBean bean = mrealm.where(WarnCityListBean.class).findFirst();
            if (bean == null || bean.realmGet$warnCityList() == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$warnCityList().where().equalTo("PARENT_ID", fatherid).findAll());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }

    /**
     * 通过名称获取预警城市
     *
     * @parentId
     */
    public PackWarnCity getWarnCityByName(String name) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            WarnCityListBean bean = mrealm.where(WarnCityListBean.class).findFirst();
            if (bean == null || bean.realmGet$warnCityList() == null) {
                return null;
            }
            List<PackWarnCity> warnCityList = RealmUtils.unmanage(bean.realmGet$warnCityList()
                    .where()
                    .findAll());
            if (warnCityList == null) {
                return null;
            }
            for (PackWarnCity packWarnCity : warnCityList) {
                if (!TextUtils.isEmpty(packWarnCity.realmGet$NAME())) {
                    // For equal lengths the else branch runs, and containment of equal-length
                    // strings amounts to an exact equality test.
                    if (name.length() > packWarnCity.realmGet$NAME().length()) {
                        if (name.contains(packWarnCity.realmGet$NAME())) {
                            return packWarnCity;
                        }
                    } else {
                        if (packWarnCity.realmGet$NAME().contains(name)) {
                            return packWarnCity;
                        }
                    }
                }
                // MAP_NAME values are tried only after the entry's NAME has failed. Empty values
                // are skipped, because every string contains the empty string.
                RealmList<String> mapNameList = packWarnCity.realmGet$MAP_NAME();
                for (String mapName : mapNameList) {
                    if (TextUtils.isEmpty(mapName)) {
                        continue;
                    }
                    if (name.length() > mapName.length()) {
                        if (name.contains(mapName)) {
                            return packWarnCity;
                        }
                    } else {
                        if (mapName.contains(name)) {
                            return packWarnCity;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return null;
    }

    /**
     * 通过id获取预警城市
     *
     * @parentId
     */
    public PackWarnCity getWarnCityByIdNew(String id) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            WarnCityListNewBean bean = mrealm.where(WarnCityListNewBean.class)
                    .findFirst();
            if (bean == null || bean.realmGet$warnCityList() == null) {
                return null;
            }

            return RealmUtils.unmanage(bean.realmGet$warnCityList().where()
                    .equalTo("ID", id).findFirst());

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return null;
    }

    /**
     * 通过id获取预警城市
     *
     * @parentId
     */
    public PackWarnCity getWarnCityById(String id) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            WarnCityListBean bean = mrealm.where(WarnCityListBean.class).findFirst();
            if (bean == null || bean.realmGet$warnCityList() == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$warnCityList().where().equalTo("ID", id)
                    .findFirst());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return null;
    }

    /**
     * 根据一级城市id获取预警城市区域值
     */
    public PackWarnCity getWarnCityByLv1Id(String lv1CityId) {
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return null;
        }
        try {
            WarnCityListNewBean bean = mrealm.where(WarnCityListNewBean.class).findFirst();
            if (bean == null || bean.realmGet$warnCityList() == null) {
                return null;
            }
            return RealmUtils.unmanage(bean.realmGet$warnCityList().where().equalTo("CODE", lv1CityId)
                    .findFirst());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return null;
    }

    /**
     * 通过id获取预警城市的界
     *
     * @parentId
     */
    public List<String> getWarnCityBorderByIdNew(String id) {
        List<String> vector = new ArrayList<>();
        PackWarnCity warnCity = getWarnCityByIdNew(id);
        if (warnCity != null) {
            vector.addAll(warnCity.realmGet$MAP_NAME());
        }
        return vector;
    }
    /**
     * 通过id获取预警城市的界
     *
     * @parentId
     */
    public List<String> getWarnCityBorderById(String id) {
        List<String> vector = new ArrayList<>();
        PackWarnCity warnCity = getWarnCityById(id);
        if (warnCity != null) {
            vector.addAll(warnCity.realmGet$MAP_NAME());
        }
        return vector;
    }

    /**
     * 通过名称获取预警城市的界
     *
     * @parentId
     */
    public List<String> getWarnCityBorderByName(String name) {
        List<String> vector = new ArrayList<>();
        PackWarnCity warnCity = getWarnCityByName(name);
        if (warnCity != null) {
            vector.addAll(warnCity.realmGet$MAP_NAME());
        }
        return vector;
    }

    /**
     * 获取所有预警城市的界
     */
    public List<String> getWarnCityAllBorder() {
        List<String> vector = new ArrayList<>();
        Realm mrealm = Realm.getDefaultInstance();
        if (mrealm == null) {
            return vector;
        }
        try {
            WarnCityListNewBean bean = mrealm.where(WarnCityListNewBean.class).findFirst();
            if (bean == null || bean.realmGet$warnCityList() == null) {
                return vector;
            }
            List<PackWarnCity> warnCityList = RealmUtils.unmanage(bean.realmGet$warnCityList());
            if (warnCityList == null) {
                return vector;
            }
            //去掉重复的边界
            Set<String> borderSet = new HashSet<>();
            for (PackWarnCity warnCity : warnCityList) {
                if (warnCity == null) {
                    continue;
                }
                borderSet.addAll(warnCity.realmGet$MAP_NAME());
            }
            vector.addAll(borderSet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (!mrealm.isClosed()) {
                mrealm.close();
            }
        }
        return vector;
    }

    /**
     * 获取该城市的测站点
     *
     * @return
     */
    public LatLng getCityStationPoint(PackLocalCity packLocalCity) {
        if (packLocalCity == null) {
            return null;
        }
        PackLocalCity station = null;
        if (packLocalCity.realmGet$isFjCity()) {
            station = getLv3CityListById(packLocalCity.realmGet$ID());
        } else {
            station = getAllCityById(packLocalCity.realmGet$ID());
        }
        if (station == null) {
            return null;
        }
        return new LatLng(station.realmGet$stationLat(), station.realmGet$stationLon());
    }

    public void setUmengStart(String name) {
    }

    public void setUmengEnd(String name) {
    }

    /**
     * Holds the event table parsed from R.raw.event on the first setUmeng call and kept for later
     * calls. Groups are separated by ';'.
     */
    String[] umengEvents;

    /**
     * Reports one Umeng event per group item equal to the trimmed label, using the group's first
     * item as the event ID and the untrimmed label as the value. For example, with table
     * "e1,a,b;e2,c" and label " b ", b matches in the first group and e1 is reported once.
     */
    public void setUmeng(Context context, String even) {
        if (umengEvents == null) {

            String h = getRawTxtFileContent(context, R.raw.event);
            // An empty resource gives a single empty group, which only an empty or blank label
            // matches.
            umengEvents = h.split(";");
        }
        if (umengEvents == null) {
            return;
        }

        // 每组以逗号分隔，第一项为事件id，匹配到任一项则上报该事件
        for (int i = 0; i < umengEvents.length; i++) {
            // group[0] is both the reported event id and a candidate match. If even equals the id
            // itself, the same event is reported. If even appears in several groups, or twice in
            // one group, onEvent fires once per match.
            String[] group = umengEvents[i].split(",");
            if (group == null) {
                continue;
            }
            for (int j = 0; j < group.length; j++) {
                String l = even.trim();
                String m = group[j].toString().trim();
                if (l.equals(m)) {
                    MobclickAgent.onEvent(context, group[0], even);
                }
            }
        }
    }

    /**
     * Reads the raw resource as UTF-8 and joins its lines with no separator, so line breaks
     * vanish: lines "e1,a;" and "e2,b" become "e1,a;e2,b". Each line of the event table therefore
     * needs its own trailing ';'. Any exception is printed, and the text read so far is returned.
     */
    public String getRawTxtFileContent(Context context, int resId) {
        String str = "";
        InputStream in;
        try {
            in = context.getResources().openRawResource(resId);
            if (in == null) {
                return str;
            }

            InputStreamReader isr = new InputStreamReader(in, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null) {
                str += line;
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Replaces the stored family list as a whole with cityList. An empty list clears it, and null
     * leaves the stored list untouched.
     */
    public void saveFamilyCityList(List<PackLocalCity> cityList) {
        if(cityList == null){
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        if(realm == null){
            return;
        }
        try {
            // The holder is read before the transaction starts. An existing bean's list is cleared
            // inside the transaction and refilled in the caller's order.
            FamilyCityListBean familyCityListBean = realm.where(FamilyCityListBean.class).findFirst();
            realm.beginTransaction();
            if(familyCityListBean == null){
                familyCityListBean = new FamilyCityListBean();
                familyCityListBean.realmSet$cityList(new RealmList<PackLocalCity>());
            }else{
                familyCityListBean.realmGet$cityList().clear();
            }
            familyCityListBean.realmGet$cityList().addAll(cityList);
            realm.copyToRealmOrUpdate(familyCityListBean);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * Returns null until saveFamilyCityList has run at least once. After that it returns the saved
     * cities detached, in saved order.
     */
    public List<PackLocalCity> getFamilyCityList() {
        Realm realm = Realm.getDefaultInstance();
        if(realm == null){
            return null;
        }
        FamilyCityListBean familyCityListBean = realm.where(FamilyCityListBean.class).findFirst();
        if(familyCityListBean == null){
            realm.close();
            return null;
        }
        List<PackLocalCity> result = RealmUtils.unmanage(familyCityListBean.realmGet$cityList());
        realm.close();
        return result;
    }
}
