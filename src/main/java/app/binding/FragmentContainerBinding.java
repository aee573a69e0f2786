package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.zoomtaxis.passengerapp.R;

/**
 * Binds a layout whose root is the FragmentContainerView itself, so one slot is enough. Nothing is
 * observed.
 */
public final class FragmentContainerBinding extends FragmentContainerBaseBinding {
  public long dirtyFlags = -1L;

  public FragmentContainerBinding(final h4.c_2 bindingComponent,
      final View root) {
    this(bindingComponent, root, V(bindingComponent, root, 1, null, null));
  }
  private FragmentContainerBinding(final h4.c_2 bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (FragmentContainerView) bindings[0]
        );
    this.fragmentContainer.setTag(null);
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
      // Bit 0x2 only keeps S true until P clears it.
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
