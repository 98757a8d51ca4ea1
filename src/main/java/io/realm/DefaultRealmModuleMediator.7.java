package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The branches in this class are the model types this mediator dispatches. A new Realm model needs
 * a matching branch here, or writes of it reach the exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Sends an insert-or-update to the generated proxy class for the object's model type and
     * returns the long that the proxy returns. The realm and the cache map are handed on
     * unchanged, so nested inserts made by the proxy share the same map.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are instances of a generated RealmObjectProxy subclass, so the model
        // class is taken from the proxy's superclass. Without this step every managed object would
        // miss all the branches below and end in the exception. Only one level is stripped, so the
        // result is the direct parent of the proxy. A null object is not a proxy, and it fails at
        // getClass() with a NullPointerException before any branch is tried.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses equals, not isAssignableFrom, so only the exact listed class is accepted.
        // A plain subclass of a listed model matches no branch. Each class appears once, so the
        // order of the branches never changes the outcome. For example, a managed LifeNumber
        // arrives as com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy. Its superclass is
        // LifeNumber, which this first branch matches.
        if (clazz.equals(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class)) {
            // The cast cannot fail here, because clazz equals LifeNumber exactly and the object is
            // either that class or its proxy subclass. Every branch below follows the same pattern
            // with its own model and proxy class.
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
            // This is reached for any class without a branch above. That includes a model added to
            // the schema without a branch here, and an object whose class is neither a listed
            // model nor a direct proxy of one. For such classes the method never returns a value.
            throw getMissingProxyClassException(clazz);
        }
    }

}
