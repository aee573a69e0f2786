/*
 * Names urls.UrlProvider as LinkProvider; the link() extension in this package returns its url.
 */
package links

typealias LinkProvider = urls.UrlProvider
