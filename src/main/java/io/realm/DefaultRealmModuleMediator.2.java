package io.realm;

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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps each of the 49 model classes in this module to its own proxy. A class handled in one method
 * but not the other would get column info yet fail on a name lookup, or the reverse, so both
 * chains must list exactly the same classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column info for one model class by handing the shared schema info to that class's
     * proxy. Each branch calls only the proxy whose name spells out the model's full package path,
     * so a model moved to another package needs its branch updated too.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison. A null clazz must not reach the equals calls below, where it
        // would fail with a NullPointerException instead of a Realm error.
        checkClass(clazz);

        // Class.equals matches only the exact class. A subclass of a model, such as a proxy
        // instance's runtime class, matches no branch and ends in the exception at the bottom.
        // Callers must pass the model class itself.
        if (clazz.equals(LifeNumber.class)) {
            // No class can match two branches, so the order of this chain never changes the
            // result, only the number of checks. LifeNumber is found after one comparison, while
            // PackDataBean, the last branch, takes all 49.
            return com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityDBInfo.class)) {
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
            // Reached for any class outside the 49 listed above. It throws rather than returning
            // null, so callers never receive empty column info.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the name the model is known by in the Realm schema. Every string is the class's
     * simple name spelled exactly, including HomeManagerBeanDefaul, so renaming a model class
     * without changing its string here leaves the two out of step.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same guard as in createColumnInfo: null and classes this module does not handle are
        // checked before the equals chain.
        checkClass(clazz);

        if (clazz.equals(LifeNumber.class)) {
            // The returned string, not the Java class, names the stored table. Editing one of
            // these strings alone points the class at a different table than the data already
            // written.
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
            return "PackDataBean";
        } else {
            // Same failure path as in createColumnInfo. A class outside the list throws instead of
            // receiving a made-up name.
            throw getMissingProxyClassException(clazz);
        }
    }

}
