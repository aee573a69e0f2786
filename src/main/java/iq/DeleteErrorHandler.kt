/*
 * Completion callback that posts a hide-loader event whenever the job it is attached to finishes,
 * ignoring the throwable passed in.
 */
package iq

import com.belronex.passengerapp.presentation.base.HideLoaderInputMessage
import zb.Event

internal class DeleteErrorHandler(
    private val viewModel: EditFavouriteViewModel
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        viewModel.loaderEvent.postValue(Event(HideLoaderInputMessage))
    }
}
