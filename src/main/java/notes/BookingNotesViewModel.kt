package notes

import android.app.Application
import com.belronex.passengerapp.presentation.base.BaseViewModel

/**
 * View model of the driver notes dialog (NotesDialogFragment), which loads the notes each time its
 * view is created.
 */
class BookingNotesViewModel(
    application: Application,
) : BaseViewModel(application) {

    suspend fun loadNotes() {
        TODO("needs the driver notes screen and the source of its notes")
    }
}
