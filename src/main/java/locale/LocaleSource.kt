/*
 * LocaleSource is another name for localization.LocaleResolver; the two are one type.
 */
package locale

typealias LocaleSource = localization.LocaleResolver
