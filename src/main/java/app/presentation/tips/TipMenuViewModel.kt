package app.presentation.tips

import android.app.Application
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import errors.PaymentError
import event.Event
import formatting.PercentFormatterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import monetary.AmountType
import result.FetchResult
import state.ActionButtonState
import state.ItemState
import tipmodel.TipValue
import tipmodel.TipValueAmount

/**
 * Base of the custom tip menu: the chosen tip type, the amount typed for it, the texts of the
 * screen, its loading state and the hooks that report a save.
 */
abstract class TipMenuViewModel(
    application: Application,
    protected val sessionManager: SessionManager,
    protected val tipRepository: TipRepository,
    protected val localeRepository: LocaleRepository,
    protected val priceFormatter: PriceFormatter,
    protected val tripRepository: TripRepository,
    protected val networkMonitor: NetworkMonitor,
    protected val configurationRepository: PickupLocationRepository,
    protected val tipValueFormatter: TipValueFormatter,
) : BaseViewModel(application) {

    var selectedType: TipType? = null
        private set

    /** The passenger's tip as last loaded or saved, and the currency of its sums. */
    private var currentTip: TipValue? = null
    private var currencyCode = ""

    /** Where the menu goes once the tip is saved; the fragment component sets it. */
    var onTipSaved: () -> Unit = {}

    /** The amount field, with the menu's placeholder. */
    val amountField by lazy { mutableStateOf(ItemState(placeHolder = getPlaceholderText(), onValueChanged = ::onAmountChanged)) }

    /** The save button: it can be pressed once a type is chosen and the amount is a positive number. */
    val saveState = MutableLiveData<ActionButtonState>()

    fun getString(@StringRes resId: Int): String = getApplication<Application>().getString(resId)

    /**
     * Called by the screen before its content is first drawn; the passenger's tip then loads.
     */
    fun setUpScreen() {
        onScreenShown()
        updateSaveState(false)
        viewModelScope.launch(Dispatchers.IO) {
            currencyCode = configurationRepository.getCurrencyCode()
            (tipRepository.fetch() as? FetchResult.Success)?.let { currentTip = it.value.selected }
            setLoadingState(false)
        }
    }

    fun selectTipType(type: TipType) {
        selectedType = type
        setLoadingState(false)
    }

    /**
     * The current setting shown next to a tip type: the passenger's tip when it is of that type.
     */
    fun getTipTypeName(type: TipType): String {
        val amount = currentTip?.amount?.takeIf { it.type.name == type.name } ?: return ""
        return when (amount.type) {
            AmountType.PERCENTAGE -> PercentFormatterImpl().format(amount.amountAsType.toInt())
            AmountType.CURRENCY -> priceFormatter.format(amount.amountAsType, currencyCode)
        }
    }

    open fun setLoadingState(isLoading: Boolean) {
        getLoadingVisibility().postValue(isLoading)
        updateSaveState(isLoading)
    }

    private fun onAmountChanged(value: String) {
        amountField.value = amountField.value.copy(value = value)
        updateSaveState(false)
    }

    private fun amount(): Double? = amountField.value.value.replace(',', '.').toDoubleOrNull()?.takeIf { it > 0 }

    private fun updateSaveState(isLoading: Boolean) {
        saveState.postValue(ActionButtonState(text = getSaveButtonText(), isLoading = isLoading,
            isEnabled = selectedType != null && amount() != null && !isLoading, onClick = ::save))
    }

    /** Saves the typed amount of the chosen type as the passenger's tip on the backend. */
    private fun save() {
        val type = selectedType ?: return
        val amount = amount() ?: return
        setLoadingState(true)
        trackTipSavedEvent()
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = tipRepository.save(TipValue(TipValueAmount(AmountType.valueOf(type.name), amount)))) {
                is FetchResult.Success -> {
                    currentTip = result.value.selected
                    trackTipSavedSuccessEvent()
                    onTipSaved()
                }
                is FetchResult.Failure -> {
                    trackTipSavedFailedEvent()
                    dialogEvent.postValue(Event(PaymentError()))
                }
            }
            setLoadingState(false)
        }
    }

    abstract fun getSaveButtonText(): String

    abstract fun getPlaceholderText(): String

    abstract fun onScreenShown()

    abstract fun onScreenResumed()

    abstract fun trackTipSavedEvent()

    abstract fun trackTipSavedFailedEvent()

    abstract fun trackTipSavedSuccessEvent()
}
