package editcard;

import android.content.Context;
import android.os.Bundle;

import app.cards.BaseComposeFragment;
import app.cards.CardDetailsViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.screens.atlas.AtlasStoneFragmentInjector;
import com.belronex.passengerapp.presentation.screens.booking.editcreditcard.OfferEditCardFragment;

/**
 * The card form (the dialog host of app.cards) as the offer's card edit. The concrete instance must be an
 * OfferEditCardFragment, or injection fails with a cast error.
 */
public abstract class BaseEditCardFragment<T extends CardDetailsViewModel>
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

    public BaseEditCardFragment(Class<T> tClass) {
        super(tClass);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((AtlasStoneFragmentInjector) new FragmentComponentManager(this).generatedComponent()).injectOfferEditCard((OfferEditCardFragment) this);
    }
}
