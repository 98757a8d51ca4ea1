/*
 * Checks the reply cache keyed by an Up pack's getCacheName. A Down's parseData call with that
 * name stores a JSON reply, and getCacheData on an Up with matching fields returns it parsed with
 * isCacheData set, or null when nothing is stored under its name. Each test stores a reply through
 * one Up and reads it back through an Up with the same or different field values.
 */
package com.solmevex.knowing_weather.net.pack.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirTrendDown;
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirTrendUp;
import com.solmevex.knowing_weather.net.pack.main.PackDayForecastDown;
import com.solmevex.knowing_weather.net.pack.main.PackDayForecastUp;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reply cache of the packs: BasePackDown.parseData stores a reply under the pack's name in
 * Realm, BasePackUp.getCacheData parses it back.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePackUpTest {

    private static PackSstqUp sstqUp(String area) {
        // Only area is set, and the tests below show that it is part of the cache name.
        PackSstqUp up = new PackSstqUp();
        up.area = area;
        return up;
    }

    @Test
    public void replyStoredByParseDataComesBackFromTheCache() {
        PackSstqUp up = sstqUp("58847");
        // The stored JSON needs only the fields under test. ct and cityName come back from inside
        // sstq_grid.
        new PackSstqDown().parseData(up.getCacheName(),
                "{\"key\":\"k\",\"sstq_grid\":{\"ct\":\"21\",\"cityName\":\"福州\"}}");

        PackSstqDown cached = up.getCacheData();

        assertNotNull(cached);
        assertTrue(cached.isCacheData());
        assertEquals("21", cached.ct);
        assertEquals("福州", cached.cityName);
    }

    @Test
    public void aLaterReplyReplacesTheEarlierOneAndOtherNamesMiss() {
        PackSstqUp up = sstqUp("58847");
        new PackSstqDown().parseData(up.getCacheName(), "{\"sstq_grid\":{\"ct\":\"21\"}}");
        // The second parseData under the same name overwrites the first, so the read gives "25",
        // not "21".
        new PackSstqDown().parseData(up.getCacheName(), "{\"sstq_grid\":{\"ct\":\"25\"}}");

        assertEquals("25", up.getCacheData().ct);
        // Nothing was stored under another area's name, so getCacheData returns null rather than
        // some other reply.
        assertNull(sstqUp("59134").getCacheData());
    }

    @Test
    public void oneAreasDayForecastIsNotCachedForAnother() {
        PackDayForecastUp fuzhou = new PackDayForecastUp();
        fuzhou.area_id = "1061";
        new PackDayForecastDown().parseData(fuzhou.getCacheName(), "{\"data\":[{\"area_id\":\"1061\"}]}");
        PackDayForecastUp xiamen = new PackDayForecastUp();
        xiamen.area_id = "1066";

        assertNull(xiamen.getCacheData());
        // The "data" array of the stored JSON comes back as arrBannerInfo, with area_id kept on
        // its first element.
        assertEquals("1061", fuzhou.getCacheData().arrBannerInfo.get(0).area_id);
    }

    @Test
    public void oneStationsAirTrendIsNotCachedForAnother() {
        PackAirTrendUp first = new PackAirTrendUp();
        first.station_id = "1145A";
        first.sx = "aqi";
        new PackAirTrendDown().parseData(first.getCacheName(), "{\"station_name\":\"1145A\",\"data_list\":[]}");
        PackAirTrendUp second = new PackAirTrendUp();
        second.station_id = "1146A";
        // sx equals the first pack's value and only station_id differs, so the null result shows
        // that station_id is part of the name.
        second.sx = "aqi";

        assertNull(second.getCacheData());
        assertEquals("1145A", first.getCacheData().station_name);
    }
}
