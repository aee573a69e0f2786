package app.addcard

import android.app.Application
import analytics.AnalyticsTracker
import app.payments.PaymentMethodsRepositoryImpl
import app.verification.CardVerifierImpl
import cardnumber.CardNumberFormat
import countries.CountryResolverImpl
import repository.CardRepository
import tracking.PaymentTracker
import validation.CardValidatorImpl

/** The add-card form's view model, with the card form's rules of the payment provider. */
class AddCardFormViewModel(
    application: Application,
    repository: PaymentMethodsRepositoryImpl,
    tracker: AnalyticsTracker,
    onDismiss: () -> Unit,
    onAdded: () -> Unit,
) : AddCardViewModel(
    application, repository, tracker, CardVerifierImpl(), object : PaymentTracker {}, CardNumberFormat,
    CountryResolverImpl(), object : CardRepository {}, CardValidatorImpl(), onDismiss, onAdded,
)
