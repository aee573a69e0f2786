/*
 * Runs a screen's first load at most once per view model. loadScreen fetches navigation params on
 * the calling thread and passes the value to the optional screenLoader. On any non-success result
 * it passes null instead. The loader runs in a viewModelScope coroutine on the IO dispatcher.
 * onLoadStart is a hook for subclasses that runs only on success, before the loader is launched.
 */
package com.belronex.passengerapp.presentation.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import result.FetchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationParams
import usecase.GetNavigationParamsUseCase

abstract class FlowViewModelBase(
    application: Application,
    private val getNavigationParamsUseCase: GetNavigationParamsUseCase,
    private val screenLoader: (suspend (NavigationParams?) -> Unit)?
) : BaseViewModel(application) {

    private var pendingLoad = true

    open fun onLoadStart() = Unit

    fun loadScreen() {
        if (pendingLoad) {
            when (val result = getNavigationParamsUseCase.invoke()) {
                is FetchResult.Success -> {
                    onLoadStart()
                    screenLoader?.let { loader -> viewModelScope.launch(Dispatchers.IO) { loader(result.value) } }
                }
                else -> {
                    screenLoader?.let { loader -> viewModelScope.launch(Dispatchers.IO) { loader(null) } }
                }
            }
            // Cleared even when the fetch fails or there is no loader, so later calls never retry
            // the load.
            pendingLoad = false
        }
    }
}
