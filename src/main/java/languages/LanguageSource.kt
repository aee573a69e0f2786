/*
 * Gives CommunicationLanguagesRepository the second name LanguageSource; both names refer to one
 * type.
 */
package languages

typealias LanguageSource = th.CommunicationLanguagesRepository
