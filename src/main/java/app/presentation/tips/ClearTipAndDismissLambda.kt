/*
 * Clears the selected tip on the view model, then runs its tip-update action.
 */
package app.presentation.tips

class ClearTipAndDismissLambda(private val viewModel: SetDefaultTipMenuViewModel) {

    operator fun invoke() {
        viewModel.selectedTip = null
        viewModel.onTipUpdateAction()
    }
}
