package modules

/**
 * Module factory methods that the activity component calls for the view models it builds.
 */
object LocationProviders {
}
