package coupons

/**
 * A collaborator that app.di.FeatureProviders passes on.
 */
interface CouponsRepository
