package fare

import data.FetchResult
import fareoffer.FareOffer

class FareOfferUseCaseImpl : FareOfferUseCase {
    override suspend fun invoke(): FetchResult<FareOffer> =
        TODO("needs the pairing fare offer API of the backend")
}
