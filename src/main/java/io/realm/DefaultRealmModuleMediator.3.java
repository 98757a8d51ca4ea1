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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

// Maps model class names to their model classes, reports which models have a
// primary key and creates proxy instances on request.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this module covers. A model added to the project must appear here,
     * in getClazzImpl and in newInstance, and in hasPrimaryKeyImpl when it has a primary key, or
     * the four views of the schema disagree.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Resolves a model by its simple class name, not its fully qualified name, so two models
     * sharing a simple name in different packages could not both be told apart here.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Validation of the name runs before any comparison, so a rejected name never reaches the
        // equals calls below.
        checkClassName(className);
        // Comparison is exact and case-sensitive: "lifenumber" or "io.realm.LifeNumber" does not
        // match and ends in the exception below.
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
            return HomeManagerBeanDefaul.class;
        } else if (className.equals("HomeManagerBean")) {
            return HomeManagerBean.class;
        } else if (className.equals("HomeLayerBean")) {
            return HomeLayerBean.class;
        } else if (className.equals("SignBean")) {
            return SignBean.class;
        } else if (className.equals("CityFileCache")) {
            return CityFileCache.class;
        } else if (className.equals("DBFileCache")) {
            return DBFileCache.class;
        } else if (className.equals("WarnListBean")) {
            return WarnListBean.class;
        } else if (className.equals("WarnCityListNewBean")) {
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
            return CityListLiveBean.class;
        } else if (className.equals("CityListAllBean")) {
            return CityListAllBean.class;
        } else if (className.equals("BookmarkListBean")) {
            return BookmarkListBean.class;
        } else if (className.equals("PackDataBean")) {
            return PackDataBean.class;
        } else {
            // Any name not listed, including one for a class that exists but is not part of this
            // module, fails here instead of returning null.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether the given model class declares a primary key. This list must agree with the
     * model definitions; a model that gains or loses a primary key has to be added here or
     * removed.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Uses isAssignableFrom, so a subclass of a listed model also reports a primary key. A
        // null clazz throws NullPointerException here, since Class.isAssignableFrom does not
        // accept null.
        if (ServiceUserInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ServiceFavoriteBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PhotoUserInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PushOption.class.isAssignableFrom(clazz)) {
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
            return true;
        } else if (MainCityListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MainCityBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (HighwayListBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FavoriteCityBean.class.isAssignableFrom(clazz)) {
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
            return true;
        } else {
            // Reached both for models without a primary key (LifeNumber, HomeSubColumnBean,
            // HomeColumnBean, CityDBInfo, PushTagBean, HomeLayerBean, SignBean, PackWarnCity,
            // PackLocationCity, PackLocalWarn, PackLocalStation, PackLocalCityUnit, PackLocalCity,
            // HighwayBean) and for classes that are not models at all; unlike the other lookups
            // this one never throws for an unknown class.
            return false;
        }
    }

    /**
     * Creates an empty proxy for the given model class bound to the given realm, row and column
     * info. baseRealm is cast to BaseRealm without a check, so passing any other type throws
     * ClassCastException inside the try.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and filled before any proxy is built, because the proxy
        // constructors below take their realm, row and column info from it rather than from
        // arguments. Building a proxy before the set call would bind it to whatever the context
        // held before.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked after the context is set, so even a rejected class still reaches the finally
            // block and leaves the context cleared.
            checkClass(clazz);

            // Matching uses equals, not isAssignableFrom, so only the exact model class is
            // accepted; a subclass of a model falls through to the exception. Order among the
            // branches does not matter because each class appears once.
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
                // A class that passed checkClass but has no branch here still fails; every model
                // in getClazzImpl needs a matching branch in this chain.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including when checkClass or the missing-class branch throws, so
            // a later construction on this thread never picks up this call's realm, row or
            // excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Hands out the same set on every call; no copy is made here, so callers share one instance
     * and should not modify it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
