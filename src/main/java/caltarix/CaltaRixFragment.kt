/*
 * Shows the flight tracker form in Compose. The fragment's view is a ComposeView whose content
 * reads from and writes to the view model alone. Text fields hand edits to the view model's
 * setters or to its action classes, the arrival time row runs ArrivalTimeRequestFunction, and the
 * save button comes from the view model's saveButton state.
 */
package caltarix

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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import com.zoomtaxis.passengerapp.R
import state.ItemState
import theme.AppTheme
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The flight tracker screen: the header, the flight number, departure, arrival time, destination
 * and passenger name of the flight, and save. All of it runs through the view model of type T.
 */
abstract class CaltaRixFragment<T : CaltaRixViewModel>(viewModelClass: Class<T>) : BaseViewModelFragment<T>(viewModelClass) {

    /**
     * Whatever view the base returns is discarded; the screen is the ComposeView alone.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // viewModel is the base's instance of type T, which the screen takes as a
                    // plain CaltaRixViewModel.
                    CaltaRixScreen(viewModel)
                }
            }
        }
    }
}

/**
 * Lays the form out top to bottom in one scrolling column: header, flight number, origin, arrival
 * time, destination, passenger name, then save.
 */
@Composable
private fun CaltaRixScreen(viewModel: CaltaRixViewModel) {
    // Both are observed LiveData, and until each holds a value its part of the form is left out.
    val header by viewModel.header.observeAsState()
    val saveButton by viewModel.saveButton.observeAsState()
    // Each field change refreshes whether save is enabled, as the flight number's action does.
    val edit = { set: (String) -> Unit -> { text: String -> set(text); viewModel.updateSaveState() } }

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        header?.let { state ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The navigation icon is drawn only when the header has one, and a null onClick
                // makes a tap do nothing.
                state.navigationIcon?.let { icon ->
                    IconButton(onClick = { icon.onClick?.invoke() }) {
                        Icon(painterResource(icon.icon), contentDescription = icon.contentDescription)
                    }
                }
                Column {
                    Text(state.title, style = MaterialTheme.typography.titleLarge)
                    // With no subtitle only the title line is shown.
                    state.subtitle?.let { Text(it) }
                }
            }
        }
        // The flight number is set through SetFlightNumberAction with a null second argument
        // rather than through edit, and ClearFlightNumberAction clears it.
        FlightField(
            stringResource(R.string.flight_tracker_flight_number), viewModel.flightNumber.value,
            { SetFlightNumberAction(viewModel)(it, null) }, ClearFlightNumberAction(viewModel)
        )
        // Origin writes the pickup and has no clear button, because its onClear is null.
        FlightField(stringResource(R.string.flight_tracker_origin), viewModel.pickup.value, edit(viewModel::setPickup), null)
        // Arrival time is not typed: a tap anywhere on the row runs ArrivalTimeRequestFunction
        // with the view model.
        Column(Modifier.fillMaxWidth().clickable(onClick = ArrivalTimeRequestFunction(viewModel)).padding(vertical = 12.dp)) {
            Text(stringResource(R.string.flight_tracker_arrival_time), style = MaterialTheme.typography.labelMedium)
            // A null arrival time shows an empty line; otherwise the time is written in the device
            // locale's SHORT date-time style.
            Text(viewModel.arrivalTime?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)).orEmpty())
        }
        // Destination can be cleared through ClearDestinationAction.
        FlightField(
            stringResource(R.string.flight_tracker_destination), viewModel.destination.value,
            edit(viewModel::setDestination), ClearDestinationAction(viewModel)
        )
        // Passenger name, like origin, has no clear button.
        FlightField(
            stringResource(R.string.flight_tracker_passenger_name), viewModel.passengerName.value,
            edit(viewModel::setPassengerName), null
        )
        // The whole save button state goes to PrimaryButton unchanged.
        saveButton?.let { PrimaryButton(Modifier.fillMaxWidth().padding(top = 16.dp), it) }
    }
}

/** A text field of the form, with a clear button when [onClear] is given. */
@Composable
private fun FlightField(label: String, item: ItemState, onChange: (String) -> Unit, onClear: (() -> Unit)?) {
    // Any non-null errorMessage puts the field in error and shows as supporting text, even an
    // empty one such as a failed lookup with no message gives. The clear icon needs both a clear
    // action and some text, so an empty destination shows none.
    OutlinedTextField(
        value = item.value,
        onValueChange = onChange,
        label = { Text(label) },
        isError = item.errorMessage != null,
        supportingText = item.errorMessage?.let { { Text(it) } },
        trailingIcon = onClear?.takeIf { item.value.isNotEmpty() }?.let { clear ->
            { IconButton(onClick = clear) { Icon(painterResource(R.drawable.ic_clear), contentDescription = null) } }
        },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    )
}
