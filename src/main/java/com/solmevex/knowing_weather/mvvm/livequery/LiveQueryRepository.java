/*
 * Builds two request packs for one station, runs them together and combines both replies into one
 * list. The first pack carries only the station id. The second also carries a fixed channel and a
 * type code looked up from the caller's category name. The combined list holds the first reply at
 * index 0 and the second at index 1.
 */
package com.solmevex.knowing_weather.mvvm.livequery;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxSstqUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxTrendUp;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class LiveQueryRepository {

    public Single<List<BasePackDown>> requestAllData(String stationId, String className) {
        PackFycxSstqUp sstqUp = new PackFycxSstqUp();
        sstqUp.stationid = stationId;

        PackFycxTrendUp trendUp = new PackFycxTrendUp();
        trendUp.channel = "2";
        trendUp.stationid = stationId;
        // An unlisted className yields an empty type string, while a null className throws
        // NullPointerException from the switch.
        trendUp.type = getTypeId(className);

        // zip emits only after both Singles succeed; if either one fails, the combined Single
        // fails and no list is built.
        return Single.zip(sstqUp.getNetSingle(), trendUp.getNetSingle(), (sstqDown, trendDown) -> {
            List<BasePackDown> list = new ArrayList<>();
            list.add(sstqDown);
            list.add(trendDown);
            return list;
        });
    }

    private String getTypeId(String className) {
        switch (className) {
            case "rain":
                return "10";
            case "temp":
                return "11";
            case "wind":
                return "12";
            case "visibility":
                return "13";
            case "pressure":
                return "14";
            case "humidity":
                return "17";
            default:
                return "";
        }
    }
}
