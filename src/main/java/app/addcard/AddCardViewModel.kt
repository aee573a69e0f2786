/*
 * Adds a new payment card from the entered form fields and then confirms that it appears in the
 * payment methods list. Success and failure are reported through analytics, dialog and loader
 * events. submitCard builds the card, saves it and keeps the returned card in selectedCard. When a
 * redirect step follows, the host fragment passes its activity result to onRedirect, which checks
 * that same card id. attemptCount is shared by both paths and limits how many list fetches the
 * check may make, until initFields or clearForm resets it.
 */
package app.addcard

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.analytics.AddCardFailedEvent
import app.analytics.AddCardRetryEvent
import app.analytics.AddCardSucceededEvent
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTrackerImpl
import app.cards.CardDetailsViewModel
import app.common.Event
import app.common.noSpaces
import app.country.CountryMapper
import app.di.GeoDistance
import app.errors.PaymentError
import app.location.LocationProvider
import app.logging.EventLogger
import app.network.NetworkMonitor
import app.payments.PaymentMethodsRepository
import app.payments.PaymentMethodsRepositoryImpl
import app.resources.stringRes
import app.result.FetchResult
import app.result.PaymentResult
import app.timer.TimerProvider
import app.verification.CardVerifier
import app.verification.CardVerifierImpl
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.payment.DomainCard
import com.belronex.passengerapp.presentation.base.LoaderState
import com.belronex.passengerapp.presentation.base.trackAsync
import com.belronex.passengerapp.presentation.base.trackEvent
import com.zoomtaxis.passengerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.GenericDialogData

abstract class AddCardViewModel(
    application: Application,
    cardRepository: PaymentMethodsRepositoryImpl,
    analyticsTracker: AnalyticsTrackerImpl,
    cardVerifier: CardVerifierImpl,
    paymentTracker: LocationProvider,
    cardNumberFormat: GeoDistance,
    countryResolver: EventLogger,
    repository: TimerProvider,
    validator: NetworkMonitor,
    onDismiss: () -> Unit,
    private val redirectCallback: () -> Unit,
) : CardDetailsViewModel(application, repository, validator, cardNumberFormat, paymentTracker, countryResolver, onDismiss) {

    private val cardRepository: PaymentMethodsRepository = cardRepository
    private val analyticsTracker: AnalyticsTracker = analyticsTracker
    private val cardVerifier: CardVerifier = cardVerifier
    private val countryMapper: CountryMapper = cardNumberFormat

    private var attemptCount = 0

    override val subtitle: String get() = stringRes(R.string.add_card_screen_subtitle)

    override val title: String get() = GeoDistance.capitalized(stringRes(R.string.add_card_screen_title))

    override fun initFields() {
        super.initFields()
        attemptCount = 0
    }

    override fun submitCard() {
        viewModelScope.launch {
            // Reads the card getter once, so validation and the save use the same snapshot of the
            // fields.
            val card = card
            if (!validateCard(card)) return@launch
            // Only reached after validation passes; an invalid card leaves the button state
            // untouched.
            saveButtonState.value = saveButtonState.value?.copy(isLoading = true)
            when (val result = cardRepository.addCard(card)) {
                is FetchResult.Success -> {
                    // Stored before verification so that a later onRedirect verifies this card's
                    // id.
                    selectedCard = result.data
                    verifyAddedPaymentMethod(result.data.id)
                    trackEvent(analyticsTracker, AddCardSucceededEvent)
                    redirectCallback.invoke()
                }
                is FetchResult.Failure -> {
                    resetErrors()
                    trackEvent(analyticsTracker, AddCardFailedEvent)
                    // The dialog shows the failure's own message, which is null when the result
                    // carries no error.
                    dialogEvent.value = Event(GenericDialogData(titleResId = R.string.generic_error_title, message = result.error?.message))
                }
            }
        }
    }

    override fun showCard(card: DomainCard) {
        selectedCard = card
    }

    /**
     * Rebuilt on every read from the current field values. The month comes only from a
     * four-character expiry: "0827" gives "08" and so 8, while other lengths or a non-numeric
     * start give null. The postcode is upper-cased and trimmed, so " sw1a 1aa " becomes "SW1A
     * 1AA".
     */
    override val card: DomainCard
        get() = DomainCard(
            brand = "card",
            number = formattedNumber.noSpaces,
            expiryMonth = formattedExpiry?.takeIf { it.length == 4 }?.take(2)?.toIntOrNull(),
            expiryYear = formattedExpiry.parseExpiryYear(),
            securityCode = cvcValue,
            numberAndCvc = pendingNumber,
            billingDetails = DomainAddress(
                countryCode = findSupportedLocale()?.country,
                postcode = postcode.uppercase().trim(),
            ),
            countryName = countryMapper.countryOf(formattedNumber.noSpaces),
        )

    override fun clearForm() {
        super.clearForm()
        attemptCount = 0
    }

    override fun onRetry() {
        // Overrides without calling super, so a retry here only records the analytics event.
        trackAsync(analyticsTracker, AddCardRetryEvent)
    }

    fun onRedirect(requestCode: Int, data: Intent?) {
        // Runs on the IO dispatcher, so LiveData is updated with postValue and redirectCallback is
        // invoked off the main thread, unlike in submitCard.
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the id stored by submitCard or showCard; it is null if neither has run.
            when (cardVerifier.verify(selectedCard?.id, requestCode, data)) {
                is PaymentResult.Failure -> {
                    resetErrors()
                    trackEvent(analyticsTracker, AddCardFailedEvent)
                    loaderEvent.postValue(Event(LoaderState.Hidden))
                    dialogEvent.postValue(Event(PaymentError(null, 3)))
                }

                is PaymentResult.Success -> {
                    verifyAddedPaymentMethod(selectedCard?.id)
                    trackEvent(analyticsTracker, AddCardSucceededEvent)
                    loaderEvent.postValue(Event(LoaderState.Hidden))
                    redirectCallback.invoke()
                }
            }
        }
    }

    // Fetches the payment methods until the added card shows up or the attempts run out
    suspend fun verifyAddedPaymentMethod(cardId: String?) {
        // Once earlier calls have left attemptCount at 2, this returns at once. Starting from 0, a
        // card that never appears costs two back-to-back fetches with no delay between them: miss,
        // count 1, miss, count 2, return. A failed fetch counts as a miss.
        if (attemptCount >= 2) return
        while (true) {
            when (val result = cardRepository.getPaymentMethods()) {
                is FetchResult.Success -> if (result.data.any { it.id == cardId }) return
                is FetchResult.Failure -> Unit
            }
            attemptCount++
            if (attemptCount >= 2) return
        }
    }

}
