/*
 * Abstract base whose only state is the ComposeView passed in at construction, with no observable
 * fields tracked.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public abstract class PendingRideBaseBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public PendingRideBaseBinding(Object bindingComponent, View view, ComposeView composeView) {
        super(bindingComponent, view, 0);
        this.composeView = composeView;
    }
}
