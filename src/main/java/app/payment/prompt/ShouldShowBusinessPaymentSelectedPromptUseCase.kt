package app.payment.prompt

import errors.PaymentRequest
import fetch.PaymentMethodsFetcher
import paymentrules.isBusinessPayment
import paymentrules.isSelectedPayment
import preferences.Preferences
import repository.BookingRepository
import repository.BookingRepositoryImpl
import result.FetchResult
import usecase.BusinessPromptUseCase

/**
 * Decides whether to show the business-payment prompt and records that it has been seen, under a
 * single preference key.
 */
class ShouldShowBusinessPaymentSelectedPromptUseCase(
    private val paymentMethodsFetcher: PaymentMethodsFetcher,
    bookingRepository: BookingRepositoryImpl,
    private val preferences: Preferences,
) : BusinessPromptUseCase<Boolean> {

    /**
     * Stored as the interface type, though the constructor still requires the Impl.
     */
    private val bookingRepository: BookingRepository = bookingRepository

    /**
     * Success(true) means show the prompt. Success(false) means it was already seen, or the
     * booking's method is missing or not business. Every other outcome is an Error.
     */
    override suspend fun shouldShow(): FetchResult<Boolean> {
        // 1. SETUP: Extract Data
        // Fetch the list of available payment methods
        val paymentMethodsResult = bookingRepository.fetchPaymentMethods()

        // Validate fetch success
        if (paymentMethodsResult is FetchResult.Failure) {
            return FetchResult.Failure(PaymentRequest(message = "Error - Could not fetch payment methods"))
        }

        // Non-Error results are assumed to be Success; any other subtype throws ClassCastException
        // here.
        val paymentMethodList = (paymentMethodsResult as FetchResult.Success).value

        // Determine if the user actually has access to a business payment option
        val businessMethodExists = paymentMethodList.methods.indexOfFirst { it.isBusinessPayment } != -1

        // Determine if one of the payment methods is selected
        val currentMethodIsBusiness = paymentMethodList.methods.indexOfFirst { it.isSelectedPayment } != -1

        // The prompt is only needed when both a business method and a selected method are present.
        if (!businessMethodExists || !currentMethodIsBusiness) {
            // The selected method need not be the business one. This case is an Error, not
            // Success(false).
            return FetchResult.Failure(PaymentRequest(message = "Prompt not needed"))
        }

        // 2. EXECUTION: Check Current Booking Context
        val currentBooking = paymentMethodsFetcher.fetchBooking()

        return if (currentBooking is FetchResult.Success) {

            // This key must stay identical to the one in storeHasSeenPrompt.
            val hasSeenPromptResult = preferences.getBoolean("HAS_SEEN_BUSINESS_PAYMENT_SELECTED_PROMPT", null)
            // A failed read counts as not seen, so the prompt can show again.
            val hasSeenPrompt = if (hasSeenPromptResult is FetchResult.Success) hasSeenPromptResult.value else false

            val currentBookingPaymentMethod = currentBooking.value.paymentMethod

            // 3. DECISION: Evaluate Prompt
            // Show the prompt ONLY IF:
            // A) The user hasn't seen it before (!hasSeenPrompt)
            // B) There is a current booking payment method
            // C) That payment method is business-related
            val shouldShowBusinessCardPrompt = !hasSeenPrompt
                    && currentBookingPaymentMethod != null
                    && currentBookingPaymentMethod.isBusinessPayment

            FetchResult.Success(shouldShowBusinessCardPrompt)
        } else {
            FetchResult.Failure(PaymentRequest(message = "Error fetching current booking"))
        }
    }

    /**
     * Storing false makes the prompt eligible to show again.
     */
    override suspend fun storeHasSeenPrompt(hasSeenPrompt: Boolean) {
        preferences.putBoolean("HAS_SEEN_BUSINESS_PAYMENT_SELECTED_PROMPT", null, hasSeenPrompt)
    }
}
