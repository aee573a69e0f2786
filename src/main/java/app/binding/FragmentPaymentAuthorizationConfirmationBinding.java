/*
 * Binding for a ConstraintLayout root with one ComposeView, which it passes up to
 * PaymentAuthorizationBaseBinding as composeView. The layout declares no variables or observables.
 * Construction ends with invalidateAll, so hasPendingBindings reports true until the first
 * executeBindings resets mDirtyFlags from 1 to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FragmentPaymentAuthorizationConfirmationBinding extends PaymentAuthorizationBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_payment_authorization_confirmation_compose_view, 1);
    }

    public FragmentPaymentAuthorizationConfirmationBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the inflated tree and fills a two-element array, with index 1 coming
        // from the id in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentPaymentAuthorizationConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ComposeView) views[1]);
        // Set before invalidateAll replaces it with 1.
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
            this.mDirtyFlags = 1L;
        }
        // Releases the lock first, then asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because no observable was registered with the base class.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
