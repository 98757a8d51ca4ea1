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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes JSON create-or-update requests for every model class in this module to the proxy class
 * that handles that model.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object the matching proxy builds or updates from the JSON, with the update flag
     * passed through unchanged. A JSONException from the proxy reaches the caller as is.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Checks the requested class before any comparison; the equals calls below would throw on
        // a null class.
        checkClass(clazz);

        // Matching uses exact class equality, so a subclass of a listed model, or a proxy
        // instance's class, matches no branch and ends at the exception below. Each class appears
        // in only one branch, so the order of the branches does not change which proxy is chosen.
        if (clazz.equals(LifeNumber.class)) {
            // clazz.cast checks the proxy's result against the requested type at run time, so a
            // proxy returning the wrong type fails here rather than later at the caller.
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
        // HomeManagerBeanDefaul and HomeManagerBean are separate entries with separate proxies.
        // Exact equality keeps them apart even though their names overlap.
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
        // The three city list level classes each have their own branch and proxy, and none of them
        // is matched through another.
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
        // PackDataBean is the only model here outside the city, user, push, location, life, init,
        // home, file and db packages and net.pack, so its proxy name has the shortest package
        // prefix.
        if (clazz.equals(PackDataBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached for any class without a branch above, including a model that was added to the
        // module without a matching branch here. No object is created or updated in that case.
        throw getMissingProxyClassException(clazz);
    }

}
