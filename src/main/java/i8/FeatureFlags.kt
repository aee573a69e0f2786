/*
 * Makes flags.FeatureFlags usable from the i8 package under the same name.
 */
package i8

typealias FeatureFlags = flags.FeatureFlags
