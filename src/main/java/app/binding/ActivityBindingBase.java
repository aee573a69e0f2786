package app.binding;

import android.view.View;

import h4.g_2;

/**
 * Base for an activity layout with no named views.
 */
public abstract class ActivityBindingBase extends g_2 {
    public ActivityBindingBase(Object obj, View view) {
        super(view, 0, obj);
    }

    public abstract void onBindingReady();
}
