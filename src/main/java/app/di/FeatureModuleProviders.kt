/*
 * Builds the feature screen view models by hand. Each create method takes its collaborators as
 * parameters and wraps host or holder objects in small provider objects. It then passes everything
 * positionally to the view model's constructor, so argument order must follow the constructor
 * rather than the parameter list. Seven of the factories first resolve a shared view model from
 * the current activity's view model store and wrap it in a provider. provideSingletonClient is the
 * only member that keeps state: it builds a process-wide component once, under a class lock, and
 * looks an object up from it on every call. @JvmStatic lets Java callers invoke each member
 * directly on the class, without going through INSTANCE.
 */
package app.di

import android.app.Application
import account.AccountRepository
import accountsettings.AccountSettingsViewModel
import addresses.AddressRepository
import addresssearch.AddressSearchPrebookingViewModel
import app.addresssearch.SearchAddressViewModel
import analytics.Analytics
import api.ApiClient
import bookingdeps.Deps
import bookingflow.BookingFlowHolder
import bookingscreen.BookingViewModel
import app.card.CardPaymentViewModelImpl
import cardpayments.CardPaymentRepository
import cards.CardRepository
import cards.CardStore
import clock.Clock
import com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListViewModel
import configuration.ConfigurationRepository
import provider.ContextProvider
import coroutines.CoroutineScopes
import corporate.CorporateAccountRepository
import booking.navigation.EmptyPlaceholder
import booking.navigation.GoToEditCard
import booking.navigation.OnCreditCardActionsDismissed
import creditcardactions.CreditCardActionsViewModel
import creditcards.CreditCardRepository
import currency.CurrencyFormatter
import dispatch.DispatcherProvider
import dispatch.Dispatchers
import drivers.DriverRepository
import iq.EditFavouriteViewModel
import favourites.FavouriteSource
import favourites.FavouritesUseCase
import favouritesdata.FavouritesRepository
import favouritesstore.FavouritesStore
import features.FeatureFlags
import fleet.FleetRepository
import formatting.DateFormatter
import formatting.DistanceFormatter
import formatting.PriceFormatter
import history.HistoryViewModel
import hosts.ActiveBookingHost
import hosts.CardHost
import hosts.DeliveryHost
import hosts.TripHost
import location.LocationRepository
import notifications.NotificationRepository
import offerpayment.OfferPaymentViewModel
import offers.OfferRepository
import payment.PaymentViewModel
import paymentauth.BookingPaymentAuthorizationViewModel
import payments.PaymentRepository
import places.PlacesRepository
import prebooking.PrebookingFlow
import app.prebooking.PrebookingViewModel
import prices.PricingRepository
import pricing.PricingRowBuilder
import pricing.ScreenModule
import profile.ProfileHost
import promotions.PromotionsRepository
import providers.AccountSettingsLogoutAction
import providers.AccountSettingsProfileProvider
import providers.AddressSearchBookingFlowProvider
import providers.AddressSearchDropoffProvider
import providers.AddressSearchEventProvider
import providers.AddressSearchEventViewModelInitializer
import providers.AddressSearchPickupProvider
import providers.AuthorizationBookingProvider
import providers.AuthorizationCardProvider
import providers.AuthorizationPaymentProvider
import providers.AuthorizationStatusProvider
import providers.BookingPaymentProvider
import providers.BookingSessionProvider
import providers.CardPaymentEventProvider
import providers.CardPaymentEventViewModelInitializer
import providers.CardPaymentTripProvider
import providers.EditFavouriteLoader
import providers.EditFavouriteRemover
import providers.EditFavouriteSaver
import providers.EditFavouriteValidator
import providers.FavouritesListEditor
import providers.FavouritesListLoader
import providers.FavouritesListRemover
import providers.HistoryBookingFlowProvider
import providers.HistoryBookingFlowResetter
import providers.HistoryBookingFlowStarter
import providers.HistoryEventProvider
import providers.HistoryEventViewModelInitializer
import providers.OfferPaymentBookingProvider
import providers.OfferPaymentOfferProvider
import providers.OfferPaymentViewModelInitializer
import providers.OfferViewModelInitializer
import providers.PaymentCardSelectionProvider
import providers.PaymentCardsProvider
import providers.PrebookingBookingProvider
import providers.PrebookingDropoffProvider
import providers.PrebookingEventProvider
import providers.PrebookingEventViewModelInitializer
import providers.PrebookingPickupProvider
import providers.SearchAddressBookingProvider
import providers.SearchAddressDropoffProvider
import providers.SearchAddressEventProvider
import providers.SearchAddressEventViewModelInitializer
import providers.SearchAddressPickupProvider
import providers.SettingsAlternateBookingProvider
import providers.SettingsCardSelectionProvider
import providers.SettingsCardsProvider
import providers.TipMenuHostProvider
import providers.TripOverviewBookingProvider
import providers.TripOverviewOfferProvider
import rating.RatingPrompt
import receipts.ReceiptRepository
import scoping.ActivityScope
import address.AddressSearch
import session.SessionStore
import settings.Settings
import settingsalternate.SettingsAlternateViewModel
import settingsscreen.SettingsViewModel
import tipconfig.TipConfig
import tipconfig.TipRules
import tiphost.TipHost
import app.presentation.tips.TipMenuViewModel
import tips.TipRepository
import tipsource.TipSource
import tracking.PickedAddressSource
import tripdetails.TripDetailsRepository
import tripoverview.TripOverviewViewModel
import trips.TripRepository
import trips.TripStore
import userprefs.UserPreferences
import users.UserRepository
import vehicles.VehicleRepository
import viewmodels.ViewModelFactory
import wallet.WalletRepository

/**
 * Provider functions that build the feature ViewModels and related components.
 */
object FeatureModuleProviders {
    /**
     * Builds a new BookingViewModel on every call. The two provider arguments both wrap the same
     * deps instance, so the payment and session providers share one source.
     */
    @JvmStatic
    fun createBookingViewModel(
        module: CoroutineScopes,
        application: Application,
        apiClient: ApiClient,
        tripStore: TripStore,
        sessionStore: SessionStore,
        geoDistance: GeoDistance,
        settings: Settings,
        clock: Clock,
        analytics: Analytics,
        dispatchers: Dispatchers,
        deps: Deps,
    ): BookingViewModel {
        // Arguments follow the constructor's order, not this method's parameter order: dispatchers
        // goes third and clock ninth. Reordering one list without the other would send values to
        // the wrong slots, or fail to compile where the types differ.
        return BookingViewModel(
            application,
            apiClient,
            dispatchers,
            sessionStore,
            settings,
            geoDistance,
            analytics,
            tripStore,
            clock,
            BookingPaymentProvider(deps),
            BookingSessionProvider(deps),
        )
    }

    /**
     * Returns an object looked up from a component stored in the static field ga.d_2.c. The
     * component is built only by the first call that finds that field null; later calls reuse it
     * and repeat only the final lookup.
     */
    @JvmStatic
    fun provideSingletonClient(
        host: SingletonHost,
        contextProvider: ContextProvider,
    ): ga.b_2 {
        // The context is fetched before taking the lock, so contextProvider is called on every
        // invocation, even when the component already exists.
        val context = contextProvider.context()
        // The shared component is built once and kept in the holder.
        val component = synchronized(ga.d_2::class.java) {
            // The null check runs inside the block synchronized on the holder's class object. Two
            // threads arriving together therefore cannot both build the component; the second one
            // finds the field already set and skips this branch.
            if (ga.d_2.c == null) {
                // The cast gives the null argument a concrete static type for the call.
                val builder = f10.a_2(null as com.stripe.android.a_2?)
                // Uses the application-wide context when applicationContext is non-null, so the
                // stored component, which outlives any single screen, is not built from a
                // shorter-lived context. If applicationContext is null, the given context is used
                // as it is.
                val module = ga.j_2(context.applicationContext ?: context)
                // The same module instance is set on the builder here and passed to the component
                // constructor on the next line.
                builder.c = module
                // Once this field is set, every later call skips the whole branch above.
                ga.d_2.c = ga.e_2(module)
            }
            // Read while still holding the lock, so the value that synchronized returns is the one
            // this call or an earlier call stored.
            ga.d_2.c
        }
        // The lookup and cast run outside the lock on each call. If the looked-up value is not a
        // ga.b_2, the cast throws ClassCastException.
        return component.X.zza() as ga.b_2
    }

    /**
     * All four providers wrap the same activeBookingHost, so booking, card, payment and status
     * reads in the view model all go through one host. dispatchers is the final constructor
     * argument, after the providers.
     */
    @JvmStatic
    fun createBookingPaymentAuthorizationViewModel(
        module: ActivityScope,
        application: Application,
        cardStore: CardStore,
        cardRepository: CardRepository,
        tracker: PickedAddressSource,
        userPreferences: UserPreferences,
        activeBookingHost: ActiveBookingHost,
        dispatchers: Dispatchers,
    ): BookingPaymentAuthorizationViewModel = BookingPaymentAuthorizationViewModel(
        application,
        cardStore,
        cardRepository,
        tracker,
        userPreferences,
        AuthorizationBookingProvider(activeBookingHost),
        AuthorizationCardProvider(activeBookingHost),
        AuthorizationPaymentProvider(activeBookingHost),
        AuthorizationStatusProvider(activeBookingHost),
        dispatchers,
    )

    /**
     * Resolves the offer view model from the current activity's store, then builds the trip
     * overview view model around it. Only the booking provider takes activeBookingHost directly.
     */
    @JvmStatic
    fun createTripOverviewViewModel(
        module: ScreenModule,
        application: Application,
        tripDetailsRepository: TripDetailsRepository,
        geoDistance: GeoDistance,
        dispatcherProvider: DispatcherProvider,
        driverRepository: DriverRepository,
        activeBookingHost: ActiveBookingHost,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
    ): TripOverviewViewModel {
        // currentActivity can return null. The safe call below then passes a null store to the
        // initializer instead of throwing here.
        val activity = contextProvider.currentActivity()
        // The shared view model lives in the activity's view model store.
        val viewModelStore = activity?.viewModelStore
        // The Lazy's value is read a few lines below, inside this method, so the initializer runs
        // during this call. TripOverviewOfferProvider receives the resolved instance, not the
        // Lazy, and gains no deferred creation.
        val offerViewModel = lazy(OfferViewModelInitializer(viewModelStore, viewModelFactory))
        // Each call creates fresh provider wrappers and a fresh view model; nothing is cached in
        // this factory.
        return TripOverviewViewModel(
            application,
            tripDetailsRepository,
            geoDistance,
            dispatcherProvider,
            driverRepository,
            TripOverviewOfferProvider(offerViewModel.value),
            TripOverviewBookingProvider(activeBookingHost),
        )
    }

    /**
     * Both callback objects wrap the same deliveryHost. They are passed before
     * creditCardRepository to match the constructor's positional order.
     */
    @JvmStatic
    fun createCreditCardActionsViewModel(
        module: EmptyPlaceholder,
        application: Application,
        deliveryHost: DeliveryHost,
        creditCardRepository: CreditCardRepository,
        dispatchers: Dispatchers,
    ): CreditCardActionsViewModel {
        // The dismissal callback comes first and the edit-card callback second; swapping them
        // would misroute the two actions if their parameter types allow it.
        return CreditCardActionsViewModel(
            application,
            OnCreditCardActionsDismissed(deliveryHost),
            GoToEditCard(deliveryHost),
            creditCardRepository,
            dispatchers,
        )
    }

    /**
     * Builds the card list provider and the card selection provider from a single cardHost, then
     * hands them to the constructor around paymentRepository.
     */
    @JvmStatic
    fun createPaymentViewModel(
        module: PricingRowBuilder,
        application: Application,
        cardHost: CardHost,
        userPreferences: UserPreferences,
        paymentRepository: PaymentRepository,
        dispatchers: Dispatchers,
        walletRepository: WalletRepository,
    ): PaymentViewModel {
        val paymentCardsProvider = PaymentCardsProvider(cardHost)
        val paymentCardSelectionProvider = PaymentCardSelectionProvider(cardHost)
        // paymentRepository sits between the two providers in the constructor, so the locals must
        // not be passed side by side.
        return PaymentViewModel(
            application,
            paymentCardsProvider,
            paymentRepository,
            paymentCardSelectionProvider,
            userPreferences,
            dispatchers,
            walletRepository,
        )
    }

    /**
     * Loader, saver, remover and validator all wrap the same favouriteSource, so every edit
     * operation goes through that one source. The three repositories and dispatchers follow in
     * parameter order.
     */
    @JvmStatic
    fun createEditFavouriteViewModel(
        module: CoroutineScopes,
        application: Application,
        favouriteSource: FavouriteSource,
        addressRepository: AddressRepository,
        favouritesRepository: FavouritesRepository,
        accountRepository: AccountRepository,
        dispatchers: Dispatchers,
    ): EditFavouriteViewModel {
        return EditFavouriteViewModel(
            application,
            EditFavouriteLoader(favouriteSource),
            EditFavouriteSaver(favouriteSource),
            EditFavouriteRemover(favouriteSource),
            EditFavouriteValidator(favouriteSource),
            addressRepository,
            favouritesRepository,
            accountRepository,
            dispatchers,
        )
    }

    /**
     * Resolves the prebooking event view model from the current activity, then builds three
     * providers over one activeBookingHost for the booking, pickup and dropoff.
     */
    @JvmStatic
    fun createPrebookingViewModel(
        module: ActivityScope,
        application: Application,
        dateFormatter: DateFormatter,
        prebookingFlow: PrebookingFlow,
        activeBookingHost: ActiveBookingHost,
        vehicleRepository: VehicleRepository,
        fleetRepository: FleetRepository,
        featureFlags: FeatureFlags,
        dispatchers: Dispatchers,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
    ): PrebookingViewModel {
        val activity = contextProvider.currentActivity()
        // The shared view model lives in the activity's view model store.
        val viewModelStore = activity?.viewModelStore
        // Read through value three lines below, so the event view model is resolved during this
        // call, not on the view model's first use.
        val prebookingEventViewModel = lazy(PrebookingEventViewModelInitializer(viewModelStore, viewModelFactory))
        val bookingProvider = PrebookingBookingProvider(activeBookingHost)
        val pickupProvider = PrebookingPickupProvider(activeBookingHost)
        val eventProvider = PrebookingEventProvider(prebookingEventViewModel.value)
        val dropoffProvider = PrebookingDropoffProvider(activeBookingHost)
        // Positional order matters here: the booking and pickup providers come right after
        // prebookingFlow, while the event provider and dropoff provider are the last two
        // arguments, in that order.
        return PrebookingViewModel(
            application,
            dateFormatter,
            prebookingFlow,
            bookingProvider,
            pickupProvider,
            vehicleRepository,
            fleetRepository,
            featureFlags,
            dispatchers,
            eventProvider,
            dropoffProvider,
        )
    }

    /**
     * Same shape as createPrebookingViewModel, except that the three booking-flow objects
     * (provider, starter, resetter) wrap bookingFlowHolder instead of an active booking host.
     */
    @JvmStatic
    fun createHistoryViewModel(
        module: CoroutineScopes,
        application: Application,
        dateFormatter: DateFormatter,
        prebookingFlow: PrebookingFlow,
        bookingFlowHolder: BookingFlowHolder,
        vehicleRepository: VehicleRepository,
        fleetRepository: FleetRepository,
        featureFlags: FeatureFlags,
        dispatchers: Dispatchers,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
    ): HistoryViewModel {
        val activity = contextProvider.currentActivity()
        // The shared view model lives in the activity's view model store.
        val viewModelStore = activity?.viewModelStore
        // Resolved immediately by value two lines below, so the initializer runs inside this
        // factory call.
        val historyEventViewModel = lazy(HistoryEventViewModelInitializer(viewModelStore, viewModelFactory))
        val bookingFlowProvider = HistoryBookingFlowProvider(bookingFlowHolder)
        val bookingFlowStarter = HistoryBookingFlowStarter(bookingFlowHolder)
        val eventProvider = HistoryEventProvider(historyEventViewModel.value)
        val bookingFlowResetter = HistoryBookingFlowResetter(bookingFlowHolder)
        // The starter follows the provider directly, while the resetter is the final argument,
        // after the event provider.
        return HistoryViewModel(
            application,
            dateFormatter,
            prebookingFlow,
            bookingFlowProvider,
            bookingFlowStarter,
            vehicleRepository,
            fleetRepository,
            featureFlags,
            dispatchers,
            eventProvider,
            bookingFlowResetter,
        )
    }

    /**
     * Builds the address search view model for the prebooking flow. The booking flow, pickup and
     * dropoff providers all read from the same bookingFlowHolder.
     */
    @JvmStatic
    fun createAddressSearchPrebookingViewModel(
        module: CoroutineScopes,
        application: Application,
        placesRepository: PlacesRepository,
        addressSearch: AddressSearch,
        locationRepository: LocationRepository,
        dispatchers: Dispatchers,
        bookingFlowHolder: BookingFlowHolder,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
    ): AddressSearchPrebookingViewModel {
        val activity = contextProvider.currentActivity()
        // The shared view model lives in the activity's view model store.
        val viewModelStore = activity?.viewModelStore
        // This local holds the value built by AddressSearchEventViewModelInitializer; it is read
        // two lines below, which forces creation during this call.
        val historyEventViewModel = lazy(AddressSearchEventViewModelInitializer(viewModelStore, viewModelFactory))
        val bookingFlowProvider = AddressSearchBookingFlowProvider(bookingFlowHolder)
        val eventProvider = AddressSearchEventProvider(historyEventViewModel.value)
        val pickupProvider = AddressSearchPickupProvider(bookingFlowHolder)
        val dropoffProvider = AddressSearchDropoffProvider(bookingFlowHolder)
        // locationRepository is passed after dispatchers, the reverse of the parameter list, and
        // the event provider comes last.
        return AddressSearchPrebookingViewModel(
            application,
            placesRepository,
            addressSearch,
            bookingFlowProvider,
            pickupProvider,
            dropoffProvider,
            dispatchers,
            locationRepository,
            eventProvider,
        )
    }

    /**
     * viewModelFactory and contextProvider are used only to resolve the offer view model; neither
     * reaches the OfferPaymentViewModel constructor.
     */
    @JvmStatic
    fun createOfferPaymentViewModel(
        module: PricingRowBuilder,
        application: Application,
        dispatcherProvider: DispatcherProvider,
        promotionsRepository: PromotionsRepository,
        offerRepository: OfferRepository,
        pricingRepository: PricingRepository,
        corporateAccountRepository: CorporateAccountRepository,
        vehicleRepository: VehicleRepository,
        tipRepository: TipRepository,
        currencyFormatter: CurrencyFormatter,
        priceFormatter: PriceFormatter,
        distanceFormatter: DistanceFormatter,
        activeBookingHost: ActiveBookingHost,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        configurationRepository: ConfigurationRepository,
    ): OfferPaymentViewModel {
        val activity = contextProvider.currentActivity()
        // The shared view model lives in the activity's view model store.
        val viewModelStore = activity?.viewModelStore
        // Resolved at once through value on the next line, so the offer provider wraps an existing
        // instance.
        val offerViewModel = lazy(OfferPaymentViewModelInitializer(viewModelStore, viewModelFactory))
        val offerProvider = OfferPaymentOfferProvider(offerViewModel.value)
        val bookingProvider = OfferPaymentBookingProvider(activeBookingHost)
        // configurationRepository, the last parameter here, is passed before the two providers,
        // and the offer provider precedes the booking provider.
        return OfferPaymentViewModel(
            application,
            dispatcherProvider,
            promotionsRepository,
            offerRepository,
            pricingRepository,
            corporateAccountRepository,
            vehicleRepository,
            tipRepository,
            currencyFormatter,
            priceFormatter,
            distanceFormatter,
            configurationRepository,
            offerProvider,
            bookingProvider,
        )
    }

    /**
     * The profile data and the logout action both come from profileHost, each in its own wrapper,
     * and they are the last two constructor arguments.
     */
    @JvmStatic
    fun createAccountSettingsViewModel(
        module: CoroutineScopes,
        application: Application,
        accountRepository: AccountRepository,
        notificationRepository: NotificationRepository,
        userRepository: UserRepository,
        dispatchers: Dispatchers,
        profileHost: ProfileHost,
    ): AccountSettingsViewModel {
        return AccountSettingsViewModel(
            application,
            accountRepository,
            notificationRepository,
            userRepository,
            dispatchers,
            AccountSettingsProfileProvider(profileHost),
            AccountSettingsLogoutAction(profileHost),
        )
    }

    /**
     * The event provider wraps the activity-scoped view model resolved first; tripHost feeds only
     * the trip provider, which is the final argument.
     */
    @JvmStatic
    fun createCardPaymentViewModel(
        module: ScreenModule,
        application: Application,
        tripRepository: TripRepository,
        geoDistance: GeoDistance,
        settings: Settings,
        clock: Clock,
        analytics: Analytics,
        dispatchers: Dispatchers,
        cardPaymentRepository: CardPaymentRepository,
        viewModelFactory: ViewModelFactory,
        contextProvider: ContextProvider,
        tripHost: TripHost,
    ): CardPaymentViewModelImpl {
        val activity = contextProvider.currentActivity()
        // The shared view model lives in the activity's view model store.
        val viewModelStore = activity?.viewModelStore
        val cardPaymentEventViewModel = lazy(CardPaymentEventViewModelInitializer(viewModelStore, viewModelFactory))
        // The constructor order differs from the parameter list: dispatchers and
        // cardPaymentRepository come right after application, and clock comes just before the two
        // providers.
        return CardPaymentViewModelImpl(
            application,
            dispatchers,
            cardPaymentRepository,
            settings,
            geoDistance,
            analytics,
            tripRepository,
            clock,
            CardPaymentEventProvider(cardPaymentEventViewModel.value),
            CardPaymentTripProvider(tripHost),
        )
    }

    /**
     * The smallest factory: the view model gets only the application and a booking provider over
     * activeBookingHost.
     */
    @JvmStatic
    fun createSettingsAlternateViewModel(
        module: ActivityScope,
        application: Application,
        activeBookingHost: ActiveBookingHost,
    ): SettingsAlternateViewModel {
        return SettingsAlternateViewModel(
            application,
            SettingsAlternateBookingProvider(activeBookingHost),
        )
    }

    /**
     * Same construction as createAddressSearchPrebookingViewModel, but the booking, pickup and
     * dropoff providers wrap activeBookingHost. In this parameter list contextProvider comes
     * before viewModelFactory, the reverse of the other factories, which matters to positional
     * callers.
     */
    @JvmStatic
    fun createSearchAddressViewModel(
        module: ActivityScope,
        application: Application,
        placesRepository: PlacesRepository,
        addressSearch: AddressSearch,
        locationRepository: LocationRepository,
        dispatchers: Dispatchers,
        activeBookingHost: ActiveBookingHost,
        contextProvider: ContextProvider,
        viewModelFactory: ViewModelFactory,
    ): SearchAddressViewModel {
        val activity = contextProvider.currentActivity()
        // The shared view model lives in the activity's view model store.
        val viewModelStore = activity?.viewModelStore
        // This local holds the value from SearchAddressEventViewModelInitializer and is read
        // through value two lines below, during this call.
        val prebookingEventViewModel = lazy(SearchAddressEventViewModelInitializer(viewModelStore, viewModelFactory))
        val bookingProvider = SearchAddressBookingProvider(activeBookingHost)
        val eventProvider = SearchAddressEventProvider(prebookingEventViewModel.value)
        val pickupProvider = SearchAddressPickupProvider(activeBookingHost)
        val dropoffProvider = SearchAddressDropoffProvider(activeBookingHost)
        return SearchAddressViewModel(
            application,
            placesRepository,
            addressSearch,
            bookingProvider,
            pickupProvider,
            dropoffProvider,
            dispatchers,
            locationRepository,
            eventProvider,
        )
    }

    /**
     * Only tipHost is wrapped. Every other dependency goes to the constructor exactly as received,
     * in parameter order, with the host provider appended last.
     */
    @JvmStatic
    fun createTipMenuViewModel(
        module: CoroutineScopes,
        application: Application,
        tipSource: TipSource,
        tipConfig: TipConfig,
        tipRules: TipRules,
        ratingPrompt: RatingPrompt,
        componentHolder: ga.d_2,
        receiptRepository: ReceiptRepository,
        dispatchers: Dispatchers,
        tipHost: TipHost,
        configurationRepository: ConfigurationRepository,
    ): TipMenuViewModel {
        val tipMenuHostProvider = TipMenuHostProvider(tipHost)
        return TipMenuViewModel(
            application,
            tipSource,
            tipConfig,
            tipRules,
            ratingPrompt,
            componentHolder,
            receiptRepository,
            dispatchers,
            configurationRepository,
            tipMenuHostProvider,
        )
    }

    /**
     * The loader, editor and remover all wrap favouritesUseCase. favouritesStore and
     * favouritesRepository go in unwrapped, and the repository is the constructor's final
     * argument.
     */
    @JvmStatic
    fun createFavouritesListViewModel(
        module: CoroutineScopes,
        application: Application,
        favouritesStore: FavouritesStore,
        favouritesUseCase: FavouritesUseCase,
        favouritesRepository: FavouritesRepository,
        dispatchers: Dispatchers,
    ): FavouritesListViewModel {
        return FavouritesListViewModel(
            application,
            favouritesStore,
            FavouritesListLoader(favouritesUseCase),
            FavouritesListEditor(favouritesUseCase),
            FavouritesListRemover(favouritesUseCase),
            dispatchers,
            favouritesRepository,
        )
    }

    /**
     * Follows createPaymentViewModel without userPreferences: the card list and card selection
     * providers are built inline from the same cardHost, ahead of paymentRepository.
     */
    @JvmStatic
    fun createSettingsViewModel(
        module: PricingRowBuilder,
        application: Application,
        cardHost: CardHost,
        paymentRepository: PaymentRepository,
        dispatchers: Dispatchers,
        walletRepository: WalletRepository,
    ): SettingsViewModel {
        return SettingsViewModel(
            application,
            SettingsCardsProvider(cardHost),
            SettingsCardSelectionProvider(cardHost),
            paymentRepository,
            dispatchers,
            walletRepository,
        )
    }
}
