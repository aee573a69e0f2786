package paymentsui

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import dm.ErrorMapper
import rd.NavigationParams

/**
 * View model of ManagePaymentMethodsFlowActivity, the host of the payment-methods flow. The activity component builds it.
 */
class ManagePaymentMethodsViewModel(
    application: Application,
    private val errorMapper: ErrorMapper,
    private val managePayments: (NavigationParams?) -> Unit,
) : BaseViewModel(application)
