package booking.navigation

import bv.Function1
import im.ActiveBookingRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import rd.NavigationParams
import zn.ActiveBookingHost

/**
 * One-argument wrapper for the router's goToEditCardPaymentValidation; the edit-card params go
 * through unchanged.
 */
class GoToEditCardPaymentValidation(host: ActiveBookingHost) : j_2(
    1, host, ActiveBookingRouter::class.java, "goToEditCardPaymentValidation",
    "goToEditCardPaymentValidation(Lcom/belronex/core/domain/model/DomainNavigationParams\$EditCard;)V", 0
), Function1<NavigationParams.EditCardParams, Unit> {

    /**
     * The cast fails if receiver is not an ActiveBookingRouter.
     */
    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        (receiver as ActiveBookingRouter).goToEditCardPaymentValidation(editCard)
        return Unit
    }
}
