package menu

/**
 * Click on the header's back arrow: asks the view model to dismiss the menu.
 */
class BackClickAction(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.requestDismiss()
    }
}
