package com.solmevex.knowing_weather.module.common.ui

import androidx.lifecycle.ViewModel
import com.solmevex.knowing_weather.module.common.data.repository.CityRepository
import javax.inject.Inject

/**
 * ViewModel 基类：注入城市仓库（由 BaseViewModel_MembersInjector 在构造后写入）
 */
open class BaseViewModel : ViewModel() {

    @Inject
    lateinit var cityRepository: CityRepository

    fun getMainCity() = cityRepository.getMainCity()

    fun getLv1CityByLv3CityId(id: String) = cityRepository.getLv1CityByLv3CityId(id)
}
