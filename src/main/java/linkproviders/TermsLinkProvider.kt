/*
 * Names TermsUrlProvider as TermsLinkProvider; the alias adds no behaviour of its own.
 */
package linkproviders

typealias TermsLinkProvider = app.links.TermsUrlProvider
