package app.pickup

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that resolves the rating banner of the given [PickupViewModel].
 */
class ResolveOtherBannersCoroutine(
    private val receiver: PickupViewModel,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns the rating banner result unchanged; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = receiver.resolveRatingBannerIfNecessary()
}
