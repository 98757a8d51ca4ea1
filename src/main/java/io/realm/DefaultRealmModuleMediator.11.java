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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator for the default Realm module. Every model class it serves needs its own branch in each
 * dispatch method here. A model class without a branch reaches the exception at the end instead of
 * being copied.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {


    /**
     * The cast warning is suppressed because each result passes through clazz.cast and then an
     * unchecked cast to E. Both succeed because each branch hands its object to the proxy for the
     * same model class that selected that branch.
     */
    @SuppressWarnings("cast")
    @Override
    public  <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A managed object's runtime class is its generated proxy, which directly extends the
        // model class, so the superclass is what the branches compare against. A plain unmanaged
        // model instance yields the model's own parent class instead, which matches no branch and
        // ends at the exception below.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Matching uses equals rather than isAssignableFrom, so each branch fires only for its
        // exact model class. The order of the branches therefore never changes which one runs, and
        // a model class extending another model class still needs a branch of its own.
        if (clazz.equals(LifeNumber.class)) {
            // The 0 is the depth of the root object. The proxy counts up from it as it follows
            // links and compares against maxDepth, so a maxDepth of 0 copies only this object's
            // own fields.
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
        // The class name is matched exactly as declared, so renaming the model class requires
        // renaming it here and in its generated proxy.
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
        // This is the last model class checked. Any object whose superclass is none of the listed
        // classes falls through to the exception.
        if (clazz.equals(PackDataBean.class)) {
            return (E) clazz.cast(com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.createDetachedCopy((PackDataBean) realmObject, 0, maxDepth, cache));
        }
        // Reached for a class outside this module, or for an object that is not a managed proxy.
        // The call throws instead of returning null, so callers never receive a null copy from
        // this method.
        throw getMissingProxyClassException(clazz);
    }

}
