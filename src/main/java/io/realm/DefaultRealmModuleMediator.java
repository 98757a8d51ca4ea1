/*
 * Sends each per-model Realm operation for the 49 model classes of this module to the generated
 * proxy class that handles that model. Every public method first works out a model class: from a
 * Class argument, from a name string, or from an object, stepping up from a managed proxy to its
 * superclass. It then walks an if-chain to the one matching proxy call. All chains except
 * hasPrimaryKeyImpl compare with exact equals and throw the mediator's missing-proxy exception
 * when nothing matches. The only shared state is the unmodifiable MODEL_CLASSES set built once in
 * the static block, while newInstance fills and clears BaseRealm's object context around each
 * proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import com.solmevex.knowing_weather.cache.bean.PackDataBean;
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
import com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;
import com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean;
import com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity;
import com.solmevex.knowing_weather.cache.bean.city.StationAllListBean;
import com.solmevex.knowing_weather.cache.bean.city.StationFJListBean;
import com.solmevex.knowing_weather.cache.bean.city.UnitListBean;
import com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList;
import com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean;
import com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean;
import com.solmevex.knowing_weather.cache.bean.city.WarnListBean;
import com.solmevex.knowing_weather.cache.bean.db.DBFileCache;
import com.solmevex.knowing_weather.cache.bean.file.CityFileCache;
import com.solmevex.knowing_weather.cache.bean.file.SignBean;
import com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul;
import com.solmevex.knowing_weather.cache.bean.init.PackLocalInit;
import com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean;
import com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean;
import com.solmevex.knowing_weather.cache.bean.location.LocationCityBean;
import com.solmevex.knowing_weather.cache.bean.push.PushOption;
import com.solmevex.knowing_weather.cache.bean.push.PushTagBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean;
import com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo;
import com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.main.LifeNumber;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every hook of RealmProxyMediator as a fixed table over the same 49 model classes.
 * Apart from the static MODEL_CLASSES set it declares no fields, so each method's result depends
 * only on its arguments and on what the proxies return. checkClass, checkClassName,
 * getMissingProxyClassException and getNotEmbeddedClassException are called without being declared
 * here, so they come from the superclass. The class is package-private, so only code in io.realm
 * can name it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Wrapped as unmodifiable once it is filled, so every reader shares one fixed set. A caller
     * that tries to add or remove a class gets an UnsupportedOperationException rather than
     * changing the module.
     *
     * Holds every model class this module covers. A model added to the project must appear here,
     * in getClazzImpl and in newInstance, and in hasPrimaryKeyImpl when it has a primary key, or
     * the four views of the schema disagree.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 49 matches the number of add calls that follow, one per model
        // class. Nothing is added after the set is wrapped below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(49);
        // The adds run in descending order of fully qualified name, from net.pack.main.LifeNumber
        // down to cache.bean.PackDataBean. Every dispatch method below tests the classes in this
        // same order, so a given model holds the same position in each chain: LifeNumber is
        // position 1 and PackDataBean is position 49. The order has no effect on the set itself,
        // whose iteration order comes from hashing.
        modelClasses.add(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class);
        modelClasses.add(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class);
        modelClasses.add(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class);
        // The net.pack models end here: four classes from three packages (main, columnmanager,
        // citylist). hasPrimaryKeyImpl reports no primary key for any of the four.
        modelClasses.add(com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo.class);
        // This is the first of the cache.bean models. From here the packages run user, push,
        // location, life, init, home, file, db and city, with cache.bean itself last, making 13
        // packages in total.
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        // PushTagBean is one of the 14 entries for which hasPrimaryKeyImpl answers false, while
        // PushOption, from the same push package, answers true.
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.push.PushTagBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.push.PushOption.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.location.LocationCityBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean.class);
        // Although PackLocalInit's name starts with Pack, it lives in cache.bean.init. Unlike the
        // six Pack models of the city package, it has a primary key according to
        // hasPrimaryKeyImpl.
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.init.PackLocalInit.class);
        // HomeManagerBeanDefaul is entered under exactly that spelling. getSimpleClassNameImpl and
        // getClazzImpl use the same spelling as its name string, so all three places have to stay
        // in step.
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.file.CityFileCache.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.db.DBFileCache.class);
        // The 29 models of cache.bean.city start here and run through BookmarkListBean. They
        // occupy positions 20 to 48 in every dispatch chain.
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.WarnListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.UnitListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.StationFJListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.StationAllListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean.class);
        // PackWarnCity through PackLocalCity are six consecutive city models. hasPrimaryKeyImpl
        // has no branch for any of them, so together they form the largest run of keyless models.
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.PackWarnCity.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.MapBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.MainCityListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.HighwayListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.HighwayBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.CityListAllBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        // PackDataBean comes last because an uppercase P sorts below a lowercase c. In descending
        // order, cache.bean.PackDataBean therefore ranks below every cache.bean.city name.
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.PackDataBean.class);
        // modelClasses is local to this static block, so once the block ends no reference to the
        // writable HashSet remains. The set's contents are then fixed for as long as the class is
        // loaded.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call from each proxy's static getExpectedObjectSchemaInfo, with
     * one entry per model class. Each entry is keyed by the model class itself, never by a proxy
     * class. Unlike createColumnInfo, it runs no checkClass and takes no argument, and it is the
     * one place that yields all 49 expected schemas at once. A model listed in MODEL_CLASSES but
     * left out here would make a lookup of that class in the returned map give null.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 49 matches the number of put calls below. A repeated key would
        // silently replace the earlier value, so each model class appears in exactly one put.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(49);
        // Each proxy's name is its model's full name with the dots turned into underscores, plus
        // "RealmProxy". For example, com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul
        // maps to
        // io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.
        // Renaming or moving a model class therefore also changes which proxy this line must name.
        infoMap.put(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class, io.realm.com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.getExpectedObjectSchemaInfo());
        // HomeSubColumnBean and HomeColumnBean share the columnmanager package, so their proxy
        // names differ only in the last segment. The keys are Class objects, so the similar names
        // cannot collide.
        infoMap.put(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class, io.realm.com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class, io.realm.com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.getExpectedObjectSchemaInfo());
        // CityDBInfo is the last net.pack model, so its proxy name is the last one here to start
        // with com_solmevex_knowing_weather_net_pack. Every proxy named after it starts with
        // com_solmevex_knowing_weather_cache_bean.
        infoMap.put(com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo.class, io.realm.com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo.class, io.realm.com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class, io.realm.com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.push.PushTagBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.push.PushOption.class, io.realm.com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.location.LocationCityBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.init.PackLocalInit.class, io.realm.com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul.class, io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.file.SignBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.file.CityFileCache.class, io.realm.com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.db.DBFileCache.class, io.realm.com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.WarnListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.UnitListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.StationFJListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.StationAllListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.PackWarnCity.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.MapBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.MainCityListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.HighwayListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.HighwayBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListAllBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.PackDataBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives the HashMap itself, and it can still be modified. Because a new map
        // is built on each call, one caller's changes never appear in the next call's result.
        return infoMap;
    }


    /**
     * Returns the ColumnInfo that the matching proxy builds from schemaInfo. copyOrUpdate below
     * casts whatever realm.getSchema().getColumnInfo returns to the proxy's nested type, such as
     * LifeNumberColumnInfo. The ColumnInfo a schema holds for a model therefore has to be of the
     * subtype that the proxy's createColumnInfo produces, or that cast throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the first comparison, so whatever it enforces applies equally to
        // every branch and to the final throw.
        checkClass(clazz);

        // The caller is expected to pass the model class itself, such as LifeNumber.class. Passing
        // the proxy class, for example
        // com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.class, finds no branch
        // here.
        if (clazz.equals(LifeNumber.class)) {
            return com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityDBInfo.class)) {
            // CityDBInfo is fourth, so a request for it passes three failed equals checks first.
            // The cost of a lookup grows by one comparison per position, up to 48 failed checks
            // before PackDataBean is reached.
            return com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceUserInfo.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceFavoriteBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhotoUserInfo.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushTagBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushOption.class)) {
            // PushOption, ninth in the order, delegates like every other branch. schemaInfo is
            // handed on untouched, and the mediator keeps no copy of the result, so each call
            // returns whatever the proxy builds at that moment.
            return com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationCityBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AutoLocationBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LifeNumberBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackLocalInit.class)) {
            return com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
            return com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeManagerBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeLayerBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SignBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityFileCache.class)) {
            return com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DBFileCache.class)) {
            // DBFileCache is the only model in cache.bean.db, so its proxy name has a db segment
            // where the city models have city.
            return com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WarnListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WarnCityListNewBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WarnCityListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UpdateDataCityList.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnitListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StationFJListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StationAllListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RefreshDataCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProvinceListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackWarnCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackLocationCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackLocalWarn.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackLocalStation.class)) {
            // PackLocalStation has no primary key according to hasPrimaryKeyImpl, yet column info
            // is requested the same way for keyed and keyless models. Nothing in this method
            // depends on that difference.
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackLocalCityUnit.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackLocalCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MainCityListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MainCityBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HighwayListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HighwayBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteCityBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FamilyCityListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityListViewBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityListLv3Bean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityListLv2Bean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityListLv1Bean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityListLiveBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityListAllBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BookmarkListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackDataBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception, and this throw is what ends
            // the call. The method declares no checked exceptions, so the exception it builds must
            // be unchecked.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the short name string that getClazzImpl maps back, so the two methods
     * are inverses over the 49 models. For example, SignBean.class gives "SignBean", and
     * getClazzImpl("SignBean") gives SignBean.class again.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Each literal is the class's simple name without its package. The 49 classes come from 13
        // packages, yet no two literals are equal. A repeated name would leave the later class
        // unreachable through getClazzImpl, because that chain stops at the first equal string.
        if (clazz.equals(LifeNumber.class)) {
            // LifeNumber here and LifeNumberBean further down share a prefix, but they are
            // compared as Class objects, so the shared prefix plays no part in which name is
            // returned.
            return "LifeNumber";
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            return "HomeSubColumnBean";
        } else if (clazz.equals(HomeColumnBean.class)) {
            return "HomeColumnBean";
        } else if (clazz.equals(CityDBInfo.class)) {
            return "CityDBInfo";
        } else if (clazz.equals(ServiceUserInfo.class)) {
            return "ServiceUserInfo";
        } else if (clazz.equals(ServiceFavoriteBean.class)) {
            return "ServiceFavoriteBean";
        } else if (clazz.equals(PhotoUserInfo.class)) {
            return "PhotoUserInfo";
        } else if (clazz.equals(PushTagBean.class)) {
            return "PushTagBean";
        } else if (clazz.equals(PushOption.class)) {
            return "PushOption";
        } else if (clazz.equals(LocationCityBean.class)) {
            return "LocationCityBean";
        } else if (clazz.equals(AutoLocationBean.class)) {
            return "AutoLocationBean";
        } else if (clazz.equals(LifeNumberBean.class)) {
            return "LifeNumberBean";
        } else if (clazz.equals(PackLocalInit.class)) {
            return "PackLocalInit";
        } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
            // The string is returned in exactly the class's spelling, HomeManagerBeanDefaul.
            // getClazzImpl matches on the same literal, so changing one string without the other
            // breaks the round trip between the two methods.
            return "HomeManagerBeanDefaul";
        } else if (clazz.equals(HomeManagerBean.class)) {
            return "HomeManagerBean";
        } else if (clazz.equals(HomeLayerBean.class)) {
            return "HomeLayerBean";
        } else if (clazz.equals(SignBean.class)) {
            return "SignBean";
        } else if (clazz.equals(CityFileCache.class)) {
            return "CityFileCache";
        } else if (clazz.equals(DBFileCache.class)) {
            return "DBFileCache";
        } else if (clazz.equals(WarnListBean.class)) {
            return "WarnListBean";
        } else if (clazz.equals(WarnCityListNewBean.class)) {
            // WarnCityListNewBean and WarnCityListBean differ only by New in the middle. Each has
            // its own literal here and its own branch in getClazzImpl, so each name maps back to
            // its own class.
            return "WarnCityListNewBean";
        } else if (clazz.equals(WarnCityListBean.class)) {
            return "WarnCityListBean";
        } else if (clazz.equals(UpdateDataCityList.class)) {
            return "UpdateDataCityList";
        } else if (clazz.equals(UnitListBean.class)) {
            return "UnitListBean";
        } else if (clazz.equals(StationFJListBean.class)) {
            return "StationFJListBean";
        } else if (clazz.equals(StationAllListBean.class)) {
            return "StationAllListBean";
        } else if (clazz.equals(RefreshDataCity.class)) {
            return "RefreshDataCity";
        } else if (clazz.equals(ProvinceListBean.class)) {
            return "ProvinceListBean";
        } else if (clazz.equals(PackWarnCity.class)) {
            return "PackWarnCity";
        } else if (clazz.equals(PackLocationCity.class)) {
            return "PackLocationCity";
        } else if (clazz.equals(PackLocalWarn.class)) {
            return "PackLocalWarn";
        } else if (clazz.equals(PackLocalStation.class)) {
            return "PackLocalStation";
        } else if (clazz.equals(PackLocalCityUnit.class)) {
            return "PackLocalCityUnit";
        } else if (clazz.equals(PackLocalCity.class)) {
            return "PackLocalCity";
        } else if (clazz.equals(MapBean.class)) {
            return "MapBean";
        } else if (clazz.equals(MainCityListBean.class)) {
            return "MainCityListBean";
        } else if (clazz.equals(MainCityBean.class)) {
            return "MainCityBean";
        } else if (clazz.equals(HighwayListBean.class)) {
            return "HighwayListBean";
        } else if (clazz.equals(HighwayBean.class)) {
            return "HighwayBean";
        } else if (clazz.equals(FavoriteCityBean.class)) {
            return "FavoriteCityBean";
        } else if (clazz.equals(FamilyCityListBean.class)) {
            return "FamilyCityListBean";
        } else if (clazz.equals(CityListViewBean.class)) {
            return "CityListViewBean";
        } else if (clazz.equals(CityListLv3Bean.class)) {
            // The three CityListLv beans are tested in the order Lv3, Lv2, Lv1, which is the
            // descending order used throughout. Each returns its own literal, so a change to one
            // of them touches only its own pair of branches.
            return "CityListLv3Bean";
        } else if (clazz.equals(CityListLv2Bean.class)) {
            return "CityListLv2Bean";
        } else if (clazz.equals(CityListLv1Bean.class)) {
            return "CityListLv1Bean";
        } else if (clazz.equals(CityListLiveBean.class)) {
            return "CityListLiveBean";
        } else if (clazz.equals(CityListAllBean.class)) {
            return "CityListAllBean";
        } else if (clazz.equals(BookmarkListBean.class)) {
            return "BookmarkListBean";
        } else if (clazz.equals(PackDataBean.class)) {
            // PackDataBean sits directly in cache.bean, yet its name string has the same form as
            // the others, because the package never appears in these names.
            return "PackDataBean";
        } else {
            // Reached when checkClass has returned normally but the class is none of the 49 listed
            // here.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Maps model class names to their model classes, reports which models have a
    // primary key and creates proxy instances on request.

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before any comparison. The name is then compared with String.equals,
        // which is case-sensitive and needs the whole string. So "lifenumber", "LifeNumberBe" or a
        // fully qualified name such as "com.solmevex.knowing_weather.net.pack.main.LifeNumber" all
        // fall through to the exception.
        checkClassName(className);
        // Because equals needs the whole string, "LifeNumberBean", which is tested later, cannot
        // match this "LifeNumber" branch. The order of branches never changes which class is
        // returned.
        if (className.equals("LifeNumber")) {
            return LifeNumber.class;
        } else if (className.equals("HomeSubColumnBean")) {
            return HomeSubColumnBean.class;
        } else if (className.equals("HomeColumnBean")) {
            return HomeColumnBean.class;
        } else if (className.equals("CityDBInfo")) {
            return CityDBInfo.class;
        } else if (className.equals("ServiceUserInfo")) {
            return ServiceUserInfo.class;
        } else if (className.equals("ServiceFavoriteBean")) {
            return ServiceFavoriteBean.class;
        } else if (className.equals("PhotoUserInfo")) {
            return PhotoUserInfo.class;
        } else if (className.equals("PushTagBean")) {
            return PushTagBean.class;
        } else if (className.equals("PushOption")) {
            return PushOption.class;
        } else if (className.equals("LocationCityBean")) {
            return LocationCityBean.class;
        } else if (className.equals("AutoLocationBean")) {
            return AutoLocationBean.class;
        } else if (className.equals("LifeNumberBean")) {
            return LifeNumberBean.class;
        } else if (className.equals("PackLocalInit")) {
            return PackLocalInit.class;
        } else if (className.equals("HomeManagerBeanDefaul")) {
            // This branch is tested before HomeManagerBean. "HomeManagerBean" is a prefix of
            // "HomeManagerBeanDefaul" but fails this equals, so it matches only at the next
            // branch.
            return HomeManagerBeanDefaul.class;
        } else if (className.equals("HomeManagerBean")) {
            return HomeManagerBean.class;
        } else if (className.equals("HomeLayerBean")) {
            return HomeLayerBean.class;
        } else if (className.equals("SignBean")) {
            // SignBean is position 17, so its name string reaches this branch after 16 failed
            // equals calls. The cost is the same linear walk as in the chains that compare Class
            // objects.
            return SignBean.class;
        } else if (className.equals("CityFileCache")) {
            return CityFileCache.class;
        } else if (className.equals("DBFileCache")) {
            return DBFileCache.class;
        } else if (className.equals("WarnListBean")) {
            return WarnListBean.class;
        } else if (className.equals("WarnCityListNewBean")) {
            // WarnCityListNewBean is tested before WarnCityListBean. Since equals compares whole
            // strings, neither can be mistaken for the other whatever the order.
            return WarnCityListNewBean.class;
        } else if (className.equals("WarnCityListBean")) {
            return WarnCityListBean.class;
        } else if (className.equals("UpdateDataCityList")) {
            return UpdateDataCityList.class;
        } else if (className.equals("UnitListBean")) {
            return UnitListBean.class;
        } else if (className.equals("StationFJListBean")) {
            return StationFJListBean.class;
        } else if (className.equals("StationAllListBean")) {
            return StationAllListBean.class;
        } else if (className.equals("RefreshDataCity")) {
            return RefreshDataCity.class;
        } else if (className.equals("ProvinceListBean")) {
            return ProvinceListBean.class;
        } else if (className.equals("PackWarnCity")) {
            return PackWarnCity.class;
        } else if (className.equals("PackLocationCity")) {
            return PackLocationCity.class;
        } else if (className.equals("PackLocalWarn")) {
            return PackLocalWarn.class;
        } else if (className.equals("PackLocalStation")) {
            return PackLocalStation.class;
        } else if (className.equals("PackLocalCityUnit")) {
            return PackLocalCityUnit.class;
        } else if (className.equals("PackLocalCity")) {
            // PackLocalCity follows PackLocalCityUnit because the longer name sorts higher in
            // descending order. Exact equals keeps "PackLocalCity" from matching the earlier
            // branch even though it is a prefix of it.
            return PackLocalCity.class;
        } else if (className.equals("MapBean")) {
            return MapBean.class;
        } else if (className.equals("MainCityListBean")) {
            return MainCityListBean.class;
        } else if (className.equals("MainCityBean")) {
            return MainCityBean.class;
        } else if (className.equals("HighwayListBean")) {
            return HighwayListBean.class;
        } else if (className.equals("HighwayBean")) {
            return HighwayBean.class;
        } else if (className.equals("FavoriteCityBean")) {
            return FavoriteCityBean.class;
        } else if (className.equals("FamilyCityListBean")) {
            return FamilyCityListBean.class;
        } else if (className.equals("CityListViewBean")) {
            return CityListViewBean.class;
        } else if (className.equals("CityListLv3Bean")) {
            return CityListLv3Bean.class;
        } else if (className.equals("CityListLv2Bean")) {
            return CityListLv2Bean.class;
        } else if (className.equals("CityListLv1Bean")) {
            return CityListLv1Bean.class;
        } else if (className.equals("CityListLiveBean")) {
            // CityListLiveBean comes after the three CityListLv beans because v sorts above i. The
            // match itself still depends only on the whole string.
            return CityListLiveBean.class;
        } else if (className.equals("CityListAllBean")) {
            return CityListAllBean.class;
        } else if (className.equals("BookmarkListBean")) {
            return BookmarkListBean.class;
        } else if (className.equals("PackDataBean")) {
            return PackDataBean.class;
        } else {
            // The String overload is used here because no Class was found to pass. The result is
            // thrown the same way as in the methods that take a Class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Decides with isAssignableFrom instead of equals, so a proxy subclass such as
     * com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy gets the same answer
     * as ServiceUserInfo itself. No checkClass runs, and a class outside the module is not treated
     * as an error: it simply gets false. Of the 49 models, 35 have a branch here and answer true.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // ServiceUserInfo, fifth in the shared order, is the first model with a branch here.
        // LifeNumber, HomeSubColumnBean, HomeColumnBean and CityDBInfo have no branch and reach
        // the false at the end.
        if (ServiceUserInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ServiceFavoriteBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PhotoUserInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PushOption.class.isAssignableFrom(clazz)) {
            // PushTagBean sits between PhotoUserInfo and PushOption in the other chains but has no
            // branch here. A query about it therefore runs all 35 checks before false comes back.
            return true;
        } else if (LocationCityBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (AutoLocationBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (LifeNumberBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PackLocalInit.class.isAssignableFrom(clazz)) {
            return true;
        } else if (HomeManagerBeanDefaul.class.isAssignableFrom(clazz)) {
            return true;
        } else if (HomeManagerBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CityFileCache.class.isAssignableFrom(clazz)) {
            // HomeLayerBean and SignBean lie between HomeManagerBean and CityFileCache in the
            // shared order but are missing from this chain, so both answer false.
            return true;
        } else if (DBFileCache.class.isAssignableFrom(clazz)) {
            return true;
        } else if (WarnListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (WarnCityListNewBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (WarnCityListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (UpdateDataCityList.class.isAssignableFrom(clazz)) {
            return true;
        } else if (UnitListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (StationFJListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (StationAllListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RefreshDataCity.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ProvinceListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MapBean.class.isAssignableFrom(clazz)) {
            // Between ProvinceListBean and MapBean, the shared order has PackWarnCity,
            // PackLocationCity, PackLocalWarn, PackLocalStation, PackLocalCityUnit and
            // PackLocalCity. None of the six has a branch here, so all six answer false.
            return true;
        } else if (MainCityListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MainCityBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (HighwayListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FavoriteCityBean.class.isAssignableFrom(clazz)) {
            // HighwayListBean answers true just above, while HighwayBean, next in the shared
            // order, has no branch and answers false.
            return true;
        } else if (FamilyCityListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CityListViewBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CityListLv3Bean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CityListLv2Bean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CityListLv1Bean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CityListLiveBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CityListAllBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (BookmarkListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PackDataBean.class.isAssignableFrom(clazz)) {
            // PackDataBean is the 35th and last true branch. A keyless model passes this test too
            // and reaches the false below.
            return true;
        } else {
            // Reached by the 14 models without a branch and by every class outside the module.
            // Unlike isEmbedded, which throws for an unknown class, this method raises no
            // missing-proxy exception.
            return false;
        }
    }

    /**
     * Constructs the proxy for clazz while BaseRealm's object context holds baseRealm, row,
     * columnInfo, acceptDefaultValue and excludeFields. Each proxy is built with its no-argument
     * constructor, so within this method the context is the only route by which those values can
     * reach it. The object returned is the proxy itself, typed as the model class E.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the finally block below always has the same
        // context object to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set is the first call inside the try and comes before checkClass, so the clear in
            // finally pairs with it even when checkClass or the missing-proxy throw ends the call.
            // baseRealm is typed Object and cast here. A value that is not a BaseRealm throws
            // ClassCastException inside the try, and the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(LifeNumber.class)) {
                // Each proxy name is the model's full name with dots turned into underscores plus
                // "RealmProxy", e.g. com.solmevex.knowing_weather.cache.bean.PackDataBean becomes
                // com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy. clazz.cast checks the
                // proxy really is an instance of the requested class before it is returned.
                return clazz.cast(new com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy());
            } else if (clazz.equals(HomeSubColumnBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy());
            } else if (clazz.equals(HomeColumnBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy());
            } else if (clazz.equals(CityDBInfo.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy());
            } else if (clazz.equals(ServiceUserInfo.class)) {
                // No ColumnInfo cast happens in this method. columnInfo travels in the context
                // exactly as given, whatever its subtype, unlike copyOrUpdate, which narrows it
                // per model.
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy());
            } else if (clazz.equals(ServiceFavoriteBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy());
            } else if (clazz.equals(PhotoUserInfo.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy());
            } else if (clazz.equals(PushTagBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy());
            } else if (clazz.equals(PushOption.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy());
            } else if (clazz.equals(LocationCityBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy());
            } else if (clazz.equals(AutoLocationBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy());
            } else if (clazz.equals(LifeNumberBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy());
            } else if (clazz.equals(PackLocalInit.class)) {
                // Every branch returns from inside the try, so the proxy is fully constructed
                // before finally clears the context. The caller receives the object only after
                // that clear has run.
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy());
            } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy());
            } else if (clazz.equals(HomeManagerBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy());
            } else if (clazz.equals(HomeLayerBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy());
            } else if (clazz.equals(SignBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy());
            } else if (clazz.equals(CityFileCache.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy());
            } else if (clazz.equals(DBFileCache.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy());
            } else if (clazz.equals(WarnListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy());
            } else if (clazz.equals(WarnCityListNewBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy());
            } else if (clazz.equals(WarnCityListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy());
            } else if (clazz.equals(UpdateDataCityList.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy());
            } else if (clazz.equals(UnitListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy());
            } else if (clazz.equals(StationFJListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy());
            } else if (clazz.equals(StationAllListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy());
            } else if (clazz.equals(RefreshDataCity.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy());
            } else if (clazz.equals(ProvinceListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy());
            } else if (clazz.equals(PackWarnCity.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy());
            } else if (clazz.equals(PackLocationCity.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy());
            } else if (clazz.equals(PackLocalWarn.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy());
            } else if (clazz.equals(PackLocalStation.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy());
            } else if (clazz.equals(PackLocalCityUnit.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy());
            } else if (clazz.equals(PackLocalCity.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy());
            } else if (clazz.equals(MapBean.class)) {
                // MapBean is position 35. The context set above stays in place through the 34
                // failed comparisons and the construction, and is cleared only after the return
                // value has been computed.
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy());
            } else if (clazz.equals(MainCityListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy());
            } else if (clazz.equals(MainCityBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy());
            } else if (clazz.equals(HighwayListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy());
            } else if (clazz.equals(HighwayBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy());
            } else if (clazz.equals(FavoriteCityBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy());
            } else if (clazz.equals(FamilyCityListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy());
            } else if (clazz.equals(CityListViewBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy());
            } else if (clazz.equals(CityListLv3Bean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy());
            } else if (clazz.equals(CityListLv2Bean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy());
            } else if (clazz.equals(CityListLv1Bean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy());
            } else if (clazz.equals(CityListLiveBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy());
            } else if (clazz.equals(CityListAllBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy());
            } else if (clazz.equals(BookmarkListBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy());
            } else if (clazz.equals(PackDataBean.class)) {
                return clazz.cast(new com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy());
            } else {
                // Even when clazz is not one of the 49, the finally block still clears the context
                // set above.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Whichever path this call took, no realm, row or column info from it remains in the
            // context for the next newInstance call.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, the same instance on every call rather than a
     * copy. Its iteration order comes from HashSet hashing, not from the add order in the static
     * block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }


    /**
     * Passes the object to the matching proxy's copyOrUpdate along with the realm, the ColumnInfo
     * that realm's schema holds for the model, update, cache and flags. It returns the proxy's
     * result cast to the model class. No checkClass runs; the object's runtime class alone picks
     * the branch. obj is dereferenced at once, so a null obj ends in a NullPointerException.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy extends the model class, so the model class is its superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // An unmanaged LifeNumber is not a RealmObjectProxy, so getClass is already LifeNumber and
        // this branch matches without any superclass step.
        if (clazz.equals(LifeNumber.class)) {
            // getColumnInfo is looked up by LifeNumber.class, not by the proxy class, and returns
            // the general ColumnInfo type. The cast narrows it to the proxy's nested
            // LifeNumberColumnInfo, so a ColumnInfo of any other type would throw
            // ClassCastException here.
            return clazz.cast(com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.LifeNumberColumnInfo) realm.getSchema().getColumnInfo(LifeNumber.class), (LifeNumber) obj, update, cache, flags));
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(HomeSubColumnBean.class), (HomeSubColumnBean) obj, update, cache, flags));
        } else if (clazz.equals(HomeColumnBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.HomeColumnBeanColumnInfo) realm.getSchema().getColumnInfo(HomeColumnBean.class), (HomeColumnBean) obj, update, cache, flags));
        } else if (clazz.equals(CityDBInfo.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.CityDBInfoColumnInfo) realm.getSchema().getColumnInfo(CityDBInfo.class), (CityDBInfo) obj, update, cache, flags));
        } else if (clazz.equals(ServiceUserInfo.class)) {
            // Each branch calls realm.getSchema() itself, but only one branch runs per call, so
            // the schema is consulted once per copyOrUpdate.
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.ServiceUserInfoColumnInfo) realm.getSchema().getColumnInfo(ServiceUserInfo.class), (ServiceUserInfo) obj, update, cache, flags));
        } else if (clazz.equals(ServiceFavoriteBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.ServiceFavoriteBeanColumnInfo) realm.getSchema().getColumnInfo(ServiceFavoriteBean.class), (ServiceFavoriteBean) obj, update, cache, flags));
        } else if (clazz.equals(PhotoUserInfo.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.PhotoUserInfoColumnInfo) realm.getSchema().getColumnInfo(PhotoUserInfo.class), (PhotoUserInfo) obj, update, cache, flags));
        } else if (clazz.equals(PushTagBean.class)) {
            // cache and flags pass through untouched. The mediator neither reads nor fills the
            // cache, so which objects get recorded in it is decided inside the proxy.
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.PushTagBeanColumnInfo) realm.getSchema().getColumnInfo(PushTagBean.class), (PushTagBean) obj, update, cache, flags));
        } else if (clazz.equals(PushOption.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.PushOptionColumnInfo) realm.getSchema().getColumnInfo(PushOption.class), (PushOption) obj, update, cache, flags));
        } else if (clazz.equals(LocationCityBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.LocationCityBeanColumnInfo) realm.getSchema().getColumnInfo(LocationCityBean.class), (LocationCityBean) obj, update, cache, flags));
        } else if (clazz.equals(AutoLocationBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.AutoLocationBeanColumnInfo) realm.getSchema().getColumnInfo(AutoLocationBean.class), (AutoLocationBean) obj, update, cache, flags));
        } else if (clazz.equals(LifeNumberBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.LifeNumberBeanColumnInfo) realm.getSchema().getColumnInfo(LifeNumberBean.class), (LifeNumberBean) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalInit.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.PackLocalInitColumnInfo) realm.getSchema().getColumnInfo(PackLocalInit.class), (PackLocalInit) obj, update, cache, flags));
        } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
            // HomeManagerBeanDefaulColumnInfo is the nested type named after the model as spelled.
            // Renaming the model therefore changes the proxy class, its ColumnInfo type and this
            // cast together.
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.HomeManagerBeanDefaulColumnInfo) realm.getSchema().getColumnInfo(HomeManagerBeanDefaul.class), (HomeManagerBeanDefaul) obj, update, cache, flags));
        } else if (clazz.equals(HomeManagerBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.HomeManagerBeanColumnInfo) realm.getSchema().getColumnInfo(HomeManagerBean.class), (HomeManagerBean) obj, update, cache, flags));
        } else if (clazz.equals(HomeLayerBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.HomeLayerBeanColumnInfo) realm.getSchema().getColumnInfo(HomeLayerBean.class), (HomeLayerBean) obj, update, cache, flags));
        } else if (clazz.equals(SignBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.SignBeanColumnInfo) realm.getSchema().getColumnInfo(SignBean.class), (SignBean) obj, update, cache, flags));
        } else if (clazz.equals(CityFileCache.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.CityFileCacheColumnInfo) realm.getSchema().getColumnInfo(CityFileCache.class), (CityFileCache) obj, update, cache, flags));
        } else if (clazz.equals(DBFileCache.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.DBFileCacheColumnInfo) realm.getSchema().getColumnInfo(DBFileCache.class), (DBFileCache) obj, update, cache, flags));
        } else if (clazz.equals(WarnListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.WarnListBeanColumnInfo) realm.getSchema().getColumnInfo(WarnListBean.class), (WarnListBean) obj, update, cache, flags));
        } else if (clazz.equals(WarnCityListNewBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.WarnCityListNewBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListNewBean.class), (WarnCityListNewBean) obj, update, cache, flags));
        } else if (clazz.equals(WarnCityListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.WarnCityListBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListBean.class), (WarnCityListBean) obj, update, cache, flags));
        } else if (clazz.equals(UpdateDataCityList.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.UpdateDataCityListColumnInfo) realm.getSchema().getColumnInfo(UpdateDataCityList.class), (UpdateDataCityList) obj, update, cache, flags));
        } else if (clazz.equals(UnitListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.UnitListBeanColumnInfo) realm.getSchema().getColumnInfo(UnitListBean.class), (UnitListBean) obj, update, cache, flags));
        } else if (clazz.equals(StationFJListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.StationFJListBeanColumnInfo) realm.getSchema().getColumnInfo(StationFJListBean.class), (StationFJListBean) obj, update, cache, flags));
        } else if (clazz.equals(StationAllListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.StationAllListBeanColumnInfo) realm.getSchema().getColumnInfo(StationAllListBean.class), (StationAllListBean) obj, update, cache, flags));
        } else if (clazz.equals(RefreshDataCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.RefreshDataCityColumnInfo) realm.getSchema().getColumnInfo(RefreshDataCity.class), (RefreshDataCity) obj, update, cache, flags));
        } else if (clazz.equals(ProvinceListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.ProvinceListBeanColumnInfo) realm.getSchema().getColumnInfo(ProvinceListBean.class), (ProvinceListBean) obj, update, cache, flags));
        } else if (clazz.equals(PackWarnCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class), (PackWarnCity) obj, update, cache, flags));
        } else if (clazz.equals(PackLocationCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.PackLocationCityColumnInfo) realm.getSchema().getColumnInfo(PackLocationCity.class), (PackLocationCity) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalWarn.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.PackLocalWarnColumnInfo) realm.getSchema().getColumnInfo(PackLocalWarn.class), (PackLocalWarn) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalStation.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(PackLocalStation.class), (PackLocalStation) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalCityUnit.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.PackLocalCityUnitColumnInfo) realm.getSchema().getColumnInfo(PackLocalCityUnit.class), (PackLocalCityUnit) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), (PackLocalCity) obj, update, cache, flags));
        } else if (clazz.equals(MapBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.MapBeanColumnInfo) realm.getSchema().getColumnInfo(MapBean.class), (MapBean) obj, update, cache, flags));
        } else if (clazz.equals(MainCityListBean.class)) {
            // MainCityListBean and MainCityBean are separate branches with separate ColumnInfo
            // types, MainCityListBeanColumnInfo and MainCityBeanColumnInfo, even though one name
            // contains the other.
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.MainCityListBeanColumnInfo) realm.getSchema().getColumnInfo(MainCityListBean.class), (MainCityListBean) obj, update, cache, flags));
        } else if (clazz.equals(MainCityBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.MainCityBeanColumnInfo) realm.getSchema().getColumnInfo(MainCityBean.class), (MainCityBean) obj, update, cache, flags));
        } else if (clazz.equals(HighwayListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.HighwayListBeanColumnInfo) realm.getSchema().getColumnInfo(HighwayListBean.class), (HighwayListBean) obj, update, cache, flags));
        } else if (clazz.equals(HighwayBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.HighwayBeanColumnInfo) realm.getSchema().getColumnInfo(HighwayBean.class), (HighwayBean) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteCityBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.FavoriteCityBeanColumnInfo) realm.getSchema().getColumnInfo(FavoriteCityBean.class), (FavoriteCityBean) obj, update, cache, flags));
        } else if (clazz.equals(FamilyCityListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.FamilyCityListBeanColumnInfo) realm.getSchema().getColumnInfo(FamilyCityListBean.class), (FamilyCityListBean) obj, update, cache, flags));
        } else if (clazz.equals(CityListViewBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.CityListViewBeanColumnInfo) realm.getSchema().getColumnInfo(CityListViewBean.class), (CityListViewBean) obj, update, cache, flags));
        } else if (clazz.equals(CityListLv3Bean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.CityListLv3BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv3Bean.class), (CityListLv3Bean) obj, update, cache, flags));
        } else if (clazz.equals(CityListLv2Bean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.CityListLv2BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv2Bean.class), (CityListLv2Bean) obj, update, cache, flags));
        } else if (clazz.equals(CityListLv1Bean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.CityListLv1BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv1Bean.class), (CityListLv1Bean) obj, update, cache, flags));
        } else if (clazz.equals(CityListLiveBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.CityListLiveBeanColumnInfo) realm.getSchema().getColumnInfo(CityListLiveBean.class), (CityListLiveBean) obj, update, cache, flags));
        } else if (clazz.equals(CityListAllBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.CityListAllBeanColumnInfo) realm.getSchema().getColumnInfo(CityListAllBean.class), (CityListAllBean) obj, update, cache, flags));
        } else if (clazz.equals(BookmarkListBean.class)) {
            // BookmarkListBean is position 48, the last of the 29 city models, and is reached
            // after 47 failed equals calls.
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.BookmarkListBeanColumnInfo) realm.getSchema().getColumnInfo(BookmarkListBean.class), (BookmarkListBean) obj, update, cache, flags));
        } else if (clazz.equals(PackDataBean.class)) {
            // The proxy name is the model's package path with dots turned into underscores,
            // followed by the class name and RealmProxy. For example,
            // com.solmevex.knowing_weather.net.pack.main.LifeNumber pairs with
            // com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy. PackDataBean sits
            // directly in cache.bean rather than a subpackage, so its proxy name has one segment
            // fewer than its neighbours.
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.PackDataBeanColumnInfo) realm.getSchema().getColumnInfo(PackDataBean.class), (PackDataBean) obj, update, cache, flags));
        } else {
            // Reached when the derived class is none of the 49, for example a model that belongs
            // to another module.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Writes one object through the matching proxy's insert and returns the proxy's long result
     * unchanged. Unlike copyOrUpdate, no ColumnInfo is fetched and there is no update flag. The
     * proxy receives only the realm, the object and the cache map the caller supplied.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // The class is recovered the same way as in copyOrUpdate: a managed object yields its
        // superclass and an unmanaged one its own class. The unchecked cast only narrows the
        // generic type and adds no runtime check.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

        // These branches name each class by its full name, although the imports allow the short
        // form. Both forms denote the same Class object, so the match is the same as in the
        // short-name chains.
        if (clazz.equals(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class)) {
            return com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.main.LifeNumber) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo.class)) {
            return com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo.class)) {
            // ServiceUserInfo has a primary key according to hasPrimaryKeyImpl, yet it takes the
            // same plain insert call as keyless models. How a key is handled is left to the proxy.
            return com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.push.PushTagBean.class)) {
            // PushTagBean, which has no primary key, takes the same path as PushOption, which has
            // one. This method never consults hasPrimaryKeyImpl.
            return com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.push.PushTagBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.push.PushOption.class)) {
            return com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.push.PushOption) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.location.LocationCityBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.location.LocationCityBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.init.PackLocalInit.class)) {
            return com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.init.PackLocalInit) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul.class)) {
            return com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.file.SignBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.file.SignBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.file.CityFileCache.class)) {
            return com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.file.CityFileCache) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.db.DBFileCache.class)) {
            return com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.db.DBFileCache) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.WarnListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.UnitListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.UnitListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.StationFJListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.StationFJListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.StationAllListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.StationAllListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackWarnCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackWarnCity) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocationCity) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MapBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.MapBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MainCityListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.MainCityListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.MainCityBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.HighwayListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.HighwayListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.HighwayBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.HighwayBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListViewBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListAllBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListAllBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.PackDataBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.PackDataBean) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Writes a whole collection, using only its first element to choose the proxy. One cache map
     * is shared by the single-object call and the iterator call. For an empty collection the
     * method creates the map, finds no element and returns without looking up any class or
     * throwing.
     */
    @Override
    public void insert(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is sized to objects.size(), so a list of 3 starts with capacity 3. The same map
        // goes to both calls below, so whatever the first call records is visible to the batch
        // call.
        java.util.Map<io.realm.RealmModel, Long> cache = new HashMap<io.realm.RealmModel, Long>(objects.size());
        // Guards the empty case, since calling iterator.next() on an empty collection would throw
        // NoSuchElementException.
        if (iterator.hasNext()) {
            // The first object is inserted on its own, the rest in one batch.
            // We expect all objects in 'objects' to be of the same type.
            RealmModel first = iterator.next();

            // A raw Class, so the equals comparisons below need no generic casts. Only the first
            // element's class is ever examined.
            Class clazz;
            if (first instanceof io.realm.internal.RealmObjectProxy) {
                clazz = first.getClass().getSuperclass();
            } else {
                clazz = first.getClass();
            }

            // This chain and the one below test the same 49 classes in the same order, so the
            // class that matches here matches at the same position below.
            if (clazz.equals(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class)) {
                com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.main.LifeNumber) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class)) {
                com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class)) {
                com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo.class)) {
                com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo.class)) {
                com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class)) {
                com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class)) {
                com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.push.PushTagBean.class)) {
                com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.push.PushTagBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.push.PushOption.class)) {
                com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.push.PushOption) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.location.LocationCityBean.class)) {
                com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.location.LocationCityBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean.class)) {
                com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean.class)) {
                com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.init.PackLocalInit.class)) {
                com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.init.PackLocalInit) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul.class)) {
                com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class)) {
                com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean.class)) {
                com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.file.SignBean.class)) {
                com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.file.SignBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.file.CityFileCache.class)) {
                com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.file.CityFileCache) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.db.DBFileCache.class)) {
                com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.db.DBFileCache) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.WarnListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList.class)) {
                com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.UnitListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.UnitListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.StationFJListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.StationFJListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.StationAllListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.StationAllListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity.class)) {
                com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackWarnCity.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackWarnCity) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocationCity) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MapBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.MapBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MainCityListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.MainCityListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.MainCityBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.HighwayListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.HighwayListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.HighwayBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.HighwayBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListViewBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListAllBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListAllBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean) first, cache);
            } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.PackDataBean.class)) {
                com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.PackDataBean) first, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Checked again because a one-element collection is finished after the single insert.
            // With [a] the iterator call never happens; with [a, b, c] the proxy receives an
            // iterator that still yields b and c.
            if (iterator.hasNext()) {
                if (clazz.equals(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class)) {
                    // The proxy receives the live iterator, not a copy, and consumes the remaining
                    // elements itself. The mediator does not look at those elements or check their
                    // classes.
                    com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class)) {
                    com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class)) {
                    com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo.class)) {
                    com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo.class)) {
                    com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class)) {
                    com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.push.PushTagBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.push.PushOption.class)) {
                    com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.location.LocationCityBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.init.PackLocalInit.class)) {
                    com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul.class)) {
                    com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.file.SignBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.file.CityFileCache.class)) {
                    com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.db.DBFileCache.class)) {
                    com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.UnitListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.StationFJListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.StationAllListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackWarnCity.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MapBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MainCityListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.HighwayListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.HighwayBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListAllBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.PackDataBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /**
     * Upserts one object through the matching proxy and returns its long result. As in the
     * single-object insert, the cache map comes from the caller and is passed on unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Unlike the single insert above, the cast wraps the whole ternary, with the same result:
        // the superclass for a managed object, and the object's own class otherwise.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses equals, not isAssignableFrom, so only the exact listed class is accepted.
        // A plain subclass of a listed model matches no branch. Each class appears once, so the
        // order of the branches never changes the outcome. For example, a managed LifeNumber
        // arrives as com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy. Its superclass is
        // LifeNumber, which this first branch matches.
        if (clazz.equals(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class)) {
            return com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.net.pack.main.LifeNumber) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo.class)) {
            return com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.push.PushTagBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.push.PushTagBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.push.PushOption.class)) {
            return com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.push.PushOption) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.location.LocationCityBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.location.LocationCityBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.init.PackLocalInit.class)) {
            return com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.init.PackLocalInit) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul.class)) {
            return com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.file.SignBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.file.SignBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.file.CityFileCache.class)) {
            return com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.file.CityFileCache) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.db.DBFileCache.class)) {
            return com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.db.DBFileCache) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.WarnListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.UnitListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.UnitListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.StationFJListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.StationFJListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.StationAllListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.StationAllListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackWarnCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.PackWarnCity) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocationCity) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MapBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.MapBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MainCityListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.MainCityListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.MainCityBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.HighwayListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.HighwayListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.HighwayBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.HighwayBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListViewBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListViewBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.CityListAllBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.CityListAllBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.PackDataBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.insertOrUpdate(realm, (com.solmevex.knowing_weather.cache.bean.PackDataBean) object, cache);
        } else {
            // Reached when the derived class is none of the 49. The cache passed in is left
            // exactly as the caller gave it.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Has the same two-step shape as the bulk insert, but calls insertOrUpdate on the proxy and
     * declares argCache as a HashMap rather than a Map. An empty collection again returns without
     * any class lookup.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Shared by the upsert of the first element and the iterator upsert of the rest, with
        // capacity objects.size(). For a list of 5, the map starts with room for 5 entries before
        // any resizing.
        HashMap<RealmModel,Long> argCache = new HashMap<RealmModel,Long>(objects.size());
        RealmModel object;
        if (iterator.hasNext()) {
            object = iterator.next();
            // Only the first element's class is examined; the rest go through the iterator without
            // a class check of their own in this method.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(LifeNumber.class)) {
                com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.insertOrUpdate(realm, (LifeNumber) object, argCache);
            } else if (clazz.equals(HomeSubColumnBean.class)) {
                com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, (HomeSubColumnBean) object, argCache);
            } else if (clazz.equals(HomeColumnBean.class)) {
                com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, (HomeColumnBean) object, argCache);
            } else if (clazz.equals(CityDBInfo.class)) {
                com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.insertOrUpdate(realm, (CityDBInfo) object, argCache);
            } else if (clazz.equals(ServiceUserInfo.class)) {
                com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.insertOrUpdate(realm, (ServiceUserInfo) object, argCache);
            } else if (clazz.equals(ServiceFavoriteBean.class)) {
                com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insertOrUpdate(realm, (ServiceFavoriteBean) object, argCache);
            } else if (clazz.equals(PhotoUserInfo.class)) {
                com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.insertOrUpdate(realm, (PhotoUserInfo) object, argCache);
            } else if (clazz.equals(PushTagBean.class)) {
                com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.insertOrUpdate(realm, (PushTagBean) object, argCache);
            } else if (clazz.equals(PushOption.class)) {
                com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.insertOrUpdate(realm, (PushOption) object, argCache);
            } else if (clazz.equals(LocationCityBean.class)) {
                com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.insertOrUpdate(realm, (LocationCityBean) object, argCache);
            } else if (clazz.equals(AutoLocationBean.class)) {
                com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.insertOrUpdate(realm, (AutoLocationBean) object, argCache);
            } else if (clazz.equals(LifeNumberBean.class)) {
                com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.insertOrUpdate(realm, (LifeNumberBean) object, argCache);
            } else if (clazz.equals(PackLocalInit.class)) {
                com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.insertOrUpdate(realm, (PackLocalInit) object, argCache);
            } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
                com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.insertOrUpdate(realm, (HomeManagerBeanDefaul) object, argCache);
            } else if (clazz.equals(HomeManagerBean.class)) {
                com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.insertOrUpdate(realm, (HomeManagerBean) object, argCache);
            } else if (clazz.equals(HomeLayerBean.class)) {
                com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.insertOrUpdate(realm, (HomeLayerBean) object, argCache);
            } else if (clazz.equals(SignBean.class)) {
                com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insertOrUpdate(realm, (SignBean) object, argCache);
            } else if (clazz.equals(CityFileCache.class)) {
                com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.insertOrUpdate(realm, (CityFileCache) object, argCache);
            } else if (clazz.equals(DBFileCache.class)) {
                com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.insertOrUpdate(realm, (DBFileCache) object, argCache);
            } else if (clazz.equals(WarnListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.insertOrUpdate(realm, (WarnListBean) object, argCache);
            } else if (clazz.equals(WarnCityListNewBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.insertOrUpdate(realm, (WarnCityListNewBean) object, argCache);
            } else if (clazz.equals(WarnCityListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.insertOrUpdate(realm, (WarnCityListBean) object, argCache);
            } else if (clazz.equals(UpdateDataCityList.class)) {
                com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.insertOrUpdate(realm, (UpdateDataCityList) object, argCache);
            } else if (clazz.equals(UnitListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.insertOrUpdate(realm, (UnitListBean) object, argCache);
            } else if (clazz.equals(StationFJListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.insertOrUpdate(realm, (StationFJListBean) object, argCache);
            } else if (clazz.equals(StationAllListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.insertOrUpdate(realm, (StationAllListBean) object, argCache);
            } else if (clazz.equals(RefreshDataCity.class)) {
                com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.insertOrUpdate(realm, (RefreshDataCity) object, argCache);
            } else if (clazz.equals(ProvinceListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.insertOrUpdate(realm, (ProvinceListBean) object, argCache);
            } else if (clazz.equals(PackWarnCity.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, (PackWarnCity) object, argCache);
            } else if (clazz.equals(PackLocationCity.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.insertOrUpdate(realm, (PackLocationCity) object, argCache);
            } else if (clazz.equals(PackLocalWarn.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.insertOrUpdate(realm, (PackLocalWarn) object, argCache);
            } else if (clazz.equals(PackLocalStation.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, (PackLocalStation) object, argCache);
            } else if (clazz.equals(PackLocalCityUnit.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insertOrUpdate(realm, (PackLocalCityUnit) object, argCache);
            } else if (clazz.equals(PackLocalCity.class)) {
                com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, (PackLocalCity) object, argCache);
            } else if (clazz.equals(MapBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.insertOrUpdate(realm, (MapBean) object, argCache);
            } else if (clazz.equals(MainCityListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.insertOrUpdate(realm, (MainCityListBean) object, argCache);
            } else if (clazz.equals(MainCityBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.insertOrUpdate(realm, (MainCityBean) object, argCache);
            } else if (clazz.equals(HighwayListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.insertOrUpdate(realm, (HighwayListBean) object, argCache);
            } else if (clazz.equals(HighwayBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.insertOrUpdate(realm, (HighwayBean) object, argCache);
            } else if (clazz.equals(FavoriteCityBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.insertOrUpdate(realm, (FavoriteCityBean) object, argCache);
            } else if (clazz.equals(FamilyCityListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.insertOrUpdate(realm, (FamilyCityListBean) object, argCache);
            } else if (clazz.equals(CityListViewBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.insertOrUpdate(realm, (CityListViewBean) object, argCache);
            } else if (clazz.equals(CityListLv3Bean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.insertOrUpdate(realm, (CityListLv3Bean) object, argCache);
            } else if (clazz.equals(CityListLv2Bean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.insertOrUpdate(realm, (CityListLv2Bean) object, argCache);
            } else if (clazz.equals(CityListLv1Bean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.insertOrUpdate(realm, (CityListLv1Bean) object, argCache);
            } else if (clazz.equals(CityListLiveBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.insertOrUpdate(realm, (CityListLiveBean) object, argCache);
            } else if (clazz.equals(CityListAllBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.insertOrUpdate(realm, (CityListAllBean) object, argCache);
            } else if (clazz.equals(BookmarkListBean.class)) {
                com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.insertOrUpdate(realm, (BookmarkListBean) object, argCache);
            } else if (clazz.equals(PackDataBean.class)) {
                com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.insertOrUpdate(realm, (PackDataBean) object, argCache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. For two or more elements the iterator is
            // already past the first one, so the first object is not upserted a second time.
            if (iterator.hasNext()) {
                if (clazz.equals(LifeNumber.class)) {
                    // As in the bulk insert, the live iterator is passed on, so the proxy decides
                    // how the remaining elements are written. argCache still holds whatever the
                    // first upsert recorded.
                    com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(HomeSubColumnBean.class)) {
                    com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(HomeColumnBean.class)) {
                    com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(CityDBInfo.class)) {
                    com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(ServiceUserInfo.class)) {
                    com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(ServiceFavoriteBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PhotoUserInfo.class)) {
                    com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PushTagBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PushOption.class)) {
                    com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(LocationCityBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(AutoLocationBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(LifeNumberBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PackLocalInit.class)) {
                    com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
                    com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(HomeManagerBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(HomeLayerBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(SignBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(CityFileCache.class)) {
                    com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(DBFileCache.class)) {
                    com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(WarnListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(WarnCityListNewBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(WarnCityListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(UpdateDataCityList.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(UnitListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(StationFJListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(StationAllListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(RefreshDataCity.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(ProvinceListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PackWarnCity.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PackLocationCity.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PackLocalWarn.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PackLocalStation.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PackLocalCityUnit.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PackLocalCity.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(MapBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(MainCityListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(MainCityBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(HighwayListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(HighwayBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(FavoriteCityBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(FamilyCityListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(CityListViewBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(CityListLv3Bean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(CityListLv2Bean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(CityListLv1Bean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(CityListLiveBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(CityListAllBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(BookmarkListBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else if (clazz.equals(PackDataBean.class)) {
                    com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.insertOrUpdate(realm, iterator, argCache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /**
     * Creates or updates an object of clazz from a JSONObject through the matching proxy and
     * returns it as E. update is passed on as given. A JSONException from the proxy propagates,
     * since this method declares it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Each class gets its own if with a return instead of an else-if. Because every body
        // returns, the next test is reached only when the current one has failed, so the outcome
        // is the same as with an else-if chain.
        if (clazz.equals(LifeNumber.class)) {
            // For a non-null result, clazz.cast checks at run time that the proxy's result is an
            // instance of clazz and throws ClassCastException if it is not.
            return (E) clazz.cast(com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HomeSubColumnBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HomeColumnBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CityDBInfo.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ServiceUserInfo.class)) {
            // ServiceUserInfo has a primary key according to hasPrimaryKeyImpl, while the four
            // net.pack models before it do not. The mediator passes update in the same way to both
            // kinds and leaves its meaning to each proxy.
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ServiceFavoriteBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PhotoUserInfo.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PushTagBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PushOption.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LocationCityBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AutoLocationBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LifeNumberBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PackLocalInit.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HomeManagerBeanDefaul.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HomeManagerBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HomeLayerBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SignBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CityFileCache.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DBFileCache.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(WarnListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(WarnCityListNewBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(WarnCityListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UpdateDataCityList.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UnitListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(StationFJListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(StationAllListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RefreshDataCity.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ProvinceListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PackWarnCity.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PackLocationCity.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PackLocalWarn.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PackLocalStation.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PackLocalCityUnit.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PackLocalCity.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MapBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MainCityListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MainCityBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HighwayListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HighwayBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FavoriteCityBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FamilyCityListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CityListViewBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CityListLv3Bean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CityListLv2Bean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CityListLv1Bean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CityListLiveBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CityListAllBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BookmarkListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PackDataBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached only after all 49 tests have failed. There is no else, so this throw is the last
        // statement of the method.
        throw getMissingProxyClassException(clazz);
    }

    /*
     * Realm module mediator. Routes each model class to its matching proxy's
     * createUsingJsonStream method.
     */

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // checkClass runs before any JSON is touched. The mediator never reads from reader itself,
        // so how far the stream advances is decided entirely by the proxy.
        checkClass(clazz);

        // IOException from the proxy propagates as declared. Unlike createOrUpdateUsingJsonObject,
        // there is no update flag, so every branch passes only realm and reader.
        if (clazz.equals(LifeNumber.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomeColumnBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityDBInfo.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceUserInfo.class)) {
            // For a keyed model such as ServiceUserInfo, this path passes no update request to the
            // proxy, unlike the JSONObject path above.
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceFavoriteBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhotoUserInfo.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PushTagBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PushOption.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationCityBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AutoLocationBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LifeNumberBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackLocalInit.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomeManagerBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomeLayerBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SignBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityFileCache.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DBFileCache.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WarnListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WarnCityListNewBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WarnCityListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UpdateDataCityList.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnitListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StationFJListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StationAllListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RefreshDataCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProvinceListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackWarnCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackLocationCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackLocalWarn.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackLocalStation.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackLocalCityUnit.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackLocalCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MainCityListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MainCityBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HighwayListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HighwayBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteCityBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FamilyCityListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityListViewBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityListLv3Bean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityListLv2Bean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityListLv1Bean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityListLiveBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityListAllBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookmarkListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackDataBean.class)) {
            // PackDataBean is tested after 48 other classes here too, because this chain keeps the
            // shared order.
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Produces a copy through the object's proxy, starting at depth 0 and going no deeper than
     * maxDepth, with cache shared across the call. The class is always taken from getSuperclass.
     * For a plain unmanaged model, that superclass is the model's parent class, so the lookup
     * fails and reaches the missing-proxy exception unless that parent is itself one of the 49.
     */
    @SuppressWarnings("cast")
    @Override
    public  <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // There is no instanceof test here, unlike copyOrUpdate and the insert methods; the
        // object's class is always assumed to be a proxy.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(LifeNumber.class)) {
            // The literal 0 is passed as the depth of this top-level object, alongside maxDepth
            // and the caller's cache.
            return (E) clazz.cast(com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.createDetachedCopy((LifeNumber) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HomeSubColumnBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createDetachedCopy((HomeSubColumnBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HomeColumnBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createDetachedCopy((HomeColumnBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CityDBInfo.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.createDetachedCopy((CityDBInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ServiceUserInfo.class)) {
            // The cast (ServiceUserInfo) realmObject cannot fail here, because realmObject's
            // superclass was just found to equal ServiceUserInfo.
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.createDetachedCopy((ServiceUserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ServiceFavoriteBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.createDetachedCopy((ServiceFavoriteBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PhotoUserInfo.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.createDetachedCopy((PhotoUserInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PushTagBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.createDetachedCopy((PushTagBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PushOption.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.createDetachedCopy((PushOption) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LocationCityBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.createDetachedCopy((LocationCityBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AutoLocationBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.createDetachedCopy((AutoLocationBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LifeNumberBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.createDetachedCopy((LifeNumberBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PackLocalInit.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.createDetachedCopy((PackLocalInit) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HomeManagerBeanDefaul.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.createDetachedCopy((HomeManagerBeanDefaul) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HomeManagerBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.createDetachedCopy((HomeManagerBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HomeLayerBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.createDetachedCopy((HomeLayerBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SignBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.createDetachedCopy((SignBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CityFileCache.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.createDetachedCopy((CityFileCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DBFileCache.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.createDetachedCopy((DBFileCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WarnListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.createDetachedCopy((WarnListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WarnCityListNewBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.createDetachedCopy((WarnCityListNewBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WarnCityListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.createDetachedCopy((WarnCityListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UpdateDataCityList.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.createDetachedCopy((UpdateDataCityList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UnitListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.createDetachedCopy((UnitListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StationFJListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.createDetachedCopy((StationFJListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StationAllListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.createDetachedCopy((StationAllListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RefreshDataCity.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.createDetachedCopy((RefreshDataCity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProvinceListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.createDetachedCopy((ProvinceListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PackWarnCity.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createDetachedCopy((PackWarnCity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PackLocationCity.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.createDetachedCopy((PackLocationCity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PackLocalWarn.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.createDetachedCopy((PackLocalWarn) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PackLocalStation.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.createDetachedCopy((PackLocalStation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PackLocalCityUnit.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.createDetachedCopy((PackLocalCityUnit) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PackLocalCity.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy((PackLocalCity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MapBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.createDetachedCopy((MapBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MainCityListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.createDetachedCopy((MainCityListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MainCityBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.createDetachedCopy((MainCityBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HighwayListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.createDetachedCopy((HighwayListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HighwayBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.createDetachedCopy((HighwayBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FavoriteCityBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.createDetachedCopy((FavoriteCityBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FamilyCityListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.createDetachedCopy((FamilyCityListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CityListViewBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.createDetachedCopy((CityListViewBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CityListLv3Bean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.createDetachedCopy((CityListLv3Bean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CityListLv2Bean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.createDetachedCopy((CityListLv2Bean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CityListLv1Bean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.createDetachedCopy((CityListLv1Bean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CityListLiveBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.createDetachedCopy((CityListLiveBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CityListAllBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.createDetachedCopy((CityListAllBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BookmarkListBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.createDetachedCopy((BookmarkListBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PackDataBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.createDetachedCopy((PackDataBean) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /*
     * Realm module mediator. None of the model classes is embedded, so embedded
     * updates are rejected for every known class.
     */

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The comparison is exact and no checkClass runs. Passing a proxy class such as
        // com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy therefore finds no
        // branch and throws, even though its model answers false.
        if (clazz.equals(LifeNumber.class)) {
            return false;
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            return false;
        } else if (clazz.equals(HomeColumnBean.class)) {
            return false;
        } else if (clazz.equals(CityDBInfo.class)) {
            return false;
        } else if (clazz.equals(ServiceUserInfo.class)) {
            return false;
        } else if (clazz.equals(ServiceFavoriteBean.class)) {
            return false;
        } else if (clazz.equals(PhotoUserInfo.class)) {
            return false;
        } else if (clazz.equals(PushTagBean.class)) {
            return false;
        } else if (clazz.equals(PushOption.class)) {
            return false;
        } else if (clazz.equals(LocationCityBean.class)) {
            return false;
        } else if (clazz.equals(AutoLocationBean.class)) {
            return false;
        } else if (clazz.equals(LifeNumberBean.class)) {
            return false;
        } else if (clazz.equals(PackLocalInit.class)) {
            return false;
        } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
            return false;
        } else if (clazz.equals(HomeManagerBean.class)) {
            return false;
        } else if (clazz.equals(HomeLayerBean.class)) {
            return false;
        } else if (clazz.equals(SignBean.class)) {
            return false;
        } else if (clazz.equals(CityFileCache.class)) {
            return false;
        } else if (clazz.equals(DBFileCache.class)) {
            return false;
        } else if (clazz.equals(WarnListBean.class)) {
            return false;
        } else if (clazz.equals(WarnCityListNewBean.class)) {
            return false;
        } else if (clazz.equals(WarnCityListBean.class)) {
            return false;
        } else if (clazz.equals(UpdateDataCityList.class)) {
            return false;
        } else if (clazz.equals(UnitListBean.class)) {
            return false;
        } else if (clazz.equals(StationFJListBean.class)) {
            return false;
        } else if (clazz.equals(StationAllListBean.class)) {
            return false;
        } else if (clazz.equals(RefreshDataCity.class)) {
            return false;
        } else if (clazz.equals(ProvinceListBean.class)) {
            return false;
        } else if (clazz.equals(PackWarnCity.class)) {
            return false;
        } else if (clazz.equals(PackLocationCity.class)) {
            return false;
        } else if (clazz.equals(PackLocalWarn.class)) {
            return false;
        } else if (clazz.equals(PackLocalStation.class)) {
            return false;
        } else if (clazz.equals(PackLocalCityUnit.class)) {
            return false;
        } else if (clazz.equals(PackLocalCity.class)) {
            return false;
        } else if (clazz.equals(MapBean.class)) {
            return false;
        } else if (clazz.equals(MainCityListBean.class)) {
            return false;
        } else if (clazz.equals(MainCityBean.class)) {
            return false;
        } else if (clazz.equals(HighwayListBean.class)) {
            return false;
        } else if (clazz.equals(HighwayBean.class)) {
            return false;
        } else if (clazz.equals(FavoriteCityBean.class)) {
            return false;
        } else if (clazz.equals(FamilyCityListBean.class)) {
            return false;
        } else if (clazz.equals(CityListViewBean.class)) {
            return false;
        } else if (clazz.equals(CityListLv3Bean.class)) {
            return false;
        } else if (clazz.equals(CityListLv2Bean.class)) {
            return false;
        } else if (clazz.equals(CityListLv1Bean.class)) {
            return false;
        } else if (clazz.equals(CityListLiveBean.class)) {
            return false;
        } else if (clazz.equals(CityListAllBean.class)) {
            return false;
        } else if (clazz.equals(BookmarkListBean.class)) {
            return false;
        } else if (clazz.equals(PackDataBean.class)) {
            return false;
        } else {
            // An unknown class throws here instead of getting false, in contrast with
            // hasPrimaryKeyImpl.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Never returns normally. Each of the 49 models throws getNotEmbeddedClassException naming
     * that model, and any other class throws the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a proxy subclass; its superclass is the model class.
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(LifeNumber.class)) {
            // The model's full name is written out as a literal rather than taken from
            // clazz.getName(). Moving or renaming a model means editing this string as well as the
            // class literal in the test above it.
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.net.pack.main.LifeNumber");
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean");
        } else if (clazz.equals(HomeColumnBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean");
        } else if (clazz.equals(CityDBInfo.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo");
        } else if (clazz.equals(ServiceUserInfo.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo");
        } else if (clazz.equals(ServiceFavoriteBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean");
        } else if (clazz.equals(PhotoUserInfo.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo");
        } else if (clazz.equals(PushTagBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.push.PushTagBean");
        } else if (clazz.equals(PushOption.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.push.PushOption");
        } else if (clazz.equals(LocationCityBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.location.LocationCityBean");
        } else if (clazz.equals(AutoLocationBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean");
        } else if (clazz.equals(LifeNumberBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean");
        } else if (clazz.equals(PackLocalInit.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.init.PackLocalInit");
        } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul");
        } else if (clazz.equals(HomeManagerBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean");
        } else if (clazz.equals(HomeLayerBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean");
        } else if (clazz.equals(SignBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.file.SignBean");
        } else if (clazz.equals(CityFileCache.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.file.CityFileCache");
        } else if (clazz.equals(DBFileCache.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.db.DBFileCache");
        } else if (clazz.equals(WarnListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.WarnListBean");
        } else if (clazz.equals(WarnCityListNewBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean");
        } else if (clazz.equals(WarnCityListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean");
        } else if (clazz.equals(UpdateDataCityList.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList");
        } else if (clazz.equals(UnitListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.UnitListBean");
        } else if (clazz.equals(StationFJListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.StationFJListBean");
        } else if (clazz.equals(StationAllListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.StationAllListBean");
        } else if (clazz.equals(RefreshDataCity.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity");
        } else if (clazz.equals(ProvinceListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean");
        } else if (clazz.equals(PackWarnCity.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackWarnCity");
        } else if (clazz.equals(PackLocationCity.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocationCity");
        } else if (clazz.equals(PackLocalWarn.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn");
        } else if (clazz.equals(PackLocalStation.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocalStation");
        } else if (clazz.equals(PackLocalCityUnit.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit");
        } else if (clazz.equals(PackLocalCity.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocalCity");
        } else if (clazz.equals(MapBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.MapBean");
        } else if (clazz.equals(MainCityListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.MainCityListBean");
        } else if (clazz.equals(MainCityBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.MainCityBean");
        } else if (clazz.equals(HighwayListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.HighwayListBean");
        } else if (clazz.equals(HighwayBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.HighwayBean");
        } else if (clazz.equals(FavoriteCityBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean");
        } else if (clazz.equals(FamilyCityListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean");
        } else if (clazz.equals(CityListViewBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListViewBean");
        } else if (clazz.equals(CityListLv3Bean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean");
        } else if (clazz.equals(CityListLv2Bean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean");
        } else if (clazz.equals(CityListLv1Bean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean");
        } else if (clazz.equals(CityListLiveBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean");
        } else if (clazz.equals(CityListAllBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListAllBean");
        } else if (clazz.equals(BookmarkListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean");
        } else if (clazz.equals(PackDataBean.class)) {
            // This literal is the only one with no subpackage after cache.bean; a move of
            // PackDataBean into a subpackage would have to be reflected here by hand.
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.PackDataBean");
        } else {
            // Reached for a managed object whose model class is outside this module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true; no state or argument affects the result.
     */
    @Override
    public boolean transformerApplied() {
          return true;
    }

}
