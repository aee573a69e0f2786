/*
 * Binds the prebooking authorization layout, whose only mapped views are its root ConstraintLayout
 * and a ComposeView. The constructor collects both views, hands the ComposeView to the base class
 * and registers itself on the root. The layout has no variables and no observed fields, so binding
 * only clears the dirty flags that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentPrebookingAuthorizationBinding extends ComposeBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with every bit set, so the binding counts as pending until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    public FragmentPrebookingAuthorizationBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 is the root and index 1 is the ComposeView, as registered in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentPrebookingAuthorizationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ComposeView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // With this tag, DataBindingUtil can find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is all that is needed to end the
            // pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a field change never requests a rebind.
        return false;
    }

    static {
        // Runs before any constructor, so the map is already filled when mapBindings reads it.
        sViewsWithIds.put(R.id.fragment_prebooking_authorization_compose_view, 1);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
