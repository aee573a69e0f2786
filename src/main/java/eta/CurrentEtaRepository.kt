package eta

/**
 * Holds the latest estimated time of arrival.
 */
class CurrentEtaRepository
