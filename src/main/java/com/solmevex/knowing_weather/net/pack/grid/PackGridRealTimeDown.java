/*
 * Parses the grid real-time image reply. fillData empties dataList, then turns each object in the
 * "dataList" array into a GridRealTimeInfo holding img_path, time and title strings. A missing
 * array leaves the list empty, and elements that are not objects are skipped, so the list keeps
 * the reply's order and holds at most as many items as the array.
 */
package com.solmevex.knowing_weather.net.pack.grid;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 格点实况图片下载包
 *
 */
public class PackGridRealTimeDown extends BasePackDown {
    /**
     * A sample reply in the shape fillData reads: a "dataList" array of eight objects, each with
     * img_path, time and title strings, and titles running from "024" to "108".
     */
    private static final String TESTJSON = "{\"dataList\":[{\"img_path\":\"http://img.example:8099/ftp//ztq_fj/szyb/20201113/2020111306183277019864.png\",\"time\":\"11月13日 06时\",\"title\":\"024\"},{\"img_path\":\"http://img.example:8099/ftp//ztq_fj/szyb/20201113/2020111306183297360714.png\",\"time\":\"11月13日 07时\",\"title\":\"036\"},{\"img_path\":\"http://img.example:8099/ftp//ztq_fj/szyb/20201113/2020111306183317621134.png\",\"time\":\"11月13日 08时\",\"title\":\"048\"},{\"img_path\":\"http://img.example:8099/ftp//ztq_fj/szyb/20201113/2020111306183252013150.png\",\"time\":\"11月13日 09时\",\"title\":\"060\"},{\"img_path\":\"http://img.example:8099/ftp//ztq_fj/szyb/20201113/2020111306183191145931.png\",\"time\":\"11月13日 10时\",\"title\":\"072\"},{\"img_path\":\"http://img.example:8099/ftp//ztq_fj/szyb/20201113/2020111306183214514046.png\",\"time\":\"11月13日 11时\",\"title\":\"084\"},{\"img_path\":\"http://img.example:8099/ftp//ztq_fj/szyb/20201113/2020111306183233352699.png\",\"time\":\"11月13日 12时\",\"title\":\"096\"},{\"img_path\":\"http://img.example:8099/ftp//ztq_fj/szyb/20201113/2020111306183173917316.png\",\"time\":\"11月13日 13时\",\"title\":\"108\"}]}";
    /** 显示信息列表 */
    public List<GridRealTimeInfo> dataList = new ArrayList<GridRealTimeInfo>();
    @Override
    public void fillData(JSONObject jsonObject) {
        // Clearing first makes a reused instance show only the latest reply.
        dataList.clear();
        // The array is read from the camel-cased key "dataList". org.json key lookup is
        // case-sensitive.
        JSONArray itemArr = jsonObject.optJSONArray("dataList");
        if (itemArr == null) {
            return;
        }
        for (int i = 0; i < itemArr.length(); i++) {
            // optJSONObject returns null for an element that is not an object, and that element is
            // skipped without stopping the loop.
            JSONObject items = itemArr.optJSONObject(i);
            if (items != null) {
                GridRealTimeInfo info = new GridRealTimeInfo();
                // optString gives "" for an absent key, so an entry without img_path still
                // produces an item whose path is empty.
                info.img_path = items.optString("img_path");
                info.time = items.optString("time");
                info.title = items.optString("title");
                dataList.add(info);
            }
        }
    }

}
