package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBaseBinding extends ViewDataBinding {
    /**
     * Takes view then bindingComponent, the reverse of most base bindings' parameter order.
     */
    public FrameLayoutBaseBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public abstract void onBindingReady();
}
