package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zoomtaxis.passengerapp.R;

import h4.c_2;
import h4.g_2;

/**
 * Binds nothing; it holds the layout and tags the root with this binding.
 */
public final class ActivityAddCardFlowBinding extends ActivityAddCardFlowBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public ActivityAddCardFlowBinding(c_2 bindingComponent, View view) {
        // The 2 covers the root in slot 0 and the nav host in slot 1.
        this(bindingComponent, view, g_2.V(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ActivityAddCardFlowBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // The nav host carries an id but gets no field of its own
        FragmentContainerView navHost = (FragmentContainerView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);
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
            // 2 is the single flag this binding uses.
            this.mDirtyFlags = 2L;
        }
        Y();
    }

    @Override // h4.g_2
    public final boolean W(int localFieldId, int fieldId, Object object) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override // binding.ActivityAddCardFlowBindingBase
    public final void onBindingReady() {
    }

    static {
        sViewsWithIds.put(R.id.activity_add_card_flow_nav_host, 1);
    }
}
