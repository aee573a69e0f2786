package caltarix;

import app.history.hilt.HiltCaltaRixFragment;
import app.screens.aspen.AspenStoneFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.caltarix.OfferCaltaRixFragment;

/**
 * Injects the offer's flight tracker screen. The concrete instance must be an
 * OfferCaltaRixFragment, or injection fails with a cast error.
 */
public abstract class BaseCaltaRixFragment<T extends CaltaRixViewModel> extends HiltCaltaRixFragment<T> {
    public BaseCaltaRixFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((AspenStoneFragmentInjector) component).injectOfferCaltaRix((OfferCaltaRixFragment) this);
    }
}
