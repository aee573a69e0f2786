/*
 * Reads the crash-reporting config from its provider, then starts Sentry's Android SDK with that
 * config's DSN.
 */
package initialization

import android.app.Application
import app.di.SentryConfigProvider
import io.sentry.android.core.SentryAndroid

/**
 * Starts crash reporting with the configured project.
 */
class InitializeCrashReportingUseCase(
    private val application: Application,
    private val sentryConfigProvider: SentryConfigProvider,
) : InitializeUseCase {

    override suspend fun execute() {
        val config = sentryConfigProvider()
        SentryAndroid.init(application) { options ->
            options.dsn = config.dsn
            // Each report is tagged with the config's environment name.
            options.environment = config.environment
        }
    }
}
