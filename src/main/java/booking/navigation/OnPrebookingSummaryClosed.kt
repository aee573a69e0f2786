package booking.navigation

import zn.CardHost

/**
 * Built by app.di.ServiceProviders with what it holds.
 */
class OnPrebookingSummaryClosed(
    private val cardHost: CardHost,
)
