/*
 * Passes an EditCardParams value unchanged to the host's goToEditCardPaymentValidation through a
 * one-argument function value.
 */
package booking.navigation

import rd.NavigationParams
import zn.ActiveBookingHost

class GoToEditCardPaymentValidation(private val host: ActiveBookingHost) : (NavigationParams.EditCardParams) -> Unit {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        host.goToEditCardPaymentValidation(editCard)
        return Unit
    }
}
