/*
 * Lets code in package ac name analytics.AnalyticsEvent without the package prefix.
 */
package ac

typealias AnalyticsEvent = analytics.AnalyticsEvent
