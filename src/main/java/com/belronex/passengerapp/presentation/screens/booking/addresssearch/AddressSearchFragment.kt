/*
 * Builds the address search screen in Compose over a SearchAddressViewModel. The fragment's
 * onCreateView may first apply a favourite passed in its arguments. Then addressSearchView binds
 * the view model's callbacks, starts a first suggestions fetch when none are loaded, and returns a
 * ComposeView. AddressSearchScreen only renders the view model's LiveData. Each keystroke goes
 * through onQueryChanged, which stores the value in searchState, clears the chosen address and
 * replaces the one delayed search job kept in searchJob, cancelling the previous job first.
 */
package com.belronex.passengerapp.presentation.screens.booking.addresssearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.addresssearch.BookingSearchAddressViewModel
import app.addresssearch.SearchAddressViewModel
import app.addresssearch.fetchSuggestionsDelayed
import app.booking.BaseBookingFragment
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.zoomtaxis.passengerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The booking's address search screen (pickup, destination or a stop, by its view model of type
 * T; the favourites' address search shares its screen): a query field, and the favourites and recent addresses while it is empty, the backend's
 * matches once something is typed.
 */
abstract class AddressSearchFragment<T : BookingSearchAddressViewModel>(viewModelClass: Class<T>) :
    BaseBookingFragment<T>(viewModelClass) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by super is ignored; the Compose view built below is the one returned.
        super.onCreateView(inflater, container, savedInstanceState)
        // A favourite chosen on the pickup sheet (argument "favourite") is chosen here at once.
        val favourite = arguments?.getSerializable("favourite") as? DomainFavourite
        // This runs only on a fresh creation. After a recreation savedInstanceState is non-null,
        // so the favourite is not applied again over what the retained view model already holds.
        if (savedInstanceState == null && favourite != null) {
            // The coroutine runs off the main thread in viewModelScope, so it is cancelled when
            // the view model is cleared, not when this view goes.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.setStopAddress(favourite.address) }
        }
        return addressSearchView(viewModel)
    }
}

/** An address search screen over [viewModel], which loads its first suggestions when it has none. */
fun Fragment.addressSearchView(viewModel: SearchAddressViewModel): View {
    // This is called on every view creation, rotations included, before the screen first reads the
    // view model's states.
    viewModel.bindCallbacks()
    // A null list means no suggestions have been loaded yet. An empty list, or the list kept
    // across a rotation, is left as it is, so returning to the screen does not fetch again.
    if (viewModel.suggestions.value == null) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The fetch uses the query already held in searchState rather than starting from an
            // empty one.
            viewModel.fetchAddressSuggestions(viewModel.searchState.value.text, true, false)
        }
    }
    return ComposeView(requireContext()).apply {
        setContent { AppTheme { AddressSearchScreen(viewModel) } }
    }
}

@Composable
private fun AddressSearchScreen(viewModel: SearchAddressViewModel) {
    // observeAsState turns each LiveData into Compose state, so each new value recomposes the
    // screen. Header and content stay null, and their sections are skipped, until the view model
    // sets them.
    val header by viewModel.headerState.observeAsState()
    val content by viewModel.contentState.observeAsState()
    // Unset LiveData read as an empty list and false flags, which selects the suggestion list
    // branch with nothing in it.
    val suggestions by viewModel.suggestions.observeAsState(emptyList())
    val isLoading by viewModel.getLoadingVisibility().observeAsState(false)
    val isEmpty by viewModel.getEmptyVisibility().observeAsState(false)
    val isError by viewModel.getErrorVisibility().observeAsState(false)

    // The whole column scrolls, suggestions included, so every item is composed at once rather
    // than lazily.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        header?.let { state ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The icon button appears only when the header provides an icon. A null onClick
                // makes the button do nothing.
                state.navigationIcon?.let { icon ->
                    IconButton(onClick = { icon.onClick?.invoke() }) {
                        Icon(painterResource(icon.icon), contentDescription = icon.contentDescription)
                    }
                }
                Text(state.title, style = MaterialTheme.typography.titleLarge)
            }
        }
        // The field shows state.textFieldState. Typed values are not held locally but go through
        // onQueryChanged.
        content?.let { state ->
            OutlinedTextField(
                value = state.textFieldState.value,
                onValueChange = { value -> onQueryChanged(viewModel, value) },
                placeholder = { Text(stringResource(R.string.addresses_screen_hint_addresses)) },
                trailingIcon = if (state.textFieldState.value.text.isNotEmpty()) {
                    {
                        // Clearing first calls the content state's own handler, then feeds an
                        // empty value through onQueryChanged. Going from "abc" to "" counts as a
                        // change, so the chosen address is dropped and a new search starts.
                        IconButton(onClick = { state.onDeleteSearchText(); onQueryChanged(viewModel, TextFieldValue()) }) {
                            Icon(painterResource(R.drawable.ic_clear), contentDescription = null)
                        }
                    }
                } else null,
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
        }
        when {
            // The branches are checked in order: loading beats error, and error beats empty. With
            // isLoading and isError both true, only the spinner shows.
            isLoading -> CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
            isError -> Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.generic_error_title), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = viewModel::onRetry) { Text(stringResource(R.string.retry)) }
            }
            isEmpty -> Text(
                stringResource(R.string.address_search_no_results),
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            )
            else -> suggestions.forEach { item ->
                Column(Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(vertical = 12.dp)) {
                    Text(item.title, style = MaterialTheme.typography.bodyLarge)
                    // A suggestion without a subtitle shows its title alone.
                    item.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
            }
        }
    }
}

/** The query changed: a deleted text forgets the chosen address, and the search runs after a pause. */
private fun onQueryChanged(viewModel: SearchAddressViewModel, value: TextFieldValue) {
    // Only the text is compared. Moving the cursor or selection yields a new TextFieldValue with
    // the same text, and that must not start a search.
    val changed = value.text != viewModel.searchState.value.text
    // The value is stored even when only the cursor moved, so searchState always holds the latest
    // selection.
    viewModel.searchState.value = value
    if (!changed) return
    // Any edit drops the address chosen earlier, so it cannot be kept alongside text that no
    // longer matches it.
    viewModel.selectedAddress = null
    // This cancels the search started for the previous text. Typing "ab" then "abc" leaves one job
    // in searchJob, the one for "abc".
    viewModel.searchJob?.cancel()
    viewModel.searchJob = viewModel.viewModelScope.launch(Dispatchers.IO) { fetchSuggestionsDelayed(viewModel, value.text) }
}
