package app.binding;

import android.view.View;

import databinding.BindingBase;

public abstract class ActivityHistoryBaseBinding extends BindingBase {
    public ActivityHistoryBaseBinding(Object obj, View view) {
        super(view, 0, obj);
    }

    /**
     * ActivityHistoryBinding implements this as an empty method, since it binds no variables.
     */
    public abstract void onBindingReady();
}
