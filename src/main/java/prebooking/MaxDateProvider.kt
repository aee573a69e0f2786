package prebooking

import data.FetchResult
import java.time.ZonedDateTime

/**
 * The latest date a booking can be scheduled for.
 */
interface MaxDateProvider {
    suspend fun getMaxDate(): FetchResult<ZonedDateTime>
}
