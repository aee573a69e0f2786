package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a fragment layout with no named views.
 */
public abstract class FragmentBindingBase extends ViewDataBinding {
    public FragmentBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void onBindingReady();
}
