/*
 * Ignores the incoming value and posts the view model's isIdle result to the mediator.
 */
package app.pairing.codevalidation

import androidx.lifecycle.MediatorLiveData

class PrimaryFlagPoster(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: PairingCodeValidationViewModel,
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        liveData.postValue(viewModel.isIdle())
    }
}
