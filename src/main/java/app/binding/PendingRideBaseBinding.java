package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.BindingBase;

/**
 * Holds the ComposeView that the tracking binding takes from slot 1 of its layout.
 */
public abstract class PendingRideBaseBinding extends BindingBase {
    public final ComposeView composeView;

    public PendingRideBaseBinding(Object obj, View view, ComposeView composeView) {
        super(view, 0, obj);
        this.composeView = composeView;
    }
}
