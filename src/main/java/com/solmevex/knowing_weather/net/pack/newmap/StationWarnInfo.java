/*
 * Holds one warning parsed by PackStationYjxxDown and supplies the identity and content checks
 * required by DiffCallback. Items match by title and count as unchanged only when all seven string
 * fields are equal.
 */
package com.solmevex.knowing_weather.net.pack.newmap;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback;

import java.io.Serializable;

/**
 * 镇预警信息
 *
 */
public class StationWarnInfo implements Serializable, DiffCallback<StationWarnInfo> {


    /**
     * 标题
     */
    public String title;
    /**
     * 图标路径
     */
    public String ico;
    /**
     * 描述
     */
    public String pub_des;
    /**
     * 经度
     */
    public String longitude;
    /**
     * 纬度
     */
    public String latitude;
    /**
     * 站号
     */
    public String station_id;

    /**
     * 内容
     */
    public String alert_content;

    /**
     * Not set by PackStationYjxxDown.fillData and not compared in either check.
     */
    public LatLng point;

    @Override
    public boolean areItemsTheSame(StationWarnInfo item) {
        // Calls equals on this instance's fields, so a null title here throws
        // NullPointerException. Values from fillData are non-null because optString never returns
        // null.
        return this.title.equals(item.title);
    }

    @Override
    public boolean areContentsTheSame(StationWarnInfo item) {
        return this.title.equals(item.title) &&
                this.pub_des.equals(item.pub_des) &&
                this.ico.equals(item.ico) &&
                this.longitude.equals(item.longitude) &&
                this.latitude.equals(item.latitude) &&
                this.station_id.equals(item.station_id) &&
                this.alert_content.equals(item.alert_content);
    }
}
