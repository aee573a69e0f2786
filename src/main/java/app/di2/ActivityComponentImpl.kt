/*
 * Builds the view models for the app's activities from the application-wide singleton component.
 * Thirty SwitchingProvider fields, ids 0 through 29, each hold this component and the singleton;
 * calling get on one runs the matching branch and constructs a new view model. Each activity
 * inject method wraps one provider in a ViewModelFactory and hands it, with the activity, to
 * BaseActivityInjector.injectViewModel. injectBookingActivity also assigns a menu view model and a
 * pickup view model straight onto the activity. Companion functions expose three providers and
 * build the booking-state and account use cases that several branches share.
 */
package app.di2

import com.belronex.passengerapp.presentation.base.BaseActivityInjector
import com.google.common.collect.ImmutableSet
import di.ViewModelFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.belronex.passengerapp.presentation.screens.coupon.presentation.ManageCouponsFlowActivity
import com.belronex.passengerapp.presentation.screens.favourites.presentation.AddFavouriteFlowActivity
import com.belronex.passengerapp.presentation.screens.favourites.presentation.ManageFavouritesFlowActivity
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.belronex.passengerapp.presentation.screens.login.LoginActivity
import com.belronex.passengerapp.presentation.screens.menu.about.presentation.AboutActivity
import com.belronex.passengerapp.presentation.screens.onboarding.OnboardingActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.AddCardFlowActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.EditCardFlowActivity
import com.belronex.passengerapp.presentation.screens.payments.presentation.ManagePaymentMethodsFlowActivity
import com.belronex.passengerapp.presentation.screens.profile.presentation.ProfileActivity
import com.belronex.passengerapp.presentation.screens.questions.presentation.QuestionsFlowActivity
import com.belronex.passengerapp.presentation.screens.settings.SettingsActivity
import com.belronex.passengerapp.presentation.screens.tips.presentation.TipsActivity
import aboutnavigation.AboutNavigator
import app.links.FaqUrlProvider
import about.AboutViewModel
import account.AccountUseCase
import accountapi.AccountApi
import accountapi.AccountRemoteDataSource
import accountdisplay.AccountNameFormatter
import accountrepository.AccountRepositoryImpl
import accountsync.AccountSyncUseCase
import analytics.AnalyticsInitializer
import appinfo.AppInfoProvider
import appversion.AppVersionProvider
import availability.BookingAvailabilityUseCase
import avatar.AvatarProvider
import booking.BookingViewModel
import bookingcache.BookingCacheUseCase
import bookingdefaults.BookingDefaultsUseCase
import bookingform.BookingFormViewModel
import bookinglist.BookingListNavigator
import bookingobserver.BookingObserver
import bookingreference.BookingReferenceUseCase
import bookingstate.BookingStateUseCase
import buildinfo.BuildInfo
import clock.ClockProvider
import consumersdk.ConsumerSdkUseCase
import coupons.CouponsNavigator
import couponsui.ManageCouponsViewModel
import currency.CurrencyFormatter
import currentbooking.CurrentBookingUseCase
import deliveryui.DeliveryViewModel
import deviceinfo.DeviceInfoProvider
import driverlocation.DriverLocationUseCase
import driverrating.DriverRatingUseCase
import eta.EtaUseCase
import etatracking.EtaTracker
import fare.FareBreakdownUseCase
import fare.FareEstimateUseCase
import fare.FareSummaryUseCase
import faredisplay.FareDisplayUseCase
import farequote.FareQuoteCalculator
import farerules.FareRule
import farerules.FareRulesValidator
import farerules.MinimumFareRule
import farerules.ServiceAreaFareRule
import farerules.SurchargeFareRule
import farerules.TimeFareRule
import favouriteactions.FavouriteActionsViewModel
import favourites.FavouritesUseCase
import favouritesui.AddFavouriteViewModel
import favouritesui.ManageFavouritesViewModel
import features.FeatureFlagsUseCase
import fleets.FleetAvailabilityUseCase
import fleets.FleetBookingUseCase
import fleetui.FleetViewModel
import flownavigation.SettingsNavigator
import historyui.HistoryViewModel
import launcherui.LauncherViewModel
import listutils.ReadOnlyList
import login.LoginUseCase
import loginnavigation.LoginNavigator
import loginrouting.LoginRedirectHandler
import loginui.LoginViewModel
import menu.MenuViewModel
import menuitems.MenuItemsProvider
import app.di.CoreProviders
import modules.FareRounding
import modules.LocationProviders
import modules.MapProviders
import modules.NotificationProviders
import modules.PrebookingProviders
import modules.ScreenProviders
import modules.ServiceAreaMatcher
import navigation.AboutBackNavigation
import navigation.AboutContactNavigation
import navigation.AboutLinkNavigation
import navigation.AboutNavigation
import navigation.AddCardNavigationAction
import navigation.AddFavouriteNavigationAction
import navigation.BookingNavigationAction
import navigation.BookingNavigationCallback
import navigation.CouponsNavigationAction
import navigation.EditCardNavigationAction
import booking.navigation.EmptyPlaceholder
import navigation.FleetNavigationAction
import booking.navigation.GoToAppSettingsAlt
import booking.navigation.GoToDateSelectionAlt
import booking.navigation.GoToEditCardPaymentValidationAlt
import booking.navigation.GoToEditFavourite
import navigation.GoToEditPrebookingCancellationReasons
import booking.navigation.GoToEditPrebookingDateSelection
import navigation.GoToEditPrebookingDestinationAddress
import navigation.GoToEditPrebookingFlightInfo
import navigation.GoToEditPrebookingPickupAddress
import navigation.GoToEditPrebookingVehicle
import navigation.GoToEditPrebookingViaAddress
import booking.navigation.GoToHistoryConfirmationCancellationReasons
import booking.navigation.GoToLocationSettingsAlt
import booking.navigation.GoToPaymentAuthorizationAlt
import booking.navigation.GoToPaymentSelector
import booking.navigation.GoToSetDate
import booking.navigation.GoToSetDeliveryAddress
import booking.navigation.GoToSetDestinationAddress
import booking.navigation.GoToSetFlightInfo
import booking.navigation.GoToSetPickupAddress
import booking.navigation.GoToSetPickupAddressAlt
import booking.navigation.GoToSetVehicle
import booking.navigation.GoToSetViaAddress
import navigation.LoginCompletionAction
import navigation.LoginNavigationAction
import navigation.LoginRedirectAction
import navigation.ManageFavouritesNavigationAction
import navigation.ManagePaymentsNavigationAction
import booking.navigation.OnBackFromEditPrebooking
import navigation.OnBackFromPrebookingEdit
import booking.navigation.OnDeliveryConfirmed
import booking.navigation.OnDeliveryOrderDismissed
import navigation.OnEditPrebookingUpdateSucceeded
import booking.navigation.OnFavouriteActionsDismissed
import booking.navigation.OnPreBookingUpdateSucceeded
import navigation.OnboardingNavigationAction
import navigation.ProfileNavigationAction
import navigation.QuestionsNavigationAction
import navigation.SettingsNavigationAction
import booking.navigation.StartBookingFlow
import booking.navigation.StartParcelFlow
import navigation.TipsNavigationAction
import network.NetworkClient
import notificationsettings.NotificationSettingsUseCase
import onboardingui.OnboardingViewModel
import paymentpreference.PaymentPreferenceUseCase
import paymentselection.PaymentSelectionUseCase
import paymentsnavigation.AddCardNavigator
import paymentsnavigation.EditCardNavigator
import paymentsui.AddCardViewModel
import paymentsui.EditCardViewModel
import paymentsui.ManagePaymentMethodsViewModel
import pickuptime.PickupTimeCalculator
import pickuptime.PickupTimeRules
import pickuptime.PickupTimeUseCase
import bookingform.EditPrebookingViewModel
import profileui.ProfileViewModel
import questionsnavigation.QuestionsNavigator
import questionsui.QuestionsViewModel
import receipts.ReceiptUseCase
import ridestatus.RideStatusUseCase
import elnovia.ElnoViaUseCase
import screens.ScreenModule
import settingsui.SettingsViewModel
import timerestrictions.TimeRestrictionUseCase
import tipsui.TipsViewModel
import triplocation.TripLocationUseCase
import user.UserLocaleProvider
import vehicleoptions.VehicleOptionsUseCase
import vehicletypes.VehicleTypesUseCase

/**
 * The singleton and the retained component must be the ones this activity scope belongs to. All
 * providers below build from `singletonComponent`, and getHandle hands both on.
 * screenModule goes to the module factories for ids 23, 24 and 28. emptyPlaceholder
 * goes to those for ids 21, 22, 25, 26, 27 and 29.
 */
public class ActivityComponentImpl(
    @JvmField public val singletonComponent: SingletonComponentImpl,
    @JvmField public val activityRetainedComponent: ActivityRetainedCImpl,
    @JvmField public val screenModule: ScreenModule,
    @JvmField public val emptyPlaceholder: EmptyPlaceholder,
) : AbstractAppComponent() {
    /**
     * Declared before every provider field because Kotlin runs property initializers top to
     * bottom. If it were moved below them, each SwitchingProvider would be built while this field
     * still holds null.
     */
    @JvmField
    public val self: ActivityComponentImpl = this

    /**
     * Id 0 builds a BookingViewModel. bookingProvider casts this field, and injectBookingActivity
     * is the only inject method here that reaches it. Every provider field is a var read at call
     * time, so assigning a new provider changes what later inject or companion calls use.
     */
    @JvmField
    public var bookingViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 0)

    /**
     * Id 1 builds a ManageCouponsViewModel; injectManageCouponsFlowActivity wraps this provider.
     */
    @JvmField
    public var couponsViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 1)

    /**
     * Id 2 builds an AddFavouriteViewModel for injectAddFavouriteFlowActivity.
     */
    @JvmField
    public var addFavouriteViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 2)

    /**
     * Id 3 builds a ManageFavouritesViewModel for injectManageFavouritesFlowActivity.
     */
    @JvmField
    public var manageFavouritesViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 3)

    /**
     * Id 4 builds a HistoryViewModel, used by injectHistoryActivity.
     */
    @JvmField
    public var historyViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 4)

    /**
     * Id 5 builds a LauncherViewModel, used by injectLauncherActivity.
     */
    @JvmField
    public var launcherViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 5)

    /**
     * Id 6 builds a LoginViewModel, used by injectLoginActivity.
     */
    @JvmField
    public var loginViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 6)

    /**
     * Id 7 builds an AboutViewModel, used by injectAboutActivity.
     */
    @JvmField
    public var aboutViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 7)

    /**
     * Id 8 builds an OnboardingViewModel, used by injectOnboardingActivity.
     */
    @JvmField
    public var onboardingViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 8)

    /**
     * Id 9 builds an AddCardViewModel, used by injectAddCardFlowActivity.
     */
    @JvmField
    public var addCardViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 9)

    /**
     * Id 10 builds an EditCardViewModel, used by injectEditCardFlowActivity.
     */
    @JvmField
    public var editCardViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 10)

    /**
     * Id 11 builds a ManagePaymentMethodsViewModel; injectManagePaymentMethodsFlowActivity wraps
     * this field.
     */
    @JvmField
    public var managePaymentViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 11)

    /**
     * Id 12 builds a ProfileViewModel, used by injectProfileActivity.
     */
    @JvmField
    public var profileViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 12)

    /**
     * Id 13 builds a QuestionsViewModel, used by injectQuestionsFlowActivity.
     */
    @JvmField
    public var questionsViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 13)

    /**
     * Id 14 builds a SettingsViewModel, used by injectSettingsActivity.
     */
    @JvmField
    public var settingsViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 14)

    /**
     * Id 15 builds a TipsViewModel, used by injectTipsActivity.
     */
    @JvmField
    public var tipsViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 15)

    /**
     * Id 16 builds a FleetViewModel from the home navigator and the fleet use case.
     */
    @JvmField
    public var fleetViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 16)

    /**
     * Id 17 builds a BookingFormViewModel, not a ride view model as the name might suggest; the
     * companion rideProviderOf returns this field.
     */
    @JvmField
    public var rideViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 17)

    /**
     * Id 18 builds a FavouriteActionsViewModel.
     */
    @JvmField
    public var activityBindingProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 18)

    /**
     * Id 19 builds a DeliveryViewModel; the companion etaProviderOf returns this field.
     */
    @JvmField
    public var etaViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 19)

    /**
     * Id 20 builds an EditPrebookingViewModel; the companion paymentProviderOf returns this field.
     */
    @JvmField
    public var paymentViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 20)

    /**
     * Id 21 returns the result of ScreenProviders.createFareViewModel, which receives this
     * component's emptyPlaceholder.
     */
    @JvmField
    public var fareViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 21)

    /**
     * Id 22 returns the result of CoreProviders.createTripViewModel.
     */
    @JvmField
    public var tripViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 22)

    /**
     * Id 23 returns the result of MapProviders.createCardViewModel, which receives screenModule.
     */
    @JvmField
    public var cardViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 23)

    /**
     * Id 24 returns the result of ScreenProviders.createMapViewModel, which receives screenModule.
     */
    @JvmField
    public var mapViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 24)

    /**
     * Id 25 returns the result of NotificationProviders.createNotificationViewModel.
     */
    @JvmField
    public var notificationViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 25)

    /**
     * Id 26 returns the result of PrebookingProviders.createLiveLocationViewModel.
     */
    @JvmField
    public var liveLocationViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 26)

    /**
     * Id 27 returns the result of CoreProviders.createAccountViewModel; it also uses the companion
     * createAccountUseCase.
     */
    @JvmField
    public var accountViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 27)

    /**
     * Id 28 returns the result of ScreenProviders.createBookingListViewModel, which receives
     * screenModule.
     */
    @JvmField
    public var bookingsViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 28)

    /**
     * Id 29 returns the result of MapProviders.createSupportViewModel. It is the highest id that
     * get handles.
     */
    @JvmField
    public var supportViewModelProvider: SwitchingProvider<Any> =
        SwitchingProvider(singletonComponent, self, 29)

    /**
     * Each call wraps the provider in a new ViewModelFactory. The provider is passed, not a built
     * view model, so a LoginViewModel is constructed only when get is called on it.
     */
    public override fun injectLoginActivity(loginActivity: LoginActivity): Unit {
        BaseActivityInjector.injectViewModel(loginActivity,
        ViewModelFactory(loginViewModelProvider))
    }

    /**
     * Same pattern as the other inject methods, using the id 10 provider.
     */
    public override fun injectEditCardFlowActivity(
        editCardFlowActivity: EditCardFlowActivity,
    ): Unit {
        BaseActivityInjector.injectViewModel(editCardFlowActivity,
        ViewModelFactory(editCardViewModelProvider))
    }

    /**
     * Uses the id 12 provider.
     */
    public override fun injectProfileActivity(profileActivity: ProfileActivity): Unit {
        BaseActivityInjector.injectViewModel(profileActivity,
        ViewModelFactory(profileViewModelProvider))
    }

    /**
     * Uses the id 2 provider.
     */
    public override fun injectAddFavouriteFlowActivity(
        addFavouriteFlowActivity: AddFavouriteFlowActivity,
    ): Unit {
        BaseActivityInjector.injectViewModel(addFavouriteFlowActivity,
        ViewModelFactory(addFavouriteViewModelProvider))
    }

    /**
     * Uses the id 14 provider.
     */
    public override fun injectSettingsActivity(settingsActivity: SettingsActivity): Unit {
        BaseActivityInjector.injectViewModel(settingsActivity,
        ViewModelFactory(settingsViewModelProvider))
    }

    /**
     * Uses the id 8 provider.
     */
    public override fun injectOnboardingActivity(onboardingActivity: OnboardingActivity): Unit {
        BaseActivityInjector.injectViewModel(onboardingActivity,
        ViewModelFactory(onboardingViewModelProvider))
    }

    /**
     * Uses the id 13 provider.
     */
    public override fun injectQuestionsFlowActivity(
        questionsFlowActivity: QuestionsFlowActivity,
    ): Unit {
        BaseActivityInjector.injectViewModel(questionsFlowActivity,
        ViewModelFactory(questionsViewModelProvider))
    }

    /**
     * Uses the id 9 provider.
     */
    public override fun injectAddCardFlowActivity(addCardFlowActivity: AddCardFlowActivity): Unit {
        BaseActivityInjector.injectViewModel(addCardFlowActivity,
        ViewModelFactory(addCardViewModelProvider))
    }

    /**
     * Uses the id 15 provider.
     */
    public override fun injectTipsActivity(tipsActivity: TipsActivity): Unit {
        BaseActivityInjector.injectViewModel(tipsActivity,
        ViewModelFactory(tipsViewModelProvider))
    }

    /**
     * Here the activity and the field have different names: the flow activity for payment methods
     * uses managePaymentViewModelProvider, id 11.
     */
    public override fun injectManagePaymentMethodsFlowActivity(
        managePaymentMethodsFlowActivity: ManagePaymentMethodsFlowActivity,
    ): Unit {
        BaseActivityInjector.injectViewModel(managePaymentMethodsFlowActivity,
        ViewModelFactory(managePaymentViewModelProvider))
    }

    /**
     * Uses the id 3 provider.
     */
    public override fun injectManageFavouritesFlowActivity(
        manageFavouritesFlowActivity: ManageFavouritesFlowActivity,
    ): Unit {
        BaseActivityInjector.injectViewModel(manageFavouritesFlowActivity,
        ViewModelFactory(manageFavouritesViewModelProvider))
    }

    /**
     * Uses the id 7 provider.
     */
    public override fun injectAboutActivity(aboutActivity: AboutActivity): Unit {
        BaseActivityInjector.injectViewModel(aboutActivity,
        ViewModelFactory(aboutViewModelProvider))
    }

    /**
     * The coupons flow activity uses couponsViewModelProvider, id 1.
     */
    public override fun injectManageCouponsFlowActivity(
        manageCouponsFlowActivity: ManageCouponsFlowActivity,
    ): Unit {
        BaseActivityInjector.injectViewModel(manageCouponsFlowActivity,
        ViewModelFactory(couponsViewModelProvider))
    }

    /**
     * Uses the id 5 provider.
     */
    public override fun injectLauncherActivity(launcherActivity: LauncherActivity): Unit {
        BaseActivityInjector.injectViewModel(launcherActivity,
        ViewModelFactory(launcherViewModelProvider))
    }

    /**
     * Runs in three steps, in order: it injects the BookingViewModel factory through
     * bookingProvider, builds and assigns a menu view model, then fetches or creates the pickup
     * view model from the activity's ViewModelProvider.
     */
    public override fun injectBookingActivity(bookingActivity: BookingActivity): Unit {
        BaseActivityInjector.injectViewModel(bookingActivity, bookingProvider())
        // Every dependency of the menu and pickup view models below comes from this singleton, not
        // from the activity or retained component.
        val singleton = singletonComponent
        // The application comes from the ApplicationContextModule factory. MenuViewModel and the
        // pickup lambda both capture this same reference.
        val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
        val contextProvider = singleton.contextProviderProvider.get()
        // userRepository() is called three times here: once for MenuItemsProvider directly, and
        // once each inside AccountNameFormatter and AvatarProvider.
        val userRepository = singleton.userRepository()
        val menuNavigator = singleton.menuNavigator()
        val accountNameFormatter = AccountNameFormatter(singleton.userRepository())
        val avatarProvider = AvatarProvider(singleton.userRepository())
        val userSettingsRepository = singleton.userSettingsRepository()
        // The context is read from the context provider at injection time and handed to
        // MenuItemsProvider as a value.
        val menuItemsProvider = MenuItemsProvider(contextProvider.context(), userRepository, menuNavigator,
            accountNameFormatter, avatarProvider, userSettingsRepository)
        val menuItemsUseCase = SingletonComponentImpl.createMenuItemsUseCase(singleton)
        val analyticsTracker = singleton.analyticsTracker()
        // FeatureFlagsUseCase and the next line each call get on the configuration provider
        // separately, and MenuViewModel receives both results.
        val featureFlagsUseCase = FeatureFlagsUseCase(singleton.configurationRepositoryProvider.get())
        val configurationRepository = singleton.configurationRepositoryProvider.get()
        // MenuViewModel is constructed directly and not through a ViewModelProvider, so each call
        // of injectBookingActivity assigns a new instance. The pickup view model that follows is
        // different: the activity's store returns an existing instance and skips the lambda.
        bookingActivity.menuViewModel = MenuViewModel(application, menuItemsProvider, menuItemsUseCase,
            analyticsTracker, featureFlagsUseCase, configurationRepository)
        // The pickup's view model is kept in the activity's store, where the screens that share it look.
        bookingActivity.pickupViewModel = androidx.lifecycle.ViewModelProvider(bookingActivity,
            ViewModelFactory(javax.inject.Provider { singleton.pickupViewModel(application) }))[app.pickup.PickupViewModel::class.java]
    }

    /**
     * Uses the id 4 provider.
     */
    public override fun injectHistoryActivity(historyActivity: HistoryActivity): Unit {
        BaseActivityInjector.injectViewModel(historyActivity,
        ViewModelFactory(historyViewModelProvider))
    }

    /**
     * Returns a new builder on every call. It carries the singleton, the retained component and
     * this activity component, so fragment components built from it can reach all three.
     */
    public override fun fragmentComponentBuilder(): FragmentCBuilder {
        return FragmentCBuilder(singletonComponent,
            activityRetainedComponent, self)
    }

    /**
     * The names are plain strings, so renaming or moving one of these three view model classes
     * does not update them. The builder gets
     * the singleton and retained components, not this activity component.
     */
    public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ImmutableSet.of("com.belronex.passengerapp.presentation.screens.tipPostTrip.components.customtiminputdialogviewmodel.CustomTipInputDialogViewModel",
            "com.belronex.passengerapp.presentation.screens.booking.prebooking.paymentselection.PaymentPickerDialogViewModel",
            "com.belronex.passengerapp.presentation.screens.menu.shareLiveLocation.ShareLiveLocationScreenViewModel"),
            ViewModelCBuilder(singletonComponent,
            activityRetainedComponent
            )
        )

    /**
     * The unchecked cast holds only because branch 0 constructs a BookingViewModel. Generic types
     * are erased, so if that branch returned something else, the failure would appear as a
     * ClassCastException where the result is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    public fun bookingProvider(): ViewModelFactory<BookingViewModel> =
        ViewModelFactory(bookingViewModelProvider as SwitchingProvider<BookingViewModel>)

    /**
     * Builds the view model that belongs to [id] each time [get] is called.
     */
    public class SwitchingProvider<T>(
        @JvmField public val singletonCImpl: SingletonComponentImpl,
        @JvmField public val activityComponentImpl: ActivityComponentImpl,
        @JvmField public val id: Int,
    ) : javax.inject.Provider<T> {
        // Each call runs one branch of the when and constructs new objects: the view model plus
        // any helpers built inline with constructors. For example, a provider with id 7 returns a
        // new AboutViewModel on every get. Results from singleton accessors and provider get calls
        // are passed on as they come.
        @Suppress("UNCHECKED_CAST")
        public override fun `get`(): T {
            // In every provider created by this class's fields, component is this activity
            // component and singleton is the same object as component.singletonComponent, because
            // all fields pass singletonComponent and self.
            val component = activityComponentImpl
            val singleton = singletonCImpl

            // Any id outside 0 to 29, such as 30 or -1, reaches the else branch and throws an
            // AssertionError whose message is that id. Each branch result is cast to T unchecked,
            // so the caller's type must match the branch.
            return when (id) {
                // Id 0, the BookingViewModel. It takes twenty-three constructor arguments, and
                // their positions must match the constructor exactly.
                0 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    // Reads the singleton through the component; as noted above, this is the same
                    // object as singleton for the fields of this class.
                    val componentSingleton = component.singletonComponent
                    val bookingRepository = singleton.bookingRepository()
                    val currentBookingUseCase = singleton.currentBookingUseCase()
                    val currentBookingRepository = singleton.currentBookingRepositoryProvider.get()
                    // The view model receives two current-booking use cases: currentBookingUseCase
                    // from the singleton accessor, and this one, constructed from the
                    // current-booking repository provider. Argument position decides which is
                    // which.
                    val bookingStatusUseCase = CurrentBookingUseCase(currentBookingRepository)
                    // This single navigator is shared by BookingNavigationAction,
                    // BookingNavigationCallback and both settings wrappers built below.
                    val bookingNavigator = SingletonComponentImpl.createBookingNavigator(singleton)
                    val currentEtaRepository = singleton.currentEtaRepositoryProvider.get()
                    // EtaUseCase takes its own get from the map network client provider.
                    // EtaTracker gets a second get from the current-ETA repository provider.
                    val etaUseCase = EtaUseCase(currentEtaRepository, singleton.mapNetworkClientProvider.get())
                    val trackedEtaRepository = singleton.currentEtaRepositoryProvider.get()
                    val etaTracker = EtaTracker(trackedEtaRepository)
                    val analyticsTracker = singleton.analyticsTracker()
                    val configurationRepository = singleton.configurationRepositoryProvider.get()
                    val consumerSdkRepository = componentSingleton.consumerSdkRepositoryProvider.get()
                    // ConsumerSdkUseCase takes the configuration repository fetched just above.
                    // The same object is also passed as the view model's second-to-last argument.
                    val consumerSdkUseCase = ConsumerSdkUseCase(consumerSdkRepository, configurationRepository)
                    val bookingNavigationAction = BookingNavigationAction(bookingNavigator)
                    val bookingNavigationCallback = BookingNavigationCallback(bookingNavigator)
                    val goToAppSettings = GoToAppSettingsAlt(bookingNavigator)
                    val goToLocationSettings = GoToLocationSettingsAlt(bookingNavigator)
                    // This one mapNetworkClient feeds both the drivers repository and the reverse
                    // geocoder inline in the constructor call.
                    val mapNetworkClient = singleton.mapNetworkClientProvider.get()
                    val locationUseCase = SingletonComponentImpl.createLocationUseCase(singleton)
                    // The current-location use case combines the singleton's location use case
                    // with a location services checker.
                    val getCurrentLocation = currentlocation.GetCurrentLocationUseCaseImpl(locationUseCase,
                        SingletonComponentImpl.createLocationServicesChecker(singleton))
                    // Builds a new NetworkClient for MessagesApi from the retrofit builder on
                    // every get, then wraps it in a messages repository.
                    val messagesRepository = messages.MessagesRepositoryImpl(NetworkClient(messages.MessagesApi::class.java, singleton.retrofitBuilderProvider.get()))
                    // The ride-entry argument is a bound reference: a new RideRouter is
                    // constructed here, and the view model receives its enterRide function tied to
                    // that instance.
                    BookingViewModel(application, config.ConfigSourceImpl(configdata.ConfigRepositoryImpl()), bookingNavigationAction, app.selradex.SelraDexMeUseCaseImpl(app.drivers.DriversRepositoryImpl(mapNetworkClient)),
                        analyticsTracker, bookingRepository, currentBookingUseCase, bookingStatusUseCase,
                        getCurrentLocation, geocoding.ReverseGeocoderImpl(mapNetworkClient), messagesRepository, locale.LocaleProviderImpl(),
                        goToAppSettings, bookingNavigationCallback, app.elnovia.RideRouter(singleton.contextProviderProvider.get())::enterRide, etaUseCase, etaTracker,
                        mapstate.MapScreenStateImpl(), vehicles.VehicleCatalogueImpl(), settings.UserSettings(), session.SessionGate(application, singleton.sessionRepository()),
                        configurationRepository, consumerSdkUseCase) as T
                }
                // Id 1: the coupons view model needs only the application, an error mapper and a
                // navigation action around a CouponsNavigator built from the context provider.
                1 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val contextProvider = singleton.contextProviderProvider.get()
                    val couponsNavigator = CouponsNavigator(contextProvider)
                    ManageCouponsViewModel(application, errorMapper, CouponsNavigationAction(couponsNavigator)) as T
                }
                // Id 2: the AddFavouriteViewModel receives its navigator wrapped in
                // AddFavouriteNavigationAction.
                2 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val addFavouriteNavigator = SingletonComponentImpl.createAddFavouriteNavigator(singleton)
                    AddFavouriteViewModel(application, errorMapper,
                        AddFavouriteNavigationAction(addFavouriteNavigator)) as T
                }
                // Id 3: same shape as id 2, with the manage-favourites navigator.
                3 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val manageFavouritesNavigator = SingletonComponentImpl.createManageFavouritesNavigator(singleton)
                    ManageFavouritesViewModel(application, errorMapper,
                        ManageFavouritesNavigationAction(manageFavouritesNavigator)) as T
                }
                // Id 4: the history view model's only navigation is StartBookingFlow, which wraps
                // the home navigator.
                4 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val homeNavigator = singleton.homeNavigator()
                    HistoryViewModel(application, errorMapper, StartBookingFlow(homeNavigator)) as T
                }
                // Id 5: the launcher view model gets StartParcelFlow around the entry navigator,
                // and an AnalyticsInitializer built from device info and the analytics data
                // source.
                5 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val entryNavigator = singleton.entryNavigator()
                    val contextProvider = singleton.contextProviderProvider.get()
                    val deviceInfoProvider = DeviceInfoProvider(contextProvider)
                    val analyticsDataSource = singleton.analyticsDataSourceProvider.get()
                    val analyticsInitializer = AnalyticsInitializer(deviceInfoProvider, analyticsDataSource)
                    LauncherViewModel(application, errorMapper, StartParcelFlow(entryNavigator),
                        analyticsInitializer) as T
                }
                // Id 6: the login view model. Its LoginUseCase combines auth, session, account
                // sync and push-token sources, in that argument order.
                6 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val authRepository = singleton.authRepositoryProvider.get()
                    val sessionRepository = singleton.sessionRepository()
                    val accountService = singleton.accountService()
                    val currentAccountRepository = singleton.currentAccountRepositoryProvider.get()
                    // AccountSyncUseCase pairs the account service with the current account
                    // repository and goes only into LoginUseCase.
                    val accountSyncUseCase = AccountSyncUseCase(accountService, currentAccountRepository)
                    val loginUseCase = LoginUseCase(authRepository, sessionRepository, accountSyncUseCase,
                        singleton.pushTokenRepository())
                    val entryNavigator = singleton.entryNavigator()
                    val contextProvider = singleton.contextProviderProvider.get()
                    val loginRedirectHandler = LoginRedirectHandler(entryNavigator)
                    // LoginNavigator wraps the context provider and a redirect handler built on
                    // the first entryNavigator() result.
                    val loginNavigator = LoginNavigator(contextProvider, loginRedirectHandler)
                    // The redirect action gets the result of a second entryNavigator() call,
                    // separate from the one held by LoginRedirectHandler.
                    val redirectNavigator = singleton.entryNavigator()
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val analyticsTracker = singleton.analyticsTracker()
                    // LoginNavigationAction and LoginCompletionAction both wrap the same
                    // loginNavigator instance.
                    LoginViewModel(application, loginUseCase, LoginNavigationAction(loginNavigator), errorMapper,
                        analyticsTracker, LoginRedirectAction(redirectNavigator),
                        LoginCompletionAction(loginNavigator)) as T
                }
                // Id 7: the AboutViewModel. The context provider is fetched three times, for app
                // info, the navigator and the user locale.
                7 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val analyticsTracker = singleton.analyticsTracker()
                    val appVersionUseCase = SingletonComponentImpl.createAppVersionUseCase(singleton)
                    val legalLinksUseCase = SingletonComponentImpl.createLegalLinksUseCase(singleton)
                    val infoContextProvider = singleton.contextProviderProvider.get()
                    val applicationInfoRepository = singleton.applicationInfoRepositoryProvider.get()
                    val buildInfo = BuildInfo()
                    // AppInfoProvider receives a context read once from the context provider, the
                    // application info repository, a new BuildInfo and the current account
                    // repository.
                    val appInfoProvider = AppInfoProvider(infoContextProvider.context(), applicationInfoRepository,
                        buildInfo, singleton.currentAccountRepositoryProvider.get())
                    val versionInfoRepository = singleton.applicationInfoRepositoryProvider.get()
                    val appVersionProvider = AppVersionProvider(versionInfoRepository)
                    val navigatorContextProvider = singleton.contextProviderProvider.get()
                    val userSettingsRepository = singleton.userSettingsRepository()
                    val localeContextProvider = singleton.contextProviderProvider.get()
                    val userLocaleProvider = UserLocaleProvider(localeContextProvider)
                    // One AboutNavigator backs all four about-navigation wrappers built next.
                    val aboutNavigator = AboutNavigator(navigatorContextProvider, userSettingsRepository,
                        userLocaleProvider)
                    val aboutNavigation = AboutNavigation(aboutNavigator)
                    val aboutLinkNavigation = AboutLinkNavigation(aboutNavigator)
                    val aboutContactNavigation = AboutContactNavigation(aboutNavigator)
                    val aboutBackNavigation = AboutBackNavigation(aboutNavigator)
                    // The constructor takes the contact navigation before the link navigation, the
                    // reverse of the order in which the locals were built.
                    AboutViewModel(application, analyticsTracker, aboutNavigation, aboutContactNavigation,
                        aboutLinkNavigation, appVersionUseCase, legalLinksUseCase, appInfoProvider,
                        appVersionProvider, aboutBackNavigation) as T
                }
                // Id 8: the onboarding view model also receives the current account repository
                // from its provider.
                8 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val onboardingNavigator = SingletonComponentImpl.createOnboardingNavigator(singleton)
                    OnboardingViewModel(application, errorMapper,
                        OnboardingNavigationAction(onboardingNavigator), singleton.currentAccountRepositoryProvider.get()) as T
                }
                // Id 9: AddCardNavigator is built from the context provider and passed only
                // through AddCardNavigationAction.
                9 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val contextProvider = singleton.contextProviderProvider.get()
                    val addCardNavigator = AddCardNavigator(contextProvider)
                    AddCardViewModel(application, errorMapper, AddCardNavigationAction(addCardNavigator)) as T
                }
                // Id 10: same shape as id 9, with EditCardNavigator.
                10 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val contextProvider = singleton.contextProviderProvider.get()
                    val editCardNavigator = EditCardNavigator(contextProvider)
                    EditCardViewModel(application, errorMapper, EditCardNavigationAction(editCardNavigator)) as T
                }
                // Id 11: the payment-methods navigator comes from the singleton's static factory.
                11 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val paymentMethodsNavigator = SingletonComponentImpl.createPaymentMethodsNavigator(singleton)
                    ManagePaymentMethodsViewModel(application, errorMapper,
                        ManagePaymentsNavigationAction(paymentMethodsNavigator)) as T
                }
                // Id 12: the profile navigator comes from the singleton's static factory.
                12 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val profileNavigator = SingletonComponentImpl.createProfileNavigator(singleton)
                    ProfileViewModel(application, errorMapper, ProfileNavigationAction(profileNavigator)) as T
                }
                // Id 13: one QuestionsNavigator serves both QuestionsNavigationAction and the
                // openFaq bound reference, so FAQ opening and other navigation go through the same
                // instance.
                13 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val contextProvider = singleton.contextProviderProvider.get()
                    val questionsNavigator = QuestionsNavigator(contextProvider)
                    // FaqUrlProvider is built from the application and the app settings on every
                    // get.
                    QuestionsViewModel(application, errorMapper, QuestionsNavigationAction(questionsNavigator),
                        FaqUrlProvider(application, singleton.appSettings()), questionsNavigator::openFaq) as T
                }
                // Id 14: the settings view model.
                14 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val contextProvider = singleton.contextProviderProvider.get()
                    val userRepository = singleton.userRepository()
                    val notificationSettingsUseCase = NotificationSettingsUseCase(userRepository)
                    // The same NotificationSettingsUseCase instance goes to both the navigator and
                    // the view model, so they share whatever state it holds.
                    val settingsNavigator = SettingsNavigator(contextProvider, notificationSettingsUseCase)
                    SettingsViewModel(application, errorMapper, SettingsNavigationAction(settingsNavigator),
                        notificationSettingsUseCase) as T
                }
                // Id 15: the tips navigator comes from the singleton's static factory.
                15 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val errorMapper = SingletonComponentImpl.createErrorMapper(singleton)
                    val tipsNavigator = SingletonComponentImpl.createTipsNavigator(singleton)
                    TipsViewModel(application, errorMapper, TipsNavigationAction(tipsNavigator)) as T
                }
                // Id 16: FleetNavigationAction wraps the home navigator, and the fleet use case
                // comes from the singleton's static factory.
                16 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val homeNavigator = singleton.homeNavigator()
                    val fleetUseCase = SingletonComponentImpl.createFleetUseCase(singleton)
                    FleetViewModel(application, FleetNavigationAction(homeNavigator), fleetUseCase) as T
                }
                // Id 17: the BookingFormViewModel, built around the active booking. Id 20 has the
                // same argument shape but uses the booking repository and the booking navigator
                // instead.
                17 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val homeNavigator = singleton.homeNavigator()
                    val locationPermissionChecker = SingletonComponentImpl.createLocationPermissionChecker(singleton)
                    val analyticsEventsUseCase = SingletonComponentImpl.createAnalyticsEventsUseCase(singleton)
                    // PaymentSelectionUseCase, VehicleOptionsUseCase, FleetBookingUseCase and
                    // BookingObserver each call activeBookingRepository() themselves. The local on
                    // the next lines holds yet another call result.
                    val paymentSelectionUseCase = PaymentSelectionUseCase(singleton.activeBookingRepository(),
                        singleton.activeBookingUseCase())
                    val vehicleOptionsUseCase = VehicleOptionsUseCase(singleton.activeBookingRepository(),
                        singleton.activeBookingUseCase(), CoreProviders.vehicleCategories(singleton.bookingModule))
                    val activeBookingRepository = singleton.activeBookingRepository()
                    // Unlike id 20, the fleet booking use case is constructed inline from the
                    // active booking repository, the current fleets repository and the fleet
                    // service.
                    val fleetBookingUseCase = FleetBookingUseCase(singleton.activeBookingRepository(),
                        singleton.currentFleetsRepositoryProvider.get(), singleton.fleetService())
                    val bookingObserver = BookingObserver(singleton.activeBookingRepository())
                    val clockProvider = ClockProvider()
                    val configurationRepository = singleton.configurationRepositoryProvider.get()
                    val locationUseCase = SingletonComponentImpl.createLocationUseCase(singleton)
                    val prebookingSettings = PrebookingProviders.prebookingSettings(singleton.navigationModule)
                    // BookingCacheUseCase pairs the ride booking repository from its provider with
                    // the singleton's booking cache.
                    val bookingCacheUseCase = BookingCacheUseCase(singleton.rideBookingRepositoryProvider.get(),
                        singleton.bookingCache())
                    val activeRideStateUseCase = SingletonComponentImpl.createActiveRideStateUseCase(singleton)
                    val activeBookingUseCase = singleton.activeBookingUseCase()
                    val analyticsTracker = singleton.analyticsTracker()
                    val locationServicesChecker = SingletonComponentImpl.createLocationServicesChecker(singleton)
                    val prebookingPaymentAuthorizationUseCase =
                        singleton.prebookingPaymentAuthorizationUseCaseProvider.get()
                    // Built through the companion, which reads back component.singletonComponent;
                    // ids 20 and 24 get theirs the same way.
                    val bookingStateUseCase = ActivityComponentImpl.createBookingStateUseCase(component)
                    // All nine navigation wrappers built from here on wrap the same homeNavigator.
                    val goToSetDate = GoToSetDate(homeNavigator)
                    val goToCancellationReasons = GoToHistoryConfirmationCancellationReasons(homeNavigator)
                    val onBackFromEditPrebooking = OnBackFromEditPrebooking(homeNavigator)
                    val goToSetPickupAddress = GoToSetPickupAddress(homeNavigator)
                    val goToSetDestinationAddress = GoToSetDestinationAddress(homeNavigator)
                    val goToSetViaAddress = GoToSetViaAddress(homeNavigator)
                    val goToSetFlightInfo = GoToSetFlightInfo(homeNavigator)
                    val onPreBookingUpdateSucceeded = OnPreBookingUpdateSucceeded(homeNavigator)
                    val goToSetVehicle = GoToSetVehicle(homeNavigator)
                    // The navigation wrappers are passed in a different order from the one in
                    // which they were built: date, pickup, destination, flight info, via, vehicle,
                    // cancellation reasons, update succeeded, back. Their positions must follow
                    // the constructor.
                    BookingFormViewModel(application, configurationRepository, analyticsTracker,
                        analyticsEventsUseCase, bookingObserver, activeBookingRepository, bookingCacheUseCase,
                        fleetBookingUseCase, clockProvider, prebookingPaymentAuthorizationUseCase,
                        paymentSelectionUseCase, vehicleOptionsUseCase, activeBookingUseCase, bookingStateUseCase,
                        activeRideStateUseCase, locationPermissionChecker, prebookingSettings,
                        locationServicesChecker, locationUseCase, goToSetDate, goToSetPickupAddress,
                        goToSetDestinationAddress, goToSetFlightInfo, goToSetViaAddress, goToSetVehicle,
                        goToCancellationReasons, onPreBookingUpdateSucceeded, onBackFromEditPrebooking) as T
                }
                // Id 18: FavouriteActionsViewModel. Its dismiss and edit actions both wrap the
                // same homeNavigator, and FavouritesUseCase wraps the favourites repository.
                18 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val homeNavigator = singleton.homeNavigator()
                    val favouritesRepository = singleton.favouritesRepository()
                    val favouritesUseCase = FavouritesUseCase(favouritesRepository)
                    val analyticsTracker = singleton.analyticsTracker()
                    FavouriteActionsViewModel(application, OnFavouriteActionsDismissed(homeNavigator),
                        GoToEditFavourite(homeNavigator), favouritesUseCase, analyticsTracker) as T
                }
                // Id 19: the DeliveryViewModel. It builds a full fare-estimate chain inline before
                // constructing the view model.
                19 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val fleetAvailabilityUseCase = FleetAvailabilityUseCase(singleton.bookingRepository(),
                        singleton.fleetService())
                    // Booking availability combines fleet availability, built from the booking
                    // repository and fleet service, with the payment methods use case.
                    val bookingAvailabilityUseCase = BookingAvailabilityUseCase(fleetAvailabilityUseCase,
                        singleton.paymentMethodsUseCase())
                    val bookingObserver = singleton.bookingObserver()
                    val vehicleTypesUseCase = VehicleTypesUseCase(singleton.vehicleTypesRepository())
                    val bookingCacheUseCase = SingletonComponentImpl.createBookingCacheUseCase(singleton)
                    val pickupTimeUseCase = PickupTimeUseCase(singleton.bookingRepository())
                    // Here PickupTimeCalculator takes the pickup-time repository directly; id 21
                    // wraps it in PickupTimeRules together with the configuration repository.
                    val pickupTimeCalculator = PickupTimeCalculator(pickupTimeUseCase,
                        singleton.pickupTimeRepository())
                    val configurationRepository = singleton.configurationRepositoryProvider.get()
                    val vehicleSelectionUseCase = SingletonComponentImpl.createVehicleSelectionUseCase(singleton)
                    val rideStatusUseCase = RideStatusUseCase(singleton.bookingRepository(),
                        singleton.currentBookingUseCase())
                    val bookingRepository = singleton.bookingRepository()
                    // The fare rules list holds two rules, MinimumFareRule and then
                    // SurchargeFareRule. Id 21 builds a four-rule list for the same validator
                    // type.
                    val fareRulesValidator = FareRulesValidator(ReadOnlyList.fromArray(arrayOf<FareRule>(
                        MinimumFareRule(), SurchargeFareRule())))
                    // FareQuoteCalculator combines the quote and surcharge repositories with
                    // FareRounding.DEFAULT and a CurrencyFormatter built from a context read at
                    // this moment.
                    val fareQuoteCalculator = FareQuoteCalculator(singleton.quoteRepository(),
                        singleton.surchargeRepository(), FareRounding.DEFAULT,
                        CurrencyFormatter(singleton.contextProviderProvider.get().context()))
                    val currentBookingUseCase = singleton.currentBookingUseCase()
                    // FareDisplayUseCase wraps a new FareBreakdownUseCase. Both call
                    // currentBookingUseCase() on the singleton rather than reusing the local from
                    // the line above.
                    val fareDisplayUseCase = FareDisplayUseCase(singleton.currentBookingUseCase(),
                        FareBreakdownUseCase(singleton.bookingRepository(), singleton.paymentPreferences(),
                        singleton.currentBookingUseCase()))
                    // The third argument is the fare quote calculator built above; in id 21 the
                    // same slot receives singleton.fareQuoteUseCase().
                    val fareEstimateUseCase = FareEstimateUseCase(bookingRepository, fareRulesValidator,
                        fareQuoteCalculator, currentBookingUseCase, fareDisplayUseCase, singleton.promoCodeUseCase(),
                        singleton.paymentPreferences(), singleton.bookingDetailsRepository(),
                        singleton.currentFareRepositoryProvider.get())
                    val etaUseCase = SingletonComponentImpl.createEtaUseCase(singleton)
                    val flightInfoUseCase = SingletonComponentImpl.createFlightInfoUseCase(singleton)
                    val analyticsTracker = singleton.analyticsTracker()
                    val locationUseCase = SingletonComponentImpl.createLocationUseCase(singleton)
                    val deliveryNavigator = singleton.deliveryNavigator()
                    val locationPermissionChecker = SingletonComponentImpl.createLocationPermissionChecker(singleton)
                    // All eight delivery navigation wrappers built from here on share the single
                    // deliveryNavigator.
                    val goToPickupAddress = GoToSetPickupAddressAlt(deliveryNavigator)
                    val goToDeliveryAddress = GoToSetDeliveryAddress(deliveryNavigator)
                    val goToPaymentSelector = GoToPaymentSelector(deliveryNavigator)
                    val goToEditCardPaymentValidation = GoToEditCardPaymentValidationAlt(deliveryNavigator)
                    val goToPaymentAuthorization = GoToPaymentAuthorizationAlt(deliveryNavigator)
                    val onDeliveryConfirmed = OnDeliveryConfirmed(deliveryNavigator)
                    val onDeliveryOrderDismissed = OnDeliveryOrderDismissed(deliveryNavigator)
                    val goToDateSelection = GoToDateSelectionAlt(deliveryNavigator)
                    // The payment authorization action comes before onDeliveryConfirmed, and
                    // edit-card validation comes after date selection. Argument positions follow
                    // the constructor, not the build order above.
                    DeliveryViewModel(application, bookingAvailabilityUseCase, bookingObserver, vehicleTypesUseCase,
                        bookingCacheUseCase, pickupTimeCalculator, vehicleSelectionUseCase, rideStatusUseCase,
                        fareEstimateUseCase, etaUseCase, flightInfoUseCase, configurationRepository,
                        analyticsTracker, locationUseCase, locationPermissionChecker, goToPickupAddress,
                        goToDeliveryAddress, goToPaymentSelector, goToPaymentAuthorization, onDeliveryConfirmed,
                        goToDateSelection, goToEditCardPaymentValidation, onDeliveryOrderDismissed) as T
                }
                // Id 20: the EditPrebookingViewModel. Compared with id 17, it uses the booking
                // repository, the static fleet booking and booking cache factories, a screen
                // tracker and the ride-state use case.
                20 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val bookingNavigator = SingletonComponentImpl.createBookingNavigator(singleton)
                    val locationPermissionChecker = SingletonComponentImpl.createLocationPermissionChecker(singleton)
                    val analyticsEventsUseCase = SingletonComponentImpl.createAnalyticsEventsUseCase(singleton)
                    val paymentSelectionUseCase = PaymentSelectionUseCase(singleton.bookingRepository(),
                        singleton.currentBookingUseCase())
                    val vehicleOptionsUseCase = VehicleOptionsUseCase(singleton.bookingRepository(),
                        singleton.currentBookingUseCase(), CoreProviders.vehicleCategories(singleton.bookingModule))
                    val bookingRepository = singleton.bookingRepository()
                    // The fleet booking use case comes from the singleton's static factory here,
                    // not from an inline constructor as in id 17.
                    val fleetBookingUseCase = SingletonComponentImpl.createFleetBookingUseCase(singleton)
                    val bookingObserver = singleton.bookingObserver()
                    val clockProvider = ClockProvider()
                    val configurationRepository = singleton.configurationRepositoryProvider.get()
                    val locationUseCase = SingletonComponentImpl.createLocationUseCase(singleton)
                    val prebookingSettings = PrebookingProviders.prebookingSettings(singleton.navigationModule)
                    val bookingCacheUseCase = SingletonComponentImpl.createBookingCacheUseCase(singleton)
                    val currentBookingUseCase = singleton.currentBookingUseCase()
                    val rideStateUseCase = SingletonComponentImpl.createRideStateUseCase(singleton)
                    val analyticsScreenTracker = SingletonComponentImpl.createAnalyticsScreenTracker(singleton)
                    val locationServicesChecker = SingletonComponentImpl.createLocationServicesChecker(singleton)
                    val prebookingPaymentAuthorizationUseCase =
                        singleton.prebookingPaymentAuthorizationUseCaseProvider.get()
                    // This is another new BookingStateUseCase from the companion, built from the
                    // same singleton.
                    val bookingStateUseCase = ActivityComponentImpl.createBookingStateUseCase(component)
                    // These nine edit-prebooking navigation wrappers all wrap the one
                    // bookingNavigator from the top of this branch.
                    val goToDate = GoToEditPrebookingDateSelection(bookingNavigator)
                    val goToCancellationReasons = GoToEditPrebookingCancellationReasons(bookingNavigator)
                    val onBack = OnBackFromPrebookingEdit(bookingNavigator)
                    val goToPickupAddress = GoToEditPrebookingPickupAddress(bookingNavigator)
                    val goToDestinationAddress = GoToEditPrebookingDestinationAddress(bookingNavigator)
                    val goToViaAddress = GoToEditPrebookingViaAddress(bookingNavigator)
                    val goToFlightInfo = GoToEditPrebookingFlightInfo(bookingNavigator)
                    val onUpdateSucceeded = OnEditPrebookingUpdateSucceeded(bookingNavigator)
                    val goToVehicle = GoToEditPrebookingVehicle(bookingNavigator)
                    // The screen tracker goes into the third position, where id 17 passes the
                    // analytics tracker.
                    EditPrebookingViewModel(application, configurationRepository, analyticsScreenTracker,
                        analyticsEventsUseCase, bookingObserver, bookingRepository, bookingCacheUseCase,
                        fleetBookingUseCase, clockProvider, prebookingPaymentAuthorizationUseCase,
                        paymentSelectionUseCase, vehicleOptionsUseCase, currentBookingUseCase, bookingStateUseCase,
                        rideStateUseCase, locationPermissionChecker, prebookingSettings, locationServicesChecker,
                        locationUseCase, goToDate, goToPickupAddress, goToDestinationAddress, goToFlightInfo,
                        goToViaAddress, goToVehicle, goToCancellationReasons, onUpdateSucceeded, onBack) as T
                }
                // Id 21: the fare view model. It assembles prebooking, payment, pickup-time, fare,
                // location and booking-default dependencies before calling
                // ScreenProviders.createFareViewModel.
                21 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val prebookingUseCase = SingletonComponentImpl.createPrebookingUseCase(singleton)
                    val paymentMethodsUseCase = singleton.paymentMethodsUseCase()
                    val fleetBookingUseCase = SingletonComponentImpl.createFleetBookingUseCase(singleton)
                    val pickupTimeUseCase = PickupTimeUseCase(singleton.bookingRepository())
                    val pickupConfigurationRepository = singleton.configurationRepositoryProvider.get()
                    // PickupTimeRules combines the pickup-time repository with the configuration
                    // repository fetched on the line before.
                    val pickupTimeRules = PickupTimeRules(singleton.pickupTimeRepository(),
                        pickupConfigurationRepository)
                    // The calculator takes the rules object here, where ids 19 and 29 pass the
                    // repository itself.
                    val pickupTimeCalculator = PickupTimeCalculator(pickupTimeUseCase, pickupTimeRules)
                    val vehicleSelectionUseCase = SingletonComponentImpl.createVehicleSelectionUseCase(singleton)
                    val bookingDraftUseCase = SingletonComponentImpl.createBookingDraftUseCase(singleton)
                    val elnoViaUseCase = ElnoViaUseCase(singleton.bookingRepository(),
                        singleton.currentBookingUseCase())
                    val driverRatingUseCase = DriverRatingUseCase(singleton.bookingRepository())
                    val flightInfoUseCase = SingletonComponentImpl.createFlightInfoUseCase(singleton)
                    val receiptUseCase = ReceiptUseCase(singleton.bookingRepository())
                    val bookingRepository = singleton.bookingRepository()
                    val minimumFareRule = MinimumFareRule()
                    val serviceAreaFareRule = ServiceAreaFareRule(singleton.serviceAreaRepository(),
                        ServiceAreaMatcher())
                    val clockProvider = ClockProvider()
                    val timeRestrictionUseCase = TimeRestrictionUseCase(singleton.currentFlagRepositoryProvider.get())
                    // TimeFareRule gets a new ClockProvider and a time-restriction use case built
                    // on the current flag repository.
                    val timeFareRule = TimeFareRule(clockProvider, timeRestrictionUseCase)
                    val surchargeFareRule = SurchargeFareRule()
                    // The list holds four rules in this order: minimum, surcharge, service area,
                    // then time.
                    val fareRulesValidator = FareRulesValidator(ReadOnlyList.fromArray(arrayOf<FareRule>(
                        minimumFareRule, surchargeFareRule, serviceAreaFareRule, timeFareRule)))
                    // In this branch the fare estimate uses the singleton's fare quote use case in
                    // the slot where id 19 passes a FareQuoteCalculator.
                    val fareQuoteUseCase = singleton.fareQuoteUseCase()
                    val currentBookingUseCase = singleton.currentBookingUseCase()
                    val fareDisplayUseCase = FareDisplayUseCase(singleton.currentBookingUseCase(),
                        FareBreakdownUseCase(singleton.bookingRepository(), singleton.paymentPreferences(),
                        singleton.currentBookingUseCase()))
                    val fareEstimateUseCase = FareEstimateUseCase(bookingRepository, fareRulesValidator,
                        fareQuoteUseCase, currentBookingUseCase, fareDisplayUseCase, singleton.promoCodeUseCase(),
                        singleton.paymentPreferences(), singleton.bookingDetailsRepository(),
                        singleton.currentFareRepositoryProvider.get())
                    val analyticsScreenTracker = SingletonComponentImpl.createAnalyticsScreenTracker(singleton)
                    val configurationRepository = singleton.configurationRepositoryProvider.get()
                    val featureFlagsUseCase = FeatureFlagsUseCase(singleton.configurationRepositoryProvider.get())
                    val bookingObserver = singleton.bookingObserver()
                    val locationUseCase = SingletonComponentImpl.createLocationUseCase(singleton)
                    val locationPermissionChecker = SingletonComponentImpl.createLocationPermissionChecker(singleton)
                    val locationProvider = SingletonComponentImpl.createLocationProvider(singleton)
                    val locationSettings = LocationProviders.locationSettings(singleton.navigationModule)
                    val defaultsPreferencesRepository = singleton.preferencesRepositoryProvider.get()
                    val bookingReferenceUseCase = BookingReferenceUseCase(singleton.bookingDetailsRepository())
                    val pickupTimeRepository = singleton.pickupTimeRepository()
                    val defaultsConfigurationRepository = singleton.configurationRepositoryProvider.get()
                    // BookingDefaultsUseCase combines preferences, the booking reference, the
                    // pickup-time repository and a separately fetched configuration repository.
                    val bookingDefaultsUseCase = BookingDefaultsUseCase(defaultsPreferencesRepository,
                        bookingReferenceUseCase, pickupTimeRepository, defaultsConfigurationRepository)
                    val etaUseCase = SingletonComponentImpl.createEtaUseCase(singleton)
                    val bookingNavigator = SingletonComponentImpl.createBookingNavigator(singleton)
                    val currentBookingRepository = singleton.currentBookingRepositoryProvider.get()
                    val tripLocationService = singleton.tripLocationService()
                    // The preferences provider is fetched a second time; this result goes only
                    // into TripLocationUseCase.
                    val preferencesRepository = singleton.preferencesRepositoryProvider.get()
                    // component.emptyPlaceholder is passed first, so the factory gets this
                    // scope's emptyPlaceholder. The TripLocationUseCase is built inline from the
                    // repository, the service and the preferences fetched just above.
                    ScreenProviders.createFareViewModel(component.emptyPlaceholder, application, prebookingUseCase,
                        paymentMethodsUseCase, fleetBookingUseCase, pickupTimeCalculator, vehicleSelectionUseCase,
                        bookingDraftUseCase, elnoViaUseCase, driverRatingUseCase, flightInfoUseCase,
                        receiptUseCase, fareEstimateUseCase, analyticsScreenTracker, configurationRepository,
                        featureFlagsUseCase, bookingObserver, locationUseCase, locationPermissionChecker,
                        locationProvider, locationSettings, bookingDefaultsUseCase, etaUseCase, bookingNavigator,
                        TripLocationUseCase(currentBookingRepository, tripLocationService,
                        preferencesRepository)) as T
                }
                // Ids 22, 25, 26 and 27 pass component.emptyPlaceholder, while ids 23, 24 and 28
                // pass component.screenModule. Keep each branch on the object it
                // already receives.
                22 -> CoreProviders.createTripViewModel(component.emptyPlaceholder,
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule),
                    SingletonComponentImpl.createBookingNavigator(singleton),
                    SingletonComponentImpl.createShareTripUseCase(singleton),
                    SingletonComponentImpl.createAnalyticsScreenTracker(singleton)) as T
                // Id 23: every argument is evaluated left to right inside the call. This card view
                // model gets the payment-methods navigator, the share-trip use case and the
                // analytics tracker.
                23 -> MapProviders.createCardViewModel(component.screenModule,
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule),
                    SingletonComponentImpl.createPaymentMethodsNavigator(singleton),
                    SingletonComponentImpl.createShareTripUseCase(singleton),
                    singleton.analyticsTracker()) as T
                // Id 24: the map view model. Map and prebooking settings both come from the
                // singleton's navigationModule.
                24 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val navigationModule = singleton.navigationModule
                    val mapSettings = MapProviders.mapSettings(navigationModule)
                    val prebookingSettings = PrebookingProviders.prebookingSettings(navigationModule)
                    val locationUseCase = SingletonComponentImpl.createLocationUseCase(singleton)
                    val paymentPreferences = singleton.paymentPreferences()
                    // PaymentPreferenceUseCase wraps the paymentPreferences() result fetched just
                    // above. FareSummaryUseCase below takes its own separate call.
                    val paymentPreferenceUseCase = PaymentPreferenceUseCase(paymentPreferences)
                    val prebookingPaymentAuthorizationUseCase =
                        singleton.prebookingPaymentAuthorizationUseCaseProvider.get()
                    val analyticsEventsUseCase = SingletonComponentImpl.createAnalyticsEventsUseCase(singleton)
                    val tripNavigator = SingletonComponentImpl.createTripNavigator(singleton)
                    val bookingCache = singleton.bookingCache()
                    val analyticsTracker = singleton.analyticsTracker()
                    val activeRideStateUseCase = SingletonComponentImpl.createActiveRideStateUseCase(singleton)
                    val bookingRepository = singleton.bookingRepository()
                    val summaryPreferences = singleton.paymentPreferences()
                    val currentBookingUseCase = singleton.currentBookingUseCase()
                    // FareSummaryUseCase and the booking state use case are built inside the
                    // argument list, so each get creates new ones.
                    ScreenProviders.createMapViewModel(component.screenModule, application, mapSettings,
                        prebookingSettings, locationUseCase, paymentPreferenceUseCase,
                        prebookingPaymentAuthorizationUseCase, analyticsEventsUseCase, tripNavigator, bookingCache,
                        analyticsTracker, activeRideStateUseCase,
                        FareSummaryUseCase(bookingRepository, summaryPreferences, currentBookingUseCase),
                        ActivityComponentImpl.createBookingStateUseCase(component),
                        singleton.configurationRepositoryProvider.get()) as T
                }
                // Id 25: the delivery navigator, share-trip use case and analytics tracker are
                // passed straight to the notification factory.
                25 -> NotificationProviders.createNotificationViewModel(component.emptyPlaceholder,
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule),
                    singleton.deliveryNavigator(),
                    SingletonComponentImpl.createShareTripUseCase(singleton),
                    singleton.analyticsTracker()) as T
                // Id 26: the live-location navigator is passed along with the share-trip use case
                // and analytics tracker.
                26 -> PrebookingProviders.createLiveLocationViewModel(component.emptyPlaceholder,
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule),
                    singleton.liveLocationNavigator(),
                    SingletonComponentImpl.createShareTripUseCase(singleton),
                    singleton.analyticsTracker()) as T
                // Id 27: the account view model takes eight account, navigation and tracking
                // dependencies from the singleton, plus a new AccountUseCase from the companion as
                // its last argument.
                27 -> CoreProviders.createAccountViewModel(component.emptyPlaceholder,
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule),
                    SingletonComponentImpl.createAccountDetailsUseCase(singleton),
                    SingletonComponentImpl.createAccountUpdateUseCase(singleton),
                    SingletonComponentImpl.createBookingNavigator(singleton),
                    SingletonComponentImpl.createAccountPhoneUseCase(singleton),
                    SingletonComponentImpl.createAccountEmailUseCase(singleton),
                    SingletonComponentImpl.createAccountValidationUseCase(singleton),
                    SingletonComponentImpl.createAnalyticsScreenTracker(singleton),
                    SingletonComponentImpl.createAccountDeletionUseCase(singleton),
                    ActivityComponentImpl.createAccountUseCase(component)) as T
                // Id 28: the booking list view model.
                28 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val homeNavigator = singleton.homeNavigator()
                    val driverService = singleton.driverService()
                    val driverLocationUseCase = DriverLocationUseCase(driverService)
                    val locationServicesChecker = SingletonComponentImpl.createLocationServicesChecker(singleton)
                    val analyticsTracker = singleton.analyticsTracker()
                    val navigationModule = singleton.navigationModule
                    // appCompatComponent holds a new ClockProvider and is passed as the seventh
                    // argument of createBookingListViewModel.
                    val appCompatComponent = ClockProvider()
                    val locationProvider = SingletonComponentImpl.createLocationProvider(singleton)
                    val mapSettings = MapProviders.mapSettings(navigationModule)
                    val prebookingSettings = PrebookingProviders.prebookingSettings(navigationModule)
                    val contextProvider = singleton.contextProviderProvider.get()
                    // BookingListNavigator is built from the context provider fetched just above.
                    // The configuration repository is fetched inline as the last argument.
                    ScreenProviders.createBookingListViewModel(component.screenModule, application,
                        homeNavigator, driverLocationUseCase, locationServicesChecker, analyticsTracker,
                        appCompatComponent, locationProvider, mapSettings, prebookingSettings,
                        BookingListNavigator(contextProvider), singleton.configurationRepositoryProvider.get()) as T
                }
                // Id 29: the support view model. Its PickupTimeCalculator takes the pickup-time
                // repository directly, as in id 19.
                29 -> {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule)
                    val bookingRepository = singleton.bookingRepository()
                    val bookingObserver = singleton.bookingObserver()
                    val analyticsTracker = singleton.analyticsTracker()
                    val pickupTimeUseCase = PickupTimeUseCase(singleton.bookingRepository())
                    val pickupTimeRepository = singleton.pickupTimeRepository()
                    // The remaining use cases are created inside the call through the singleton's
                    // static factories, in the positions the factory expects.
                    MapProviders.createSupportViewModel(component.emptyPlaceholder, application, bookingRepository,
                        bookingObserver, analyticsTracker, PickupTimeCalculator(pickupTimeUseCase, pickupTimeRepository),
                        SingletonComponentImpl.createSupportTopicsUseCase(singleton),
                        SingletonComponentImpl.createVehicleSelectionUseCase(singleton),
                        SingletonComponentImpl.createSupportContactUseCase(singleton),
                        SingletonComponentImpl.createEtaUseCase(singleton),
                        SingletonComponentImpl.createLocationUseCase(singleton),
                        singleton.liveLocationNavigator(),
                        singleton.configurationRepositoryProvider.get()) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * The accessors return a field's current value, so a reassigned provider is seen by later
     * callers. The two builder functions create new use cases on every call.
     */
    public companion object {
        /**
         * Returns the id 17 provider, which builds a BookingFormViewModel.
         */
        @JvmStatic
        public fun rideProviderOf(component: ActivityComponentImpl): SwitchingProvider<Any> =
            component.rideViewModelProvider

        /**
         * Builds a new BookingStateUseCase from the component's singleton each time. Branches 17,
         * 20 and 24 each call it, so they never share an instance.
         */
        @JvmStatic
        public fun createBookingStateUseCase(component: ActivityComponentImpl): BookingStateUseCase {
            val singleton = component.singletonComponent
            return BookingStateUseCase(singleton.bookingDetailsRepository(),
                SingletonComponentImpl.createEtaUseCase(singleton), singleton.currentBookingUseCase(),
                SingletonComponentImpl.createRideStateUseCase(singleton))
        }

        /**
         * Returns the id 20 provider, which builds an EditPrebookingViewModel.
         */
        @JvmStatic
        public fun paymentProviderOf(component: ActivityComponentImpl): SwitchingProvider<Any> =
            component.paymentViewModelProvider

        /**
         * Builds the full account chain on every call: a NetworkClient for AccountApi over the
         * retrofit builder, a remote data source, a repository and then the use case. Only branch
         * 27 calls it.
         */
        @JvmStatic
        public fun createAccountUseCase(component: ActivityComponentImpl): AccountUseCase {
            val retrofitBuilder = component.singletonComponent.retrofitBuilderProvider.get()
            val networkClient = NetworkClient(AccountApi::class.java, retrofitBuilder)
            val remoteDataSource = AccountRemoteDataSource(networkClient)
            val repository = AccountRepositoryImpl(remoteDataSource)
            return AccountUseCase(repository)
        }

        /**
         * Returns the id 19 provider, which builds a DeliveryViewModel.
         */
        @JvmStatic
        public fun etaProviderOf(component: ActivityComponentImpl): SwitchingProvider<Any> =
            component.etaViewModelProvider
    }
}
