package booking.navigation

import zn.CardHost

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class GoToPrebookingSummaryDetails(
    private val cardHost: CardHost,
)
