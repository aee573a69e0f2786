package booking.navigation

import rd.NavigationParams
import zn.DeliveryHost

/**
 * One-argument wrapper over DeliveryHost's goToEditCard; the params object is forwarded
 * unchanged and Unit returned.
 */
class GoToEditCard(private val host: DeliveryHost) : (NavigationParams.EditCardParams) -> Unit {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        host.goToEditCard(editCard)
        return Unit
    }
}
