package app.screens.bramble;

import com.belronex.passengerapp.presentation.screens.booking.offernotes.NotesDialogFragment;

/**
 * The fragment component is cast to this type to inject the driver notes dialog.
 */
public interface BrambleStoneFragmentInjector {
    void injectNotesDialog(NotesDialogFragment fragment);
}
