package coupons

import app.ActivityProvider
import provider.ContextProvider

/**
 * The coupons navigator the activity component builds from the context provider: CouponsNavigatorImpl
 * over the activity in the foreground.
 */
fun CouponsNavigator(contextProvider: ContextProvider): CouponsNavigator =
    CouponsNavigatorImpl(object : ActivityProvider {
        override fun currentActivity() = contextProvider.currentActivity()
    })
