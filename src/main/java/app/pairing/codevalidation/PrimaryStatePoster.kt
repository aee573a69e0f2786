/*
 * On any Boolean update, ignores the value and posts the view model's recomputed button state to
 * the mediator with postValue.
 */
package app.pairing.codevalidation

import androidx.lifecycle.MediatorLiveData
import app.passenger.components.ButtonState

class PrimaryStatePoster(
    private val liveData: MediatorLiveData<ButtonState>,
    private val viewModel: PairingCodeValidationViewModel,
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        liveData.postValue(viewModel.computeButtonState())
    }
}
