package fg

import ha.PaymentRequiredRequest

/**
 * Outcome of saving a favourite: saved, held until a payment is made, or failed.
 */
sealed class FavouriteResult {
    object Saved : FavouriteResult()

    data class PaymentRequired(val request: PaymentRequiredRequest) : FavouriteResult()

    object Error : FavouriteResult()
}
