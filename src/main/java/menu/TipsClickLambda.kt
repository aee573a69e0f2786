package menu

/**
 * Click handler that only opens the tips screen through the navigator.
 */
class TipsClickLambda(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.openTips()
    }
}
