/*
 * Gives events.EventChannel the name AnalyticsTracker in app.analytics; both names mean the same
 * type.
 */
package app.analytics

typealias AnalyticsTracker = events.EventChannel
