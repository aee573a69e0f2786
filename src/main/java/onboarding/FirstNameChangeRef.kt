package onboarding

class FirstNameChangeRef(private val receiver: OnboardingNameViewModel) : (String, Any?) -> Unit {
    /**
     * Updates the model, then the field text, then the button state; p2 is ignored.
     */
    override fun invoke(p1: String, p2: Any?) {
        receiver.nameDetails.firstName = p1
        receiver.firstNameState.value = receiver.firstNameState.value.copy(text = p1)
        receiver.updateState()
    }
}
