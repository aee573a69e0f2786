/*
 * Click handler that asks the navigator to start its refresh flow.
 */
package menu

class RefreshLambda(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.startRefreshFlow()
    }
}
