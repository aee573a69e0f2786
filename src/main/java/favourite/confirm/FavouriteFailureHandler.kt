package favourite.confirm

import com.belronex.passengerapp.presentation.base.LoaderState
import event.Event

/**
 * Dismisses the loader once the save job has completed.
 */
internal class FavouriteFailureHandler(private val viewModel: ConfirmFavouriteViewModel) :
    (Throwable?) -> Unit {
    /**
     * Runs on every completion of the save job, whether it succeeds, fails or is cancelled. The
     * throwable is not inspected.
     */
    override fun invoke(e: Throwable?) {
        viewModel.loaderEvent.postValue(Event(LoaderState.Hide))
    }
}
