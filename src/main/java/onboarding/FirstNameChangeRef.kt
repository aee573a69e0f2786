package onboarding

class FirstNameChangeRef(private val receiver: OnboardingNameViewModel) : (String, Any?) -> Unit {
    /**
     * Updates the model, then the field text, then the button state; the second argument is ignored.
     */
    override fun invoke(value: String, ignored: Any?) {
        receiver.nameDetails.firstName = value
        receiver.firstNameState.value = receiver.firstNameState.value.copy(text = value)
        receiver.updateState()
    }
}
