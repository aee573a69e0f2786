package app.binding;

import android.view.View;

import databinding.BindingBase;

/**
 * Exposes no view fields; subclasses map the nav host without storing it.
 */
public abstract class ManagePaymentMethodsBaseBinding extends BindingBase {
    public ManagePaymentMethodsBaseBinding(Object obj, View view) {
        super(view, 0, obj);
    }

    public abstract void executeBindings();
}
