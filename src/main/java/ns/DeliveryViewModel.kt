package ns

import android.app.Application
import androidx.lifecycle.ViewModel
import dl.ReceiptRepository
import dm.Dispatcher
import dm.ErrorMapper
import i8.FeatureFlags
import og.CardRepository
import qg.ScreenTracker
import uh.EmailRepository
import we.PickupLocationRepository
import yh.ServiceClient
import yn.DeliveryNavigation
import yn.DeliveryOfferAdapter

/**
 * Built by app.di.FeatureProviders.
 */
class DeliveryViewModel(
    private val application: Application,
    private val cardRepository: CardRepository,
    private val featureFlags: FeatureFlags,
    private val errorMapper: ErrorMapper,
    private val dispatcher: Dispatcher,
    private val deliveryNavigation: DeliveryNavigation,
    private val screenTracker: ScreenTracker,
    private val emailRepository: EmailRepository,
    private val receiptRepository: ReceiptRepository,
    private val serviceClient: ServiceClient,
    private val configurationRepository: PickupLocationRepository,
    private val deliveryOfferAdapter: DeliveryOfferAdapter,
) : ViewModel()
