package usecase

import app.result.DataResult
import booking.BookingState

interface BookingUseCase {

    suspend fun getPaymentDetails(booking: BookingState): DataResult<PaymentDetails>
}
