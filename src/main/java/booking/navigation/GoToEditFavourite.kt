/*
 * Forwards an EditFavouriteParams value to BookingFlowHolder's goToEditFavourite and exposes this
 * as a one-argument function value.
 */
package booking.navigation

import ho.BookingFlowHolder
import rd.NavigationParams

class GoToEditFavourite(private val holder: BookingFlowHolder) : (NavigationParams.EditFavouriteParams) -> Unit {

    override fun invoke(editFavourite: NavigationParams.EditFavouriteParams): Unit {
        holder.goToEditFavourite(editFavourite)
        return Unit
    }
}
