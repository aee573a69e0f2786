package usecase

import app.result.DataResult
import model.BookingState

interface BookingUseCase {

    suspend fun getPaymentDetails(booking: BookingState): DataResult<PaymentDetails>
}
