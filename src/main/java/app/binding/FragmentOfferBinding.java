package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

import databinding.BindingBase;
import databinding.BindingComponent;

/**
 * Root ConstraintLayout holding one ComposeView; no variables are declared, so no field change is
 * observed.
 */
public final class FragmentOfferBinding extends OfferBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_offer_compose_view, 1);
    }

    public FragmentOfferBinding(BindingComponent bindingComponent, View view) {
        Object[] views = BindingBase.mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        // The cast runs before super, so a layout with another view type at that id fails here.
        super(bindingComponent, view, (ComposeView) views[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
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
            // Bit value 1 is the only flag; any nonzero value counts as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
