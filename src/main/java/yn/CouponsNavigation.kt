package yn

import coupons.CouponsRepository

/**
 * Built by app.di.FeatureProviders with what it holds.
 */
class CouponsNavigation(
    private val couponsRepository: CouponsRepository,
)
