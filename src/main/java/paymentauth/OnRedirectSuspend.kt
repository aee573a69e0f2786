/*
 * Handles a payment redirect result. On success it confirms the pre-authorization when required
 * and clears the stored redirect intent; on failure it shows an error.
 */
package paymentauth

import android.content.Intent
import result.PaymentResult

internal suspend fun onRedirect(viewModel: PaymentAuthorizationViewModel, requestCode: Int, data: Intent?) {
        when (viewModel.redirectHandler.handleRedirect(requestCode, data)) {
            is PaymentResult.Success -> {
                if (viewModel.shouldConfirm) {
                    viewModel.confirmPreAuth()
                }
                viewModel.redirectIntent = null
            }
            is PaymentResult.Failure -> viewModel.showError()
        }
    }
