/*
 * Fetches the configured currency code and stores it on the edit prebooking view model.
 */
package app.prebooking

import kotlinx.coroutines.CoroutineScope

internal class GetCurrencyCodeCoroutine(
    private val viewModel: EditPrebookingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currencyCode = viewModel.configurationRepository.getCurrencyCode()
    }
}
