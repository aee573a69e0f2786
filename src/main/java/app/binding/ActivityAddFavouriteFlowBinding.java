/*
 * Binds an activity layout with a FrameLayout root around a fragment container, and declares no
 * variables or observed data. mapBindings fills a two-slot array, with the root at 0 and the
 * container at the slot given by sViewsWithIds. The private constructor clears the root's tag,
 * stores this binding on the view and calls invalidateAll. Because nothing is bound,
 * executeBindings just resets the dirty flags that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityAddFavouriteFlowBinding extends ActivityBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins as -1 so every bit reads dirty. invalidateAll in the constructor sets it to 2, and
     * executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1;

    public ActivityAddFavouriteFlowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ActivityAddFavouriteFlowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // The nav host carries an id but gets no field of its own
        FragmentContainerView navHost = (FragmentContainerView) bindings[1];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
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
            this.mDirtyFlags = 2L;
        }
        // Asks the library to schedule executeBindings; hasPendingBindings reports true until that
        // pass runs.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.activity_add_favourite_flow_nav_host, 1);
    }

    @Override // app.binding.ActivityBindingBase
    public final void onBindingReady() {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
