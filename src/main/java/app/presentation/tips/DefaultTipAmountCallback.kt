/*
 * Handles the Save button press. When a pending tip with an amount exists, it disables every tip
 * option and marks the button as loading before passing the tip to updateTip.
 */
package app.presentation.tips

class DefaultTipAmountCallback(
    private val viewModel: SetDefaultTipMenuViewModel
) : () -> Unit {
    override fun invoke() {
        val value = viewModel.pendingTip
        value?.let {
            // Only save when the chosen tip carries an amount
            (value.amount?.amountAsType)?.toDouble()?.let {
                // Options stay disabled until a later state rebuild enables them again.
                viewModel.tipValuesLiveData.postValue(
                    viewModel.tipValuesLiveData.value?.map { it.copy(isEnabled = false) }
                )
                viewModel.infoMessage.postValue(
                    viewModel.infoMessage.value?.copy(
                        isLoading = true
                    )
                )
                viewModel.updateTip(value)
            }
        }
    }
}
