/*
 * Holds the tag and key strings used by the push and warning features, grouped as alerts,
 * forecasts, emergencies, tips and per-minute warnings with their thresholds. The fields are
 * public static but not final, and each holds one string. Several names share one value, so code
 * that compares tags cannot tell those names apart.
 */
package com.solmevex.knowing_weather.cache.bean.push;

/**
 * 该类保存全部推送相关的标签
 */
public class PushTag {

    /*
     * ========================气象预警====================
     */
    // 预警开关
    public static String PUSHTAG_QXYJ_O = "yjxx_o";
    /**
     * The four alert switches share the yjxx_ prefix and differ only in a one-letter suffix.
     */
    public static String PUSHTAG_QXYJ_Y = "yjxx_y";
    public static String PUSHTAG_QXYJ_R = "yjxx_r";
    public static String PUSHTAG_QXYJ_B = "yjxx_b";
    // 市县区气象预警订阅城市
    public static String PUSHTAG_QXYJ_CITY = "yjxx_city";
    // 市县区气象预警订阅城市名称
    public static String PUSHTAG_QXYJ_CITY_NAME = "yjxx_city_name";
    // 市县区气象预警消息的模式
    public static String PUSHTAG_QXYJ_MODEL = "yjxx_model";
    // 预警解除
    public static String PUSHTAG_REMOVE = "yjxx_re";

    /*
     * ========================天气预报====================
     */
    public static String PUSHTAG_QXFW_JC = "qxfw_jc";
    /**
     * The forecast section mixes two prefixes: the qxfw_ keys here and the weatherForecast_ keys
     * below.
     */
    public static String PUSHTAG_QXFW_HY = "qxfw_hy";
    // 天气预报订阅的城市
    public static String PUSHTAG_QXFW_CITY = "qxfw_city";
    public static String PUSHTAG_WEATHER_FORECAST_MODEL = "weatherForecast_model";
    // 天气预报订阅的城市名称
    public static String PUSHTAG_WEATHER_FORECAST_CITY_NAME = "weatherForecast_city_name";
    public static String PUSHTAG_QXFW_LJ = "qxfw_lj";
    public static String PUSHTAG_WEATHER_FORECAST_CITY = "weatherForecast_city";
    /**
     * This is the same string as PUSHTAG_WEATHER_CITY below, so a tag set under either name is the
     * same tag.
     */
    public static String PUSHTAG_WEATHER_FORECAST_MORNING = "weatherForecast_cstq";
    public static String PUSHTAG_WEATHER_FORECAST_EVENING = "weatherForecast_evening";
    public static String PUSHTAG_WEATHER_CITY = "weatherForecast_cstq";
    public static String PUSHTAG_WEATHER_BW = "weatherForecast_bw";
    public static String PUSHTAG_WEATHER_TSTQ = "weatherForecast_tstq";
    public static String PUSHTAG_WEATHER_KQWR = "weatherForecast_kqwr";
    public static String PUSHTAG_WEATHER_TSQW = "weatherForecast_tsqw";

    /*
     * ========================突发事件====================
     */

    public static String PUSHTAG_QXYJ_ACCIDENT = "tfgg_a";
    /**
     * The emergency tags share the tfgg_ prefix. This one ends in _re, the same suffix as
     * PUSHTAG_REMOVE in the alert group.
     */
    public static String PUSHTAG_QXYJ_EMERGENCY = "tfgg_re";
    // 自然灾害事项
    public static String PUSHTAG_QXYJ_NATURAL = "tfgg_n";
    // 社会事项
    public static String PUSHTAG_QXYJ_SOCIETY = "tfgg_s";
    public static String PUSHTAG_QXYJ_PUBLIC = "tfgg_t";

    /*
     * ========================缤纷贴士====================
     */

    //缤纷贴士消息推送
    public static String PUSHTAG_TIPS_MODEL = "tips_model";
    // 缤纷贴士的四片开关
    // 节气
    public static String PUSHTAG_TIPS_JIEQI = "tips_jieqi";
    // 节假日
    public static String PUSHTAG_TIPS_HOLIDAY = "tips_holiday";
    /**
     * The tip switches all use the tips_ prefix, the same prefix as the tips mode key above.
     */
    public static String PUSHTAG_TIPS_SPECIAL = "tips_special";
    public static String PUSHTAG_TIPS_NOTICE = "tips_notice";

    /*
     * ========================分钟级气象预警预报消息推送====================
     */
    public static String LOCAL_WARNING_INFO_HIGH_TEMPERATURE = "warning_info_high_temperature";
    /**
     * The LOCAL_WARNING_INFO_ keys name each warning kind with a warning_info_ prefix, which
     * extends PUSHTAG_WARNING_INFO's value warning_info.
     */
    public static String LOCAL_WARNING_INFO_LOW_TEMPERATURE = "warning_info_low_temperature";
    public static String LOCAL_WARNING_INFO_HOURLY_RAINFALL = "warning_info_hourly_rainfall";
    public static String LOCAL_WARNING_INFO_VISIBILITY = "warning_info_visibility";
    public static String LOCAL_WARNING_INFO_WIND_SPEED = "warning_info_wind_speed";
    public static String LOCAL_WARNING_INFO_LOW_HUMIDITY = "warning_info_low_humidity";
    public static String LOCAL_WARNING_INFO_HIGH_HUMIDITY = "warning_info_high_humidity";
    public static String PUSHTAG_WARNING_INFO = "warning_info";
    public static String PUSHTAG_WARNING_CITY = "warning_city";
    public static String PUSHTAG_WARNING_MODEL = "warning_model";
    public static String PUSHTAG_WARNING_CITY_NAME = "warning_city_name";
    public static String SERVICE_LOCATION_WARNING = "location_warning";

    /*
     *=======================分钟级气象预警参数配置=====================
     */
    //分钟级气象预警:高温
    public static String MINHOU_HIGH_TEMPERATURE = "temp_h";
    /**
     * Each threshold kind follows one pattern: a base key, a _GS form that inserts _bs, a _SWITCH
     * form that adds _o and a _SWITCH_GS form that adds _bs_o. Here that gives temp_h, temp_h_bs,
     * temp_h_o and temp_h_bs_o.
     */
    public static String MINHOU_HIGH_TEMPERATURE_GS = "temp_h_bs";
    /**
     * The VALUE_ names reuse the base key text, so VALUE_HIGH_TEMPERATURE and
     * MINHOU_HIGH_TEMPERATURE are both temp_h. The same holds for every kind below.
     */
    public static String VALUE_HIGH_TEMPERATURE = "temp_h";
    /**
     * Defaults are kept as numeric strings, so a caller that needs a number has to parse them.
     */
    public static String VALUE_HIGH_TEMPERATURE_DEFAULT = "38";
    //开关
    public static String MINHOU_HIGH_TEMPERATURE_SWITCH = "temp_h_o";
    public static String MINHOU_HIGH_TEMPERATURE_SWITCH_GS = "temp_h_bs_o";
    //低温
    public static String MINHOU_LOW_TEMPERATURE = "temp_l";
    public static String MINHOU_LOW_TEMPERATURE_GS = "temp_l_bs";
    public static String VALUE_LOW_TEMPERATURE = "temp_l";
    public static String VALUE_LOW_TEMPERATURE_DEFAULT = "5";
    //开关
    public static String MINHOU_LOW_TEMPERATURE_SWITCH = "temp_l_o";
    public static String MINHOU_LOW_TEMPERATURE_SWITCH_GS = "temp_l_bs_o";
    //分钟级气象预警:降水
    public static String MINHOU_HOURLY_RAINFALL = "rain_h";
    public static String MINHOU_HOURLY_RAINFALL_GS = "rain_h_bs";
    public static String VALUE_HOURLY_RAINFALL = "rain_h";
    public static String VALUE_HOURLY_RAINFALL_DEFAULT = "20";
    //开关
    public static String MINHOU_HOURLY_RAINFALL_SWITCH = "rain_h_o";
    public static String MINHOU_HOURLY_RAINFALL_SWITCH_GS = "rain_h_bs_o";
    //分钟级气象预警:能见度
    public static String MINHOU_VISIBILITY = "vis_l";
    public static String MINHOU_VISIBILITY_GS = "vis_l_bs";
    public static String VALUE_VISIBILITY = "vis_l";
    public static String VALUE_VISIBILITY_DEFAULT = "500";
    //开关
    public static String MINHOU_VISIBILITY_SWITCH = "vis_l_o";
    public static String MINHOU_VISIBILITY_SWITCH_GS = "vis_l_bs_o";
    //分钟级气象预警:风速
    public static String MINHOU_WIND_SPEED = "wspeed_h";
    public static String MINHOU_WIND_SPEED_GS = "wspeed_h_bs";
    public static String VALUE_WIND_SPEED = "wspeed_h";
    public static String VALUE_WIND_SPEED_DEFAULT = "10";
    //开关
    public static String MINHOU_WIND_SPEED_SWITCH = "wspeed_h_o";
    public static String MINHOU_WIND_SPEED_SWITCH_GS = "wspeed_h_bs_o";
    //分钟级气象预警:低湿度
    public static String MINHOU_LOW_HUMIDITY = "hum_l";
    /**
     * The humidity kinds have base and _SWITCH keys but no _GS forms.
     */
    public static String VALUE_LOW_HUMIDITY = "hum_l";
    public static String VALUE_LOW_HUMIDITY_DEFAULT = "30";
    //开关
    public static String MINHOU_LOW_HUMIDITY_SWITCH = "hum_l_o";
    //分钟级气象预警:高湿度
    public static String MINHOU_HIGH_HUMIDITY = "hum_h";
    /**
     * Unlike every other kind here, high humidity has no _DEFAULT value in this class.
     */
    public static String VALUE_HIGH_HUMIDITY = "hum_h";
    //开关
    public static String MINHOU_HIGH_HUMIDITY_SWITCH = "hum_h_o";
}
