/*
 * Builds ride and trip trackers, address search and edit prebooking address components, a
 * prebooking summary, a ride navigator and prebooking events. The tracker and address providers
 * wrap a target, mapper, holder or view model in navigation, dismissal or selection callbacks and
 * pass them, with the injected dependencies, positionally to one constructor. provideRideNavigator
 * and providePrebookingEvents build new objects with no arguments, so any single shared instance
 * depends on how callers cache them. The object holds no fields.
 */
package app.di

import android.app.Application
import a6.CoroutineScopes
import ah.AddressHelper
import app.prebooking.PrebookingEvents
import bs.RideTracker
import bs.TripTracker
import cl.ClockProvider
import co.AddressRepository
import cs.RideTrackerMapper
import cs.RideTrackerTarget
import fj.PaymentRepository
import hh.FareRepository
import ho.BookingFlowHolder
import app.prebooking.EditPrebookingViewModel
import kh.DriverRepository
import kj.TimerProvider
import ko.AddressSearchRepository
import address.AddressSearch
import nk.PrebookingRepository
import on.StateStore
import app.addresssearch.EditPrebookingAddressViewModel
import qg.AnalyticsTracker
import rk.RideRepository
import rk.TripRepository
import sf.ApiClient
import vh.VehicleRepository
import booking.navigation.GoToPrebookingSummaryDetails
import booking.navigation.OfferModule
import booking.navigation.OnPrebookingSummaryClosed
import yk.SessionStore
import yn.AddressSearchDismissal
import yn.AddressSearchNavigation
import yn.EditPrebookingAddressBack
import yn.EditPrebookingAddressDismissal
import yn.EditPrebookingAddressNavigation
import yn.EditPrebookingAddressSelection
import yn.RideTrackerDismissal
import yn.RideTrackerNavigation
import yn.TripTrackerDismissal
import yn.TripTrackerNavigation
import zn.CardHost
import zr.PrebookingSummary

object ServiceProviders {
    @JvmStatic
    fun provideRideTracker(
        module: CoroutineScopes,
        application: Application,
        rideRepository: RideRepository,
        rideNavigator: RideNavigator,
        paymentRepository: PaymentRepository,
        stateStore: StateStore,
        timerProvider: TimerProvider,
        clockProvider: ClockProvider,
        analyticsTracker: AnalyticsTracker,
        vehicleRepository: VehicleRepository,
        rideTrackerTarget: RideTrackerTarget,
    ): RideTracker {
        // Both callbacks wrap the same rideTrackerTarget and are the last two constructor
        // arguments, navigation before dismissal.
        val rideTrackerNavigation = RideTrackerNavigation(rideTrackerTarget)
        val rideTrackerDismissal = RideTrackerDismissal(rideTrackerTarget)
        return RideTracker(
            application,
            analyticsTracker,
            vehicleRepository,
            paymentRepository,
            rideNavigator,
            timerProvider,
            rideRepository,
            clockProvider,
            stateStore,
            rideTrackerNavigation,
            rideTrackerDismissal
        )
    }

    @JvmStatic
    fun provideRideNavigator(module: RideNavigatorModule): RideNavigator {
        return RideNavigator()
    }

    @JvmStatic
    fun provideAddressSearchRepository(
        module: CoroutineScopes,
        application: Application,
        bookingFlowHolder: BookingFlowHolder,
        driverRepository: DriverRepository,
        analyticsTracker: AnalyticsTracker,
        sessionStore: SessionStore,
    ): AddressSearchRepository {
        // The repository gets navigation and dismissal callbacks built around bookingFlowHolder,
        // not the holder itself.
        return AddressSearchRepository(
            application,
            AddressSearchNavigation(bookingFlowHolder),
            AddressSearchDismissal(bookingFlowHolder),
            driverRepository,
            analyticsTracker,
            sessionStore
        )
    }

    @JvmStatic
    fun provideEditPrebookingAddressViewModel(
        module: CoroutineScopes,
        application: Application,
        addressRepository: AddressRepository,
        addressSearch: AddressSearch,
        prebookingRepository: PrebookingRepository,
        analyticsTracker: AnalyticsTracker,
        editPrebookingViewModel: EditPrebookingViewModel,
        bookingFlowHolder: BookingFlowHolder,
    ): EditPrebookingAddressViewModel {
        val addressNavigation = EditPrebookingAddressNavigation(bookingFlowHolder)
        // Selection is built from the injected editPrebookingViewModel, while navigation,
        // dismissal and back wrap bookingFlowHolder.
        val addressSelection = EditPrebookingAddressSelection(editPrebookingViewModel)
        val addressDismissal = EditPrebookingAddressDismissal(bookingFlowHolder)
        val addressBack = EditPrebookingAddressBack(bookingFlowHolder)
        return EditPrebookingAddressViewModel(
            application,
            addressRepository,
            addressSearch,
            addressNavigation,
            addressDismissal,
            addressBack,
            analyticsTracker,
            prebookingRepository,
            addressSelection
        )
    }

    @JvmStatic
    fun provideTripTracker(
        module: CoroutineScopes,
        application: Application,
        apiClient: ApiClient,
        tripRepository: TripRepository,
        addressHelper: AddressHelper,
        rideNavigator: RideNavigator,
        paymentRepository: PaymentRepository,
        stateStore: StateStore,
        timerProvider: TimerProvider,
        analyticsTracker: AnalyticsTracker,
        rideTrackerMapper: RideTrackerMapper,
    ): TripTracker {
        // Navigation and dismissal callbacks are built around rideTrackerMapper and passed last;
        // the mapper is not handed over directly.
        return TripTracker(
            application,
            apiClient,
            analyticsTracker,
            addressHelper,
            paymentRepository,
            rideNavigator,
            timerProvider,
            tripRepository,
            stateStore,
            TripTrackerNavigation(rideTrackerMapper),
            TripTrackerDismissal(rideTrackerMapper)
        )
    }

    @JvmStatic
    fun providePrebookingSummary(
        module: OfferModule,
        application: Application,
        cardHost: CardHost,
        fareRepository: FareRepository,
        analyticsTracker: AnalyticsTracker,
    ): PrebookingSummary {
        // The details and closed callbacks wrap cardHost and sit between application and
        // fareRepository in the constructor's order.
        return PrebookingSummary(
            application,
            GoToPrebookingSummaryDetails(cardHost),
            OnPrebookingSummaryClosed(cardHost),
            fareRepository,
            analyticsTracker
        )
    }

    @JvmStatic
    fun providePrebookingEvents(module: SharedStateModule): PrebookingEvents {
        return PrebookingEvents()
    }

}
