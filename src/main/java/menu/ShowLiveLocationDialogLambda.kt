/*
 * Tap handler for the live-location entry: it sets dialogState to shown, which opens the dialog.
 */
package menu

import kotlinx.coroutines.flow.update

class ShowLiveLocationDialogLambda(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dialogState.update {
            LiveLocationSharingState(true)
        }
    }
}
