package booking.navigation

import im.DeliveryRouter
import rd.NavigationParams
import zn.DeliveryHost

/**
 * One-argument wrapper over DeliveryRouter's goToEditCard; the params object is forwarded
 * unchanged and Unit returned.
 */
class GoToEditCard(private val host: DeliveryHost) : (NavigationParams.EditCardParams) -> Unit {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        (host as DeliveryRouter).goToEditCard(editCard)
        return Unit
    }
}
