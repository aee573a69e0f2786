/*
 * Non-suspending wrapper that calls holder.onFavouriteActionsDismissed every time it is invoked.
 */
package booking.navigation

import ho.BookingFlowHolder

class OnFavouriteActionsDismissed(private val holder: BookingFlowHolder) : () -> Unit {

    override fun invoke(): Unit {
        holder.onFavouriteActionsDismissed()
        return Unit
    }
}
