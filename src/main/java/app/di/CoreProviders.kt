/*
 * Builds payment and trip handlers and several booking, payment, receipt, email and account view
 * models by hand from dependencies passed in as parameters. Each method wraps some inputs in small
 * callback or adapter objects, most often navigation callbacks built around one shared host such
 * as BookingFlowHolder, BookingHost or AccountNavigator. It then passes everything positionally to
 * a single constructor. The object declares no fields, so nothing is kept between calls beyond
 * what callers supply. One method also resolves an edit view model through an initializer that it
 * gives the current activity's ViewModelStore.
 */
package app.di

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import a6.CoroutineScopes
import aj.PaymentOptionsRepository
import ak.EmailValidator
import an.NetworkMonitor
import app.prebooking.PrebookingEvents
import app.prebooking.PrebookingPaymentAuthorizationViewModel
import bi.BookingRepository
import bo.AccountNavigator
import ch.CardDetailsRepository
import ch.CardRegistrar
import ci.CallRepository
import dk.AccountRepository
import dm.ConfigProvider
import dm.Dispatcher
import dm.ErrorMapper
import dm.ResourceProvider
import eh.ApiClient
import ei.FavouritesRepository
import el.LocationPermissionChecker
import el.LocationProvider
import em.BookingEventRecorder
import provider.ContextProvider
import fh.TaskRunner
import fi.FareEstimateRepository
import fk.PaymentAuthorizer
import app.payment.prompt.ShouldShowBusinessPaymentSelectedPromptUseCase
import gi.AppSettings
import gj.VehicleTypeRepository
import hk.PromotionsRepository
import ho.BookingFlowHolder
import hq.PaymentHandler
import hq.TripHandler
import hs.ProgressController
import i8.FeatureFlags
import app.history.hilt.PrebookingDetailsViewModel
import app.history.hilt.RideOffersViewModel
import jq.PaymentGateway
import jq.TripGateway
import kl.OfferTimeoutUseCase
import profile.useremail.EmailViewModel
import li.PaymentMethodsRepository
import lo.ReceiptViewModel
import booking.BookingFetcher
import nl.PrebookingPaymentRepository
import oj.PaymentCardsRepository
import ph.LoyaltyRepository
import pj.StringProvider
import app.onboarding.paymentmethod.PaymentMethodViewModel
import qg.AnalyticsTracker
import qg.ScreenTracker
import qh.PromoCodeRepository
import qj.AccountTypeRepository
import qk.FlightRepository
import qk.FlightTrackingRepository
import r1.ModuleScope
import rg.LoggingSink
import rl.TripStatusRepository
import app.di2.ViewModelFactory
import uk.OfferAvailabilityUseCase
import vl.VerificationService
import we.PickupLocationRepository
import wi.UserRepository
import booking.navigation.GoToAddressFromOffer
import booking.navigation.GoToCustomFields
import booking.navigation.GoToDateSelection
import booking.navigation.GoToEditCardAlt
import booking.navigation.GoToEditCardPaymentValidation
import booking.navigation.GoToFeesTooltip
import booking.navigation.GoToCaltaRix
import booking.navigation.GoToNotes
import booking.navigation.GoToPaymentAuthorization
import booking.navigation.GoToPaymentSelectorAlt
import booking.navigation.OfferModule
import booking.navigation.OnBackFromHistoryDetails
import booking.navigation.OnBookingConfirmed
import booking.navigation.OnCreditCardActionsDismissedAlt
import booking.navigation.OnOfferScreenDismissed
import app.booking.offer.OfferViewModelImpl
import yh.ServiceClient
import yn.EditPrebookingViewModelAdapter
import yn.EditPrebookingViewModelInitializer
import yn.EmailProgressAdapter
import yn.EmailProgressListener
import yn.PaymentCardAdapter
import yn.PaymentMethodDismissal
import yn.PaymentMethodNavigation
import yn.PaymentMethodResult
import yn.PaymentMethodSelection
import yn.PaymentServiceAdapter
import yn.PrebookingDetailsNavigation
import yn.RideOffersDismissal
import yn.RideOffersNavigation
import yn.RideOffersSelection
import yn.TripCardAdapter
import yn.TripServiceAdapter
import zh.BookingOptionsRepository
import zk.VerificationStatusUseCase
import zn.BookingHost
import zn.PaymentHost
import account.AccountDeletionUseCase
import account.AccountDetailsUseCase
import account.AccountEmailUseCase
import account.AccountPhoneUseCase
import account.AccountUpdateUseCase
import account.AccountUseCase
import account.AccountValidationUseCase
import accountui.AccountViewModel
import analytics.AnalyticsScreenTracker
import booking.navigation.EmptyPlaceholder
import navigation.BookingNavigator
import sharetrip.ShareTripUseCase
import tripui.TripViewModel
import vehicleoptions.VehicleCategories

object CoreProviders {
    /**
     * JvmStatic makes each provider a static method on the CoreProviders class, so Java code can
     * call it without going through the INSTANCE field; every method below carries the same
     * annotation.
     */
    @JvmStatic
    fun providePaymentHandler(
        module: CoroutineScopes,
        application: Application,
        apiClient: ApiClient,
        paymentGateway: PaymentGateway,
        analyticsTracker: AnalyticsTracker,
        stringProvider: StringProvider,
    ): PaymentHandler {
        // The handler never receives paymentGateway itself: the same gateway instance is wrapped
        // twice, once as a service adapter and once as a card adapter, and only those two wrappers
        // are passed on.
        return PaymentHandler(
            application,
            apiClient,
            PaymentServiceAdapter(paymentGateway),
            PaymentCardAdapter(paymentGateway),
            analyticsTracker,
            stringProvider,
        )
    }

    @JvmStatic
    fun provideEmailViewModel(
        module: CoroutineScopes,
        application: Application,
        stringProvider: StringProvider,
        userRepository: UserRepository,
        verificationService: VerificationService,
        emailValidator: EmailValidator,
        analyticsTracker: AnalyticsTracker,
        verificationStatusUseCase: VerificationStatusUseCase,
        progressController: ProgressController,
    ): EmailViewModel {
        // progressController is likewise handed over only inside two wrappers, an adapter and a
        // listener built from the same controller; they are the last two constructor arguments, in
        // that order.
        return EmailViewModel(
            application,
            stringProvider,
            userRepository,
            verificationService,
            emailValidator,
            analyticsTracker,
            verificationStatusUseCase,
            EmailProgressAdapter(progressController),
            EmailProgressListener(progressController),
        )
    }

    @JvmStatic
    fun provideReceiptViewModel(
        module: ModuleScope,
        application: Application,
        bookingFlowHolder: BookingFlowHolder,
        appSettings: AppSettings,
        resourceProvider: ResourceProvider,
        analyticsTracker: AnalyticsTracker,
        clockProvider: clock.ClockProvider,
        errorMapper: ErrorMapper,
        featureFlags: FeatureFlags,
        prebookingEvents: PrebookingEvents,
        networkMonitor: NetworkMonitor,
        configurationRepository: PickupLocationRepository,
    ): ReceiptViewModel {
        // bookingFlowHolder reaches the receipt view model only through these two callbacks; it is
        // not passed to the constructor itself.
        val goToFeesTooltip = GoToFeesTooltip(bookingFlowHolder)
        val onBackFromHistoryDetails = OnBackFromHistoryDetails(bookingFlowHolder)
        // Arguments are positional and follow the constructor's order, which here matches this
        // method's parameter list, minus the holder, with the two callbacks appended last.
        return ReceiptViewModel(
            application,
            appSettings,
            resourceProvider,
            analyticsTracker,
            clockProvider,
            errorMapper,
            featureFlags,
            prebookingEvents,
            networkMonitor,
            configurationRepository,
            goToFeesTooltip,
            onBackFromHistoryDetails,
        )
    }

    @JvmStatic
    fun providePrebookingDetailsViewModel(
        module: CoroutineScopes,
        application: Application,
        analyticsTracker: AnalyticsTracker,
        favouritesRepository: FavouritesRepository,
        serviceClient: ServiceClient,
        bookingRepository: BookingRepository,
        vehicleTypeRepository: VehicleTypeRepository,
        paymentOptionsRepository: PaymentOptionsRepository,
        flightTrackingRepository: FlightTrackingRepository,
        bookingEventRecorder: BookingEventRecorder,
        errorMapper: ErrorMapper,
        dispatcher: Dispatcher,
        bookingFlowHolder: BookingFlowHolder,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        configurationRepository: PickupLocationRepository,
    ): PrebookingDetailsViewModel {
        // The edit view model is shared through the current activity's store
        val activity: ComponentActivity? = contextProvider.currentActivity()
        // The ?. call leaves the store null when contextProvider reports no current activity, and
        // that null is passed on to the initializer unchanged.
        val viewModelStore: ViewModelStore? = activity?.viewModelStore
        // lazy takes the initializer as its function value; in the default mode the first read of
        // value runs it once under a lock and caches the result for later reads.
        val editPrebookingViewModel = lazy(
            EditPrebookingViewModelInitializer(viewModelStore, viewModelFactory)
        )
        // Reading value here forces the initializer at once, so the edit view model is resolved
        // during this provider call rather than when the details view model first uses it, and the
        // adapter holds the resolved instance.
        val editPrebookingAdapter = EditPrebookingViewModelAdapter(editPrebookingViewModel.value)
        val prebookingDetailsNavigation = PrebookingDetailsNavigation(bookingFlowHolder)
        // The holder, factory and context provider used above are not passed on; the constructor
        // gets the remaining dependencies in parameter order, followed by the adapter and then the
        // navigation callback.
        return PrebookingDetailsViewModel(
            application,
            analyticsTracker,
            favouritesRepository,
            serviceClient,
            bookingRepository,
            vehicleTypeRepository,
            paymentOptionsRepository,
            flightTrackingRepository,
            bookingEventRecorder,
            errorMapper,
            dispatcher,
            configurationRepository,
            editPrebookingAdapter,
            prebookingDetailsNavigation,
        )
    }

    @JvmStatic
    fun provideRideOffersViewModel(
        module: CoroutineScopes,
        application: Application,
        bookingFlowHolder: BookingFlowHolder,
        featureFlags: FeatureFlags,
        prebookingEvents: PrebookingEvents,
        bookingEventRecorder: BookingEventRecorder,
        promoCodeRepository: PromoCodeRepository,
        callRepository: CallRepository,
        bookingFetcher: BookingFetcher,
        analyticsTracker: AnalyticsTracker,
        configurationRepository: PickupLocationRepository,
    ): RideOffersViewModel {
        // All three callbacks are built around the same bookingFlowHolder instance, which is not
        // passed to the view model directly.
        val rideOffersNavigation = RideOffersNavigation(bookingFlowHolder)
        val rideOffersDismissal = RideOffersDismissal(bookingFlowHolder)
        val rideOffersSelection = RideOffersSelection(bookingFlowHolder)
        // The constructor takes dismissal, selection and navigation in that order, unlike the
        // build order above, and bookingFetcher comes before promoCodeRepository and
        // callRepository; arguments follow the constructor, not the parameter list.
        return RideOffersViewModel(
            application,
            featureFlags,
            prebookingEvents,
            bookingEventRecorder,
            bookingFetcher,
            rideOffersDismissal,
            rideOffersSelection,
            rideOffersNavigation,
            promoCodeRepository,
            callRepository,
            analyticsTracker,
            configurationRepository,
        )
    }

    @JvmStatic
    fun provideTripHandler(
        module: CoroutineScopes,
        application: Application,
        apiClient: ApiClient,
        tripGateway: TripGateway,
        analyticsTracker: AnalyticsTracker,
        stringProvider: StringProvider,
    ): TripHandler {
        // Built the same way as the payment handler: tripGateway is wrapped in a service adapter
        // and a card adapter, and only those wrappers are passed on.
        return TripHandler(
            application,
            apiClient,
            TripServiceAdapter(tripGateway),
            TripCardAdapter(tripGateway),
            analyticsTracker,
            stringProvider
        )
    }

    @JvmStatic
    fun provideOfferViewModel(
        module: OfferModule,
        application: Application,
        serviceClient: ServiceClient,
        flightRepository: FlightRepository,
        fareEstimateRepository: FareEstimateRepository,
        bookingOptionsRepository: BookingOptionsRepository,
        locationProvider: LocationProvider,
        bookingRepository: BookingRepository,
        offerAvailabilityUseCase: OfferAvailabilityUseCase,
        accountTypeRepository: AccountTypeRepository,
        paymentOptionsRepository: PaymentOptionsRepository,
        vehicleTypeRepository: VehicleTypeRepository,
        cardDetailsRepository: CardDetailsRepository,
        screenTracker: ScreenTracker,
        configurationRepository: PickupLocationRepository,
        offerTimeoutUseCase: OfferTimeoutUseCase,
        loyaltyRepository: LoyaltyRepository,
        bookingEventRecorder: BookingEventRecorder,
        configProvider: ConfigProvider,
        errorMapper: ErrorMapper,
        dispatcher: Dispatcher,
        promotionsRepository: PromotionsRepository,
        taskRunner: TaskRunner,
        bookingHost: BookingHost,
        shouldShowBusinessPaymentSelectedPromptUseCase: ShouldShowBusinessPaymentSelectedPromptUseCase,
    ): OfferViewModelImpl {
        // Twelve navigation callbacks are built here, each around the same bookingHost; none of
        // the other dependencies is wrapped.
        val goToEditCardPaymentValidation = GoToEditCardPaymentValidation(bookingHost)
        val goToAddressFromOffer = GoToAddressFromOffer(bookingHost)
        val onOfferScreenDismissed = OnOfferScreenDismissed(bookingHost)
        val goToPaymentAuthorization = GoToPaymentAuthorization(bookingHost)
        val onBookingConfirmed = OnBookingConfirmed(bookingHost)
        val goToNotes = GoToNotes(bookingHost)
        val goToDateSelection = GoToDateSelection(bookingHost)
        val goToCustomFields = GoToCustomFields(bookingHost)
        val goToCaltaRix = GoToCaltaRix(bookingHost)
        val goToPaymentSelector = GoToPaymentSelectorAlt(bookingHost)
        val onCreditCardActionsDismissed = OnCreditCardActionsDismissedAlt(bookingHost)
        val goToEditCard = GoToEditCardAlt(bookingHost)
        // The first 23 arguments are the injected dependencies in parameter order, except that
        // shouldShowBusinessPaymentSelectedPromptUseCase moves up to just after
        // offerTimeoutUseCase; the twelve callbacks follow in the constructor's own order, not the
        // build order.
        return OfferViewModelImpl(
            application,
            serviceClient,
            flightRepository,
            fareEstimateRepository,
            bookingOptionsRepository,
            locationProvider,
            bookingRepository,
            offerAvailabilityUseCase,
            accountTypeRepository,
            paymentOptionsRepository,
            vehicleTypeRepository,
            cardDetailsRepository,
            screenTracker,
            configurationRepository,
            offerTimeoutUseCase,
            shouldShowBusinessPaymentSelectedPromptUseCase,
            loyaltyRepository,
            bookingEventRecorder,
            configProvider,
            errorMapper,
            dispatcher,
            promotionsRepository,
            taskRunner,
            goToEditCardPaymentValidation,
            goToNotes,
            goToCaltaRix,
            onBookingConfirmed,
            onOfferScreenDismissed,
            goToPaymentAuthorization,
            goToDateSelection,
            goToCustomFields,
            goToPaymentSelector,
            goToEditCard,
            onCreditCardActionsDismissed,
            goToAddressFromOffer
        )
    }

    @JvmStatic
    fun providePaymentMethodViewModel(
        module: CoroutineScopes,
        application: Application,
        accountRepository: AccountRepository,
        analyticsTracker: AnalyticsTracker,
        locationPermissionChecker: LocationPermissionChecker,
        paymentCardsRepository: PaymentCardsRepository,
        configurationRepository: PickupLocationRepository,
        paymentMethodsRepository: PaymentMethodsRepository,
        accountNavigator: AccountNavigator,
    ): PaymentMethodViewModel {
        // All four callbacks share one accountNavigator, which is not passed to the view model
        // directly.
        val paymentMethodNavigation = PaymentMethodNavigation(accountNavigator)
        val paymentMethodSelection = PaymentMethodSelection(accountNavigator)
        val paymentMethodDismissal = PaymentMethodDismissal(accountNavigator)
        val paymentMethodResult = PaymentMethodResult(accountNavigator)
        // paymentMethodsRepository comes right after application, and the four callbacks go last
        // as selection, navigation, dismissal, result, matching the constructor rather than the
        // build order.
        return PaymentMethodViewModel(
            application,
            paymentMethodsRepository,
            accountRepository,
            locationPermissionChecker,
            paymentCardsRepository,
            analyticsTracker,
            configurationRepository,
            paymentMethodSelection,
            paymentMethodNavigation,
            paymentMethodDismissal,
            paymentMethodResult,
        )
    }

    @JvmStatic
    fun providePrebookingPaymentAuthorizationViewModel(
        module: ModuleScope,
        application: Application,
        featureFlags: FeatureFlags,
        prebookingEvents: PrebookingEvents,
        bookingEventRecorder: BookingEventRecorder,
        promoCodeRepository: PromoCodeRepository,
        prebookingPaymentAuthorizationUseCase: PaymentAuthorizer,
        loggingSink: LoggingSink,
        paymentHost: PaymentHost,
        callRepository: CallRepository,
        analyticsTracker: AnalyticsTracker,
        tripStatusRepository: TripStatusRepository,
        cardRegistrar: CardRegistrar,
        prebookingPaymentRepository: PrebookingPaymentRepository,
        configurationRepository: PickupLocationRepository,
    ): PrebookingPaymentAuthorizationViewModel {
        // Unlike most providers here, paymentHost is passed through as is rather than wrapped in
        // callbacks; the argument order follows the constructor and differs from the parameter
        // list throughout.
        return PrebookingPaymentAuthorizationViewModel(
            application,
            configurationRepository,
            analyticsTracker,
            loggingSink,
            cardRegistrar,
            promoCodeRepository,
            callRepository,
            prebookingPaymentAuthorizationUseCase,
            prebookingPaymentRepository,
            tripStatusRepository,
            prebookingEvents,
            featureFlags,
            bookingEventRecorder,
            paymentHost
        )
    }

    /**
     * Builds a VehicleCategories with no arguments on each call, so keeping one shared instance is
     * left to the caller.
     */
    @JvmStatic
    fun vehicleCategories(module: CherryModule): VehicleCategories = VehicleCategories()

    @JvmStatic
    fun createTripViewModel(
        module: EmptyPlaceholder,
        application: Application,
        bookingNavigator: BookingNavigator,
        shareTripUseCase: ShareTripUseCase,
        analyticsScreenTracker: AnalyticsScreenTracker,
    ): TripViewModel {
        // All four dependencies go straight through in parameter order, with no adapters or
        // callbacks.
        return TripViewModel(application, bookingNavigator, shareTripUseCase, analyticsScreenTracker)
    }

    @JvmStatic
    fun createAccountViewModel(
        module: EmptyPlaceholder,
        application: Application,
        accountDetailsUseCase: AccountDetailsUseCase,
        accountUpdateUseCase: AccountUpdateUseCase,
        bookingNavigator: BookingNavigator,
        accountPhoneUseCase: AccountPhoneUseCase,
        accountEmailUseCase: AccountEmailUseCase,
        accountValidationUseCase: AccountValidationUseCase,
        analyticsScreenTracker: AnalyticsScreenTracker,
        accountDeletionUseCase: AccountDeletionUseCase,
        accountUseCase: AccountUseCase,
    ): AccountViewModel {
        // Passed through in exactly the parameter order with nothing wrapped; unlike the booking
        // providers, bookingNavigator is handed over directly rather than inside callbacks.
        return AccountViewModel(
            application,
            accountDetailsUseCase,
            accountUpdateUseCase,
            bookingNavigator,
            accountPhoneUseCase,
            accountEmailUseCase,
            accountValidationUseCase,
            analyticsScreenTracker,
            accountDeletionUseCase,
            accountUseCase,
        )
    }
}
