package booking.navigation

import bv.Function1
import ho.BookingFlowController
import ho.BookingFlowHolder
import kotlin.jvm.internal.j_2
import ou.Unit
import rd.NavigationParams

/**
 * One-argument wrapper; the favourite params are non-null and go to the controller unchanged.
 */
class GoToEditFavourite(holder: BookingFlowHolder) : j_2(
    1, holder, BookingFlowController::class.java, "goToEditFavourite",
    "goToEditFavourite(Lcom/belronex/core/domain/model/DomainNavigationParams\$EditFavourite;)V", 0
), Function1<NavigationParams.EditFavouriteParams, Unit> {

    /**
     * The cast fails unless receiver is a BookingFlowController.
     */
    override fun invoke(editFavourite: NavigationParams.EditFavouriteParams): Unit {
        (receiver as BookingFlowController).goToEditFavourite(editFavourite)
        return Unit
    }
}
