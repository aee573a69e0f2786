package editcard;

import android.content.Context;
import android.os.Bundle;

import app.cards.BaseComposeFragment;
import app.cards.CardDetailsViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.screens.atlas.AtlasLeafFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.editcreditcard.OfferEditCardPaymentValidationFragment;

/**
 * The card form (the dialog host of app.cards) as the offer's card validation. The concrete instance must be an
 * OfferEditCardPaymentValidationFragment, or injection fails with a cast error.
 */
public abstract class BaseEditCardPaymentValidationFragment<T extends CardDetailsViewModel>
        extends BaseComposeFragment<T> {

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
    public void onAttach(Context context) {
        super.onAttach(context);
        ((AtlasLeafFragmentInjector) new FragmentComponentManager(this).generatedComponent()).injectOfferEditCardPaymentValidation((OfferEditCardPaymentValidationFragment) this);
    }
}
