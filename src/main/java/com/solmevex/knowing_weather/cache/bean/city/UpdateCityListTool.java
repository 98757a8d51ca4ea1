/*
 * Keeps an in-memory, process-wide record of when each station, matched by ID, was last refreshed,
 * so that repeated requests can be throttled. update stamps the current time, and get does the
 * lookup. isNeedUpdate compares the stamp with the interval from UpdateDataCityList.getDelay. Once
 * recycle runs, the instance stops recording and reports that nothing needs updating.
 */
package com.solmevex.knowing_weather.cache.bean.city;

import java.util.ArrayList;
import java.util.List;

/**
 * 气象站列表刷新工具类
 * 对气象站列表，同样的接口在xx时间内只能请求一次
 */
public class UpdateCityListTool {
    private static UpdateCityListTool mInstance;

    private List<RefreshDataCity> refreshCityList;

    private boolean isRecycled = false;

    private UpdateCityListTool() {
        refreshCityList = new ArrayList<>();
    }

    /**
     * Creates the shared instance lazily on the first call. Later calls return the same object,
     * including after recycle.
     */
    public static UpdateCityListTool getInstance() {
        if (mInstance == null) {
            mInstance = new UpdateCityListTool();
        }
        return mInstance;
    }

    /** 数据更新 */
    public void update(PackLocalCity packLocalCity) {
        if (isRecycled) {
            return;
        }
        /** 已经存在的气象站 */
        if (refreshCityList != null) {
            // A matching station only has its timestamp refreshed, so update keeps at most one
            // entry per ID.
            for (RefreshDataCity refreshCity : refreshCityList) {
                if (refreshCity != null) {
                    if (packLocalCity.ID.equals(refreshCity.cityId)) {
                        refreshCity.time = System.currentTimeMillis();
                        return;
                    }
                }
            }
        } else {
            refreshCityList = new ArrayList<>();
        }

        /** 暂无数据（即表明此时为无数据或过期数据需要更新） */
        RefreshDataCity rdc = new RefreshDataCity();
        rdc.cityId = packLocalCity.ID;
        rdc.time = System.currentTimeMillis();
        refreshCityList.add(rdc);
    }


    /**
     * 获取对应气象站刷新数据信息
     */
    public RefreshDataCity get(PackLocalCity packLocalCity) {
        if (packLocalCity == null) {
            return null;
        }
        if (refreshCityList != null) {
            for (RefreshDataCity refreshCity : refreshCityList) {
                if (refreshCity != null) {
                    if (refreshCity.cityId.equals(packLocalCity.ID)) {
                        return refreshCity;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 是否需要更新
     */
    public boolean isNeedUpdate(PackLocalCity packLocalCity) {
        if (isRecycled) {
            return false;
        }
        if (packLocalCity == null) {
            return true;
        }
        RefreshDataCity refreshCity = get(packLocalCity);
        if (refreshCity == null) {
            return true;
        }
        // Example: with a 30-minute delay (1,800,000 ms) and a stamp at t, this returns true only
        // once the clock passes t + 1,800,000. A station that was never stamped, or a null
        // argument, always counts as due.
        long current = System.currentTimeMillis();
        /** 即超过预定的时间间距需要更新 */
        return current > (refreshCity.time + UpdateDataCityList.getDelay());
    }


    /**
     * The flag is never reset, so after this call update records nothing, get returns null and
     * isNeedUpdate returns false.
     */
    public void recycle(){
        isRecycled = true;
        if (refreshCityList != null) {
            refreshCityList.clear();
            refreshCityList = null;
        }
    }


}
