/*
 * Sends analytics events to an EventChannel, either suspending in the caller or fire-and-forget on
 * the IO dispatcher. viewModelScope cancels any pending send once the view model is cleared.
 */
package com.belronex.passengerapp.presentation.base

import analytics.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import events.EventChannel

suspend fun trackEvent(eventChannel: EventChannel, event: AnalyticsEvent) {
    eventChannel.send(event)
}

fun ViewModel.trackAsync(trackAnalyticsEventUseCase: EventChannel, event: AnalyticsEvent) {
    viewModelScope.launch(Dispatchers.IO) {
        trackEvent(trackAnalyticsEventUseCase, event)
    }
}
