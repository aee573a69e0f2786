package dm

/**
 * Built by app.di.FeatureProviders.provideDispatcher, a new one on each call, and passed on to the
 * view models.
 */
class Dispatcher
