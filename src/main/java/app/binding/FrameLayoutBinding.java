/*
 * Binding for a layout made of a single FrameLayout with no id'd children and no variables.
 * mapBindings is called with one slot and no id map, so views[0] is the root. The constructor tags
 * the root with this binding and calls invalidateAll, and executeBindings only resets mDirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FrameLayoutBinding extends FrameLayoutBaseBinding {
    public long mDirtyFlags;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // This class has no sViewsWithIds; passing null means only the root is collected.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(view, bindingComponent);
        this.mDirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onBindingReady() {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
