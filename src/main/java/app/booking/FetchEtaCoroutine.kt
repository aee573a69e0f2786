package app.booking

import result.FetchResult
import kotlinx.coroutines.delay
import passenger.Eta

class FetchEtaCoroutine(
    val viewModel: BookingViewModel,
    val pickupLat: Double,
    val dropoffLat: Double
) {
    suspend operator fun invoke() {
        delay(2000L)
        viewModel.bookingStatusFlow.clear()
        when (
            val result = viewModel.profileStore.fetchEta(
                pickupLat,
                dropoffLat,
            )
        ) {
            is FetchResult.Success -> {
                // The result value must be a Number. A fractional ETA is truncated, so 7.9 becomes
                // 7.
                val eta = (result.value as Number).toInt()
                viewModel.bookingStatusFlow.store(
                    Eta(eta),
                )
                viewModel.pendingMarkerId = eta
            }
            is FetchResult.Failure -> {
                // On failure nothing is saved, and pendingMarkerId is reset to null.
                viewModel.bookingStatusFlow.clear()
                viewModel.pendingMarkerId = null
            }
        }
    }
}
