/*
 * Runs the save of a favourite. It moves the screen into its saving state, sends a per-type event,
 * and calls the repository on the IO dispatcher. It then routes the result to the saved callback,
 * the payment flow or an error event. The loader posted at the start is hidden by
 * FavouriteFailureHandler once the coroutine finishes, whether it completed, threw or was
 * cancelled.
 */
package favourite.confirm

import androidx.lifecycle.viewModelScope
import bc.FavouriteCustomEvent
import bc.FavouriteHomeEvent
import bc.FavouriteWorkEvent
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.SaveFavouriteLoader
import fg.FavouriteResult
import gq.PaymentDialog
import gq.PaymentFailureDialog
import gq.SaveFavouriteFailure
import ha.startPayment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import event.Event

internal class SaveFavouriteAction(
    private val viewModel: ConfirmFavouriteViewModel,
    private val description: String
) : (DomainFavouriteType, DomainAddress) -> Any? {
    /**
     * Returns the handle from invokeOnCompletion, not the launched Job.
     */
    override fun invoke(
        favouriteType: DomainFavouriteType,
        address: DomainAddress
    ): Any {
        viewModel.updateVisibility(2)
        viewModel.loaderEvent.postValue(Event(SaveFavouriteLoader))
        viewModel.isLoadingLiveData.postValue(false)

        return viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The type's event is sent before the save, so it goes out even when the save then
            // fails or needs payment.
            when (favouriteType) {
                DomainFavouriteType.HOME -> viewModel.eventChannel
                    .send(FavouriteHomeEvent)

                DomainFavouriteType.WORK -> viewModel.eventChannel
                    .send(FavouriteWorkEvent)

                DomainFavouriteType.CUSTOM -> viewModel.eventChannel
                    .send(FavouriteCustomEvent)
            }
            when (val result =
                viewModel.favouritesRepository.saveFavourite(address, favouriteType, description)) {
                is FavouriteResult.Saved -> {
                    viewModel.onFavouriteSaved.invoke()
                }

                is FavouriteResult.PaymentRequired -> {
                    // The payment-required and error branches both restore visibility 0 and
                    // loading true, the same values setFavourite posts, which returns the form to
                    // its starting state.
                    viewModel.isLoadingLiveData.postValue(true)
                    viewModel.updateVisibility(0)
                    // On success a PaymentDialog is posted whose action sends RetryEvent. On error
                    // the failure value goes into PaymentFailureDialog together with a retry
                    // action that sends the same event.
                    result.request.startPayment(onSuccess = {
                        viewModel.dialogEvent.postValue(Event(PaymentDialog(ErrorDialogAction(viewModel))))
                    }, onError = {
                        viewModel.dialogEvent.postValue(
                            Event(
                                PaymentFailureDialog(
                                    it,
                                    ErrorDialogRetryAction(viewModel)
                                )
                            )
                        )
                    })
                }

                is FavouriteResult.Error -> {
                    viewModel.isLoadingLiveData.postValue(true)
                    viewModel.updateVisibility(0)
                    viewModel.errorEvent.postValue(Event(SaveFavouriteFailure))
                }
            }
        }.invokeOnCompletion(FavouriteFailureHandler(viewModel))
    }
}
