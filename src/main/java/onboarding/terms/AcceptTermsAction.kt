package onboarding.terms

import androidx.compose.runtime.MutableState

/** Runs the submit callback and then marks the submit as started. */
class AcceptTermsAction(
    val accepted: MutableState<Boolean>,
    val onAccept: () -> Unit
) : () -> Unit {
    /**
     * If onAccept throws, the flag is never set.
     */
    override fun invoke() {
        this.onAccept.invoke()
        this.accepted.value = true
    }
}
