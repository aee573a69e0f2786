package gh

/**
 * The user's stored preferences.
 */
interface PreferencesStore
