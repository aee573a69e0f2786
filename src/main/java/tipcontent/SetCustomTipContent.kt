/*
 * Draws the custom tip menu from the view model's live data. It shows one selectable row per tip
 * option, then the amount field and the save button. The screen observes the options and the save
 * state, so it redraws whenever the view model posts new values. Taps go back to the view model
 * through each option's onClicked and through the action inside the save button's state.
 */
package tipcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.passenger.components.PassengerTextField
import app.presentation.tips.SetCustomTipMenuViewModel
import components.PassengerButton
import state.ActionButtonState

/**
 * The custom tip menu: one entry per tip type, with its current setting. A tap on an entry chooses
 * that type; under them the amount is typed and saved.
 */
@Composable
fun SetCustomTipContent(viewModel: SetCustomTipMenuViewModel) {
    // No option rows are drawn until tipOptions first emits.
    val options by viewModel.tipOptions.observeAsState(emptyList())
    // Until saveState emits, the button shows the view model's save text and stays disabled.
    val save by viewModel.saveState.observeAsState(ActionButtonState(text = viewModel.getSaveButtonText(), isEnabled = false))

    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column {
                // A row ignores taps while option.isEnabled is false.
                options.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = option.isEnabled) { option.onClicked() }
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The radio button takes no taps itself, so the whole row is the target;
                        // its selection comes only from option.isSelected.
                        RadioButton(selected = option.isSelected, onClick = null, enabled = option.isEnabled)
                        Column(modifier = Modifier.padding(start = 8.dp)) {
                            Text(text = option.title)
                            Text(text = option.currentSetting)
                        }
                    }
                }
                // The Decimal keyboard type asks for a numeric keyboard with a decimal separator
                // for the amount.
                PassengerTextField(modifier = Modifier.fillMaxWidth().padding(16.dp), state = viewModel.amountField.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
                // The save button's text, enabled and busy state, and action all come from the
                // observed save state.
                PassengerButton(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), bookingState = save)
            }
        }
    }
}
