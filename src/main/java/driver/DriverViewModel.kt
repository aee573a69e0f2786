package driver

import actions.DownloadDriverIcon
import actions.ShowDriverError
import actions.UpdateDriverSession
import actions.UpdateDriverState
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthSource
import picker.PickResultSource
import pickerlauncher.PickLauncherController
import pickuplocation.PickupLocationRepository
import vouchers.VoucherRepository

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class DriverViewModel(
    private val app: Application,
    private val authSource: AuthSource,
    private val filePickResult: PickResultSource,
    private val filePickLauncherController: PickLauncherController,
    private val voucherRepository: VoucherRepository,
    private val updateDriverState: UpdateDriverState,
    private val showDriverError: ShowDriverError,
    private val downloadDriverIcon: DownloadDriverIcon,
    private val updateDriverSession: UpdateDriverSession,
    private val configurationRepository: PickupLocationRepository,
) : ViewModel()
