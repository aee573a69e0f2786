package editcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belronex.passengerapp.presentation.base.BaseViewModel;
import com.belronex.passengerapp.presentation.base.HiltViewModelDialogFragment;

import app.screens.atlas.AtlasLeafFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.editcreditcard.OfferEditCardPaymentValidationFragment;

/**
 * Adds a Hilt component to the offer's card validation. The concrete instance must be an
 * OfferEditCardPaymentValidationFragment, or injection fails with a cast error.
 */
public abstract class BaseEditCardPaymentValidationFragment<T extends BaseViewModel>
        extends HiltViewModelDialogFragment<T> {

    /**
     * Hands the navigation arguments to the view model; called when the fragment is created, after
     * injection.
     */
    public abstract void loadArguments();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        throw new kotlin.NotImplementedError("An operation is not implemented: needs the offer's card validation screen");
    }

    /**
     * The dialog's theme: the full-screen dialog style of the current (light or dark) theme.
     */
    public int themeResId() {
        return getDialogTheme();
    }

    public BaseEditCardPaymentValidationFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    protected void inject(Object component) {
        ((AtlasLeafFragmentInjector) component).injectOfferEditCardPaymentValidation((OfferEditCardPaymentValidationFragment) this);
    }
}
