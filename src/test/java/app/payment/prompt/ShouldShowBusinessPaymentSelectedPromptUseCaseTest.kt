/*
 * Checks that storing the seen flag writes exactly one entry under the prompt key; the fetcher and
 * every preference read fail, so only the write path is exercised.
 */
package app.payment.prompt

import booking.BookingState
import fetch.PaymentMethodsFetcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import preferences.Preferences
import repository.BookingRepositoryImpl
import result.FetchResult

class ShouldShowBusinessPaymentSelectedPromptUseCaseTest {

    /**
     * Each write is recorded as key, user id and value.
     */
    private val written = mutableListOf<Triple<String, String?, Boolean>>()

    private val preferences = object : Preferences {
        override val user: String? = "user-1"

        override suspend fun getBoolean(key: String, userId: String?): FetchResult<Boolean> =
            FetchResult.Failure()

        override suspend fun putBoolean(key: String, userId: String?, value: Boolean) {
            written += Triple(key, userId, value)
        }
    }

    private val fetcher = object : PaymentMethodsFetcher {
        override suspend fun fetchBooking(): FetchResult<BookingState> = FetchResult.Failure()
    }

    @Test
    fun recordsTheSeenFlagForTheDeviceUnderThePromptKey() = runBlocking {
        ShouldShowBusinessPaymentSelectedPromptUseCase(fetcher, BookingRepositoryImpl(), preferences)
            .storeHasSeenPrompt(true)

        // userId is null even though the preferences report user-1, so the flag is kept per device
        // rather than per user.
        assertEquals(listOf(Triple("HAS_SEEN_BUSINESS_PAYMENT_SELECTED_PROMPT", null, true)), written)
    }
}
