package authorization

import model.BookingState
import result.PaymentResult

/** Starts the authorization of a prebooking's payment (the card verification may follow). */
interface PaymentAuthorizer {

    suspend fun authorize(booking: BookingState): PaymentResult
}
