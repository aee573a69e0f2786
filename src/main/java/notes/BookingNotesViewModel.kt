package notes

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zh.BookingOptionsRepository

/**
 * View model of the driver notes dialog (NotesDialogFragment), which loads the notes each time its
 * view is created: the note the booking keeps, which the passenger edits and saves onto it.
 */
class BookingNotesViewModel(
    application: Application,
    private val bookingOptionsRepository: BookingOptionsRepository,
    private val onDismiss: () -> Unit,
) : BaseViewModel(application) {

    /** The note as the passenger is writing it. */
    val notes = mutableStateOf("")

    suspend fun loadNotes() {
        notes.value = bookingOptionsRepository.booking.notes.orEmpty()
    }

    /** Keeps the note on the booking (a blank one removes it), then closes the dialog. */
    fun save() {
        val text = notes.value.trim().ifEmpty { null }
        viewModelScope.launch(Dispatchers.IO) {
            bookingOptionsRepository.update { it.copy(notes = text) }
            withContext(Dispatchers.Main) { onDismiss() }
        }
    }

    override fun requestDismiss() {
        onDismiss()
    }
}
