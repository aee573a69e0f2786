package booking.navigation

import bv.Function1
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import rd.NavigationParams
import zn.DeliveryHost

/**
 * Same method as GoToEditCardPaymentValidation, but the receiver must be a DeliveryRouter rather
 * than an ActiveBookingRouter.
 */
class GoToEditCardPaymentValidationAlt(host: DeliveryHost) : j_2(
    1, host, DeliveryRouter::class.java, "goToEditCardPaymentValidation",
    "goToEditCardPaymentValidation(Lcom/belronex/core/domain/model/DomainNavigationParams\$EditCard;)V", 0
), Function1<NavigationParams.EditCardParams, Unit> {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        (receiver as DeliveryRouter).goToEditCardPaymentValidation(editCard)
        return Unit
    }
}
