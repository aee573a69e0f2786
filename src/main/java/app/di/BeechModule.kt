package app.di

/**
 * A stateless module of the singleton component; its provider methods live in the static
 * providers of this package.
 */
class BeechModule
