/*
 * Binds a LinearLayout root that holds a nav host found by id, with no variables. Construction
 * maps two slots, clears the root's tag, stores the binding on the root and calls invalidateAll.
 * Each executeBindings pass only zeroes dirtyFlags, which ends what hasPendingBindings reports.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zoomtaxis.passengerapp.R;

public final class ProfileNavBinding extends FragmentBaseBinding {
  /**
   * Starts as -1; the constructor's invalidateAll sets it to 0x2.
   */
  public long dirtyFlags = -1L;
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
        // Slot 1 is where the FragmentContainerView cast in the private constructor reads it from.
        sViewsWithIds.put(R.id.activity_profile_nav_host, 1);
  }

  public ProfileNavBinding(final DataBindingComponent bindingComponent, final View root) {
    // Two slots: 0 for the LinearLayout root and 1 for the nav host found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ProfileNavBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root);
    final LinearLayout rootLocal = (LinearLayout) bindings[0];
    rootLocal.setTag(null);
    final FragmentContainerView activityProfileNavHostLocal = (FragmentContainerView) bindings[1];
    root.setTag(R.id.dataBinding, this);
    // Runs last, so the pending bit is set only after the binding is attached to the root.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 keeps hasPendingBindings true until the next executeBindings resets it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object target, int updatedDataBindingId) {
    return false;
  }

  @Override
  public final void bindVariables() {
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }
}
