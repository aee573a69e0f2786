package ride

import actions.UpdateFilterTypes
import actions.UpdatePaymentMethod
import actions.UpdatePickupType
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthStateSource
import filepick.FilePickResult
import iconcache.IconCacheGateway
import iconset.IconSetGateway
import launcher.FilePickLauncherController
import pricing.PricingRowBuilder
import session.SessionManager

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class RideViewModel(
    private val app: Application,
    private val iconSetGateway: IconSetGateway,
    private val groupBuilder: PricingRowBuilder,
    private val filePickResult: FilePickResult,
    private val filePickLauncherController: FilePickLauncherController,
    private val sessionManager: SessionManager,
    private val updateFilterTypes: UpdateFilterTypes,
    private val updatePickupType: UpdatePickupType,
    private val updatePaymentMethod: UpdatePaymentMethod,
    private val iconCacheGateway: IconCacheGateway,
    private val authSource: AuthStateSource,
) : ViewModel()
