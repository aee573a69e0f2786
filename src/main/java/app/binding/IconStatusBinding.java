/*
 * Binds a small status row: an icon and a title inside a ConstraintLayout root whose visibility
 * follows one observed Boolean. onFieldChange sets bit 1 when local field 0 changes, and
 * invalidateAll sets bit 8. executeBindings clears the flags under the lock and decides which
 * views to touch with mask 11 (bits 1, 2 and 8) and mask 12 (bits 4 and 8). Every bound value is
 * null, so a full rebind hides the root and clears the icon and title.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zoomtaxis.passengerapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconStatusBinding extends IconTextBindingBase {
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;

    public IconStatusBinding(DataBindingComponent bindingComponent, View view) {
        // Passes no id table; the three slots (root, icon and title) are filled without one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private IconStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        // Tags on the bound views are cleared before the root view is tagged with this binding.
        this.iconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        long visibilityFlag;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int visibility = 0;
        // Mask 11 holds bit 1 for a visibility change and bit 8 for a full rebind, plus bit 2.
        long visibilityFlags = 11 & dirtyFlags;
        if (visibilityFlags != 0) {
            // Passing null drops any observer on local field 0, so no later LiveData change
            // reaches onFieldChange after this runs.
            updateLiveDataRegistration(0, null);
            // safeUnbox of null gives false, so visibility becomes 8 (View.GONE).
            boolean visible = safeUnbox((Boolean) null);
            if (visibilityFlags != 0) {
                if (visible) {
                    visibilityFlag = 32;
                } else {
                    visibilityFlag = 16;
                }
                dirtyFlags |= visibilityFlag;
            }
            if (!visible) {
                visibility = 8;
            }
        }
        // Mask 12 misses bit 1, so a visibility-only change leaves the icon and title alone; for
        // example flags of 1 give 1 & 12 = 0.
        if ((12 & dirtyFlags) != 0) {
            this.iconView.setImageDrawable(null);
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        if ((dirtyFlags & 11) != 0) {
            // On a full rebind 8 & 11 is nonzero, so the root is set to the value computed above.
            this.mboundView0.setVisibility(visibility);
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
            // 8 is the full-rebind bit and lies in both masks used by executeBindings().
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed; IconTextBindingBase reserves exactly one slot.
        if (localFieldId != 0) {
            return false;
        }
        LiveData visibilityState = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
