/*
 * Keeps the state of a card-entry form (number, expiry, CVC, and optional name, country and postal
 * code fields) as Compose states that the UI reads and writes through each field's callbacks. Each
 * change handler stores the accepted text, then validates the subclass-built `card` and sets or
 * clears that field's error. `initFields` must run first: it creates the field states and starts
 * loading country locales in the background, which the country matching, postal labels and address
 * checks depend on. `validateCard` runs every check at once and writes all errors, while
 * subclasses supply the card, the header texts, display and submission.
 */
package app.cards

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import brands.CardBrand
import cardnumber.NumberFormatter
import com.belronex.core.domain.model.payment.DomainCard
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import countries.CountryResolver
import fields.BookingState
import fields.ItemState
import fields.SearchHeaderState
import formatting.toHint
import input.InputFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locales.LocaleOptions
import navigation.NavigationIcon
import repository.CardRepository
import resources.getString
import text.toDigitsOnly
import text.toExpiryDigits
import tracking.PaymentTracker
import transformations.CountryInputFormatter
import transformations.ExpiryInputFormatter
import validation.CardValidationError
import validation.CardValidationError.LENGTH_VALIDATION_ERROR
import validation.CardValidator
import validation.ValidationResult
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

abstract class CardDetailsViewModel(
    application: Application,
    val repository: CardRepository,
    val validator: CardValidator,
    val numberFormatter: NumberFormatter,
    val paymentTracker: PaymentTracker,
    val countryResolver: CountryResolver,
    val onClose: () -> Unit
) : BaseViewModel(application) {

    var currentCardNumber: String? = null
    var selectedCard: DomainCard? = null
    // Filled off the main thread and read on it: a reader sees the whole list or none of it.
    val countryLocales: MutableList<Locale> = CopyOnWriteArrayList()
    /**
     * Digits-only card number last accepted by onNumberChanged; it is kept unchanged when new
     * input is too long.
     */
    var formattedNumber = ""
    /**
     * Expiry digits last accepted by onExpiryChanged, at most four characters.
     */
    var formattedExpiry = ""
    /**
     * CVC text last accepted by onCvcChanged, at most four characters.
     */
    var cvcValue = ""
    var pendingNumber = ""
    var pendingExpiry = ""
    var pendingName = ""
    /** The postal code field's text, empty while the field is absent. */
    val postcode: String get() = postalCodeFieldState.value?.value ?: ""

    /**
     * Header state posted once from init; its back icon calls requestDismiss, which calls onClose.
     */
    val toolbarState = MutableLiveData<SearchHeaderState>()
    /**
     * Save button state whose click runs submitCard; resetErrors later clears its loading flag.
     */
    val saveButtonState = MutableLiveData<BookingState>()

        /**
         * postValue hands the values to the main thread, so observers receive them after
         * construction rather than synchronously.
         */
        init {
        toolbarState.postValue(
            SearchHeaderState(
                title = title,
                subtitle = subtitle,
                navigationIcon = NavigationIcon(iconRes = R.drawable.ic_arrow_left, onBackClicked = { requestDismiss() })
            )
        )
        saveButtonState.postValue(
            BookingState(
                text = getString(R.string.payments_screen_button_save),
                onClick = ::submitCard
            )
        )
    }

    /**
     * Number, expiry and CVC always hold an ItemState, so their updates use copy directly. The
     * nullable fields below stay null until initFields creates them, and null makes every ?.copy
     * update skip that field.
     */
    val numberFieldState: MutableState<ItemState> = mutableStateOf(ItemState())
    val expiryFieldState: MutableState<ItemState> = mutableStateOf(ItemState())
    val cvcFieldState: MutableState<ItemState> = mutableStateOf(ItemState())
    val nameFieldState: MutableState<ItemState?> = mutableStateOf(null)
    val countryFieldState: MutableState<ItemState?> = mutableStateOf(null)
    val postalCodeFieldState: MutableState<ItemState?> = mutableStateOf(null)

    /**
     * When this is null, the change handlers skip live validation and validateCard returns false.
     */
    abstract val card: DomainCard?

    abstract val title: String

    abstract val subtitle: String

    override fun requestDismiss() = onClose()

    /**
     * Returns exactly two entries, postal code error then country error, which validateCard
     * destructures. Both are null when postal code is disabled or the address is valid. Address
     * rules come from the matched country's LocaleOptions, or a default LocaleOptions when no
     * country matches.
     */
    suspend fun computePostalCodeAndCountryErrors(card: DomainCard): List<String?> {
        if (!isPostalCodeEnabled()) return listOf(null, null)

        val supportedLocale = findSupportedLocale()
        val localeOptions = supportedLocale?.let { countryResolver.getLocaleOptions(it) } ?: LocaleOptions()
        val validationResult = validator.validateAddress(
            card = card,
            localeOptions = localeOptions
        )

        if (validationResult is ValidationResult.Valid) return listOf(null, null)

        // Any result that is not Valid is treated as Invalid here.
        val errors = (validationResult as ValidationResult.Invalid).errors
        val userLocale = findSupportedLocale()

        val postalCodeError = when {
            // Example: a matched locale with country GB and a postal error gives the UK postcode
            // message. An unmatched country falls to the generic zip/postal text, the same string
            // used for Canada.
            errors != null && errors.contains(CardValidationError.POSTAL_CODE_VALIDATION_ERROR) -> when (userLocale?.country) {
                Locale.CANADA.country -> getString(R.string.payment_method_add_card_address_zip_postal_invalid)
                Locale.UK.country -> getString(R.string.payment_method_add_card_address_postcode_invalid)
                Locale.US.country -> getString(R.string.payment_method_add_card_address_zip_invalid)
                else -> getString(R.string.payment_method_add_card_address_zip_postal_invalid)
            }
            else -> null
        }

        val countryError =
            if (errors != null && errors.contains(CardValidationError.COUNTRY_VALIDATION_ERROR))
                getString(R.string.payment_method_add_card_invalid_country)
            else
                null

        return listOf(postalCodeError, countryError)
    }

    /**
     * Matches the country field's text against each loaded locale's displayCountry, ignoring case.
     * It returns null when the field is absent, the text matches nothing, or the locales have not
     * loaded yet. displayCountry is named in the default locale's language, so matching depends on
     * the device language.
     */
    fun findSupportedLocale(): Locale? {
        val countryName = countryFieldState.value?.value
        return countryLocales.firstOrNull { locale ->
            countryName != null && locale.displayCountry.equals(countryName, ignoreCase = true)
        }
    }

    /**
     * Supplies the card number field's input formatter in initFields; subclasses may override it.
     */
    open fun createCountrySelector(): InputFormatter = CountryInputFormatter(numberFormatter)

    /**
     * initFields calls this while the country is still empty, so the field starts with the generic
     * zip/postal label.
     */
    fun postalCodeLabel(): String =
        when (findSupportedLocale()?.country) {
            Locale.CANADA.country -> getString(R.string.payment_method_add_card_address_label_postal_code)
            Locale.UK.country -> getString(R.string.payment_method_add_card_address_label_postcode)
            Locale.US.country -> getString(R.string.payment_method_add_card_address_label_zip_code)
            else -> getString(R.string.payment_method_add_card_address_label_zip_postal_code)
        }

    /**
     * Non-digits are stripped, and the input is accepted only if its digit count fits the format's
     * maxLength for that number. Example: with maxLength 16, a 17th digit is dropped and the
     * previous 16 digits stay. A length error is ignored while typing, so any earlier message
     * stays in place instead of flagging an unfinished number.
     */
    open fun onNumberChanged(number: String) {
        val maxLength = numberFormatter.cardFormat(number).maxLength
        val didNumberChange = number.toDigitsOnly().length <= maxLength
        formattedNumber = if (didNumberChange) number.toDigitsOnly() else formattedNumber

        // The copy keeps the existing errorMessage; only the validation branches below change it.
        numberFieldState.value = numberFieldState.value.copy(value = formattedNumber)
        card?.let { card ->
            when (val result = validator.validateNumber(card)) {
                is ValidationResult.Invalid -> {
                    val isLengthError = result.errors?.contains(LENGTH_VALIDATION_ERROR) == true
                    if (!isLengthError)
                        numberFieldState.value = numberFieldState.value.copy(
                            value = formattedNumber,
                            errorMessage = getString(R.string.payment_method_add_card_invalid_card_number)
                        )
                }
                is ValidationResult.Valid -> numberFieldState.value = numberFieldState.value.copy(
                    value = formattedNumber,
                    errorMessage = null
                )
            }
        }
    }

    /**
     * Open so subclasses can supply their own CVC error text, used both live and in validateCard.
     */
    open fun cvcErrorMessage(): String = getString(R.string.payment_method_add_card_invalid_cvc)

    fun onCvcChanged(cvc: String) {
        // Input longer than four characters is rejected and the previous value kept; no digit
        // filtering happens here.
        cvcValue = if (cvc.length > 4) cvcValue else cvc
        cvcFieldState.value = cvcFieldState.value.copy(value = cvcValue)
        card?.let { card ->
            if (card.brand != CardBrand.UNKNOWN) cvcFieldState.value = cvcFieldState.value.copy(
                errorMessage = when (validator.validateCvc(card)) {
                    is ValidationResult.Valid -> null
                    is ValidationResult.Invalid -> cvcErrorMessage()
                }
            )
        }
    }

    open fun expiryErrorMessage(): String =
        getString(R.string.payment_method_add_card_invalid_expiry_date)

    fun onExpiryChanged(expiration: String) {
        // Five or more expiry digits are rejected, so the value holds at most four (MMYY).
        formattedExpiry = if (expiration.toExpiryDigits().length >= 5) formattedExpiry else expiration.toExpiryDigits()
        expiryFieldState.value = expiryFieldState.value.copy(value = formattedExpiry)
        card?.let { card ->
            when (val isValid = validator.validateExpiry(card)) {
                is ValidationResult.Invalid -> when {
                    // A length error leaves the field's error as it is, so partial dates are not
                    // flagged.
                    isValid.errors?.contains(LENGTH_VALIDATION_ERROR) == true -> {}
                    // Other invalid results show an error only once all four digits are typed;
                    // with fewer digits the error is left unchanged.
                    formattedExpiry.length == 4 -> expiryFieldState.value = expiryFieldState.value.copy(
                            value = formattedExpiry,
                            errorMessage = expiryErrorMessage()
                        )
                }
                is ValidationResult.Valid -> expiryFieldState.value = expiryFieldState.value.copy(
                    value = formattedExpiry,
                    errorMessage = null
                )
            }
        }
    }

    /**
     * Like the country and postal handlers below, this updates nothing while the optional field is
     * absent.
     */
    private fun onNameChanged(name: String) {
        nameFieldState.value = nameFieldState.value?.copy(value = name)
    }

    private fun onCountrySelected(country: String) {
        countryFieldState.value = countryFieldState.value?.copy(value = country)
    }

    /**
     * An empty country makes findSupportedLocale return null, so address checks fall back to
     * default options.
     */
    private fun onCountryReset() {
        countryFieldState.value = countryFieldState.value?.copy(value = "")
    }

    private fun onPostalCodeChanged(postalCode: String) {
        postalCodeFieldState.value = postalCodeFieldState.value?.copy(value = postalCode)
    }

    /**
     * Builds fresh field states with empty values, so any earlier input and errors are discarded.
     * Optional fields are created only when their open flags allow them.
     */
    open fun initFields() {
        updateVisibility(loader = 2)
            numberFieldState.value = ItemState(
                placeHolder = getString(R.string.payment_method_add_card_number_placeholder),
                value = "",
                hint = getString(R.string.payment_method_add_card_number_placeholder).toHint(),
                isFocused = true,
                isEnabled = isCardNumberEditable(),
                inputFormatter = createCountrySelector(),
                onValueChanged = ::onNumberChanged
            )
            expiryFieldState.value = ItemState(
                placeHolder = getString(R.string.payment_method_add_card_expiration_date_placeholder),
                value = "",
                hint = getString(R.string.payment_method_add_card_expiration_date_placeholder).toHint(),
                isFocused = false,
                inputFormatter = ExpiryInputFormatter(),
                onValueChanged = ::onExpiryChanged
            )
            cvcFieldState.value = ItemState(
                placeHolder = getString(R.string.payment_method_add_card_cvc_placeholder),
                value = "",
                hint = getString(R.string.payment_method_add_card_cvc_placeholder),
                isFocused = false,
                onValueChanged = ::onCvcChanged
            )
            if (isNameRequired()) nameFieldState.value = ItemState(
                placeHolder = getString(R.string.payment_method_add_card_name_placeholder),
                value = "",
                hint = getString(R.string.payment_method_add_card_name_placeholder).toHint(),
                isFocused = false,
                onValueChanged = ::onNameChanged
            )
            if (isPostalCodeEnabled()) {
                countryFieldState.value = ItemState(
                    placeHolder = getString(R.string.payment_method_add_card_country_placeholder),
                    value = "",
                    hint = getString(R.string.payment_method_add_card_country_placeholder).toHint(),
                    isFocused = false,
                    onValueChanged = ::onCountrySelected,
                    onValueReset = ::onCountryReset
                )
                postalCodeFieldState.value = ItemState(
                    placeHolder = postalCodeLabel(),
                    value = "",
                    hint = postalCodeLabel(),
                    isFocused = false,
                    onValueChanged = ::onPostalCodeChanged
                )
            }
        // Locales load on Dispatchers.Default into the copy-on-write list. The completion handler
        // runs whether the load finishes, fails or is cancelled.
        viewModelScope.launch(Dispatchers.Default) {
            countryLocales.addAll(countryResolver.getCountryLocales())
        }.invokeOnCompletion {
            updateVisibility(loader = 0)
        }
        // Runs at once, without waiting for the locale load above.
        resetSubmitState()
    }

    open fun resetSubmitState() {
        updateVisibility(loader = 0)
    }

    /**
     * Computes every error first, then writes them all, so each present field's message is set or
     * cleared in one pass. The card number is checked only when it is editable. Returns true only
     * when all six errors are null.
     */
    suspend fun validateCard(card: DomainCard?): Boolean {
        if (card == null) return false

        val cardNumberError: String? =
            if (isCardNumberEditable() && validator.validateNumber(card) is ValidationResult.Invalid) {
                getString(R.string.payment_method_add_card_invalid_card_number)
            } else null

        val cardExpiryError: String? = when (validator.validateExpiry(card)) {
            is ValidationResult.Valid -> null
            else -> expiryErrorMessage()
        }

        val cvcError: String? = when (validator.validateCvc(card)) {
            is ValidationResult.Valid -> null
            else -> cvcErrorMessage()
        }

        val nameError = if (isNameRequired() && validator.validateName(card) is ValidationResult.Invalid)
            getString(R.string.payment_method_add_card_invalid_name) else null

        val (postCodeError: String?, countryError: String?) = computePostalCodeAndCountryErrors(card)

        numberFieldState.value = numberFieldState.value.copy(errorMessage = cardNumberError)
        expiryFieldState.value = expiryFieldState.value.copy(errorMessage = cardExpiryError)
        cvcFieldState.value = cvcFieldState.value.copy(errorMessage = cvcError)
        nameFieldState.value = nameFieldState.value?.copy(errorMessage = nameError)
        postalCodeFieldState.value = postalCodeFieldState.value?.copy(errorMessage = postCodeError)
        countryFieldState.value = countryFieldState.value?.copy(errorMessage = countryError)

        // Absent optional fields already yield null errors (postal and country via
        // computePostalCodeAndCountryErrors), so they never block a true result.
        return cardNumberError == null
                && cardExpiryError == null
                && cvcError == null
                && nameError == null
                && postCodeError == null
                && countryError == null
    }

    /**
     * When false, initFields skips the country and postal fields and the address checks return no
     * errors.
     */
    open fun isPostalCodeEnabled(): Boolean = true

    /**
     * When false, no name field is created and the name is never validated.
     */
    open fun isNameRequired(): Boolean = true

    /**
     * Clears the save button's loading flag and re-enables every present field; error messages are
     * left unchanged.
     */
    fun resetErrors() {
        saveButtonState.postValue(
            saveButtonState.value?.copy(
                isLoading = false
            )
        )
        // The number field's enabled state follows isCardNumberEditable rather than being forced
        // to true.
        numberFieldState.value = numberFieldState.value.copy(isEnabled = isCardNumberEditable())
        expiryFieldState.value = expiryFieldState.value.copy(isEnabled = true)
        cvcFieldState.value = cvcFieldState.value.copy(isEnabled = true)
        nameFieldState.value = nameFieldState.value?.copy(isEnabled = true)
        countryFieldState.value = countryFieldState.value?.copy(isEnabled = true)
        postalCodeFieldState.value = postalCodeFieldState.value?.copy(isEnabled = true)
    }

    /**
     * When false, the number field is disabled and its validation is skipped in validateCard.
     */
    open fun isCardNumberEditable(): Boolean = true

    abstract fun showCard(card: DomainCard)

    /**
     * Also empties the loaded locales, so country matching returns null until initFields reloads
     * them. Optional fields become null, so their handlers do nothing until initFields runs again.
     */
    open fun clearForm() {
        countryLocales.clear()
        currentCardNumber = null
        selectedCard = null
        numberFieldState.value = ItemState()
        expiryFieldState.value = ItemState()
        cvcFieldState.value = ItemState()
        nameFieldState.value = null
        countryFieldState.value = null
        postalCodeFieldState.value = null
    }

    abstract fun submitCard()

    companion object {
        // Reads a four-character MMYY string and returns 2000 plus its last two characters.
        // Example: "0927" gives 27, then 2027. Null, other lengths, or non-numeric year digits
        // give null.
        fun String?.parseExpiryYear(): Int? {
            return if (this != null && length == 4) {
                substring(2, 4).toIntOrNull()?.let { partialYear -> 2000 + partialYear }
            } else null
        }
    }
}
