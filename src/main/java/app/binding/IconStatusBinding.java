package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.q0_2;

import com.zoomtaxis.passengerapp.R;

import h4.c_2;
import h4.g_2;

/**
 * Binds an icon, a title and the root's visibility.
 */
public final class IconStatusBinding extends IconTextBindingBase {
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;

    public IconStatusBinding(c_2 bindingComponent, View view) {
        // Passes no id table; every view in slots 0 to 2 gets a field.
        this(bindingComponent, view, g_2.V(bindingComponent, view, 3, null, null));
    }

    private IconStatusBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        T();
    }

    @Override // h4.g_2
    public final void P() {
        long dirtyFlags;
        long visibilityFlag;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock so flags raised during the updates below are kept for the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        int visibility = 0;
        // 11 = 1 (local field 0) | 2 | 8 (full rebind).
        long visibilityFlags = 11 & dirtyFlags;
        if (visibilityFlags != 0) {
            b0(0, null);
            boolean visible = g_2.Z(null);
            if (visibilityFlags != 0) {
                if (visible) {
                    visibilityFlag = 32;
                } else {
                    visibilityFlag = 16;
                }
                dirtyFlags |= visibilityFlag;
            }
            if (!visible) {
                // 8 is View.GONE; otherwise it stays View.VISIBLE (0).
                visibility = 8;
            }
        }
        // 12 = 4 | 8, so icon and title refresh on bit 4 or a full rebind.
        if ((12 & dirtyFlags) != 0) {
            this.iconView.setImageDrawable(null);
            i4.c_2.a(this.titleView);
        }
        if ((dirtyFlags & 11) != 0) {
            this.mboundView0.setVisibility(visibility);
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
            // 8 is the full-rebind bit and lies in both masks used by P().
            this.mDirtyFlags = 8L;
        }
        Y();
    }

    @Override // h4.g_2
    public final boolean W(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 is tracked; it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        q0_2 visibilityState = (q0_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
