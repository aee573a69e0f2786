package booking.navigation

import bv.Function1
import im.CardRouter
import kotlin.jvm.internal.j_2
import ou.Unit
import rd.NavigationParams
import zn.CardHost

/**
 * CardRouter version of GoToEditCard; the params object is passed through and Unit returned.
 */
class GoToEditCardAlt(host: CardHost) : j_2(
    1, host, CardRouter::class.java, "goToEditCard",
    "goToEditCard(Lcom/belronex/core/domain/model/DomainNavigationParams\$EditCard;)V", 0
), Function1<NavigationParams.EditCardParams, Unit> {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        (receiver as CardRouter).goToEditCard(editCard)
        return Unit
    }
}
