package qg

/**
 * Texts of the app's resources. Passed on by the providers of app/di; no caller uses a member of it yet.
 */
interface StringResources
