/*
 * Gives PrivacyPolicyUrlProvider the second name PrivacyUrlProvider within app.links.
 */
package app.links

typealias PrivacyUrlProvider = PrivacyPolicyUrlProvider
