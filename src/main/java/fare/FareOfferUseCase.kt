package fare

import data.FetchResult
import fareoffer.FareOffer

/** Loads the fare offered for the paired ride. */
interface FareOfferUseCase {
    suspend operator fun invoke(): FetchResult<FareOffer>
}
