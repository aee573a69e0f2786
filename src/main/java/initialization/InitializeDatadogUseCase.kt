/*
 * Builds a Datadog configuration from two string resources and starts the SDK for the application
 * as one start-up step.
 */
package initialization

import android.app.Application
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.zoomtaxis.passengerapp.R

/**
 * Starts the monitoring SDK with the client token and environment from the settings.
 */
class InitializeDatadogUseCase(private val application: Application) : InitializeUseCase {

    override suspend fun execute() {
        val configuration = Configuration.Builder(
            application.getString(R.string.datadog_client_token),
            application.getString(R.string.datadog_environment),
        ).build()
        // Consent is passed as GRANTED, so the SDK does not wait for a consent change before it
        // sends data.
        Datadog.initialize(application, configuration, TrackingConsent.GRANTED)
    }
}
