package app.pickup

import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the pickup screen's banners one after another: delivery, pair-and-pay, then rating.
 */
class LoadBannersBlock(private val receiver: PickupViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        receiver.resolveDeliveryBanner()
        receiver.resolvePairPayBanner()
        ResolveOtherBannersCoroutine(receiver).invoke(scope)
    }
}
