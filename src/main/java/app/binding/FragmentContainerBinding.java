/*
 * Binds a layout whose only view, the root, is a FragmentContainerView, with no variables. The
 * private constructor casts slot 0, clears its tag, stores the binding on the root and calls
 * invalidateAll; executeBindings then only clears the pending bit.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.zoomtaxis.passengerapp.R;

public final class FragmentContainerBinding extends FragmentContainerBaseBinding {
  /**
   * Begins at -1 and is narrowed to 0x2 by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public FragmentContainerBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // One slot with no includes or id map; the cast below needs the root to be a
    // FragmentContainerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private FragmentContainerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (FragmentContainerView) bindings[0]
        );
    this.fragmentContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      // Bit 0x2 only keeps hasPendingBindings true until executeBindings clears it.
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
