/*
 * Lets the cards package use og.CardRepository under the same name.
 */
package cards

typealias CardRepository = og.CardRepository
