package eta

/**
 * Holds the latest estimated time of arrival.
 */
class CurrentEtaRepository {

    var eta: Eta? = null
}
