/*
 * Builds feature-screen view models for pickup and delivery addresses, receipts, driver, delivery
 * payment, prebooking summary, onboarding terms, ratings, the main bottom sheet, notifications,
 * tips and coupons, plus a Dispatcher. Most methods build small navigation, selection, dismissal
 * or confirmation callbacks around one host, such as BookingHost, ActiveBookingHost, DeliveryHost,
 * CardHost or AccountNavigator. They pass these positionally, with the injected dependencies, to
 * one constructor. Five methods first resolve a sibling view model: they read the current
 * activity's ViewModelStore through ContextProvider, wrap an initializer in lazy and read value at
 * once, then hand the result, in most cases inside an adapter, to the new view model. The object
 * keeps no fields between calls.
 */
package app.di

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import `as`.DeliveryPaymentAuthorizationViewModel
import a6.CoroutineScopes
import aj.PaymentOptionsRepository
import an.NetworkMonitor
import app.prebooking.PrebookingEvents
import app.prebooking.PrebookingSummaryViewModel
import coupon.list.CouponsViewModel
import bj.BusinessAccountRepository
import bo.AccountNavigator
import c0.MainScreenModule
import ch.CardRegistrar
import ch.PaymentRegistrar
import co.AddressRepository
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.MainBottomSheetViewModel
import cp.NotificationViewModel
import cq.DeliveryOrderViewModel
import cz.BookingScreenModule
import cz.DriverScreenModule
import dk.AccountRepository
import dl.ReceiptRepository
import dm.Dispatcher
import dm.ErrorMapper
import dm.PaymentMethodSource
import provider.ContextProvider
import fh.TaskRunner
import fj.PaymentRepository
import fo.TimeProvider
import gi.AppSettings
import app.links.PrivacyUrlProvider
import app.links.TermsUrlProvider
import ha.ViewModelLazies
import i8.FeatureFlags
import im.AlertProvider
import im.ApiClient
import jk.Clock
import kh.DriverRepository
import kj.TimerProvider
import ll.LocationFormatter
import address.AddressSearch
import booking.BookingFetcher
import nk.DeliveryRepository
import nk.RatingRepository
import ns.DeliveryViewModel
import og.CardRepository
import oh.ProfileStore
import oh.SettingsStore
import on.StateStore
import pj.StringProvider
import app.addresssearch.DeliveryAddressViewModel
import app.addresssearch.LocationSearchFlow
import app.addresssearch.PickupAddressViewModel
import qg.AnalyticsTracker
import qg.CrashReporter
import qg.ScreenTracker
import onboarding.terms.OnboardingTermsViewModel
import rg.LoggingSink
import rk.DriverRideRepository
import ro.ReceiptViewModel
import app.di2.ViewModelFactory
import app.tip.TipViewModel
import uf.PreferencesStore
import uh.EmailRepository
import uh.SessionRepository
import uo.DriverViewModel
import vh.VehicleRepository
import vk.PrebookingRules
import vr.RatingViewModel
import we.PickupLocationRepository
import wh.PickupHelper
import yh.ServiceClient
import yk.SessionStore
import yn.CouponsNavigation
import yn.DeliveryAddressBack
import yn.DeliveryAddressDismissal
import yn.DeliveryAddressNavigation
import yn.DeliveryAddressSelection
import yn.DeliveryAuthorizationConfirmation
import yn.DeliveryAuthorizationDismissal
import yn.DeliveryAuthorizationNavigation
import yn.DeliveryAuthorizationSelection
import yn.DeliveryNavigation
import yn.DeliveryOfferAdapter
import yn.DriverNavigation
import yn.DriverPaymentAdapter
import yn.NotificationDismissal
import yn.NotificationNavigation
import yn.OfferViewModelInitializer
import yn.OnboardingTermsDismissal
import yn.OnboardingTermsNavigation
import yn.OnboardingTermsRequest
import yn.PairingFinalizationViewModelInitializer
import yn.PaymentViewModelInitializer
import yn.PickupAddressConfirmation
import yn.PickupAddressDismissal
import yn.PickupAddressNavigation
import yn.PickupAddressSelection
import yn.PickupViewModelInitializer
import yn.PrebookingPaymentAdapter
import yn.PrebookingPaymentViewModelInitializer
import yn.PrebookingSummaryDismissal
import yn.PrebookingSummaryNavigation
import yn.RatingConfirmation
import yn.RatingDismissal
import yn.RatingNavigation
import yn.RatingPairingAdapter
import yn.ReceiptNavigation
import yn.TipConfirmation
import yn.TipDismissal
import yn.TipNavigation
import yn.TipSelection
import coupons.CouponsRepository
import zg.ContactsProvider
import zn.ActiveBookingHost
import zn.BookingHost
import zn.CardHost
import zn.DeliveryHost

object FeatureProviders {
    /**
     * JvmStatic exposes each provider here as a static method on the FeatureProviders class for
     * Java callers.
     */
    @JvmStatic
    fun providePickupAddressViewModel(
        module: MainScreenModule,
        application: Application,
        addressRepository: AddressRepository,
        addressSearch: AddressSearch,
        pickupHelper: PickupHelper,
        bookingFetcher: BookingFetcher,
        bookingHost: BookingHost,
        analyticsTracker: AnalyticsTracker,
        configurationRepository: PickupLocationRepository,
    ): PickupAddressViewModel {
        // All four callbacks wrap the same bookingHost; the view model receives them last, in
        // navigation, selection, dismissal, confirmation order.
        val pickupAddressNavigation = PickupAddressNavigation(bookingHost)
        val pickupAddressSelection = PickupAddressSelection(bookingHost)
        val pickupAddressDismissal = PickupAddressDismissal(bookingHost)
        val pickupAddressConfirmation = PickupAddressConfirmation(bookingHost)
        return PickupAddressViewModel(
            application,
            addressRepository,
            addressSearch,
            pickupHelper,
            bookingFetcher,
            analyticsTracker,
            configurationRepository,
            pickupAddressNavigation,
            pickupAddressSelection,
            pickupAddressDismissal,
            pickupAddressConfirmation
        )
    }

    @JvmStatic
    fun provideReceiptViewModel(
        module: BookingScreenModule,
        application: Application,
        activeBookingHost: ActiveBookingHost,
        viewModelLazies: ViewModelLazies,
        analyticsTracker: AnalyticsTracker,
        sessionStore: SessionStore,
    ): ReceiptViewModel {
        // ReceiptNavigation is built inline around activeBookingHost, while viewModelLazies and
        // sessionStore are passed through unchanged.
        return ReceiptViewModel(
            application,
            ReceiptNavigation(activeBookingHost),
            viewModelLazies,
            analyticsTracker,
            sessionStore
        )
    }

    @JvmStatic
    fun provideDriverViewModel(
        module: DriverScreenModule,
        application: Application,
        driverRideRepository: DriverRideRepository,
        rideNavigator: RideNavigator,
        paymentRepository: PaymentRepository,
        stateStore: StateStore,
        timerProvider: TimerProvider,
        analyticsTracker: AnalyticsTracker,
        vehicleRepository: VehicleRepository,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        bookingHost: BookingHost,
    ): DriverViewModel {
        // The payment view model is shared through the current activity's store
        val activity: ComponentActivity? = contextProvider.currentActivity()
        // With no current activity the store is null, and the initializer receives that null as
        // is.
        val viewModelStore: ViewModelStore? = activity?.viewModelStore
        val paymentViewModel = lazy(
            PaymentViewModelInitializer(viewModelStore, viewModelFactory)
        )
        // The value read inside the argument list runs the payment initializer before
        // DriverViewModel is constructed, because Kotlin evaluates arguments left to right; the
        // driver view model sees only the adapter around the resolved payment view model and a
        // navigation callback around bookingHost.
        return DriverViewModel(
            application,
            analyticsTracker,
            vehicleRepository,
            paymentRepository,
            rideNavigator,
            timerProvider,
            driverRideRepository,
            stateStore,
            DriverPaymentAdapter(paymentViewModel.value),
            DriverNavigation(bookingHost)
        )
    }

    @JvmStatic
    fun provideDeliveryPaymentAuthorizationViewModel(
        module: MainScreenModule,
        application: Application,
        paymentRegistrar: PaymentRegistrar,
        cardRegistrar: CardRegistrar,
        contactsProvider: ContactsProvider,
        pickupHelper: PickupHelper,
        deliveryHost: DeliveryHost,
        analyticsTracker: AnalyticsTracker,
    ): DeliveryPaymentAuthorizationViewModel {
        // The four delivery authorization callbacks are created inline, each around the same
        // deliveryHost, and sit between pickupHelper and analyticsTracker in navigation,
        // selection, dismissal, confirmation order.
        return DeliveryPaymentAuthorizationViewModel(
            application,
            paymentRegistrar,
            cardRegistrar,
            contactsProvider,
            pickupHelper,
            DeliveryAuthorizationNavigation(deliveryHost),
            DeliveryAuthorizationSelection(deliveryHost),
            DeliveryAuthorizationDismissal(deliveryHost),
            DeliveryAuthorizationConfirmation(deliveryHost),
            analyticsTracker
        )
    }

    @JvmStatic
    fun providePrebookingSummaryViewModel(
        module: DriverScreenModule,
        application: Application,
        prebookingEvents: PrebookingEvents,
        stringProvider: StringProvider,
        prebookingRules: PrebookingRules,
        paymentOptionsRepository: PaymentOptionsRepository,
        businessAccountRepository: BusinessAccountRepository,
        screenTracker: ScreenTracker,
        bookingHost: BookingHost,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        coroutineScopes: CoroutineScopes,
        configurationRepository: PickupLocationRepository,
    ): PrebookingSummaryViewModel {
        // The payment view model is shared through the current activity's store
        val activity: ComponentActivity? = contextProvider.currentActivity()
        // As in the other providers that share a view model, a missing activity yields a null
        // store that goes to the initializer unchanged.
        val viewModelStore: ViewModelStore? = activity?.viewModelStore
        val prebookingPaymentViewModel = lazy(
            PrebookingPaymentViewModelInitializer(viewModelStore, viewModelFactory)
        )
        val prebookingSummaryNavigation = PrebookingSummaryNavigation(bookingHost)
        // Forcing value resolves the prebooking payment view model during this call and the
        // adapter keeps that instance; bookingHost feeds only the navigation and dismissal
        // callbacks.
        val prebookingPaymentAdapter = PrebookingPaymentAdapter(prebookingPaymentViewModel.value)
        val prebookingSummaryDismissal = PrebookingSummaryDismissal(bookingHost)
        // coroutineScopes, an ordinary dependency here, and prebookingRules sit mid-list, and the
        // adapter precedes dismissal and navigation, following the constructor's order.
        return PrebookingSummaryViewModel(
            application,
            configurationRepository,
            screenTracker,
            paymentOptionsRepository,
            businessAccountRepository,
            stringProvider,
            coroutineScopes,
            prebookingRules,
            prebookingEvents,
            prebookingPaymentAdapter,
            prebookingSummaryDismissal,
            prebookingSummaryNavigation
        )
    }

    @JvmStatic
    fun provideDeliveryViewModel(
        module: BookingScreenModule,
        application: Application,
        cardRepository: CardRepository,
        bookingHost: BookingHost,
        screenTracker: ScreenTracker,
        emailRepository: EmailRepository,
        receiptRepository: ReceiptRepository,
        dispatcher: Dispatcher,
        featureFlags: FeatureFlags,
        errorMapper: ErrorMapper,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        serviceClient: ServiceClient,
        configurationRepository: PickupLocationRepository,
    ): DeliveryViewModel {
        // The offer view model is shared through the current activity's store
        val activity: ComponentActivity? = contextProvider.currentActivity()
        val viewModelStore: ViewModelStore? = activity?.viewModelStore
        val offerViewModel = lazy(
            OfferViewModelInitializer(viewModelStore, viewModelFactory)
        )
        // The offer view model is resolved immediately through value and reaches the delivery view
        // model only through DeliveryOfferAdapter, passed as the last argument.
        val deliveryOfferAdapter = DeliveryOfferAdapter(offerViewModel.value)
        val deliveryNavigation = DeliveryNavigation(bookingHost)
        // Only deliveryNavigation uses bookingHost; the repositories, flags and services follow
        // the constructor's order, not this method's parameter list.
        return DeliveryViewModel(
            application,
            cardRepository,
            featureFlags,
            errorMapper,
            dispatcher,
            deliveryNavigation,
            screenTracker,
            emailRepository,
            receiptRepository,
            serviceClient,
            configurationRepository,
            deliveryOfferAdapter
        )
    }

    @JvmStatic
    fun provideOnboardingTermsViewModel(
        module: CoroutineScopes,
        application: Application,
        accountRepository: AccountRepository,
        analyticsTracker: AnalyticsTracker,
        termsUrlProvider: TermsUrlProvider,
        privacyUrlProvider: PrivacyUrlProvider,
        apiClient: ApiClient,
        accountNavigator: AccountNavigator,
    ): OnboardingTermsViewModel {
        // Navigation and dismissal wrap accountNavigator while the request callback wraps
        // apiClient, so the view model receives neither dependency directly.
        return OnboardingTermsViewModel(
            application,
            accountRepository,
            analyticsTracker,
            termsUrlProvider,
            privacyUrlProvider,
            OnboardingTermsNavigation(accountNavigator),
            OnboardingTermsRequest(apiClient),
            OnboardingTermsDismissal(accountNavigator)
        )
    }

    @JvmStatic
    fun provideRatingViewModel(
        module: MainScreenModule,
        application: Application,
        addressRepository: AddressRepository,
        addressSearch: AddressSearch,
        ratingRepository: RatingRepository,
        analyticsTracker: AnalyticsTracker,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        cardHost: CardHost,
    ): RatingViewModel {
        // The pairing view model is shared through the current activity's store
        val activity: ComponentActivity? = contextProvider.currentActivity()
        val viewModelStore: ViewModelStore? = activity?.viewModelStore
        val pairingFinalizationViewModel = lazy(
            PairingFinalizationViewModelInitializer(viewModelStore, viewModelFactory)
        )
        // Navigation, dismissal and confirmation wrap cardHost; the pairing finalization view
        // model resolved above is handed over only through the adapter, which goes last.
        val ratingNavigation = RatingNavigation(cardHost)
        val ratingPairingAdapter = RatingPairingAdapter(pairingFinalizationViewModel.value)
        val ratingDismissal = RatingDismissal(cardHost)
        val ratingConfirmation = RatingConfirmation(cardHost)
        return RatingViewModel(
            application,
            addressRepository,
            addressSearch,
            ratingNavigation,
            ratingDismissal,
            ratingConfirmation,
            analyticsTracker,
            ratingRepository,
            ratingPairingAdapter
        )
    }

    @JvmStatic
    fun provideMainBottomSheetViewModel(
        module: MainScreenModule,
        application: Application,
        contextProvider: ContextProvider,
        viewModelFactory: ViewModelFactory,
        locationSearchFlow: LocationSearchFlow,
        analyticsTracker: AnalyticsTracker,
    ): MainBottomSheetViewModel {
        // The pickup view model is shared through the current activity's store
        val activity: ComponentActivity? = contextProvider.currentActivity()
        val viewModelStore: ViewModelStore? = activity?.viewModelStore
        val pickupViewModel = lazy(
            PickupViewModelInitializer(viewModelStore, viewModelFactory)
        )
        // The resolved pickup view model is passed straight in as the second argument, with no
        // adapter around it.
        return MainBottomSheetViewModel(
            application,
            pickupViewModel.value,
            locationSearchFlow,
            analyticsTracker
        )
    }

    @JvmStatic
    fun provideNotificationViewModel(
        module: BookingScreenModule,
        application: Application,
        bookingHost: BookingHost,
        driverRepository: DriverRepository,
        analyticsTracker: AnalyticsTracker,
        sessionStore: SessionStore,
    ): NotificationViewModel {
        // Navigation and dismissal are built inline around bookingHost; driverRepository and
        // sessionStore pass through unchanged.
        return NotificationViewModel(
            application,
            NotificationNavigation(bookingHost),
            NotificationDismissal(bookingHost),
            driverRepository,
            analyticsTracker,
            sessionStore
        )
    }

    @JvmStatic
    fun provideDeliveryAddressViewModel(
        module: MainScreenModule,
        application: Application,
        addressRepository: AddressRepository,
        addressSearch: AddressSearch,
        deliveryRepository: DeliveryRepository,
        analyticsTracker: AnalyticsTracker,
        deliveryOrderViewModel: DeliveryOrderViewModel,
        deliveryHost: DeliveryHost,
    ): DeliveryAddressViewModel {
        val deliveryAddressNavigation = DeliveryAddressNavigation(deliveryHost)
        // The selection callback is built from deliveryOrderViewModel, while navigation, dismissal
        // and back wrap deliveryHost; selection is passed as the last argument.
        val deliveryAddressSelection = DeliveryAddressSelection(deliveryOrderViewModel)
        val deliveryAddressDismissal = DeliveryAddressDismissal(deliveryHost)
        val deliveryAddressBack = DeliveryAddressBack(deliveryHost)
        return DeliveryAddressViewModel(
            application,
            addressRepository,
            addressSearch,
            deliveryAddressNavigation,
            deliveryAddressDismissal,
            deliveryAddressBack,
            analyticsTracker,
            deliveryRepository,
            deliveryAddressSelection
        )
    }

    @JvmStatic
    fun provideTipViewModel(
        module: MainScreenModule,
        application: Application,
        settingsStore: SettingsStore,
        profileStore: ProfileStore,
        loggingSink: LoggingSink,
        activeBookingHost: ActiveBookingHost,
        crashReporter: CrashReporter,
        dispatcher: Dispatcher,
        errorMapper: ErrorMapper,
        paymentMethodSource: PaymentMethodSource,
        clock: Clock,
        networkMonitor: NetworkMonitor,
        locationFormatter: LocationFormatter,
        alertProvider: AlertProvider,
        timeProvider: TimeProvider,
        appSettings: AppSettings,
        preferencesRepository: PreferencesStore,
        taskRunner: TaskRunner,
        configurationRepository: PickupLocationRepository,
    ): TipViewModel {
        // Every tip callback is built from the active booking host.
        val tipNavigation = TipNavigation(activeBookingHost)
        val tipSelection = TipSelection(activeBookingHost)
        val tipDismissal = TipDismissal(activeBookingHost)
        val tipConfirmation = TipConfirmation(activeBookingHost)
        // The constructor takes selection, navigation and dismissal together but confirmation only
        // after paymentMethodSource, so the arguments follow the constructor rather than the build
        // order above.
        return TipViewModel(
            application,
            settingsStore,
            profileStore,
            loggingSink,
            crashReporter,
            tipSelection,
            tipNavigation,
            tipDismissal,
            dispatcher,
            errorMapper,
            paymentMethodSource,
            tipConfirmation,
            clock,
            networkMonitor,
            locationFormatter,
            alertProvider,
            timeProvider,
            appSettings,
            preferencesRepository,
            taskRunner,
            configurationRepository
        )
    }

    @JvmStatic
    fun provideDispatcher(module: SharedStateModule): Dispatcher {
        // Builds a Dispatcher with no arguments on each call; sharing one instance is left to the
        // caller.
        return Dispatcher()
    }

    @JvmStatic
    fun provideCouponsViewModel(
        module: CoroutineScopes,
        application: Application,
        cardRepository: CardRepository,
        couponsRepository: CouponsRepository,
        analyticsTracker: AnalyticsTracker,
        sessionRepository: SessionRepository,
        errorMapper: ErrorMapper,
        dispatcher: Dispatcher,
        featureFlags: FeatureFlags,
        configurationRepository: PickupLocationRepository,
    ): CouponsViewModel {
        // This navigation callback wraps couponsRepository rather than a host, and the repository
        // itself is not passed to the view model.
        val couponsNavigation = CouponsNavigation(couponsRepository)
        return CouponsViewModel(
            application,
            cardRepository,
            featureFlags,
            errorMapper,
            dispatcher,
            couponsNavigation,
            analyticsTracker,
            sessionRepository,
            configurationRepository
        )
    }

}
