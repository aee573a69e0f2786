package app.binding;

import android.view.View;

import h4.g_2;

/**
 * Base for a fragment layout with no named views.
 */
public abstract class FragmentBindingBase extends g_2 {
    public FragmentBindingBase(Object obj, View view) {
        super(view, 0, obj);
    }

    public abstract void onBindingReady();
}
