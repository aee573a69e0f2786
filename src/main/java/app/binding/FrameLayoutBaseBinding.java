package app.binding;

import android.view.View;

import databinding.BindingBase;

public abstract class FrameLayoutBaseBinding extends BindingBase {
    /**
     * Takes view then obj, the reverse of most base bindings' parameter order.
     */
    public FrameLayoutBaseBinding(View view, Object obj) {
        super(view, 0, obj);
    }

    public abstract void executeBindings();
}
