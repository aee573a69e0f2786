/*
 * Abstract base holding no views; it passes zero observable fields to the superclass and leaves
 * onBindingReady to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ManagePaymentMethodsBaseBinding extends ViewDataBinding {
    public ManagePaymentMethodsBaseBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    public abstract void onBindingReady();
}
