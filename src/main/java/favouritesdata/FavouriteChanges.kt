package favouritesdata

import com.belronex.core.domain.model.favourites.DomainFavourite
import favouritesapi.FavouritesApi
import fn.FetchResult
import fn.PaymentResult
import ih.FavouriteDeleter
import jh.FavouriteUpdater
import network.ApiResult
import network.NetworkClient
import pj.NameValidator

/** Saves a favourite's changes on the backend. */
class FavouriteUpdaterImpl(private val networkClient: NetworkClient<FavouritesApi>) : FavouriteUpdater {
    override suspend fun invoke(favourite: DomainFavourite) =
        networkClient.execute { networkClient.api.updateFavourite(favourite.id, favourite) }.toPaymentResult()
}

/** Deletes a favourite on the backend. */
class FavouriteDeleterImpl(private val networkClient: NetworkClient<FavouritesApi>) : FavouriteDeleter {
    override suspend fun invoke(favourite: DomainFavourite) =
        networkClient.execute { networkClient.api.deleteFavourite(favourite.id) }.toPaymentResult()
}

/** A favourite's name may have at most 30 characters, as the edit screen's message says. */
class FavouriteNameValidator : NameValidator {
    override fun invoke(name: String): FetchResult<String> = if (name.length <= 30) FetchResult.Success(name) else FetchResult.Failure()
}

private fun ApiResult<*>.toPaymentResult(): PaymentResult = if (this is ApiResult.Success) PaymentResult.Success else PaymentResult.Failure()
