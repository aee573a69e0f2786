/*
 * Abstract base that stores one ComposeView in a final public field and reserves zero observable
 * field slots in the superclass.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentAuthorizationBaseBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public PaymentAuthorizationBaseBinding(Object bindingComponent, View view, ComposeView composeView) {
        super(bindingComponent, view, 0);
        this.composeView = composeView;
    }
}
