package paymentsui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of EditCardFlowActivity, the host of the edit-card flow. The activity component builds it.
 */
class EditCardViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val editCard: (NavigationParams?) -> Unit,
) : BaseViewModel(application)
