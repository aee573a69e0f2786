/*
 * Whatever Boolean arrives, posts the view model's current isReadyToDismiss result to the mediator
 * asynchronously.
 */
package app.pairing.codevalidation

import androidx.lifecycle.MediatorLiveData

class QuinaryFlagPoster(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: PairingCodeValidationViewModel,
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        liveData.postValue(viewModel.isReadyToDismiss())
    }
}
