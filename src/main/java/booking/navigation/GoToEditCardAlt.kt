package booking.navigation

import rd.NavigationParams
import zn.CardHost

/**
 * CardHost version of GoToEditCard; the params object is passed through and Unit returned.
 */
class GoToEditCardAlt(private val host: CardHost) : (NavigationParams.EditCardParams) -> Unit {

    override fun invoke(editCard: NavigationParams.EditCardParams): Unit {
        host.goToEditCard(editCard)
        return Unit
    }
}
