/*
 * Records reaching the prebooking payment authorization screen as a payment flow step through the
 * view model's navigation events.
 */
package app.prebooking

import analytics.PaymentFlowStep
import com.belronex.passengerapp.presentation.base.trackEvent

internal suspend fun PrebookingPaymentAuthorizationViewModel.paymentAuthorizationInitCoroutine() {
    navigationEvents.trackEvent(PaymentFlowStep.PREBOOKING_PAYMENT_AUTH_SCREEN)
}
