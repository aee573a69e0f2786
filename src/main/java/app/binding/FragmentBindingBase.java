/*
 * Base for fragment bindings that observe no fields and must provide an onBindingReady hook.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBindingBase extends ViewDataBinding {
    public FragmentBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    public abstract void onBindingReady();
}
