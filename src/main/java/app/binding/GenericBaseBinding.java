package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBaseBinding extends ViewDataBinding {
    /**
     * Takes view then bindingComponent, matching FrameLayoutBaseBinding and reversed from the other base
     * bindings.
     */
    public GenericBaseBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public abstract void bindVariables();
}
