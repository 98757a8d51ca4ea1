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
import java.util.Set;

/**
 * Maps each model class to the static copyOrUpdate of its own proxy. Any class that this Realm
 * stores needs a branch here, and copying a class without one throws instead of writing anything.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Puts obj into realm and returns the stored instance typed as E. The update flag is handed to
     * the proxy helper. In Realm, that flag decides whether an existing object with the same
     * primary key is updated or a new one is inserted. cache and flags go through unchanged, so
     * the helper works with the same map and options the caller supplied. A null obj fails with
     * NullPointerException at getClass() before any branch is tried, because instanceof is false
     * for null.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy extends the model class, so the model class is its superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Branches match with equals, not isAssignableFrom, so only the exact model class reaches
        // its branch. An unmanaged object whose class is a subclass of a listed model class
        // resolves to that subclass and ends in the exception below. Since every match is exact,
        // the order of the branches never changes which one runs. It only sets how many
        // comparisons come before a hit.
        if (clazz.equals(LifeNumber.class)) {
            // Every branch has the same shape. The column info is read from the open Realm's
            // schema using the same class literal as the test above. It is then cast to that
            // proxy's own ColumnInfo type, and the helper's result goes back through clazz.cast.
            // The class literal, the proxy name and the ColumnInfo type must all change together.
            // If one of them disagrees with the others, one of those casts throws
            // ClassCastException.
            return clazz.cast(com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy.LifeNumberColumnInfo) realm.getSchema().getColumnInfo(LifeNumber.class), (LifeNumber) obj, update, cache, flags));
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            // Whatever the relation between HomeSubColumnBean and HomeColumnBean, testing the
            // sub-column class first does not hide the next branch. Each one is still matched only
            // by its exact class.
            return clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(HomeSubColumnBean.class), (HomeSubColumnBean) obj, update, cache, flags));
        } else if (clazz.equals(HomeColumnBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.HomeColumnBeanColumnInfo) realm.getSchema().getColumnInfo(HomeColumnBean.class), (HomeColumnBean) obj, update, cache, flags));
        } else if (clazz.equals(CityDBInfo.class)) {
            // Model classes come from both the net.pack and cache.bean package trees. All of them
            // go through this one dispatch, so neither tree can be left out when a model is added.
            return clazz.cast(com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_citylist_CityDBInfoRealmProxy.CityDBInfoColumnInfo) realm.getSchema().getColumnInfo(CityDBInfo.class), (CityDBInfo) obj, update, cache, flags));
        } else if (clazz.equals(ServiceUserInfo.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_user_ServiceUserInfoRealmProxy.ServiceUserInfoColumnInfo) realm.getSchema().getColumnInfo(ServiceUserInfo.class), (ServiceUserInfo) obj, update, cache, flags));
        } else if (clazz.equals(ServiceFavoriteBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.ServiceFavoriteBeanColumnInfo) realm.getSchema().getColumnInfo(ServiceFavoriteBean.class), (ServiceFavoriteBean) obj, update, cache, flags));
        } else if (clazz.equals(PhotoUserInfo.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy.PhotoUserInfoColumnInfo) realm.getSchema().getColumnInfo(PhotoUserInfo.class), (PhotoUserInfo) obj, update, cache, flags));
        } else if (clazz.equals(PushTagBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_push_PushTagBeanRealmProxy.PushTagBeanColumnInfo) realm.getSchema().getColumnInfo(PushTagBean.class), (PushTagBean) obj, update, cache, flags));
        } else if (clazz.equals(PushOption.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_push_PushOptionRealmProxy.PushOptionColumnInfo) realm.getSchema().getColumnInfo(PushOption.class), (PushOption) obj, update, cache, flags));
        } else if (clazz.equals(LocationCityBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_location_LocationCityBeanRealmProxy.LocationCityBeanColumnInfo) realm.getSchema().getColumnInfo(LocationCityBean.class), (LocationCityBean) obj, update, cache, flags));
        } else if (clazz.equals(AutoLocationBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_location_AutoLocationBeanRealmProxy.AutoLocationBeanColumnInfo) realm.getSchema().getColumnInfo(AutoLocationBean.class), (AutoLocationBean) obj, update, cache, flags));
        } else if (clazz.equals(LifeNumberBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_life_LifeNumberBeanRealmProxy.LifeNumberBeanColumnInfo) realm.getSchema().getColumnInfo(LifeNumberBean.class), (LifeNumberBean) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalInit.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_init_PackLocalInitRealmProxy.PackLocalInitColumnInfo) realm.getSchema().getColumnInfo(PackLocalInit.class), (PackLocalInit) obj, update, cache, flags));
        } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanDefaulRealmProxy.HomeManagerBeanDefaulColumnInfo) realm.getSchema().getColumnInfo(HomeManagerBeanDefaul.class), (HomeManagerBeanDefaul) obj, update, cache, flags));
        } else if (clazz.equals(HomeManagerBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy.HomeManagerBeanColumnInfo) realm.getSchema().getColumnInfo(HomeManagerBean.class), (HomeManagerBean) obj, update, cache, flags));
        } else if (clazz.equals(HomeLayerBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy.HomeLayerBeanColumnInfo) realm.getSchema().getColumnInfo(HomeLayerBean.class), (HomeLayerBean) obj, update, cache, flags));
        } else if (clazz.equals(SignBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_file_SignBeanRealmProxy.SignBeanColumnInfo) realm.getSchema().getColumnInfo(SignBean.class), (SignBean) obj, update, cache, flags));
        } else if (clazz.equals(CityFileCache.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_file_CityFileCacheRealmProxy.CityFileCacheColumnInfo) realm.getSchema().getColumnInfo(CityFileCache.class), (CityFileCache) obj, update, cache, flags));
        } else if (clazz.equals(DBFileCache.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_db_DBFileCacheRealmProxy.DBFileCacheColumnInfo) realm.getSchema().getColumnInfo(DBFileCache.class), (DBFileCache) obj, update, cache, flags));
        } else if (clazz.equals(WarnListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_WarnListBeanRealmProxy.WarnListBeanColumnInfo) realm.getSchema().getColumnInfo(WarnListBean.class), (WarnListBean) obj, update, cache, flags));
        } else if (clazz.equals(WarnCityListNewBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy.WarnCityListNewBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListNewBean.class), (WarnCityListNewBean) obj, update, cache, flags));
        } else if (clazz.equals(WarnCityListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy.WarnCityListBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListBean.class), (WarnCityListBean) obj, update, cache, flags));
        } else if (clazz.equals(UpdateDataCityList.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_UpdateDataCityListRealmProxy.UpdateDataCityListColumnInfo) realm.getSchema().getColumnInfo(UpdateDataCityList.class), (UpdateDataCityList) obj, update, cache, flags));
        } else if (clazz.equals(UnitListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy.UnitListBeanColumnInfo) realm.getSchema().getColumnInfo(UnitListBean.class), (UnitListBean) obj, update, cache, flags));
        } else if (clazz.equals(StationFJListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_StationFJListBeanRealmProxy.StationFJListBeanColumnInfo) realm.getSchema().getColumnInfo(StationFJListBean.class), (StationFJListBean) obj, update, cache, flags));
        } else if (clazz.equals(StationAllListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_StationAllListBeanRealmProxy.StationAllListBeanColumnInfo) realm.getSchema().getColumnInfo(StationAllListBean.class), (StationAllListBean) obj, update, cache, flags));
        } else if (clazz.equals(RefreshDataCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_RefreshDataCityRealmProxy.RefreshDataCityColumnInfo) realm.getSchema().getColumnInfo(RefreshDataCity.class), (RefreshDataCity) obj, update, cache, flags));
        } else if (clazz.equals(ProvinceListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy.ProvinceListBeanColumnInfo) realm.getSchema().getColumnInfo(ProvinceListBean.class), (ProvinceListBean) obj, update, cache, flags));
        } else if (clazz.equals(PackWarnCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class), (PackWarnCity) obj, update, cache, flags));
        } else if (clazz.equals(PackLocationCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy.PackLocationCityColumnInfo) realm.getSchema().getColumnInfo(PackLocationCity.class), (PackLocationCity) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalWarn.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalWarnRealmProxy.PackLocalWarnColumnInfo) realm.getSchema().getColumnInfo(PackLocalWarn.class), (PackLocalWarn) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalStation.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy.PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(PackLocalStation.class), (PackLocalStation) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalCityUnit.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.PackLocalCityUnitColumnInfo) realm.getSchema().getColumnInfo(PackLocalCityUnit.class), (PackLocalCityUnit) obj, update, cache, flags));
        } else if (clazz.equals(PackLocalCity.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), (PackLocalCity) obj, update, cache, flags));
        } else if (clazz.equals(MapBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_MapBeanRealmProxy.MapBeanColumnInfo) realm.getSchema().getColumnInfo(MapBean.class), (MapBean) obj, update, cache, flags));
        } else if (clazz.equals(MainCityListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_MainCityListBeanRealmProxy.MainCityListBeanColumnInfo) realm.getSchema().getColumnInfo(MainCityListBean.class), (MainCityListBean) obj, update, cache, flags));
        } else if (clazz.equals(MainCityBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy.MainCityBeanColumnInfo) realm.getSchema().getColumnInfo(MainCityBean.class), (MainCityBean) obj, update, cache, flags));
        } else if (clazz.equals(HighwayListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_HighwayListBeanRealmProxy.HighwayListBeanColumnInfo) realm.getSchema().getColumnInfo(HighwayListBean.class), (HighwayListBean) obj, update, cache, flags));
        } else if (clazz.equals(HighwayBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy.HighwayBeanColumnInfo) realm.getSchema().getColumnInfo(HighwayBean.class), (HighwayBean) obj, update, cache, flags));
        } else if (clazz.equals(FavoriteCityBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_FavoriteCityBeanRealmProxy.FavoriteCityBeanColumnInfo) realm.getSchema().getColumnInfo(FavoriteCityBean.class), (FavoriteCityBean) obj, update, cache, flags));
        } else if (clazz.equals(FamilyCityListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_FamilyCityListBeanRealmProxy.FamilyCityListBeanColumnInfo) realm.getSchema().getColumnInfo(FamilyCityListBean.class), (FamilyCityListBean) obj, update, cache, flags));
        } else if (clazz.equals(CityListViewBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListViewBeanRealmProxy.CityListViewBeanColumnInfo) realm.getSchema().getColumnInfo(CityListViewBean.class), (CityListViewBean) obj, update, cache, flags));
        } else if (clazz.equals(CityListLv3Bean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListLv3BeanRealmProxy.CityListLv3BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv3Bean.class), (CityListLv3Bean) obj, update, cache, flags));
        } else if (clazz.equals(CityListLv2Bean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxy.CityListLv2BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv2Bean.class), (CityListLv2Bean) obj, update, cache, flags));
        } else if (clazz.equals(CityListLv1Bean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListLv1BeanRealmProxy.CityListLv1BeanColumnInfo) realm.getSchema().getColumnInfo(CityListLv1Bean.class), (CityListLv1Bean) obj, update, cache, flags));
        } else if (clazz.equals(CityListLiveBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListLiveBeanRealmProxy.CityListLiveBeanColumnInfo) realm.getSchema().getColumnInfo(CityListLiveBean.class), (CityListLiveBean) obj, update, cache, flags));
        } else if (clazz.equals(CityListAllBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_CityListAllBeanRealmProxy.CityListAllBeanColumnInfo) realm.getSchema().getColumnInfo(CityListAllBean.class), (CityListAllBean) obj, update, cache, flags));
        } else if (clazz.equals(BookmarkListBean.class)) {
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy.BookmarkListBeanColumnInfo) realm.getSchema().getColumnInfo(BookmarkListBean.class), (BookmarkListBean) obj, update, cache, flags));
        } else if (clazz.equals(PackDataBean.class)) {
            // The proxy name is the model's package path with dots turned into underscores,
            // followed by the class name and RealmProxy. For example,
            // com.solmevex.knowing_weather.net.pack.main.LifeNumber pairs with
            // com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy. PackDataBean sits
            // directly in cache.bean rather than a subpackage, so its proxy name has one segment
            // fewer than its neighbours.
            return clazz.cast(com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_PackDataBeanRealmProxy.PackDataBeanColumnInfo) realm.getSchema().getColumnInfo(PackDataBean.class), (PackDataBean) obj, update, cache, flags));
        } else {
            // Reached for any class that has no branch above. That includes subclasses of listed
            // classes and any model class added without a matching entry here. No proxy helper has
            // been called at this point, so nothing has been written to the Realm. The exception
            // comes from the inherited helper and is always thrown, so this method never returns
            // null.
            throw getMissingProxyClassException(clazz);
        }
    }
}
