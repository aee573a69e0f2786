package onboarding

class LastNameChangeRef(private val receiver: OnboardingNameViewModel) : (String, Any?) -> Unit {
    /**
     * Updates the model, then the field text, then the button state; the second argument is ignored.
     */
    override fun invoke(value: String, ignored: Any?) {
        receiver.nameDetails.lastName = value
        receiver.lastNameState.value = receiver.lastNameState.value.copy(text = value)
        receiver.updateState()
    }
}
