/*
 * Exposes fare.FareRepository to the hh package as FareRepository.
 */
package hh

typealias FareRepository = fare.FareRepository
