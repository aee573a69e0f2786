package booking.navigation

import im.ActiveBookingRouter
import rd.NavigationParams
import zn.ActiveBookingHost

/**
 * One-argument wrapper for the router's goToEditCardPaymentValidation; the edit-card params go
 * through unchanged.
 */
class GoToEditCardPaymentValidation(private val host: ActiveBookingHost) : (NavigationParams.EditCardParams) -> Unit {

    /**
     * The cast fails if the host is not an ActiveBookingRouter.
     */
    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        (host as ActiveBookingRouter).goToEditCardPaymentValidation(editCard)
        return Unit
    }
}
