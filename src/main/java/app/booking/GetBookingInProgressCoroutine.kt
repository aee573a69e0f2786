/*
 * Fetches the booking in progress through the use case with a null argument. On success it returns
 * the data cast to a list, and on error it returns null.
 */
package app.booking

import data.FetchResult

class GetBookingInProgressCoroutine(
    private val viewModel: BookingViewModel,
) {

    suspend operator fun invoke(): List<*>? {
        return when (val response = viewModel.getBookingInProgressUseCase.execute(null)) {
            is FetchResult.Success -> {
                response.data as List<*>?
            }

            is FetchResult.Error -> null
        }
    }

}
