/*
 * Receives String updates but ignores their content, posting the view model's recomputed button
 * state each time one arrives.
 */
package app.pairing.codevalidation

import androidx.lifecycle.MediatorLiveData
import app.passenger.components.ButtonState

class StringStatePoster(
    private val liveData: MediatorLiveData<ButtonState>,
    private val viewModel: PairingCodeValidationViewModel,
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        liveData.postValue(viewModel.computeButtonState())
    }
}
