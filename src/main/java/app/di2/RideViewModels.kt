/*
 * Builds the ride-tracking view models from collaborators made once per RideViewModels instance.
 * The lazy booking provider, ride client, ride repository and router are shared by every view
 * model built here, while formatters and smaller helpers are made anew for each one. Every screen
 * goes through polling. polling gives the constructor a refresh callback that ends in the view
 * model's own refresh(), and it routes each BookingState the view model publishes through
 * router.show.
 */
package app.di2

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.booking.assigningdriver.AssigningDriverViewModel
import app.elnovia.BaseElnoViaViewModel
import app.elnovia.RideRouter
import booking.BookingState
import bookingapi.RideApi
import app.elnovia.DateTimePickers
import booking.BookingFetcherImpl
import booking.RescheduleRepository
import driver.DriverDetailsViewModel
import elnovia.drivernotfound.DriverNotFoundViewModel
import prebooking.MaxDateProviderImpl
import fareformatting.FareFormatterImpl
import fares.FetchFareUseCaseImpl
import fetchers.BookingProviderImpl
import formatting.AmountFormatterImpl
import formatting.RideTextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.TipPostTripNavigatorReference
import app.tip.GooglePayPaymentMethodUseCaseImpl
import app.tip.PayTipUseCaseImpl
import app.tip.TipPostTripViewModel
import livelocation.LiveLocationStoreImpl
import location.LocationProvider
import network.NetworkClient
import pendingtracking.PendingElnoViaViewModel
import preconditions.LoadPrecondition
import repositories.BookingEventBus
import repositories.ScreenDismissedAction
import repositories.InitialLoadAction
import repositories.BookingCancelledAction
import repositories.PollingTickAction
import result.FetchResult
import ratingdata.RatingFeedbackRepositoryImpl
import ratingfeedback.FetchRatingFeedbacksUseCaseImpl
import rides.RideRepositoryImpl

/**
 * Builds the ride-tracking screens' view models with their collaborators: the followed booking
 * from the backend, ride commands, formatters and analytics. Each polls through its own refresh,
 * and each booking it fetches moves the sheet to the screen the booking's status stands for.
 */
class RideViewModels(private val singleton: SingletonComponentImpl, private val application: Application) {

    /**
     * Built on first use over the singleton's shared booking client. Each ride view model receives
     * this one instance in two argument positions.
     */
    val bookingProvider by lazy { BookingProviderImpl(singleton.bookingNetworkClientProvider.get()) }
    /**
     * One ride client per instance. The ride repository, the rating feedbacks, the post-trip tip
     * and the driver-not-found reschedule repository all reuse it.
     */
    val rideClient by lazy { NetworkClient(RideApi::class.java, singleton.retrofitBuilderProvider.get()) }
    val rideRepository by lazy { RideRepositoryImpl(rideClient) }
    /**
     * Uses the singleton's ContextProvider. Both show and startNewBooking go through this one
     * router.
     */
    val router by lazy { RideRouter(singleton.contextProviderProvider.get()) }
    /** Cancels with a reason, then leaves the ride for a new booking. */
    val reasonedCancel by lazy { cancellationreasons.ReasonedCancel(bookingProvider, rideRepository) { router.startNewBooking() } }
    val feedbacks by lazy { FetchRatingFeedbacksUseCaseImpl(RatingFeedbackRepositoryImpl(rideClient)) }
    /**
     * A getter, so each read calls the provider again. The singleton's provider is built through
     * DoubleCheck, so every read returns the same repository.
     */
    private val configuration get() = singleton.configurationRepositoryProvider.get()

    /** Every ride screen loads at once. */
    private val loadPrecondition = object : LoadPrecondition {
        // Returns Success(true) without any check, so no screen waits on a condition before it
        // loads.
        override suspend fun execute() = FetchResult.Success(true)
    }

    /** A cancelled ride leaves the tracking for a new booking. */
    private val afterCancel = object : BookingCancelledAction {
        // The booking id is ignored: whichever booking was cancelled, the result is the same
        // startNewBooking.
        override suspend fun invoke(bookingId: String) = router.startNewBooking()
    }

    /** The view model [create] builds, given its refresh action; routed by each booking it fetches. */
    private fun <T : BaseElnoViaViewModel> polling(create: (refresh: () -> Unit) -> T): T {
        // lateinit lets the refresh lambda name the view model before create returns it. The
        // lambda reads viewModel only when it is called, so a constructor that called refresh at
        // once would throw UninitializedPropertyAccessException.
        lateinit var viewModel: T
        viewModel = create { viewModel.refresh() }
        // Launched in viewModelScope, so a route that is still running is cancelled when the view
        // model is cleared.
        val route = Observer<BookingState> { booking -> viewModel.viewModelScope.launch { router.show(booking) } }
        // observeForever has no lifecycle owner, so routing goes on until the observer is removed.
        viewModel.bookingLiveData.observeForever(route)
        // Removes the observer once the view model is cleared, so a cleared view model stops
        // routing bookings.
        viewModel.addCloseable { viewModel.bookingLiveData.removeObserver(route) }
        return viewModel
    }

    /** A rated ride goes on to its post-trip tip. */
    suspend fun rated(bookingId: String) = withContext(Dispatchers.Main) { TipPostTripNavigatorReference(router)(bookingId) }

    /** The post-trip tip; leaving it starts a new booking. */
    fun tipPostTrip() = TipPostTripViewModel(application, PayTipUseCaseImpl(rideClient), GooglePayPaymentMethodUseCaseImpl(rideClient),
        singleton.bookingNetworkClientProvider.get(), rideClient, configuration) { router.startNewBooking() }

    /** Opens the dialer on [number]. */
    fun dial(number: String) {
        // With no current activity the call does nothing. ACTION_DIAL fills in the number in the
        // dialer without placing the call.
        singleton.contextProviderProvider.get().currentActivity()
            ?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /**
     * One AmountFormatterImpl goes to the fare formatter and to two further arguments. The polling
     * tick calls refresh, and the dismissed, initial-load and event-bus actions do nothing.
     */
    fun assigningDriver(): AssigningDriverViewModel = polling { refresh ->
        val amounts = AmountFormatterImpl()
        AssigningDriverViewModel(
            application, bookingProvider, bookingProvider, rideRepository,
            object : RideTextFormatter {}, FareFormatterImpl(application, amounts), amounts, LocationProvider(application),
            afterCancel,
            object : ScreenDismissedAction { override suspend fun invoke() = Unit },
            object : PollingTickAction { override suspend fun invoke() = refresh() },
            object : InitialLoadAction { override suspend fun invoke() = Unit },
            loadPrecondition, FetchFareUseCaseImpl(bookingProvider), singleton.analyticsTracker(), amounts,
            configuration, object : BookingEventBus { override fun invoke() = Unit }, singleton.liveLocationStore(),
        )
    }

    /**
     * Takes the same argument list as pending(). refresh and afterCancel are passed as function
     * references, and the bare lambdas do nothing.
     */
    fun driverDetails(): DriverDetailsViewModel = polling { refresh ->
        DriverDetailsViewModel(application, bookingProvider, bookingProvider, rideRepository, singleton.analyticsTracker(),
            AmountFormatterImpl(), {}, loadPrecondition, afterCancel::invoke, {}, refresh::invoke, configuration)
    }

    fun driverNotFound(): DriverNotFoundViewModel = polling { refresh ->
        val pickers = DateTimePickers(singleton.contextProviderProvider.get())
        // Each view model gets its own reschedule repository, over the shared ride client and the
        // singleton's booking client.
        val bookings = RescheduleRepository(rideClient, singleton.bookingNetworkClientProvider.get())
        DriverNotFoundViewModel(
            application, BookingFetcherImpl(bookings), MaxDateProviderImpl(), pickers::pickDate, pickers::pickTime,
            singleton.analyticsTracker(), singleton.rideBookingRepositoryProvider.get(), {}, rideRepository,
            afterCancel::invoke, AmountFormatterImpl(), {}, object : dm.TimeProvider {}, {},
            refresh, { router.startNewBooking() },
            configuration, bookingProvider, loadPrecondition, {},
        )
    }

    /**
     * Gets its own AmountFormatterImpl, so the pending and driver-details view models share no
     * formatter.
     */
    fun pending(): PendingElnoViaViewModel = polling { refresh ->
        PendingElnoViaViewModel(application, bookingProvider, bookingProvider, rideRepository, singleton.analyticsTracker(),
            AmountFormatterImpl(), {}, loadPrecondition, afterCancel::invoke, {}, refresh::invoke, configuration)
    }
}
