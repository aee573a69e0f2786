/*
 * Another name for the FetchFareUseCase interface, which FetchFareUseCaseImpl implements.
 */
package fares

typealias DefaultFetchFareUseCase = FetchFareUseCase
