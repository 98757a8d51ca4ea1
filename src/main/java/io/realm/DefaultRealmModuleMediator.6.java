package io.realm;

import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The mediator for the default module. For each model class it knows, it routes the work to the
 * proxy class of the same model. Every model class has to be listed in both chains of insert.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object in the collection, dispatching on the model class to the static insert
     * of the matching proxy class. A null collection fails at objects.iterator(). If the first
     * element is null, instanceof is false, so first.getClass() throws a NullPointerException
     * before any row is written.
     */
    @Override
    public void insert(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // The same iterator is used for the single insert and for the batch. After next() it
        // already points past the first object, so the batch never inserts that object again.
        // Creating a fresh iterator here would insert the first object twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The one map is handed to every insert call in this method, so the single insert and the
        // batch share whatever entries they record. The size passed in is only an initial capacity
        // hint, and the map can grow past it. For example, 5 objects give a table of 8 slots that
        // resizes after its 6th entry.
        java.util.Map<io.realm.RealmModel, Long> cache = new HashMap<io.realm.RealmModel, Long>(objects.size());
        // An empty collection inserts nothing and throws nothing, even though the cache has
        // already been created.
        if (iterator.hasNext()) {
            // The first object is inserted on its own, the rest in one batch.
            // We expect all objects in 'objects' to be of the same type.
            RealmModel first = iterator.next();

            // The class is taken from the first object alone. The remaining objects are passed on
            // as an iterator and their types are not checked here.
            Class clazz;
            // A proxy instance is a subclass of its model class, so the superclass is taken to get
            // the model class. Without this step a proxy would match none of the branches below
            // and would end in the exception thrown at the end of the chain.
            if (first instanceof io.realm.internal.RealmObjectProxy) {
                // Only one level is stripped. This relies on the proxy extending the model class
                // directly.
                clazz = first.getClass().getSuperclass();
            } else {
                // An unmanaged object is a plain instance of the model class, so its own class is
                // used as is.
                clazz = first.getClass();
            }

            // Class.equals is an identity check, so only the exact model class matches. A subclass
            // of a model class that is not a proxy matches no branch and reaches the exception
            // below. Because only one branch can ever match, the order of the branches does not
            // affect the result.
            if (clazz.equals(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class)) {
                // The cast holds because clazz is either the object's own class or the direct
                // superclass of its proxy, and both are this model class here.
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
                // An unknown class is rejected before anything is written. The exception is built
                // by the base class, and nothing from the collection is inserted.
                throw getMissingProxyClassException(clazz);
            }
            // With a single object nothing is left, and the batch step is skipped. With 5 objects,
            // one is inserted above and the batch receives the iterator with the other 4.
            if (iterator.hasNext()) {
                // This chain must list exactly the same classes as the chain above. A class found
                // above but missing here would have its first object inserted and then throw,
                // leaving that single row written.
                if (clazz.equals(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class)) {
                    // The batch insert consumes the rest of the iterator. Everything still left in
                    // it is inserted as this same class, using the shared cache.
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
                    // This is reached only when the two chains disagree, because the class already
                    // matched above. By then the first object has been inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
