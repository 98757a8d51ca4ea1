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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Mediator for the default module. It routes each model class to the proxy that handles it. A
 * model class takes part here only if it appears in both if/else chains of insertOrUpdate.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes each object in the collection to the realm, inserting new rows or updating existing
     * ones through the proxy of its model class. The first object is written on its own to settle
     * the class, then the rest go to that proxy in one bulk call.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here with a NullPointerException before anything is written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map serves the whole call and is passed to every proxy call below. Objects already
        // handled in this batch stay recorded with their Long value across both the single-object
        // call and the bulk call. It is presized to the collection size, e.g. 50 objects give an
        // initial capacity of 50.
        HashMap<RealmModel,Long> argCache = new HashMap<RealmModel,Long>(objects.size());
        RealmModel object;
        // An empty collection skips everything, and the method returns without touching the realm.
        if (iterator.hasNext()) {
            // A null element here makes getClass throw a NullPointerException, because instanceof
            // is false for null and the class lookup still runs.
            object = iterator.next();
            // A managed object is an instance of a RealmObjectProxy subclass of its model class,
            // so its superclass is taken. This lets both managed and unmanaged instances reach the
            // same branch below. A plain subclass of a model that is not a proxy keeps its own
            // class, matches no branch and ends in the exception at the bottom.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses exact class equality, so the order of branches carries no meaning and
            // no class shadows another. Each class listed here must also appear in the second
            // chain below. A model added to one chain and not the other is either rejected on its
            // first object or its remaining objects are left unwritten.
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
                // The first object's class is not one this module knows. The exception from
                // getMissingProxyClassException is thrown before any object is written.
                throw getMissingProxyClassException(clazz);
            }
            // Only the first element's class picks the proxy. Every remaining element goes to that
            // same proxy's bulk overload, so the collection is expected to hold one model class.
            // The iterator has already moved past the first element, so it is not written a second
            // time.
            if (iterator.hasNext()) {
                if (clazz.equals(LifeNumber.class)) {
                    // The bulk overload takes the live iterator and the same argCache. The first
                    // object and the rest of the batch therefore share one map rather than
                    // starting fresh.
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
                    // This branch repeats the check of the first chain. Since that chain already
                    // matched clazz or threw, every class reaching here has a branch above.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
