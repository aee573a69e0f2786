package booking.navigation

import im.DeliveryRouter
import rd.NavigationParams
import zn.DeliveryHost

/**
 * Same method as GoToEditCardPaymentValidation, but the host must be a DeliveryRouter rather
 * than an ActiveBookingRouter.
 */
class GoToEditCardPaymentValidationAlt(private val host: DeliveryHost) : (NavigationParams.EditCardParams) -> Unit {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        (host as DeliveryRouter).goToEditCardPaymentValidation(editCard)
        return Unit
    }
}
