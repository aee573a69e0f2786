package booking.navigation

import bv.Function1
import im.DeliveryRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import rd.NavigationParams
import zn.DeliveryHost

/**
 * One-argument wrapper over DeliveryRouter's goToEditCard; the params object is forwarded
 * unchanged and Unit returned.
 */
class GoToEditCard(host: DeliveryHost) : j_2(
    1, host, DeliveryRouter::class.java, "goToEditCard",
    "goToEditCard(Lcom/belronex/core/domain/model/DomainNavigationParams\$EditCard;)V", 0
), Function1<NavigationParams.EditCardParams, Unit> {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        (receiver as DeliveryRouter).goToEditCard(editCard)
        return Unit
    }
}
