/*
 * Binds a layout whose root is itself a ComposeView and which has no variables or expressions.
 * Construction maps one slot, clears its tag, attaches the binding and schedules a rebind; after
 * that, executeBindings only resets dirtyFlags.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.zoomtaxis.passengerapp.R;

public final class ComposeViewBinding extends ComposeViewBaseBinding {
  public long dirtyFlags = -1L;

  public ComposeViewBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // One slot and no id map, since the root is the layout's only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ComposeViewBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (ComposeView) bindings[0]
        );
    // Here composeView is the root itself, so its tag is cleared before the binding is stored on
    // it under R.id.dataBinding.
    this.composeView.setTag(null);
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
      // Bit 0x1 marks a pending pass. executeBindings only clears it, since there are no expressions.
      dirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }
}
