package pendingtracking;

import androidx.lifecycle.ViewModelProvider;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import javax.inject.Inject;

import app.booking.BookingViewModel;
import di.ViewModelFactory;

import app.screens.birch.BirchFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.elnovia.pending.PendingElnoViaFragment;

/**
 * Adds a Hilt component to the pending ride screen and hands it the booking view model.
 */
public abstract class BasePendingElnoViaFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    public BasePendingElnoViaFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    @Inject
    public ViewModelFactory<BookingViewModel> sharedViewModelFactory;

    /**
     * The booking screen's view model, shared with the activity that hosts this screen.
     */
    public BookingViewModel getBookingViewModel() {
        return new ViewModelProvider(requireActivity(), sharedViewModelFactory).get(BookingViewModel.class);
    }

    @Override
    protected void inject(Object component) {
        ((BirchFragmentInjector) component).injectPendingElnoVia((PendingElnoViaFragment) this);
    }
}
