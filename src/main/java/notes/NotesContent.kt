package notes

import androidx.compose.runtime.Composable

/**
 * Content of the driver notes dialog.
 */
@Composable
fun NotesContent(viewModel: BookingNotesViewModel) {
    TODO("needs the driver notes screen")
}
