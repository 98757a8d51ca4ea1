/*
 * Caches the app list fetched from the repository and publishes it split into allowed and other
 * apps. Each edit changes one cached entry by package name, saves the whole cached list, then
 * reloads and republishes it. updateAppList must finish first, because the edit methods do nothing
 * while the cache is empty.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean
import com.solmevex.knowing_weather.utils.UserInfoTool
import com.solmevex.znqx.module.main.data.repository.ZhqxRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 智慧气象
 *
 */
class ZhqxViewModel @Inject constructor(
    private val repository: ZhqxRepository
) : ViewModel() {

    /**
     * Created with no replay, so results emitted while no collector is subscribed are lost, and a
     * late subscriber sees only later updates.
     */
    private val _uiState = MutableSharedFlow<UiState>()

    val uiState: SharedFlow<UiState> = _uiState.asSharedFlow()

    /**
     * 应用列表
     */
    private val appList = mutableListOf<AppInfoBean>()

    fun updateAppList() {
        viewModelScope.launch {
            val list = repository.getAppList()
            // Replaces the cache rather than appending to it, so repeated refreshes never
            // duplicate entries.
            appList.clear()
            appList.addAll(list)
            val allow = mutableListOf<AppInfoBean>()
            val other = mutableListOf<AppInfoBean>()
            list.forEach {
                // Only a value of true counts as allowed; any other value goes to the other list.
                when (it.isAllow) {
                    // The emitted lists hold copies, not the cached beans that the save methods
                    // change in place.
                    true -> allow.add(it.copy())
                    else -> other.add(it.copy())
                }
            }
            _uiState.emit(UiState.UpdateAppListSuccess(allow, other))
        }
    }

    fun saveAppList(list: List<AppInfoBean>) {
        viewModelScope.launch {
            repository.saveAppList(list)
            // Reloads from the repository after saving, so the UI shows what was stored rather
            // than the list that was passed in.
            updateAppList()
        }
    }

    fun saveAppAllow(packageName: String, isAllow: Boolean) {
        // Returns null when the package name is unknown or the cache is still empty, and the call
        // is then silently ignored.
        val bean = appList.find { packageName == it.packageName }
        if (bean != null) {
            bean.isAllow = isAllow
            viewModelScope.launch {
                repository.saveAppList(appList)
                updateAppList()
            }
        }
    }

    fun saveAppFilterState(packageName: String, isFilter: Boolean) {
        val bean = appList.find { packageName == it.packageName }
        if (bean != null) {
            bean.isFilter = isFilter
            viewModelScope.launch {
                repository.saveAppList(appList)
                updateAppList()
            }
        }
    }

    fun saveAppFilterWordList(packageName: String, filterWords: List<String>) {
        val bean = appList.find { packageName == it.packageName }
        if (bean != null) {
            // Stores a separate mutable copy, so later changes to the caller's list do not reach
            // the cache.
            bean.filterWords = filterWords.toMutableList()
            viewModelScope.launch {
                repository.saveAppList(appList)
                updateAppList()
            }
        }
    }

    /**
     * 退出登录
     *
     */
    fun logout() {
        UserInfoTool.clearUserLogged()
    }

    sealed interface UiState {
        data object Empty : UiState

        data object LogoutSuccess : UiState

        data class UpdateAppListSuccess(
            val allow: List<AppInfoBean>,
            val other: List<AppInfoBean>
        ) : UiState
    }
}
