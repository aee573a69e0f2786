package cq

/**
 * Passed on by app.di.FeatureProviders; no caller uses a member of it yet.
 */
interface DeliveryOrderViewModel
