/*
 * Unit-tests AddCardViewModel on its own under Robolectric, with real payment and analytics
 * objects but fixed lookups and a FixedValidator that returns one result for every detail. One
 * test checks that the number field refuses digits past the card format's length. The other checks
 * that a failing validation gives every field its own error message. Both call initFields before
 * touching any field.
 */
package app.addcard

import analytics.AnalyticsDataSource
import analytics.AnalyticsTracker
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.GeoDistance
import app.payments.PaymentMethodsRepositoryImpl
import network.NetworkClient
import paymentapi.PaymentMethodsApi
import retrofit2.Retrofit
import app.verification.CardVerifierImpl
import cardnumber.CardFormat
import com.belronex.core.domain.model.payment.DomainCard
import com.zoomtaxis.passengerapp.R
import countries.CountryResolver
import kotlinx.coroutines.runBlocking
import locales.LocaleOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.CardRepository
import tracking.PaymentTracker
import validation.CardValidationError
import validation.CardValidator
import validation.ValidationResult
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddCardViewModelTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    /** Judges every detail with the given result. */
    private class FixedValidator(private val result: ValidationResult) : CardValidator {
        override fun validateNumber(card: DomainCard) = result
        override fun validateExpiry(card: DomainCard) = result
        override fun validateCvc(card: DomainCard) = result
        override fun validateName(card: DomainCard) = result
        // This one is suspend, so the validity check in the test runs inside runBlocking.
        override suspend fun validateAddress(card: DomainCard, localeOptions: LocaleOptions) = result
    }

    /**
     * The view model is subclassed anonymously. cardFormat gives every number a CardFormat of
     * maxLength, no number maps to a country, and the UK is the only locale offered. The two
     * trailing lambdas do nothing.
     */
    private fun viewModel(validator: CardValidator, maxLength: Int = 16) = object : AddCardViewModel(
        application,
        PaymentMethodsRepositoryImpl(NetworkClient(PaymentMethodsApi::class.java, Retrofit.Builder())),
        AnalyticsTracker(AnalyticsDataSource()),
        CardVerifierImpl(),
        object : PaymentTracker {},
        object : GeoDistance() {
            override fun cardFormat(number: String) = CardFormat(maxLength)
            override fun countryOf(number: String): String? = null
        },
        object : CountryResolver {
            override fun getCountryLocales() = listOf(Locale.UK)
            override fun getLocaleOptions(locale: Locale) = LocaleOptions()
        },
        object : CardRepository {},
        validator,
        {},
        {},
    ) {}

    @Test
    fun aDigitPastTheCardFormatIsDropped() {
        val viewModel = viewModel(FixedValidator(ValidationResult.Valid), maxLength = 4)
        viewModel.initFields()

        viewModel.onNumberChanged("1234")
        // With maxLength 4, the fifth digit of 12345 is dropped, and the field keeps 1234.
        viewModel.onNumberChanged("12345")

        assertEquals("1234", viewModel.numberFieldState.value.value)
    }

    @Test
    fun invalidDetailsShowEveryFieldsError() = runBlocking {
        // Only address errors are listed, yet the same Invalid result comes back for number,
        // expiry, CVC and name as well. So every field is expected to show its error.
        val invalid = ValidationResult.Invalid(
            listOf(CardValidationError.POSTAL_CODE_VALIDATION_ERROR, CardValidationError.COUNTRY_VALIDATION_ERROR)
        )
        val viewModel = viewModel(FixedValidator(invalid))
        viewModel.initFields()

        // validateCard is suspend, hence runBlocking. It checks the view model's own current card.
        val valid = viewModel.validateCard(viewModel.card)

        assertFalse(valid)
        assertEquals(application.getString(R.string.payment_method_add_card_invalid_card_number), viewModel.numberFieldState.value.errorMessage)
        assertEquals(application.getString(R.string.payment_method_add_card_invalid_expiry_date), viewModel.expiryFieldState.value.errorMessage)
        assertEquals(application.getString(R.string.payment_method_add_card_invalid_cvc), viewModel.cvcFieldState.value.errorMessage)
        // The name, postal code and country states are nullable, hence the safe calls.
        assertEquals(application.getString(R.string.payment_method_add_card_invalid_name), viewModel.nameFieldState.value?.errorMessage)
        // No country is chosen, so the postal code error has the generic wording.
        assertEquals(application.getString(R.string.payment_method_add_card_address_zip_postal_invalid), viewModel.postalCodeFieldState.value?.errorMessage)
        assertEquals(application.getString(R.string.payment_method_add_card_invalid_country), viewModel.countryFieldState.value?.errorMessage)
    }
}
