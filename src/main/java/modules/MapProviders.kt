/*
 * Builds two view models and a MapSettings from the dependencies passed in, for the activity
 * component to call. Each method is a static factory that hands its arguments straight to a
 * constructor in the order received. The module argument of each method is not read by its body.
 */
package modules

import analytics.AnalyticsTracker
import android.app.Application
import app.di.DogwoodModule
import booking.BookingRepository
import booking.navigation.EmptyPlaceholder
import bookingobserver.BookingObserver
import cardui.CardViewModel
import configuration.ConfigurationRepository
import eta.EtaUseCase
import location.LocationUseCase
import navigation.LiveLocationNavigator
import paymentsnavigation.PaymentMethodsNavigator
import pickuptime.PickupTimeCalculator
import screens.ScreenModule
import sharetrip.ShareTripUseCase
import support.SupportContactUseCase
import support.SupportTopicsUseCase
import supportui.SupportViewModel
import vehicleselection.VehicleSelectionUseCase

/**
 * Module factory methods that the activity component calls for the view models it builds.
 */
object MapProviders {
    @JvmStatic
    fun createCardViewModel(
        module: ScreenModule,
        application: Application,
        paymentMethodsNavigator: PaymentMethodsNavigator,
        shareTripUseCase: ShareTripUseCase,
        analyticsTracker: AnalyticsTracker,
    ): CardViewModel = CardViewModel(application, paymentMethodsNavigator, shareTripUseCase, analyticsTracker)

    /**
     * Every call returns a new default MapSettings, so no instance is shared between callers.
     */
    @JvmStatic
    fun mapSettings(module: DogwoodModule): MapSettings = MapSettings()

    /**
     * The twelve dependencies after the module go to SupportViewModel positionally, in exactly the
     * order listed, so the two lists must change together.
     */
    @JvmStatic
    fun createSupportViewModel(
        module: EmptyPlaceholder,
        application: Application,
        bookingRepository: BookingRepository,
        bookingObserver: BookingObserver,
        analyticsTracker: AnalyticsTracker,
        pickupTimeCalculator: PickupTimeCalculator,
        supportTopicsUseCase: SupportTopicsUseCase,
        vehicleSelectionUseCase: VehicleSelectionUseCase,
        supportContactUseCase: SupportContactUseCase,
        etaUseCase: EtaUseCase,
        locationUseCase: LocationUseCase,
        liveLocationNavigator: LiveLocationNavigator,
        configurationRepository: ConfigurationRepository,
    ): SupportViewModel = SupportViewModel(application, bookingRepository, bookingObserver, analyticsTracker,
        pickupTimeCalculator, supportTopicsUseCase, vehicleSelectionUseCase, supportContactUseCase, etaUseCase,
        locationUseCase, liveLocationNavigator, configurationRepository)
}
