/*
 * Robolectric tests of ZtqCityDB's lookups on Realm's default instance. Each test writes the rows
 * it needs with storeLv3, built by city, and then calls the ZtqCityDB singleton directly. names
 * turns each result into city names in order, so it can be compared with List.of.
 */
package com.solmevex.knowing_weather.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solmevex.knowing_weather.cache.bean.city.CityListLv3Bean;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The city search of the city screens: ZtqCityDB looks the level-3 cities up in Realm by pinyin,
 * short pinyin or name.
 */
@RunWith(RobolectricTestRunner.class)
public class ZtqCityDBTest {

    /**
     * Sets only the id, name, full pinyin and short pinyin that the searches need; the object is
     * not yet managed by Realm.
     */
    private static PackLocalCity city(String id, String name, String pinyin, String py) {
        PackLocalCity city = new PackLocalCity();
        city.realmSet$ID(id);
        city.realmSet$NAME(name);
        city.realmSet$PINGYIN(pinyin);
        city.realmSet$PY(py);
        return city;
    }

    /**
     * All rows go into one list bean, written inside a transaction because Realm allows writes
     * only there. The instance is closed at the end so that this helper leaves no reference open
     * when the last test checks for one.
     */
    private static void storeLv3(PackLocalCity... cities) {
        CityListLv3Bean bean = new CityListLv3Bean();
        for (PackLocalCity city : cities) {
            bean.realmGet$cityListLv3().add(city);
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(bean);
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void searchMatchesPinyinShortPinyinOrNameIgnoringCase() {
        storeLv3(city("1", "鼓楼", "gulou", "gl"),
                city("2", "福清", "fuqing", "fq"),
                city("3", "晋安", "jinan", "ja"));

        // Worked cases: FQ matches fuqing's short pinyin fq only if case is ignored, ULO lies
        // inside gulou, and 晋 begins 晋安. Each search should give exactly one row.
        List<String> byPy = names(ZtqCityDB.getInstance().searchCityLv3("FQ"));
        List<String> byPinyin = names(ZtqCityDB.getInstance().searchCityLv3("ULO"));
        List<String> byName = names(ZtqCityDB.getInstance().searchCityLv3("晋"));

        assertEquals(List.of("福清"), byPy);
        assertEquals(List.of("鼓楼"), byPinyin);
        assertEquals(List.of("晋安"), byName);
    }

    @Test
    public void searchWithoutAStoredListGivesNull() {
        // Nothing is stored in this test, and the search is expected to give null rather than an
        // empty list.
        assertNull(ZtqCityDB.getInstance().searchCityLv3("fq"));
    }

    @Test
    public void aSecondStartReadsTheCityDatabaseAgain() {
        ZtqCityDB.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
        // the next start finds city_db there and clears it before copying the bundled file again
        ZtqCityDB.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());

        assertFalse(ZtqCityDB.getInstance().getLv1CityList().isEmpty());
    }

    /** Each call opens Realm and closes it again, so keeping the city lists leaves no instance open. */
    @Test
    public void cityCallsLeaveNoRealmOpen() {
        PackLocalCity fuqing = city("2", "福清", "fuqing", "fq");
        fuqing.realmSet$CITY("福州");
        storeLv3(city("1", "鼓楼", "gulou", "gl"), fuqing);
        ZtqCityDB db = ZtqCityDB.getInstance();

        db.addMainCityList(fuqing, true);
        assertTrue(db.containsMainCityList(fuqing));
        assertEquals(List.of("福清"), names(db.getMainCityList()));
        db.removeMainCityList(fuqing);
        db.saveFamilyCityList(List.of(fuqing));
        assertEquals(List.of("福清"), names(db.getFamilyCityList()));
        assertEquals(List.of("福清"), names(db.getFJCityListName("福")));
        assertEquals("福清", db.getFjCity("福州市", "福清市", "福清市").realmGet$NAME());
        // Only a level-3 list was stored, so these lookups are expected to give null, even
        // getAllCityById for id 2, which a stored level-3 row has.
        assertNull(db.getFavoriteCity());
        assertNull(db.getStationById("58941"));
        assertNull(db.getAllCityById("2"));
        assertNull(db.getLv2CityInfoByName("福州"));
        assertNull(db.searchAllCity("fq"));

        // Realm counts open references to the default instance on each thread. If any call above
        // had left one open, this close would only lower the count, and isClosed would stay false.
        Realm realm = Realm.getDefaultInstance();
        realm.close();
        assertTrue(realm.isClosed());
    }

    private static List<String> names(List<PackLocalCity> cities) {
        return cities.stream().map(PackLocalCity::realmGet$NAME).collect(java.util.stream.Collectors.toList());
    }
}
