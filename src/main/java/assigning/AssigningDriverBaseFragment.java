package assigning;

import androidx.lifecycle.ViewModelProvider;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import javax.inject.Inject;

import app.booking.BookingViewModel;
import di.ViewModelFactory;

import app.screens.aurora.AuroraFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.elnovia.assigningdriver.AssigningDriverFragment;

/**
 * Adds a Hilt component to the assigning-driver screen and hands it the booking view model.
 */
public abstract class AssigningDriverBaseFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    public AssigningDriverBaseFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    @Inject
    public ViewModelFactory<BookingViewModel> sharedViewModelFactory;

    /**
     * The booking screen's view model, shared with the activity that hosts this screen.
     */
    public BookingViewModel getHostViewModel() {
        return new ViewModelProvider(requireActivity(), sharedViewModelFactory).get(BookingViewModel.class);
    }

    /**
     * Whether the booking screen shows its toolbar over this screen.
     */
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Whether the booking screen shows a back button over this screen.
     */
    public boolean hasBackButton() {
        return true;
    }

    @Override
    protected void inject(Object component) {
        ((AuroraFragmentInjector) component).injectAssigningDriver((AssigningDriverFragment) this);
    }
}
