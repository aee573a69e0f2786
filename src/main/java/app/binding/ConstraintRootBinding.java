package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoomtaxis.passengerapp.R;

/**
 * Binds a layout with a bare ConstraintLayout root and no variables. Nothing is observed, so W
 * always returns false.
 */
public final class ConstraintRootBinding extends GenericBaseBinding {
  public long dirtyFlags = -1L;

  public ConstraintRootBinding(final h4.c_2 bindingComponent,
      final View root) {
    this(bindingComponent, root, V(bindingComponent, root, 1, null, null));
  }
  private ConstraintRootBinding(final h4.c_2 bindingComponent, final View root,
      final Object[] bindings) {
    super(root, bindingComponent);
    final ConstraintLayout rootLocal = (ConstraintLayout) bindings[0];
    rootLocal.setTag(null);
    root.setTag(R.id.dataBinding, this);
    T();
  }

  @Override
  public final void P() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final void T() {
    synchronized(this) {
      // Bit 0x2 only makes S report pending work until P clears it.
      dirtyFlags = 0x2L;
    }
    Y();
  }

  @Override
  public final boolean S() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean W(final int localFieldId, final int updatedDataBindingId, final Object target) {
    return false;
  }

  @Override
  public final void bindVariables() {
  }

}
