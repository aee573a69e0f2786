/*
 * Forwards each text change to onEmailChanged and discards the second argument.
 */
package profile.useremail

class EmailChangeHandler(val viewModel: EmailViewModel) : (String, Any?) -> Unit {
    override fun invoke(value: String, ignored: Any?) = EmailViewModel.onEmailChanged(viewModel, value)
}
