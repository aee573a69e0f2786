package paymentsui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of AddCardFlowActivity, the host of the add-card flow. The activity component builds it.
 */
class AddCardViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val addCard: (NavigationParams?) -> Unit,
) : BaseViewModel(application)
