/*
 * Binds a layout whose root LinearLayout holds one FragmentContainerView, with no variables and no
 * observed fields. The constructor maps the views, tags the root view with this binding and calls
 * invalidateAll, which sets mDirtyFlags nonzero and requests a rebind. executeBindings only clears
 * the flags, so hasPendingBindings stays true from construction until the first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ActivityEditCardFlowBinding extends FragmentBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the array that mapBindings fills receives the view with this id; slot 0 holds
        // the root.
        sparseIntArray.put(R.id.activity_edit_card_flow_nav_host, 1);
    }

    public ActivityEditCardFlowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ActivityEditCardFlowBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        // The cast throws ClassCastException if the layout puts another view type at that id.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) views[1];
        this.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Registers this binding on the root so the data binding library can look it up from the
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
