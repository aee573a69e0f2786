package app.di

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class RideNavigator
