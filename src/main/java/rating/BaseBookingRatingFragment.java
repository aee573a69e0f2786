package rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import app.screens.cedar.CedarFragmentInjector;
import com.belronex.passengerapp.presentation.screens.rating.BookingRatingFragment;

/**
 * Adds a Hilt component to the booking rating. The concrete instance must be a
 * BookingRatingFragment, or injection fails with a cast error.
 */
public abstract class BaseBookingRatingFragment<T extends BaseViewModel>
        extends HiltViewModelFragment<T> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return RatingScreenKt.ratingView(requireContext(), (BaseRatingViewModel) getViewModel());
    }

    /** The booking to rate and its feedback options load once the view is there. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseRatingViewModel) getViewModel()).load();
    }

    public BaseBookingRatingFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    @Override
    protected void inject(Object component) {
        ((CedarFragmentInjector) component).injectBookingRating((BookingRatingFragment) this);
    }
}
