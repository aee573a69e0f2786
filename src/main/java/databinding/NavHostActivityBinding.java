/*
 * Shared data binding for flow activities whose layout is a FrameLayout root around one nav host.
 * The constructor maps the views once, tags the root with this binding and marks everything dirty.
 * The view model is stored but never bound to views, so executeBindings only clears the dirty
 * flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoomtaxis.passengerapp.R;

/**
 * Binding of a flow activity's layout: a root FrameLayout whose only mapped child is the nav host.
 * It holds the view model variable.
 */
public abstract class NavHostActivityBinding<V> extends ViewDataBinding {
    /**
     * Read back through getViewModel only; setting it triggers no rebind.
     */
    private V mViewModel;

    /**
     * Starts as all ones, so the binding counts as pending until the first executeBindings.
     * invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    protected NavHostActivityBinding(DataBindingComponent bindingComponent, View root, int navHostId) {
        // The 0 declares no observed fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        SparseIntArray viewsWithIds = new SparseIntArray();
        // The nav host id maps to slot 1 of the bindings array.
        viewsWithIds.put(navHostId, 1);
        // Slot 0 is the root and slot 1 the nav host.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewsWithIds);
        ((FrameLayout) bindings[0]).setTag(null);
        // DataBindingUtil finds a view's binding through this tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(V viewModel) {
        mViewModel = viewModel;
    }

    public V getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is all a rebind does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled here; setViewModel is the only way to set the view model.
        return false;
    }
}
