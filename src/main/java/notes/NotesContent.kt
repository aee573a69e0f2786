/*
 * Draws the driver notes dialog from BookingNotesViewModel: a title, a text field bound both ways
 * to the view model's notes state, and a save button. Typing writes straight into notes. The
 * button calls save, which trims the text, stores it on the booking and then dismisses.
 */
package notes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import com.zoomtaxis.passengerapp.R
import state.ActionButtonState
import theme.AppTheme

/**
 * Content of the driver notes dialog: the note and its save button.
 */
@Composable
fun NotesContent(viewModel: BookingNotesViewModel) {
    AppTheme {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.notes_screen_title), style = MaterialTheme.typography.titleLarge)
            // Reading notes.value here makes this composable observe it, so each keystroke written
            // back recomposes the field with the new text.
            OutlinedTextField(
                value = viewModel.notes.value,
                onValueChange = { viewModel.notes.value = it },
                placeholder = { Text(stringResource(R.string.notes_screen_hint)) },
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            )
            PrimaryButton(Modifier.fillMaxWidth(), ActionButtonState(stringResource(R.string.notes_screen_save), onClick = viewModel::save))
        }
    }
}
