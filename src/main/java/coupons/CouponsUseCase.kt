package coupons

import result.FetchResult

/**
 * The flag the side menu's promo codes entry shows as its `old` state.
 */
interface CouponsUseCase {

    suspend fun execute(): FetchResult<Boolean>
}
