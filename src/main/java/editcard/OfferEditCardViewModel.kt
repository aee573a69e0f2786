package editcard

import android.app.Application
import app.editcard.EditCardFormViewModel
import app.payments.PaymentMethodsRepository
import rd.NavigationParams

/**
 * View model of the offer's card edit (OfferEditCardFragment), which hands it the card to edit:
 * the edit-card form for that card, closed once it is saved.
 */
class OfferEditCardViewModel(
    application: Application,
    cards: PaymentMethodsRepository,
    onClose: () -> Unit,
) : EditCardFormViewModel(application, cards, onClose, onClose) {

    var params: NavigationParams.EditCardParams? = null
        private set

    fun setArguments(params: NavigationParams.EditCardParams) {
        this.params = params
    }

    override fun initFields() {
        super.initFields()
        params?.let { load(it.id) }
    }
}
