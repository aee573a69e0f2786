/*
 * Drives a searchable list of pairing suggestions and the confirmation of one chosen entry. search
 * cancels any running search, clears suggestionItems, calls searchUseCase and, for each result
 * type, posts a rebuilt suggestions list plus an error or dialog event. Each rebuilt item's
 * onClick looks up suggestionItems by index and launches selectPairingInfo, which marks the
 * selection, reposts the list and calls pairingUseCase. suggestionItems and selectedPairingInfo
 * are state shared by both flows and read by toSuggestionItems, so every rebuild reflects the
 * current results and selection.
 */
package pairing.infoselection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cc.FailureEvent
import cc.RetryEvent
import cc.SuccessEvent
import com.belronex.core.domain.model.pairing.DomainPairingInfo
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.PropertyViewModel
import com.belronex.passengerapp.presentation.base.trackAsync
import com.belronex.passengerapp.presentation.base.trackEvent
import com.zoomtaxis.passengerapp.R
import app.di.formatTitle
import gq.EmptyStateError
import gq.PaymentError
import gt.getString
import ki.SearchPairingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lg.PairingConfirmationResult
import lg.SearchSuggestionResponse
import qg.EventChannel
import rr.DriverVehicleInfo
import vm.ErrorInfo
import yg.PairingUseCase
import zb.Event
import zb.safeLet

internal class PairingInfoSelectionViewModel(
    application: Application,
    private val searchUseCase: SearchPairingUseCase,
    private val pairingUseCase: PairingUseCase,
    private val analytics: EventChannel,
    private val onPairingSelected: (pairingInfo: DomainPairingInfo, message: String?) -> Unit,
    private val emptyStateAction: () -> Unit,
    private val dismissHandler: suspend () -> Unit,
) : BaseViewModel(application) {

    /**
     * Starts as an empty string; search overwrites it before reading it back inside the coroutine.
     */
    val searchQuery = MutableLiveData<String?>().apply { value = "" }
    val searchError = MutableLiveData<ErrorInfo?>()
    val suggestions = MutableLiveData<List<PairingInfoSuggestionsItem>?>()
    /**
     * Backing list for the posted items; row indexes passed to onClick are positions in this list,
     * so it must stay in the same order as the last posted suggestions.
     */
    val suggestionItems = ArrayList<DomainPairingInfo>()
    /**
     * Non-null while a confirmation is pending or after success; while set, every rebuilt item is
     * non-clickable and the matching one is flagged as confirming.
     */
    var selectedPairingInfo: DomainPairingInfo? = null
    private var searchJob: Job? = null

    fun search(searchString: String) {
        searchQuery.value = searchString
        updateVisibility(2)

        // Clearing the selection here makes the rows from the next rebuild clickable again.
        selectedPairingInfo = null
        searchError.postValue(null)
        // The list is only touched on the main thread, and a newer search cancels the one before.
        searchJob?.cancel()
        // Runs on viewModelScope's main dispatcher, so clearing and refilling suggestionItems does
        // not race with click handlers reading it.
        searchJob = viewModelScope.launch {
            val query: String = searchQuery.value.orEmpty()
            // Cleared inside the job, so the Failure, EmptyState and Error branches post an empty
            // list; with three earlier results and then a Failure, the screen gets zero rows plus
            // the error.
            suggestionItems.clear()
            when (val searchResponse: SearchSuggestionResponse = searchUseCase(query)) {
                is SearchSuggestionResponse.Success -> {
                    trackEvent(analytics, SuccessEvent)
                    updateVisibility(0)

                    suggestionItems.addAll(searchResponse.suggestions)
                    suggestions.postValue(suggestionItems.toSuggestionItems())
                }

                is SearchSuggestionResponse.Failure -> {
                    trackEvent(analytics, FailureEvent)
                    updateVisibility(0)

                    suggestions.postValue(suggestionItems.toSuggestionItems())
                    searchError.postValue(
                        ErrorInfo(getString(R.string.pair_pay_search_driver_error_description))
                    )
                }

                is SearchSuggestionResponse.EmptyState -> {
                    updateVisibility(0)
                    suggestions.postValue(suggestionItems.toSuggestionItems())
                    dialogEvent.postValue(Event(EmptyStateError(emptyStateAction)))
                }

                is SearchSuggestionResponse.Error -> {
                    updateVisibility(0)
                    suggestions.postValue(suggestionItems.toSuggestionItems())
                    dialogEvent.postValue(Event(PaymentError()))
                }
            }
        }
    }

    /**
     * The result is reported only through postValue or the callback; the list it rebuilds is the
     * one search fills on the main thread, so this runs there too.
     */
    suspend fun selectPairingInfo(info: DomainPairingInfo) {
        // Set before rebuilding so the chosen row shows isConfirmingPairing true and all rows
        // isClickable false while pairingUseCase runs.
        selectedPairingInfo = info
        suggestions.postValue(suggestionItems.toSuggestionItems())
        when (val confirmationResult: PairingConfirmationResult =
            pairingUseCase(info.bookingReferenceId, info.fleetId)
        ) {
            is PairingConfirmationResult.Success -> {
                // The selection is left set on success, so rows stay disabled after the callback.
                onPairingSelected(info, confirmationResult.message.message)
            }

            is PairingConfirmationResult.EmptyState -> {
                // On EmptyState or Error the selection is dropped and the list reposted so the
                // user can pick again.
                selectedPairingInfo = null
                suggestions.postValue(suggestionItems.toSuggestionItems())
                dialogEvent.postValue(Event(EmptyStateError(emptyStateAction)))
            }

            is PairingConfirmationResult.Error -> {
                selectedPairingInfo = null
                suggestions.postValue(suggestionItems.toSuggestionItems())
                dialogEvent.postValue(Event(PaymentError()))
            }
        }
    }

    override fun requestDismiss() {
        // dismissHandler is a suspend function, so it is launched on the IO dispatcher and
        // requestDismiss returns at once.
        viewModelScope.launch(Dispatchers.IO) {
            dismissHandler()
        }
    }

    override fun onRetry() {
        trackAsync(analytics, RetryEvent)
    }

    /**
     * Builds one item per entry in the same order, so item position N maps back to
     * suggestionItems[N].
     */
    private fun ArrayList<DomainPairingInfo>.toSuggestionItems(): ArrayList<PairingInfoSuggestionsItem> {
        return mapTo(ArrayList(size)) { suggestion: DomainPairingInfo ->
            val formattedTitle: CharSequence? =
                suggestion.vehicle?.formatTitle(getApplication<Application>())
            PairingInfoSuggestionsItem(
                bookingReferenceId = suggestion.bookingReferenceId,
                vehicleTitle = safeLet(
                    formattedTitle,
                    suggestion.vehicle?.details
                ) { title, details -> "$title $details" } ?: formattedTitle,
                driverVehicleInfo = DriverVehicleInfo(
                    vehicleRegLabel = PropertyViewModel(
                        suggestion.vehicle?.registration,
                        !suggestion.vehicle?.registration.isNullOrEmpty()
                    ),
                    vehicleColorTypeLabel = PropertyViewModel(
                        suggestion.vehicle?.colorType,
                        !suggestion.vehicle?.colorType.isNullOrEmpty()
                    ),
                    vehicleClassLabel = PropertyViewModel(
                        suggestion.vehicle?.vehicleClass,
                        !suggestion.vehicle?.vehicleClass.isNullOrEmpty()
                    ),
                    vehicleFleetNumberLabel = PropertyViewModel(
                        suggestion.driver?.fleetNumber,
                        !suggestion.driver?.fleetNumber.isNullOrEmpty()
                    )
                ),
                isConfirmingPairing = suggestion == selectedPairingInfo,
                isClickable = selectedPairingInfo == null,
                onClick = { index: Int ->
                    suggestionItems.getOrNull(index)?.let { pairingInfo ->
                        viewModelScope.launch {
                            // Launched because selectPairingInfo suspends on pairingUseCase.
                            selectPairingInfo(pairingInfo)
                        }
                    }
                }
            )
        }
    }
}
