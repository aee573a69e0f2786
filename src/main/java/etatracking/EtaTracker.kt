package etatracking

import eta.CurrentEtaRepository

/**
 * Tracks the ETA kept in the current ETA repository.
 */
class EtaTracker(
    private val currentEtaRepository: CurrentEtaRepository,
)
