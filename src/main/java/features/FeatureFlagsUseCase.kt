package features

import configuration.ConfigurationRepository
import coupons.CouponsUseCase
import result.FetchResult

/**
 * Tells which features the configuration turns on. The side menu reads the flag of its promo
 * codes entry through it.
 */
class FeatureFlagsUseCase(
    private val configurationRepository: ConfigurationRepository,
) : CouponsUseCase {

    override suspend fun execute(): FetchResult<Boolean> =
        FetchResult.Success(configurationRepository.isPromoCodesDisabled())
}
