package fare

import booking.BookingRepository
import bookingdetails.BookingDetailsRepository
import currentbooking.CurrentBookingUseCase
import faredisplay.FareDisplayUseCase
import farequote.FareQuoteCalculator
import farerules.FareRulesValidator
import payments.PaymentPreferences
import promocode.PromoCodeUseCase

/**
 * Estimates the booking's fare from the quote, the rules and the promo code.
 */
class FareEstimateUseCase(
    private val bookingRepository: BookingRepository,
    private val fareRulesValidator: FareRulesValidator,
    private val fareQuoteCalculator: FareQuoteCalculator,
    private val currentBookingUseCase: CurrentBookingUseCase,
    private val fareDisplayUseCase: FareDisplayUseCase,
    private val promoCodeUseCase: PromoCodeUseCase,
    private val paymentPreferences: PaymentPreferences,
    private val bookingDetailsRepository: BookingDetailsRepository,
    private val currentFareRepository: CurrentFareRepository,
)
