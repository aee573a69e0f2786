package notes;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelDialogFragment;

import app.screens.bramble.BrambleStoneFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.offernotes.NotesDialogFragment;

/**
 * Adds a Hilt component to the driver notes dialog. The concrete instance must be a
 * NotesDialogFragment, or injection fails with a cast error.
 */
public abstract class BaseDialogFragment<T extends BaseViewModel>
        extends HiltViewModelDialogFragment<T> {

    /**
     * The dialog's theme: the full-screen dialog style of the current (light or dark) theme.
     */
    public int themeResId() {
        return getDialogTheme();
    }

    public BaseDialogFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    @Override
    protected void inject(Object component) {
        ((BrambleStoneFragmentInjector) component).injectNotesDialog((NotesDialogFragment) this);
    }
}
