/*
 * Clears the email field by passing an empty string to onEmailChanged.
 */
package profile.useremail

class ClearEmailHandler(val viewModel: EmailViewModel) : () -> Unit {
    override fun invoke() = EmailViewModel.onEmailChanged(viewModel, "")
}
