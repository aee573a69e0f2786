/*
 * Lets the features package name flags.FeatureFlags, the app's feature switches, directly.
 */
package features

typealias FeatureFlags = flags.FeatureFlags
