/*
 * Names analytics.AnalyticsTracker EventChannelImpl, so DefaultEventChannel also resolves to that
 * tracker.
 */
package events

typealias EventChannelImpl = analytics.AnalyticsTracker
