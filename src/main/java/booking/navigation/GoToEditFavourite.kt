package booking.navigation

import ho.BookingFlowController
import ho.BookingFlowHolder
import rd.NavigationParams

/**
 * One-argument wrapper; the favourite params are non-null and go to the controller unchanged.
 */
class GoToEditFavourite(private val holder: BookingFlowHolder) : (NavigationParams.EditFavouriteParams) -> Unit {

    /**
     * The cast fails unless the holder is a BookingFlowController.
     */
    override fun invoke(editFavourite: NavigationParams.EditFavouriteParams): Unit {
        (holder as BookingFlowController).goToEditFavourite(editFavourite)
        return Unit
    }
}
