/*
 * A suspend helper that hands booking status handling to the view model's confirmBooking.
 */
package paymentauth

internal suspend fun handleBookingStatus(viewModel: PaymentAuthorizationViewModel) = viewModel.confirmBooking()
