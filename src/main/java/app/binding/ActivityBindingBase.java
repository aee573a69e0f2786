/*
 * Base for activity bindings that track no observable fields, passing 0 to ViewDataBinding and
 * making subclasses supply onBindingReady.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {
    public ActivityBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    public abstract void onBindingReady();
}
