package app.binding;

import android.view.View;

import databinding.BindingBase;

public abstract class GenericBaseBinding extends BindingBase {
    /**
     * Takes view then obj, matching FrameLayoutBaseBinding and reversed from the other base
     * bindings.
     */
    public GenericBaseBinding(View view, Object obj) {
        super(view, 0, obj);
    }

    public abstract void executeBindings();
}
