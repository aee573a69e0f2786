/*
 * Performs the delete. It shows the delete loader, sends an analytics event chosen by favourite
 * type and calls favouriteDeleter. On Success it posts FavouriteDeleted and calls onDeleted; on
 * Failure it sets visibility to 0 and posts a generic error.
 */
package iq

import ac.AnalyticsEvent
import bc.CustomFavouriteDeletedEvent
import bc.HomeFavouriteDeletedEvent
import bc.WorkFavouriteDeletedEvent
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.DeleteFavouriteLoaderInputMessage
import fn.PaymentResult
import gq.ErrorType
import zb.Event

internal suspend fun DeleteFavouriteSuspend(viewModel: EditFavouriteViewModel, favourite: DomainFavourite) {
    viewModel.loaderEvent.postValue(Event(DeleteFavouriteLoaderInputMessage))

    // The tracked event depends on the kind of favourite being deleted
    val event: AnalyticsEvent = when (favourite.type) {
        // Only HOME and WORK get their own events; every other type falls through to
        // CustomFavouriteDeletedEvent.
        DomainFavouriteType.HOME -> HomeFavouriteDeletedEvent
        DomainFavouriteType.WORK -> WorkFavouriteDeletedEvent
        else -> CustomFavouriteDeletedEvent
    }

    event.let {
        viewModel.eventChannel.send(it)
    }

    // The analytics event is sent before the delete runs, so it is tracked even when deletion then
    // fails.
    when (viewModel.favouriteDeleter(favourite)) {
        is PaymentResult.Success -> {
            viewModel.deleteResult.postValue(Event(FavouriteDeleted))
            viewModel.onDeleted.invoke()
        }
        is PaymentResult.Failure -> {
            // Visibility goes back to 0 after DeleteFavouriteAction set it to 2; the loader is
            // hidden separately, by DeleteErrorHandler on completion.
            viewModel.updateVisibility(0)
            viewModel.errorEvent.postValue(Event(ErrorType.GENERIC))
        }
    }
}
