package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.BindingBase;

/**
 * Holds the ComposeView that FragmentOfferBinding takes from slot 1 of its layout.
 */
public abstract class OfferBaseBinding extends BindingBase {
    public final ComposeView composeView;

    public OfferBaseBinding(Object obj, View view, ComposeView composeView) {
        super(view, 0, obj);
        this.composeView = composeView;
    }
}
