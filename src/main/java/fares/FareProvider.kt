package fares

import ridestatus.RideStatusSource

/**
 * A collaborator that app.di.DependencyModule passes on.
 */
interface FareProvider : RideStatusSource
