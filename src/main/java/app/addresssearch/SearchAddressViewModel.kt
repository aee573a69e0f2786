/*
 * Drives an address search screen: it queries addressAutoCompleteHelper, appends each returned
 * suggestion to items, and posts mapped UI models, details and a visibility code through LiveData.
 * Tapping a suggestion resolves it to a DomainAddress, looking it up by description first when it
 * has no coordinates. setStopAddress then stores that address, writes its description into
 * searchState and calls the subclass's onSelection. Subclasses supply title, onSelection and
 * bindCallbacks, and onRetry re-runs bindCallbacks before refetching. publishState builds the
 * header and content states around the shared searchState.
 */
package app.addresssearch

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressSearch
import address.details.AddressSuggestionUiModel
import address.details.SelectedAddressDetails
import address.mapper.mapSuggestionItem
import address.suggestion.AddressAutoCompleteHelper
import address.suggestion.AddressSuggestion
import address.suggestion.AddressSuggestionItem
import address.suggestion.FavouriteSuggestion
import address.suggestion.SuggestionItem
import app.addresssearch.state.SearchContentState
import state.IconButtonState
import state.SearchHeaderState
import rd.NavigationParams.FavouriteTypeSelection
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.zoomtaxis.passengerapp.R
import result.FetchResult
import strings.getString
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Base class that manages the search screen.
 */
abstract class SearchAddressViewModel(
    application: Application,
    val addressAutoCompleteHelper: AddressAutoCompleteHelper,
    val fetchAddressSuggestionsDetailsUseCase: AddressSearch,
    val onDismiss: () -> Unit,
    val onAddFavouriteSelected: ((FavouriteTypeSelection) -> Unit)?,
    val onFavouriteAction: ((DomainFavourite) -> Unit)?,
) : BaseViewModel(application) {

    var selectedAddress: DomainAddress? = null
    var searchJob: Job? = null
    /**
     * Holds only the pending detail lookup for a suggestion without coordinates; onItemSelected
     * cancels it before handling any new tap, so a slow older lookup cannot set the address
     * afterwards.
     */
    var suggestionJob: Deferred<*>? = null

    /**
     * The same MutableState instance is handed to the content state in publishState, so the text
     * field and this view model read and write one value.
     */
    val searchState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())
    val headerState = MutableLiveData<SearchHeaderState>()

    val contentState = MutableLiveData<SearchContentState>()

    val suggestions = MutableLiveData<List<AddressSuggestionUiModel>>()
    val selectedDetails = MutableLiveData<SelectedAddressDetails>()

    /**
     * Appended to by each successful fetch so that ids coming back from the UI callbacks can be
     * resolved by findItemById.
     */
    val items = ArrayList<AddressSuggestion>()

    abstract val title: String

    final override fun requestDismiss() {
        onDismiss()
    }

    /**
     * bindCallbacks runs again before the refetch, which reuses the current text and shows the
     * loading state.
     */
    final override fun onRetry() {
        bindCallbacks()
        viewModelScope.launch(Dispatchers.IO) {
            fetchAddressSuggestions(searchState.value.text, true, false)
        }
    }

    /**
     * Visibility is set before items and LiveData are updated; a Failure only changes visibility
     * and leaves the previously posted suggestions in place.
     */
    suspend fun fetchAddressSuggestions(
        query: String,
        showLoading: Boolean,
        isSelection: Boolean,
    ) {
        if (showLoading) {
            // loading
            updateVisibility(2)
        }
        when (val suggestionsResponse = addressAutoCompleteHelper.fetchSuggestions(
            isSelection,
            query
        )) {
            is FetchResult.Success -> {
                if (suggestionsResponse.value.suggestions.isEmpty()) {
                    // no results
                    updateVisibility(3)
                } else {
                    // results available
                    updateVisibility(0)
                }
                // postValue is used because fetches run on Dispatchers.IO; appending here lets
                // findItemById resolve the ids of the suggestions posted just below.
                items.addAll(suggestionsResponse.value.suggestions)
                selectedDetails.postValue(suggestionsResponse.value.details)
                suggestions.postValue(
                    mapSuggestions(suggestionsResponse.value.suggestions)
                )
            }

            // error
            is FetchResult.Failure -> updateVisibility(1)
        }
    }

    suspend fun setStopAddress(address: DomainAddress?) {
        selectedAddress = address
        // With a null address or a null description, the typed text stays as it is.
        searchState.value =
            TextFieldValue(selectedAddress?.description ?: searchState.value.text)
        onSelection()
    }

    fun findItemById(id: String): AddressSuggestion? = items.find { it.id == id }

    /**
     * Publishes the latest available search state.
     */
    fun publishState() {
        // The back arrow and requestDismiss both end in onDismiss.
        headerState.postValue(
            SearchHeaderState(
                title = title,
                navigationIcon = IconButtonState(R.drawable.ic_arrow_left, onClick = {
                    onDismiss()
                }),
            )
        )

        contentState.postValue(
            SearchContentState(
                textFieldState = searchState,
                wcagBodyDescription = getString(R.string.addresses_screen_hint_addresses),
                onDeleteSearchText = {
                    selectedAddress = null
                    searchState.value = TextFieldValue()
                },
                onPickLocationFromTheMapInitCallback = {
                }
            )
        )
    }

    /**
     * Suggestions for which mapSuggestionItem returns null are dropped, so a list of 3 with one
     * unmappable item yields 2 models. The actions callback is wired only for favourites, and only
     * when onFavouriteAction was supplied.
     */
    fun mapSuggestions(suggestionList: List<AddressSuggestion>): ArrayList<AddressSuggestionUiModel> {
        val uiModels = ArrayList<AddressSuggestionUiModel>()
        for (item in suggestionList) {
            val uiModel = mapSuggestionItem(
                getApplication<Application>(),
                item,
                ::onItemSelected,
                ::onAddFavourite,
                if (item is FavouriteSuggestion && onFavouriteAction != null) ::onActionsSelected else null
            )
            if (uiModel != null) {
                uiModels.add(uiModel)
            }
        }
        return uiModels
    }

    abstract suspend fun onSelection()

    abstract fun bindCallbacks()

    private fun onItemSelected(id: String) {
        // Unknown ids do nothing. A suggestion without coordinates is looked up by its description
        // first, and a failed lookup leaves the selection unchanged.
        findItemById(id)?.let { item ->
            when (item) {
                is AddressSuggestionItem -> {
                    suggestionJob?.cancel()
                    if (item.address.coordinates == null) {
                        suggestionJob = viewModelScope.async(Dispatchers.IO) {
                            val details = fetchAddressSuggestionsDetailsUseCase.searchAddress(item.address.description)
                            if (details is FetchResult.Success) {
                                setStopAddress(details.value)
                            }
                        }
                    } else {
                        viewModelScope.launch(Dispatchers.IO) { setStopAddress(item.address) }
                    }
                }
                is FavouriteSuggestion -> {
                    suggestionJob?.cancel()
                    viewModelScope.launch(Dispatchers.IO) { setStopAddress(item.favourite.address) }
                }
                is SuggestionItem -> {
                    suggestionJob?.cancel()
                    viewModelScope.launch(Dispatchers.IO) { setStopAddress(item.address) }
                }
            }
        }
    }

    /**
     * Wraps the chosen type for the optional callback; with no callback it does nothing.
     */
    private fun onAddFavourite(type: DomainFavouriteType) {
        onAddFavouriteSelected?.invoke(FavouriteTypeSelection.AddFavouriteType(type))
    }

    /**
     * Ids that do not belong to favourites are ignored.
     */
    private fun onActionsSelected(id: String) {
        val item = findItemById(id)
        if (item is FavouriteSuggestion) {
            onFavouriteAction?.invoke(item.favourite)
        }
    }
}
