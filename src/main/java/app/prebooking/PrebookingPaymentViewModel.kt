/*
 * View model for prebooking payment that hands its dependencies to CaltaRixViewModel and keeps the
 * navigation channel for tracking. Its two getters return nothing; each only tracks a primary or
 * secondary action destination asynchronously on that channel.
 */
package app.prebooking

import addresses.AddressProvider
import android.app.Application
import com.belronex.passengerapp.presentation.base.trackAsync
import configuration.ConfigurationRepository
import destinations.PrimaryActionDestination
import destinations.SecondaryActionDestination
import features.FeatureProvider
import caltarix.CaltaRixViewModel
import localization.LocalizationProvider
import navigation.EventChannel
import navigation.NavigationEventChannel
import pricing.PricingProvider
import providers.NavigationEventFactory
import providers.TipProvider
import providers.UserPreferenceProvider
import scopes.FlightQueryCheck

/**
 * The super call gives application by name and the rest by position, so the remaining arguments
 * must follow the base class's parameter order, which differs from this constructor's order;
 * swapping two arguments of matching type would compile silently.
 */
class PrebookingPaymentViewModel(
    application: Application,
    configurationRepository: ConfigurationRepository,
    navigationEventChannel: NavigationEventChannel,
    addressProvider: AddressProvider,
    pricingProvider: PricingProvider,
    localizationProvider: LocalizationProvider,
    coroutineScopeProvider: FlightQueryCheck,
    featureProvider: FeatureProvider,
    paymentProvider: PaymentProvider,
    navigationEventFactory: NavigationEventFactory,
    tipProvider: TipProvider,
    userPreferenceProvider: UserPreferenceProvider
) : CaltaRixViewModel(
    application = application,
    paymentProvider,
    localizationProvider,
    pricingProvider,
    addressProvider,
    featureProvider,
    coroutineScopeProvider,
    configurationRepository,
    userPreferenceProvider,
    navigationEventFactory,
    tipProvider
) {
    /**
     * Held as the narrower EventChannel type, which is what trackAsync receives here.
     */
    val navigationEvents: EventChannel = navigationEventChannel

    /**
     * Despite the name, this returns Unit; the only effect is recording PrimaryActionDestination.
     */
    fun getTitle() {
        trackAsync(navigationEvents, PrimaryActionDestination)
    }

    /**
     * Likewise returns Unit and only records SecondaryActionDestination.
     */
    fun getSubtitle() {
        trackAsync(navigationEvents, SecondaryActionDestination)
    }

    override fun onRetry() {
    }

    override fun requestFlightStatus(): Unit = TODO("needs the flight status API of the backend")

    override fun cancelRequest(): Unit = TODO("needs the flight status API of the backend")

    override fun confirmBooking(): Unit = TODO("needs the prebooking update API of the backend")
}
