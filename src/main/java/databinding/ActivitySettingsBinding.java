package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoomtaxis.passengerapp.R;

import settingsui.SettingsViewModel;

/**
 * Binding of activity_settings: a root FrameLayout whose only mapped child is the nav host. It holds the
 * view model variable; no view reads it yet.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activity_settings_nav_host, 1);
    }

    private SettingsViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the nav host.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(SettingsViewModel viewModel) {
        mViewModel = viewModel;
    }

    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }
}
