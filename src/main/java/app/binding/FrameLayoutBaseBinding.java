package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBaseBinding extends ViewDataBinding {
    /**
     * Takes view then obj, the reverse of most base bindings' parameter order.
     */
    public FrameLayoutBaseBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void onBindingReady();
}
