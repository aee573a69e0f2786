package prebooking

import data.FetchResult
import java.time.ZonedDateTime

/**
 * A booking can be scheduled up to [days] days ahead of now.
 */
class MaxDateProviderImpl(private val days: Long = 30) : MaxDateProvider {
    override suspend fun getMaxDate(): FetchResult<ZonedDateTime> = FetchResult.Success(ZonedDateTime.now().plusDays(days))
}
