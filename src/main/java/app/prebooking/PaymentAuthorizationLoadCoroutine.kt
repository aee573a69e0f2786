/*
 * Loads a booking by id, adds its payment details when that second lookup succeeds, stores the
 * result in booking and then calls authorizeWhenReady.
 */
package app.prebooking

import app.result.DataResult

suspend fun PrebookingPaymentAuthorizationViewModel.load(bookingId: String) {
    val bookingResult = fareRepository.getBooking(bookingId)
    // A failed booking fetch leaves booking null, and a failed payment lookup keeps the fetched
    // booking unchanged.
    booking = when (bookingResult) {
        is DataResult.Success -> {
            val paymentDetails = when (val paymentResult = bookingUseCase.getPaymentDetails(bookingResult.value)) {
                is DataResult.Success -> paymentResult.value
                is DataResult.Failure -> null
            }
            if (paymentDetails != null) {
                bookingResult.value.copy(paymentDetails = paymentDetails)
            } else {
                bookingResult.value
            }
        }
        is DataResult.Failure -> null
    }
    authorizeWhenReady()
}
