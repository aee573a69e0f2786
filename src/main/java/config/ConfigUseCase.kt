package config

import analytics.AnalyticsEvent
import events.EventChannel

typealias ConfigUseCase = EventChannel

/** Sends the event through the channel. */
suspend fun ConfigUseCase.execute(event: AnalyticsEvent) = send(event)
