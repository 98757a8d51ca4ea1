package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Maps each model class in the schema to its generated proxy. Adding a model needs a new branch
 * that pairs the class with its proxy, or inserting that model fails with the exception at the end
 * of insert.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is an instance of a generated proxy class that extends the model class,
        // so the model class is one superclass up. Without this step every managed object would
        // match no branch and reach the exception at the end. A null object fails the instanceof
        // test and then throws a NullPointerException at getClass(), before any branch runs.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

        // Matching uses exact class equality, not instanceof. A plain subclass of a listed model
        // matches no branch and reaches the exception below. Each class appears once, so the order
        // of the branches does not change which proxy runs. Classes with similar short names in
        // different packages, such as LifeNumber here and LifeNumberBean further down, are
        // separate entries, each with its own proxy.
        if (clazz.equals(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class)) {
            // The cast cannot fail here, because this branch is reached only when the object's own
            // class, or its proxy's superclass, equals the class tested above. Every other branch
            // follows the same pattern: one model class, a cast to that class, and the proxy named
            // after its full package path.
            return com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.main.LifeNumber) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class)) {
            return com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo.class)) {
            return com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.insert(realm, (com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class)) {
            return com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.insert(realm, (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) object, cache);
        } else if (clazz.equals(com.solmevex.knowing_weather.cache.bean.push.PushTagBean.class)) {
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
            // Any class without a branch above ends here, including a model added to the schema
            // without a matching branch. The helper only builds the exception; this line throws
            // it, so nothing is inserted for that object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
