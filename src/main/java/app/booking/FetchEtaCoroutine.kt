/*
 * Waits two seconds, then fetches an ETA for the given coordinates. On success the ETA is put in
 * etaStore and copied into pickupEtaMinutes.
 */
package app.booking

import result.FetchResult
import kotlinx.coroutines.delay
import passenger.Eta

class FetchEtaCoroutine(
    val viewModel: BookingViewModel,
    val latitude: Double,
    val longitude: Double
) {
    suspend operator fun invoke() {
        // delay can be cancelled, so cancelling the job during the wait skips both the clear and
        // the fetch.
        delay(2000L)
        viewModel.etaStore.clear()
        when (
            val result = viewModel.etaFetcher.fetchEta(
                latitude,
                longitude,
            )
        ) {
            is FetchResult.Success -> {
                // The cast throws if the value is not a Number; toInt truncates, so 4.8 becomes 4.
                val eta = (result.value as Number).toInt()
                viewModel.etaStore.store(
                    Eta(eta),
                )
                viewModel.pickupEtaMinutes = eta
            }
            is FetchResult.Failure -> {
                // On failure nothing is saved, and pickupEtaMinutes is reset to null.
                viewModel.etaStore.clear()
                viewModel.pickupEtaMinutes = null
            }
        }
    }
}
