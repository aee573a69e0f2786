package eta

/**
 * Reads the estimated time of arrival of the current booking.
 */
class EtaUseCase(
    private val currentEtaRepository: CurrentEtaRepository,
)
