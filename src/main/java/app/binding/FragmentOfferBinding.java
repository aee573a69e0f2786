/*
 * Gives callers the ComposeView of a layout whose root is a ConstraintLayout, passing it to
 * OfferBaseBinding's final field. It has no variables and observes nothing, so its only state is
 * mDirtyFlags. invalidateAll sets it to 1 during construction and asks for a rebind, and
 * executeBindings clears it to 0 without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FragmentOfferBinding extends OfferBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_offer_compose_view, 1);
    }

    public FragmentOfferBinding(DataBindingComponent bindingComponent, View view) {
        // The array has two slots: the root at 0 and, through sViewsWithIds, the ComposeView at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentOfferBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // A layout with another view type at that id fails this cast.
        super(bindingComponent, view, (ComposeView) views[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Stored under the data binding key, separately from the plain tag cleared just above.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock, so a concurrent hasPendingBindings call sees either the
        // old value or the new one.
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
