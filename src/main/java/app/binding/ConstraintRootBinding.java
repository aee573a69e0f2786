package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

/**
 * Binds a layout with a bare ConstraintLayout root and no variables. Nothing is observed, so onFieldChange
 * always returns false.
 */
public final class ConstraintRootBinding extends GenericBaseBinding {
  public long dirtyFlags = -1L;

  public ConstraintRootBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ConstraintRootBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(root, bindingComponent);
    final ConstraintLayout rootLocal = (ConstraintLayout) bindings[0];
    rootLocal.setTag(null);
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
      // Bit 0x2 only makes hasPendingBindings report pending work until executeBindings clears it.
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
