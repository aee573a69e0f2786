package analytics

import com.datadog.android.Datadog
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.feature.FeatureSdkCore
import events.EventChannel

/**
 * Sends the app's analytics events, with the properties the data source holds, to the monitoring
 * SDK the app starts; before it has started, an event is dropped. Sending never fails a screen.
 */
class AnalyticsTracker(
    private val analyticsDataSource: AnalyticsDataSource,
) : EventChannel {

    override suspend fun send(event: AnalyticsEvent) {
        if (!Datadog.isInitialized()) return
        val core = Datadog.getInstance() as? FeatureSdkCore ?: return
        core.internalLogger.log(InternalLogger.Level.INFO, InternalLogger.Target.USER,
            { "analytics event ${event.javaClass.simpleName}" }, null, false, analyticsDataSource.properties())
    }
}
