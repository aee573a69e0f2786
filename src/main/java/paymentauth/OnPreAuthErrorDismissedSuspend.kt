/*
 * Runs the view model's pre-auth error-dismissed action if one is set; otherwise it returns null.
 */
package paymentauth

internal suspend fun onPreAuthErrorDismissed(viewModel: PaymentAuthorizationViewModel) = viewModel.onPreAuthErrorDismissedAction?.invoke()
