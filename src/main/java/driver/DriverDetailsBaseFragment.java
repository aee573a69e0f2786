package driver;

import androidx.lifecycle.ViewModelProvider;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import javax.inject.Inject;

import app.booking.BookingViewModel;
import di.ViewModelFactory;

import app.screens.basalt.BasaltFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.elnovia.driverdetails.DriverDetailsFragment;

/**
 * Adds a Hilt component to the driver details screen and hands it the booking view model.
 */
public abstract class DriverDetailsBaseFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    public DriverDetailsBaseFragment(Class<T> viewModelClass) {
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
     * Whether the booking screen shows a back button over this screen.
     */
    public boolean hasBackButton() {
        return true;
    }

    @Override
    protected void inject(Object component) {
        ((BasaltFragmentInjector) component).injectDriverDetails((DriverDetailsFragment) this);
    }

    /** The ride's banners (a refused cancel's message) show over this screen. */
    @Override
    public android.view.View getSnackbarHostView() {
        return getView();
    }
}
