package com.belronex.core.data.model.sentry

/**
 * Where crash reports go: the project's DSN (blank leaves crash reporting off) and the environment.
 */
data class SentryConfig(
    val dsn: String,
    val environment: String,
)
