package a6

/**
 * A stateless module of the app's components; its provider methods live in the static providers of
 * app/di.
 */
class CoroutineScopes
