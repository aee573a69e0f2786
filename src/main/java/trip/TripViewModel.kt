package trip

import actions.IsInvoiceAccount
import actions.UpdateDeliveryState
import android.app.Application
import app.di.GeoDistance
import androidx.lifecycle.ViewModel
import auth.AuthSource
import coordinator.NavigationCoordinator
import documents.DocumentSource
import icons.IconGateway
import user.UserRepository
import userprops.UserPropertyRepository

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class TripViewModel(
    private val app: Application,
    private val authSource: AuthSource,
    private val navigationCoordinator: NavigationCoordinator,
    private val userPropertyRepository: UserPropertyRepository,
    private val geocodeBlockList: GeoDistance,
    private val iconSetGateway: IconGateway,
    private val filePickResult: DocumentSource,
    private val userRepository: UserRepository,
    private val updatePickupType: UpdateDeliveryState,
    private val isInvoiceAccount: IsInvoiceAccount,
) : ViewModel()
