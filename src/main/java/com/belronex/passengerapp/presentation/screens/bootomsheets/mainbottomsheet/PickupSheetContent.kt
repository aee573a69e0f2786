/*
 * Three composables make up the main sheet's content: the pickup field with the destination
 * button, the favourite rows, and the suggestion rows. Each is wrapped in its own AppTheme and
 * padded 16 dp horizontally. Each reads a LiveData through observeAsState, so it recomposes as the
 * value changes, and it passes taps back through the callbacks it is given or that its rows carry.
 */
package com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import suggestions.AddressSuggestionUiModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.zoomtaxis.passengerapp.R
import theme.AppTheme

/**
 * The main bottom sheet's fields: the pickup (its address, or the prompt to set one), which opens
 * the pickup search, and the destination button, which opens the destination search.
 */
@Composable
fun PickupSheetFields(pickupLabel: LiveData<String>, onPickupClick: () -> Unit, onDestinationClick: () -> Unit) {
    // Starts as the empty string before the LiveData emits, which the label line turns into the
    // empty-state prompt; an emitted empty string shows the prompt too.
    val label by pickupLabel.observeAsState("")
    AppTheme {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // The whole column, header included, is the tap target; because padding comes after
            // clickable, the 12 dp lies inside the tappable area.
            Column(Modifier.fillMaxWidth().clickable(onClick = onPickupClick).padding(vertical = 12.dp)) {
                Text(stringResource(R.string.generic_header_pickup), style = MaterialTheme.typography.labelMedium)
                Text(label.ifEmpty { stringResource(R.string.pickup_address_empty_state_label) }, style = MaterialTheme.typography.bodyLarge)
            }
            Button(onClick = onDestinationClick, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(stringResource(R.string.pickup_sheet_destination_button))
            }
        }
    }
}

/**
 * The passenger's favourites on the sheet (the pickup view model's rows): a tap chooses one as the
 * destination, and each has its edit and delete.
 */
@Composable
fun PickupSheetFavourites(favourites: LiveData<List<AddressSuggestionUiModel>?>) {
    // There is no initial value, so rows is null until the LiveData emits, and the LiveData may
    // itself hold null; orEmpty draws no rows in either case.
    val rows by favourites.observeAsState()
    AppTheme {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            rows.orEmpty().forEach { row ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text column only the width the two buttons leave, so a
                    // long title cannot push the buttons off the row.
                    Column(Modifier.weight(1f).clickable(onClick = row.onClick).padding(vertical = 10.dp)) {
                        Text(row.title, style = MaterialTheme.typography.bodyLarge)
                        row.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    }
                    // Edit and delete call the row's own callbacks directly, with no confirmation
                    // step here.
                    TextButton(onClick = row.onEdit) { Text(stringResource(R.string.edit)) }
                    TextButton(onClick = row.onDelete) { Text(stringResource(R.string.favourite_delete_confirm)) }
                }
            }
        }
    }
}

/** The sheet's other suggestions (the passenger's recent addresses): a tap sets the destination. */
@Composable
fun PickupSheetSuggestions(viewModel: PickupAddressViewModel) {
    // Starts as an empty list, so no rows are drawn until the view model's suggestions emit.
    val suggestions by viewModel.suggestions.observeAsState(emptyList())
    AppTheme {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            suggestions.forEach { item ->
                Column(Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(vertical = 10.dp)) {
                    Text(item.title, style = MaterialTheme.typography.bodyLarge)
                    item.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
            }
        }
    }
}
