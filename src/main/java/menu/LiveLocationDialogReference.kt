/*
 * Sets the live-location dialog state to the passed flag; the view model passes false to close it.
 */
package menu

import kotlinx.coroutines.flow.update

class LiveLocationDialogReference(private val viewModel: MenuViewModel) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        viewModel.dialogState.update {
            LiveLocationSharingState(isEnabled)
        }
    }
}
