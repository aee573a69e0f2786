package onboarding

class LastNameChangeRef(private val receiver: OnboardingNameViewModel) : (String, Any?) -> Unit {
    /**
     * Updates the model, then the field text, then the button state; p2 is ignored.
     */
    override fun invoke(value: String, p2: Any?) {
        receiver.nameDetails.lastName = value
        receiver.lastNameState.value = receiver.lastNameState.value.copy(text = value)
        receiver.updateState()
    }
}
