package im

import rd.NavigationParams

/**
 * Navigation of the card screens; the booking navigation wrappers call it through a [zn.CardHost].
 */
interface CardRouter {
    fun goToDestination()
    fun goToEditCard(editCard: NavigationParams.EditCardParams)
    fun onCreditCardActionsDismissed()
    suspend fun onDismissFinalization()
}
