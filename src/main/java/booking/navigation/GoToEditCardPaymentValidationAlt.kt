package booking.navigation

import rd.NavigationParams
import zn.DeliveryHost

/**
 * Same method as GoToEditCardPaymentValidation, but the host must be a DeliveryHost rather
 * than an ActiveBookingHost.
 */
class GoToEditCardPaymentValidationAlt(private val host: DeliveryHost) : (NavigationParams.EditCardParams) -> Unit {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        host.goToEditCardPaymentValidation(editCard)
        return Unit
    }
}
