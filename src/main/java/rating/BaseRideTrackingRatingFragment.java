package rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelFragment;

import app.screens.citrus.CitrusFragmentInjector;
import com.belronex.passengerapp.presentation.screens.rating.ElnoViaRatingFragment;

/**
 * Adds a Hilt component to the ride rating. The concrete instance must be an
 * ElnoViaRatingFragment, or injection fails with a cast error.
 */
public abstract class BaseRideTrackingRatingFragment<T extends BaseViewModel>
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

    public BaseRideTrackingRatingFragment(Class<T> viewModelClass) {
        super(viewModelClass);
    }

    @Override
    protected void inject(Object component) {
        ((CitrusFragmentInjector) component).injectElnoViaRating((ElnoViaRatingFragment) this);
    }
}
