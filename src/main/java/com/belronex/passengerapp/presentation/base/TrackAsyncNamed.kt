package com.belronex.passengerapp.presentation.base

import analytics.AnalyticsEvent
import androidx.lifecycle.ViewModel
import events.EventChannel

/** trackAsync under the argument names the ride-tracking view models call it with. */
fun ViewModel.trackAsync(analyticsEvent: AnalyticsEvent, eventChannel: EventChannel) =
    trackAsync(eventChannel, analyticsEvent)
