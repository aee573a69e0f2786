package bookingrequest

import bookingresult.PaymentResult

class BookingUseCaseImpl : BookingUseCase {
    override suspend fun invoke(retry: Boolean): PaymentResult =
        TODO("needs the pairing booking API of the backend")
}
