/*
 * Binds a ConstraintLayout-rooted layout whose single id'd child is a ComposeView, which it hands
 * to the base class as composeView. There are no variables or observed fields. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, and executeBindings only clears it, so the binding's job
 * is to give callers the ComposeView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FragmentDriverNotFoundBinding extends DriverNotFoundBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Mapping the ComposeView's id to 1 is what makes views[1] the ComposeView in the
        // constructor.
        sparseIntArray.put(R.id.fragment_driver_not_found_compose_view, 1);
    }

    public FragmentDriverNotFoundBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentDriverNotFoundBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base class stores this in its final composeView field; the cast throws
        // ClassCastException for any other view type.
        super(bindingComponent, view, (ComposeView) views[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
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
            // Unlike the nav host bindings, the flag value here is 1; any nonzero value makes
            // hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
