package app.tip

import app.booking.fetchBooking
import app.result.FetchResult
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that loads the current booking and hands the result to [viewModel]. */
internal fun fetchCurrentBookingBlock(viewModel: TipPostTripViewModel): suspend CoroutineScope.() -> Unit = {
    when (val fetchResult = viewModel.fetchBooking()) {
        is FetchResult.Success -> viewModel.onFetchSuccess(fetchResult)
        is FetchResult.Failure -> viewModel.requestDismiss()
    }
}
