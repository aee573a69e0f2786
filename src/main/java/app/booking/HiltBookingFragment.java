package app.booking;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import app.screens.bramble.BrambleLeafFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.offerscreen.OfferFragment;

/**
 * Adds a Hilt component to the booking fragments (BaseBookingFragment's base). The concrete
 * instance must be an OfferFragment, or injection fails with a cast error.
 */
public abstract class HiltBookingFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    public HiltBookingFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((BrambleLeafFragmentInjector) component).injectOffer((OfferFragment) this);
    }
}
