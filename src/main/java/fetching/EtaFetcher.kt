/*
 * Makes eta.EtaUseCase available as EtaFetcher in the fetching package.
 */
package fetching

typealias EtaFetcher = eta.EtaUseCase
