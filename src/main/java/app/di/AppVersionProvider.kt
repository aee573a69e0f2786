package app.di

/**
 * Provider for the version string.
 */
object AppVersionProvider : () -> String {
    /**
     * A fixed literal, not taken from the build configuration.
     */
    override fun invoke(): String = "4.7.1"
}
