/*
 * Edits a saved card on top of the shared card-details base: load finds the card by id and
 * showCard fills the fields, the card getter rebuilds it from the edited fields, and submitCard
 * validates it and sends the update. selectedCard, set by showCard, is their shared state, so card
 * is null and submitting sends nothing until a card is shown. Saving goes through
 * PaymentMethodsRepository, not the empty repository object given to the base.
 */
package app.editcard

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.cards.CardDetailsViewModel
import app.common.Event
import app.payments.PaymentMethodsRepository
import app.resources.stringRes
import app.result.FetchResult
import cardnumber.CardNumberFormat
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.payment.DomainCard
import com.zoomtaxis.passengerapp.R
import countries.CountryResolverImpl
import kotlinx.coroutines.launch
import messages.GenericDialogData
import repository.CardRepository
import tracking.PaymentTracker
import validation.CardValidatorImpl

/**
 * The edit-card form: a saved card's expiry, security code and billing address, its number fixed
 * (its last digits shown); saved on the account.
 */
open class EditCardFormViewModel(
    application: Application,
    private val cards: PaymentMethodsRepository,
    private val onSaved: () -> Unit,
    onClose: () -> Unit,
) : CardDetailsViewModel(
    application, object : CardRepository {}, CardValidatorImpl(), CardNumberFormat, object : PaymentTracker {},
    CountryResolverImpl(), onClose,
) {

    override val subtitle: String get() = stringRes(R.string.edit_card_screen_subtitle)

    override val title: String get() = stringRes(R.string.edit_card_screen_title)

    override fun isCardNumberEditable(): Boolean = false

    override fun isNameRequired(): Boolean = false

    // The expiry month is taken only when the formatted expiry has four digits, e.g. "0427" gives
    // 4; the postcode is uppercased and trimmed, so " sw1a " becomes "SW1A".
    override val card: DomainCard?
        get() = selectedCard?.copy(
            expiryMonth = formattedExpiry.takeIf { it.length == 4 }?.take(2)?.toIntOrNull(),
            expiryYear = formattedExpiry.parseExpiryYear(),
            securityCode = cvcValue,
            billingDetails = DomainAddress(countryCode = findSupportedLocale()?.country, postcode = postcode.uppercase().trim()),
        )

    /** Shows the saved card [id] once its details are loaded. */
    fun load(id: String) {
        viewModelScope.launch {
            // Fetches every payment method and keeps the first card whose id matches; a failure or
            // no match leaves the form as it is.
            val result = cards.getPaymentMethods()
            (result as? FetchResult.Success)?.data?.filterIsInstance<DomainCard>()?.firstOrNull { it.id == id }?.let(::showCard)
        }
    }

    override fun showCard(card: DomainCard) {
        selectedCard = card
        numberFieldState.value = numberFieldState.value.copy(value = "•••• ${card.number.orEmpty()}")
        // Refills the expiry as MMYY through onExpiryChanged, e.g. month 4 and year 2027 give
        // "0427"; a missing month or year becomes 00.
        onExpiryChanged("%02d%02d".format(card.expiryMonth ?: 0, (card.expiryYear ?: 0) % 100))
        val country = countryLocales.firstOrNull { it.country == card.billingDetails?.countryCode }
            ?: card.billingDetails?.countryCode?.let { java.util.Locale("", it) }
        countryFieldState.value = countryFieldState.value?.copy(value = country?.displayCountry.orEmpty())
        postalCodeFieldState.value = postalCodeFieldState.value?.copy(value = card.billingDetails?.postcode.orEmpty())
    }

    override fun submitCard() {
        viewModelScope.launch {
            // Reading the getter once into a local lets the null check smart-cast it and keeps one
            // snapshot of the fields for validating and sending.
            val card = card
            if (!validateCard(card) || card == null) return@launch
            saveButtonState.value = saveButtonState.value?.copy(isLoading = true)
            when (val result = cards.updateCard(card)) {
                is FetchResult.Success -> onSaved()
                is FetchResult.Failure -> {
                    resetErrors()
                    dialogEvent.value = Event(GenericDialogData(titleResId = R.string.generic_error_title, message = result.error?.message))
                }
            }
        }
    }
}
