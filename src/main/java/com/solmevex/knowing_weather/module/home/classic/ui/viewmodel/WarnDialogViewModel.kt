/*
 * Holds a warning dialog's title, content and warnId as mutable state that callers set and read.
 * All three start empty.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class WarnDialogViewModel @Inject constructor() : ViewModel() {
    val title = MutableStateFlow("")
    val content = MutableStateFlow("")
    var warnId = ""
}
