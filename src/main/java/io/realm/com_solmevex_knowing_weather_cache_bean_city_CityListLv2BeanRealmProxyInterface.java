/*
 * Declares Realm accessor pairs for a bean with a string sign, an int primary key value and a
 * RealmList of PackLocalCity records held as cityListLv2.
 */
package io.realm;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

public interface com_solmevex_knowing_weather_cache_bean_city_CityListLv2BeanRealmProxyInterface {
    public String realmGet$sign();

    public RealmList<PackLocalCity> realmGet$cityListLv2();
    public void realmSet$cityListLv2(RealmList<PackLocalCity> value);

    public int realmGet$primaryKeyValue();
    public void realmSet$primaryKeyValue(int value);


    /**
     * Setter that pairs with realmGet$sign above.
     */
    public void realmSet$sign(String value);

}
