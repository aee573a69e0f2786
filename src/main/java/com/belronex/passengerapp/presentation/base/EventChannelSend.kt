package com.belronex.passengerapp.presentation.base

import analytics.AnalyticsEvent
import tracking.EventChannel

/** Sends an event on the channel. */
suspend fun EventChannel.send(event: AnalyticsEvent) {
    track(event)
}

/** Sends the destination the user is taken to on the channel. */
suspend fun EventChannel.navigateTo(destination: AnalyticsEvent) {
    track(destination)
}
