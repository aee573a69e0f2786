/*
 * Exposes theme.Dimens under the same name in package app.theme.
 */
package app.theme

typealias Dimens = theme.Dimens
