/*
 * Holds one entry as a serializable Realm object with a name string, a type string and a checked
 * flag. The ColumnName and ColumnType enums supply label and type strings through value(). The
 * class implements the Realm proxy interface itself, so its realmGet$ and realmSet$ methods read
 * and write the public fields directly.
 */
package com.solmevex.knowing_weather.cache.bean.home;

import io.realm.RealmObject;
import io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface;

import java.io.Serializable;

public class HomeLayerBean extends RealmObject implements Serializable,
        com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface {

    public boolean checked = false;
    public String columnName = "";
    public String columnType = "";

    public HomeLayerBean() {
        checked = false;
        columnName = "";
        columnType = "";
    }

    public HomeLayerBean(String columnName, String columnType, boolean checked) {
        super();
        // checked is first reset to false and then overwritten by the argument, so the argument
        // decides the final value.
        this.checked = false;
        this.columnName = columnName;
        this.columnType = columnType;
        this.checked = checked;
    }

    /**
     * value() gives the lowercase type string, e.g. LAYER.value() is "layer".
     */
    public enum ColumnType {
        COLUMN("column"),
        LAYER("layer"),
        MODE("mode");

        private String value;

        ColumnType(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }

    }

    /**
     * value() gives the display label; AQI is the only entry whose label equals its own constant
     * name.
     */
    public enum ColumnName {
        SSTQ("天气实况"),
        HOUR("逐时预报"),
        WEEK("逐日预报"),
        LIFE("生活指数"),
        RADAR("雷达"),
        CLOUD("云图"),
        AQI("AQI"),
        TYPHOON("台风"),
        MAP_MODE("地图模式"),
        CLASSIC_MODE("经典模式");

        private String value;

        ColumnName(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    @Override
    public String realmGet$columnName() {
        return columnName;
    }

    @Override
    public void realmSet$columnName(String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String realmGet$columnType() {
        return columnType;
    }

    @Override
    public void realmSet$columnType(String columnType) {
        this.columnType = columnType;
    }

    @Override
    public boolean realmGet$checked() {
        return checked;
    }

    @Override
    public void realmSet$checked(boolean checked) {
        this.checked = checked;
    }
}
