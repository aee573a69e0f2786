package com.belronex.passengerapp.presentation.base

import analytics.AnalyticsEvent
import events.EventChannel

/** Sends the destination the user is taken to on the channel. */
suspend fun EventChannel.navigateTo(destination: AnalyticsEvent) {
    send(destination)
}

/** Tracks the event: sends it on the channel. */
suspend infix fun EventChannel.trackEvent(event: AnalyticsEvent) {
    send(event)
}
