package editcard

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.editcard.EditCardFormViewModel
import app.payment.datasource.PaymentDataSource
import app.payments.PaymentMethodsRepository
import com.belronex.core.data.model.payment.PaymentMethodRequestBody
import com.belronex.core.domain.model.payment.DomainCard
import kotlinx.coroutines.launch
import rd.NavigationParams
import result.PaymentResult

/**
 * View model of the offer's card validation (OfferEditCardPaymentValidationFragment), which hands
 * it the card to validate: only its security code is asked, checked by the payment provider's
 * rules and then by the backend; a checked card goes on with [onValidated], a refused code shows
 * the backend's message.
 */
class OfferEditCardPaymentValidationViewModel(
    application: Application,
    cards: PaymentMethodsRepository,
    private val payments: PaymentDataSource,
    private val onValidated: () -> Unit,
    onClose: () -> Unit,
) : EditCardFormViewModel(application, cards, onValidated, onClose) {

    var params: NavigationParams.EditCardParams? = null
        private set

    fun setArguments(params: NavigationParams.EditCardParams) {
        this.params = params
    }

    override fun initFields() {
        super.initFields()
        params?.let { load(it.id) }
    }

    override fun isPostalCodeEnabled(): Boolean = false

    override fun showCard(card: DomainCard) {
        super.showCard(card)
        expiryFieldState.value = expiryFieldState.value.copy(isEnabled = false)
    }

    override fun submitCard() {
        viewModelScope.launch {
            val card = card
            if (!validateCard(card) || card == null) return@launch
            saveButtonState.value = saveButtonState.value?.copy(isLoading = true)
            when (val result = payments.confirmPaymentMethod(card.id, PaymentMethodRequestBody(cvc = cvcValue))) {
                is PaymentResult.Success -> onValidated()
                is PaymentResult.Failure -> {
                    saveButtonState.value = saveButtonState.value?.copy(isLoading = false)
                    cvcFieldState.value = cvcFieldState.value.copy(errorMessage = result.error?.message ?: cvcErrorMessage())
                }
            }
        }
    }
}
