/*
 * Holds the immutable UI state for the payment authorization screen. The defaults describe a first
 * render with the screen and bottom sheet both loading, empty booking details, no payment method,
 * and authorization still required.
 */
package app.prebooking

import details.BookingDetailsModel
import payment.BookingPaymentMethod

data class PaymentAuthorizationScreenState(
    val screenLoadingState: LoadingState = LoadingState.LOADING,
    val bottomSheetLoadingState: LoadingState = LoadingState.LOADING,
    val bookingDetailsModel: BookingDetailsModel = BookingDetailsModel(),
    val bookingPaymentMethod: BookingPaymentMethod? = null,
    val bottomSheetState: BottomSheetState = BottomSheetState.AUTHORIZATION_REQUIRED,
    val showPaymentMethodSelector: Boolean = false,
)
