package app.prebooking

/**
 * A stateless module of the singleton component; its provider methods live in the static
 * providers of app.di.
 */
class PrebookingModule
