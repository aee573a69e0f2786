package etatracking

import eta.CurrentEtaRepository
import eta.Eta
import storing.ValueStore

/**
 * Keeps the latest ETA in the current ETA repository.
 */
class EtaTracker(
    private val currentEtaRepository: CurrentEtaRepository,
) : ValueStore<Eta> {

    override fun store(value: Eta) {
        currentEtaRepository.eta = value
    }

    override fun clear() {
        currentEtaRepository.eta = null
    }
}
