/*
 * Builds the rows of the payment methods screen and handles their taps and deletions. load lists
 * the account's cards and then appends the Google Pay and add-card rows. delete removes a card and
 * reloads. With onSelect set, taps pick a method for the booking; otherwise a card's tap edits it.
 */
package app.payment.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.Event
import app.payments.PaymentMethodsRepository
import app.result.FetchResult
import app.result.PaymentResult
import com.belronex.core.domain.model.payment.DomainCard
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.DeleteCardLoaderInputMessage
import com.belronex.passengerapp.presentation.base.HideLoaderInputMessage
import com.zoomtaxis.passengerapp.R
import configuration.ConfigurationRepository
import kotlinx.coroutines.launch
import messages.GenericDialogData
import payment.BookingPaymentMethod
import paymentdisplay.getTitleText
import resources.getString

/**
 * The passenger's saved cards (PaymentMethodsScreen): a tap edits one, "Add card" adds one (unless
 * the configuration disables adding cards), and one is deleted after its confirmation.
 * isPrimary draws the title in the primary colour, isEnabled offers editing while there are cards,
 * isLoading shows the progress while the list loads.
 */
class PaymentMethodListViewModel(
    application: Application,
    private val repository: PaymentMethodsRepository,
    private val configuration: ConfigurationRepository,
    private val addCard: () -> Unit,
    private val editCard: (String) -> Unit,
    private val onClose: () -> Unit,
    /** The method a selector marks as the one in use. */
    private val selected: BookingPaymentMethod? = null,
    /** The booking's selector: a tap chooses the method (Google Pay listed too) instead of editing it. */
    private val onSelect: (suspend (BookingPaymentMethod) -> Unit)? = null,
) : BaseViewModel(application) {

    val isPrimary = MutableLiveData(true)
    /**
     * Becomes true only after a load that returned at least one card.
     */
    val isEnabled = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val paymentMethods = MutableLiveData<List<PaymentMethod>>()

    override fun requestDismiss() = onClose()

    fun load() {
        viewModelScope.launch {
            isLoading.value = true
            // A failed fetch shows the error dialog and goes on with no cards, so the Google Pay
            // and add-card rows are still listed.
            val cards = when (val result = repository.getPaymentMethods()) {
                is FetchResult.Success -> result.data.filterIsInstance<DomainCard>()
                is FetchResult.Failure -> emptyList<DomainCard>().also { showError(result.error?.message) }
            }
            // The add row has an empty id and cannot be deleted. It is left out when the
            // configuration disables adding cards.
            val addRow = if (configuration.isAddCardDisabled()) null
            else PaymentMethod("", getString(R.string.payment_method_add_card_title), isDeletable = false, onClick = addCard)
            // Google Pay is listed only when onSelect is set. It is marked selected when the
            // current method is Google Pay.
            val googlePay = onSelect?.let { select -> BookingPaymentMethod.GooglePay("google_pay", null).let { method ->
                PaymentMethod(method.type, method.getTitleText(getApplication()).orEmpty(), isDeletable = false,
                    isSelected = selected is BookingPaymentMethod.GooglePay, onClick = { viewModelScope.launch { select(method) } }) } }
            // Rows come in this order: cards, then Google Pay, then add card. For example, two
            // cards with onSelect null and adding enabled give three rows.
            paymentMethods.value = cards.map(::row) + listOfNotNull(googlePay, addRow)
            isEnabled.value = cards.isNotEmpty()
            isLoading.value = false
        }
    }

    /**
     * Brand "visa" with number "4242" gives the name "Visa •••• 4242". In the detail, a null month
     * or year becomes 0, and the year keeps only its last two digits, so 2027 becomes 27.
     */
    private fun row(card: DomainCard) = PaymentMethod(
        id = card.id,
        name = "${card.brand.orEmpty().replaceFirstChar { it.titlecase() }} •••• ${card.number.orEmpty()}",
        detail = getApplication<Application>().getString(R.string.payment_method_card_expiry, card.expiryMonth ?: 0, (card.expiryYear ?: 0) % 100),
        isSelected = (selected as? paymentmodel.BookingPaymentMethod)?.id == card.id,
        onClick = { onSelect?.let { select -> viewModelScope.launch { select(card) } } ?: editCard(card.id) },
        onDelete = { delete(card.id) },
    )

    /**
     * Shows the loader, deletes, hides the loader and reports any failure. It then reloads in both
     * cases, so the list reflects the server.
     */
    private fun delete(id: String) {
        viewModelScope.launch {
            loaderEvent.value = Event(DeleteCardLoaderInputMessage)
            val result = repository.deletePaymentMethod(id)
            loaderEvent.value = Event(HideLoaderInputMessage)
            if (result is PaymentResult.Failure) showError(result.error?.message)
            load()
        }
    }

    private fun showError(message: String?) {
        dialogEvent.value = Event(GenericDialogData(titleResId = R.string.generic_error_title, message = message))
    }
}
