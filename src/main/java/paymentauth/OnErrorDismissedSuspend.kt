/*
 * Runs the view model's error-dismissed action if one is set; otherwise it returns null.
 */
package paymentauth

internal suspend fun onErrorDismissed(viewModel: PaymentAuthorizationViewModel) = viewModel.onErrorDismissedAction?.invoke()
