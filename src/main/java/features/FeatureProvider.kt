/*
 * Lets the features package refer to session.SessionStore as FeatureProvider.
 */
package features

typealias FeatureProvider = session.SessionStore
