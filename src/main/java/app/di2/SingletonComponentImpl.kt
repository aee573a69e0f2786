/*
 * Wires the app's long-lived objects and factories together. Every NetworkClient here is built on
 * one shared Retrofit.Builder, whose OkHttp client carries a SessionInterceptor that can send the
 * user to login. Every navigator and context-bound helper reads one shared ContextProvider.
 * Providers create their objects lazily, so a field may refer to fields declared below it, as long
 * as nothing calls get() while the constructor is still running. Several look-alike objects are
 * separate instances: three BookingRepositoryImpl over the same client and current booking, and
 * two CurrentBookingUseCase over different CurrentBookingRepository objects.
 */
package app.di2

import accountapi.AccountApi
import accountapi.AccountService
import accountsync.AccountSyncUseCase
import android.os.Handler
import android.os.Looper
import app.links.PrivacyPolicyUrlProvider
import app.links.TermsUrlProvider
import settings.AppSettings
import settings.AppSettingsImpl
import user.UserApi
import tipsettings.TipSettingsApi
import tipsettings.TipSettingsRepository
import og.CouponApi
import og.CouponRepositoryImpl
import livelocation.LiveLocationStore
import livelocation.LiveLocationStoreImpl
import configuration.ConfigurationApi
import loginnavigation.LoginNavigator
import loginrouting.LoginRedirectHandler
import network.SessionInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import analytics.AnalyticsDataSource
import analytics.AnalyticsEventsUseCase
import analytics.AnalyticsScreenTracker
import analytics.AnalyticsTracker
import app.bronze.BronzeModule
import app.cobalt.CobaltModule
import app.copper.CopperModule
import app.di.AlderModule
import app.di.BeechModule
import app.di.CherryModule
import app.di.DogwoodModule
import app.di.ElmModule
import app.di.FirModule
import app.di.GinkgoModule
import app.di.HemlockModule
import app.di.HickoryModule
import app.di.LaurelModule
import app.di.LindenModule
import app.di.MagnoliaModule
import app.di.MulberryModule
import app.di.OakModule
import app.di.OliveModule
import app.di.PoplarModule
import app.di.RowanModule
import app.di.SycamoreModule
import app.di.WalnutModule
import app.iron.IronModule
import app.nickel.NickelModule
import app.prebooking.PrebookingModule
import app.silver.SilverModule
import app.tin.TinModule
import app.zinc.ZincModule
import account.AccountDeletionUseCase
import account.AccountDetailsUseCase
import account.AccountEmailUseCase
import account.AccountPhoneUseCase
import account.AccountUpdateUseCase
import account.AccountValidationUseCase
import android.app.Application
import appinfo.ApplicationInfoRepository
import appversion.AppVersionUseCase
import auth.AuthRepository
import auth.SessionRepository
import booking.BookingRepository
import booking.BookingRepositoryImpl
import mapapi.MapApi
import bookingapi.BookingApi
import bookingcache.BookingCache
import bookingcache.BookingCacheUseCase
import bookingdetails.BookingDetailsRepository
import bookingdraft.BookingDraftUseCase
import bookinghistory.BookingHistoryRepository
import bookingobserver.BookingObserver
import bookingsinprogress.FetchBookingsInProgressUseCase
import cache.AppCacheFactory
import app.places.api.PlacesApiClient
import com.zoomtaxis.passengerapp.R
import configuration.ConfigurationRepository
import configuration.ConfigurationRepositoryImpl
import currency.CurrencyFormatter
import currentaccount.CurrentAccountRepository
import currentbooking.CurrentBookingRepository
import currentbooking.CurrentBookingUseCase
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import data.ConsumerSdkDataSourceImpl
import dm.ErrorMapper
import dm.ErrorMapperImpl
import drivers.DriverService
import eta.CurrentEtaRepository
import eta.EtaUseCase
import fare.CurrentFareRepository
import farequote.FareQuoteCalculator
import favouritesdata.FavouritesRepository
import favouritesdata.FavouritesRepositoryImpl
import favouritesapi.FavouritesApi
import addressapi.AddressApi
import addressdata.AddressRepositoryImpl
import address.suggestion.AddressAutoCompleteHelperImpl
import zh.BookingOptionsRepositoryImpl
import fi.FareEstimateRepositoryImpl
import flight.FlightRepositoryImpl
import flightapi.FlightApi
import favouritesnavigation.AddFavouriteNavigator
import favouritesnavigation.ManageFavouritesNavigator
import flags.CurrentFlagRepository
import fleets.CurrentFleetsRepository
import fleets.FleetBookingUseCase
import fleets.FleetRepository
import fleets.FleetService
import fleets.FleetUseCase
import flightinfo.FlightInfoUseCase
import javax.inject.Provider
import legal.LegalLinksUseCase
import location.LocationPermissionChecker
import location.LocationProvider
import location.LocationServicesChecker
import location.LocationUseCase
import menuitems.MenuItemsUseCase
import modules.FareRounding
import navigation.BookingNavigator
import navigation.DeliveryNavigator
import navigation.EntryNavigator
import navigation.HomeNavigator
import navigation.LiveLocationNavigator
import navigation.MapNavigator
import navigation.MenuNavigator
import navigation.TripNavigator
import network.NetworkClient
import okhttp3.OkHttpClient
import onboardingnavigation.OnboardingNavigator
import app.messaging.PushTokenRepository
import paymentapi.PaymentMethodsApi
import paymentmethods.PaymentMethodsUseCase
import payments.PaymentPreferences
import paymentsnavigation.PaymentMethodsNavigator
import pickuptime.PickupTimeRepository
import prebooking.PrebookingUseCase
import prebookingauth.PrebookingPaymentAuthorizationUseCase
import preferences.PreferencesRepository
import profilenavigation.ProfileNavigator
import promocode.PromoCodeUseCase
import promotions.PromotionsService
import provider.ContextProvider
import quoteapi.QuoteApi
import quoteapi.QuoteRemoteDataSource
import quoterepository.QuoteRepositoryImpl
import repository.consumersdk.ConsumerSdkRepository
import repository.consumersdk.ConsumerSdkRepositoryImpl
import retrofit2.Retrofit
import ridestate.ActiveRideStateUseCase
import ridestate.RideStateUseCase
import servicearea.ServiceAreaRepository
import sharetrip.ShareTripUseCase
import support.SupportContactUseCase
import support.SupportTopicsUseCase
import surcharge.SurchargeRepository
import tipsnavigation.TipsNavigator
import tripapi.TripApi
import triplocation.TripLocationService
import user.UserRepository
import user.UserRepositoryImpl
import usersettings.UserSettingsRepository
import vehicleselection.VehicleSelectionUseCase
import vehicletypes.VehicleTypesRepository
import menuitems.MenuItemsRepository

/**
 * The application's component: it holds what lives as long as the app (the Provider fields,
 * each built once through DoubleCheck) and builds the rest anew on every call. The module
 * instances come in the order PassengerAppHiltBase passes them; the factories in this file only
 * read applicationContextModule, bookingModule (the first CherryModule) and navigationModule (the
 * DogwoodModule).
 */
class SingletonComponentImpl(
    cobaltModule: CobaltModule, copperModule: CopperModule, alderModule: AlderModule,
    silverModule: SilverModule, beechModule: BeechModule, nickelModule: NickelModule,
    @JvmField val applicationContextModule: ApplicationContextModule,
    emptyModule: app.di.EmptyModule, @JvmField val bookingModule: CherryModule,
    @JvmField val navigationModule: DogwoodModule, elmModule: ElmModule, firModule: FirModule,
    ginkgoModule: GinkgoModule, zincModule: ZincModule, tinModule: TinModule,
    hemlockModule: HemlockModule, hickoryModule: HickoryModule, laurelModule: LaurelModule,
    lindenModule: LindenModule, ironModule: IronModule, bronzeModule: BronzeModule,
    magnoliaModule: MagnoliaModule, secondNickelModule: NickelModule, mulberryModule: MulberryModule,
    secondZincModule: ZincModule, oakModule: OakModule, oliveModule: OliveModule,
    secondCobaltModule: CobaltModule, thirdCobaltModule: CobaltModule, poplarModule: PoplarModule,
    rowanModule: RowanModule, secondTinModule: TinModule, prebookingModule: PrebookingModule,
    sycamoreModule: SycamoreModule, walnutModule: WalnutModule, secondIronModule: IronModule,
) : SingletonComponentBase() {

    /**
     * A getter, not a stored field: each read asks ApplicationContextModule's factory again for
     * the Application that the module holds.
     */
    private val application: Application
        get() = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)

    /**
     * Wraps the factory in Dagger's DoubleCheck. The first get() runs create, and every later
     * get() returns that same object, even across threads. Nothing is built until the first get().
     */
    private fun <T> single(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })

    /**
     * The one ContextProvider. Every navigator, the dialer in the ride view models and the
     * application's contextProvider field all get this instance.
     */
    @JvmField val contextProviderProvider: Provider<ContextProvider> = single { ContextProvider(application) }
    @JvmField val configurationRepositoryProvider: Provider<ConfigurationRepository> =
        single {
            // The configuration client is built here, inside the provider, and is not kept
            // anywhere else. The booking client passed with it is the shared singleton one.
            ConfigurationRepositoryImpl(NetworkClient(ConfigurationApi::class.java, retrofitBuilderProvider.get()),
                bookingNetworkClientProvider.get())
        }
    /**
     * The same Provider object under a second name, so both names yield one repository.
     */
    @JvmField val providesConfigurationProvider: Provider<ConfigurationRepository> = configurationRepositoryProvider
    @JvmField val retrofitBuilderProvider: Provider<Retrofit.Builder> = single {
        // The base URL comes from the api_base_url string resource, requests go through
        // retrofitHttpClient() and its session interceptor, and bodies are converted with Gson.
        // Every NetworkClient in this file is handed this same builder instance.
        Retrofit.Builder().baseUrl(application.getString(R.string.api_base_url)).client(retrofitHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
    }
    /**
     * The shared booking client. The configuration repository, both prebooking drafts, the booking
     * repositories, the booking history and the ride view models all reuse it.
     */
    @JvmField val bookingNetworkClientProvider: Provider<NetworkClient<BookingApi>> =
        single { NetworkClient(BookingApi::class.java, retrofitBuilderProvider.get()) }
    @JvmField val tripNetworkClientProvider: Provider<NetworkClient<TripApi>> =
        single { NetworkClient(TripApi::class.java, retrofitBuilderProvider.get()) }
    /**
     * The shared quote client, read by fareEstimateRepository() and quoteRepository().
     */
    @JvmField val quoteNetworkClientProvider: Provider<NetworkClient<QuoteApi>> =
        single { NetworkClient(QuoteApi::class.java, retrofitBuilderProvider.get()) }
    /**
     * One data source, wrapped by the single cached AnalyticsTracker.
     */
    @JvmField val analyticsDataSourceProvider: Provider<AnalyticsDataSource> = single { AnalyticsDataSource() }
    @JvmField val applicationInfoRepositoryProvider: Provider<ApplicationInfoRepository> =
        single { ApplicationInfoRepository(application) }
    @JvmField val authRepositoryProvider: Provider<AuthRepository> = single { AuthRepository(application) }
    /**
     * The one current-account holder, which the entry navigator and its account sync share.
     */
    @JvmField val currentAccountRepositoryProvider: Provider<CurrentAccountRepository> =
        single { CurrentAccountRepository() }
    /**
     * The shared current booking. The booking repositories, currentBookingUseCase,
     * bookingOptionsRepository and the booking prebooking draft all receive this instance;
     * activeBookingUseCase does not.
     */
    @JvmField val currentBookingRepositoryProvider: Provider<CurrentBookingRepository> =
        single { CurrentBookingRepository() }
    @JvmField val pairingSessionProvider: Provider<pairingdata.PairingSession> = single { pairingdata.PairingSession() }
    /** The prebooking the history's edit screens change, until it is saved. */
    @JvmField val prebookingDraftProvider: Provider<app.prebooking.PrebookingDraft> =
        single { app.prebooking.PrebookingDraft(bookingNetworkClientProvider.get(), fareEstimateRepository()) }
    /** The booking being made, as the prebooking's time, confirmation and its edits change it. */
    @JvmField val bookingPrebookingDraftProvider: Provider<app.prebooking.PrebookingDraft> = single {
        // Unlike prebookingDraftProvider, this draft is also given the shared current booking
        // repository. The two providers hold two separate PrebookingDraft objects.
        app.prebooking.PrebookingDraft(bookingNetworkClientProvider.get(), fareEstimateRepository(), currentBookingRepositoryProvider.get())
    }
    @JvmField val currentEtaRepositoryProvider: Provider<CurrentEtaRepository> = single { CurrentEtaRepository() }
    @JvmField val currentFareRepositoryProvider: Provider<CurrentFareRepository> = single { CurrentFareRepository() }
    @JvmField val currentFlagRepositoryProvider: Provider<CurrentFlagRepository> = single { CurrentFlagRepository() }
    @JvmField val currentFleetsRepositoryProvider: Provider<CurrentFleetsRepository> =
        single { CurrentFleetsRepository() }
    /**
     * A third BookingRepositoryImpl with the same arguments as bookingRepository and
     * activeBookingRepository. The three are separate objects over one booking client and one
     * current booking repository. The ride view models and BookingCacheUseCase read this one.
     */
    @JvmField val rideBookingRepositoryProvider: Provider<BookingRepository> =
        single { BookingRepositoryImpl(bookingNetworkClientProvider.get(), currentBookingRepositoryProvider.get()) }
    /**
     * The shared map client, read by createEtaUseCase.
     */
    @JvmField val mapNetworkClientProvider: Provider<NetworkClient<MapApi>> =
        single { NetworkClient(MapApi::class.java, retrofitBuilderProvider.get()) }
    @JvmField val preferencesRepositoryProvider: Provider<PreferencesRepository> =
        single { PreferencesRepository(application) }
    /**
     * Built over bookingRepository(), not over rideBookingRepositoryProvider.
     */
    @JvmField val fetchBookingsInProgressUseCaseProvider: Provider<FetchBookingsInProgressUseCase> =
        single { FetchBookingsInProgressUseCase(bookingRepository()) }
    @JvmField val prebookingPaymentAuthorizationUseCaseProvider: Provider<PrebookingPaymentAuthorizationUseCase> =
        single { PrebookingPaymentAuthorizationUseCase(bookingRepository()) }
    /**
     * Builds its own RideApi client inside the provider. It is a different NetworkClient from the
     * one RideViewModels keeps.
     */
    @JvmField val consumerSdkRepositoryProvider: Provider<ConsumerSdkRepository> =
        single { ConsumerSdkRepositoryImpl(ConsumerSdkDataSourceImpl(NetworkClient(bookingapi.RideApi::class.java, retrofitBuilderProvider.get()))) }

    /**
     * Built lazily on the first retrofitHttpClient() call, which the Retrofit builder's provider
     * makes. The session interceptor receives the shared session repository.
     */
    private val httpClient = single {
        // The lambda is handed to SessionInterceptor to run. Unlike endSession, it does not clear
        // the session repository itself.
        OkHttpClient.Builder().addInterceptor(SessionInterceptor(sessionRepository()) {
            // Posts to the main looper, so the navigation runs on the main thread whatever thread
            // the interceptor calls back on.
            Handler(Looper.getMainLooper()).post {
                // A new LoginNavigator and EntryNavigator are built on each call, the same
                // construction as in loginNavigator() and endSession().
                LoginNavigator(contextProviderProvider.get(), LoginRedirectHandler(entryNavigator())).goToLogin(true, null)
            }
        }).build()
    }
    /**
     * The booking repository behind bookingObserver, the in-progress and prebooking-authorization
     * providers, and the booking use cases in the companion.
     */
    private val bookingRepository = single<BookingRepository> {
        BookingRepositoryImpl(bookingNetworkClientProvider.get(), currentBookingRepositoryProvider.get())
    }
    /**
     * Same construction as bookingRepository but a separate instance; activeBookingRepository()
     * returns it.
     */
    private val activeBookingRepository = single<BookingRepository> {
        BookingRepositoryImpl(bookingNetworkClientProvider.get(), currentBookingRepositoryProvider.get())
    }
    private val currentBookingUseCase = single { CurrentBookingUseCase(currentBookingRepositoryProvider.get()) }
    /**
     * Wraps a fresh CurrentBookingRepository rather than the shared one. As a result,
     * createActiveRideStateUseCase and createRideStateUseCase read different current-booking
     * objects.
     */
    private val activeBookingUseCase = single { CurrentBookingUseCase(CurrentBookingRepository()) }
    /**
     * The user client is made inside the provider. All six account use cases in the companion
     * share this one repository.
     */
    private val userRepository = single<UserRepository> {
        UserRepositoryImpl(NetworkClient(UserApi::class.java, retrofitBuilderProvider.get()))
    }
    /**
     * The one AnalyticsTracker. analyticsTracker(), the ride view models and the companion's
     * screen and events use cases all use it.
     */
    private val analyticsTracker = single { AnalyticsTracker(analyticsDataSourceProvider.get()) }
    /**
     * One session repository for the interceptor, endSession, the entry and onboarding navigators
     * and the push token repository.
     */
    private val sessionRepository = single { SessionRepository(application) }
    /**
     * One cache for every BookingCacheUseCase the companion creates.
     */
    private val bookingCache = single { BookingCache() }
    private val paymentPreferences = single { PaymentPreferences(application) }
    private val userSettingsRepository = single { UserSettingsRepository(application) }

    /**
     * The accessors down to userSettingsRepository() return their provider's one cached object.
     */
    fun retrofitHttpClient(): OkHttpClient = httpClient.get()
    fun bookingRepository(): BookingRepository = bookingRepository.get()
    fun activeBookingRepository(): BookingRepository = activeBookingRepository.get()
    fun currentBookingUseCase(): CurrentBookingUseCase = currentBookingUseCase.get()
    fun activeBookingUseCase(): CurrentBookingUseCase = activeBookingUseCase.get()
    fun userRepository(): UserRepository = userRepository.get()
    fun analyticsTracker(): AnalyticsTracker = analyticsTracker.get()
    fun sessionRepository(): SessionRepository = sessionRepository.get()
    fun bookingCache(): BookingCache = bookingCache.get()
    fun paymentPreferences(): PaymentPreferences = paymentPreferences.get()
    fun userSettingsRepository(): UserSettingsRepository = userSettingsRepository.get()
    /**
     * From here on, each call builds a new object. appSettings() and liveLocationStore() hand out
     * a fresh instance every time, so callers never share one.
     */
    fun appSettings(): AppSettings = AppSettingsImpl(application)
    fun liveLocationStore(): LiveLocationStore = LiveLocationStoreImpl(application)
    /** Ends the session on the device and opens the login over a cleared back stack. */
    fun endSession() {
        // Clearing comes first, so the login opens only after the session repository has been
        // cleared.
        sessionRepository().clear()
        LoginNavigator(contextProviderProvider.get(), LoginRedirectHandler(entryNavigator())).goToLogin(true, null)
    }
    /**
     * Each of these repository and service factories wraps a new NetworkClient around the shared
     * Retrofit builder on every call. The repository objects are not cached.
     */
    fun tipSettingsRepository(): TipSettingsRepository =
        TipSettingsRepository(NetworkClient(TipSettingsApi::class.java, retrofitBuilderProvider.get()))
    fun couponRepository(): CouponRepositoryImpl =
        CouponRepositoryImpl(NetworkClient(CouponApi::class.java, retrofitBuilderProvider.get()))
    fun accountService(): AccountService = AccountService(NetworkClient(AccountApi::class.java, retrofitBuilderProvider.get()))
    fun bookingObserver(): BookingObserver = BookingObserver(bookingRepository())
    fun bookingDetailsRepository(): BookingDetailsRepository = BookingDetailsRepository()
    /**
     * Unlike the factories around it, the history reuses the shared booking client instead of
     * making its own.
     */
    fun bookingHistoryRepository(): BookingHistoryRepository =
        BookingHistoryRepository(bookingNetworkClientProvider.get())
    fun pickupTimeRepository(): PickupTimeRepository = PickupTimeRepository()
    fun driverService(): DriverService = DriverService()
    fun fleetService(): FleetService = FleetService()
    fun fleetRepository(): FleetRepository = FleetRepository(fleetService())
    fun favouritesRepository(): FavouritesRepository =
        FavouritesRepositoryImpl(NetworkClient(FavouritesApi::class.java, retrofitBuilderProvider.get()))
    fun addressRepository(): AddressRepositoryImpl =
        AddressRepositoryImpl(NetworkClient(AddressApi::class.java, retrofitBuilderProvider.get()))
    /**
     * Builds a new address repository and a new favourites repository on each call.
     */
    fun addressAutoCompleteHelper(): AddressAutoCompleteHelperImpl =
        AddressAutoCompleteHelperImpl(addressRepository(), favouritesRepository())
    fun bookingOptionsRepository(): BookingOptionsRepositoryImpl =
        BookingOptionsRepositoryImpl(currentBookingRepositoryProvider.get(), currentBookingUseCase())
    fun fareEstimateRepository(): FareEstimateRepositoryImpl = FareEstimateRepositoryImpl(quoteNetworkClientProvider.get())
    fun flightRepository(): FlightRepositoryImpl =
        FlightRepositoryImpl(NetworkClient(FlightApi::class.java, retrofitBuilderProvider.get()))
    fun promoCodeUseCase(): PromoCodeUseCase = PromoCodeUseCase()
    /**
     * paymentMethodsUseCase and paymentMethodsRepository each make their own PaymentMethodsApi
     * client, so the two never share one.
     */
    fun paymentMethodsUseCase(): PaymentMethodsUseCase =
        PaymentMethodsUseCase(NetworkClient(PaymentMethodsApi::class.java, retrofitBuilderProvider.get()))
    fun paymentMethodsRepository(): app.payments.PaymentMethodsRepositoryImpl = app.payments.PaymentMethodsRepositoryImpl(
        NetworkClient(PaymentMethodsApi::class.java, retrofitBuilderProvider.get()))
    /** The passenger's payment methods to choose one from, [selected] marked; "Add card" opens the add-card flow. */
    fun paymentMethodSelector(selected: payment.BookingPaymentMethod?, onClose: () -> Unit, onSelect: suspend (payment.BookingPaymentMethod) -> Unit) =
        app.payment.ui.PaymentMethodListViewModel(application, paymentMethodsRepository(), configurationRepositoryProvider.get(),
            { paymentsnavigation.AddCardNavigator(contextProviderProvider.get()).start(null) }, {}, onClose, selected, onSelect)
    /**
     * Takes the shared session repository and a new AccountService.
     */
    fun pushTokenRepository(): PushTokenRepository = PushTokenRepository(application, sessionRepository(), accountService())
    fun loginNavigator(): LoginNavigator = LoginNavigator(contextProviderProvider.get(), LoginRedirectHandler(entryNavigator()))
    fun promotionsService(): PromotionsService = PromotionsService()
    fun quoteRepository(): QuoteRepositoryImpl =
        QuoteRepositoryImpl(QuoteRemoteDataSource(quoteNetworkClientProvider.get()))
    fun surchargeRepository(): SurchargeRepository = SurchargeRepository()
    fun serviceAreaRepository(): ServiceAreaRepository = ServiceAreaRepository()
    fun tripLocationService(): TripLocationService = TripLocationService()
    fun vehicleTypesRepository(): VehicleTypesRepository = VehicleTypesRepository()
    /**
     * Uses the default FareRounding and a CurrencyFormatter over the shared ContextProvider's
     * context. The quote and surcharge repositories are new on each call.
     */
    fun fareQuoteUseCase(): FareQuoteCalculator = FareQuoteCalculator(quoteRepository(), surchargeRepository(),
        FareRounding.DEFAULT, CurrencyFormatter(contextProviderProvider.get().context()))
    /**
     * Built fresh on every call, including each session-expiry callback and each loginNavigator().
     * Its AccountSyncUseCase gets a new AccountService.
     */
    fun entryNavigator(): EntryNavigator = EntryNavigator(contextProviderProvider.get(), sessionRepository(),
        AccountSyncUseCase(accountService(), currentAccountRepositoryProvider.get()), currentAccountRepositoryProvider.get())
    /**
     * Each navigator below is new per call, over the one ContextProvider.
     */
    fun homeNavigator(): HomeNavigator = HomeNavigator(contextProviderProvider.get())
    fun deliveryNavigator(): DeliveryNavigator = DeliveryNavigator(contextProviderProvider.get())
    fun mapNavigator(): MapNavigator = MapNavigator(contextProviderProvider.get())
    fun menuNavigator(): MenuNavigator = MenuNavigator(contextProviderProvider.get())
    fun liveLocationNavigator(): LiveLocationNavigator = LiveLocationNavigator(contextProviderProvider.get())
    /**
     * The places client and the cache factory are built on each call from the Application.
     */
    fun createPlacesClient(): PlacesApiClient = PlacesApiClient(application)
    fun createCacheFactory(): AppCacheFactory = AppCacheFactory(application)

    /**
     * Reads sentry_dsn and sentry_environment from string resources to build the crash-reporting
     * config. Of the six fields, only contextProvider is taken from a provider.
     */
    override fun injectApplication(application: com.belronex.passengerapp.PassengerAppApplication) {
        // The app's six @Inject fields, each its own instance.
        application.initializeCrashReportingUseCase = initialization.InitializeCrashReportingUseCase(
            application, app.di.SentryConfigProvider(com.belronex.core.data.model.sentry.SentryConfig(
                application.getString(R.string.sentry_dsn), application.getString(R.string.sentry_environment))))
        application.initializeMapUseCase = initialization.InitializeMapUseCase(application)
        application.initializeFirebaseClientConfigUseCase =
            initialization.InitializeFirebaseClientConfigUseCase(application)
        application.contextProvider = contextProviderProvider.get()
        application.initializeNotificationsUseCase = notifications.InitializeNotificationsUseCase(application)
        application.initializeDatadogUseCase = initialization.InitializeDatadogUseCase(application)
    }

    /**
     * An empty set supplies no value for this Hilt flag, so its default stays in place.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call returns a new builder that holds this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedCBuilder = ActivityRetainedCBuilder(this)

    /**
     * Each call returns a new ServiceCBuilder over this component; its build() gives a
     * MessagingServiceInjector.
     */
    override fun serviceComponentBuilder(): ServiceCBuilder = ServiceCBuilder(this)

    /**
     * These factories take the component as an argument. Most build a new use case or navigator on
     * each call, over the component's shared repositories.
     */
    companion object {
        // Gets the Application through the component's private getter.
        @JvmStatic fun createErrorMapper(sc: SingletonComponentImpl): ErrorMapper = ErrorMapperImpl(sc.application)
        @JvmStatic fun providesUserRepository(sc: SingletonComponentImpl): UserRepository = sc.userRepository()
        // Same result as createBookingCacheUseCase: a new BookingCacheUseCase over
        // rideBookingRepositoryProvider's repository and the one BookingCache.
        @JvmStatic fun bookingCacheUseCase(sc: SingletonComponentImpl): BookingCacheUseCase = createBookingCacheUseCase(sc)
        @JvmStatic fun createBookingCacheUseCase(sc: SingletonComponentImpl): BookingCacheUseCase =
            BookingCacheUseCase(sc.rideBookingRepositoryProvider.get(), sc.bookingCache())
        @JvmStatic fun createAnalyticsScreenTracker(sc: SingletonComponentImpl) = AnalyticsScreenTracker(sc.analyticsTracker())
        @JvmStatic fun createAnalyticsEventsUseCase(sc: SingletonComponentImpl) = AnalyticsEventsUseCase(sc.analyticsTracker())
        // Pairs the shared current ETA with the shared map client.
        @JvmStatic fun createEtaUseCase(sc: SingletonComponentImpl) =
            EtaUseCase(sc.currentEtaRepositoryProvider.get(), sc.mapNetworkClientProvider.get())
        @JvmStatic fun createFleetBookingUseCase(sc: SingletonComponentImpl) = FleetBookingUseCase(sc.bookingRepository(),
            sc.currentFleetsRepositoryProvider.get(), sc.fleetService())
        @JvmStatic fun createFleetUseCase(sc: SingletonComponentImpl) =
            FleetUseCase(sc.currentFleetsRepositoryProvider.get(), sc.fleetService())
        // This factory and the three after it all share the private bookingRepository.
        @JvmStatic fun createVehicleSelectionUseCase(sc: SingletonComponentImpl) = VehicleSelectionUseCase(sc.bookingRepository())
        @JvmStatic fun createBookingDraftUseCase(sc: SingletonComponentImpl) = BookingDraftUseCase(sc.bookingRepository())
        @JvmStatic fun createFlightInfoUseCase(sc: SingletonComponentImpl) = FlightInfoUseCase(sc.bookingRepository())
        @JvmStatic fun createPrebookingUseCase(sc: SingletonComponentImpl) = PrebookingUseCase(sc.bookingRepository())
        // Reads activeBookingUseCase, whose CurrentBookingRepository is not the shared one.
        @JvmStatic fun createActiveRideStateUseCase(sc: SingletonComponentImpl) = ActiveRideStateUseCase(sc.activeBookingUseCase())
        // Reads currentBookingUseCase, which is over the shared current booking.
        @JvmStatic fun createRideStateUseCase(sc: SingletonComponentImpl) = RideStateUseCase(sc.currentBookingUseCase())
        @JvmStatic fun createShareTripUseCase(sc: SingletonComponentImpl) =
            ShareTripUseCase(sc.bookingRepository(), sc.contextProviderProvider.get())
        @JvmStatic fun createSupportContactUseCase(sc: SingletonComponentImpl) =
            SupportContactUseCase(sc.configurationRepositoryProvider.get())
        @JvmStatic fun createSupportTopicsUseCase(sc: SingletonComponentImpl) =
            SupportTopicsUseCase(sc.configurationRepositoryProvider.get())
        @JvmStatic fun createLocationPermissionChecker(sc: SingletonComponentImpl) = LocationPermissionChecker(sc.application)
        @JvmStatic fun createLocationServicesChecker(sc: SingletonComponentImpl) = LocationServicesChecker(sc.application)
        @JvmStatic fun createLocationProvider(sc: SingletonComponentImpl) = LocationProvider(sc.application)
        // Builds its own LocationProvider and LocationPermissionChecker instead of taking existing
        // ones.
        @JvmStatic fun createLocationUseCase(sc: SingletonComponentImpl) =
            LocationUseCase(createLocationProvider(sc), createLocationPermissionChecker(sc))
        @JvmStatic fun createAccountDetailsUseCase(sc: SingletonComponentImpl) = AccountDetailsUseCase(sc.userRepository())
        @JvmStatic fun createAccountUpdateUseCase(sc: SingletonComponentImpl) = AccountUpdateUseCase(sc.userRepository())
        @JvmStatic fun createAccountPhoneUseCase(sc: SingletonComponentImpl) = AccountPhoneUseCase(sc.userRepository())
        @JvmStatic fun createAccountEmailUseCase(sc: SingletonComponentImpl) = AccountEmailUseCase(sc.userRepository())
        @JvmStatic fun createAccountValidationUseCase(sc: SingletonComponentImpl) = AccountValidationUseCase(sc.userRepository())
        @JvmStatic fun createAccountDeletionUseCase(sc: SingletonComponentImpl) = AccountDeletionUseCase(sc.userRepository())
        @JvmStatic fun createAppVersionUseCase(sc: SingletonComponentImpl) = AppVersionUseCase(sc.applicationInfoRepositoryProvider.get(),
            sc.configurationRepositoryProvider.get())
        // appSettings() is called twice, so the terms and privacy URL providers each get their own
        // AppSettingsImpl.
        @JvmStatic fun createLegalLinksUseCase(sc: SingletonComponentImpl) = LegalLinksUseCase(sc.configurationRepositoryProvider.get(),
            TermsUrlProvider(sc.application, sc.appSettings()), PrivacyPolicyUrlProvider(sc.application, sc.appSettings()))
        // A new MenuItemsRepository and a new AccountService on each call.
        @JvmStatic fun createMenuItemsUseCase(sc: SingletonComponentImpl) = MenuItemsUseCase(MenuItemsRepository(sc.application, sc.accountService()))
        @JvmStatic fun createBookingNavigator(sc: SingletonComponentImpl) = BookingNavigator(sc.contextProviderProvider.get())
        @JvmStatic fun createTripNavigator(sc: SingletonComponentImpl) = TripNavigator(sc.contextProviderProvider.get())
        @JvmStatic fun createPaymentMethodsNavigator(sc: SingletonComponentImpl) = PaymentMethodsNavigator(sc.contextProviderProvider.get())
        @JvmStatic fun createAddFavouriteNavigator(sc: SingletonComponentImpl) = AddFavouriteNavigator(sc.contextProviderProvider.get())
        @JvmStatic fun createManageFavouritesNavigator(sc: SingletonComponentImpl) =
            ManageFavouritesNavigator(sc.contextProviderProvider.get())
        // Gets the shared session repository and a new LoginNavigator, which is itself built with
        // a new EntryNavigator.
        @JvmStatic fun createOnboardingNavigator(sc: SingletonComponentImpl) =
            OnboardingNavigator(sc.contextProviderProvider.get(), sc.sessionRepository(), sc.loginNavigator())
        @JvmStatic fun createProfileNavigator(sc: SingletonComponentImpl) = ProfileNavigator(sc.contextProviderProvider.get())
        @JvmStatic fun createTipsNavigator(sc: SingletonComponentImpl) = TipsNavigator(sc.contextProviderProvider.get())
    }
}
