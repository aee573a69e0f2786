package zn

import rd.NavigationParams

/**
 * Routes of the card screens.
 */
interface CardHost {

    fun goToDestination()

    fun goToEditCard(editCard: NavigationParams.EditCardParams)

    fun onCreditCardActionsDismissed()

    suspend fun onDismissFinalization()
}
