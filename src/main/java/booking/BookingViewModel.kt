package booking

import analytics.AnalyticsTracker
import android.app.Application
import bookingflow.BookingFlowUseCase
import bookinghistory.BookingHistoryRepository
import bookingsinprogress.FetchBookingsInProgressUseCase
import com.belronex.passengerapp.presentation.base.BaseViewModel
import configuration.ConfigurationRepository
import consumersdk.ConsumerSdkUseCase
import currentbooking.CurrentBookingUseCase
import dm.ErrorMapper
import driverinfo.DriverInfoUseCase
import eta.EtaUseCase
import etatracking.EtaTracker
import navigation.BookingNavigationAction
import navigation.BookingNavigationCallback
import prebookingauth.PrebookingPaymentAuthorizationUseCase
import promotions.PromotionsUseCase
import quoterepository.QuoteRepositoryImpl
import triprepository.TripRepositoryImpl
import username.UserNameUseCase

/**
 * View model of the booking activity, as the activity component builds it. It takes two current
 * booking use cases: the singleton's and one of its own for the booking status.
 */
class BookingViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val bookingNavigationAction: BookingNavigationAction,
    private val bookingFlowUseCase: BookingFlowUseCase,
    private val fetchBookingsInProgressUseCase: FetchBookingsInProgressUseCase,
    private val bookingRepository: BookingRepository,
    private val currentBookingUseCase: CurrentBookingUseCase,
    private val bookingStatusUseCase: CurrentBookingUseCase,
    private val bookingHistoryRepository: BookingHistoryRepository,
    private val promotionsUseCase: PromotionsUseCase,
    private val tripRepository: TripRepositoryImpl,
    private val quoteRepository: QuoteRepositoryImpl,
    private val bookingNavigationCallback: BookingNavigationCallback,
    private val goToAppSettings: () -> Unit,
    private val goToLocationSettings: suspend () -> Unit,
    private val etaUseCase: EtaUseCase,
    private val etaTracker: EtaTracker,
    private val analyticsTracker: AnalyticsTracker,
    private val driverInfoUseCase: DriverInfoUseCase,
    private val userNameUseCase: UserNameUseCase,
    private val prebookingPaymentAuthorizationUseCase: PrebookingPaymentAuthorizationUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val consumerSdkUseCase: ConsumerSdkUseCase,
) : BaseViewModel(application)
