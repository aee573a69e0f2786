/*
 * Binds a ConstraintLayout-rooted layout and exposes its one id'd child, a ComposeView, through
 * PendingRideBaseBinding's composeView field. Nothing is bound from data: mDirtyFlags goes from -1
 * to 1 during construction through invalidateAll, which also requests a rebind, and
 * executeBindings sets it to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FragmentPendingElnoViaBinding extends PendingRideBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Whatever view carries this id ends up at views[1], which the constructor casts to
        // ComposeView.
        sparseIntArray.put(R.id.fragment_pending_ride_tracking_compose_view, 1);
    }

    public FragmentPendingElnoViaBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentPendingElnoViaBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ComposeView) views[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Lets the data binding library return this binding when asked for the binding of the root
        // view.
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
            // Any nonzero value counts as pending, including the -1 set at construction.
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
