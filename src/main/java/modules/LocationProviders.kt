package modules

import app.di.DogwoodModule

/**
 * Module factory methods that the activity component calls for the view models it builds.
 */
object LocationProviders {

    /** The settings of location requests. */
    @JvmStatic
    fun locationSettings(module: DogwoodModule): LocationSettings = LocationSettings()
}
