package analytics

import java.util.concurrent.ConcurrentHashMap

/**
 * The properties every analytics event of this install carries (device, system, app version).
 */
class AnalyticsDataSource {

    private val properties = ConcurrentHashMap<String, String>()

    fun setProperties(values: Map<String, String>) {
        properties.putAll(values)
    }

    fun properties(): Map<String, String> = HashMap(properties)
}
