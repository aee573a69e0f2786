package com.belronex.passengerapp.presentation.base

import analytics.AnalyticsEvent
import androidx.lifecycle.ViewModel
import events.EventChannel

/** trackAsync called with the view model as its first argument, from outside the view model. */
fun trackAsync(viewModel: ViewModel, eventChannel: EventChannel, event: AnalyticsEvent) {
    viewModel.trackAsync(eventChannel, event)
}
