/*
 * Wraps a fixed SentryConfig as a zero-argument function that returns that config on every call.
 */
package app.di

import com.belronex.core.data.model.sentry.SentryConfig

class SentryConfigProvider(
	val config: SentryConfig
) : () -> SentryConfig {
	override fun invoke(): SentryConfig {
		return config
	}
}
