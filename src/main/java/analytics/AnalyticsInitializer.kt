package analytics

import deviceinfo.DeviceInfoProvider

/**
 * Prepares analytics for this install before the first screen is chosen: the device's properties
 * go to the data source, so every later event carries them.
 */
class AnalyticsInitializer(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val analyticsDataSource: AnalyticsDataSource,
) {

    suspend fun initialize() {
        analyticsDataSource.setProperties(deviceInfoProvider.deviceProperties())
    }
}
