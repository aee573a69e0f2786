package fares

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface FareProvider
