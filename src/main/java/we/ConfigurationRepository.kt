package we

/**
 * The app's configuration. Passed on by the providers of app/di; no caller uses a member of it
 * yet.
 */
interface ConfigurationRepository
