/*
 * Drives the default-tip menu screen. It builds the preset tip options plus a trailing "other"
 * entry, tracks the Save button state, and reports outcomes on an event channel. Selection and
 * Save read pendingTip. setLoading rebuilds the options and recomputes whether Save is enabled.
 * onTipUpdated and onTipUpdateError undo the disabled, loading state that DefaultTipAmountCallback
 * sets. Events are sent on the IO dispatcher inside viewModelScope, so they are tied to this view
 * model's lifetime.
 */
package app.presentation.tips

import analytics.Analytics
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zoomtaxis.passengerapp.R
import configuration.PickupLocationRepository
import events.DefaultEventChannel
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import navigation.CloseTipMenuAction
import navigation.TipUpdateAction
import preferences.FeatureFlags
import preferences.Preferences
import strings.getFormattedString
import strings.getString
import tipevents.TipMenuRefreshedEvent
import tipevents.TipUpdateFailedEvent
import tipevents.TipUpdatedEvent
import tipmodel.TipValue
import tipoption.TipOption
import tipoption.TipOptionType
import tips.TipOptionsViewModel
import uistate.SaveButtonState
import uistate.SearchHeaderState
import userdata.ResourceProvider
import userdata.UserSession

/**
 * Tip menu for choosing a default tip. The pending choice sits in pendingTip until Save sends
 * it, and is compared with selectedTip to decide whether Save is enabled.
 */
class SetDefaultTipMenuViewModel(
    application: Application,
    analytics: Analytics,
    logger: Logger,
    preferences: Preferences,
    flags: FeatureFlags,
    resources: ResourceProvider,
    session: UserSession,
    configurationRepository: PickupLocationRepository,
    eventChannel: DefaultEventChannel,
    tipUpdateAction: TipUpdateAction,
    closeAction: CloseTipMenuAction,
) : TipOptionsViewModel(
    application = application,
    analytics = analytics,
    logger = logger,
    preferences = preferences,
    flags = flags,
    resources = resources,
    userSession = session,
    configurationRepository = configurationRepository,
) {

    /**
     * Null means nothing is pending, and setLoading then falls back to selectedTip.
     */
    var pendingTip: TipValue? = null

    val eventChannel: EventChannel = eventChannel
    val onTipUpdateAction: () -> Unit = tipUpdateAction
    val onCloseAction: () -> Unit = closeAction

    val tipsState = MutableLiveData<SearchHeaderState>()
    /**
     * Save starts disabled and not loading. Its callback keeps a reference to this view model, so
     * a press reads pendingTip at that moment.
     */
    val infoMessage = MutableLiveData(
        SaveButtonState(
            infoMessage = getString(R.string.default_tips_screen_save),
            isLoading = false,
            isSaveEnabled = false,
            callback = DefaultTipAmountCallback(this)
        )
    )

    override fun requestDismiss() {
        onCloseAction.invoke()
    }

    /**
     * Every option is rebuilt as enabled whatever loading is. The option equal to pendingTip is
     * marked, or selectedTip when nothing is pending.
     */
    override fun setLoading(loading: Boolean) {
        val tips = tipValues
        val selectedTip = this.pendingTip ?: selectedTip
        // With no tip values, the result is an empty list, with no "other" entry either.
        tipValuesLiveData.postValue(
            tips
                .mapIndexed { index, tip ->
                    TipOption(
                        label = formatTipValue(value = tip),
                        isEnabled = true,
                        isResponsePriority = false,
                        selected = tip == selectedTip,
                        callback = SelectTipLambda(this, tip, index)::invoke,
                        type = TipOptionType.TIP_VALUE
                    )
                }
                .takeIf { it.isNotEmpty() }
                ?.let { tipValues ->
                    val selectedTip = this.pendingTip ?: selectedTip
                    // This matches by equality against the presets. For example, presets 10, 15
                    // and 20 with a pending 18 give null, so the "other" entry becomes the
                    // selected one.
                    val selectedInTipValues = tips.firstOrNull { it == selectedTip }

                    val isOtherSelected = selectedInTipValues != null

                    // A selection outside the preset values shows the formatted current tip instead of the "other" entry text
                    val otherInfo = if (!isOtherSelected) {
                        // The label formats this.selectedTip, the saved tip, not the pending
                        // choice.
                        getFormattedString(
                            R.string.elnoVia_screen_button_tips,
                            formatTipValue(value = this.selectedTip)
                        )
                    } else{
                        getString(R.string.elnoVia_screen_tips_other_entry)
                    }
                    // The "other" entry is always appended last, after the presets.
                    tipValues + TipOption(
                        label = otherInfo,
                        isEnabled = true,
                        selected = !isOtherSelected,
                        callback = ClearTipAndDismissLambda(this)::invoke,
                        type = TipOptionType.TIP_OTHER
                    )
                }
                ?: emptyList()
        )
        // Save is enabled only when a pending tip differs from the saved one. A null pendingTip
        // compares selectedTip with itself and gives false. A pending 15 against a saved 10 gives
        // true.
        infoMessage.postValue(
            infoMessage.value?.copy(
                isLoading = false,
                isSaveEnabled = (this.pendingTip ?: this.selectedTip) != this.selectedTip
            )
        )
    }

    override fun onTipOptionsLoaded() {
        updateState(0)
    }

    override fun onTipUpdateError() {
        // Rebuilding through setLoading re-enables the options and clears loading. pendingTip is
        // kept, so Save stays enabled while it differs from selectedTip.
        setLoading(loading = true)
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(TipUpdateFailedEvent)
        }
    }

    override fun onTipUpdated() {
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(TipUpdatedEvent)
        }
        // This re-enables the options that the Save callback disabled. Save is disabled and
        // loading is cleared, but pendingTip itself is left unchanged.
        tipValuesLiveData.postValue(
            tipValuesLiveData.value?.map { option ->
                option.copy(isEnabled = true)
            }
        )
        infoMessage.postValue(
            infoMessage.value?.copy(
                isLoading = false,
                isSaveEnabled = false
            )
        )
    }

    override fun refresh() {
        // The base refresh runs first, and only then is the refreshed event sent.
        super.refresh()
        viewModelScope.launch(Dispatchers.IO) {
            eventChannel.send(TipMenuRefreshedEvent)
        }
    }
}
