package fleetui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import fleets.FleetUseCase
import navigation.FleetNavigationAction

/**
 * The fleet screen.
 */
class FleetViewModel(
    application: Application,
    private val fleetNavigationAction: FleetNavigationAction,
    private val fleetUseCase: FleetUseCase,
) : BaseViewModel(application)
