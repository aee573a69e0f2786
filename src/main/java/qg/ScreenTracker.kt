/*
 * Exposes analytics.AnalyticsScreenTracker inside qg as ScreenTracker; both names are one type.
 */
package qg

typealias ScreenTracker = analytics.AnalyticsScreenTracker
