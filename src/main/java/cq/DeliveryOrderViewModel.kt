package cq

/**
 * Passed on by app.di.FeatureProviders.
 */
interface DeliveryOrderViewModel
