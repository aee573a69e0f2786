/*
 * Gives events.EventChannel the extra name AnalyticsTracker inside package qg.
 */
package qg

typealias AnalyticsTracker = events.EventChannel
