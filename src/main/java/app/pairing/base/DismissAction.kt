package app.pairing.base

/**
 * The dialog's button: dismisses through the view model.
 */
internal class DismissAction(private val viewModel: PairingBaseViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.requestDismiss()
    }
}
