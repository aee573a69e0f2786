package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

import h4.c_2;
import h4.g_2;

/**
 * Hosts one ComposeView and binds no expressions.
 */
public final class FragmentDriverDetailsBinding extends ComposeContentBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public FragmentDriverDetailsBinding(c_2 bindingComponent, View view) {
        // The 2 covers the root in slot 0 and the ComposeView in slot 1.
        this(bindingComponent, view, g_2.V(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentDriverDetailsBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ComposeView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        T();
    }

    @Override // h4.g_2
    public final void P() {
        synchronized (this) {
            // No bound values, so a pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // h4.g_2
    public final boolean S() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // h4.g_2
    public final void T() {
        synchronized (this) {
            // 1 is the single flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        Y();
    }

    @Override // h4.g_2
    public final boolean W(int localFieldId, int fieldId, Object object) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.fragment_driver_details_compose_view, 1);
    }
}
