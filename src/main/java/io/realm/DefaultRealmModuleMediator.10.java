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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Realm module mediator. Routes each model class to its matching proxy's
 * createUsingJsonStream method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reads one object of the given model type from the JSON stream and returns it as that type.
     * Each model class listed in the imports needs its own branch here. A class without a branch
     * reaches the final else and fails, even if it is a valid model.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Validates the requested class before any comparison. A null class is rejected here by
        // the Realm base class, not by the first clazz.equals call below.
        checkClass(clazz);

        // Matching uses equals, so only the exact class selects a branch. A subclass of a model,
        // or a proxy class passed as the type, matches none of them and falls through to the
        // exception. Because each test is exact, the order of the branches does not change the
        // result.
        if (clazz.equals(LifeNumber.class)) {
            // The proxy returns the model type, and clazz.cast turns it into E without an
            // unchecked cast. If a proxy returned some other type, this would throw
            // ClassCastException instead of letting a wrong object escape. Any IOException from
            // the reader passes straight to the caller.
            return clazz.cast(com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomeColumnBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityDBInfo.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceUserInfo.class)) {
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
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The helper only builds the exception, and this line throws it. Throwing here lets
            // every path through the method either return or throw, so no value has to be made up
            // for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
