/*
 * A city search result is either a PackLocalCity or an AMap PoiItemV2; being sealed, a when over
 * it must cover exactly these two cases.
 */
package com.solmevex.knowing_weather.module.city.citymanager.data.bean

import com.amap.api.services.core.PoiItemV2
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity

sealed interface CitySearchResult {
    data class City(val city: PackLocalCity): CitySearchResult
    data class Poi(val poi: PoiItemV2): CitySearchResult
}
