package eta

/**
 * An estimated time of arrival, in minutes.
 */
data class Eta(val minutes: Int?)
