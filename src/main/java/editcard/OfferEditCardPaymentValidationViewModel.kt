package editcard

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel
import rd.NavigationParams

/**
 * View model of the offer's card validation (OfferEditCardPaymentValidationFragment), which hands
 * it the card to validate.
 */
class OfferEditCardPaymentValidationViewModel(
    application: Application,
) : BaseViewModel(application) {

    var params: NavigationParams.EditCardParams? = null
        private set

    fun setArguments(params: NavigationParams.EditCardParams) {
        this.params = params
    }
}
