/*
 * AnalyticsTrackerImpl is another name for analytics.AnalyticsTracker, not for this package's own
 * AnalyticsTracker alias.
 */
package app.analytics

typealias AnalyticsTrackerImpl = analytics.AnalyticsTracker
