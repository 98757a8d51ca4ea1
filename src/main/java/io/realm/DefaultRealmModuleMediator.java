package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Package-private module over all model classes in the app. The set of classes in MODEL_CLASSES
 * and the keys of the schema map must stay the same 49 classes. A class in only one of them would
 * be a model without a matching expected schema, or a schema for a class the module does not list.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Wrapped as unmodifiable once it is filled, so every reader shares one fixed set. A caller
     * that tries to add or remove a class gets an UnsupportedOperationException rather than
     * changing the module.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 49 is only an initial capacity hint and equals the number of classes added below. It
        // does not cap the set. Adding a class without changing it still works.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(49);
        // A HashSet keeps no insertion order, so the order of these lines has no effect on how the
        // classes are later iterated. Adding the same class twice is silently ignored rather than
        // reported.
        modelClasses.add(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class);
        modelClasses.add(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class);
        modelClasses.add(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class);
        modelClasses.add(com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.push.PushTagBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.push.PushOption.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.location.LocationCityBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.init.PackLocalInit.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.file.SignBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.file.CityFileCache.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.db.DBFileCache.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.WarnListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.UnitListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.StationFJListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.StationAllListBean.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity.class);
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean.class);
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
        modelClasses.add(com.solmevex.knowing_weather.cache.bean.PackDataBean.class);
        // Only the wrapper escapes the static block. Since no other reference to modelClasses is
        // kept, the contents cannot change after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, so a caller may change its copy without touching later
     * results. Each call also asks every proxy for its expected schema again. Callers that need it
     * more than once should keep the result.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing hint as the class set. Keys must match MODEL_CLASSES one for one. A HashMap
        // does not keep the put order, so these lines may be listed in any order.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(49);
        // Each proxy's name is its model's full name with the dots turned into underscores, plus
        // "RealmProxy". For example, com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul
        // maps to
        // io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.
        // Renaming or moving a model class therefore also changes which proxy this line must name.
        infoMap.put(com.solmevex.knowing_weather.net.pack.main.LifeNumber.class, io.realm.com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class, io.realm.com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class, io.realm.com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.getExpectedObjectSchemaInfo());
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
        // The key and the proxy both use the name HomeManagerBeanDefaul exactly as it is spelled.
        // Correcting the spelling in one place only would break the pairing.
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
        // The three CityListLv beans are separate model classes with separate proxies. Each needs
        // its own entry, even though their names differ only by the level number.
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.CityListAllBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.getExpectedObjectSchemaInfo());
        // PackDataBean sits directly in cache.bean rather than in a sub-package. Its proxy name
        // has no extra segment, as the underscore rule predicts.
        infoMap.put(com.solmevex.knowing_weather.cache.bean.PackDataBean.class, io.realm.com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.getExpectedObjectSchemaInfo());
        // Putting a key twice would quietly replace the earlier schema, so every class must appear
        // exactly once above.
        return infoMap;
    }

}
