package booking.navigation

import im.CardRouter
import rd.NavigationParams
import zn.CardHost

/**
 * CardRouter version of GoToEditCard; the params object is passed through and Unit returned.
 */
class GoToEditCardAlt(private val host: CardHost) : (NavigationParams.EditCardParams) -> Unit {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        (host as CardRouter).goToEditCard(editCard)
        return Unit
    }
}
