/*
 * Builds the app's screen view models from dependencies the caller supplies, with one static
 * factory per screen. Each factory passes shared sources and repositories straight to the view
 * model's constructor. It wraps a host or navigator in small action objects, so the view model
 * reaches navigation only through those wrappers. The driver, ride, booking-flow and trip
 * factories also load an object from the current activity's ViewModelStore through a loader and
 * hand it to an update action before returning. The object holds no state, and every call
 * constructs new view model and action instances.
 */
package app.di

import account.AccountViewModel
import accountdata.AccountRepository
import actions.AccountNavigationAction
import actions.BookingFlowViewModelLoader
import actions.CardDataAction
import actions.CardSecurityInfoAction
import actions.CreateCustomerRequestBody
import actions.DeliveryStateViewModelLoader
import actions.DownloadDriverIcon
import actions.DriverStateViewModelLoader
import actions.GetBookingId
import actions.GetBookingRequestBody
import actions.GetBulkId
import actions.GetFareRequestBody
import actions.InitBookingFlow
import actions.IsInvoiceAccount
import actions.IsUserLoggedIn
import actions.LogError
import actions.NavigateErrorToSearch
import actions.NavigateMapClick
import actions.NavigateToCallSettings
import actions.NavigateToHome
import actions.NavigateToMyAccount
import actions.NavigateToPayment
import actions.NavigateToPickupScreen
import actions.NavigateToPrediction
import actions.NavigateToSoundSettings
import actions.OnboardingLogOut
import actions.OpenLanguageDetail
import actions.OpenOnboardingDetail
import actions.OpenProfileDetail
import actions.PaymentCardDataAction
import actions.PaymentSecurityInfoAction
import actions.PickupViewModelLoader
import actions.ProfileLogOut
import actions.RatingCloseAction
import actions.RatingSubmitAction
import actions.ReceiptAction
import actions.RestartActivity
import actions.SetAddress
import actions.SetCallRetentionButtonVisible
import actions.ShowDriverError
import actions.UpdateActiveBooking
import actions.UpdateBookingFlow
import actions.UpdateDeliveryState
import actions.UpdateDriverSession
import actions.UpdateDriverState
import actions.UpdateFilterTypes
import actions.UpdatePaymentMethod
import actions.UpdatePickupType
import actions.UpdateUserPropertiesRepository
import address.AddressSearchImpl
import analytics.AnalyticsTracker
import android.app.Application
import codecheck.LanguageSupportChecker
import app.history.RideHistoryViewModel
import app.pickup.PickupViewModel
import auth.AuthController
import auth.AuthSource
import auth.AuthStateSource
import booking.BookingFetcherImpl
import booking.navigation.ApplyVoucher
import booking.navigation.CloseVoucher
import booking.navigation.EmptyPlaceholder
import booking.navigation.OnRatingDismissed
import booking.navigation.GetPickupFlow
import booking.navigation.GoToAppSettings
import booking.navigation.GoToDelivery
import booking.navigation.GoToLocationSettings
import booking.navigation.GoToPairing
import booking.navigation.GoToPartnerDelivery
import booking.navigation.GoToRating
import booking.navigation.GoToEditFavouriteAddress
import booking.navigation.GoToFavouriteDestination
import booking.navigation.GoToAddressField
import booking.navigation.GoBackFromPickup
import bookingflow.BookingFlowViewModel
import bookingid.SetBookingId
import bookingrequests.UserBookingRequestsSource
import cards.CardDetailsHost
import cards.PaymentCardsHost
import commlanguage.UserPreferredCommLanguageSource
import config.ConfigSourceImpl
import confirmation.ConfirmBooking
import provider.ContextProvider
import coordinator.NavigationCoordinator
import coroutines.CoroutineScopes
import documents.DocumentSource
import driver.DriverViewModel
import renvonix.RenvoNixViewModel
import estimates.RetrieveBookingEstimates
import events.EventTracker
import fare.FareDetailsViewModel
import fare.FareEstimateViewModel
import fares.FareProvider
import filepick.FilePickResult
import flow.BookingFlowHolder
import hashing.AnyHashProvider
import history.ActiveBookingsViewModel
import history.BookingsViewModel
import history.UpcomingBookingsViewModel
import host.ActiveBookingHost
import host.CardHost
import host.DeliveryHost
import host.NavigationHost
import iconcache.IconCacheGateway
import icons.IconGateway
import iconset.IconSetGateway
import languages.LanguageSource
import lastbooking.RetrieveLastBooking
import launcher.FilePickLauncherController
import locale.LocaleSource
import location.LocationSource
import logout.LogoutBroadcasterController
import messages.MessageRepository
import metrics.MetricsTracker
import modules.ScreenModule
import notifications.NotificationViewModel
import onboarding.OnboardingNameViewModel
import onboardingnav.OnboardingNavigator
import pairing.PairingCodeResenderImpl
import app.pairing.codevalidation.PairingCodeValidationViewModel
import payment.CardViewModel
import payment.PaymentViewModel
import permissions.PermissionManager
import permissions.RequestPermission
import picker.PickResultSource
import pickerlauncher.PickLauncherController
import pickuplocation.PickupLocationRepository
import preauth.PreAuthSource
import preauth.PreAuthWrapper
import preferences.SharedPreferenceSource
import prefholder.PreferenceHolder
import prefsource.PreferenceDataSource
import pricing.OrderModule
import pricing.PricingRowBuilder
import profile.communicationlanguage.UserCommunicationLanguageViewModel
import profilenav.ProfileNavigator
import promo.PromoViewModel
import pushconvert.PushNotificationConverter
import pushdata.PushNotificationDataStore
import rating.RatingViewModel
import ratingfeedback.RatingFeedbacksFetcherImpl
import receipt.ReceiptViewModel
import residence.UserResidenceSource
import ride.RideViewModel
import security.BoolRequester
import security.ProtectRepository
import session.SessionManager
import surcharge.SurchargeDataStore
import trip.DeliveryOrderViewModel
import trip.TripViewModel
import user.UserRepository
import usercomm.UserCommSource
import userdata.ReferrerSource
import userdata.UserPropertiesStore
import userprefs.UserPreferenceStore
import userprops.UserPropertyRepository
import viewmodel.ViewModelFactory
import voucher.VoucherViewModel
import vouchers.VoucherRepository
import wallet.WalletProvider

object DependencyModule {
    /**
     * Only host is wrapped, in AccountNavigationAction; application, repository, auth source and
     * analytics go to AccountViewModel unchanged and in the constructor's parameter order.
     */
    @JvmStatic
    fun createAccountController(
        module: PricingRowBuilder,
        app: Application,
        host: NavigationHost,
        accountRepository: AccountRepository,
        authSource: AuthSource,
        analytics: AnalyticsTracker,
    ): AccountViewModel =
        AccountViewModel(
            app,
            AccountNavigationAction(host),
            accountRepository,
            authSource,
            analytics,
        )

    /**
     * ShowDriverError, DownloadDriverIcon and UpdateDriverSession all wrap the same cardHost
     * instance, while UpdateDriverState holds the object the loader returns from the current
     * activity's store.
     */
    @JvmStatic
    fun createDriverController(
        module: PricingRowBuilder,
        app: Application,
        authSource: AuthSource,
        pickResultSource: PickResultSource,
        pickLauncherController: PickLauncherController,
        voucherRepository: VoucherRepository,
        cardHost: CardHost,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        configurationRepository: PickupLocationRepository,
    ): DriverViewModel {
        // currentActivity() can return null; the safe call on the next line then yields a null
        // store.
        val owner = contextProvider.currentActivity()
        val viewModelStore = owner?.viewModelStore
        // When there is no current activity, the loader receives a null store as is; what it does
        // with null is decided inside the loader, not here.
        val driverViewModelFactory = DriverStateViewModelLoader(viewModelStore, viewModelFactory)
        // lazy accepts the loader as its initializer, so the loader runs on the first read of
        // value and its result is reused on any later read of the same Lazy.
        val driverViewModel = lazy(driverViewModelFactory)
        // Reading driverViewModel.value in this call fetches the view model now, not when
        // DriverViewModel first uses UpdateDriverState.
        return DriverViewModel(
            app,
            authSource,
            pickResultSource,
            pickLauncherController,
            voucherRepository,
            UpdateDriverState(driverViewModel.value),
            ShowDriverError(cardHost),
            DownloadDriverIcon(cardHost),
            UpdateDriverSession(cardHost),
            configurationRepository,
        )
    }

    /**
     * Each call returns a fresh CoroutineScopes, so code that needs one shared set of scopes must
     * keep and reuse the first result rather than calling this again.
     */
    @JvmStatic
    fun createCoroutineScopes(module: CoroutineModule): CoroutineScopes = CoroutineScopes()

    /**
     * Every navigation-style action here wraps the same activeBookingHost, so all of them act on
     * one host; PickupViewModel receives twenty arguments purely by position.
     */
    @JvmStatic
    fun createPickupController(
        emptyPlaceholder: EmptyPlaceholder,
        app: Application,
        anyHashProvider: AnyHashProvider,
        boolRequester: BoolRequester,
        activeBookingHost: ActiveBookingHost,
        fareProvider: FareProvider,
        walletProvider: WalletProvider,
        filePickLauncherController: FilePickLauncherController,
        authSource: AuthController,
        userPropertiesStore: UserPropertiesStore,
        metricsTracker: MetricsTracker,
    ): PickupViewModel {
        // These locals go to PickupViewModel by position under names that differ from their
        // classes (OnRatingDismissed is held as getPassengerCounts, GoToRating as
        // isInPreAuthFlow), so reordering them or the argument list changes which wrapper fills
        // which parameter.
        val getPassengerCounts = OnRatingDismissed(activeBookingHost)
        val openPaymentMethodSelection = GoToEditFavouriteAddress(activeBookingHost)
        val openVehicleTypeSelection = GoToFavouriteDestination(activeBookingHost)
        val switchPaymentMethod = GoToAddressField(activeBookingHost)
        val updateAddress = GoBackFromPickup(activeBookingHost)
        val getPickupFlow = GetPickupFlow(activeBookingHost)
        val isInPreAuthFlow = GoToRating(activeBookingHost)
        return PickupViewModel(
            app,
            anyHashProvider,
            fareProvider,
            walletProvider,
            filePickLauncherController,
            boolRequester,
            userPropertiesStore,
            getPassengerCounts,
            openPaymentMethodSelection,
            openVehicleTypeSelection,
            switchPaymentMethod,
            updateAddress,
            GoToAppSettings(activeBookingHost),
            GoToPairing(activeBookingHost),
            GoToDelivery(activeBookingHost),
            GoToPartnerDelivery(activeBookingHost),
            getPickupFlow,
            isInPreAuthFlow,
            authSource,
            metricsTracker,
        )
    }

    /**
     * Only updatePickupType depends on the loaded object; UpdateFilterTypes and
     * UpdatePaymentMethod wrap activeBookingHost instead.
     */
    @JvmStatic
    fun createRideController(
        module: ScreenModule,
        app: Application,
        contextProvider: ContextProvider,
        viewModelFactory: ViewModelFactory,
        iconCacheGateway: IconCacheGateway,
        iconSetGateway: IconSetGateway,
        groupBuilder: PricingRowBuilder,
        authSource: AuthStateSource,
        filePickResult: FilePickResult,
        filePickLauncherController: FilePickLauncherController,
        activeBookingHost: ActiveBookingHost,
        sessionManager: SessionManager,
    ): RideViewModel {
        // The pickup view model is taken from the current activity's store on first access.
        val owner = contextProvider.currentActivity()
        // Null when currentActivity() returns null, in which case PickupViewModelLoader is built
        // with a null store.
        val viewModelStore = owner?.viewModelStore
        val pickupViewModelFactory = PickupViewModelLoader(viewModelStore, viewModelFactory)
        val pickupViewModel = lazy(pickupViewModelFactory)
        val updateFilterTypes = UpdateFilterTypes(activeBookingHost)
        // Reading value here runs PickupViewModelLoader during this call, so the store lookup
        // happens before RideViewModel is constructed rather than on a later first use.
        val updatePickupType = UpdatePickupType(pickupViewModel.value)
        val updatePaymentMethod = UpdatePaymentMethod(activeBookingHost)
        // The three update actions are passed in the middle of the argument list, after
        // sessionManager and before iconCacheGateway.
        return RideViewModel(
            app,
            iconSetGateway,
            groupBuilder,
            filePickResult,
            filePickLauncherController,
            sessionManager,
            updateFilterTypes,
            updatePickupType,
            updatePaymentMethod,
            iconCacheGateway,
            authSource,
        )
    }

    /**
     * All seven wrappers share navigationHost; PromoViewModel takes them in a different order from
     * their declaration (getBookingId comes after configurationRepository), so arguments must
     * follow the constructor's parameter order, not this list.
     */
    @JvmStatic
    fun createPromoController(
        module: ScreenModule,
        app: Application,
        preAuthSource: PreAuthSource,
        preAuthWrapper: PreAuthWrapper,
        surchargeDataStore: SurchargeDataStore,
        authSource: AuthStateSource,
        navigationHost: NavigationHost,
        locationSource: LocationSource,
        referrerSource: ReferrerSource,
        analytics: EventTracker,
        configurationRepository: PickupLocationRepository,
    ): PromoViewModel {
        val getFareRequestBody = GetFareRequestBody(navigationHost)
        val getBulkId = GetBulkId(navigationHost)
        val getBookingId = GetBookingId(navigationHost)
        val navigateToMyAccount = NavigateToMyAccount(navigationHost)
        val navigateToPayment = NavigateToPayment(navigationHost)
        val navigateToPrediction = NavigateToPrediction(navigationHost)
        val getBookingRequestBody = GetBookingRequestBody(navigationHost)
        // analytics, locationSource and configurationRepository are interleaved between the
        // wrappers, so adding a wrapper means finding its exact slot in the constructor.
        return PromoViewModel(
            app,
            preAuthSource,
            preAuthWrapper,
            surchargeDataStore,
            authSource,
            referrerSource,
            getFareRequestBody,
            getBulkId,
            navigateToMyAccount,
            getBookingRequestBody,
            analytics,
            locationSource,
            configurationRepository,
            getBookingId,
            navigateToPrediction,
            navigateToPayment,
        )
    }

    /**
     * Wraps profileNavigator in OpenProfileDetail and ProfileLogOut, so both actions drive the
     * same navigator instance and come last in the constructor call.
     */
    @JvmStatic
    fun createRenvoNixController(
        module: CoroutineScopes,
        app: Application,
        userCommSource: UserCommSource,
        userResidenceSource: UserResidenceSource,
        userPreferredCommLanguageSource: UserPreferredCommLanguageSource,
        authSource: AuthSource,
        profileNavigator: ProfileNavigator,
    ): RenvoNixViewModel =
        RenvoNixViewModel(
            app,
            userCommSource,
            userResidenceSource,
            userPreferredCommLanguageSource,
            authSource,
            OpenProfileDetail(profileNavigator),
            ProfileLogOut(profileNavigator),
        )

    /**
     * The three booking view models arrive ready-made from the caller; only bookingFlowHolder is
     * wrapped, in InitBookingFlow, which is passed last.
     */
    @JvmStatic
    fun createRideHistoryController(
        module: CoroutineScopes,
        app: Application,
        bookingsSource: BookingsViewModel,
        upcomingBookingsSource: UpcomingBookingsViewModel,
        activeBookingsSource: ActiveBookingsViewModel,
        bookingFlowHolder: BookingFlowHolder,
    ): RideHistoryViewModel =
        RideHistoryViewModel(
            app,
            bookingsSource,
            upcomingBookingsSource,
            activeBookingsSource,
            InitBookingFlow(bookingFlowHolder),
        )

    /**
     * sharedPreferenceSource is declared before accountRepository but passed after it, because
     * ReceiptViewModel's constructor order decides the call order.
     */
    @JvmStatic
    fun createReceiptController(
        module: PricingRowBuilder,
        app: Application,
        navigationHost: NavigationHost,
        sharedPreferenceSource: SharedPreferenceSource,
        accountRepository: AccountRepository,
        authSource: AuthSource,
        analytics: AnalyticsTracker,
    ): ReceiptViewModel =
        ReceiptViewModel(
            app,
            ReceiptAction(navigationHost),
            accountRepository,
            sharedPreferenceSource,
            authSource,
            analytics,
        )

    /**
     * navigationHost is used only to build SetCallRetentionButtonVisible, passed last; every other
     * dependency goes through unchanged.
     */
    @JvmStatic
    fun createNotificationController(
        module: ScreenModule,
        app: Application,
        messageRepository: MessageRepository,
        permissionManager: PermissionManager,
        requestPermission: RequestPermission,
        preferenceHolder: PreferenceHolder,
        pushNotificationDataStore: PushNotificationDataStore,
        pushNotificationConverter: PushNotificationConverter,
        authSource: AuthStateSource,
        navigationHost: NavigationHost,
        configurationRepository: PickupLocationRepository,
    ): NotificationViewModel =
        NotificationViewModel(
            app,
            messageRepository,
            permissionManager,
            requestPermission,
            preferenceHolder,
            pushNotificationDataStore,
            pushNotificationConverter,
            authSource,
            configurationRepository,
            SetCallRetentionButtonVisible(navigationHost),
        )

    /**
     * The returned BookingFlowViewModel is constructed here, while UpdateActiveBooking holds
     * whatever the loader returns from the current activity's store.
     */
    @JvmStatic
    fun createBookingFlowController(
        module: CoroutineScopes,
        app: Application,
        userBookingRequestsSource: UserBookingRequestsSource,
        confirmBooking: ConfirmBooking,
        setBookingId: SetBookingId,
        retrieveLastBooking: RetrieveLastBooking,
        retrieveBookingEstimates: RetrieveBookingEstimates,
        authSource: AuthController,
        bookingFlowHolder: BookingFlowHolder,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        scopes: CoroutineScopes,
        configurationRepository: PickupLocationRepository,
    ): BookingFlowViewModel {
        // Same store lookup as in the driver and ride factories: no current activity means a null
        // store for the loader.
        val owner = contextProvider.currentActivity()
        val viewModelStore = owner?.viewModelStore
        val bookingFlowViewModelFactory = BookingFlowViewModelLoader(viewModelStore, viewModelFactory)
        val bookingFlowViewModel = lazy(bookingFlowViewModelFactory)
        val setAddress = SetAddress(bookingFlowHolder)
        // value is read before the BookingFlowViewModel below is constructed, so the loaded object
        // can never be the instance this method returns.
        val updateActiveBooking = UpdateActiveBooking(bookingFlowViewModel.value)
        val updateBookingFlow = UpdateBookingFlow(bookingFlowHolder)
        // scopes, not module, is the CoroutineScopes handed to the view model, placed between
        // confirmBooking and setBookingId.
        return BookingFlowViewModel(
            app,
            configurationRepository,
            authSource,
            retrieveBookingEstimates,
            retrieveLastBooking,
            confirmBooking,
            scopes,
            setBookingId,
            userBookingRequestsSource,
            updateActiveBooking,
            updateBookingFlow,
            setAddress,
        )
    }

    /**
     * Only profileNavigator is wrapped, in OpenLanguageDetail; authSource, languageSource,
     * userPreferenceStore and localeSource pass through in parameter order.
     */
    @JvmStatic
    fun createCommunicationLanguageController(
        module: CoroutineScopes,
        app: Application,
        authSource: AuthSource,
        languageSource: LanguageSource,
        userPreferenceStore: UserPreferenceStore,
        localeSource: LocaleSource,
        profileNavigator: ProfileNavigator,
    ): UserCommunicationLanguageViewModel =
        UserCommunicationLanguageViewModel(
            app,
            authSource,
            languageSource,
            userPreferenceStore,
            localeSource,
            OpenLanguageDetail(profileNavigator),
        )

    /**
     * CardDataAction and CardSecurityInfoAction both wrap the same cardDetailsHost and are passed
     * on either side of authSource.
     */
    @JvmStatic
    fun createCardController(
        module: CoroutineScopes,
        app: Application,
        userPropertyRepository: ConfigSourceImpl,
        kount: ProtectRepository,
        cardsSource: AddressSearchImpl,
        cardDetailsHost: CardDetailsHost,
        authSource: AuthSource,
    ): CardViewModel =
        CardViewModel(
            app,
            userPropertyRepository,
            kount,
            cardsSource,
            CardDataAction(cardDetailsHost),
            authSource,
            CardSecurityInfoAction(cardDetailsHost),
        )

    /**
     * CloseVoucher and ApplyVoucher both wrap activeBookingHost, so closing and applying act on
     * one host instance.
     */
    @JvmStatic
    fun createVoucherController(
        module: EmptyPlaceholder,
        app: Application,
        activeBookingHost: ActiveBookingHost,
        voucherRepository: VoucherRepository,
        authSource: AuthController,
    ): VoucherViewModel =
        VoucherViewModel(
            app,
            CloseVoucher(activeBookingHost),
            ApplyVoucher(activeBookingHost),
            voucherRepository,
            authSource,
        )

    /**
     * Same shape as createCardController, but PaymentCardDataAction and PaymentSecurityInfoAction
     * both wrap the PaymentCardsHost named payment.
     */
    @JvmStatic
    fun createPaymentController(
        module: CoroutineScopes,
        app: Application,
        userPropertyRepository: ConfigSourceImpl,
        protectRepository: ProtectRepository,
        cardsSource: AddressSearchImpl,
        payment: PaymentCardsHost,
        authSource: AuthSource,
    ): PaymentViewModel =
        PaymentViewModel(
            app,
            userPropertyRepository,
            protectRepository,
            cardsSource,
            PaymentCardDataAction(payment),
            authSource,
            PaymentSecurityInfoAction(payment),
        )

    /**
     * Combines an object loaded from the current activity's store, held by UpdateDeliveryState,
     * with IsInvoiceAccount over deliveryHost; the remaining dependencies pass through.
     */
    @JvmStatic
    fun createTripController(
        module: OrderModule,
        app: Application,
        documentSource: DocumentSource,
        geocodeBlockList: GeoDistance,
        userPropertyRepository: UserPropertyRepository,
        userRepository: UserRepository,
        iconGateway: IconGateway,
        authSource: AuthSource,
        navigationCoordinator: NavigationCoordinator,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        deliveryHost: DeliveryHost,
    ): TripViewModel {
        val owner = contextProvider.currentActivity()
        val viewModelStore = owner?.viewModelStore
        // value is read on the next line, so DeliveryStateViewModelLoader runs during this call; a
        // null store reaches it when there is no current activity.
        val tripViewModelFactory = DeliveryStateViewModelLoader(viewModelStore, viewModelFactory)
        val tripViewModel = lazy(tripViewModelFactory)
        val updateDeliveryState = UpdateDeliveryState(tripViewModel.value)
        // IsInvoiceAccount answers from the DeliveryHost passed in as deliveryHost.
        val isInvoiceAccount = IsInvoiceAccount(deliveryHost)
        // geocodeBlockList, typed GeoDistance, is passed fifth, between userPropertyRepository and
        // iconGateway.
        return TripViewModel(
            app,
            authSource,
            navigationCoordinator,
            userPropertyRepository,
            geocodeBlockList,
            iconGateway,
            documentSource,
            userRepository,
            updateDeliveryState,
            isInvoiceAccount,
        )
    }

    /**
     * The four navigation actions all wrap activeBookingHost and go in last, after
     * configurationRepository.
     */
    @JvmStatic
    fun createFareDetailsController(
        module: ScreenModule,
        app: Application,
        userPropertyRepository: ProtectRepository,
        addressSearchRepository: AddressSearchImpl,
        sharedPreferenceSource: SharedPreferenceSource,
        bookingFetcher: BookingFetcherImpl,
        activeBookingHost: ActiveBookingHost,
        authSource: AuthSource,
        configurationRepository: PickupLocationRepository,
    ): FareDetailsViewModel {
        // Declared in the same order as the constructor's final four parameters, so this list and
        // the call below must change together.
        val navigateErrorToSearch = NavigateErrorToSearch(activeBookingHost)
        val navigateToHome = NavigateToHome(activeBookingHost)
        val navigateToPickupScreen = NavigateToPickupScreen(activeBookingHost)
        val navigateMapClick = NavigateMapClick(activeBookingHost)
        return FareDetailsViewModel(
            app,
            userPropertyRepository,
            addressSearchRepository,
            sharedPreferenceSource,
            bookingFetcher,
            authSource,
            configurationRepository,
            navigateErrorToSearch,
            navigateToHome,
            navigateToPickupScreen,
            navigateMapClick,
        )
    }

    /**
     * RatingCloseAction and RatingSubmitAction both wrap navigationHost; the close action precedes
     * the submit action in the constructor call.
     */
    @JvmStatic
    fun createRatingController(
        module: PricingRowBuilder,
        app: Application,
        navigationHost: NavigationHost,
        ratingFeedbacksFetcher: RatingFeedbacksFetcherImpl,
        authSource: AuthSource,
        analytics: AnalyticsTracker,
    ): RatingViewModel =
        RatingViewModel(
            app,
            RatingCloseAction(navigationHost),
            RatingSubmitAction(navigationHost),
            ratingFeedbacksFetcher,
            authSource,
            analytics,
        )

    /**
     * NavigateToCallSettings, NavigateToSoundSettings and RestartActivity all wrap the one
     * cardHost and fill the last three constructor slots in that order.
     */
    @JvmStatic
    fun createPairingCodeValidationController(
        module: ScreenModule,
        app: Application,
        languageSupportChecker: LanguageSupportChecker,
        pairingCodeResender: PairingCodeResenderImpl,
        logoutBroadcasterController: LogoutBroadcasterController,
        authSource: AuthSource,
        cardHost: CardHost,
    ): PairingCodeValidationViewModel {
        val navigateToCallSettings = NavigateToCallSettings(cardHost)
        val navigateToSoundSettings = NavigateToSoundSettings(cardHost)
        val restartActivity = RestartActivity(cardHost)
        return PairingCodeValidationViewModel(
            app,
            languageSupportChecker,
            pairingCodeResender,
            logoutBroadcasterController,
            authSource,
            navigateToCallSettings,
            navigateToSoundSettings,
            restartActivity,
        )
    }

    /**
     * Wraps onboardingNavigator twice, in OpenOnboardingDetail and OnboardingLogOut; the
     * Application arrives under the name applicationContext.
     */
    @JvmStatic
    fun createOnboardingNameController(
        module: CoroutineScopes,
        applicationContext: Application,
        userCommSource: UserCommSource,
        userPreferredCommLanguageSource: UserPreferredCommLanguageSource,
        authSource: AuthSource,
        onboardingNavigator: OnboardingNavigator,
    ): OnboardingNameViewModel =
        OnboardingNameViewModel(
            applicationContext,
            userCommSource,
            userPreferredCommLanguageSource,
            authSource,
            OpenOnboardingDetail(onboardingNavigator),
            OnboardingLogOut(onboardingNavigator),
        )

    /**
     * IsUserLoggedIn, UpdateUserPropertiesRepository and CreateCustomerRequestBody wrap
     * deliveryHost, while LogError wraps deliveryOrderViewModel.
     */
    @JvmStatic
    fun createFareEstimateController(
        module: ScreenModule,
        app: Application,
        userPropertyRepository: ProtectRepository,
        addressSearchRepository: AddressSearchImpl,
        preferenceDataSource: PreferenceDataSource,
        authSource: AuthSource,
        deliveryOrderViewModel: DeliveryOrderViewModel,
        deliveryHost: DeliveryHost,
    ): FareEstimateViewModel {
        val isUserLoggedIn = IsUserLoggedIn(deliveryHost)
        val logError = LogError(deliveryOrderViewModel)
        val updateUserPropertiesRepository = UpdateUserPropertiesRepository(deliveryHost)
        val createCustomerRequestBody = CreateCustomerRequestBody(deliveryHost)
        // preferenceDataSource and logError close the argument list, after authSource, even though
        // they are declared earlier.
        return FareEstimateViewModel(
            app,
            userPropertyRepository,
            addressSearchRepository,
            isUserLoggedIn,
            updateUserPropertiesRepository,
            createCustomerRequestBody,
            authSource,
            preferenceDataSource,
            logError,
        )
    }
}
