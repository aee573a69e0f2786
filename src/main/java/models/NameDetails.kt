/*
 * Gives account.NameDetails a second name in the models package.
 */
package models

typealias NameDetails = account.NameDetails
