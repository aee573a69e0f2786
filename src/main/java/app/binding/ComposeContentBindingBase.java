/*
 * Base binding holding a single ComposeView field, set once in the constructor, with zero observed
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeContentBindingBase extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeContentBindingBase(Object bindingComponent, View view, ComposeView composeView) {
        super(bindingComponent, view, 0);
        this.composeView = composeView;
    }
}
