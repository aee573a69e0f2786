/*
 * Exposes etatracking.EtaTracker in the storing package as EtaStore.
 */
package storing

typealias EtaStore = etatracking.EtaTracker
