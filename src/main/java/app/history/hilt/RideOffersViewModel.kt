package app.history.hilt

import android.app.Application
import app.prebooking.PrebookingEvents
import booking.BookingFetcher
import ci.CallRepository
import com.belronex.passengerapp.presentation.base.BaseViewModel
import em.BookingEventRecorder
import i8.FeatureFlags
import qg.AnalyticsTracker
import qh.PromoCodeRepository
import we.PickupLocationRepository
import yn.RideOffersDismissal
import yn.RideOffersNavigation
import yn.RideOffersSelection

/**
 * The ride offers of a booking, as app/di builds it; the screen that shows it is not built yet.
 */
class RideOffersViewModel(
    application: Application,
    private val featureFlags: FeatureFlags,
    private val prebookingEvents: PrebookingEvents,
    private val bookingEventRecorder: BookingEventRecorder,
    private val bookingFetcher: BookingFetcher,
    private val rideOffersDismissal: RideOffersDismissal,
    private val rideOffersSelection: RideOffersSelection,
    private val rideOffersNavigation: RideOffersNavigation,
    private val promoCodeRepository: PromoCodeRepository,
    private val callRepository: CallRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val configurationRepository: PickupLocationRepository,
) : BaseViewModel(application)
