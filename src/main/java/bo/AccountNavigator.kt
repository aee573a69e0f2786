package bo

/**
 * The onboarding's routes after the name step: on to the payment-method step, back from a step,
 * adding a card, leaving the onboarding for the booking screen, and a message to the user.
 */
interface AccountNavigator {

    suspend fun goToPaymentMethod()

    fun back()

    fun addCard()

    suspend fun finishOnboarding()

    fun showMessage(message: String)
}
