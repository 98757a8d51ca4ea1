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
 * Realm module mediator. None of the model classes is embedded, so embedded
 * updates are rejected for every known class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers false for each of the 49 model classes this module knows. A class outside that list
     * is an error, not a default of false, so callers learn at once that the class was never
     * registered.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // equals is an exact match, so a subclass of a listed model matches no branch and falls
        // through to the missing-proxy exception. Since the classes are all distinct, the order of
        // the branches does not change any result.
        if (clazz.equals(LifeNumber.class)) {
            return false;
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            return false;
        } else if (clazz.equals(HomeColumnBean.class)) {
            return false;
        } else if (clazz.equals(CityDBInfo.class)) {
            return false;
        } else if (clazz.equals(ServiceUserInfo.class)) {
            return false;
        } else if (clazz.equals(ServiceFavoriteBean.class)) {
            return false;
        } else if (clazz.equals(PhotoUserInfo.class)) {
            return false;
        } else if (clazz.equals(PushTagBean.class)) {
            return false;
        } else if (clazz.equals(PushOption.class)) {
            return false;
        } else if (clazz.equals(LocationCityBean.class)) {
            return false;
        } else if (clazz.equals(AutoLocationBean.class)) {
            return false;
        } else if (clazz.equals(LifeNumberBean.class)) {
            return false;
        } else if (clazz.equals(PackLocalInit.class)) {
            return false;
        } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
            return false;
        } else if (clazz.equals(HomeManagerBean.class)) {
            return false;
        } else if (clazz.equals(HomeLayerBean.class)) {
            return false;
        } else if (clazz.equals(SignBean.class)) {
            return false;
        } else if (clazz.equals(CityFileCache.class)) {
            return false;
        } else if (clazz.equals(DBFileCache.class)) {
            return false;
        } else if (clazz.equals(WarnListBean.class)) {
            return false;
        } else if (clazz.equals(WarnCityListNewBean.class)) {
            return false;
        } else if (clazz.equals(WarnCityListBean.class)) {
            return false;
        } else if (clazz.equals(UpdateDataCityList.class)) {
            return false;
        } else if (clazz.equals(UnitListBean.class)) {
            return false;
        } else if (clazz.equals(StationFJListBean.class)) {
            return false;
        } else if (clazz.equals(StationAllListBean.class)) {
            return false;
        } else if (clazz.equals(RefreshDataCity.class)) {
            return false;
        } else if (clazz.equals(ProvinceListBean.class)) {
            return false;
        } else if (clazz.equals(PackWarnCity.class)) {
            return false;
        } else if (clazz.equals(PackLocationCity.class)) {
            return false;
        } else if (clazz.equals(PackLocalWarn.class)) {
            return false;
        } else if (clazz.equals(PackLocalStation.class)) {
            return false;
        } else if (clazz.equals(PackLocalCityUnit.class)) {
            return false;
        } else if (clazz.equals(PackLocalCity.class)) {
            return false;
        } else if (clazz.equals(MapBean.class)) {
            return false;
        } else if (clazz.equals(MainCityListBean.class)) {
            return false;
        } else if (clazz.equals(MainCityBean.class)) {
            return false;
        } else if (clazz.equals(HighwayListBean.class)) {
            return false;
        } else if (clazz.equals(HighwayBean.class)) {
            return false;
        } else if (clazz.equals(FavoriteCityBean.class)) {
            return false;
        } else if (clazz.equals(FamilyCityListBean.class)) {
            return false;
        } else if (clazz.equals(CityListViewBean.class)) {
            return false;
        } else if (clazz.equals(CityListLv3Bean.class)) {
            return false;
        } else if (clazz.equals(CityListLv2Bean.class)) {
            return false;
        } else if (clazz.equals(CityListLv1Bean.class)) {
            return false;
        } else if (clazz.equals(CityListLiveBean.class)) {
            return false;
        } else if (clazz.equals(CityListAllBean.class)) {
            return false;
        } else if (clazz.equals(BookmarkListBean.class)) {
            return false;
        } else if (clazz.equals(PackDataBean.class)) {
            return false;
        } else {
            // Reached for any class with no branch above, including a model class added to the
            // project but not to this chain. The chains in both methods must list the same
            // classes, or the two methods will disagree about which classes are known.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every path through this method throws, so nothing is ever copied from the unmanaged object
     * into the managed one. This matches isEmbedded answering false for every known class: an
     * embedded update is never valid here.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a proxy subclass; its superclass is the model class.
        Class clazz = managedObject.getClass().getSuperclass();
        // The comparison uses the superclass found above, so the managedObject passed in must be a
        // proxy instance. For a class listed in the chain, this branch order mirrors isEmbedded
        // but has no effect on the outcome, since each listed class gets its own message.
        if (clazz.equals(LifeNumber.class)) {
            // The string passed in is the class's fully qualified name, kept as a literal rather
            // than taken from the class. Moving or renaming a model class leaves this text stale
            // even though the equals test still compiles and matches.
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.net.pack.main.LifeNumber");
        } else if (clazz.equals(HomeSubColumnBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean");
        } else if (clazz.equals(HomeColumnBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean");
        } else if (clazz.equals(CityDBInfo.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo");
        } else if (clazz.equals(ServiceUserInfo.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo");
        } else if (clazz.equals(ServiceFavoriteBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean");
        } else if (clazz.equals(PhotoUserInfo.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo");
        } else if (clazz.equals(PushTagBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.push.PushTagBean");
        } else if (clazz.equals(PushOption.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.push.PushOption");
        } else if (clazz.equals(LocationCityBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.location.LocationCityBean");
        } else if (clazz.equals(AutoLocationBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.location.AutoLocationBean");
        } else if (clazz.equals(LifeNumberBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.life.LifeNumberBean");
        } else if (clazz.equals(PackLocalInit.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.init.PackLocalInit");
        } else if (clazz.equals(HomeManagerBeanDefaul.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.home.HomeManagerBeanDefaul");
        } else if (clazz.equals(HomeManagerBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean");
        } else if (clazz.equals(HomeLayerBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean");
        } else if (clazz.equals(SignBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.file.SignBean");
        } else if (clazz.equals(CityFileCache.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.file.CityFileCache");
        } else if (clazz.equals(DBFileCache.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.db.DBFileCache");
        } else if (clazz.equals(WarnListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.WarnListBean");
        } else if (clazz.equals(WarnCityListNewBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean");
        } else if (clazz.equals(WarnCityListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean");
        } else if (clazz.equals(UpdateDataCityList.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList");
        } else if (clazz.equals(UnitListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.UnitListBean");
        } else if (clazz.equals(StationFJListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.StationFJListBean");
        } else if (clazz.equals(StationAllListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.StationAllListBean");
        } else if (clazz.equals(RefreshDataCity.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.RefreshDataCity");
        } else if (clazz.equals(ProvinceListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean");
        } else if (clazz.equals(PackWarnCity.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackWarnCity");
        } else if (clazz.equals(PackLocationCity.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocationCity");
        } else if (clazz.equals(PackLocalWarn.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocalWarn");
        } else if (clazz.equals(PackLocalStation.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocalStation");
        } else if (clazz.equals(PackLocalCityUnit.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit");
        } else if (clazz.equals(PackLocalCity.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.PackLocalCity");
        } else if (clazz.equals(MapBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.MapBean");
        } else if (clazz.equals(MainCityListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.MainCityListBean");
        } else if (clazz.equals(MainCityBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.MainCityBean");
        } else if (clazz.equals(HighwayListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.HighwayListBean");
        } else if (clazz.equals(HighwayBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.HighwayBean");
        } else if (clazz.equals(FavoriteCityBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.FavoriteCityBean");
        } else if (clazz.equals(FamilyCityListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.FamilyCityListBean");
        } else if (clazz.equals(CityListViewBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListViewBean");
        } else if (clazz.equals(CityListLv3Bean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean");
        } else if (clazz.equals(CityListLv2Bean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListLv2Bean");
        } else if (clazz.equals(CityListLv1Bean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListLv1Bean");
        } else if (clazz.equals(CityListLiveBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListLiveBean");
        } else if (clazz.equals(CityListAllBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.CityListAllBean");
        } else if (clazz.equals(BookmarkListBean.class)) {
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean");
        } else if (clazz.equals(PackDataBean.class)) {
            // Last known class. A lookup for it runs 49 equals comparisons before it is answered,
            // and the same count holds in isEmbedded.
            throw getNotEmbeddedClassException("com.solmevex.knowing_weather.cache.bean.PackDataBean");
        } else {
            // Separates an unknown class from a known but non-embedded one. Callers can tell a
            // registration problem from a misuse of an embedded update by the exception they
            // receive.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * A fixed answer that does not inspect the model classes or the runtime.
     */
    @Override
    public boolean transformerApplied() {
          // Always true, whichever classes are registered above.
          return true;
    }
}
