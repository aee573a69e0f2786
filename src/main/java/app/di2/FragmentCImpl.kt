/*
 * Builds, for each fragment it injects, the view-model factory the fragment reads, wiring view
 * models from the singleton component's repositories, newly made network clients and navigators.
 * Each inject method sets fragment.viewModelFactory to a ViewModelFactory around a Provider
 * lambda, so the view model and the collaborators made inside the lambda come into being only when
 * the factory is asked. Screens of the booking flow also get the activity's booking provider as
 * sharedViewModelFactory. Ride screens draw from one RideViewModels made with this component,
 * while address, date, vehicle and flight screens come in a booking variant and a history-edit
 * variant that differ in the draft they write and the navigator they return through.
 */
package app.di2

import address.AddressSearchImpl
import app.booking.assigningdriver.AssigningDriverViewModel
import app.di.FeatureProviders
import booking.BookingFetcher
import c0.MainScreenModule
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressFragment
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressFragmentInjector
import result.EmptyResult
import result.PaymentResult
import wh.PickupHelperImpl
import address.suggestion.AddressAutoCompleteHelperImpl
import app.addresssearch.SearchDestinationAddressViewModel
import app.addresssearch.SearchPickupAddressViewModel
import app.addresssearch.SearchViaAddressViewModel
import app.booking.offer.OfferCollaborators
import app.booking.offer.PreferencesBookingEventRecorder
import app.payment.prompt.ShouldShowBusinessPaymentSelectedPromptUseCase
import booking.navigation.OfferModule
import com.belronex.passengerapp.presentation.screens.booking.addresssearch.AddressSearchFragmentInjector
import com.belronex.passengerapp.presentation.screens.booking.addresssearch.DestinationSearchFragment
import com.belronex.passengerapp.presentation.screens.booking.addresssearch.PickupSearchFragment
import com.belronex.passengerapp.presentation.screens.booking.addresssearch.ViaSearchFragment
import currentbooking.CurrentBookingRepository
import currentbooking.CurrentBookingUseCase
import zh.BookingOptionsRepositoryImpl
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import dm.Dispatcher
import rd.NavigationParams.FavouriteTypeSelection
import actions.InitBookingFlow
import app.history.RideHistoryViewModel
import app.history.hilt.PrebookingDetailsViewModel
import app.prebooking.BackendBookingCanceller
import app.prebooking.HistoryEditPrebookingViewModel
import app.prebooking.PrebookingDraft
import app.prebooking.PrebookingViewModel
import app.prebooking.AirportChecker
import app.prebooking.NoAddressSearched
import app.prebooking.NoCardCheck
import app.prebooking.PrebookingGooglePay
import app.prebooking.PrebookingEvents
import app.prebooking.PrebookingAuthorization
import app.prebooking.PrebookingPaymentAuthorizationViewModel
import datesaver.DateSaverImpl
import datetime.DateTimePickers
import fareformatting.FareFormatterImpl
import prebooking.MaxDateProviderImpl
import timeformat.TimeFormatter
import wd.FleetOffer
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import booking.BookingState
import clock.ClockProvider
import com.belronex.passengerapp.presentation.history.presentation.historylist.page.HistoryListActiveBookingsViewModel
import com.belronex.passengerapp.presentation.history.presentation.historylist.page.HistoryListBookingsViewModel
import com.belronex.passengerapp.presentation.history.presentation.historylist.page.HistoryListUpcomingBookingsViewModel
import formatting.LocalizedDateFormatter
import historyformatting.ActiveBookingFormatter
import historyformatting.BookingFormatter
import historyformatting.UpcomingBookingFormatter
import lo.ReceiptViewModel
import logtags.LogTags
import prebooking.PrebookingStore
import appversion.AppVersionProvider
import caltarix.OfferCaltaRixViewModel
import pricing.PricingRepository
import validation.FlightNumberValidator
import vehicle.VehicleRepository
import a6.CoroutineScopes
import app.di.CoreProviders
import app.di.DependencyModule
import app.links.PrivacyPolicyUrlProvider
import app.links.TermsUrlProvider
import app.onboarding.paymentmethod.PaymentMethodFragment
import bo.AccountNavigatorImpl
import data.TermsRepositoryImpl
import eh.ApiClientImpl
import onboarding.OnboardingFragmentInjector
import onboarding.OnboardingNameFragment
import onboarding.terms.OnboardingTermsFragment
import profileupdate.SaveNamesUseCaseImpl
import savepayment.SavePaymentMethodUseCaseImpl
import settings.AppSettingsImpl
import stepcompletion.PaymentStepCompletionUseCase
import validation.NameValidatorImpl
import app.history.hilt.CaltaRixFragmentInjector
import app.history.hilt.PrebookingDateFragmentInjector
import app.history.hilt.PrebookingDetailsFragmentInjector
import app.history.hilt.PrebookingFragmentInjector
import app.history.hilt.VehicleListFragmentInjector
import app.prebooking.PrebookingVehicleListViewModel
import app.prebooking.PrebookingEventViewModel
import app.prebooking.PrebookingLeafFragmentInjector
import app.prebooking.PrebookingSparkFragmentInjector
import app.prebooking.PrebookingWaveFragmentInjector
import app.screens.amber.AmberFragmentInjector
import app.screens.aspen.AspenStoneFragmentInjector
import app.screens.atlas.AtlasLeafFragmentInjector
import app.screens.atlas.AtlasStoneFragmentInjector
import app.screens.badger.BadgerFragmentInjector
import app.screens.beacon.BeaconFragmentInjector
import app.screens.birch.BirchFragmentInjector
import app.screens.bison.BisonFragmentInjector
import app.screens.bramble.BrambleLeafFragmentInjector
import app.screens.bramble.BrambleStoneFragmentInjector
import app.screens.breeze.BreezeLeafFragmentInjector
import app.screens.breeze.BreezeStoneFragmentInjector
import app.screens.brook.BrookFragmentInjector
import app.screens.canyon.CanyonFragmentInjector
import app.screens.cedar.CedarFragmentInjector
import app.screens.citrus.CitrusFragmentInjector
import app.screens.clover.CloverFragmentInjector
import app.screens.comet.CometFragmentInjector
import app.screens.coral.CoralFragmentInjector
import app.screens.cypress.CypressFragmentInjector
import app.sheets.BaseBottomSheetViewModel
import app.sheets.BaseInputBottomSheetViewModel
import app.ui.CancellationReasonSheetInjector
import app.ui.CustomCancellationSheetInjector
import callsupport.RideTrackingCallViewModel
import app.userprofile.AccountDeletion
import app.userprofile.ProfileData
import app.userprofile.ProfileFlow
import com.zoomtaxis.passengerapp.R
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.booking.offer.OfferViewModelImpl
import profile.communicationlanguage.CommunicationLanguageFragment
import profile.communicationlanguage.UserCommunicationLanguageViewModel
import profile.useremail.EmailFragment
import profile.useremail.EmailViewModel
import app.userprofile.UserProfileFragment
import app.userprofile.UserProfileViewModel
import app.presentation.tips.SetDefaultTipMenuViewModel
import appinfo.AppInfoProvider
import buildinfo.BuildInfo
import logging.Logger
import navigation.CloseTipMenu
import navigation.TipUpdateToCustomMenu
import preferences.FeatureFlags
import userdata.ResourceProvider
import userdata.UserSession
import coupon.list.CouponListFragment
import coupon.list.ManageCouponListViewModel
import com.belronex.passengerapp.presentation.history.presentation.components.FeesTooltipBottomSheetFragment
import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingCaltaRixFragment
import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingDateFragment
import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingFragment
import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryEditPrebookingVehicleListFragment
import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryPrebookingDetailsFragment
import com.belronex.passengerapp.presentation.screens.booking.caltarix.OfferCaltaRixFragment
import com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation.WaitingConfirmationCancellationReasonListBottomSheetFragment
import com.belronex.passengerapp.presentation.screens.booking.cancellationreasons.waitingconfirmation.WaitingConfirmationCustomCancellationReasonBottomSheetFragment
import com.belronex.passengerapp.presentation.screens.booking.editcreditcard.OfferEditCardFragment
import com.belronex.passengerapp.presentation.screens.booking.editcreditcard.OfferEditCardPaymentValidationFragment
import com.belronex.passengerapp.presentation.screens.booking.elnovia.assigningdriver.AssigningDriverFragment
import com.belronex.passengerapp.presentation.screens.booking.elnovia.call.ElnoViaCallBottomSheetFragment
import com.belronex.passengerapp.presentation.screens.booking.elnovia.driverdetails.DriverDetailsFragment
import com.belronex.passengerapp.presentation.screens.booking.elnovia.drivernotfound.DriverNotFoundFragment
import com.belronex.passengerapp.presentation.screens.booking.elnovia.pending.PendingElnoViaFragment
import com.belronex.passengerapp.presentation.screens.booking.elnovia.tipbotomsheet.TipBottomSheetFragment
import com.belronex.passengerapp.presentation.screens.booking.offernotes.NotesDialogFragment
import com.belronex.passengerapp.presentation.screens.booking.offerscreen.OfferFragment
import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationCaltaRixFragment
import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationFragment
import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationDateFragment
import com.belronex.passengerapp.presentation.screens.booking.prebooking.EditPrebookingConfirmationVehicleListFragment
import com.belronex.passengerapp.presentation.screens.booking.prebooking.PrebookingPaymentAuthorizationFragment
import com.belronex.passengerapp.presentation.screens.booking.vehiclelist.OfferVehicleListFragment
import com.belronex.passengerapp.presentation.screens.history.presentation.historydetails.HistoryDetailsFragment
import com.belronex.passengerapp.presentation.screens.history.presentation.historylist.HistoryListFragment
import com.belronex.passengerapp.presentation.screens.rating.BookingRatingFragment
import com.belronex.passengerapp.presentation.screens.rating.ElnoViaRatingFragment
import com.belronex.passengerapp.presentation.screens.tipPostTrip.TipPostTripFragment
import com.belronex.passengerapp.presentation.screens.tips.presentation.SetCustomTipMenuFragment
import com.belronex.passengerapp.presentation.screens.tips.presentation.SetDefaultTipMenuFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.internal.GeneratedComponent
import di.ViewModelFactory
import editcard.OfferEditCardPaymentValidationViewModel
import formatting.AmountFormatterImpl
import editcard.OfferEditCardViewModel
import io.FeesTooltipViewModel
import javax.inject.Provider
import notes.BookingNotesViewModel
import offerlist.OfferVehicleListViewModel
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import bookingrequest.BookingUseCaseImpl
import codecheck.PairingCodeFormatChecker
import com.belronex.passengerapp.presentation.screens.pairing.PairingCodeValidationFragment
import com.belronex.passengerapp.presentation.screens.pairing.PairingFinalizationFragment
import com.belronex.passengerapp.presentation.screens.pairing.PairingFragmentInjector
import com.belronex.passengerapp.presentation.screens.pairing.PairingInfoSelectionFragment
import com.belronex.passengerapp.presentation.screens.pairing.PairingNavigation
import com.belronex.passengerapp.presentation.screens.pairing.PairingPaymentAuthorizationFragment
import app.pairing.codevalidation.PairingCodeValidationViewModel
import config.ConfigProvider
import fare.FareOfferUseCaseImpl
import handlers.ErrorHandler
import handlers.ResultHandler
import handlers.StatusHandler
import journey.GetJourneyFlowTypeUseCase
import journey.LoadJourneyStateUseCase
import journeycompletion.FinishJourneyUseCase
import journeystate.ClearJourneyStateUseCase
import ki.SearchPairingUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pairing.ResendPairingCodeUseCaseImpl
import pairing.finalization.PairingFinalizationViewModelImpl
import pairing.infoselection.PairingInfoSelectionViewModel
import pairing2.PairingPaymentAuthorizationViewModel
import pairingapi.PairingApi
import pairingdata.PairingCodeRepositoryImpl
import payment.PaymentMethodListApi
import payment.PaymentRepository
import paymentcheck.PaymentMethodUseCaseImpl
import paymenteligibility.CardPaymentEligibilityChecker
import paymenteligibility.ConfigurationProvider
import paymenteligibility.NoPaymentEligibilityChecker
import paymenteligibility.ReferralPaymentEligibilityChecker
import paymentmethod.LoadPaymentUseCaseImpl
import price.PriceFormatterImpl
import trip.TripRepositoryImpl
import user.UserRepositoryImpl
import validation.PairingValidationServiceImpl
import yg.PairingUseCaseImpl
import app.payment.datasource.PaymentApi
import app.payment.datasource.PaymentMethodsApi
import app.payment.datasource.PaymentNetworkDataSource
import bookingdata.BookingRepositoryImpl
import config.PaymentAuthorizationSettings
import handlers.BookingAuthorizationHandlers
import network.NetworkClient
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListViewModel
import favouritesnavigation.ManageFavouritesFlow
import app.addresssearch.SearchFavouriteAddressViewModel
import com.belronex.passengerapp.presentation.screens.favourites.addfavourite.ConfirmFavouriteFragment
import com.belronex.passengerapp.presentation.screens.favourites.addfavourite.FavouriteFragmentInjector
import com.belronex.passengerapp.presentation.screens.favourites.addfavourite.FavouriteSearchFragment
import favourite.confirm.AddFavouriteConfirmViewModel
import navigation.navigationParams
import rd.NavigationParams.FavouriteTypeSelection.AddFavouriteType
import rd.NavigationParams.FavouriteTypeSelection.FavouriteSelection
import payment.AuthorizationRepository
import payment.ProviderPaymentRepository
import paymentauth.BookingPaymentAuthorizationViewModel
import paymentauth.PaymentAuthorizationFragment
import paymentauth.PaymentAuthorizationViewModel
import rating.BookingRatingViewModel
import rating.RideTrackingRatingViewModel
import tipsheet.TipBottomSheetViewModel
import vehiclelist.VehicleListViewModel

/**
 * The fragment component: FragmentCBuilder builds one for each fragment that asks, and the
 * fragment's Hilt-style base casts it to its injector interface. It implements FeatureComponentBase,
 * which lists them all.
 */
class FragmentCImpl(
    private val singletonComponent: SingletonComponentImpl,
    private val activityRetainedComponent: ActivityRetainedCImpl,
    private val activityComponent: ActivityComponentImpl,
) : FeatureComponentBase(), AccountFragmentInjector, OnboardingFragmentInjector, PairingFragmentInjector,
    PickupAddressFragmentInjector, AddressSearchFragmentInjector, PaymentFragmentInjector, FavouriteFragmentInjector {

    /**
     * The application is fetched once per component from the singleton's application context
     * module and passed to every view model built here.
     */
    private val application =
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule)

    /**
     * Made once with this component; every factory below that reads rides uses this same instance,
     * so what it holds is shared among the ride, rating, tip and cancellation view models this
     * component builds.
     */
    private val rides = RideViewModels(singletonComponent, application)

    /** A factory for a view model that isn't built yet: asking for it stops with [reason]. */
    private fun <T> waitingFor(reason: String): ViewModelFactory<T> = ViewModelFactory(Provider { TODO(reason) })

    /**
     * Hands back the activity component's factory factory, so a fragment's Hilt default view-model
     * factories are the activity's; this component adds none of its own.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()

    /**
     * The pickup sheet's view model gets an empty MainScreenModule object, the singleton's
     * address, booking and configuration sources, and the saving BookingFetcher below.
     */
    override fun injectPickupAddress(fragment: PickupAddressFragment) {
        // The sheet's booking updates go to the booking being made, which is kept on the device.
        val updateBooking = object : BookingFetcher {
            // fetchBooking here saves the given state through currentBookingUseCase instead of
            // loading anything, and reports the outcome as a PaymentResult.
            override suspend fun fetchBooking(bookingState: booking.BookingState) =
                when (val result = singletonComponent.currentBookingUseCase().save(bookingState)) {
                    // EmptyResult.Success becomes PaymentResult.Success; a Failure keeps its error
                    // in PaymentResult.Failure. The when is exhaustive over these two cases.
                    EmptyResult.Success -> PaymentResult.Success
                    is EmptyResult.Failure -> PaymentResult.Failure(result.error)
                }
        }
        // Everything inside the Provider, including the booking navigator, is made only when the
        // factory is first asked for the view model, not at injection.
        fragment.viewModelFactory = ViewModelFactory(Provider {
            FeatureProviders.providePickupAddressViewModel(
                object : MainScreenModule {}, application, singletonComponent.addressRepository(),
                AddressSearchImpl(singletonComponent.addressRepository()),
                PickupHelperImpl(singletonComponent.addressAutoCompleteHelper(), singletonComponent.currentBookingRepositoryProvider.get()),
                updateBooking,
                SingletonComponentImpl.createBookingNavigator(singletonComponent), singletonComponent.analyticsTracker(),
                singletonComponent.configurationRepositoryProvider.get(),
            )
        })
    }

    /**
     * The fees tooltip's view model needs only the application and the configuration repository.
     */
    override fun injectFeesTooltipBottomSheet(fragment: FeesTooltipBottomSheetFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            FeesTooltipViewModel(application, singletonComponent.configurationRepositoryProvider.get())
        })
    }

    /**
     * Closing the notes dialog goes back through a booking navigator made when the view model is
     * built.
     */
    override fun injectNotesDialog(fragment: NotesDialogFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            BookingNotesViewModel(application, singletonComponent.bookingOptionsRepository(), bookingNavigator()::goBack)
        })
    }

    /**
     * Each call makes a new booking navigator from the singleton component; callers that need one
     * navigator across several callbacks keep the result in a local.
     */
    private fun bookingNavigator() = SingletonComponentImpl.createBookingNavigator(singletonComponent)

    /**
     * An address search of the booking: the chosen address goes onto the booking being made; a
     * destination with a pickup moves on to the offer, any other choice goes back to where the
     * search was opened.
     */
    private fun <T> searchFactory(
        fragment: Fragment,
        create: (AddressAutoCompleteHelperImpl, AddressSearchImpl, () -> Unit, (FavouriteTypeSelection) -> Unit,
            CurrentBookingRepository, CurrentBookingUseCase, suspend (booking.BookingState) -> Unit) -> T,
    ): ViewModelFactory<T> = if (fragment.activity is HistoryActivity) historySearchFactory(create) else ViewModelFactory(Provider {
        // One navigator per view model, so goBack and goToOffer in the callbacks below act on the
        // same instance.
        val navigator = bookingNavigator()
        // The add-favourite navigator is also kept per view model; the favourite callback starts
        // it with whatever selection the screen passes.
        val addFavourite = SingletonComponentImpl.createAddFavouriteNavigator(singletonComponent)
        // Arguments follow create's parameter order; the trailing lambda is the seventh, the step
        // run after an address is saved, which each caller may use or ignore.
        create(
            singletonComponent.addressAutoCompleteHelper(), AddressSearchImpl(singletonComponent.addressRepository()),
            navigator::goBack, { addFavourite.start(it) },
            singletonComponent.currentBookingRepositoryProvider.get(), singletonComponent.currentBookingUseCase(),
        ) { state ->
            withContext(Dispatchers.Main) {
                // Navigation switches to the main thread first. Example: a destination chosen when
                // a pickup is already set leaves both non-null and opens the offer; with either
                // end still null the search just goes back.
                if (state.pickup != null && state.destination != null) navigator.goToOffer() else navigator.goBack()
            }
        }
    })

    /** An address search of the prebooking the history edits: the chosen address goes into its draft, then back to the edit. */
    private fun <T> historySearchFactory(
        create: (AddressAutoCompleteHelperImpl, AddressSearchImpl, () -> Unit, (FavouriteTypeSelection) -> Unit,
            CurrentBookingRepository, CurrentBookingUseCase, suspend (booking.BookingState) -> Unit) -> T,
    ): ViewModelFactory<T> = ViewModelFactory(Provider {
        // History-edit searches return through the home navigator, never the booking navigator.
        val navigator = singletonComponent.homeNavigator()
        // The prebooking draft's store takes the place of the current booking repository and backs
        // the CurrentBookingUseCase, so a chosen address is written into the edited prebooking and
        // not into the booking being made.
        val draft = singletonComponent.prebookingDraftProvider.get().store
        // Whatever is saved, the after-save step returns to the history details on the main
        // thread; it does not look at the state.
        create(
            singletonComponent.addressAutoCompleteHelper(), AddressSearchImpl(singletonComponent.addressRepository()),
            navigator::onBackFromHistoryDetails, { SingletonComponentImpl.createAddFavouriteNavigator(singletonComponent).start(it) },
            draft, CurrentBookingUseCase(draft),
        ) { withContext(Dispatchers.Main) { navigator.onBackFromHistoryDetails() } }
    })

    /**
     * Pickup search shares the activity's booking view model and ignores searchFactory's
     * after-save step, so choosing a pickup never opens the offer from here.
     */
    override fun injectPickupSearch(fragment: PickupSearchFragment) {
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        fragment.viewModelFactory = searchFactory(fragment) { helper, search, dismiss, addFavourite, current, save, _ ->
            SearchPickupAddressViewModel(application, helper, search, dismiss, addFavourite, null, current, save) {
                // The view model's own after-set step only dismisses, on the main thread.
                withContext(Dispatchers.Main) { dismiss() }
            }
        }
    }

    /**
     * Destination search passes searchFactory's after-save step through as onSet, so with a pickup
     * already set the offer opens (see searchFactory).
     */
    override fun injectDestinationSearch(fragment: DestinationSearchFragment) {
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        fragment.viewModelFactory = searchFactory(fragment) { helper, search, dismiss, addFavourite, current, save, onSet ->
            SearchDestinationAddressViewModel(application, helper, search, dismiss, addFavourite, null, current, save, onSet)
        }
    }

    /**
     * Via search keeps the stop index read at injection for every view model this factory makes.
     */
    override fun injectViaSearch(fragment: ViaSearchFragment) {
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        // The index comes from the "viaId" string argument: "2" gives 2; a missing or non-numeric
        // value gives null, which is handed on as is.
        val stopIndex = fragment.arguments?.getString("viaId")?.toIntOrNull()
        fragment.viewModelFactory = searchFactory(fragment) { helper, search, dismiss, addFavourite, current, save, _ ->
            SearchViaAddressViewModel(application, helper, search, dismiss, addFavourite, null, current, save,
                { withContext(Dispatchers.Main) { dismiss() } }, stopIndex)
        }
    }

    /**
     * The navigator is made at injection, before the factory runs; closing the card screen calls
     * its onCreditCardActionsDismissed.
     */
    override fun injectOfferEditCard(fragment: OfferEditCardFragment) {
        val navigator = SingletonComponentImpl.createBookingNavigator(singletonComponent)
        fragment.viewModelFactory = ViewModelFactory(Provider {
            OfferEditCardViewModel(application, paymentMethodsRepository(), navigator::onCreditCardActionsDismissed)
        })
    }

    /**
     * Card validation has two outcomes: a checked card may book the offer again, any other exit
     * only dismisses the card actions.
     */
    override fun injectOfferEditCardPaymentValidation(fragment: OfferEditCardPaymentValidationFragment) {
        val navigator = SingletonComponentImpl.createBookingNavigator(singletonComponent)
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // Both the data source and the repository are newly built for each view model.
            OfferEditCardPaymentValidationViewModel(application, paymentMethodsRepository(), paymentDataSource(), {
                // The checked card books the offer beneath again.
                val offerBelow = fragment.findNavController().previousBackStackEntry?.destination?.id == R.id.nav_graph_booking_offer
                // offerBelow has already been read from the back stack before this dismiss runs,
                // so the check sees the stack as it was while the validation screen was open.
                navigator.onCreditCardActionsDismissed()
                // ViewModelProvider on the activity returns the activity's existing
                // OfferViewModelImpl when there is one, else makes one, and book() is called on
                // it; nothing is booked when the screen below was not the offer graph.
                if (offerBelow) ViewModelProvider(fragment.requireActivity())[OfferViewModelImpl::class.java].book()
            }, navigator::onCreditCardActionsDismissed)
        })
    }

    /**
     * The history list's factory builds the whole RideHistoryViewModel, with its three page view
     * models, on first request.
     */
    override fun injectHistoryList(fragment: HistoryListFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider { rideHistoryViewModel() })
    }

    /**
     * The fragment's type argument is unknown here, so it is cast to the base view-model type to
     * let one factory serve every subclass; the unchecked cast cannot fail at run time because of
     * erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun injectPaymentAuthorization(fragment: PaymentAuthorizationFragment<*>) {
        // The shared factory is the activity's booking provider for both kinds of authorization
        // screen.
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        (fragment as PaymentAuthorizationFragment<PaymentAuthorizationViewModel>).viewModelFactory = ViewModelFactory(Provider {
            // The kind is decided when the view model is made, from the fragment's runtime class:
            // a PairingPaymentAuthorizationFragment gets the pairing view model, any other
            // subclass the booking one.
            if (fragment is PairingPaymentAuthorizationFragment) pairingPaymentAuthorizationViewModel()
            else bookingPaymentAuthorizationViewModel()
        })
    }

    /**
     * A new pairing NetworkClient on each call; the pairing view models call this once per
     * collaborator, so each collaborator gets its own client over the same Retrofit builder.
     */
    private fun pairingClient() = NetworkClient(PairingApi::class.java, singletonComponent.retrofitBuilderProvider.get())

    /**
     * Wraps a newly built payment data source; the authorization builders call this once and pass
     * the one repository into several slots.
     */
    private fun paymentRepository(): ProviderPaymentRepository {
        return ProviderPaymentRepository(paymentDataSource())
    }

    /**
     * Both API clients are made from the same Retrofit builder fetched once here.
     */
    private fun paymentDataSource(): PaymentNetworkDataSource {
        val retrofit = singletonComponent.retrofitBuilderProvider.get()
        return PaymentNetworkDataSource(NetworkClient(PaymentApi::class.java, retrofit), NetworkClient(PaymentMethodsApi::class.java, retrofit))
    }

    /**
     * The parameter is a plain Fragment; the cast on the next line throws ClassCastException for
     * any other type, and after it Kotlin treats fragment as PairingInfoSelectionFragment, which
     * gives access to viewModelFactory.
     */
    override fun injectPairingInfoSelection(fragment: Fragment) {
        fragment as PairingInfoSelectionFragment
        // Navigation and the pairing session are taken at injection and shared by every view model
        // this factory makes.
        val navigation = PairingNavigation(fragment)
        val session = singletonComponent.pairingSessionProvider.get()
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // A chosen pairing opens code validation with the info and the session's
            // pairingIntentId as arguments, ignoring the callback's second value; both exit
            // callbacks leave the pairing flow.
            PairingInfoSelectionViewModel(
                application, SearchPairingUseCaseImpl(pairingClient()), PairingUseCaseImpl(pairingClient(), session),
                singletonComponent.analyticsTracker(),
                { info, _ ->
                    navigation.navigate(R.id.nav_graph_pairing_code_validation,
                        bundleOf("pairingInfo" to info, "pairingIntentId" to session.pairingIntentId))
                },
                navigation::leave,
                { navigation.leave() },
            )
        })
    }

    /**
     * Code validation: success goes on to finalization, back returns one step, and the last
     * callback leaves the pairing flow.
     */
    override fun injectPairingCodeValidation(fragment: PairingCodeValidationFragment) {
        val navigation = PairingNavigation(fragment)
        fragment.viewModelFactory = ViewModelFactory(Provider {
            PairingCodeValidationViewModel(
                application, PairingCodeFormatChecker(), ResendPairingCodeUseCaseImpl(PairingCodeRepositoryImpl(pairingClient())),
                PairingValidationServiceImpl(pairingClient()), singletonComponent.analyticsTracker(),
                { navigation.navigate(R.id.nav_graph_pairing_finalization) }, navigation::back, { navigation.leave() },
            )
        })
    }

    /**
     * Session, current booking repository, booking navigator and payment loader are taken at
     * injection and shared by the finalization view model and its collaborators; loadPayment goes
     * both to the view model and into BookingUseCaseImpl.
     */
    override fun injectPairingFinalization(fragment: PairingFinalizationFragment) {
        val navigation = PairingNavigation(fragment)
        val session = singletonComponent.pairingSessionProvider.get()
        val currentBooking = singletonComponent.currentBookingRepositoryProvider.get()
        val bookingNavigator = SingletonComponentImpl.createBookingNavigator(singletonComponent)
        val loadPayment = LoadPaymentUseCaseImpl(NetworkClient(PaymentMethodListApi::class.java, singletonComponent.retrofitBuilderProvider.get()))
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // The casts of bookingRepository and userRepository throw if the singleton hands back
            // other implementations. The authorization callback opens payment authorization with
            // the current booking's authorization payment method id, null when there is no booking
            // state or authorization, and the client secret; a confirmed booking is reported to
            // the booking navigator on the main thread.
            PairingFinalizationViewModelImpl(
                application, singletonComponent.bookingRepository() as booking.BookingRepositoryImpl, TripRepositoryImpl(),
                singletonComponent.analyticsTracker(), FareOfferUseCaseImpl(pairingClient(), session), PriceFormatterImpl(),
                navigation::back, loadPayment, PaymentMethodUseCaseImpl(), navigation::leave,
                BookingUseCaseImpl(pairingClient(), session, loadPayment, currentBooking), singletonComponent.userRepository() as UserRepositoryImpl,
                singletonComponent.configurationRepositoryProvider.get(),
                { clientSecret, _ ->
                    navigation.navigate(R.id.nav_graph_pairing_payment_authorization, bundleOf(
                        "authorizationPaymentMethodId" to currentBooking.bookingState?.authorization?.paymentMethodId,
                        "authorizationClientSecret" to clientSecret))
                },
                { withContext(Dispatchers.Main) { bookingNavigator.onBookingConfirmed() } },
                bookingNavigator::goToEditCardPaymentValidation,
                { navigation.leave() },
                { navigation.back() },
            )
        })
    }

    /** Pair & Pay's payment authorization: the booking's, through the pairing flow's slots. */
    private fun pairingPaymentAuthorizationViewModel(): PairingPaymentAuthorizationViewModel {
        // One repository, one settings object and one handlers object fill several slots: each
        // anonymous object carries an interface the constructor asks for and forwards another
        // interface to payments, settings or handlers by delegation.
        val payments = paymentRepository()
        val settings = PaymentAuthorizationSettings(application)
        // The handlers report through a booking navigator made for this view model.
        val handlers = BookingAuthorizationHandlers(SingletonComponentImpl.createBookingNavigator(singletonComponent))
        // Objects with empty bodies, such as the journey flow type and ConfigurationProvider ones,
        // compile only because those interfaces need nothing to be overridden; they add only the
        // interfaces' default members.
        return PairingPaymentAuthorizationViewModel(
            application,
            object : LoadJourneyStateUseCase, PaymentRepository by payments {},
            object : GetJourneyFlowTypeUseCase {},
            object : FinishJourneyUseCase, ConfigProvider by settings {},
            ClearJourneyStateUseCase(singletonComponent.bookingNetworkClientProvider.get(),
                singletonComponent.currentBookingRepositoryProvider.get()),
            object : CardPaymentEligibilityChecker, StatusHandler by handlers {},
            object : NoPaymentEligibilityChecker, ErrorHandler by handlers {},
            object : ReferralPaymentEligibilityChecker, ResultHandler by payments {},
            object : ConfigurationProvider {},
            singletonComponent.analyticsTracker(),
        )
    }

    /** The booking's payment authorization, with the booking screen's host callbacks. */
    private fun bookingPaymentAuthorizationViewModel(): BookingPaymentAuthorizationViewModel {
        // One repository and one handlers object serve several parameters: handlers fills three,
        // payments two.
        val payments = paymentRepository()
        val handlers = BookingAuthorizationHandlers(SingletonComponentImpl.createBookingNavigator(singletonComponent))
        // Its booking repository is a new BookingRepositoryImpl over the singleton's booking
        // network client and current booking repository.
        return BookingPaymentAuthorizationViewModel(
            application, payments, object : AuthorizationRepository {}, PaymentAuthorizationSettings(application),
            BookingRepositoryImpl(singletonComponent.bookingNetworkClientProvider.get(),
                singletonComponent.currentBookingRepositoryProvider.get()),
            handlers, handlers, payments, handlers, singletonComponent.analyticsTracker(),
        )
    }

    /**
     * The pickup time of the booking being made (the offer's "when", the confirmation's date row):
     * saved into the booking; a later time chosen from the offer goes on to the confirmation.
     */
    override fun injectEditPrebookingConfirmationDate(fragment: EditPrebookingConfirmationDateFragment) {
        // Navigator and the booking prebooking draft are taken at injection and shared by every
        // view model this factory makes.
        val navigator = bookingNavigator()
        val draft = singletonComponent.bookingPrebookingDraftProvider.get()
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // saved belongs to one view model: the save callback sets it, and closing passes
            // whether a time was saved and the draft now has a dateTime. Example: picking a time
            // then closing passes true; closing without saving passes false even when the draft
            // already held a time.
            var saved = false
            PrebookingViewModel(
                application, LocalizedDateFormatter(), TimeFormatter(), dateTimePickers()::pickDate, dateTimePickers()::pickTime,
                singletonComponent.bookingRepository() as booking.BookingRepositoryImpl, TripRepositoryImpl(),
                DateSaverImpl({ draft.booking }, draft), { saved = true }, singletonComponent.analyticsTracker(),
                { navigator.onPickupTimeClosed(saved && draft.booking?.dateTime != null) },
            )
        })
    }

    /** The date and time of the prebooking the history edits: saved into its draft, then back to the edit. */
    override fun injectDateFragment(dateFragment: HistoryEditPrebookingDateFragment) {
        val navigator = singletonComponent.homeNavigator()
        val draft = singletonComponent.prebookingDraftProvider.get()
        dateFragment.viewModelFactory = ViewModelFactory(Provider {
            // Same view model as the booking's date screen, but over the history prebooking draft:
            // the save callback does nothing and closing always returns to the history details.
            PrebookingViewModel(
                application, LocalizedDateFormatter(), TimeFormatter(), dateTimePickers()::pickDate, dateTimePickers()::pickTime,
                singletonComponent.bookingRepository() as booking.BookingRepositoryImpl, TripRepositoryImpl(),
                DateSaverImpl({ draft.booking }, draft), {}, singletonComponent.analyticsTracker(), navigator::onBackFromHistoryDetails,
            )
        })
    }

    /**
     * Makes new pickers on each call, so pickDate and pickTime in the view models above come from
     * two separate DateTimePickers.
     */
    private fun dateTimePickers() = DateTimePickers(singletonComponent.contextProviderProvider.get(), MaxDateProviderImpl())

    /** The edit of the prebooking chosen in the history, over its draft. */
    override fun injectPrebooking(historyEditPrebookingFragment: HistoryEditPrebookingFragment) {
        // The history repository and the amount formatter are taken at injection and reused by
        // every view model this factory makes.
        val repository = singletonComponent.bookingHistoryRepository()
        val amounts = AmountFormatterImpl()
        historyEditPrebookingFragment.viewModelFactory = ViewModelFactory(Provider {
            // Cancelling goes through a BackendBookingCanceller over the same history repository;
            // the draft and home navigator are fetched when the view model is made.
            HistoryEditPrebookingViewModel(
                application, singletonComponent.prebookingDraftProvider.get(), singletonComponent.homeNavigator(),
                LocalizedDateFormatter(), NoAddressSearched, AirportChecker(singletonComponent.retrofitBuilderProvider.get()),
                singletonComponent.configurationRepositoryProvider.get(), FareFormatterImpl(application, amounts),
                NoCardCheck, prebookingGooglePay(), BackendBookingCanceller(repository),
            )
        })
    }

    /**
     * Navigator, history repository and draft are taken at injection and shared by the details
     * view model's callbacks.
     */
    override fun injectPrebookingDetails(historyPrebookingDetailsFragment: HistoryPrebookingDetailsFragment) {
        val navigator = singletonComponent.homeNavigator()
        val repository = singletonComponent.bookingHistoryRepository()
        val draft = singletonComponent.prebookingDraftProvider.get()
        historyPrebookingDetailsFragment.viewModelFactory = ViewModelFactory(Provider {
            // lateinit lets the edit callback read the view model it is passed to; it runs only
            // once the screen calls it, after the assignment below has finished.
            lateinit var details: PrebookingDetailsViewModel
            // With no prebooking or id loaded, the edit tap does nothing; otherwise the draft
            // starts editing that id and only then is the edit screen opened.
            details = PrebookingDetailsViewModel(
                application, repository, singletonComponent.configurationRepositoryProvider.get(), BackendBookingCanceller(repository),
                { details.prebooking?.id?.let { draft.edit(it); navigator.goToEditPrebooking() } }, navigator::onBackFromHistoryDetails,
            )
            // The assigned view model is the Provider's result.
            details
        })
    }

    /**
     * The receipt reads the history repository and the configuration; the fees tooltip and back
     * both go through the home navigator taken at injection.
     */
    override fun injectHistoryDetails(fragment: HistoryDetailsFragment) {
        val navigator = singletonComponent.homeNavigator()
        fragment.viewModelFactory = ViewModelFactory(Provider {
            ReceiptViewModel(
                application, singletonComponent.bookingHistoryRepository(), singletonComponent.configurationRepositoryProvider.get(),
                navigator::goToFeesTooltip, navigator::onBackFromHistoryDetails,
            )
        })
    }

    /**
     * The ride history and its three pages, each loading its scope of the passenger's bookings; a
     * tap on an upcoming row opens the prebooking's details, on another row the ride's details.
     */
    private fun rideHistoryViewModel(): RideHistoryViewModel {
        // Every collaborator is fetched once here and shared by the three page view models.
        val navigator = singletonComponent.homeNavigator()
        val repository = singletonComponent.bookingHistoryRepository()
        val configuration = singletonComponent.configurationRepositoryProvider.get()
        val analytics = singletonComponent.analyticsTracker()
        val dates = LocalizedDateFormatter()
        // One empty PrebookingStore object serves all three pages.
        val store = object : PrebookingStore {}
        // Rows without an id are ignored; toRideDetails serves the past and active pages,
        // toPrebookingDetails only the upcoming one.
        val toRideDetails: (BookingState) -> Unit = { booking -> booking.id?.let(navigator::goToHistoryDetails) }
        val toPrebookingDetails: (BookingState) -> Unit = { booking -> booking.id?.let(navigator::goToPrebookingDetails) }
        // The empty lambdas fill each page's other callbacks, which then do nothing when called.
        return RideHistoryViewModel(
            application,
            HistoryListBookingsViewModel(
                application, configuration, analytics, BookingFormatter(application, repository), LogTags(), store, dates,
                ClockProvider(), {}, toRideDetails, {}, {},
            ),
            HistoryListUpcomingBookingsViewModel(
                application, configuration, analytics, UpcomingBookingFormatter(application, repository), LogTags(), store,
                dates, ClockProvider(), {}, toPrebookingDetails, {}, {},
            ),
            HistoryListActiveBookingsViewModel(
                application, configuration, analytics, ActiveBookingFormatter(application, repository),
                object : dm.ResourceProvider {}, store, dates, ClockProvider(), {}, toRideDetails, {}, {},
            ),
            InitBookingFlow(navigator),
        )
    }

    /** The vehicles of the edited prebooking's route: the tapped one goes into its draft, then back to the edit. */
    override fun injectVehicleList(fragment: HistoryEditPrebookingVehicleListFragment) {
        // Home navigator and draft are taken at injection and shared by every view model this
        // factory makes.
        val navigator = singletonComponent.homeNavigator()
        val draft = singletonComponent.prebookingDraftProvider.get()
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // An anonymous subclass overrides only the vehicle choice; everything else is the base
            // VehicleListViewModel.
            object : VehicleListViewModel(application) {
                override fun selectVehicle(vehicle: FleetOffer) {
                    // The coroutine runs in the view model's scope, so it is cancelled, and the
                    // screen does not return, if the view model is cleared before it ends.
                    viewModelScope.launch {
                        // The draft takes the vehicle first; the return waits for select to
                        // finish, so the edit screen sees the new vehicle.
                        draft.select(vehicle)
                        navigator.onBackFromHistoryDetails()
                    }
                }
            }
        })
    }

    /** The flight of the prebooking the history edits: the booking's flight screen over its draft, then back to the edit. */
    override fun injectCaltaRix(caltaRixFragment: HistoryEditPrebookingCaltaRixFragment) {
        // The draft is fetched at injection; the home navigator only when the flight screen goes
        // back.
        caltaRixFragment.viewModelFactory =
            prebookingFlight(singletonComponent.prebookingDraftProvider.get()) { singletonComponent.homeNavigator().onBackFromHistoryDetails() }
    }

    /** The booking's flight screen over [draft]; [back] once the flight is saved or dismissed. */
    private fun prebookingFlight(draft: PrebookingDraft, back: () -> Unit) = ViewModelFactory<caltarix.CaltaRixViewModel>(Provider {
        // One validator fills both validation slots of the flight view model.
        val flightChecks = FlightNumberValidator()
        // Pricing and vehicle repositories are empty objects; options go through a
        // BookingOptionsRepositoryImpl over the draft's store, so the flight is written into the
        // draft. back serves both the saved and the dismissed exit.
        OfferCaltaRixViewModel(
            application, singletonComponent.flightRepository(), flightChecks, object : PricingRepository {},
            object : VehicleRepository {}, AppVersionProvider(singletonComponent.applicationInfoRepositoryProvider.get()),
            flightChecks, singletonComponent.configurationRepositoryProvider.get(),
            BookingOptionsRepositoryImpl(draft.store, CurrentBookingUseCase(draft.store)), back, back,
        )
    })

    /**
     * The offer shares the activity's booking view model; its own view model is assembled from the
     * singleton at first request.
     */
    override fun injectOffer(fragment: OfferFragment) {
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // singleton is only a short local name for the singleton component.
            val singleton = singletonComponent
            val bookingOptions = singleton.bookingOptionsRepository()
            // preferences is shared by the event recorder and the business-payment prompt use
            // case.
            val preferences = AppInfoProvider(application, singleton.applicationInfoRepositoryProvider.get(), BuildInfo(),
                singleton.currentAccountRepositoryProvider.get())
            // Arguments are positional, so their order must match the provider's parameters;
            // OfferCollaborators fills every slot it is passed to. Payment options use a new
            // payment-method list client and googlePayPaymentMethods(); the prompt use case gets a
            // new repository.BookingRepositoryImpl, a different class from the singleton's
            // bookingRepository.
            CoreProviders.provideOfferViewModel(
                OfferModule(), application, OfferCollaborators, OfferCollaborators, singleton.fareEstimateRepository(),
                bookingOptions, SingletonComponentImpl.createLocationProvider(singleton), singleton.bookingRepository(),
                OfferCollaborators, OfferCollaborators,
                aj.PaymentOptionsRepositoryImpl(NetworkClient(PaymentMethodListApi::class.java, singleton.retrofitBuilderProvider.get()),
                    googlePayPaymentMethods()),
                OfferCollaborators, OfferCollaborators,
                SingletonComponentImpl.createAnalyticsScreenTracker(singleton), singleton.configurationRepositoryProvider.get(),
                OfferCollaborators, OfferCollaborators, PreferencesBookingEventRecorder(preferences), OfferCollaborators,
                SingletonComponentImpl.createErrorMapper(singleton), Dispatcher(), OfferCollaborators, OfferCollaborators,
                bookingNavigator(),
                ShouldShowBusinessPaymentSelectedPromptUseCase(bookingOptions, repository.BookingRepositoryImpl(), preferences),
            )
        })
    }

    override fun injectElnoViaCallBottomSheet(fragment: ElnoViaCallBottomSheetFragment) {
        // Support calls go through the menu navigator; the ride and dialing come from the shared
        // rides.
        fragment.viewModelFactory = ViewModelFactory(Provider { RideTrackingCallViewModel(application, singletonComponent.menuNavigator()::callSupport, rides.bookingProvider, rides::dial) })
    }

    /**
     * This and the next three ride screens share the activity's booking view model and take their
     * own view model from the shared rides.
     */
    override fun injectDriverNotFound(fragment: DriverNotFoundFragment) {
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        // rides.driverNotFound() runs when the factory is asked, not at injection.
        fragment.viewModelFactory = ViewModelFactory(Provider { rides.driverNotFound() })
    }

    override fun injectPendingElnoVia(fragment: PendingElnoViaFragment) {
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        // The pending screen's view model comes from rides.pending().
        fragment.viewModelFactory = ViewModelFactory(Provider { rides.pending() })
    }

    override fun injectAssigningDriver(fragment: AssigningDriverFragment) {
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        // The assigning-driver view model comes from rides.assigningDriver().
        fragment.viewModelFactory = ViewModelFactory(Provider { rides.assigningDriver() })
    }

    override fun injectDriverDetails(fragment: DriverDetailsFragment) {
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        // The driver details view model comes from rides.driverDetails().
        fragment.viewModelFactory = ViewModelFactory(Provider { rides.driverDetails() })
    }

    /**
     * Prebooking confirmation shares the activity's booking view model and works over the booking
     * prebooking draft, not the history one.
     */
    override fun injectEditPrebookingConfirmation(fragment: EditPrebookingConfirmationFragment) {
        fragment.sharedViewModelFactory = activityComponent.bookingProvider()
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // It gets a new payment loader, the airport checker and fare formatter, a canceller
            // over the history repository, and the prebooking Google Pay flow.
            PrebookingEventViewModel(
                application, singletonComponent.bookingPrebookingDraftProvider.get(), bookingNavigator(),
                LoadPaymentUseCaseImpl(NetworkClient(PaymentMethodListApi::class.java, singletonComponent.retrofitBuilderProvider.get())),
                LocalizedDateFormatter(), AirportChecker(singletonComponent.retrofitBuilderProvider.get()),
                singletonComponent.configurationRepositoryProvider.get(), FareFormatterImpl(application, AmountFormatterImpl()),
                BackendBookingCanceller(singletonComponent.bookingHistoryRepository()), prebookingGooglePay(),
            )
        })
    }

    /** Turns a Google Pay answer into a payment method of the passenger on the backend. */
    private fun googlePayPaymentMethods() =
        app.tip.GooglePayPaymentMethodUseCaseImpl(NetworkClient(bookingapi.RideApi::class.java, singletonComponent.retrofitBuilderProvider.get()))

    /** Google Pay chosen on the prebooking's edit or confirmation: its sheet, its answer made a payment method on the backend. */
    private fun prebookingGooglePay() = PrebookingGooglePay(
        singletonComponent.contextProviderProvider.get(), singletonComponent.configurationRepositoryProvider.get(),
        PrebookingEvents(googlePayPaymentMethods()),
    )

    /**
     * The tip sheet takes the ride and its client from the shared rides and a new amount
     * formatter.
     */
    override fun injectTipBottomSheet(fragment: TipBottomSheetFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider { TipBottomSheetViewModel(application, rides.bookingProvider, rides.rideClient, AmountFormatterImpl()) })
    }

    /**
     * The booking rating reports through rides::rated and shares rides.feedbacks and rideClient;
     * it also takes the singleton's booking network client.
     */
    override fun injectBookingRating(fragment: BookingRatingFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider { BookingRatingViewModel(application, singletonComponent.bookingNetworkClientProvider.get(), rides.feedbacks, rides.rideClient, rides::rated) })
    }

    /**
     * Same reporting and feedback as the booking rating, but it reads the ride from
     * rides.bookingProvider.
     */
    override fun injectElnoViaRating(fragment: ElnoViaRatingFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider { RideTrackingRatingViewModel(application, rides.bookingProvider, rides.feedbacks, rides.rideClient, rides::rated) })
    }

    /**
     * The post-trip tip view model comes from rides.tipPostTrip().
     */
    override fun injectTipPostTrip(fragment: TipPostTripFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider { rides.tipPostTrip() })
    }

    /** The flight of the prebooking being confirmed: the booking's flight screen over its draft, then back to the confirmation. */
    override fun injectEditPrebookingConfirmationCaltaRix(fragment: EditPrebookingConfirmationCaltaRixFragment) {
        // Same flight screen as the history edit, but over the booking prebooking draft, going
        // back through a new booking navigator.
        fragment.viewModelFactory = prebookingFlight(singletonComponent.bookingPrebookingDraftProvider.get()) { bookingNavigator().goBack() }
    }

    override fun injectEditPrebookingConfirmationVehicleList(fragment: EditPrebookingConfirmationVehicleListFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // The vehicle list of the booking's prebooking writes into the booking prebooking
            // draft and goes back through a booking navigator.
            PrebookingVehicleListViewModel(application, singletonComponent.bookingPrebookingDraftProvider.get(), bookingNavigator()::goBack)
        })
    }

    override fun injectOfferVehicleList(fragment: OfferVehicleListFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // The offer's vehicle list writes into the booking options and goes back through a
            // booking navigator.
            OfferVehicleListViewModel(application, singletonComponent.bookingOptionsRepository(), bookingNavigator()::goBack)
        })
    }

    override fun injectOfferCaltaRix(fragment: OfferCaltaRixFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // One navigator per view model serves both exits.
            val navigator = bookingNavigator()
            val flightChecks = FlightNumberValidator()
            // Unlike the prebooking flight screens, options go straight into the singleton's
            // booking options repository rather than a draft.
            OfferCaltaRixViewModel(
                application, singletonComponent.flightRepository(), flightChecks, object : PricingRepository {},
                object : VehicleRepository {}, AppVersionProvider(singletonComponent.applicationInfoRepositoryProvider.get()),
                flightChecks, singletonComponent.configurationRepositoryProvider.get(), singletonComponent.bookingOptionsRepository(),
                navigator::goBack, navigator::goBack,
            )
        })
    }

    /**
     * The context provider is taken at injection and used by both navigation actions.
     */
    override fun injectSetDefaultTipMenu(fragment: SetDefaultTipMenuFragment) {
        val contextProvider = singletonComponent.contextProviderProvider.get()
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // analyticsTracker fills two slots. tipSettings is set through apply after
            // construction, so it is in place before the factory hands the view model out.
            SetDefaultTipMenuViewModel(application, singletonComponent.analyticsTracker(), Logger,
                AppInfoProvider(application, singletonComponent.applicationInfoRepositoryProvider.get(), BuildInfo(),
                    singletonComponent.currentAccountRepositoryProvider.get()),
                object : FeatureFlags {}, object : ResourceProvider {}, object : UserSession {},
                singletonComponent.configurationRepositoryProvider.get(), singletonComponent.analyticsTracker(),
                TipUpdateToCustomMenu(contextProvider), CloseTipMenu(contextProvider),
            ).apply { tipSettings = singletonComponent.tipSettingsRepository() }
        })
    }

    /**
     * The context provider is taken at injection for the saved-tip navigation.
     */
    override fun injectSetCustomTipMenu(fragment: SetCustomTipMenuFragment) {
        val contextProvider = singletonComponent.contextProviderProvider.get()
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // Several dependencies are empty objects. onTipSaved is set through apply before the
            // view model is handed out; a saved tip navigates up in the tips nav controller found
            // through the context provider.
            app.presentation.tips.SetCustomTipMenuViewModel(application, object : session.SessionManager {},
                singletonComponent.tipSettingsRepository(), object : app.presentation.tips.LocaleRepository {},
                AmountFormatterImpl(), TripRepositoryImpl(), object : app.presentation.tips.NetworkMonitor {},
                singletonComponent.analyticsTracker(), singletonComponent.configurationRepositoryProvider.get(),
                object : app.presentation.tips.TipValueFormatter {},
            ).apply { onTipSaved = { navigation.onTipsNavController(contextProvider) { navigateUp() } } }
        })
    }

    /**
     * The Retrofit builder and the PrebookingAuthorization are made per view model.
     */
    override fun injectPrebookingPaymentAuthorization(fragment: PrebookingPaymentAuthorizationFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            val retrofit = singletonComponent.retrofitBuilderProvider.get()
            val authorization = PrebookingAuthorization(singletonComponent.bookingHistoryRepository(),
                singletonComponent.bookingNetworkClientProvider.get(), NetworkClient(PaymentApi::class.java, retrofit),
                singletonComponent.contextProviderProvider.get(), bookingNavigator(), singletonComponent.configurationRepositoryProvider.get())
            // The one authorization object fills seven parameters; the address use case and
            // feature flags are empty objects.
            PrebookingPaymentAuthorizationViewModel(
                application, singletonComponent.configurationRepositoryProvider.get(), singletonComponent.analyticsTracker(),
                object : address.AddressUseCase {}, authorization, authorization, authorization, authorization,
                authorization, authorization,
                PrebookingEvents(googlePayPaymentMethods()),
                object : flags.FeatureFlags {},
                AppInfoProvider(application, singletonComponent.applicationInfoRepositoryProvider.get(), BuildInfo(),
                    singletonComponent.currentAccountRepositoryProvider.get()),
                authorization,
            )
        })
    }

    override fun injectOnboardingName(fragment: OnboardingNameFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // Each view model gets its own CoroutineScopes; names are checked by NameValidatorImpl
            // and saved through the account service.
            DependencyModule.createOnboardingNameController(CoroutineScopes(), application, NameValidatorImpl(),
                SaveNamesUseCaseImpl(singletonComponent.accountService(), singletonComponent.currentAccountRepositoryProvider.get()),
                singletonComponent.analyticsTracker(), SingletonComponentImpl.createOnboardingNavigator(singletonComponent))
        })
    }

    override fun injectOnboardingTerms(fragment: OnboardingTermsFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            val appSettings = AppSettingsImpl(application)
            // Terms and privacy links share one AppSettingsImpl; the step record comes from
            // termsRepository().
            FeatureProviders.provideOnboardingTermsViewModel(CoroutineScopes(), application, termsRepository(),
                singletonComponent.analyticsTracker(), TermsUrlProvider(application, appSettings),
                PrivacyPolicyUrlProvider(application, appSettings), ApiClientImpl(singletonComponent.contextProviderProvider.get()),
                accountNavigator())
        })
    }

    override fun injectPaymentMethod(fragment: PaymentMethodFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // paymentMethodsUseCase is fetched once per view model and shared by saving, step
            // completion and the view model itself.
            val paymentMethodsUseCase = singletonComponent.paymentMethodsUseCase()
            CoreProviders.providePaymentMethodViewModel(CoroutineScopes(), application, termsRepository(),
                singletonComponent.analyticsTracker(), SavePaymentMethodUseCaseImpl(paymentMethodsUseCase),
                PaymentStepCompletionUseCase(paymentMethodsUseCase), singletonComponent.configurationRepositoryProvider.get(),
                paymentMethodsUseCase, accountNavigator())
        })
    }

    /** The onboarding's record of its steps on the backend's account. */
    private fun termsRepository() =
        TermsRepositoryImpl(singletonComponent.accountService(), singletonComponent.currentAccountRepositoryProvider.get())

    /**
     * A new navigator on each call, over the context provider and a new onboarding navigator.
     */
    private fun accountNavigator() = AccountNavigatorImpl(singletonComponent.contextProviderProvider.get(),
        SingletonComponentImpl.createOnboardingNavigator(singletonComponent))

    /**
     * As with payment authorization, the unknown type argument is fixed so the factory can be
     * assigned; the cast cannot fail at run time. The chosen reason cancels through
     * rides.reasonedCancel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun injectCancellationReasonSheet(sheet: WaitingConfirmationCancellationReasonListBottomSheetFragment<*>) {
        (sheet as WaitingConfirmationCancellationReasonListBottomSheetFragment<BaseBottomSheetViewModel>).viewModelFactory =
            ViewModelFactory(Provider { cancellationreasons.CancellationReasonsViewModel(application, rides.rideClient, rides.reasonedCancel) })
    }

    /**
     * Same cast; the custom-reason sheet cancels through the same rides.reasonedCancel as the
     * reason list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun injectCustomCancellationSheet(sheet: WaitingConfirmationCustomCancellationReasonBottomSheetFragment<*>) {
        (sheet as WaitingConfirmationCustomCancellationReasonBottomSheetFragment<BaseInputBottomSheetViewModel>).viewModelFactory =
            ViewModelFactory(Provider { cancellationreasons.CustomCancellationReasonViewModel(application, rides.reasonedCancel) })
    }

    override fun injectCouponList(fragment: CouponListFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // Leaving the coupon list finishes through a CouponsNavigator made when the view model
            // is built.
            ManageCouponListViewModel(application, singletonComponent.couponRepository(),
                singletonComponent.configurationRepositoryProvider.get(),
                coupons.CouponsNavigator(singletonComponent.contextProviderProvider.get())::finish)
        })
    }

    /**
     * Repository, profile data and deletion are made at injection and shared by every view model
     * this factory makes.
     */
    override fun injectUserProfile(fragment: UserProfileFragment) {
        val users = singletonComponent.userRepository()
        val data = ProfileData(users)
        // endSession is passed by reference, so a confirmed deletion ends the singleton's session.
        val deletion = AccountDeletion(users, singletonComponent::endSession)
        // The fragment and the view model hold the same AccountDeletion, so a deletion asked
        // through deletion::ask is the one the fragment sees.
        fragment.accountDeletion = deletion
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // data fills six of the view model's slots; each edit callback makes a new ProfileFlow
            // and opens its screen.
            UserProfileViewModel(application, data, data, singletonComponent.analyticsTracker(), data, data, data, data,
                onEditName = { ProfileFlow(singletonComponent.contextProviderProvider.get()).open(R.id.renvoNixFragment) },
                onEditEmail = { ProfileFlow(singletonComponent.contextProviderProvider.get()).open(R.id.emailFragment) },
                onEditLanguage = { ProfileFlow(singletonComponent.contextProviderProvider.get()).open(R.id.communicationLanguageFragment) },
                onDeleteAccount = deletion::ask)
        })
    }

    override fun injectCommunicationLanguage(fragment: CommunicationLanguageFragment) {
        val data = ProfileData(singletonComponent.userRepository())
        // The fragment and the view model share one ProfileData, which fills three of the view
        // model's slots.
        fragment.profileData = data
        fragment.viewModelFactory = ViewModelFactory(Provider {
            UserCommunicationLanguageViewModel(application, singletonComponent.analyticsTracker(), data, data, data,
                ProfileFlow(singletonComponent.contextProviderProvider.get())::back)
        })
    }

    override fun injectEmail(fragment: EmailFragment) {
        val users = singletonComponent.userRepository()
        // One ProfileFlow made at injection serves both exits.
        val flow = ProfileFlow(singletonComponent.contextProviderProvider.get())
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // The repository is cast to UserRepositoryImpl for one slot and throws if the
            // singleton returns another implementation; saved and dismissed both go back one step.
            EmailViewModel(application, validation.EmailValidatorImpl(), users as user.UserRepositoryImpl,
                email.UpdateEmailUseCaseImpl(users), verification.EmailVerificationStatusUseCaseImpl(users),
                singletonComponent.analyticsTracker(), resend.ResendVerificationEmailUseCaseImpl(users),
                object : navigation.EmailSavedCallback { override fun invoke() = flow.back() },
                object : navigation.DismissCallback { override fun invoke() = flow.back() })
        })
    }

    override fun injectRenvoNix(fragment: renvonix.RenvoNixFragment) {
        val flow = ProfileFlow(singletonComponent.contextProviderProvider.get())
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // Saving and leaving both go back through the ProfileFlow made at injection.
            renvonix.RenvoNixViewModel(application, NameValidatorImpl(), profiledata.GetProfileUseCaseImpl(singletonComponent.userRepository()),
                SaveNamesUseCaseImpl(singletonComponent.accountService(), singletonComponent.currentAccountRepositoryProvider.get()),
                singletonComponent.analyticsTracker(), flow::back, flow::back)
        })
    }

    override fun injectFavouritesList(fragment: com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListFragment) {
        val flow = ManageFavouritesFlow(fragment)
        val add = SingletonComponentImpl.createAddFavouriteNavigator(singletonComponent)
        // Opens the edit screen with the favourite under the "favourite" argument.
        val edit = { favourite: DomainFavourite -> flow.open(R.id.editFavouriteFragment, bundleOf("favourite" to favourite)) }
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // A FavouriteSelection, an existing favourite, opens its edit screen; any other
            // selection starts the add flow with it. The third callback starts adding a CUSTOM
            // favourite.
            FavouritesListViewModel(application, singletonComponent.favouritesRepository(),
                { selection -> if (selection is FavouriteSelection) edit(selection.favourite) else add.start(selection) },
                { params -> edit(params.favourite) }, { add.start(AddFavouriteType(DomainFavouriteType.CUSTOM)) },
                singletonComponent.analyticsTracker(), ih.FavouritesListAnalytics(singletonComponent.analyticsTracker()))
        })
    }

    override fun injectEditFavourite(fragment: com.belronex.passengerapp.presentation.screens.favourites.editfavourite.EditFavouriteFragment) {
        val flow = ManageFavouritesFlow(fragment)
        // One favourites client is made at injection and shared by the updater and the deleter of
        // every view model.
        val favourites = NetworkClient(favouritesapi.FavouritesApi::class.java, singletonComponent.retrofitBuilderProvider.get())
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // The first three callbacks all go back one step; the fourth does nothing.
            iq.EditFavouriteViewModel(application, flow::back, flow::back, flow::back, {},
                favouritesdata.FavouriteUpdaterImpl(favourites), favouritesdata.FavouriteDeleterImpl(favourites),
                favouritesdata.FavouriteNameValidator(), singletonComponent.analyticsTracker())
        })
    }

    /**
     * A favourite's address search: adding one (the type the add-favourite flow was opened with),
     * the chosen address goes to the confirm screen; moving a saved one (argument "favourite"), it
     * goes back to its edit screen.
     */
    override fun injectFavouriteSearch(fragment: FavouriteSearchFragment) {
        val flow = ManageFavouritesFlow(fragment)
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // A "favourite" argument marks a move of a saved favourite; a missing argument, or one
            // that isn't a DomainFavourite, means adding.
            val moved = fragment.arguments?.getSerializable("favourite") as? DomainFavourite
            // The type comes from the activity's navigation params when they are an
            // AddFavouriteType, otherwise CUSTOM.
            val type = (fragment.requireActivity().navigationParams as? AddFavouriteType)?.type ?: DomainFavouriteType.CUSTOM
            // Example: a move shows the edit-address label whatever the type; adding with HOME
            // shows the home title.
            val title = if (moved != null) R.string.favourite_edit_address_label else when (type) {
                DomainFavouriteType.HOME -> R.string.favourite_add_screen_title_home
                DomainFavouriteType.WORK -> R.string.favourite_add_screen_title_work
                DomainFavouriteType.CUSTOM -> R.string.favourite_add_screen_title_custom
            }
            // A chosen address is returned under "address" when moving, or passed with the type to
            // the confirm screen when adding.
            SearchFavouriteAddressViewModel(application, singletonComponent.addressAutoCompleteHelper(),
                AddressSearchImpl(singletonComponent.addressRepository()), flow::back, application.getString(title)) { address ->
                if (moved != null) flow.back("address", address)
                else flow.open(R.id.confirmFavouriteFragment, bundleOf("type" to type, "address" to address))
            }
        })
    }

    override fun injectConfirmFavourite(fragment: ConfirmFavouriteFragment) {
        val flow = ManageFavouritesFlow(fragment)
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // Back returns one step; finish ends the favourites flow. The repository gets its own
            // new favourites client.
            AddFavouriteConfirmViewModel(application, eh.FavouritesRepositoryImpl(
                NetworkClient(favouritesapi.FavouritesApi::class.java, singletonComponent.retrofitBuilderProvider.get())),
                flow::back, flow::finish, singletonComponent.analyticsTracker())
        })
    }

    /** The account's cards on the backend. */
    private fun paymentMethodsRepository() = singletonComponent.paymentMethodsRepository()

    override fun injectPaymentMethods(fragment: app.payment.ui.PaymentMethodsFragment) {
        val contextProvider = singletonComponent.contextProviderProvider.get()
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // Adding starts with no params, editing passes the card id in EditCardParams, and
            // closing finishes the activity; with the fragment detached, activity is null and
            // nothing happens.
            app.payment.ui.PaymentMethodListViewModel(application, paymentMethodsRepository(),
                singletonComponent.configurationRepositoryProvider.get(),
                { paymentsnavigation.AddCardNavigator(contextProvider).start(null) },
                { id -> paymentsnavigation.EditCardNavigator(contextProvider).start(rd.NavigationParams.EditCardParams(id)) },
                { fragment.activity?.finish() })
        })
    }

    override fun injectPaymentSelector(fragment: com.belronex.passengerapp.presentation.screens.booking.paymentmethodlist.BookingPaymentMethodListFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // The selector gets no preselected method and goes back on cancel.
            singletonComponent.paymentMethodSelector(null, bookingNavigator()::goBack) { method ->
                singletonComponent.bookingOptionsRepository().update { it.copy(paymentMethod = method) }
                // The chosen method is first written into the booking options by copying them with
                // the new paymentMethod, then a new booking navigator goes back.
                bookingNavigator().goBack()
            }
        })
    }

    override fun injectAddCard(fragment: app.addcard.AddCardFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // Both the done and the cancel callback finish the activity, and do nothing when the
            // fragment has none.
            app.addcard.AddCardFormViewModel(application, paymentMethodsRepository(), singletonComponent.analyticsTracker(),
                { fragment.activity?.finish() }, { fragment.activity?.finish() })
        })
    }

    override fun injectEditCard(fragment: app.editcard.EditCardFragment) {
        fragment.viewModelFactory = ViewModelFactory(Provider {
            // As for adding, both callbacks finish the activity, and nothing happens when the
            // fragment is detached.
            app.editcard.EditCardFormViewModel(application, paymentMethodsRepository(),
                { fragment.activity?.finish() }, { fragment.activity?.finish() })
        })
    }
}
