package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.zoomtaxis.passengerapp.R;

/**
 * The ComposeView is the root itself. One slot, bindings[0], is enough and no id table is passed.
 */
public final class ComposeViewBinding extends ComposeViewBaseBinding {
  public long dirtyFlags = -1L;

  public ComposeViewBinding(final h4.c_2 bindingComponent,
      final View root) {
    this(bindingComponent, root, V(bindingComponent, root, 1, null, null));
  }
  private ComposeViewBinding(final h4.c_2 bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (ComposeView) bindings[0]
        );
    this.composeView.setTag(null);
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
      // Bit 0x1 marks a pending pass. P only clears it, since there are no expressions.
      dirtyFlags = 0x1L;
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

}
