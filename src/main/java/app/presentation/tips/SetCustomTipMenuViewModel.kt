/*
 * Drives the custom tip settings menu on top of the shared tip menu view model, which supplies the
 * save button text, the placeholder text and the tracking events. It publishes a two-entry list
 * (currency, then percentage) through tipOptions, and clicking an entry selects that tip type. The
 * list is rebuilt when the screen is shown or resumed and on every loading change. Its entries are
 * disabled while loading, so observers always see the current enabled state.
 */
package app.presentation.tips

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zoomtaxis.passengerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetCustomTipMenuViewModel(
    application: Application,
    sessionManager: SessionManager,
    tipRepository: TipRepository,
    localeRepository: LocaleRepository,
    priceFormatter: PriceFormatter,
    tripRepository: TripRepository,
    networkMonitor: NetworkMonitor,
    private val tracker: EventChannel,
    configurationRepository: PickupLocationRepository,
    tipValueFormatter: TipValueFormatter
) : TipMenuViewModel(
    application = application,
    sessionManager = sessionManager,
    tipRepository = tipRepository,
    localeRepository = localeRepository,
    priceFormatter = priceFormatter,
    tripRepository = tripRepository,
    networkMonitor = networkMonitor,
    configurationRepository = configurationRepository,
    tipValueFormatter = tipValueFormatter
) {

    /**
     * Observed list of tip type entries. It is written only with postValue, so updates can come
     * from any thread.
     */
    val tipOptions = MutableLiveData<List<TipMenuItem>>()

    override fun getSaveButtonText(): String = getString(R.string.custom_tips_screen_save)

    override fun getPlaceholderText(): String = getString(R.string.custom_tips_screen_placeholder)

    override fun onScreenShown() {
        updateTipOptions(enabled = true)
    }

    override fun onScreenResumed() {
        updateTipOptions(enabled = true)
    }

    /**
     * Rebuilds the list with the entries disabled while loading and enabled otherwise, then lets
     * the base class handle the same state.
     */
    override fun setLoadingState(isLoading: Boolean) {
        updateTipOptions(enabled = !isLoading)
        super.setLoadingState(isLoading)
    }

    /**
     * isSelected reflects selectedType at the moment of this call. For example, with CURRENCY
     * selected, the first entry is marked and the second is not, until the list is rebuilt.
     */
    fun updateTipOptions(enabled: Boolean) {
        tipOptions.postValue(
            listOf(
                TipMenuItem(
                    title = getString(R.string.tip_type_currency_label),
                    currentSetting = getTipTypeName(TipType.CURRENCY),
                    isEnabled = enabled,
                    isSelected = selectedType == TipType.CURRENCY,
                    onClicked = { selectTipType(TipType.CURRENCY) }
                ),
                TipMenuItem(
                    title = getString(R.string.tip_type_percentage_label),
                    currentSetting = getTipTypeName(TipType.PERCENTAGE),
                    isEnabled = enabled,
                    isSelected = selectedType == TipType.PERCENTAGE,
                    onClicked = { selectTipType(TipType.PERCENTAGE) }
                )
            )
        )
    }

    fun onTrackPageView() {
        // Tracking sends run on the IO dispatcher inside viewModelScope, so they are cancelled
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            tracker.send(PageViewEvent.CustomTipAmount)
        }
    }

    override fun trackTipSavedEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            tracker.send(TipSavedEvent.CustomTipAmount)
        }
    }

    override fun trackTipSavedFailedEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            tracker.send(TipSaveFailedEvent.CustomTipAmount)
        }
    }

    override fun trackTipSavedSuccessEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            tracker.send(TipSaveSucceededEvent.CustomTipAmount)
        }
    }
}
