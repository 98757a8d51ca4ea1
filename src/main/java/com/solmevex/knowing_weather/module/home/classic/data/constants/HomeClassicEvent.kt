/*
 * Defines string keys for classic home-screen events; as const values they are compile-time
 * constants usable in annotations and when branches.
 */
package com.solmevex.knowing_weather.module.home.classic.data.constants

object HomeClassicEvent {

    /**
     * Every key is this prefix followed by its own name, for example UPDATE_LOGIN_STATE equals
     * "home_classic_event:update_login_state", so changing the prefix changes every key.
     */
    private const val PREFIX = "home_classic_event:"

    //更新实况天气布局
    const val CLASSIC_WEATHER_UPDATE_SSTQ_LAYOUT = PREFIX + "classic_weather_update_sstq_layout"

    //更新定位城市
    const val UPDATE_LOCATION_CITY = PREFIX + "update_location_city"

    //更新生活指数
    const val UPDATE_LIFE_NUMBER = PREFIX + "update_life_number"

    //用户登录状态发生变化后通知更新
    const val UPDATE_LOGIN_STATE = PREFIX + "update_login_state"

    //从城市列表管理页发出的更新
    const val UPDATE_FROM_CITY_LIST_MANAGER = PREFIX + "update_from_city_list_manager"

    //更新语音助手是否显示
    const val UPDATE_VOICE_HELPER_STATE = PREFIX + "update_voice_helper_state"

    /**设置＝》更新栏目列表*/
    const val SETTINGS_UPDATE_COLUMN_LIST = PREFIX + "settings_update_column_list"
}
