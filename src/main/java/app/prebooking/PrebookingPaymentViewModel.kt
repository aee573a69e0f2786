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
import scopes.CoroutineScopes

class PrebookingPaymentViewModel(
    application: Application,
    configurationRepository: ConfigurationRepository,
    navigationEventChannel: NavigationEventChannel,
    addressProvider: AddressProvider,
    pricingProvider: PricingProvider,
    localizationProvider: LocalizationProvider,
    coroutineScopeProvider: CoroutineScopes,
    featureProvider: FeatureProvider,
    paymentProvider: PaymentProvider,
    navigationEventFactory: NavigationEventFactory,
    tipProvider: TipProvider,
    userPreferenceProvider: UserPreferenceProvider
) : CaltaRixViewModel(
    application = application,
    paymentProvider = paymentProvider,
    tripProvider = localizationProvider,
    postBookingDataProvider = pricingProvider,
    navigationEvents = addressProvider,
    threeDSChallengeHelper = featureProvider,
    coroutineScopes = coroutineScopeProvider,
    pickupLocationRepository = configurationRepository,
    googlePayHelp = userPreferenceProvider,
    paymentOptionsFactory = navigationEventFactory,
    localTipFactory = tipProvider
) {
    /**
     * Kept as EventChannel; getTitle and getSubtitle send their tracking events here.
     */
    val navigationEvents: EventChannel = navigationEventChannel

    /**
     * Title and subtitle requests return nothing; each only fires an async tracking event for the
     * primary or secondary action destination.
     */
    override fun getTitle() {
        trackAsync(navigationEvents, PrimaryActionDestination)
    }

    override fun getSubtitle() {
        trackAsync(navigationEvents, SecondaryActionDestination)
    }

    override fun onRetry() {
    }
}
