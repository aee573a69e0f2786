/*
 * Exposes fe.Fare in package fare so that fare code can name it directly.
 */
package fare

typealias Fare = fe.Fare
