/*
 * Validates name edits. On success it stores the name and enables Save. On failure it shows the
 * formatted error under the field, keeps the typed text and disables Save. The second argument is
 * never read.
 */
package iq

import com.zoomtaxis.passengerapp.R
import fn.FetchResult
import gt.getFormattedString

internal class NameValidatorReference(
    private val viewModel: EditFavouriteViewModel
) : (String, Any?) -> Unit {

    override fun invoke(text: String, input: Any?) {

        when (viewModel.nameValidator(text)) {
            is FetchResult.Success -> {
                viewModel.updateName(text = text)
                viewModel.screenState.postValue(
                    viewModel.screenState.value?.copy(
                        saveAction = viewModel.createSaveAction(isAvailable = true)
                    )
                )
            }
            is FetchResult.Failure -> {

                // updateName is not called here, so the favourite's name keeps its last valid
                // value while the invalid text is still shown.
                viewModel.primaryFieldState.value = viewModel.primaryFieldState.value.copy(
                    text = text,
                    errorMessage = viewModel.getFormattedString(R.string.favourite_detail_screen_name_error, "30")
                )

                viewModel.screenState.postValue(
                    viewModel.screenState.value?.copy(
                        saveAction = viewModel.createSaveAction(isAvailable = false)
                    )
                )
            }
        }
    }
}
