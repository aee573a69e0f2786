package `as`

import android.app.Application
import androidx.lifecycle.ViewModel
import ch.CardRegistrar
import ch.PaymentRegistrar
import qg.AnalyticsTracker
import wh.PickupHelper
import yn.DeliveryAuthorizationConfirmation
import yn.DeliveryAuthorizationDismissal
import yn.DeliveryAuthorizationNavigation
import yn.DeliveryAuthorizationSelection
import zg.ContactsProvider

/**
 * Built by app.di.FeatureProviders.
 */
class DeliveryPaymentAuthorizationViewModel(
    private val application: Application,
    private val paymentRegistrar: PaymentRegistrar,
    private val cardRegistrar: CardRegistrar,
    private val contactsProvider: ContactsProvider,
    private val pickupHelper: PickupHelper,
    private val deliveryAuthorizationNavigation: DeliveryAuthorizationNavigation,
    private val deliveryAuthorizationSelection: DeliveryAuthorizationSelection,
    private val deliveryAuthorizationDismissal: DeliveryAuthorizationDismissal,
    private val deliveryAuthorizationConfirmation: DeliveryAuthorizationConfirmation,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel()
