package vh

/**
 * Whether the app shows its dark theme. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface DarkModeManager
