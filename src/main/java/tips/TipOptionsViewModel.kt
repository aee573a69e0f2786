package tips

import analytics.Analytics
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import configuration.PickupLocationRepository
import events.EventChannel
import formatting.AmountFormatter
import formatting.AmountFormatterImpl
import formatting.PercentFormatter
import formatting.PercentFormatterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import monetary.AmountType
import preferences.FeatureFlags
import preferences.Preferences
import tipmodel.TipValue
import tipoption.TipOption
import tipsettings.TipMenuData
import tipsettings.TipSettingsRepository
import result.FetchResult
import userdata.ResourceProvider
import userdata.UserSession

/**
 * Base of the default tip menu: the preset tip values, the passenger's current tip and the
 * default one, the entries built from them, and the hooks a subclass gets when they are loaded
 * and when a save ends. Subclasses build the entries in setLoading.
 */
abstract class TipOptionsViewModel(
    application: Application,
    analytics: Analytics,
    protected val logger: Logger,
    protected val preferences: Preferences,
    protected val flags: FeatureFlags,
    protected val resources: ResourceProvider,
    protected val userSession: UserSession,
    private val configurationRepository: PickupLocationRepository,
) : BaseViewModel(application) {

    val tracker: EventChannel = analytics

    private val amountFormatter: AmountFormatter = AmountFormatterImpl()
    private val percentFormatter: PercentFormatter = PercentFormatterImpl()
    private var currencyCode: String = ""

    /** The passenger's current tip; null when none is set. */
    var selectedTip: TipValue? = null

    /** The tip the app applies when the passenger has chosen none. */
    var defaultTip: TipValue? = null

    /** The preset values offered. */
    var tipValues: List<TipValue> = emptyList()

    val tipValuesLiveData: MutableLiveData<List<TipOption>> = MutableLiveData()

    abstract fun setLoading(loading: Boolean)

    open fun onTipOptionsLoaded() {}

    open fun onTipUpdated() {}

    open fun onTipUpdateError() {}

    fun updateState(viewState: Int) = updateVisibility(viewState)

    /** The screen's visibility state, as updateVisibility takes it (2 shows loading). */
    fun setScreenMode(viewState: Int) = updateVisibility(viewState)

    /** Loads the tips again each time the screen comes back. */
    fun onScreenResumed() {
        refresh()
    }

    /**
     * Percentages show as whole numbers; sums in the currency last loaded by refresh.
     */
    fun formatTipValue(value: TipValue?): String {
        val amount = value?.amount ?: return ""
        return when (amount.type) {
            AmountType.PERCENTAGE -> percentFormatter.format(amount.amountAsType.toInt())
            AmountType.CURRENCY -> amountFormatter.format(amount.amountAsType, currencyCode)
        }
    }

    override fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            currencyCode = configurationRepository.getCurrencyCode()
            loadTipValues()
            setLoading(true)
            onTipOptionsLoaded()
        }
    }

    /** Where the tips are loaded from and saved; the fragment component sets it. */
    lateinit var tipSettings: TipSettingsRepository

    /** A failed load keeps what was shown. */
    private suspend fun loadTipValues() {
        val result = tipSettings.fetch()
        if (result is FetchResult.Success) apply(result.value)
    }

    private fun apply(data: TipMenuData) {
        tipValues = data.values
        selectedTip = data.selected
        defaultTip = data.default
    }

    /**
     * Saves the value as the passenger's tip, then calls onTipUpdated or onTipUpdateError.
     */
    fun updateTip(value: TipValue) {
        viewModelScope.launch(Dispatchers.IO) { saveTip(value) }
    }

    private suspend fun saveTip(value: TipValue) {
        when (val result = tipSettings.save(value)) {
            is FetchResult.Success -> {
                apply(result.value)
                onTipUpdated()
            }
            is FetchResult.Failure -> onTipUpdateError()
        }
    }
}
