/*
 * Names PrivacyPolicyUrlProvider as PrivacyLinkProvider; the alias adds no behaviour of its own.
 */
package linkproviders

typealias PrivacyLinkProvider = app.links.PrivacyPolicyUrlProvider
